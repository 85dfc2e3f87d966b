/*
 * Ignores results and failures; the inherited token-expiry handling still runs.
 */
package com.dorrono.common.http;

public class RxObserverImpl<T> extends RxObserver<T> {

    @Override
    protected void onSuccess(T t) {

    }

    @Override
    protected void onFail(String code, String msg) {

    }
}
