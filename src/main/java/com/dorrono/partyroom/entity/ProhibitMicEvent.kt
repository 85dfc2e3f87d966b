/*
 * Names one seat and user in a room, with an Int mic setting.
 */
package com.dorrono.partyroom.entity

data class ProhibitMicEvent(
    var seatMicrophoneEnabled: Int,
    var userId: Long,
    var seatIndex: Int, var roomId: Int
)
