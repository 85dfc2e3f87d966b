/*
 * Receives the server reply after a PK disconnect request and ignores both success and failure.
 */
package com.dorrono.call.page.fragment

import com.dorrono.common.http.RxObserver

//断开时回复
class DisconnectPkObserver : RxObserver<Any>() {

    override fun onSuccess(t: Any?) {
    }

    override fun onFail(errorCode: String?, errorMsg: String?) {
    }
}
