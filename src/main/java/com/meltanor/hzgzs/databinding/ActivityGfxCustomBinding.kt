package com.meltanor.hzgzs.databinding

import android.view.View
import android.widget.Button
import androidx.recyclerview.widget.RecyclerView
import com.meltanor.hzgzs.R

/** Views of activity_gfx_custom, by id. */
class ActivityGfxCustomBinding(val root: View) {
    val recycler: RecyclerView = root.findViewById(R.id.recycler)!!
    val btnSave: Button = root.findViewById(R.id.btn_save)!!

    companion object {
        @JvmStatic
        fun bind(view: View) = ActivityGfxCustomBinding(view)
    }
}
