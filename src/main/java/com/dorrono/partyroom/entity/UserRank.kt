/*
 * Mutable record of one user's ranked position and value, plus profile display fields;
 * rewardConfig defaults to null when it is omitted.
 */
package com.dorrono.partyroom.entity

data class UserRank(
    var userId: Long,
    var avatar: String,
    var rankIndex: Int,
    var rankValue: Long,
    var levelName: String,
    var userType: Int,
    var isVip: Boolean,
    var countryId: String?,
    var age: Int,
    var isFollow: Boolean,
    var headFrame: String,
    var nickname: String,
    var rewardConfig: List<RewardConfig>? = null
)
