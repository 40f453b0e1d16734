// Stand-in for the status-bar library, which no registry here serves: the two calls the screens make.
package com.drake.statusbar

import android.app.Activity
import android.os.Build
import android.view.View

/** Sets the window's status-bar colour. */
@Suppress("DEPRECATION")
fun Activity.statusBarColor(color: Int) {
    window.statusBarColor = color
}

/** Dark status-bar icons (light status bar) when dark is true, light ones otherwise. */
@Suppress("DEPRECATION")
fun Activity.darkMode(dark: Boolean = true) {
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return
    val decor = window.decorView
    decor.systemUiVisibility = if (dark) {
        decor.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    } else {
        decor.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
    }
}
