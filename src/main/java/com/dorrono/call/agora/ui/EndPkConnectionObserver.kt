/*
 * Handles the result of ending a PK connection. Success clears the activity's mPkAttachment, and
 * failure shows the error message as a toast.
 */
package com.dorrono.call.agora.ui

import com.dorrono.common.http.RxObserver
import com.dorrono.library.utils.ToastUtil

/**
 * 结束连麦 API 回调, 成功则置空 mPkAttachment, 失败 Toast.
 */
class EndPkConnectionObserver(
    private val activity: LiveCallActivity
) : RxObserver<Any>() {

    override fun onSuccess(mLiveRoomEntity: Any?) {
        activity.mPkAttachment = null
    }

    override fun onFail(errorCode: String, errorMsg: String) {
        ToastUtil.showToast(errorMsg)
    }
}
