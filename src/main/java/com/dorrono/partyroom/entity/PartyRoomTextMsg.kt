/*
 * Holds one text message in a party room, with its translation empty by default.
 */
package com.dorrono.partyroom.entity

data class PartyRoomTextMsg(var content: String, var translationText: String = "")
