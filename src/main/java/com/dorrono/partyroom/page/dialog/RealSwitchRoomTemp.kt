/*
 * Switches a party room to another template mode via a server call, then confirms with a toast and
 * logs a tracking event.
 */
package com.dorrono.partyroom.page.dialog

import com.dorrono.common.utils.ThinkingPonitEvent
import com.dorrono.library.utils.ToastUtil
import com.dorrono.partyroom.R
import com.dorrono.partyroom.entity.PartyRoomInfo
import com.dorrono.partyroom.entity.PartyRoomMode
import com.dorrono.partyroom.http.ApiExceptionHandler
import com.dorrono.partyroom.http.HttpHelper

import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

internal suspend fun PartyRoomManagerToolDialog.realSwitchRoomTemp(partyRoomInfo: PartyRoomInfo, mode: PartyRoomMode) {
    ApiExceptionHandler.getCatchFlow(
        HttpHelper.switchRoomTemp(partyRoomInfo.id, mode.roomTempId, partyRoomInfo.yxRoomId)
    )
        .onStart { showLoading() }
        .onCompletion { hideLoading() }
        .collect {
            ToastUtil.showToast(getString(R.string.operation_successful))
            // This runs inside collect, so the event is logged only for values the request flow
            // emits, after the toast; the owner id is sent as a string.
            ThinkingPonitEvent.partyRoomChangeMode(
                partyRoomInfo.id,
                partyRoomInfo.ownerId.toString(),
                mode.roomTempId
            )
        }
}
