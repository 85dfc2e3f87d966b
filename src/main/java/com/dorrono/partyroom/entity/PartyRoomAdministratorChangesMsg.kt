package com.dorrono.partyroom.entity

/**
 * 管理员变更的系统消息，列表中只显示 content
 */
data class PartyRoomAdministratorChangesMsg(var content: String)
