/*
 * Result callback that reports failure as a message string instead of a Throwable.
 */
package com.dorrono.library.interf;

public interface CallbackWithFailMessage<T> {

    void onSuccess(T info);

    void onFail(String message);
}
