/*
 * Describes one ranking row for an anchor, with its rank, flow value and expected reward.
 */
package com.dorrono.partyroom.entity

data class GameTaskRankingItem(
    var rank: Int = 0,
    var anchorId: Long = 0L,
    var nickname: String? = null,
    var avatarUrl: String? = null,
    var flowValue: Long = 0L,
    var expectedReward: Long = 0L
)
