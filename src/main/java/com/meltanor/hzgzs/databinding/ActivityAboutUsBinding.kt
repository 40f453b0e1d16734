package com.meltanor.hzgzs.databinding

import android.view.View
import android.widget.TextView
import com.meltanor.hzgzs.R

/** Views of activity_about_us, by id. */
class ActivityAboutUsBinding(val root: View) {
    val versionName: TextView = root.findViewById(R.id.versionName)!!

    companion object {
        @JvmStatic
        fun bind(view: View) = ActivityAboutUsBinding(view)
    }
}
