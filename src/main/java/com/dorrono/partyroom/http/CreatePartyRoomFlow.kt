/*
 * Creates a party room by packing its name, avatar, greeting, language, template id and background
 * image id into a parameter map, then emits the response as PartyRoomInfo.
 */
package com.dorrono.partyroom.http

import com.dorrono.partyroom.entity.PartyRoomInfo
import kotlinx.coroutines.flow.flow

fun createPartyRoomFlow(
    roomName: String,
    roomAvatar: String,
    greetingMessage: String,
    roomLanguage: String,
    roomTempId: Long,
    bgImgId: String
) = flow {
    val params = HashMap<String, Any>().apply {
        put("roomName", roomName)
        put("roomAvatar", roomAvatar)
        put("greetingMessage", greetingMessage)
        put("roomLanguage", roomLanguage)
        put("roomTempId", roomTempId)
        put("bgImgId", bgImgId)
    }
    // The service call runs only when the flow is collected, so each collector sends its own
    // create request.
    emit(TransformResponseUtil.transformData<PartyRoomInfo>(HttpHelper.httpService.createPartyRoom(params)))
}
