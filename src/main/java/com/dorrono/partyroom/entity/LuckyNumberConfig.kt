package com.dorrono.partyroom.entity

/**
 * 直播间幸运房：房间当前配置。
 */
data class LuckyNumberConfig(
    var numberRangeCode: Int = LuckyNumberRange.CODE_0_9,
    var luckyNumber: Int? = null,
    var adminCanSet: Int = 0,
    var canConfigure: Boolean = false
)
