/*
 * Holds one recommended invitee's profile, seat and room-role data; inviteeRoomContribution
 * defaults to zero when it is not supplied.
 */
package com.dorrono.partyroom.entity

data class RecommendInviteUser(
    var userId: Long,
    var nickname: String,
    var gender: Int,
    var age: Int,
    var isVip: Boolean,
    var levelName: String,
    var avatar: String,
    var headFrame: String,
    var isOnSeat: Boolean,
    var roomRoleType: Int,
    var score: String,
    var userType: Int,
    var inviteeRoomContribution: Long = 0
)
