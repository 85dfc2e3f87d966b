/*
 * Turns mic-seat applications on or off by sending HttpHelper.updateOnSeatEnable through
 * ApiExceptionHandler.getCatchFlow, with loading shown on start and hidden on completion. For each
 * emitted result it copies the flag into partyRoomInfo.onSeatApplySwitch and updates the dialog's
 * icon and text. It then shows a matching toast and reports an open or close tracking event.
 */
package com.dorrono.partyroom.page.dialog

import com.dorrono.common.helper.LoginHelper
import com.dorrono.common.utils.ThinkingPonitEvent
import com.dorrono.library.utils.ToastUtil
import com.dorrono.partyroom.R
import com.dorrono.partyroom.entity.PartyRoomInfo
import com.dorrono.partyroom.http.ApiExceptionHandler
import com.dorrono.partyroom.http.HttpHelper
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

/**
 * 开启或关闭上麦申请
 */
suspend fun PartyRoomManagerToolDialog.openOrCloseMicApplication(partyRoomInfo: PartyRoomInfo, enable: Int) {
    ApiExceptionHandler.getCatchFlow(
        HttpHelper.updateOnSeatEnable(partyRoomInfo.id, enable)
    )
        .onStart { showLoading() }
        .onCompletion { hideLoading() }
        .collect {
            // Only 1 counts as on, so 0 or 2 both clear the switch and show the off label.
            partyRoomInfo.onSeatApplySwitch = enable == 1
            binding.ivMicApplication.isSelected = enable == 1
            binding.tvMicApplication.isSelected = enable == 1
            binding.tvMicApplication.text = getString(
                if (enable == 1) R.string.on else R.string.off
            )
            if (enable == 1) {
                ToastUtil.showToast(getString(R.string.mic_application_is_turned_on))
                // Both events send the room id, the logged-in user's id and the room's temp id.
                ThinkingPonitEvent.partyRoomApplySeatOpen(
                    partyRoomInfo.id,
                    LoginHelper.get().loginEntity.userId.toString(),
                    partyRoomInfo.roomTempId
                )
            } else {
                ToastUtil.showToast(getString(R.string.mic_application_is_turned_off))
                ThinkingPonitEvent.partyRoomApplySeatClose(
                    partyRoomInfo.id,
                    LoginHelper.get().loginEntity.userId.toString(),
                    partyRoomInfo.roomTempId
                )
            }
        }
}
