/*
 * Switches song requests for a room by sending both room ids and the Int flag isEnable, then emits
 * the transformed response.
 */
package com.dorrono.partyroom.http

import kotlinx.coroutines.flow.flow

/**
 *  开关点歌
 */
fun enableMusicFlow(
    roomId: String,
    isEnable: Int,
    yxRoomId: String
) = flow {
    val params = HashMap<String, Any>().apply {
        put("roomId", roomId)
        put("isEnable", isEnable)
        put("yxRoomId", yxRoomId)
    }
    emit(TransformResponseUtil.transformData<Any>(HttpHelper.httpService.enableMusic(params)))
}
