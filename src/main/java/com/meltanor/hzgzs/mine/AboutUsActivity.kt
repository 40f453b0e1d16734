/*
 * Shows an about screen: initView sets status bar styling, the version label and the toolbar
 * title, while start is how other screens open it.
 */
package com.meltanor.hzgzs.mine

import android.content.Context
import android.content.Intent
import androidx.core.content.ContextCompat
import com.drake.statusbar.darkMode
import com.drake.statusbar.statusBarColor
import com.meltanor.hzgzs.R
import com.meltanor.hzgzs.base.EngineToolbarActivity
import com.meltanor.hzgzs.databinding.ActivityAboutUsBinding
import com.meltanor.hzgzs.utils.StringUtils

class AboutUsActivity : EngineToolbarActivity<ActivityAboutUsBinding>(R.layout.activity_about_us) {

    companion object {
        @JvmStatic
        fun start(context: Context) {
            val intent = Intent(context, AboutUsActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun initView() {
        statusBarColor(ContextCompat.getColor(this, R.color.bg_main))
        darkMode(true)
        // The version resource is a format pattern, and the app version name from StringUtils is
        // substituted into its placeholder before the text is set.
        binding.versionName.text = java.lang.String.format(getString(R.string.version), StringUtils.appVersionName)
        title = getString(R.string.about_version)
    }

    override fun initData() {
    }

}
