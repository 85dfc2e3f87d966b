/*
 * For every value a flow emits, ignores the value and applies isSelfMute to the local microphone
 * when type is 1, otherwise to the camera.
 */
package com.dorrono.partyroom.page.activity

import com.dorrono.partyroom.manager.RtcEngineManager

import kotlinx.coroutines.flow.FlowCollector

class MediaMuteCollector<T>(
    private val type: Int,
    private val isSelfMute: Boolean
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        if (type == 1) {
            RtcEngineManager.switchSelfMicMute(isSelfMute)
        } else {
            RtcEngineManager.switchSelfCameraMute(isSelfMute)
        }
    }
}
