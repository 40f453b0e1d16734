package com.meltanor.hzgzs.databinding

import android.view.View
import android.webkit.WebView
import com.meltanor.hzgzs.R

/** Views of activity_webview, by id. */
class ActivityWebviewBinding(val root: View) {
    val webView: WebView = root.findViewById(R.id.webView)!!

    companion object {
        @JvmStatic
        fun bind(view: View) = ActivityWebviewBinding(view)
    }
}
