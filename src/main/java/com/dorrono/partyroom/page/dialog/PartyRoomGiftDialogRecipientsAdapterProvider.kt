/*
 * Singleton factory function returning a fresh PartyRoomGiftRecipientsAdapter on each invocation,
 * so callers never share one.
 */
package com.dorrono.partyroom.page.dialog

import com.dorrono.partyroom.page.adapter.PartyRoomGiftRecipientsAdapter

internal object  PartyRoomGiftDialogRecipientsAdapterProvider:()->PartyRoomGiftRecipientsAdapter {
    override fun invoke(): PartyRoomGiftRecipientsAdapter {
        return PartyRoomGiftRecipientsAdapter()
    }
}
