/*
 * Sends a gift from PartyRoomGiftDialog by collecting the send request wrapped by
 * ApiExceptionHandler.getCatchFlow. Loading display and a disabled send button bracket the
 * request. A collected result shows a success toast, records an analytics event and dismisses the
 * dialog.
 */
package com.dorrono.partyroom.page.dialog

import com.dorrono.common.utils.ThinkingPonitEvent
import com.dorrono.library.utils.ToastUtil
import com.dorrono.partyroom.R
import com.dorrono.partyroom.http.ApiExceptionHandler
import com.dorrono.partyroom.http.HttpHelper
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

internal suspend fun PartyRoomGiftDialog.sendGift(
    partyRoomId: String,
    giftId: String,
    giftNum: String,
    selectedYxAccIds: ArrayList<String>,
    selectedUserIds: ArrayList<Long>,
    mikeOwnerId: Long,
    selectedUserTypes: ArrayList<String>
){
    ApiExceptionHandler.getCatchFlow(
        HttpHelper.sendPartyRoomGift(partyRoomId,giftId,giftNum, selectedYxAccIds)
    ).onStart {
        SendGiftStartLoading(this@sendGift)(this)
        binding.tvSend.isEnabled = false
    }.onCompletion {
        // Runs after success, failure or cancellation; getCatchFlow has already shown a failure.
        hideLoading()
        // Re-enabling here rather than in collect lets the user press send again after a failed
        // request.
        binding.tvSend.isEnabled = true
    }.collect {
        ToastUtil.showToast(getString(R.string.send_gift_success))
        // The gift count is multiplied by the number of recipients: giftNum "3" with 2 selected
        // users gives 6, and the reported value is 6 times giftPrice.
        val num = giftNum.toInt() * selectedUserIds.size
        ThinkingPonitEvent.partyRoomSentGift(
            path,
            partyRoomId,
            mikeOwnerId.toString(),
            selectedUserIds.joinToString(","),
            giftId, num, num * giftVo!!.giftPrice.toLong(),
            selectedUserTypes.joinToString(","),
        )
        dismiss()
    }


}
