/*
 * Mutable data holder for one blacklist entry: a user's profile fields plus duration and banType.
 */
package com.dorrono.partyroom.entity

data class BlacklistInfo(
    var userId: Long,
    var nickname: String,
    var gender: Int,
    var age: Int,
    var vip: Boolean,
    var levelName: String,
    var avatar: String,
    var headFrame: String,
    var headFrameSmallImg: String,
    var userType: Int,
    var duration: Long,
    var banType: Int
)
