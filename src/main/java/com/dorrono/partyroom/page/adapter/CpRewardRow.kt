/*
 * Pairs a host reward and a user reward into one dialog row, and either side may be null.
 */
package com.dorrono.partyroom.page.adapter

import com.dorrono.partyroom.entity.CpRankItemReward

data class CpRewardRow(
    val hostReward: CpRankItemReward? = null,
    val userReward: CpRankItemReward? = null
)
