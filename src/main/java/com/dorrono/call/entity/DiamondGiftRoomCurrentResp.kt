/*
 * A flat data record in which every field is nullable and defaults to null, so callers may leave
 * out any of them.
 */
package com.dorrono.call.entity

/**
 * The state field is typed Any?, so it accepts a value of any type.
 */
data class DiamondGiftRoomCurrentResp(
    val id: Long? = null,
    val roomId: Long? = null,
    val senderId: Long? = null,
    val senderName: String? = null,
    val tierName: String? = null,
    val totalDiamonds: Int? = null,
    val giftCount: Int? = null,
    val claimedCount: Int? = null,
    val claimedDiamonds: Int? = null,
    val state: Any? = null,
    val warmupSeconds: Int? = null,
    val expirySeconds: Int? = null,
    val openAt: Long? = null,
    val expireAt: Long? = null,
    val sentAt: Long? = null,
)
