/*
 * Cold flow: each collection calls giveUpQueueSeat with both room ids and emits the transformed
 * result once.
 */
package com.dorrono.partyroom.http

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * 放弃排麦
 * @param roomId  房间id
 * @param yxRoomId  yxRoomId
 */
fun giveUpQueueSeatFlow( roomId:String,
                         yxRoomId:String
): Flow<Any?> = flow {
    // Both keys are always set; neither is skipped.
    val params = HashMap<String, Any>()
    params["roomId"] = roomId
    params["yxRoomId"] = yxRoomId
    emit(TransformResponseUtil.transformData(HttpHelper.httpService.giveUpQueueSeat(params)))
}
