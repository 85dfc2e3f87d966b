package com.dorrono.partyroom.http

import kotlinx.coroutines.flow.flow

/**
 * 退出房间 API
 *
 * @param roomId      房间ID
 * @param seatIndex   当前座位索引
 * @param yxRoomId    网易房间Id
 */
fun exitPartyRoomFlow(
    roomId: String,
    seatIndex: Int,
    yxRoomId: String
) = flow<Any?> {
    val map = HashMap<String, Any>()
    map["roomId"] = roomId
    map["seatIndex"] = seatIndex
    map["yxRoomId"] = yxRoomId

    // Each collection sends a new exit request, so collect it once per exit.
    emit(TransformResponseUtil.transformData(HttpHelper.httpService.exitPartyRoom(map)))
}
