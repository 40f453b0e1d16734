package com.meltanor.hzgzs.base

import android.content.res.Resources
import android.os.SystemClock
import android.view.View
import java.lang.reflect.ParameterizedType

/** Taps within this many milliseconds of the last accepted one are ignored by throttleClick. */
private const val THROTTLE_INTERVAL_MS = 500L

/**
 * Sets a click listener that ignores taps coming within a short interval of the last one it accepted.
 */
fun View.throttleClick(block: (View) -> Unit) {
    var lastAccepted = 0L
    setOnClickListener { view ->
        val now = SystemClock.elapsedRealtime()
        if (lastAccepted == 0L || now - lastAccepted >= THROTTLE_INTERVAL_MS) {
            lastAccepted = now
            block(view)
        }
    }
}

/** This many dp in pixels, at the display's density. */
fun Int.getDp(): Int = (this * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

/**
 * The binding class that a screen names as its superclass's type argument, bound to view through its
 * static bind(View).
 */
@Suppress("UNCHECKED_CAST")
internal fun <B> bindingOf(screen: Any, view: View): B {
    val type = (screen.javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0] as Class<*>
    return type.getMethod("bind", View::class.java).invoke(null, view) as B
}
