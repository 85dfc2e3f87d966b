/*
 * Wraps a PartyRoomBackground callback as a FlowCollector, so collecting a background flow calls
 * it once for each emitted value.
 */
package com.dorrono.partyroom.manager

import com.dorrono.partyroom.entity.PartyRoomBackground
import kotlinx.coroutines.flow.FlowCollector

internal class PartyRoomBackgroundCollector(
    private val method: (PartyRoomBackground) -> Unit,
) : FlowCollector<PartyRoomBackground> {
    override suspend fun emit(msg: PartyRoomBackground) { method(msg) }
}
