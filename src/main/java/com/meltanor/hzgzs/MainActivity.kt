package com.meltanor.hzgzs

import android.os.Bundle
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.meltanor.hzgzs.base.getDp
import com.meltanor.hzgzs.homepage.CodeFragment
import com.meltanor.hzgzs.homepage.CustomFragment
import com.meltanor.hzgzs.homepage.HomePageFragment
import com.meltanor.hzgzs.homepage.ToolsFragment
import com.meltanor.hzgzs.mine.MineFragment
import com.meltanor.hzgzs.performance.ClassFragment

/**
 * Start screen: the pages in fl_content, switched by the row of tabs below them.
 */
class MainActivity : AppCompatActivity() {

    private val pages = listOf<Pair<String, () -> Fragment>>(
        "首页" to ::HomePageFragment,
        "工具" to ::ToolsFragment,
        "画质" to ::CodeFragment,
        "功能" to ::CustomFragment,
        "性能" to ::ClassFragment,
        "我的" to ::MineFragment
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        val tabs = findViewById<LinearLayout>(R.id.tabLayout)
        for ((label, page) in pages) {
            tabs.addView(TextView(this).apply {
                text = label
                gravity = Gravity.CENTER
                setPadding(0, 14.getDp(), 0, 14.getDp())
                layoutParams = LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f)
                setOnClickListener { showPage(page()) }
            })
        }
        if (savedInstanceState == null) {
            showPage(HomePageFragment())
        }
    }

    private fun showPage(page: Fragment) {
        supportFragmentManager.beginTransaction().replace(R.id.fl_content, page).commit()
    }
}
