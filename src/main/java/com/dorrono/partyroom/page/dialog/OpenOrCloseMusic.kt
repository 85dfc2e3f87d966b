/*
 * Toggles a party room's music via a server call, with a loading indicator around it and a toast
 * naming the new state.
 */
package com.dorrono.partyroom.page.dialog

import com.dorrono.library.utils.ToastUtil
import com.dorrono.partyroom.R
import com.dorrono.partyroom.entity.PartyRoomInfo
import com.dorrono.partyroom.http.ApiExceptionHandler
import com.dorrono.partyroom.http.HttpHelper

import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

/**
 * When isSelected is true the call sends flag 0 and the toast reports closed; when it is false it
 * sends 1 and reports opened.
 */
internal suspend fun PartyRoomManagerToolDialog.openOrCloseMusic(partyRoomInfo: PartyRoomInfo, isSelected: Boolean) {
    // hideLoading runs whether the flow completes normally or with an exception.
    ApiExceptionHandler.getCatchFlow(
        HttpHelper.enableMusic(partyRoomInfo.id, if (isSelected) 0 else 1, partyRoomInfo.yxRoomId)
    )
        .onStart { showLoading() }
        .onCompletion { hideLoading() }
        .collect {
            if (!isSelected) {
                ToastUtil.showToast(context?.getString(R.string.opened_successful))
            } else {
                ToastUtil.showToast(context?.getString(R.string.closed_successful))
            }
        }
}
