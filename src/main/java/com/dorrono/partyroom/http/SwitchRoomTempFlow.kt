/*
 * When collected, asks the service to switch the room's template and emits the single response
 * after TransformResponseUtil.transformData converts it to Any.
 */
package com.dorrono.partyroom.http

import kotlinx.coroutines.flow.flow

/**
 * 模板切换
 */
fun switchRoomTempFlow(
    roomId: String,
    roomTempId: Long,
    yxRoomId: String
) = flow {
    val body = hashMapOf<String, Any>(
        "roomId" to roomId,
        "roomTempId" to roomTempId,
        "yxRoomId" to yxRoomId,
    )
    emit(
        TransformResponseUtil.transformData<Any>(
            HttpHelper.getHttpService().switchRoomTemp(body)
        )
    )
}
