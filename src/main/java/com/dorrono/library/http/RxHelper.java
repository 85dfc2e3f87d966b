package com.dorrono.library.http;

import com.dorrono.library.http.exception.ApiException;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Transformers for the app's Rx requests. The input may carry a nullable result type and the
 * output a non-null one (a service returning HttpResult<X?> composed into Observable<HttpResult<X>>),
 * as the Kotlin callers declare them.
 */
public final class RxHelper {

    private RxHelper() {
    }

    /**
     * Runs the request on io and delivers on the main thread. A reply whose envelope is not a
     * success becomes an ApiException with its code and message.
     */
    @SuppressWarnings("unchecked")
    public static <T> ObservableTransformer<HttpResult<? extends T>, HttpResult<T>> handleResult() {
        return upstream -> upstream.flatMap(result -> result.success()
                        ? Observable.just((HttpResult<T>) result)
                        : Observable.<HttpResult<T>>error(new ApiException(orEmpty(result.getCode()), result.getMessage())))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * handleResult for the virtual-item server's envelope.
     */
    @SuppressWarnings("unchecked")
    public static <T> ObservableTransformer<VirtualItemHttpResult<? extends T>, VirtualItemHttpResult<T>> handleVirtualItemResult() {
        return upstream -> upstream.flatMap(result -> result.success()
                        ? Observable.just((VirtualItemHttpResult<T>) result)
                        : Observable.<VirtualItemHttpResult<T>>error(new ApiException(orEmpty(result.getCode()), result.getMessage())))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    private static String orEmpty(String code) {
        return code == null ? "" : code;
    }
}
