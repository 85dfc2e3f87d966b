/*
 * Handles the reply to a private-call setting update. Success is ignored, and a failure shows the
 * server's error message as a toast.
 */
package com.dorrono.call.page.fragment

import com.dorrono.common.http.RxObserver
import com.dorrono.library.utils.ToastUtil

class UpdatePrivateCallObserver : RxObserver<Any>() {

    override fun onSuccess(mLiveRoomEntity: Any?) {
    }

    override fun onFail(errorCode: String, errorMsg: String) {
        ToastUtil.showToast(errorMsg)
    }
}
