package com.dorrono.call.entity

/**
 * One avatar of a PK side's top three gift senders, with its rank (0 is first).
 */
data class LivePkGiftRankAvatarBean(
    var avatar: String?,
    var rank: Int,
)
