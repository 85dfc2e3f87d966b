/*
 * Posts the start loading state when entering a room begins.
 */
package com.dorrono.partyroom.manager

import com.dorrono.partyroom.constant.LoadingState

internal fun PartyRoomDataManager.onEnterRoomStarted() {
    postLoadingState(LoadingState.START)
}
