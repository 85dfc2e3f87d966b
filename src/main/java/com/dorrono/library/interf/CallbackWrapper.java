/*
 * Callback base with empty bodies, so subclasses override only the outcome they need.
 */
package com.dorrono.library.interf;

public abstract class CallbackWrapper<T> implements Callback<T>  {
    @Override
    public void onSuccess(T result) {
    }

    @Override
    public void onFailure(Throwable e) {
    }
}
