/*
 * Cold flow that sends the seat invitation request each time it is collected and emits the single
 * transformed result.
 */
package com.dorrono.partyroom.http

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun inviteOnSeatFlow(
    roomId: String, seatIndex: Int, targetUserId: Long, operatorType: Int, roomTempId: Long, yxRoomId: String
): Flow<Any> = flow {
    emit(
        TransformResponseUtil.transformData(HttpHelper.httpService.inviteOnSeat(HashMap<String, Any>().apply {
            put("roomId", roomId)
            put("seatIndex", seatIndex)
            put("targetUserId", targetUserId)
            put("operatorType", operatorType)
            put("yxRoomId", yxRoomId)
            put("roomTempId", roomTempId)
        }))
    )
}
