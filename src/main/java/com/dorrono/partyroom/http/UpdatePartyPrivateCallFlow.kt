/*
 * Sends a room's private-call toggle and emits the transformed response when collected.
 */
package com.dorrono.partyroom.http

import kotlinx.coroutines.flow.flow

fun updatePartyPrivateCallFlow(roomId: String,
                           enable: Int,
                           giftId: String?) = flow {
    val params = HashMap<String, Any>()
    params["roomId"] = roomId
    params["enable"] = enable
    // A null or empty giftId is left out of the params instead of being sent.
    giftId?.takeIf {
        giftId.isNotEmpty()
    }?.let {
        params["giftId"] = it
    }
    emit(TransformResponseUtil.transformData(HttpHelper.httpService.updatePartyPrivateCall(params)))
}
