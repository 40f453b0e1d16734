/*
 * Robolectric tests for the custom tab's entry buttons and for the DIY and GFX settings screens it
 * opens. The DIY screen shows rows of chips, and the GFX screen shows rows whose value is picked
 * in a single-choice dialog. The feed check relies on AdUtil.requestFeedsAd, which adds one
 * centred text view. The h3000dp qualifier makes the screen tall, so the RecyclerView lays out
 * every row and getChildAt can reach a row by its position.
 */
package com.meltanor.hzgzs.homepage

import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.meltanor.hzgzs.R
import com.meltanor.hzgzs.adsOff
import com.meltanor.hzgzs.click
import com.meltanor.hzgzs.idle
import com.meltanor.hzgzs.latestDialog
import com.meltanor.hzgzs.latestToast
import com.meltanor.hzgzs.leavingEndsLoadingQuietly
import com.meltanor.hzgzs.mainOnTab
import com.meltanor.hzgzs.mine.ProfileCenterActivity
import com.meltanor.hzgzs.splash.SerialConfig
import com.meltanor.hzgzs.textIn
import com.meltanor.hzgzs.texts
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h3000dp")
class CustomTest {

    /**
     * SerialConfig.adFlag and AdUtil.grantReward are global values that tests change, so adsOff
     * runs after every test.
     */
    @After
    fun resetAds() = adsOff()

    @Test
    fun entryButtonsOpenTheirScreensAndFeedFillsWithAdsOn() {
        val activity = mainOnTab(3)
        // Each click is followed at once by reading the next started intent, so the order of this
        // list must match the expected class order below.
        val opened = listOf(R.id.btn_diy, R.id.btn_gfx, R.id.btn_device, R.id.btn_profile).map {
            activity.findViewById<TextView>(it).click()
            shadowOf(activity).nextStartedActivity.component!!.className
        }
        assertEquals(listOf(DiyOptionsActivity::class, GfxCustomActivity::class, DeviceManagementActivity::class,
            ProfileCenterActivity::class).map { it.java.name }, opened)
        // With ads off, the feed stays empty.
        assertEquals(0, activity.findViewById<ViewGroup>(R.id.feed_container).childCount)

        SerialConfig.adFlag = 1
        // mainOnTab is called again so that adFlag is already set when the tab is built; the feed
        // then holds the single placeholder view.
        assertEquals(listOf("广告"), texts(mainOnTab(3).findViewById(R.id.feed_container)))
    }

    @Test
    fun diyChipsSelectApplyAndRestoreDefaults() {
        val activity = Robolectric.buildActivity(DiyOptionsActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.recycler)
        fun chips(row: Int) = list.getChildAt(row).findViewById<LinearLayout>(R.id.container_options)
        // A chip counts as selected when its background was created from btn_bg_blue; the numbers
        // passed as row are adapter positions.
        fun highlighted(row: Int) = (0 until chips(row).childCount)
            .filter { shadowOf(chips(row).getChildAt(it).background).createdFromResId == R.drawable.btn_bg_blue }
        assertEquals(18, list.childCount)
        assertEquals("画面品质", texts(list.getChildAt(4))[0])
        // Row 4 starts with its first chip selected, and row 7 starts with none, so a row may have
        // no default choice.
        assertEquals(listOf(0), highlighted(4))
        assertEquals(emptyList<Int>(), highlighted(7))

        // Clicking the third chip (index 2) moves the highlight from 0 to 2 and shows a toast
        // naming the row title and the chip.
        chips(4).getChildAt(2).click()
        assertEquals("已选择: 画面品质 - 高清", latestToast())
        assertEquals(listOf(2), highlighted(4))
        chips(7).getChildAt(1).click()
        assertEquals(listOf(1), highlighted(7))

        activity.findViewById<TextView>(R.id.btn_apply).click()
        assertEquals("正在保存设置...", textIn(latestDialog(), R.id.tv_loading_text))
        // The save toast is expected only after idle(1500), and the chosen chips stay highlighted
        // afterwards.
        idle(1500)
        assertEquals("修改设置已保存", latestToast())
        assertEquals(listOf(2), highlighted(4))

        activity.findViewById<TextView>(R.id.btn_restore).click()
        assertEquals("正在恢复默认设置...", textIn(latestDialog(), R.id.tv_loading_text))
        idle(1500)
        assertEquals("设置已恢复默认", latestToast())
        // Restoring resets rows 0 and 4 to their default chips (1 and 0) and clears rows 7, 9 and
        // 10, which includes undoing row 7's earlier pick.
        assertEquals(listOf(listOf(1), listOf(0), emptyList(), emptyList(), emptyList()),
            listOf(0, 4, 7, 9, 10).map { highlighted(it) })
    }

    @Test
    fun gfxChoiceShowsOnItsRowAndSaves() {
        val activity = Robolectric.buildActivity(GfxCustomActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.recycler)
        assertEquals(14, list.childCount)
        // A row shows three texts: its title, a description, and the current value.
        assertEquals(listOf("游戏帧数", "解锁最大FPS限制", "30FPS"), texts(list.getChildAt(2)))

        list.getChildAt(2).click()
        val choices = (latestDialog() as AlertDialog).listView
        // The dialog pre-checks the row's current value, 30FPS, which is at index 0.
        assertEquals(0, choices.checkedItemPosition)
        // Picking position 2 makes 90FPS the row's value, and reopening the dialog checks 2, so
        // the dialog follows the stored choice.
        choices.performItemClick(null, 2, 2L)
        idle()
        assertEquals("已选择: 游戏帧数 - 90FPS", latestToast())
        assertEquals("90FPS", texts(list.getChildAt(2))[2])
        list.getChildAt(2).click()
        assertEquals(2, (latestDialog() as AlertDialog).listView.checkedItemPosition)

        activity.findViewById<TextView>(R.id.btn_save).click()
        assertEquals("保存配置中...", textIn(latestDialog(), R.id.tv_loading_text))
        idle(2000)
        assertEquals("配置已保存", latestToast())
    }

    @Test
    fun gfxSaveLeftDuringLoadingEndsQuietly() {
        // The controller is kept so that leavingEndsLoadingQuietly can drive the lifecycle while
        // the save loading dialog is showing.
        val screen = Robolectric.buildActivity(GfxCustomActivity::class.java).setup()
        screen.get().findViewById<TextView>(R.id.btn_save).click()
        leavingEndsLoadingQuietly(screen)
    }
}
