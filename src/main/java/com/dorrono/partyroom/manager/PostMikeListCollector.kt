/*
 * Lets a seat-list flow be collected straight into a PartyRoomDataManager, because postMikeList
 * runs inside emit in the collecting coroutine for each list.
 */
package com.dorrono.partyroom.manager

import com.dorrono.partyroom.entity.PartyRoomSeat
import kotlinx.coroutines.flow.FlowCollector

/**
 * 将收到的麦位列表转交给 [com.dorrono.partyroom.manager.PartyRoomDataManager.postMikeList].
 */
internal class PostMikeListCollector(
    private val manager: PartyRoomDataManager,
) : FlowCollector<List<PartyRoomSeat>> {
    override suspend fun emit(value: List<PartyRoomSeat>) { manager.postMikeList(value) }
}
