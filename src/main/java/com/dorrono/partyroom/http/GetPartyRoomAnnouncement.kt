/*
 * Each collection of the returned flow builds a map holding only the room id, requests that room's
 * announcement and emits the converted reply once.
 */
package com.dorrono.partyroom.http

import com.dorrono.partyroom.entity.PartyRoomAnnouncement
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun getPartyRoomAnnouncementFlow(roomId:String): Flow<PartyRoomAnnouncement> =
    flow {
        var map = HashMap<String, Any>()
        map["roomId"] = roomId
        val result = HttpHelper.httpService.getPartyRoomAnnouncement(map)
        emit( TransformResponseUtil.transformData( result))
    }
