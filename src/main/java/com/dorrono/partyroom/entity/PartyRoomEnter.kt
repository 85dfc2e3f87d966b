package com.dorrono.partyroom.entity

/**
 *
 * ClassName     PartyRoomEnter
 * Description   进场
 */
data class PartyRoomEnter(
    var nickname: String,
    var yxAccid: String,
    var userId: Long,
    var userLevel:String,
    var activeTycoon: Boolean=false
)
