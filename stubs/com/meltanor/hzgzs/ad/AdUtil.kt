// Stand-in for the ad service, which is not rebuilt here: no reward ad can be shown, so a reward is
// refused unless a test's own call has set grantReward; a feed ad is one plain placeholder view.
package com.meltanor.hzgzs.ad

import android.app.Activity
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView

object AdUtil {

    interface AdListener {
        fun onSuccess()
        fun onFailure()
    }

    /** Whether a requested reward ad counts as watched; only tests set it. */
    var grantReward = false

    fun requestRewardAd(activity: Activity, listener: AdListener) {
        if (grantReward) listener.onSuccess() else listener.onFailure()
    }

    fun requestFeedsAd(activity: Activity, container: ViewGroup) {
        container.addView(TextView(activity).apply {
            text = "广告"
            gravity = Gravity.CENTER
            setPadding(0, 24, 0, 24)
        })
    }
}
