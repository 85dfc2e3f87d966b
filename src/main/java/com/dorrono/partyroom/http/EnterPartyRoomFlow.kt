/*
 * Enters a party room as anchor and emits the server response as PartyRoomInfo once collected.
 */
package com.dorrono.partyroom.http

import com.dorrono.partyroom.entity.PartyRoomInfo
import kotlinx.coroutines.flow.flow

/**
 * 进入房间
 */
fun enterPartyRoomFlow(
    roomId: String,
    password: String
) = flow {
    val params = HashMap<String, Any>().apply {
        put("roomId", roomId)
        // An empty password is left out of the map entirely instead of being sent as an empty
        // value.
        if (password.isNotEmpty()) put("password", password)
        put("isAnchor", true)
    }
    emit(TransformResponseUtil.transformData<PartyRoomInfo>(HttpHelper.httpService.enterPartyRoom(params)))
}
