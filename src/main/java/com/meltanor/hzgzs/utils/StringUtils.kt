package com.meltanor.hzgzs.utils

import com.meltanor.hzgzs.App

object StringUtils {

    /** The installed package's versionName. */
    val appVersionName: String
        get() = App.context.packageManager.getPackageInfo(App.context.packageName, 0).versionName ?: ""
}
