/*
 * When collected, sends a seat's media state update, with type and enable passed as plain Int
 * codes, and emits the single transformed response as Any.
 */
package com.dorrono.partyroom.http

import kotlinx.coroutines.flow.flow

/**
 * 麦位媒体状态更新接口
 */
fun updateMediaFlow(
    roomId: String,
    seatIndex: Int,
    type: Int,
    enable: Int,
    yxRoomId: String
) = flow {
    val body = hashMapOf<String, Any>(
        "roomId" to roomId,
        "seatIndex" to seatIndex,
        "type" to type,
        "enable" to enable,
        "yxRoomId" to yxRoomId,
    )
    emit(
        TransformResponseUtil.transformData<Any>(
            HttpHelper.getHttpService().updateMedia(body)
        )
    )
}
