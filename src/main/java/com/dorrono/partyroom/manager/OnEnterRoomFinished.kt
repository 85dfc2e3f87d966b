/*
 * Posts the complete loading state once entering the room finishes.
 */
package com.dorrono.partyroom.manager

import com.dorrono.partyroom.constant.LoadingState

internal fun PartyRoomDataManager.onEnterRoomFinished() {
    postLoadingState(LoadingState.COMPLETE)
}
