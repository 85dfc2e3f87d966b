package com.dorrono.partyroom.http

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * 上下麦
 * @param roomId  房间id
 * @param seatIndex 麦位
 * @param yxRoomId  yxRoomId
 * @param roomTempId   roomTempId
 * @param targetUserId  目标用户ID
 * @param operatorType  操作类型
 */
fun holdSeatFlow( roomId:String,
                  seatIndex: Int,
                  targetUserId: Long,
                  operatorType:Int,
                  yxRoomId:String,
                  roomTempId:Long,
): Flow<Any?> = flow {
    // All six values are always sent. seatIndex and operatorType go as Int, targetUserId and
    // roomTempId as Long. Renaming a key changes the request itself.
    val params = HashMap<String, Any>()
    params["roomId"] = roomId
    params["seatIndex"] = seatIndex
    params["targetUserId"] = targetUserId
    params["operatorType"] = operatorType
    params["yxRoomId"] = yxRoomId
    params["roomTempId"] = roomTempId
    emit(TransformResponseUtil.transformData(HttpHelper.httpService.holdSeat(params)))
}
