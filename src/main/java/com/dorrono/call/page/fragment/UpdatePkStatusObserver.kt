/*
 * Handles the reply to a PK status update. Success does nothing, and a failure shows the server's
 * error message as a toast.
 */
package com.dorrono.call.page.fragment

import com.dorrono.common.http.RxObserver
import com.dorrono.library.utils.ToastUtil

class UpdatePkStatusObserver : RxObserver<Any>() {

    override fun onSuccess(data: Any?) {
    }

    override fun onFail(errorCode: String, errorMsg: String) {
        //错误提示
        ToastUtil.showToast(errorMsg)
    }
}
