package com.dorrono.partyroom.entity

/**
 * 过期的聊天室背景对象
 */
class PartyRoomBgExpire(var roomIds: List<String>) {
}
