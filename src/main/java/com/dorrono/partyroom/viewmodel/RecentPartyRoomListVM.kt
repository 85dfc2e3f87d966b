/*
 * Supplies flows for the recent-room list, for entering a room and for checking whether a room
 * needs a password, all from HttpHelper. The list flow comes straight from HttpHelper, while the
 * other two are wrapped by getCatchFlow.
 */
package com.dorrono.partyroom.viewmodel

import com.dorrono.library.http.exception.ApiException
import com.dorrono.partyroom.entity.PartyRoomInfo
import com.dorrono.partyroom.http.HttpHelper

import kotlinx.coroutines.flow.Flow

/**
 * Only enterPartyRoom takes an error handler. It defaults to
 * RecentPartyRoomListVMEnterPartyRoomError, which does nothing.
 */
class RecentPartyRoomListVM : BaseViewModel() {

    /**
     * 获取最近房间列表
     */
    fun getRecentPartyRoomList(offset: String, pageSize: Int): Flow<List<PartyRoomInfo>?> =
        HttpHelper.getRecentPartyRoomList(offset, pageSize)

    /**
     * 进入房间
     */
    fun enterPartyRoom(
        roomId: String,
        password: String,
        onError: (ApiException) -> Unit = RecentPartyRoomListVMEnterPartyRoomError
    ): Flow<PartyRoomInfo> =
        getCatchFlow(HttpHelper.enterPartyRoom(roomId, password), onError)

    /**
     * 检测是否需要密码进入
     */
    fun checkNeedPartyRoomPassword(roomId: String): Flow<Boolean> =
        getCatchFlow(HttpHelper.checkNeedPartyRoomPassword(roomId))
}
