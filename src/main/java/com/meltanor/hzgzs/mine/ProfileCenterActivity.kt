/*
 * Presents a profile hub whose four rows each launch another screen: the user agreement and
 * privacy pages open in WebViewActivity, and feedback and about open ContactActivity and
 * AboutUsActivity. All wiring happens in initView, after status bar styling and a hardcoded title;
 * initData stays empty.
 */
package com.meltanor.hzgzs.mine

import android.content.Context
import android.content.Intent
import androidx.core.content.ContextCompat
import com.drake.statusbar.darkMode
import com.drake.statusbar.statusBarColor
import com.meltanor.hzgzs.R
import com.meltanor.hzgzs.base.EngineToolbarActivity
import com.meltanor.hzgzs.databinding.ActivityProfileCenterBinding
import com.meltanor.hzgzs.splash.WebViewActivity

class ProfileCenterActivity : EngineToolbarActivity<ActivityProfileCenterBinding>(R.layout.activity_profile_center) {

    companion object {
        @JvmStatic
        fun start(context: Context) {
            val intent = Intent(context, ProfileCenterActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun initView() {
        statusBarColor(ContextCompat.getColor(this, R.color.bg_main))
        darkMode(true)
        title = "个人中心"
        // These rows use plain setOnClickListener, so each tap calls start; they reach the same
        // destinations that MineFragment reaches through throttleClick.
        binding.llUserAgreement.setOnClickListener {
            WebViewActivity.start(this, "https://docs.example/user.html")
        }
        binding.llPrivacyPolicy.setOnClickListener {
            WebViewActivity.start(this, "https://docs.example/privacy.html")
        }
        binding.llFeedback.setOnClickListener {
            ContactActivity.start(this)
        }
        binding.llAboutUs.setOnClickListener {
            AboutUsActivity.start(this)
        }
    }

    override fun initData() {
    }

}
