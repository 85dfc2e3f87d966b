/*
 * Turns elapsed-second ticks into a remaining time for the fragment's countdown: with delDuration
 * 60, tick 5 gives 55.
 */
package com.dorrono.partyroom.page.fragment

import android.util.Log
import kotlinx.coroutines.flow.FlowCollector

class RankingCountdownCollector(
    private val fragment: PartyRoomRankingFragment,
    private val delDuration: Long
) : FlowCollector<Long> {
    override suspend fun emit(value: Long) {
        Log.d("RankingFragment", "count:$value")
        fragment.updateCountdown(delDuration - value)
    }
}
