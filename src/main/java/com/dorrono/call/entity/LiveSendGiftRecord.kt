package com.dorrono.call.entity

/**
 * One gift a user sent in the current live: who sent it, the gift's image and count, and when
 * (epoch milliseconds).
 */
data class LiveSendGiftRecord(
    var userId: Long = 0,
    var avatar: String? = null,
    var nickname: String? = null,
    var giftImg: String? = null,
    var giftCount: Int = 0,
    var createTime: Long = 0,
)
