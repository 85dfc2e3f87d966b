// Stand-in for the NetEase IM SDK (com.netease.nimlib), in memory: no IM server is reached.
package com.netease.nimlib;

import android.os.Handler;
import android.os.Looper;

import com.netease.nimlib.sdk.AbortableFuture;
import com.netease.nimlib.sdk.RequestCallback;

/**
 * The outcome of a call, known when the call returns. The callback runs later on the main thread,
 * as the SDK's own callbacks do.
 */
public final class DoneFuture<T> implements AbortableFuture<T> {
    private static Handler mainHandler;

    private final T result;
    private final int code;
    private final Throwable exception;
    private volatile boolean aborted;

    private DoneFuture(T result, int code, Throwable exception) {
        this.result = result;
        this.code = code;
        this.exception = exception;
    }

    public static <T> DoneFuture<T> success(T result) {
        return new DoneFuture<>(result, 200, null);
    }

    public static <T> DoneFuture<T> failed(int code) {
        return new DoneFuture<>(null, code, null);
    }

    public static <T> DoneFuture<T> exception(Throwable exception) {
        return new DoneFuture<>(null, 0, exception);
    }

    /** Runs the task on the main thread, after the current one. */
    public static synchronized void post(Runnable task) {
        if (mainHandler == null) {
            mainHandler = new Handler(Looper.getMainLooper());
        }
        mainHandler.post(task);
    }

    @Override
    public void setCallback(RequestCallback<T> callback) {
        if (callback == null) {
            return;
        }
        post(() -> {
            if (aborted) {
                return;
            }
            if (exception != null) {
                callback.onException(exception);
            } else if (code == 200) {
                callback.onSuccess(result);
            } else {
                callback.onFailed(code);
            }
        });
    }

    @Override
    public boolean abort() {
        aborted = true;
        return true;
    }
}
