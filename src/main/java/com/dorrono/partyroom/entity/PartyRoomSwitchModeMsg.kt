package com.dorrono.partyroom.entity

/**
 * 房间模式切换的系统消息，列表中只显示 content
 */
data class PartyRoomSwitchModeMsg(var content: String)
