/*
 * NIM callback for muting the opposite anchor. Success, failure codes and exceptions are all
 * dropped with no effect.
 */
package com.dorrono.call.agora.ui

import com.netease.nimlib.sdk.RequestCallback

/**
 * 静音对方主播请求的 NIM 回调, 结果均忽略.
 */
class MuteOppositeAnchorCallback : RequestCallback<Void?> {
    override fun onSuccess(param: Void?) {
    }

    override fun onFailed(code: Int) {
    }

    override fun onException(exception: Throwable) {
    }
}
