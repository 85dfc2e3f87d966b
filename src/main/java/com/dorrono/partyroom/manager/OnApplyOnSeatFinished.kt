/*
 * Posts the complete loading state once the seat application finishes.
 */
package com.dorrono.partyroom.manager

import com.dorrono.partyroom.constant.LoadingState

internal fun PartyRoomDataManager.onApplyOnSeatFinished() {
    postLoadingState(LoadingState.COMPLETE)
}
