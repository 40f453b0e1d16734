package com.meltanor.hzgzs.databinding

import android.view.View
import android.widget.LinearLayout
import com.meltanor.hzgzs.R

/** Views of activity_profile_center, by id. */
class ActivityProfileCenterBinding(val root: View) {
    val llUserAgreement: LinearLayout = root.findViewById(R.id.ll_user_agreement)!!
    val llPrivacyPolicy: LinearLayout = root.findViewById(R.id.ll_privacy_policy)!!
    val llFeedback: LinearLayout = root.findViewById(R.id.ll_feedback)!!
    val llAboutUs: LinearLayout = root.findViewById(R.id.ll_about_us)!!

    companion object {
        @JvmStatic
        fun bind(view: View) = ActivityProfileCenterBinding(view)
    }
}
