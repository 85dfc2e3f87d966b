package com.dorrono.mine.entity

/**
 * 详情
 */
data class BigRDetailEntity(
    val partyRoomsGem: Double = 0.0,
    val liveStreamDiamond: Long = 0L,
    val privateCallDiamond: Long = 0L,
)
