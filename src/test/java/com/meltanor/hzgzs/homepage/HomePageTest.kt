/*
 * Robolectric tests for the home tab of MainActivity. They cover the four device-level buttons,
 * the option lists they open, and the confirm, loading and toast flow that each option runs.
 * Dialog and toast checks go through latestDialog, textIn and latestToast, so each step checks
 * what the step before it opened. When SerialConfig.adFlag is 1, the upper levels and the
 * one-click unlock first go through AdUtil.requestRewardAd. That call succeeds only when
 * grantReward is true, so tests set it before expecting the gated result.
 */
package com.meltanor.hzgzs.homepage

import android.os.Build
import android.view.ContextThemeWrapper
import android.widget.TextView
import com.meltanor.hzgzs.MainActivity
import com.meltanor.hzgzs.R
import com.meltanor.hzgzs.ad.AdUtil
import com.meltanor.hzgzs.cancelShowsNothingMore
import com.meltanor.hzgzs.adsOff
import com.meltanor.hzgzs.click
import com.meltanor.hzgzs.clickInDialog
import com.meltanor.hzgzs.dial.CustomDialog
import com.meltanor.hzgzs.idle
import com.meltanor.hzgzs.latestDialog
import com.meltanor.hzgzs.latestToast
import com.meltanor.hzgzs.leavingEndsLoadingQuietly
import com.meltanor.hzgzs.mainControllerOnTab
import com.meltanor.hzgzs.splash.SerialConfig
import com.meltanor.hzgzs.textIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class HomePageTest {

    /**
     * A new activity is built for each test instance, so choices made in one test never carry into
     * another.
     */
    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    private val levels = listOf(R.id.btn_low, R.id.btn_mid_low, R.id.btn_mid_high, R.id.btn_high)
    private val qualities = listOf(R.id.btn_quality_1, R.id.btn_quality_2, R.id.btn_quality_3, R.id.btn_quality_4,
        R.id.btn_quality_5, R.id.btn_quality_6, R.id.btn_quality_7, R.id.btn_quality_8)

    private fun view(id: Int) = activity.findViewById<TextView>(id)

    private fun labels() = listOf(R.id.tv_quality_level, R.id.tv_anti_aliasing, R.id.tv_shadow_quality,
        R.id.tv_effects_quality).map { view(it).text.toString() }

    /**
     * A level counts as chosen when its background was created from btn_bg_blue_selected.
     */
    private fun highlighted() = levels.filter { shadowOf(view(it).background).createdFromResId == R.drawable.btn_bg_blue_selected }

    /** Opens the list, then walks each option through confirm and loading to its toast. */
    private fun eachOptionUnlocks(opener: Int, options: List<Int>, prompt: String) {
        for (option in options) {
            view(opener).click()
            // The option's label is read before the click, because the toast after loading must
            // name it.
            val name = textIn(latestDialog(), option)
            clickInDialog(option)
            assertEquals(prompt, textIn(latestDialog(), R.id.tv_content))
            clickInDialog(R.id.btn_unlock)
            // The dialog after unlock is the loading dialog, identified by its loading text view;
            // it must be closed after idle(2000).
            val loading = latestDialog()
            assertTrue(loading.isShowing && loading.findViewById<TextView>(R.id.tv_loading_text) != null)
            idle(2000)
            assertFalse(loading.isShowing)
            assertEquals("已解锁: $name", latestToast())
        }
    }

    @After
    fun resetAds() = adsOff()

    @Test
    fun labelsStartAtDefaultsAndFollowTheChosenLevel() {
        assertEquals("设备品牌: ${Build.BRAND}", view(R.id.tv_device_brand).text.toString())
        assertEquals("处理器: ${Build.HARDWARE}", view(R.id.tv_device_processor).text.toString())
        // Before any choice, the labels show the defaults and no level is highlighted.
        assertEquals(listOf("画质等级: 中等", "抗锯齿: 开启", "阴影质量: 中等", "特效质量: 标准"), labels())
        assertEquals(emptyList<Int>(), highlighted())

        // Choosing a level updates all four labels, highlights only that button, and opens its
        // quality list, whose first option's text differs by level.
        view(R.id.btn_low).click()
        assertEquals("已设置为低端机配置", latestToast())
        assertEquals(listOf("画质等级: 低", "抗锯齿: 关闭", "阴影质量: 低", "特效质量: 低"), labels())
        assertEquals(listOf(R.id.btn_low), highlighted())
        assertEquals("流畅钢枪", textIn(latestDialog(), R.id.btn_quality_1))
        // The list is closed before the next level is tried.
        clickInDialog(R.id.btn_close)

        view(R.id.btn_mid_high).click()
        assertEquals("已设置为中高端机配置", latestToast())
        assertEquals(listOf("画质等级: 中高", "抗锯齿: 开启", "阴影质量: 中高", "特效质量: 中高"), labels())
        assertEquals(listOf(R.id.btn_mid_high), highlighted())
    }

    @Test
    fun everyLevelOptionUnlocksTheNameItShows() {
        // Every level's list uses the same eight quality ids and the same confirm prompt.
        for (level in levels) eachOptionUnlocks(level, qualities, "确定使用此画质吗?")
    }

    @Test
    fun unlockRestoreAndCustomListsConfirmWithTheirOwnText() {
        eachOptionUnlocks(R.id.btn_optimize, listOf(R.id.btn_unlock_1, R.id.btn_unlock_2, R.id.btn_unlock_3,
            R.id.btn_unlock_4, R.id.btn_unlock_5, R.id.btn_unlock_6, R.id.btn_unlock_7), "确定要解锁吗?")
        eachOptionUnlocks(R.id.btn_restore, listOf(R.id.btn_restore_1, R.id.btn_restore_2, R.id.btn_restore_3,
            R.id.btn_restore_4, R.id.btn_restore_5), "确定还原吗?")
        eachOptionUnlocks(R.id.btn_custom, listOf(R.id.btn_custom_1, R.id.btn_custom_2, R.id.btn_custom_3,
            R.id.btn_custom_4, R.id.btn_custom_5, R.id.btn_custom_6, R.id.btn_custom_7, R.id.btn_custom_8,
            R.id.btn_custom_9, R.id.btn_custom_10), "确定要解锁吗?")

        // The restore confirm has its own button text, and cancelling it must lead to nothing
        // further.
        view(R.id.btn_restore).click()
        clickInDialog(R.id.btn_restore_1)
        assertEquals("确定", textIn(latestDialog(), R.id.btn_unlock))
        cancelShowsNothingMore()
    }

    @Test
    fun leavingDuringLoadingEndsItQuietly() {
        // A controller on tab 0 lets leavingEndsLoadingQuietly drive the lifecycle while the
        // loading dialog is up.
        val home = mainControllerOnTab(0)
        home.get().findViewById<TextView>(R.id.btn_custom).click()
        clickInDialog(R.id.btn_custom_1)
        clickInDialog(R.id.btn_unlock)
        leavingEndsLoadingQuietly(home)
    }

    @Test
    fun upperLevelsWaitForARewardAdWhenAdsAreOn() {
        SerialConfig.adFlag = 1
        view(R.id.btn_high).click()
        val prompt = latestDialog()
        assertEquals("系统提示", textIn(prompt, R.id.tv_title))
        assertEquals("观看1次广告可解锁此配置", textIn(prompt, R.id.tv_content))
        // grantReward is still false, so the reward is refused. The prompt closes and stays the
        // latest dialog, no toast is shown, and the level label keeps its default.
        clickInDialog(R.id.ok)
        assertFalse(prompt.isShowing)
        assertEquals(prompt, latestDialog())
        assertNull(latestToast())
        assertEquals("画质等级: 中等", labels()[0])

        // With grantReward set, the same confirmation applies the high level and opens its list.
        AdUtil.grantReward = true
        view(R.id.btn_high).click()
        clickInDialog(R.id.ok)
        assertEquals("已设置为高端机配置", latestToast())
        assertEquals(listOf(R.id.btn_high), highlighted())
        assertEquals("HDR高清钢枪", textIn(latestDialog(), R.id.btn_quality_1))

        // Mid-low also asks first, and cancelling that prompt leaves high as the highlighted
        // level.
        view(R.id.btn_mid_low).click()
        val cancelled = latestDialog()
        clickInDialog(R.id.cancel)
        assertFalse(cancelled.isShowing)
        assertEquals(listOf(R.id.btn_high), highlighted())
    }

    @Test
    fun promptBuiltWithoutALayoutKeepsItsThemeAndShowsTheContentGivenIt() {
        // The layout is set after construction; the dialog must keep the given style as its theme
        // and find views from that layout.
        val pop = CustomDialog(activity, R.style.customDialog)
        pop.setContentView(R.layout.medium_pop_with_title)
        pop.show()
        assertEquals(R.style.customDialog, (pop.context as ContextThemeWrapper).themeResId)
        assertTrue(pop.findViewById<TextView>(R.id.tv_title) != null)
    }

    @Test
    fun oneClickUnlockWaitsForARewardAdWhenAdsAreOn() {
        SerialConfig.adFlag = 1
        view(R.id.btn_optimize).click()
        // When the reward is refused, the one-click unlock shows no dialog at all, unlike the
        // level prompt.
        assertTrue(ShadowDialog.getShownDialogs().isEmpty())
        AdUtil.grantReward = true
        view(R.id.btn_optimize).click()
        assertEquals("解锁通用画质", textIn(latestDialog(), R.id.btn_unlock_1))
    }
}
