/*
 * When collected, requests the host's seat using the room, seat, yx room and template ids, and
 * emits the raw service response without passing it through TransformResponseUtil.
 */
package com.dorrono.partyroom.http

import kotlinx.coroutines.flow.flow

/**
 * 房主上麦
 */
fun setHostSeatFlow(
    roomId: String,
    seatIndex: Int,
    yxRoomId: String,
    roomTempId: Long
) = flow {
    emit(
        HttpHelper.getHttpService().setHostSeat(
            hashMapOf<String, Any>(
                "roomId" to roomId,
                "seatIndex" to seatIndex,
                "yxRoomId" to yxRoomId,
                "roomTempId" to roomTempId
            )
        )
    )
}
