package com.meltanor.hzgzs

import android.content.Context
import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider
import androidx.appcompat.widget.AppCompatButton
import com.meltanor.hzgzs.base.getDp

/**
 * A text button, its text as given, whose background, whatever it is set to, is clipped to rounded
 * corners.
 */
class ComRoundButton(context: Context) : AppCompatButton(context) {

    init {
        isAllCaps = false
        outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) {
                outline.setRoundRect(0, 0, view.width, view.height, 8.getDp().toFloat())
            }
        }
        clipToOutline = true
    }
}
