package com.dorrono.partyroom.entity

/**
 * 直播间幸运房抽中号码消息载荷。
 */
data class LuckyNumberDrawMsg(
    var roomId: Long = 0L,
    var userId: Long = 0L,
    var userType: Int = 0,
    var nickname: String = "",
    var avatar: String = "",
    var userLevel: String = "",
    var isVip: Boolean = false,
    var medalList: String = "",
    var role: Int = 0,
    var isPlatformAdmin: Boolean = false,
    var headFrame: String = "",
    var luckyNumber: Int = 0,
    var numberRange: Int = 1,
    var rangeMax: Int = 9
)
