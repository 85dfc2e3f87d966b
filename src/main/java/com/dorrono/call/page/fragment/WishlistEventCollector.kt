/*
 * Turns wishlist events into chat list rows; only Top1Reached produces one, and every other event
 * returns before anything is added.
 */
package com.dorrono.call.page.fragment

import com.dorrono.call.manager.WishlistChatMsgManager
import com.dorrono.call.page.adapter.LiveRoomMsgItem
import kotlinx.coroutines.flow.FlowCollector
import java.util.HashMap
import java.util.UUID

internal class WishlistEventCollector(
    private val fragment: LiveRoomMsgFragment
) : FlowCollector<WishlistChatMsgManager.WishlistEvent> {
    override suspend fun emit(value: WishlistChatMsgManager.WishlistEvent) {
        val attachment = HashMap<String, String>()
        // A dash-free random UUID gives each row its own id; it is made before the when, so
        // ignored events just discard it.
        attachment["id"] = UUID.randomUUID().toString().replace("-", "")

        when (value) {
            is WishlistChatMsgManager.WishlistEvent.FirstContribution -> return
            is WishlistChatMsgManager.WishlistEvent.Top1Reached -> {
                attachment["type"] = "wishTop1"
                attachment["nick"] = value.nickname
                // Row values are all strings, so the numeric ids are converted with toString.
                attachment["userId"] = value.userId.toString()
                attachment["liveRecordId"] = value.liveRecordId.toString()
            }
            is WishlistChatMsgManager.WishlistEvent.ItemComplete -> return
            is WishlistChatMsgManager.WishlistEvent.Complete -> {
                return
            }
        }

        // After the row is added, the fragment decides whether to scroll down to it.
        fragment.msgAdapter.addData(LiveRoomMsgItem(attachment))
        fragment.checkScrollToBottom()
    }
}
