/*
 * Sends a room's new announcement text to the server and emits the transformed response when the
 * flow is collected.
 */
package com.dorrono.partyroom.http

import kotlinx.coroutines.flow.flow

/**
 * 编辑房间公告
 */
fun editPartyRoomAnnouncementFlow(
    roomId: String, announcement: String
) = flow {
    val params = HashMap<String, Any>().apply {
        put("roomId", roomId)
        put("announcement", announcement)
    }
    emit(TransformResponseUtil.transformData<Any>(HttpHelper.httpService.editPartyRoomAnnouncement(params)))
}
