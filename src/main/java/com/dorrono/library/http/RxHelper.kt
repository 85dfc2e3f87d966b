package com.dorrono.library.http

import com.dorrono.library.http.exception.ApiException
import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

object RxHelper {

    /**
     * Runs the request on io and delivers on the main thread. A reply whose envelope is not a
     * success becomes an ApiException with its code and message.
     */
    fun <T> handleResult(): ObservableTransformer<HttpResult<T>, HttpResult<T>> =
        ObservableTransformer { upstream ->
            upstream.flatMap { result ->
                if (result.success()) {
                    Observable.just(result)
                } else {
                    Observable.error(ApiException(result.code.orEmpty(), result.message))
                }
            }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        }

    /**
     * handleResult for the virtual-item server's envelope.
     */
    fun <T> handleVirtualItemResult(): ObservableTransformer<VirtualItemHttpResult<T>, VirtualItemHttpResult<T>> =
        ObservableTransformer { upstream ->
            upstream.flatMap { result ->
                if (result.success()) {
                    Observable.just(result)
                } else {
                    Observable.error(ApiException(result.code.orEmpty(), result.message))
                }
            }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        }
}
