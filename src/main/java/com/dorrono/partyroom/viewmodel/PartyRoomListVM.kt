/*
 * Backs the party room list by delegating each call to HttpHelper: it pages rooms, enters a room
 * with a password, checks whether a room needs one and loads the user's own room and family info.
 */
package com.dorrono.partyroom.viewmodel

import com.dorrono.library.http.exception.ApiException
import com.dorrono.partyroom.entity.MyRoomAndFamilyInfo
import com.dorrono.partyroom.entity.PartyRoomInfo
import com.dorrono.partyroom.http.HttpHelper

import kotlinx.coroutines.flow.Flow

class PartyRoomListVM : BaseViewModel(){
    /**
     * Returns the HttpHelper flow as it is, with no getCatchFlow, unlike the other methods here;
     * queryParam defaults to an empty string.
     */
    fun getPartyRoomList(
        languageCode: String,
        snapshotId: String,
        offset: String,
        pageSize: Int,
        queryParam: String = ""
    ): Flow<List<PartyRoomInfo>> =
        HttpHelper.getPartyRoomList(
            languageCode, snapshotId, offset, pageSize, queryParam
        )

    fun enterPartyRoom(roomId: String, password: String, onError: (ApiException) -> Unit = {}): Flow<PartyRoomInfo> {
        return HttpHelper.enterPartyRoom(roomId,password).getCatchFlow(onError)
    }

    fun checkNeedPartyRoomPassword(roomId: String): Flow<Boolean> {
        return HttpHelper.checkNeedPartyRoomPassword(roomId).getCatchFlow()
    }

    fun getMyRoomAndFamilyInfo(): Flow<MyRoomAndFamilyInfo?> {
        return HttpHelper.getMyRoomAndFamilyInfo().getCatchFlow()
    }
}
