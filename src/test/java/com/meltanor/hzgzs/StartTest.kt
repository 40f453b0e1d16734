package com.meltanor.hzgzs

import android.os.Build
import android.os.Parcel
import android.widget.LinearLayout
import android.widget.TextView
import com.meltanor.hzgzs.homepage.CodeFragment
import com.meltanor.hzgzs.homepage.CustomFragment
import com.meltanor.hzgzs.homepage.HomePageFragment
import com.meltanor.hzgzs.homepage.ToolsFragment
import com.meltanor.hzgzs.homepage.bean.UpgradeBean
import com.meltanor.hzgzs.mine.ContactActivity
import com.meltanor.hzgzs.mine.MineFragment
import com.meltanor.hzgzs.performance.ClassFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StartTest {

    @Test
    fun opensOnHomePageAndEachTabShowsItsPage() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val page = { activity.supportFragmentManager.findFragmentById(R.id.fl_content) }
        assertTrue(page() is HomePageFragment)
        assertEquals("型号: ${Build.MODEL}", activity.findViewById<TextView>(R.id.tv_device_model).text.toString())

        val tabs = activity.findViewById<LinearLayout>(R.id.tabLayout)
        assertEquals(listOf("首页", "工具", "画质", "功能", "性能", "我的"), texts(tabs))
        val expected = listOf(HomePageFragment::class, ToolsFragment::class, CodeFragment::class,
            CustomFragment::class, ClassFragment::class, MineFragment::class)
        for ((index, type) in expected.withIndex().reversed()) {
            tabs.getChildAt(index).click()
            assertEquals(type, page()!!::class)
            assertTrue(page()!!.view!!.isShown)
        }
    }

    @Test
    fun toolbarShowsTitleAndBackFinishes() {
        val activity = Robolectric.buildActivity(ContactActivity::class.java).setup().get()
        assertEquals("联系我们", activity.findViewById<TextView>(R.id.actionTitle).text.toString())
        activity.findViewById<TextView>(R.id.actionLeft).click()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun upgradeBeanSurvivesParcel() {
        val bean = UpgradeBean(2, "1.2.0", "notes", "https://docs.example/app.apk", "ad", "splash",
            "reward", "feed", "screen", 3)
        val parcel = Parcel.obtain()
        bean.writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        assertEquals(bean, UpgradeBean.CREATOR.createFromParcel(parcel))
        parcel.recycle()
    }
}
