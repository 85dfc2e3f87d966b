/*
 * Singleton factory function that builds a new PartyRoomGiftPagerAdapter on every invocation,
 * never reusing one.
 */
package com.dorrono.partyroom.page.dialog

import com.dorrono.partyroom.page.adapter.PartyRoomGiftPagerAdapter

internal object  PartyRoomGiftDialogPagerAdapterProvider:()->PartyRoomGiftPagerAdapter {
    override fun invoke(): PartyRoomGiftPagerAdapter {
        return PartyRoomGiftPagerAdapter()
    }
}
