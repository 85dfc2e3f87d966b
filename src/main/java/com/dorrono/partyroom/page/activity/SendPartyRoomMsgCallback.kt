/*
 * Forwards each string to PartyRoomDataManager.sendText, passing null as its second argument.
 */
package com.dorrono.partyroom.page.activity

import com.dorrono.partyroom.manager.PartyRoomDataManager

internal object SendPartyRoomMsgCallback : (String) -> Unit {
    override fun invoke(msg: String) {
        PartyRoomDataManager.sendText(msg, null)
    }
}
