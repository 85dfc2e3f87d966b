/*
 * Stores a non-null owner user info on the activity and refreshes the owner head frame. It inserts
 * the welcome message only when isLoadHistoryMsg is true, and ignores null results.
 */
package com.dorrono.partyroom.page.activity

import com.dorrono.partyroom.entity.PartyRoomUserInfo
import kotlinx.coroutines.flow.FlowCollector

/**
 * 更新聊天室房主用户信息
 */
class QueryPartyRoomOwnerCollector(private val activity: PartyRoomActivity) : FlowCollector<PartyRoomUserInfo?> {

    override suspend fun emit(value: PartyRoomUserInfo?) {
        if (value != null) {
            activity.partyRoomUserInfo = value
            activity.updateOwnerHeadFrame()
            if (activity.isLoadHistoryMsg) {
                activity.insertPartyRoomWelcomeMsg()
            }
        }
    }

}
