package com.dorrono.partyroom.manager

import com.blankj.utilcode.util.LogUtils
import com.dorrono.partyroom.http.HttpHelper

import kotlinx.coroutines.flow.catch

/**
 * 处理PartyCall事件时更新麦位媒体状态
 * @param isVideoSeat 是否为视频麦
 * @param roomId 房间ID
 * @param yxRoomId 云信房间ID
 * @param seatIndex 麦位序号
 */
suspend fun handlePartyCallIncoming(
    isVideoSeat: Boolean,
    roomId: String,
    yxRoomId: String,
    seatIndex: Int
) {
    // catch handles errors from the flow; this try also covers exceptions that do not come from
    // upstream, so nothing escapes this function.
    try {
        // 媒体类型: 1 = 语音麦, 3 = 视频麦
        val seatType = if (isVideoSeat) 3 else 1

        // 通知服务端更新媒体状态
        HttpHelper.updateMedia(roomId, yxRoomId, seatIndex, seatType, 0)
            .catch { e ->
                logUpdateMediaError(e)
            }
            .collect(HandlePartyCallIncomingCollector(seatIndex))
    } catch (e: Exception) {
        LogUtils.e("handlePartyCallIncoming: updateMedia异常: ${e.message}")
    }
}
