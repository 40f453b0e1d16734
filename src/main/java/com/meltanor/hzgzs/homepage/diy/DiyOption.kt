package com.meltanor.hzgzs.homepage.diy

// DIY选项的数据模型
data class DiyOption(
    val title: String,
    val options: List<String>,
    val selectedIndex: Int = -1,
    val description: String? = null
)
