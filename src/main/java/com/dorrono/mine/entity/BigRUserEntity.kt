package com.dorrono.mine.entity

/**
 * 大R用户榜单item
 */
data class BigRUserEntity(
    val userId: Long = 0L,
    val nick: String? = null,
    val avatar: String? = null,
    val diamond: Long = 0L,
    val gem: Double = 0.0,
    val detail: BigRDetailEntity? = null,
)
