/*
 * Sends the room and target user IDs to the service's blacklist-removal call, and emits the
 * transformed response when the flow is collected.
 */
package com.dorrono.partyroom.http

import kotlinx.coroutines.flow.flow

/**
 * 移除踢出黑名单
 * @param roomId 房间ID
 * @param targetUserId 目标用户ID
 */
internal fun HttpHelper.removeKickOutBlacklistFlow(roomId: String, targetUserId: Long) =
    flow {
        val map = hashMapOf<String, Any>()
        map["roomId"]=roomId
        map["targetUserId"]=targetUserId
        // Each collection of the flow sends a new request.
        emit(TransformResponseUtil.transformData(httpService.removeKickOutBlacklist(map)))
    }
