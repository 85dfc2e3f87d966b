/*
 * Result callback for RTM message sends that logs the success, or logs the failure's error info
 * turned into JSON with Gson.
 */
package com.dorrono.call.agora.ui

import com.google.gson.Gson
import com.dorrono.library.utils.LogUtils
import io.agora.rtm.ErrorInfo
import io.agora.rtm.ResultCallback

class RtmSendCallback : ResultCallback<Void> {

    override fun onSuccess(responseInfo: Void?) {
        LogUtils.d("rtm发送成功")
    }

    override fun onFailure(errorInfo: ErrorInfo?) {
        LogUtils.d("rtm发送失败：${Gson().toJson(errorInfo)}")
    }
}
