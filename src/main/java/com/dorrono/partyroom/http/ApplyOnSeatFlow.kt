/*
 * Returns a cold Flow that sends the apply-on-seat request each time it is collected.
 */
package com.dorrono.partyroom.http

import kotlinx.coroutines.flow.flow

fun applyOnSeatFlow(seatIndex: Int, roomId: String, yxRoomId: String, roomTempId: Long) = flow {
    // The raw service reply is emitted here, without TransformResponseUtil.transformData.
    emit(
        HttpHelper.httpService.applyOnSeat(
            hashMapOf(
                "roomId" to roomId,
                "seatIndex" to seatIndex,
                "yxRoomId" to yxRoomId,
                "roomTempId" to roomTempId,
            )
        )
    )
}
