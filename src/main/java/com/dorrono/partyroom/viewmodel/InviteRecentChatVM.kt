/*
 * Builds flows for inviting chat contacts to a party room: a page of recent contacts, filtered and
 * each paired with its last invite time, and an invite request for chosen accounts.
 */
package com.dorrono.partyroom.viewmodel

import com.dorrono.common.db.partyroom.InviteJoinPartyRoomRepository
import com.dorrono.common.helper.LoginHelper
import com.dorrono.library.utils.DataCache
import com.dorrono.partyroom.http.HttpHelper
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum
import com.netease.nimlib.sdk.msg.model.RecentContact
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

class InviteRecentChatVM : BaseViewModel() {

    /**最近聊天*/
    fun queryRecentContacts(
        roomId: String, anchor: RecentContact?, pageSize: Int
    ): Flow<Pair<RecentContact, Long>> {
        // Wrapping the blocking query in flow lets flowOn(Dispatchers.IO) move it and the database
        // lookups off the collector's thread; the list is emitted once, then flattened to one item
        // per contact.
        return flow {
            emit(
                NIMClient.getService(MsgService::class.java)
                    .queryRecentContactsBlock(anchor, QueryDirectionEnum.QUERY_OLD, pageSize)
            )
        }.flatMapConcat { it.asFlow() }
            .filter {
                // Contacts matching any of the three DataCache checks are dropped, so a page can
                // yield fewer than pageSize items.
                !DataCache.getInstance().customerServices.contains(it.contactId) && !DataCache.getInstance().isSysMsg(
                    it.contactId
                ) && !DataCache.getInstance().isStationMsg(it.contactId)
            }.map {

                // With no stored invite for this room, user and contact, the time is 0L.
                val inviteTime =
                    InviteJoinPartyRoomRepository.findInviteJoinPartyRoomByIds(
                        roomId, LoginHelper.get().loginEntity.yxAccid, it.contactId
                    )?.let { entity ->
                        entity.sendTime

                    } ?: 0L

                it to inviteTime
            }.flowOn(Dispatchers.IO)

    }


    /**邀请用户ids*/
    fun inviteUserJoinRoom(
        roomId: String, inviteYxAccIds: List<String>
    ): Flow<Any> {
        return getCatchFlow(
            HttpHelper.inviteUserJoinRoom(
                roomId = roomId, inviteYxAccIds = inviteYxAccIds
            )
        )
    }

}
