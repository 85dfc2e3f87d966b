/*
 * Chat room entry callback that ties a room id to the activity's observer helper; failure codes
 * and exceptions are dropped, so no listener is registered in those cases.
 */
package com.dorrono.livehot.page.activity

import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomResultData

class ImNoticeRoomEnterCallback(private val activity: MainActivity, private val roomId: String) :
    RequestCallback<EnterChatRoomResultData?> {
    override fun onSuccess(result: EnterChatRoomResultData?) {
        //进入房间成功后注册房间消息监听
        activity.roomChatObserverHelper.register(roomId)
    }

    override fun onFailed(code: Int) {
    }

    override fun onException(exception: Throwable) {
    }
}
