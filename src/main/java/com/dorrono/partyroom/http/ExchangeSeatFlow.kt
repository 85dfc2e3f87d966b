package com.dorrono.partyroom.http

import kotlinx.coroutines.flow.flow

/**
 * 交换椅子 API
 *
 * @param roomId      房间ID
 * @param seatIndex   新座位索引
 * @param seatType    座位类型
 * @param operatorType 操作人类型
 * @param yxRoomId    网易房间Id
 */
fun exchangeSeatFlow(
    roomId: String,
    seatIndex: Int,
    seatType: Int,
    operatorType: Int,
    yxRoomId: String,
    //房间临时id
    roomTempId: Long
) = flow<Any?> {
    // Values are boxed as Any since the map mixes String, Int and Long.
    val map = HashMap<String, Any>()
    map["roomId"] = roomId
    map["seatIndex"] = seatIndex
    map["seatType"] = seatType
    map["operatorType"] = operatorType
    map["yxRoomId"] = yxRoomId
    map["roomTempId"] = roomTempId

    // One emit, then completion; each collection resends it.
    emit(TransformResponseUtil.transformData(HttpHelper.httpService.exchangeSeat(map)))
}
