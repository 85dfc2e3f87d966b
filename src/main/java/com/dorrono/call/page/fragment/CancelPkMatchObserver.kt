/*
 * Receives the reply to cancelling PK matching and ignores both success and failure.
 */
package com.dorrono.call.page.fragment

import com.dorrono.common.http.RxObserver

//Pk取消匹配回复
class CancelPkMatchObserver : RxObserver<Any>() {

    override fun onSuccess(t: Any?) {
    }

    override fun onFail(errorCode: String?, errorMsg: String?) {
    }
}
