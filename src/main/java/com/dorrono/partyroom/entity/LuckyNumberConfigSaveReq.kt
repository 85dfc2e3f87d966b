package com.dorrono.partyroom.entity

/**
 * 直播间幸运房：配置保存请求。
 */
data class LuckyNumberConfigSaveReq(
    var roomId: Long = 0L,
    var numberRangeCode: Int = LuckyNumberRange.CODE_0_9,
    var luckyNumber: String? = null,
    var adminCanSet: Int = 0
)
