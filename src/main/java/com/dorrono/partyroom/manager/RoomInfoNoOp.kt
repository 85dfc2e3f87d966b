/*
 * Accepts a PartyRoomInfo and does nothing with it.
 */
package com.dorrono.partyroom.manager

import com.dorrono.partyroom.entity.PartyRoomInfo

private object RoomInfoNoOp : (PartyRoomInfo)-> Unit {
    override fun invoke(p: PartyRoomInfo) {}
}
