/*
 * Once a PK-end gift-rank message is sent through the chat-room SDK, success appends the same text
 * to the fragment's message list as a pk_notification item and scrolls to the bottom. Failures are
 * only logged.
 */
package com.dorrono.call.page.fragment

import com.blankj.utilcode.util.LogUtils
import com.dorrono.call.page.adapter.LiveRoomMsgItem
import com.netease.nimlib.sdk.RequestCallback

class PkEndGiftRankMsgCallback(
    private val content: String,
    private val fragment: LiveRoomMsgFragment
) : RequestCallback<Void> {

    override fun onSuccess(param: Void?) {
        // The list item is built from a plain string map keyed by content and type.
        val map = HashMap<String, String>()
        map["content"] = content
        map["type"] = "pk_notification"
        val item = LiveRoomMsgItem(map)
        fragment.msgAdapter.addData(item)
        fragment.scrollToBottom()
    }

    override fun onFailed(code: Int) {
        LogUtils.d("$code")
    }

    override fun onException(exception: Throwable) {
        LogUtils.d(exception.message)
    }
}
