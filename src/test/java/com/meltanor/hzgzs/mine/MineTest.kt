/*
 * Robolectric tests for the rows on the mine tab and the profile centre, and for the version shown
 * on the about screen. started taps the given views in order and turns each next started intent
 * into its target's simple class name. When the target is the web screen, loadedUrl builds that
 * screen from the intent and appends the URL its WebView loaded. A row tapped again straight away
 * starts nothing; it works again after idle(1000).
 */
package com.meltanor.hzgzs.mine

import android.app.Activity
import android.content.Intent
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import com.meltanor.hzgzs.R
import com.meltanor.hzgzs.click
import com.meltanor.hzgzs.idle
import com.meltanor.hzgzs.mainOnTab
import com.meltanor.hzgzs.splash.WebViewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MineTest {

    /** Taps each view and names what it started: the activity and, for the web screen, the url it loads. */
    private fun started(activity: Activity, vararg ids: Int) = ids.map { id ->
        activity.findViewById<View>(id).click()
        val intent = shadowOf(activity).nextStartedActivity
        // Each entry is the simple class name, followed by a space and the URL when a URL was
        // loaded.
        intent.component!!.className.substringAfterLast('.') + (loadedUrl(intent)?.let { " $it" } ?: "")
    }

    private fun loadedUrl(intent: Intent): String? {
        // Only the web screen is built; any other target gives null, so no suffix is added.
        if (intent.component!!.className != WebViewActivity::class.java.name) return null
        val web = Robolectric.buildActivity(WebViewActivity::class.java, intent).setup().get()
        return shadowOf(web.findViewById<WebView>(R.id.webView)).lastLoadedUrl
    }

    @Test
    fun mineRowsOpenTheirScreensOncePerTap() {
        val activity = mainOnTab(5)
        assertEquals(listOf("AboutUsActivity", "ContactActivity", "WebViewActivity https://docs.example/privacy.html",
            "WebViewActivity https://docs.example/user.html"),
            started(activity, R.id.rlAbout, R.id.rlMessage, R.id.rlPrivacy, R.id.rlClean))

        // A second tap right after the last one starts no activity, and after idle(1000) the same
        // row works again.
        activity.findViewById<View>(R.id.rlClean).click()
        assertNull(shadowOf(activity).nextStartedActivity)
        idle(1000)
        assertEquals(listOf("WebViewActivity https://docs.example/user.html"), started(activity, R.id.rlClean))
    }

    @Test
    fun profileCentreRowsOpenTheirScreens() {
        val activity = Robolectric.buildActivity(ProfileCenterActivity::class.java).setup().get()
        assertEquals("个人中心", activity.findViewById<TextView>(R.id.actionTitle).text.toString())
        assertEquals(listOf("WebViewActivity https://docs.example/user.html",
            "WebViewActivity https://docs.example/privacy.html", "ContactActivity", "AboutUsActivity"),
            started(activity, R.id.ll_user_agreement, R.id.ll_privacy_policy, R.id.ll_feedback, R.id.ll_about_us))
    }

    @Test
    fun aboutShowsTheManifestVersion() {
        val activity = Robolectric.buildActivity(AboutUsActivity::class.java).setup().get()
        val versionName = activity.packageManager.getPackageInfo(activity.packageName, 0).versionName
        // The label must be the version string resource formatted with the manifest versionName.
        assertEquals("1.0.0", versionName)
        assertEquals(activity.getString(R.string.version, versionName),
            activity.findViewById<TextView>(R.id.versionName).text.toString())
        assertEquals(activity.getString(R.string.about_version), activity.findViewById<TextView>(R.id.actionTitle).text.toString())
    }
}
