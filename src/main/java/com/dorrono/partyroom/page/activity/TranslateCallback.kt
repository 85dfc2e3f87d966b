/*
 * Stores a successful translation on the message and redraws its row at position; a failure leaves
 * the message unchanged.
 */
package com.dorrono.partyroom.page.activity

import com.dorrono.library.interf.Callback
import com.dorrono.partyroom.entity.PartyRoomTextMsg

//翻译结果的回调
class TranslateCallback(
    private val partyRoomTextMsg: PartyRoomTextMsg,
    private val activity: PartyRoomActivity,
    private val position: Int
) : Callback<String> {
    override fun onSuccess(data: String) {
        partyRoomTextMsg.translationText = data
        activity.partyRoomMsgAdapter.notifyItemChanged(position)
    }

    override fun onFailure(throwable: Throwable) {

    }

}
