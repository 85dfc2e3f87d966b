/*
 * Receives the reply to a PK status update and ignores both success and failure.
 */
package com.dorrono.call.page.fragment

import com.dorrono.common.http.RxObserver

class UpdatePkStatusErrorObserver : RxObserver<Any>() {

    override fun onSuccess(data: Any?) {
    }

    override fun onFail(errorCode: String, errorMsg: String) {
    }
}
