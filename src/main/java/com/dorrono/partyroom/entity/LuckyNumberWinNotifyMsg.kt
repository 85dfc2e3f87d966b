package com.dorrono.partyroom.entity

/** 房间内中奖通知 */
data class LuckyNumberWinNotifyMsg(
    var roomId: Long = 0,
    var userId: Long = 0,
    var userType: Int = 0,
    var nickname: String = "",
    var avatar: String = "",
    var userLevel: String = "",
    var isVip: Boolean = false,
    var medalList: String = "",
    var role: Int = 0,
    var isPlatformAdmin: Boolean = false,
    var headFrame: String = "",
    var luckyNumber: Int = 0
)
