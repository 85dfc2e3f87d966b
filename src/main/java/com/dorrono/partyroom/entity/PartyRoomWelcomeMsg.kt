package com.dorrono.partyroom.entity

/**
 * 欢迎语消息：房主的开场白，显示为 "@me content"
 */
data class PartyRoomWelcomeMsg(var content: String)
