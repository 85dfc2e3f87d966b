/*
 * Mutable reward entry tied to a ranking position, with its type, value, threshold and validity
 * period.
 */
package com.dorrono.partyroom.entity

data class RewardConfig(
    var rankingPosition: Long,
    var rewardType: Int,
    var rewardValue: Long,
    var threshold: Long,
    var validityPeriod: Long,
    var itemSmallImg: String,
    var userType: Int
)
