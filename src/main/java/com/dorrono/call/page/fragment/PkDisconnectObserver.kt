/*
 * Ignores both success and failure of a PK disconnect request and shows nothing to the user.
 */
package com.dorrono.call.page.fragment

import com.dorrono.common.http.RxObserver

internal class PkDisconnectObserver : RxObserver<Any>() {
    override fun onSuccess(bean: Any?) {
        // 断开PK请求成功，无需额外处理
    }

    override fun onFail(errorCode: String, errorMsg: String) {
        // 断开PK请求失败，静默不提示
    }
}
