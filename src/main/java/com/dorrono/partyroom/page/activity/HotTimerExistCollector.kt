/*
 * On each tick, if room info is loaded, asks the activity to check whether the current room still
 * exists, passing the room id and false.
 */
package com.dorrono.partyroom.page.activity

import com.dorrono.partyroom.manager.PartyRoomDataManager
import kotlinx.coroutines.flow.FlowCollector

internal class HotTimerExistCollector(
    private val activity: PartyRoomActivity
) : FlowCollector<Long> {

    override suspend fun emit(value: Long) {
        // With no room info held, the tick does nothing.
        if (PartyRoomDataManager.getRoomInfo() != null) {
            activity.checkRoomExistTop3(
                PartyRoomDataManager.getRoomInfo()!!.id,
                false,
            )
        }
    }
}
