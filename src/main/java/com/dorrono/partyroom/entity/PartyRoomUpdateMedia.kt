/*
 * Carries a user's microphone and camera flags for one seat of a given room.
 */
package com.dorrono.partyroom.entity

data class PartyRoomUpdateMedia(
    var microphoneEnabled: Int,
    var cameraEnabled: Int,
    var userId: Long,
    var seatIndex: Int,
    var seatType: Int,
    var roomId:String
)
