package com.dorrono.call.entity

/**
 * 钻石礼物领取消息
 */
data class DiamondGiftClaimMsg(
    var giftId: Long = 0,
    var userId: Long = 0,
    var userName: String = "",
    var userAvatar: String = "",
    var diamonds: Int = 0
)
