package com.dorrono.common.http;

/**
 * An RxObserver for requests whose failure the caller does not show: only onSuccess is needed.
 */
public abstract class SuccessOnlyRxObserver<T> extends RxObserver<T> {

    @Override
    protected void onFail(String code, String msg) {
    }
}
