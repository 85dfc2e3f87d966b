/*
 * Pairs a room id with its optional party room details.
 */
package com.dorrono.partyroom.entity

data class SkipPartyRoomInfo (
    var roomId: String?,
    var partyRoomInfo: PartyRoomInfo?
)
