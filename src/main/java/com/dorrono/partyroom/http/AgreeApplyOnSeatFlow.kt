/*
 * Builds a cold Flow that, only when collected, sends the agree-apply-on-seat request with all six
 * arguments keyed by field name and emits the reply after TransformResponseUtil.transformData.
 */
package com.dorrono.partyroom.http

import kotlinx.coroutines.flow.flow

fun agreeApplyOnSeatFlow(targetUserId: Long, seatIndex: Int, roomId: String, operatorType: Int, yxRoomId: String, roomTempId: Long) = flow {
    emit(
        TransformResponseUtil.transformData(HttpHelper.httpService.agreeApplyOnSeat(
            hashMapOf(
                "roomId" to roomId,
                "seatIndex" to seatIndex,
                "targetUserId" to targetUserId,
                "operatorType" to operatorType,
                "yxRoomId" to yxRoomId,
                "roomTempId" to roomTempId
            )
        ))
    )
}
