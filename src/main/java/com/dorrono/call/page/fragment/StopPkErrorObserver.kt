/*
 * Handles the stop-PK reply. Success is ignored, while a failure shows the server's error message
 * in a toast.
 */
package com.dorrono.call.page.fragment

import com.dorrono.common.http.RxObserver
import com.dorrono.library.utils.ToastUtil

class StopPkErrorObserver : RxObserver<Any>() {

    override fun onSuccess(mLiveRoomEntity: Any?) {
    }

    override fun onFail(errorCode: String, errorMsg: String) {
        ToastUtil.showToast(errorMsg)
    }
}
