package com.dorrono.call.entity

/**
 * One gift a viewer sent in the current live room: who, which gift, how many and when (epoch ms).
 */
data class LiveSendGiftRecord(
    var userId: Long = 0,
    var avatar: String? = null,
    var nickname: String? = null,
    var giftImg: String? = null,
    var giftCount: Int = 0,
    var createTime: Long = 0,
)
