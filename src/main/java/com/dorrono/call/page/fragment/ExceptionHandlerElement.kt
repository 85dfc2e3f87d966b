/*
 * Coroutine context element that handles uncaught coroutine exceptions by printing their stack
 * trace. It is registered under the key it is given.
 */
package com.dorrono.call.page.fragment

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

private class ExceptionHandlerElement(key: CoroutineExceptionHandler.Key) : AbstractCoroutineContextElement(key),
    CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        exception.printStackTrace()
    }
}
