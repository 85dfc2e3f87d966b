package com.dorrono.partyroom.entity

/**
 * 礼物
 */
data class PartyRoomGift(
    var userDiamond: Long,
    var sendGiftConfig: MutableList<Int>?,
    var giftInfoDtoList: MutableList<GiftInfo>?
)
