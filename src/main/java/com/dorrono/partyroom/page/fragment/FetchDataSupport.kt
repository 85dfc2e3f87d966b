/*
 * Loads ranking data for the fragment. Failures go to FetchDataErrorHandler and each emitted
 * RankingInfo, null included, goes to RankingInfoCollector; the call suspends until the flow
 * finishes.
 */
package com.dorrono.partyroom.page.fragment

import com.dorrono.partyroom.entity.RankingInfo
import com.dorrono.partyroom.http.ApiExceptionHandler
import kotlinx.coroutines.flow.Flow

suspend fun PartyRoomRankingFragment.fetchData(flow: Flow<RankingInfo?>) {
    ApiExceptionHandler.getCatchFlow(flow, FetchDataErrorHandler(this))
        .collect(RankingInfoCollector(this))
}
