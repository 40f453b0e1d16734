package com.meltanor.hzgzs.databinding

import android.view.View

/** Views of fragment_class, by id. */
class FragmentClassBinding(val root: View) {
    companion object {
        @JvmStatic
        fun bind(view: View) = FragmentClassBinding(view)
    }
}
