/*
 * Requests deletion of a party-room message, identified by room, server message id, timestamp and
 * sender account, and emits the server's Boolean result when collected.
 */
package com.dorrono.partyroom.http

import kotlinx.coroutines.flow.flow

fun deletePartyMsgFlow(
    roomId: String,
    msgIdServer: String,
    msgTimetag: Long,
    fromAccid: String
) = flow {
    val params = HashMap<String, Any>().apply {
        put("roomId", roomId)
        put("msgIdServer", msgIdServer)
        put("msgTimetag", msgTimetag)
        put("fromAccid", fromAccid)
    }
    emit(TransformResponseUtil.transformData<Boolean>(HttpHelper.httpService.deletePartyMsg(params)))
}
