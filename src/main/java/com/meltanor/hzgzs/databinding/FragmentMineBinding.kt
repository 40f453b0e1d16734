package com.meltanor.hzgzs.databinding

import android.view.View
import android.widget.FrameLayout
import android.widget.RelativeLayout
import com.meltanor.hzgzs.R

/** Views of fragment_mine, by id. */
class FragmentMineBinding(val root: View) {
    val rlAbout: RelativeLayout = root.findViewById(R.id.rlAbout)!!
    val rlMessage: RelativeLayout = root.findViewById(R.id.rlMessage)!!
    val rlPrivacy: RelativeLayout = root.findViewById(R.id.rlPrivacy)!!
    val rlClean: RelativeLayout = root.findViewById(R.id.rlClean)!!
    val feedContainer: FrameLayout? = root.findViewById(R.id.feed_container)

    companion object {
        @JvmStatic
        fun bind(view: View) = FragmentMineBinding(view)
    }
}
