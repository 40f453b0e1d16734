package com.meltanor.hzgzs.splash

import android.content.Context
import android.content.Intent
import androidx.core.content.ContextCompat
import com.drake.statusbar.darkMode
import com.drake.statusbar.statusBarColor
import com.meltanor.hzgzs.R
import com.meltanor.hzgzs.base.EngineToolbarActivity
import com.meltanor.hzgzs.databinding.ActivityWebviewBinding

/**
 * Shows the web page whose url it was started with.
 */
class WebViewActivity : EngineToolbarActivity<ActivityWebviewBinding>(R.layout.activity_webview) {

    companion object {
        private const val EXTRA_URL = "url"

        @JvmStatic
        fun start(context: Context, url: String) {
            context.startActivity(Intent(context, WebViewActivity::class.java).putExtra(EXTRA_URL, url))
        }
    }

    override fun initView() {
        statusBarColor(ContextCompat.getColor(this, R.color.bg_main))
        darkMode(true)
    }

    override fun initData() {
        binding.webView.loadUrl(intent.getStringExtra(EXTRA_URL) ?: return)
    }
}
