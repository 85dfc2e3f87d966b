/*
 * Cold flow that posts party-room updates and emits the transformed response.
 */
package com.dorrono.partyroom.http

import kotlinx.coroutines.flow.flow

fun updatePartyRoomFlow(params: Map<String, Any>) = flow {
    val result = HttpHelper.httpService.updatePartyRoom(params)
    emit(TransformResponseUtil.transformData(result))
}
