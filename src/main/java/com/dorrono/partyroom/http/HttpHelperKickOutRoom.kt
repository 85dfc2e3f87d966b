/*
 * Cold flow that sends the kick-out request for the target user and seat on each collection and
 * emits the transformed reply.
 */
package com.dorrono.partyroom.http

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun kickOutRoomFlow(
    roomId: String, seatIndex: Int, targetUserId: Long, banType: Int, yxRoomId: String
): Flow<Any> = flow {
    emit(
        TransformResponseUtil.transformData(HttpHelper.httpService.kickOutRoom(HashMap<String, Any>().apply {
            put("roomId", roomId)
            put("seatIndex", seatIndex)
            put("targetUserId", targetUserId)
            put("yxRoomId", yxRoomId)
            // banType is passed through as given and is not interpreted here.
            put("banType", banType)
        }))
    )
}
