/*
 * Ranking list plus one separate UserRank; duration defaults to zero, rewardConfigs to null.
 */
package com.dorrono.partyroom.entity

data class RankingInfo(
    var rankList: MutableList<UserRank>?,
    var myRank: UserRank?,
    // 这两个字段可选
    var duration: Long = 0,
    var rewardConfigs: MutableList<RewardConfig>? = null
)
