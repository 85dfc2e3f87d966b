/*
 * Builds a room's invite list: each followed user on one page is paired with the time the current
 * user last invited them there, read from a local store.
 */
package com.dorrono.partyroom.viewmodel

import com.dorrono.common.db.partyroom.InviteJoinPartyRoomRepository
import com.dorrono.common.helper.LoginHelper
import com.dorrono.partyroom.entity.FollowInfo
import com.dorrono.partyroom.http.HttpHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

class InviteFollowVm: BaseViewModel(){
    fun getPartyRoomFollowList(
        roomId: String,
        followType: Int,
        currentPage:Int,
        pageSize: Int
    ): Flow<Pair<FollowInfo,Long>>{
        // The page becomes one emission per user, in order; a null page fails with
        // NullPointerException, and flowOn runs the request and each lookup on Dispatchers.IO.
        return HttpHelper.getPartyRoomFollowList(followType, currentPage, pageSize)
            .flatMapConcat { it!!.asFlow() }
            .map { followInfo ->
                val inviteJoinPartyRoom = InviteJoinPartyRoomRepository
                    .findInviteJoinPartyRoomByIds(roomId, LoginHelper.get().loginEntity.yxAccid,followInfo.yxAccid)
                // 0L when no invite is recorded for this room and this pair of users.
                Pair(followInfo,inviteJoinPartyRoom?.sendTime?:0L)
            }.flowOn(Dispatchers.IO)
    }

    fun inviteUserJoinRoom(roomId: String, inviteYxAccIds: List<String>): Flow<Any>{
        return getCatchFlow(HttpHelper.inviteUserJoinRoom(roomId, inviteYxAccIds))
    }
}
