package com.dorrono.partyroom.http

import kotlinx.coroutines.flow.flow

/**
 * 拒绝队列中的连麦申请
 * @param roomId 房间ID
 * @param targetUserId 目标用户ID
 * @param yxRoomId yx 房间ID
 */
internal fun HttpHelper.refuseQueueSeatFlow(roomId: String, targetUserId: Long, yxRoomId: String) =
    flow {
        // The flow is cold: the request is sent only when the flow is collected, and again on
        // every new collection.
        val map = hashMapOf<String, Any>()
        map["roomId"] = roomId
        map["targetUserId"] = targetUserId
        map["yxRoomId"] = yxRoomId
        emit(
            TransformResponseUtil.transformData(
                httpService.refuseQueueSeat(map)
            )
        )
    }
