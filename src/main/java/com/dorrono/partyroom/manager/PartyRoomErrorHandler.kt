/*
 * Registers a business-error callback that closes PartyRoomActivity when an API error reports a
 * kick-out or a frozen room, and returns true so ApiErrorHandler treats those two codes as
 * handled.
 */
package com.dorrono.partyroom.manager

import com.blankj.utilcode.util.ActivityUtils
import com.dorrono.common.http.ApiErrorHandler
import com.dorrono.library.http.exception.ApiException
import com.dorrono.library.http.exception.ErrorStatus
import com.dorrono.partyroom.page.activity.PartyRoomActivity

object PartyRoomErrorHandler {
    private val handler = ApiErrorHandler.BusinessErrorHandler { e: ApiException ->
        var handled = false
        when (e.errorCode) {
            ErrorStatus.KICK_OUT_PARTY_ROOM,
            ErrorStatus.ROOM_FROZEN-> {
                ActivityUtils.finishActivity(PartyRoomActivity::class.java)
                handled = true
            }
        }
        // Every other error code yields false.
        handled
    }

    fun register(){
        ApiErrorHandler.registerBusinessHandler(handler)
    }
}
