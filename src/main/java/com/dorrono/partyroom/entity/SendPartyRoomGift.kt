package com.dorrono.partyroom.entity

/**
 * // 给多人直播间送礼
 */
data class SendPartyRoomGift(
    // 我的钻石
    var userDiamond: Long,
)
