/*
 * Returns a cold Flow that, on each collection, asks checkNeedPartyRoomPassword about roomId and
 * emits the transformed reply.
 */
package com.dorrono.partyroom.http

import kotlinx.coroutines.flow.flow

fun checkNeedPartyRoomPasswordFlow(roomId: String) = flow {
    emit(
        TransformResponseUtil.transformData(HttpHelper.httpService.checkNeedPartyRoomPassword(
            hashMapOf(
                "roomId" to roomId
            )
        ))
    )
}
