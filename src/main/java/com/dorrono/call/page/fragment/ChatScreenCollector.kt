/*
 * Turns each diamond-gift chat event from a flow into a string map, adds it as a new message row
 * in the fragment's list and scrolls to that row. Every row gets a fresh id and the fixed type
 * diamondGiftSystem. The subType and the other keys depend on which kind of event arrived.
 */
package com.dorrono.call.page.fragment

import com.dorrono.call.manager.DiamondGiftManager
import com.dorrono.call.page.adapter.LiveRoomMsgItem

import java.util.UUID

import kotlinx.coroutines.flow.FlowCollector

internal class ChatScreenCollector<T>(
    private val fragment: LiveRoomMsgFragment
) : FlowCollector<DiamondGiftManager.ChatScreenEvent> {
    override suspend fun emit(value: DiamondGiftManager.ChatScreenEvent) {
        val rowData = HashMap<String, String>()
        // A random UUID with its hyphens removed gives a 32-character hex id for each row.
        rowData["id"] = UUID.randomUUID().toString().replace("-", "")
        rowData["type"] = "diamondGiftSystem"
        when (value) {
            is DiamondGiftManager.ChatScreenEvent.Send -> {
                rowData["subType"] = "send"
                rowData["userName"] = value.senderName
                rowData["giftId"] = value.giftId.toString()
            }

            is DiamondGiftManager.ChatScreenEvent.Claim -> {
                rowData["subType"] = "claim"
                rowData["userName"] = value.userName
                rowData["avatar"] = value.userAvatar
                rowData["count"] = value.diamonds.toString()
                rowData["giftId"] = value.giftId.toString()
            }

            is DiamondGiftManager.ChatScreenEvent.SettledAll -> {
                rowData["subType"] = "settledAll"
                rowData["userName"] = value.topUserName
                rowData["count"] = value.topDiamonds.toString()
                rowData["giftId"] = value.giftId.toString()
            }

            is DiamondGiftManager.ChatScreenEvent.Expired -> {
                rowData["subType"] = "expired"
                // Expired rows store the name under senderName, while the other event kinds use
                // userName.
                rowData["senderName"] = value.senderName
                rowData["giftId"] = value.giftId.toString()
            }
        }

        fragment.msgAdapter.addData(LiveRoomMsgItem(rowData))
        // itemCount - 1 is the row just added. With one item, this scrolls to position 0.
        fragment.binding.rvMsg.scrollToPosition(fragment.msgAdapter.itemCount - 1)
    }

}
