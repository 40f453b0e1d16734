package com.meltanor.hzgzs.databinding

import android.view.View

/** Views of activity_contact, by id. */
class ActivityContactBinding(val root: View) {
    companion object {
        @JvmStatic
        fun bind(view: View) = ActivityContactBinding(view)
    }
}
