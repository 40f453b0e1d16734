package com.meltanor.hzgzs.homepage.gfx

// GFX设置项的数据模型：currentSelection 是 options[selectedIndex] 的显示文字
data class GfxSetting(
    val title: String,
    val currentSelection: String,
    val options: List<String>,
    val selectedIndex: Int,
    val description: String? = null
)
