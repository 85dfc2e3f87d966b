/*
 * Per-second callback for the accept countdown; each tick does nothing.
 */
package com.dorrono.call.agora.ui

/**
 * @see ShengWang1V1CallActivity.startAcceptCountdown
 */
internal object AcceptCountdownLambda : (Long) -> Unit {
    override fun invoke(second: Long) {
        //每秒的倒计时回调不做处理
    }
}
