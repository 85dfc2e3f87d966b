/*
 * Holds a party room's announcement text as a single required, mutable string.
 */
package com.dorrono.partyroom.entity

data class PartyRoomAnnouncement(
    var announcement: String
)
