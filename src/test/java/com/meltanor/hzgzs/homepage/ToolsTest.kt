/*
 * Robolectric tests for tab 1 of the main screen. They cover chip tools that fill a grid dialog
 * from string arrays, the sound and voice grids, cards that confirm and then load, and ad gating.
 * grid and choose read container_grid from the latest dialog as rows of TextViews, so they only
 * work while that grid dialog is the latest one. Every confirm path goes through confirmAndLoad,
 * which checks the prompt, presses unlock, checks the loading text, and returns the toast left
 * after idle(2000).
 */
package com.meltanor.hzgzs.homepage

import android.widget.LinearLayout
import android.widget.TextView
import com.meltanor.hzgzs.R
import com.meltanor.hzgzs.ad.AdUtil
import com.meltanor.hzgzs.cancelShowsNothingMore
import com.meltanor.hzgzs.adsOff
import com.meltanor.hzgzs.click
import com.meltanor.hzgzs.clickInDialog
import com.meltanor.hzgzs.idle
import com.meltanor.hzgzs.latestDialog
import com.meltanor.hzgzs.latestToast
import com.meltanor.hzgzs.leavingEndsLoadingQuietly
import com.meltanor.hzgzs.mainControllerOnTab
import com.meltanor.hzgzs.mainOnTab
import com.meltanor.hzgzs.splash.SerialConfig
import com.meltanor.hzgzs.textIn
import com.meltanor.hzgzs.texts
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class ToolsTest {

    /**
     * Each call builds a new main activity on tab 1.
     */
    private fun tools() = mainOnTab(1)

    /**
     * Rows are LinearLayouts holding TextViews; choose casts every child to those types, so any
     * other view in the grid fails the cast.
     */
    private fun grid() = latestDialog().findViewById<LinearLayout>(R.id.container_grid)

    /** Clicks the grid button with this text. */
    private fun choose(text: String) = (0 until grid().childCount)
        .map { grid().getChildAt(it) as LinearLayout }
        .flatMap { row -> (0 until row.childCount).map { row.getChildAt(it) as TextView } }
        .first { it.text == text }.click()

    /** Confirms the open confirm dialog, checks the loading text, and returns the toast shown after it. */
    private fun confirmAndLoad(prompt: String, loading: String): String? {
        assertEquals(prompt, textIn(latestDialog(), R.id.tv_content))
        clickInDialog(R.id.btn_unlock)
        assertEquals(loading, textIn(latestDialog(), R.id.tv_loading_text))
        idle(2000)
        assertFalse(latestDialog().isShowing)
        return latestToast()
    }

    @After
    fun resetAds() = adsOff()

    @Test
    fun chipToolBuildsTwoColumnGridAndOptimizes() {
        val activity = tools()
        activity.findViewById<TextView>(R.id.btn_xiaolong).click()
        assertEquals("骁龙工具", textIn(latestDialog(), R.id.tv_title))
        val chips = activity.resources.getStringArray(R.array.chip_snapdragon).toList()
        // The array has an odd length, so the last row's second cell is blank. For example, 7
        // chips give (7 + 1) / 2 = 4 rows, and texts ends with one empty string.
        assertEquals(1, chips.size % 2)
        assertEquals((chips.size + 1) / 2, grid().childCount)
        assertEquals(chips + "", texts(grid()))

        // A chip goes straight to loading with no confirm, and both texts embed the chip name.
        choose(chips[2])
        assertEquals("正在应用骁龙${chips[2]}优化...", textIn(latestDialog(), R.id.tv_loading_text))
        idle(2000)
        assertEquals("骁龙${chips[2]}优化完成！", latestToast())
    }

    @Test
    fun soundAndVoiceOptionsApplyAfterConfirm() {
        val activity = tools()
        activity.findViewById<TextView>(R.id.btn_yinzhiquehuan).click()
        assertEquals("音质切换", textIn(latestDialog(), R.id.tv_title))
        choose("环绕音效")
        assertEquals("音质切换成功: 环绕音效", confirmAndLoad("确定要切换到环绕音效吗?", "正在切换音质..."))

        activity.findViewById<TextView>(R.id.btn_biancq).click()
        // Six voices fill three whole rows, so no blank cell is added.
        assertEquals(listOf("男声变女声", "女声变男声", "童声", "老人声", "机器人声", "怪兽声"), texts(grid()))
        choose("童声")
        assertEquals("变声效果应用成功: 童声", confirmAndLoad("确定要使用童声效果吗?", "正在应用变声效果..."))
    }

    @Test
    fun cardsConfirmLoadAndToastOrCancel() {
        val activity = tools()
        activity.findViewById<LinearLayout>(R.id.card_fix_crash).click()
        assertEquals("闪退问题修复成功！", confirmAndLoad("确定要修复游戏闪退问题吗?", "正在修复闪退问题..."))
        activity.findViewById<LinearLayout>(R.id.card_unlock_fps).click()
        assertEquals("帧率解锁成功！现在可以享受90-120帧游戏体验", confirmAndLoad("确定要解锁90-120帧吗?", "正在解锁帧率..."))
        activity.findViewById<LinearLayout>(R.id.card_unlock_ultra).click()
        assertEquals("超高清画质解锁成功！", confirmAndLoad("确定要解锁超高清画质吗?", "正在解锁超高清画质..."))

        // Reopening a card and then cancelling must show nothing more.
        activity.findViewById<LinearLayout>(R.id.card_unlock_ultra).click()
        cancelShowsNothingMore()
    }

    @Test
    fun leavingDuringLoadingEndsItQuietly() {
        val tools = mainControllerOnTab(1)
        // The card's confirm is accepted so that the loading dialog is showing when the screen is
        // left.
        tools.get().findViewById<LinearLayout>(R.id.card_fix_crash).click()
        clickInDialog(R.id.btn_unlock)
        leavingEndsLoadingQuietly(tools)
    }

    @Test
    fun adsGateChipsAndFpsAndFillTheFeed() {
        SerialConfig.adFlag = 1
        val activity = tools()
        // With adFlag = 1, the feed holds the single placeholder from requestFeedsAd.
        assertEquals(listOf("广告"), texts(activity.findViewById(R.id.feed_container)))

        activity.findViewById<LinearLayout>(R.id.card_unlock_fps).click()
        // With the reward refused, the FPS card opens no dialog. A chip tool first shows a prompt,
        // and confirming it opens no grid.
        assertTrue(ShadowDialog.getShownDialogs().isEmpty())
        activity.findViewById<TextView>(R.id.btn_qilin).click()
        assertEquals("系统提示", textIn(latestDialog(), R.id.tv_title))
        clickInDialog(R.id.ok)
        assertNull(latestDialog().findViewById(R.id.container_grid))

        // Once grantReward is set, confirming the prompt opens the grid filled from chip_mtk, and
        // the FPS card reaches its confirm dialog.
        AdUtil.grantReward = true
        activity.findViewById<TextView>(R.id.btn_lianfake).click()
        clickInDialog(R.id.ok)
        assertEquals("联发科工具", textIn(latestDialog(), R.id.tv_title))
        assertEquals(activity.resources.getStringArray(R.array.chip_mtk).first(), texts(grid()).first())
        activity.findViewById<LinearLayout>(R.id.card_unlock_fps).click()
        assertEquals("确定要解锁90-120帧吗?", textIn(latestDialog(), R.id.tv_content))
    }

    @Test
    fun crosshairButtonStartsCrosshairScreen() {
        val activity = tools()
        activity.findViewById<TextView>(R.id.btn_zhunxing).click()
        // Only the started intent's target class is checked.
        assertEquals(CrosshairActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
