/*
 * Hides the gift dialog's loading indicator. It takes a PartyRoomGift collector and a Throwable
 * cause and ignores both.
 */
package com.dorrono.partyroom.page.dialog

import com.dorrono.partyroom.entity.PartyRoomGift
import kotlinx.coroutines.flow.FlowCollector

class InitDataStopLoading(private val dialog: PartyRoomGiftDialog) {
    suspend operator fun invoke(collector: FlowCollector<PartyRoomGift>, cause: Throwable) = dialog.hideLoading()
}
