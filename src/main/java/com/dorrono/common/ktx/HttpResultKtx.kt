package com.dorrono.common.ktx

import com.dorrono.library.http.HttpResult
import com.dorrono.library.http.exception.ApiException
import io.reactivex.Observable
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/**
 * The result of a successful reply, which may be null. A failed envelope throws an ApiException
 * with the server's code and message, tagged with funName, so launchApi's handler reports it.
 */
fun <T> HttpResult<T>.unwrapOrNull(funName: String): T? {
    if (success()) return result
    throw ApiException(code.orEmpty(), message).apply { apiTag = funName }
}

@JvmName("unwrapOrNullOf")
fun <T> unwrapOrNull(httpResult: HttpResult<T>, funName: String): T? = httpResult.unwrapOrNull(funName)

/**
 * Waits for the first reply of the request; null when the request fails or ends without one.
 */
suspend fun <T> Observable<HttpResult<T>>.awaitOrNull(): HttpResult<T>? =
    suspendCancellableCoroutine { cont ->
        val disposable = firstElement().subscribe(
            { cont.resume(it) },
            { cont.resume(null) },
            { cont.resume(null) },
        )
        cont.invokeOnCancellation { disposable.dispose() }
    }
