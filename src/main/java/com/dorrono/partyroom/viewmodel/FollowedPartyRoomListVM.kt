/*
 * Supports the followed-rooms list: it pages rooms by an offset string, checks whether a room
 * needs a password, then enters the room with that password.
 */
package com.dorrono.partyroom.viewmodel

import com.dorrono.library.http.exception.ApiException
import com.dorrono.partyroom.entity.PartyRoomInfo
import com.dorrono.partyroom.http.HttpHelper
import kotlinx.coroutines.flow.Flow

class FollowedPartyRoomListVM : BaseViewModel(){


    fun getFollowedPartyRoomList(offset: String, pageSize: Int): Flow<List<PartyRoomInfo>?>{
        // This flow is not wrapped in getCatchFlow, so paging errors reach the collector.
        return HttpHelper.getFollowedPartyRoomList(offset, pageSize)
    }

    fun enterPartyRoom(roomId: String, password: String, onError: ((ApiException) -> Unit)? = { }): Flow<PartyRoomInfo>{
        // The caller's onError receives the ApiException, and the default toast stays on.
        return getCatchFlow(HttpHelper.enterPartyRoom(roomId,password),onError)
    }

    /**
     * 校验是否需要密码
     * */
    fun checkNeedPartyRoomPassword(roomId: String): Flow<Boolean>{
        return getCatchFlow(HttpHelper.checkNeedPartyRoomPassword(roomId))
    }

}
