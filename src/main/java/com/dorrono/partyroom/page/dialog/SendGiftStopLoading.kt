/*
 * Hides the gift dialog's loading indicator. It takes a SendPartyRoomGift collector and a
 * Throwable cause and ignores both.
 */
package com.dorrono.partyroom.page.dialog

import com.dorrono.partyroom.entity.SendPartyRoomGift
import kotlinx.coroutines.flow.FlowCollector

class SendGiftStopLoading(private val dialog: PartyRoomGiftDialog) {
    suspend operator fun invoke(collector: FlowCollector<SendPartyRoomGift>, cause: Throwable) = dialog.hideLoading()
}
