/*
 * Sends a microphone or camera enable change for one seat to the server and shows loading until
 * the flow finishes. Each emitted result mutes or unmutes the local device through
 * MediaMuteCollector.
 */
package com.dorrono.partyroom.page.activity

import com.dorrono.partyroom.http.ApiExceptionHandler
import com.dorrono.partyroom.http.HttpHelper

import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

/**
 * 控制当前坐位上麦者的麦克和摄像头
 * @param type 1 麦克 2 摄像头
 */
suspend fun PartyRoomActivity.updateMicOrCameraMediaFlow(
    partyRoomId: String,
    yxRoomId: String,
    seatIndex: Int,
    type: Int,
    enable: Int,
    isSelfMute: Boolean
) {
    ApiExceptionHandler.getCatchFlow(
        HttpHelper.updateMedia(partyRoomId, yxRoomId, seatIndex, type, enable)
    )
        .onStart {
            showLoading()
        }
        .onCompletion {
            hideLoading()
        }
        .collect(MediaMuteCollector(type, isSelfMute))
}
