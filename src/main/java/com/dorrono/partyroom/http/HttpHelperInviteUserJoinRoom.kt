/*
 * Cold flow that, when collected, asks to invite the given accounts into the room.
 */
package com.dorrono.partyroom.http

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun inviteUserJoinRoomFlow(roomId: String, inviteYxAccIds: List<String>): Flow<Any> = flow {
    emit(
        TransformResponseUtil.transformData(HttpHelper.httpService.inviteUserJoinRoom(HashMap<String, Any>().apply {
            put("roomId", roomId)
            // The list is put in as one value, even when it is empty.
            put("inviteYxAccIds", inviteYxAccIds)
        }))
    )
}
