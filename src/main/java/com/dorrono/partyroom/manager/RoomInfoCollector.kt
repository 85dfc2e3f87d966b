/*
 * Turns a function into a FlowCollector that hands each emitted PartyRoomInfo straight to it.
 */
package com.dorrono.partyroom.manager

import com.dorrono.partyroom.entity.PartyRoomInfo

import kotlinx.coroutines.flow.FlowCollector

private class RoomInfoCollector <T: PartyRoomInfo?>(private val method: (PartyRoomInfo)-> Unit) :
    FlowCollector<PartyRoomInfo> {
    override suspend fun emit(value: PartyRoomInfo) {
        method(value)
    }
}
