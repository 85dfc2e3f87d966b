/*
 * Posts LoadingState.START through the manager, the same as the on-seat variant.
 */
package com.dorrono.partyroom.manager

import com.dorrono.partyroom.constant.LoadingState

internal fun PartyRoomDataManager.postStartLoadingStateForDownSeat() {
    postLoadingState(LoadingState.START)
}
