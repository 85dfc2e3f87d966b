package com.dorrono.call.entity

/**
 * The diamond balance left after a spend (a gift, a call heartbeat), which the screens copy into
 * the logged-in user.
 */
data class BalanceEntity(
    var diamondNum: Int = 0,
)
