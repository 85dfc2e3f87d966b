/*
 * Shows the backpack red dot only when the flow emits true; both false and null hide it with GONE.
 */
package com.dorrono.partyroom.page.dialog

import android.view.View
import kotlinx.coroutines.flow.FlowCollector

class BackpackRedDotCollector(private val dialog: PartyRoomGiftDialog) : FlowCollector<Boolean?> {
    override suspend fun emit(value: Boolean?) {
        dialog.binding.viewBackpackRedDot.visibility = if (value == true) View.VISIBLE else View.GONE
    }
}
