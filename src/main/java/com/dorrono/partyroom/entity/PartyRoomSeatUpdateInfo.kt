package com.dorrono.partyroom.entity

/**
 * 语聊房-麦位信息
 */
data class PartyRoomSeatUpdateInfo(
    var currentUserId: Long,
    var currentSeatIndex: Int,
    var currentSeatType :Int,
    var seatOperate: Int,
    var seats: List<PartyRoomSeat>?
)
