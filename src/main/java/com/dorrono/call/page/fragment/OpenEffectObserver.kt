/*
 * Receives the reply to an open-effect request and ignores both outcomes.
 */
package com.dorrono.call.page.fragment

import com.dorrono.common.http.RxObserver

class OpenEffectObserver: RxObserver<Any>() {

    override fun onSuccess(t: Any?) {
    }

    override fun onFail(errorCode: String, errorMsg: String) {
    }
}
