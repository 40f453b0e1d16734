package com.meltanor.hzgzs.databinding

import android.view.View
import android.widget.Button
import android.widget.TextView
import com.meltanor.hzgzs.R

/** Views of fragment_homepage, by id. */
class FragmentHomepageBinding(val root: View) {
    val tvDeviceModel: TextView = root.findViewById(R.id.tv_device_model)!!
    val tvDeviceBrand: TextView = root.findViewById(R.id.tv_device_brand)!!
    val tvDeviceProcessor: TextView = root.findViewById(R.id.tv_device_processor)!!
    val tvQualityLevel: TextView = root.findViewById(R.id.tv_quality_level)!!
    val tvAntiAliasing: TextView = root.findViewById(R.id.tv_anti_aliasing)!!
    val tvShadowQuality: TextView = root.findViewById(R.id.tv_shadow_quality)!!
    val tvEffectsQuality: TextView = root.findViewById(R.id.tv_effects_quality)!!
    val btnLow: Button = root.findViewById(R.id.btn_low)!!
    val btnMidLow: Button = root.findViewById(R.id.btn_mid_low)!!
    val btnMidHigh: Button = root.findViewById(R.id.btn_mid_high)!!
    val btnHigh: Button = root.findViewById(R.id.btn_high)!!
    val btnOptimize: Button = root.findViewById(R.id.btn_optimize)!!
    val btnRestore: Button = root.findViewById(R.id.btn_restore)!!
    val btnCustom: Button = root.findViewById(R.id.btn_custom)!!

    companion object {
        @JvmStatic
        fun bind(view: View) = FragmentHomepageBinding(view)
    }
}
