package com.dorrono.partyroom.constant

// 视频座位与语音座位

enum class PartyRoomSeatType(val value: Int) {
    // 视频位
    VIDEO(1),
    // 语音位
    VOICE(2)
}
