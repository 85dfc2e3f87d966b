/*
 * Takes the entered room's info and ignores null. Otherwise it stores the seat list and posts the
 * info, then loads music settings and the user's own info, then sets up RTC and the chat room.
 */
package com.dorrono.partyroom.manager

import com.dorrono.partyroom.entity.PartyRoomInfo

import kotlinx.coroutines.flow.FlowCollector

class EnterRoomInfoCollector(
    private val manager: PartyRoomDataManager
) : FlowCollector<PartyRoomInfo?> {

    override suspend fun emit(value: PartyRoomInfo?) {
        value?.let {
            manager.mMikeList = it.roomSeatList
            manager.postRoomInfo(it)
            manager.loadMusicSetting(it.id)
            manager.loadSelfUserInfo()
            manager.setUpRtcEngineManagerAndYxChatRoom()
        }
    }
}
