/*
 * Error handler used after a successful queryCall that discards every AGError.
 */
package com.dorrono.call.agora.ui

import io.agora.onetoone.AGError

/**
 * queryCall 成功后使用的错误回调, 忽略错误.
 */
object QueryCallErrorIgnorer : (AGError) -> Unit {
    override fun invoke(e: AGError) = Unit
}
