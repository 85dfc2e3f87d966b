/*
 * Mutable user profile record; all nine fields are required, non-null and have no defaults.
 */
package com.dorrono.partyroom.entity

data class FollowInfo(
    var userId: String,
    var avatar: String,
    var nickname: String,
    var gender: Int,
    var levelName: String,
    var age: Int,
    var userType: Int,
    var yxAccid: String,
    var icon: String
)
