/*
 * Wraps one raw chat message map and turns its type value into a row layout id, which the
 * multi-type adapter uses as the view type.
 */
package com.dorrono.call.page.adapter

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.dorrono.call.R

data class LiveRoomMsgItem(val raw: Map<String, String>) : MultiItemEntity {
    /**
     * Missing or unknown types fall back to the generic message layout; wishTop1 and wishFirst
     * share one layout.
     */
    override val itemType: Int
        get() = when (raw["type"]) {
            TYPE_KEY_DIAMOND_GIFT -> R.layout.item_live_room_msg_diamond_gift
            "wishTop1", "wishFirst" -> R.layout.item_live_room_msg_wishlist
            "rps_win_notification" -> R.layout.item_live_room_msg_rps_win
            "activity_reward_notification" -> R.layout.item_live_room_msg_activity_award
            "live_announcement_notification" -> R.layout.item_live_room_msg_announcement
            else -> R.layout.item_live_room_msg
        }

    companion object {
        // 钻石礼物系统消息
        const val TYPE_KEY_DIAMOND_GIFT = "diamondGiftSystem"
    }
}
