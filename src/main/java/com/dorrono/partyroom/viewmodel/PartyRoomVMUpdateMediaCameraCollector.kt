/*
 * On every emission, whatever the value, it passes true to RtcEngineManager.switchSelfCameraMute.
 */
package com.dorrono.partyroom.viewmodel

import com.dorrono.partyroom.manager.RtcEngineManager

import kotlinx.coroutines.flow.FlowCollector

internal object PartyRoomVMUpdateMediaCameraCollector : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        RtcEngineManager.switchSelfCameraMute(true)
    }
}
