package com.meltanor.hzgzs.databinding

import android.view.View
import android.widget.Button
import com.meltanor.hzgzs.R

/** Views of activity_crosshair, by id. */
class ActivityCrosshairBinding(val root: View) {
    val btnEnable: Button = root.findViewById(R.id.btn_enable)!!
    val btnDisable: Button = root.findViewById(R.id.btn_disable)!!
    val btnReset: Button = root.findViewById(R.id.btn_reset)!!
    val btnUp: Button = root.findViewById(R.id.btn_up)!!
    val btnDown: Button = root.findViewById(R.id.btn_down)!!
    val btnLeft: Button = root.findViewById(R.id.btn_left)!!
    val btnRight: Button = root.findViewById(R.id.btn_right)!!
    val btnZoomIn: Button = root.findViewById(R.id.btn_zoom_in)!!
    val btnZoomOut: Button = root.findViewById(R.id.btn_zoom_out)!!

    companion object {
        @JvmStatic
        fun bind(view: View) = ActivityCrosshairBinding(view)
    }
}
