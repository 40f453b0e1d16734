/*
 * Robolectric tests for the overlay that CrosshairActivity adds through the window manager. Tests
 * press the screen's buttons with tap, then find the overlay by reading the window manager's
 * shadow for views whose params have the application-overlay type. One controller serves each
 * test, so the taps and the lifecycle calls (pause, resume, stop, destroy) act on the same screen.
 * The first test covers the path where overlay permission is missing, and the second covers
 * moving, zooming, resetting, hiding and teardown.
 */
package com.meltanor.hzgzs.homepage

import android.content.Context
import android.provider.Settings
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import com.meltanor.hzgzs.R
import com.meltanor.hzgzs.base.getDp
import com.meltanor.hzgzs.click
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowSettings
import org.robolectric.shadows.ShadowWindowManagerImpl

@RunWith(RobolectricTestRunner::class)
class CrosshairTest {

    /**
     * JUnit makes a new instance for each test, so each test gets its own activity, already taken
     * through setup.
     */
    private val controller = Robolectric.buildActivity(CrosshairActivity::class.java).setup()
    private val activity = controller.get()

    /**
     * Only views whose params are WindowManager.LayoutParams with TYPE_APPLICATION_OVERLAY count.
     * The safe cast skips views with any other kind of params, so other windows are ignored.
     */
    private fun overlays() = Shadow.extract<ShadowWindowManagerImpl>(
        activity.applicationContext.getSystemService(Context.WINDOW_SERVICE)
    ).views.filter { (it.layoutParams as? WindowManager.LayoutParams)?.type == WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY }

    /**
     * single() fails the test unless exactly one overlay is shown, so each read also checks that
     * no duplicate overlay was added.
     */
    private fun overlay() = overlays().single().layoutParams as WindowManager.LayoutParams

    private fun tap(id: Int) = activity.findViewById<View>(id).click()

    @Test
    fun withoutPermissionOpensOverlaySettingsAndShowsOnReturnOnceGranted() {
        ShadowSettings.setCanDrawOverlays(false)
        tap(R.id.btn_enable)
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, intent.action)
        assertEquals("package:${activity.packageName}", intent.dataString)
        assertTrue(overlays().isEmpty())

        // Returning from settings is played as pause then resume; while permission is still
        // refused, resume must add nothing.
        controller.pause().resume()
        assertTrue(overlays().isEmpty())
        ShadowSettings.setCanDrawOverlays(true)
        // Once permission is granted, resume alone adds the overlay, with no second tap on enable.
        controller.pause().resume()
        assertEquals(1, overlays().size)
    }

    @Test
    fun crosshairMovesZoomsResetsHidesAndLeavesWithTheScreen() {
        ShadowSettings.setCanDrawOverlays(true)
        tap(R.id.btn_enable)
        val params = overlay()
        assertEquals(Gravity.CENTER, params.gravity)
        val untouchable = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
        assertEquals(untouchable, params.flags and untouchable)
        // The offsets are relative to CENTER gravity, so 0,0 is the middle of the screen.
        assertEquals(0 to 0, params.x to params.y)
        val size = params.width

        tap(R.id.btn_up)
        tap(R.id.btn_right)
        tap(R.id.btn_right)
        // Each move is 5dp: one up gives y = -5dp, and two rights give x = 10dp.
        assertEquals(10.getDp() to (-5).getDp(), overlay().x to overlay().y)
        tap(R.id.btn_down)
        tap(R.id.btn_left)
        assertEquals(5.getDp() to 0, overlay().x to overlay().y)
        tap(R.id.btn_zoom_in)
        // Each zoom tap changes the side by 4dp: one in then two out leaves size - 4dp in both
        // width and height.
        assertEquals(size + 4.getDp(), overlay().width)
        tap(R.id.btn_zoom_out)
        tap(R.id.btn_zoom_out)
        assertEquals(size - 4.getDp(), overlay().height)
        tap(R.id.btn_reset)
        assertEquals(0 to 0, overlay().x to overlay().y)

        tap(R.id.btn_disable)
        assertTrue(overlays().isEmpty())
        // A move made while hidden still counts. Reset set x to 0 and this tap makes it 5dp;
        // re-enabling shows that position, and the shrunk size survives the reset.
        tap(R.id.btn_right)
        tap(R.id.btn_enable)
        assertEquals(5.getDp() to size - 4.getDp(), overlay().x to overlay().width)
        // Destroying the screen must remove the overlay from the window manager.
        controller.pause().stop().destroy()
        assertTrue(overlays().isEmpty())
    }
}
