/*
 * Closes the host seat through a request flow, showing loading while it runs, then updating the
 * seat views and showing a toast for each result it emits.
 */
package com.dorrono.partyroom.page.dialog

import com.dorrono.library.http.HttpResult
import com.dorrono.library.utils.ToastUtil
import com.dorrono.partyroom.R
import com.dorrono.partyroom.entity.PartyRoomInfo
import com.dorrono.partyroom.http.ApiExceptionHandler
import com.dorrono.partyroom.http.HttpHelper
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

/**
 * 关闭房主麦位
 */
internal suspend fun PartyRoomManagerToolDialog.closeHostSeatFlow(partyRoomInfo: PartyRoomInfo) {
    ApiExceptionHandler.getCatchFlow(
        HttpHelper.closeHostSeat(
            partyRoomInfo.id,
            partyRoomInfo.yxRoomId,
            partyRoomInfo.roomTempId
        )
    )
        .onStart(showLoadingOnStart())
        .onCompletion {
            // onCompletion runs whether the flow ends normally, fails or is cancelled, so loading
            // is hidden in each case.
            hideLoading()
        }
        .collect { httpResult: HttpResult<String> ->
            binding.ivHostSeat.isSelected = false
            // The result value is not read; any emission unselects both seat views and sets the
            // off label.
            binding.tvHostSeatStatus.isSelected = false
            binding.tvHostSeatStatus.text = getString(R.string.off)
            ToastUtil.showToast(getString(R.string.host_seat_is_turned_off))
        }
}
