/*
 * Passes each PartyRoomGift that a flow emits to the dialog's setUpGiftConfig, one value at a
 * time.
 */
package com.dorrono.partyroom.page.dialog

import com.dorrono.partyroom.entity.PartyRoomGift
import kotlinx.coroutines.flow.FlowCollector

class SetUpGiftCollector(private val dialog: PartyRoomGiftDialog) : FlowCollector<PartyRoomGift> {
    override suspend fun emit(value: PartyRoomGift) = dialog.setUpGiftConfig(value)
}
