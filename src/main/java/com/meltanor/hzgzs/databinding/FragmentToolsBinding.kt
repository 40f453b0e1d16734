package com.meltanor.hzgzs.databinding

import android.view.View
import android.widget.FrameLayout
import com.meltanor.hzgzs.R

/** Views of fragment_tools, by id. */
class FragmentToolsBinding(val root: View) {
    val feedContainer: FrameLayout = root.findViewById(R.id.feed_container)!!

    companion object {
        @JvmStatic
        fun bind(view: View) = FragmentToolsBinding(view)
    }
}
