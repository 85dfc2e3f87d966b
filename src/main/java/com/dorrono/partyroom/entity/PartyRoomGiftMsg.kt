package com.dorrono.partyroom.entity

/**
 *  房间礼物消息
 */
data class PartyRoomGiftMsg(
    var giftId: String,
    var giftIcon: String,
    var smallImg: String,
    var giftPrice: Long,
    var giftNum: Int,
    var giftType: Int,
    var receiveUserList: MutableList<PartyRoomGiftUser>
)
