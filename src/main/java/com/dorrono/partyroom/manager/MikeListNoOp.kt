/*
 * A seat-list callback whose invoke returns without reading or keeping the list.
 */
package com.dorrono.partyroom.manager

import com.dorrono.partyroom.entity.PartyRoomSeat

/** 默认的空回调，忽略收到的事件。 */
internal class MikeListNoOp : (List<PartyRoomSeat>) -> Unit {
    override fun invoke(p1: List<PartyRoomSeat>) {}
}
