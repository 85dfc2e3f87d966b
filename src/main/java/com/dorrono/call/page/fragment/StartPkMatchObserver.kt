/*
 * Receives the reply to starting PK matching and ignores both success and failure.
 */
package com.dorrono.call.page.fragment

import com.dorrono.common.http.RxObserver

//Pk开始匹配回复
class StartPkMatchObserver : RxObserver<Any>() {

    override fun onSuccess(t: Any?) {
    }

    override fun onFail(errorCode: String?, errorMsg: String?) {
    }
}
