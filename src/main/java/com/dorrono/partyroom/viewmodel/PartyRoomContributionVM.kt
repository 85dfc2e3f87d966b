/*
 * Serves a room's contribution and honor rankings as flows: each method forwards room, rank type
 * and period (default "CURRENT") to HttpHelper and passes the caller's onError, a no-op by
 * default, to getCatchFlow.
 */
package com.dorrono.partyroom.viewmodel

import com.dorrono.library.http.exception.ApiException
import com.dorrono.partyroom.entity.PartyRoomRankInfo
import com.dorrono.partyroom.http.HttpHelper

import kotlinx.coroutines.flow.Flow

class PartyRoomContributionVM: BaseViewModel() {
    fun getPartyRoomContributionRanks(roomId: String, rankType: String, periodType: String = "CURRENT", onError: (ApiException) -> Unit = {}): Flow<PartyRoomRankInfo> {
        return HttpHelper.getPartyRoomContributionRanks(roomId,rankType,periodType).getCatchFlow(onError)
    }

    fun getPartyRoomHonorRanks(roomId: String, rankType: String, periodType: String = "CURRENT", onError: (ApiException) -> Unit = {}): Flow<PartyRoomRankInfo> {
        return HttpHelper.getPartyRoomHonorRanks(roomId,rankType,periodType).getCatchFlow(onError)
    }
}
