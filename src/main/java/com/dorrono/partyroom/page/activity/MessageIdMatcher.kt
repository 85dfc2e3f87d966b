/*
 * Predicate that matches a party room message whose messageId equals the given id exactly.
 */
package com.dorrono.partyroom.page.activity

import com.dorrono.partyroom.entity.PartyRoomMsg

internal class MessageIdMatcher(private val messageId: String) : (PartyRoomMsg) -> Boolean {
    override fun invoke(msg: PartyRoomMsg): Boolean {
        return msg.messageId == messageId
    }
}
