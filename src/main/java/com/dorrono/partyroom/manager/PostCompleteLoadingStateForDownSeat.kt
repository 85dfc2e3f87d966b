/*
 * Posts LoadingState.COMPLETE through the manager to end down-seat loading.
 */
package com.dorrono.partyroom.manager

import com.dorrono.partyroom.constant.LoadingState

internal fun PartyRoomDataManager.postCompleteLoadingStateForDownSeat() {
    postLoadingState(LoadingState.COMPLETE)
}
