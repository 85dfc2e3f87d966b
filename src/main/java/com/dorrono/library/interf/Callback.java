/*
 * Generic result callback with one method for a value and one for a thrown error.
 */
package com.dorrono.library.interf;

public interface Callback<T> {

    void onSuccess(T result);

    void onFailure(Throwable e);

}
