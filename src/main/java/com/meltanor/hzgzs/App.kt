package com.meltanor.hzgzs

import android.app.Application
import android.content.Context

/**
 * The application; keeps its context for helpers that have none of their own, such as StringUtils.
 */
class App : Application() {

    companion object {
        lateinit var context: Context
    }

    override fun onCreate() {
        super.onCreate()
        context = this
    }
}
