package com.dorrono.library.interf;

/**
 * Same result methods as CallbackWithFailMessage, plus progress updates for uploads.
 */
public interface CallbackUpload<T> {

    void onProgress(int progress);

    void onSuccess(T info);

    void onFail(String message);
}
