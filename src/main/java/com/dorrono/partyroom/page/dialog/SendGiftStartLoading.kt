/*
 * Shows the gift dialog's loading indicator. It takes a SendPartyRoomGift flow collector, which it
 * ignores.
 */
package com.dorrono.partyroom.page.dialog

import com.dorrono.partyroom.entity.SendPartyRoomGift
import kotlinx.coroutines.flow.FlowCollector

class SendGiftStartLoading(private val dialog: PartyRoomGiftDialog) {
    suspend operator fun invoke(collector: FlowCollector<SendPartyRoomGift>) = dialog.showLoading()
}
