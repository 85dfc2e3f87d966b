package com.dorrono.mine.entity

/**
 * 大R活动列表
 */
data class BigRListEntity(
    val weekCode: Int? = null,
    val weekStart: String? = null,
    val weekEnd: String? = null,
    val isHistory: Boolean = false,
    val totalDiamond: Long = 0L,
    val totalGem: Double = 0.0,
    val detail: BigRDetailEntity? = null,
    val items: List<BigRUserEntity>? = null,
)
