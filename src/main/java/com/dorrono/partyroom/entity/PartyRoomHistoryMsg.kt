/*
 * Wraps a list of PartyRoomMsg entries in one mutable object.
 */
package com.dorrono.partyroom.entity

data class PartyRoomHistoryMsg(
    var msgList: List<PartyRoomMsg>
)
