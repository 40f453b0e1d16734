/*
 * Shows a contact screen with no runtime content beyond styling: initView colours the status bar,
 * switches it to dark mode and sets the title, and start opens it from any Context.
 */
package com.meltanor.hzgzs.mine

import android.content.Context
import android.content.Intent
import androidx.core.content.ContextCompat
import com.drake.statusbar.darkMode
import com.drake.statusbar.statusBarColor
import com.meltanor.hzgzs.R
import com.meltanor.hzgzs.base.EngineToolbarActivity
import com.meltanor.hzgzs.databinding.ActivityContactBinding

class ContactActivity : EngineToolbarActivity<ActivityContactBinding>(R.layout.activity_contact) {

    companion object {
        @JvmStatic
        fun start(context: Context) {
            val intent = Intent(context, ContactActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun initView() {
        statusBarColor(ContextCompat.getColor(this, R.color.bg_main))
        darkMode(true)
        title = getString(R.string.mine_message)
    }

    /**
     * Nothing is loaded here, so the screen stays static.
     */
    override fun initData() {
    }

}
