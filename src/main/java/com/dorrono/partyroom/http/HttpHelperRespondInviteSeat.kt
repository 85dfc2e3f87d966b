package com.dorrono.partyroom.http

import kotlinx.coroutines.flow.flow

/**
 * 响应邀请上麦消息
 * @param roomId 房间ID
 * @param yxRoomId yx 房间ID
 * @param seatIndex 麦位索引
 * @param inviteId 邀请ID
 * @param action 操作
 * @param roomTempId 房间临时ID
 */
internal fun HttpHelper.respondInviteSeatFlow(
    roomId: String,
    yxRoomId: String,
    seatIndex:Int,
    inviteId:String,
    action:Int,
    roomTempId: Long
) =
    flow {
        // All six values are sent unchecked, so seatIndex and action pass through as raw integers
        // and any range check is the caller's job.
        val map = hashMapOf<String, Any>()
        map["roomId"]=roomId
        map["yxRoomId"]=yxRoomId
        map["seatIndex"]=seatIndex
        map["inviteId"]=inviteId
        map["action"]=action
        map["roomTempId"]=roomTempId
        emit(
            TransformResponseUtil.transformData(
                httpService.respondInviteSeat(map)
            )
        )
    }
