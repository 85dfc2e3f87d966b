package com.dorrono.call.entity

/**
 * 钻石礼物数据实体
 */
data class DiamondGiftEntity(
    var giftId: Long = 0,
    var roomId: Long = 0,
    var senderId: Long = 0,
    var senderName: String = "",
    var tierName: String = "",
    var totalDiamonds: Int = 0,
    var giftCount: Int = 0,
    var claimedCount: Int = 0,
    var claimedDiamonds: Int = 0,
    var state: Int = 1,
    var warmupSeconds: Int = 10,
    var expirySeconds: Int = 60,
    var openAt: Long = 0,
    var expireAt: Long = 0,
    var claimType: String = "",
    var refundDiamonds: Int = 0,
    var topShareUserId: Long = 0,
    var topShareUserName: String = "",
    var topShareDiamonds: Int = 0
)
