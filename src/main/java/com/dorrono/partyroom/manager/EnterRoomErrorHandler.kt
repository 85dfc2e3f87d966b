/*
 * Error callback for entering a party room. A kick-out or frozen-room code closes
 * PartyRoomActivity, and every other error code is ignored.
 */
package com.dorrono.partyroom.manager

import com.blankj.utilcode.util.ActivityUtils
import com.dorrono.library.http.exception.ApiException
import com.dorrono.library.http.exception.ErrorStatus
import com.dorrono.partyroom.page.activity.PartyRoomActivity

object EnterRoomErrorHandler : (ApiException) -> Unit {
    override fun invoke(it: ApiException) {
        if (it.errorCode == ErrorStatus.KICK_OUT_PARTY_ROOM ||
            it.errorCode == ErrorStatus.ROOM_FROZEN
        ) {
            ActivityUtils.finishActivity(PartyRoomActivity::class.java)
        }
    }
}
