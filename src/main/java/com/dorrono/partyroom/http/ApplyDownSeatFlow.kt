/*
 * Returns a cold Flow that, on each collection, sends the apply-down-seat request with room and
 * seat fields and emits the TransformResponseUtil.transformData result.
 */
package com.dorrono.partyroom.http

import kotlinx.coroutines.flow.flow

fun applyDownSeatFlow(seatIndex: Int, roomId: String, yxRoomId: String, roomTempId: Long) = flow {
    emit(
        TransformResponseUtil.transformData(HttpHelper.httpService.applyDownSeat(
            hashMapOf(
                "roomId" to roomId,
                "seatIndex" to seatIndex,
                "yxRoomId" to yxRoomId,
                "roomTempId" to roomTempId
            )
        ))
    )
}
