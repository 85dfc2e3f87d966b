/*
 * Adapts a callback that takes a list of PartyRoomSeat into a FlowCollector, passing on each
 * emitted list.
 */
package com.dorrono.partyroom.manager

import com.dorrono.partyroom.entity.PartyRoomSeat
import kotlinx.coroutines.flow.FlowCollector

internal class MikeListCollector(
    private val method: (List<PartyRoomSeat>) -> Unit,
) : FlowCollector<List<PartyRoomSeat>> {
    override suspend fun emit(msg: List<PartyRoomSeat>) { method(msg) }
}
