/*
 * Error handler for call-state changes that discards every AGError it receives.
 */
package com.dorrono.call.agora.ui

import io.agora.onetoone.AGError

/**
 * onCallStateChanged 中使用的错误回调, 忽略错误.
 */
object CallStateErrorIgnorer : (AGError) -> Unit {
    override fun invoke(e: AGError) = Unit
}
