package com.meltanor.hzgzs.homepage

import androidx.recyclerview.widget.RecyclerView
import com.meltanor.hzgzs.R
import com.meltanor.hzgzs.cancelShowsNothingMore
import com.meltanor.hzgzs.click
import com.meltanor.hzgzs.clickInDialog
import com.meltanor.hzgzs.idle
import com.meltanor.hzgzs.latestDialog
import com.meltanor.hzgzs.latestToast
import com.meltanor.hzgzs.leavingEndsLoadingQuietly
import com.meltanor.hzgzs.mainControllerOnTab
import com.meltanor.hzgzs.mainOnTab
import com.meltanor.hzgzs.textIn
import com.meltanor.hzgzs.texts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1500dp")
class CodeTest {

    @Test
    fun listsEightQualitiesAndARowAppliesAfterConfirm() {
        val list = mainOnTab(2).findViewById<RecyclerView>(R.id.rv_optimized_quality)
        assertEquals(
            listOf("骁龙710专属优化画质", "骁龙410专属优化画质", "骁龙660专属优化画质", "骁龙625专属优化画质",
                "骁龙845专属优化画质", "麒麟970专属优化画质", "P60 专属优化画质", "渣机专属优化画质"),
            (0 until list.childCount).map { texts(list.getChildAt(it))[0] })
        assertEquals(listOf("骁龙410专属优化画质", "说明:钢枪,鲜艳,无阴影,无抗齿"), texts(list.getChildAt(1)))

        list.getChildAt(4).click()
        assertEquals("确定使用此画质吗?", textIn(latestDialog(), R.id.tv_content))
        cancelShowsNothingMore()
        assertNull(latestToast())

        list.getChildAt(4).click()
        clickInDialog(R.id.btn_unlock)
        assertEquals("正在应用中...", textIn(latestDialog(), R.id.tv_loading_text))
        idle(2000)
        assertFalse(latestDialog().isShowing)
        assertEquals("使用成功", latestToast())
    }

    @Test
    fun leavingDuringLoadingEndsItQuietly() {
        val code = mainControllerOnTab(2)
        code.get().findViewById<RecyclerView>(R.id.rv_optimized_quality).getChildAt(0).click()
        clickInDialog(R.id.btn_unlock)
        leavingEndsLoadingQuietly(code)
    }
}
