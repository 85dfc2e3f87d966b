package com.dorrono.partyroom.entity

/**
 * 上麦申请开关变更的系统消息，列表中只显示 content
 */
data class PartyRoomMicApplicationSwitchMsg(var content: String)
