/*
 * This callback for fetching chat-room message history only logs how many messages came back.
 * Failures and exceptions are ignored.
 */
package com.dorrono.call.page.fragment

import com.blankj.utilcode.util.LogUtils
import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage

class PullMessageHistoryCallback: RequestCallback<List<ChatRoomMessage>> {

    override fun onSuccess(result: List<ChatRoomMessage>?) {
        // A null result logs the text null.
        LogUtils.d(result?.size.toString())
    }

    override fun onFailed(code: Int) {

    }

    override fun onException(exception: Throwable) {

    }
}
