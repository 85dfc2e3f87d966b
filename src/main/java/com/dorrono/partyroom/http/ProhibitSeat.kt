package com.dorrono.partyroom.http

import kotlinx.coroutines.flow.flow

/**
 * 禁麦
 *
 * @param roomId 房间 ID
 * @param seatIndex 麦位序号
 * @param yxRoomId 聊天室 ID
 * @param operatorType 操作类型
 * @param roomTempId 房间临时 ID
 */
fun prohibitSeatFlow(roomId: String, seatIndex: Int, yxRoomId: String, operatorType: Int, roomTempId: Long) = flow {
    // The map accepts null values, though every argument here is non-null.
    val map = HashMap<String, Any?>()
    map["roomId"] = roomId
    map["seatIndex"] = seatIndex
    map["yxRoomId"] = yxRoomId
    map["operatorType"] = operatorType
    // roomTempId is a Long, while roomId and yxRoomId are Strings.
    map["roomTempId"] = roomTempId
    emit(TransformResponseUtil.transformData<Any>(HttpHelper.httpService.prohibitSeat(map)))
}
