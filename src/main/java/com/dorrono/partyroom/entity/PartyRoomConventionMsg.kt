package com.dorrono.partyroom.entity

/**
 * 房间公约消息，列表中只显示 content
 */
data class PartyRoomConventionMsg(var content: String)
