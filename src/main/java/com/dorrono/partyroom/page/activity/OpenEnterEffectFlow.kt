/*
 * Requests the enter effect for the room and collects the result without acting on it and without
 * any loading indicator.
 */
package com.dorrono.partyroom.page.activity

import com.dorrono.partyroom.entity.PartyRoomInfo
import com.dorrono.partyroom.http.ApiExceptionHandler
import com.dorrono.partyroom.http.HttpHelper

suspend fun openEnterEffectFlow(roomInfo: PartyRoomInfo) {
    ApiExceptionHandler.getCatchFlow(HttpHelper.openEffect(roomInfo.id))
        .collect(OpenEnterEffectCollector)
}
