/*
 * Cold flow that sends the room lock or unlock request on each collection.
 */
package com.dorrono.partyroom.http

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * 锁定/解锁房间
 */
fun lockRoomFlow(roomId: String, lockRoomFlag: Int, password: String): Flow<Any> = flow {
    emit(
        TransformResponseUtil.transformData(HttpHelper.httpService.lockRoom(HashMap<String, Any>().apply {
            put("roomId", roomId)
            put("lockRoomFlag", lockRoomFlag)
            // An empty password leaves the key out of the request entirely instead of sending a
            // blank value.
            if (password.isNotEmpty()) put("password", password)
        }))
    )
}
