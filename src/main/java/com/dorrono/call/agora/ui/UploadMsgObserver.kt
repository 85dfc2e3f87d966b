/*
 * Observer for uploading a room chat message that logs the uid and the notification content on
 * success, while onFail does nothing.
 */
package com.dorrono.call.agora.ui

import com.dorrono.call.entity.UploadMsgBean
import com.dorrono.common.http.RxObserver
import com.dorrono.library.utils.LogUtils
import com.netease.nimlib.sdk.msg.model.CustomNotification

internal class UploadMsgObserver(
    private val bean: UploadMsgBean,
    private val message: CustomNotification
) : RxObserver<Any>() {

    override fun onSuccess(result: Any?) {
        LogUtils.d("上报房间聊天记录成功 id${bean.uid}   内容：${message.content}")
    }

    override fun onFail(errCode: String?, errMsg: String?) {

    }
}
