/*
 * Shows the gift dialog's loading indicator. It takes a PartyRoomGift flow collector, which it
 * ignores.
 */
package com.dorrono.partyroom.page.dialog

import com.dorrono.partyroom.entity.PartyRoomGift
import kotlinx.coroutines.flow.FlowCollector

class InitDataStartLoading(private val dialog: PartyRoomGiftDialog) {
    suspend operator fun invoke(collector: FlowCollector<PartyRoomGift>) = dialog.showLoading()
}
