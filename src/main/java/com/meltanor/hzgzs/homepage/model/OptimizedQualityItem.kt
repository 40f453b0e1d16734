package com.meltanor.hzgzs.homepage.model

// 优化画质列表项
data class OptimizedQualityItem(
    val name: String,
    val desc: String
)
