/*
 * Posts LoadingState.START through the manager, the same as the down-seat variant.
 */
package com.dorrono.partyroom.manager

import com.dorrono.partyroom.constant.LoadingState

internal fun PartyRoomDataManager.postStartLoadingStateForOnSeat() {
    postLoadingState(LoadingState.START)
}
