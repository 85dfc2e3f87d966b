/*
 * Feeds each collected PartyRoomBackground into the manager, because postPartyRoomBackground is
 * called inside emit once per value, in the coroutine that collects the flow.
 */
package com.dorrono.partyroom.manager

import com.dorrono.partyroom.entity.PartyRoomBackground
import kotlinx.coroutines.flow.FlowCollector

/**
 * 将收到的房间背景转交给 [com.dorrono.partyroom.manager.PartyRoomDataManager.postPartyRoomBackground].
 */
internal class PostRoomBackgroundCollector(
    private val manager: PartyRoomDataManager,
) : FlowCollector<PartyRoomBackground> {
    override suspend fun emit(value: PartyRoomBackground) { manager.postPartyRoomBackground(value) }
}
