/*
 * This callback for an SDK send stays silent on success. When the send fails, it toasts either the
 * error code or the exception message.
 */
package com.dorrono.call.page.fragment

import com.dorrono.library.utils.ToastUtil
import com.netease.nimlib.sdk.RequestCallback

class SendToCallCallback : RequestCallback<Void> {

    override fun onSuccess(param: Void?) {

    }

    override fun onFailed(code: Int) {
        ToastUtil.showToast("send error code:$code")
    }

    override fun onException(exception: Throwable) {
        ToastUtil.showToast("send error:${exception.message}")
    }
}
