/*
 * Handles the choice made in the bubble popup and always forwards the status and message map to
 * the adapter's actionClick.
 */
package com.dorrono.call.page.adapter

import com.dorrono.common.helper.TycoonImSendPendingManager
import com.dorrono.library.utils.BaseListener

/**
 * 气泡菜单点击回调
 */
class NormalBubbleListener(
    private val activeTycoon: Boolean,
    private val adapter: LiveRoomMsgAdapter,
    private val item: Map<String, String>
) : BaseListener<Int?, String?>() {

    override fun onCallBack(status: Int?, reply: String?) {
        // Only when activeTycoon is set and status is 2 is the sender marked in
        // TycoonImSendPendingManager as coming from public chat; any other status skips this.
        if (activeTycoon && (status == null || status != 1)) {
            when (status) {
                2 -> TycoonImSendPendingManager.markFromPublicChat(
                    adapter.anchorUserId,
                    adapter.roomId,
                    item["fromAccount"],
                    item["userId"],
                    "public_chat"
                )
            }
        }
        adapter.actionClick?.invoke(status, item)
    }
}
