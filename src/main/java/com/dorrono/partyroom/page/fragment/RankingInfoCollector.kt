/*
 * Pushes each loaded RankingInfo into the fragment's list and my-rank views. For refresh loads of
 * ROOM or PARTY_RICH rankings it also restarts the countdown from the returned duration.
 */
package com.dorrono.partyroom.page.fragment

import com.dorrono.partyroom.constant.RankType
import com.dorrono.partyroom.entity.RankingInfo
import kotlinx.coroutines.flow.FlowCollector

class RankingInfoCollector(private val fragment: PartyRoomRankingFragment) : FlowCollector<RankingInfo?> {
    override suspend fun emit(value: RankingInfo?) {
        fragment.updateRankListUI(value)
        // A null result passes null for my rank as well.
        fragment.updateMyRankUI(value?.myRank)

        if (fragment.isRefreshLoad
            && (fragment.rankType == RankType.ROOM || fragment.rankType == RankType.PARTY_RICH)
        ) {
            // A null result or a null duration starts the timer from 0.
            fragment.startTimer(value?.duration ?: 0L)
        }
    }
}
