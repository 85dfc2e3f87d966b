package com.dorrono.call.entity

/**
 * The user's diamond balance after a paid action (a call heartbeat or a gift).
 */
data class BalanceEntity(
    var diamondNum: Int = 0,
)
