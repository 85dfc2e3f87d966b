/*
 * Cold flow that sends the seat lock request on each collection and emits the transformed result,
 * declared as Boolean.
 */
package com.dorrono.partyroom.http

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun lockSeatFlow(
    roomId: String, seatIndex: Int, operatorType: Int, roomTempId: Long, yxRoomId: String
): Flow<Boolean> = flow<Boolean> {
    emit(
        TransformResponseUtil.transformData(HttpHelper.httpService.lockSeat(HashMap<String, Any>().apply {
            put("roomId", roomId)
            put("seatIndex", seatIndex)
            // yxRoomId and roomTempId are sent together with roomId on every call.
            put("yxRoomId", yxRoomId)
            put("operatorType", operatorType)
            put("roomTempId", roomTempId)
        }))
    )
}
