/*
 * Handles the reply to a remote PK disconnect request. Success does nothing, and a failure shows
 * the server's error message as a toast.
 */
package com.dorrono.call.page.fragment

import com.dorrono.common.http.RxObserver
import com.dorrono.library.utils.ToastUtil

class PkRemoteDisconnectObserver: RxObserver<Any>() {

    override fun onSuccess(mLiveRoomEntity: Any?) {

    }

    override fun onFail(errorCode: String, errorMsg: String) {
        ToastUtil.showToast(errorMsg)
    }
}
