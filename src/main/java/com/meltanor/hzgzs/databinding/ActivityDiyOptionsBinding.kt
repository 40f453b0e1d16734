package com.meltanor.hzgzs.databinding

import android.view.View
import android.widget.Button
import androidx.recyclerview.widget.RecyclerView
import com.meltanor.hzgzs.R

/** Views of activity_diy_options, by id. */
class ActivityDiyOptionsBinding(val root: View) {
    val recycler: RecyclerView = root.findViewById(R.id.recycler)!!
    val btnApply: Button = root.findViewById(R.id.btn_apply)!!
    val btnRestore: Button = root.findViewById(R.id.btn_restore)!!

    companion object {
        @JvmStatic
        fun bind(view: View) = ActivityDiyOptionsBinding(view)
    }
}
