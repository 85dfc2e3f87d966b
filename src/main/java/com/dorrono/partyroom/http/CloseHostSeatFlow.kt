/*
 * Returns a cold Flow that sends the close-host-seat request each time it is collected.
 */
package com.dorrono.partyroom.http

import kotlinx.coroutines.flow.flow

fun closeHostSeatFlow(roomId: String, yxRoomId: String, roomTempId: Long) = flow {
    // The service reply is emitted as returned, without TransformResponseUtil.transformData.
    emit(
        HttpHelper.httpService.closeHostSeat(
            hashMapOf(
                "roomId" to roomId,
                "yxRoomId" to yxRoomId,
                "roomTempId" to roomTempId
            )
        )
    )
}
