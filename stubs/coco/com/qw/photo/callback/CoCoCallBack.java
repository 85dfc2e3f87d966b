// Stand-in for com.qw.photo.callback.CoCoCallBack (CoCo, JitPack only): the answer to a CoCo
// request.
package com.qw.photo.callback;

public interface CoCoCallBack<T> {

    void onSuccess(T data);

    /** The user left the picker without choosing, or the picker could not be opened. */
    void onFailed(Exception exception);
}
