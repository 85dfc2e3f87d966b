/*
 * On each emission it ignores the value and passes true to RtcEngineManager.switchSelfMicMute.
 */
package com.dorrono.partyroom.viewmodel

import com.dorrono.partyroom.manager.RtcEngineManager

import kotlinx.coroutines.flow.FlowCollector

internal object PartyRoomVMUpdateMediaMicCollector : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        RtcEngineManager.switchSelfMicMute(true)
    }
}
