/*
 * Opens the backpack gift dialog as a child of this gift dialog. It hands over the balance text
 * currently shown and the room info card, and records a backpack click event first.
 */
package com.dorrono.partyroom.page.dialog

import android.view.View
import com.dorrono.common.utils.ThinkingPonitEvent

class BackpackListener(
    private val clickTarget: View,
    private val dialog: PartyRoomGiftDialog,
) : View.OnClickListener {
    override fun onClick(v: View) {
        clickTarget.isClickable = false
        ThinkingPonitEvent.partyRoomBackpackGiftClick("Party")
        BackpackGiftDialog
            .newInstance(
                dialog.binding.tvBalance.text.toString(),
                dialog.roomInfoCard,
            ).show(dialog.childFragmentManager, "")
        // BackpackReset makes the target clickable again after 1000 ms.
        clickTarget.postDelayed(BackpackReset(clickTarget), 1000)
    }
}
