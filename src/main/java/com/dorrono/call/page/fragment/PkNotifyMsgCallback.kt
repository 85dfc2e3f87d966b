/*
 * On a successful send, the text is shown locally as a pk_notification item and the list scrolls
 * to the bottom. Failures and exceptions are only logged.
 */
package com.dorrono.call.page.fragment

import com.blankj.utilcode.util.LogUtils
import com.dorrono.call.page.adapter.LiveRoomMsgItem
import com.netease.nimlib.sdk.RequestCallback
import kotlin.jvm.internal.Ref

class PkNotifyMsgCallback(
    private val content: Ref.ObjectRef<String>,
    private val fragment: LiveRoomMsgFragment
) : RequestCallback<Void> {

    override fun onSuccess(param: Void?) {
        val map = HashMap<String, String>()
        // The text is read from the shared ref when the callback fires, so any change made to it
        // after construction is what gets shown.
        map["content"] = content.element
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
