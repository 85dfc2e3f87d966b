/*
 * Mutable user snapshot used by PartyRoomGiftRecord for both sender and receivers; no field is
 * nullable.
 */
package com.dorrono.partyroom.entity

data class PartyRoomGiftUser(
    var gender: Int,
    var levelName: String,
    var yxAccid: String,
    var onlineStatus: Int,
    var icon: String,
    var userId: Long,
    var nickname: String,
    var onlineGroupStatus: Int,
    var userType: Int,
    var avatar: String,
)
