package com.meltanor.hzgzs

import android.app.Dialog
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.meltanor.hzgzs.ad.AdUtil
import com.meltanor.hzgzs.splash.SerialConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** Runs what the main looper has due now, or within ms. */
fun idle(ms: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

fun latestDialog(): Dialog = ShadowDialog.getLatestDialog()

fun latestToast(): String? = ShadowToast.getTextOfLatestToast()

/** Clicks the view with this id in the latest dialog, then runs what is due. */
fun clickInDialog(id: Int) {
    latestDialog().findViewById<View>(id).performClick()
    idle()
}

/** Cancels the latest (confirm) dialog; it closes, and nothing follows it, not even after a loading step's time. */
fun cancelShowsNothingMore() {
    val confirm = latestDialog()
    clickInDialog(R.id.btn_cancel_1)
    idle(2000)
    assertFalse(confirm.isShowing)
    assertEquals(confirm, latestDialog())
}

fun View.click() {
    performClick()
    idle()
}

fun textIn(dialog: Dialog, id: Int): String = dialog.findViewById<TextView>(id).text.toString()

/** Every TextView's text under this view, depth first. */
fun texts(view: View): List<String> = when (view) {
    is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    is TextView -> listOf(view.text.toString())
    else -> emptyList()
}

/** MainActivity, started and switched to the page of the tab at index. */
fun mainOnTab(index: Int): MainActivity = mainControllerOnTab(index).get()

fun mainControllerOnTab(index: Int): ActivityController<MainActivity> =
    Robolectric.buildActivity(MainActivity::class.java).setup().also {
        it.get().findViewById<ViewGroup>(R.id.tabLayout).getChildAt(index).click()
    }

/** Leaves the screen while its loading dialog shows: the dialog closes, and no toast follows, not even later. */
fun leavingEndsLoadingQuietly(screen: ActivityController<*>) {
    val loading = latestDialog()
    val toast = latestToast()
    screen.pause().stop().destroy()
    assertFalse(loading.isShowing)
    idle(2000)
    assertEquals(toast, latestToast())
}

/** Puts back the ad gate's global state that a test changed: ads off, rewards refused. */
fun adsOff() {
    SerialConfig.adFlag = 0
    AdUtil.grantReward = false
}
