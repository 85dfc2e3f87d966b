/*
 * Receives one upload's events: a start, progress sizes, then the stored key on success or a
 * status and message on failure.
 */
package com.dorrono.common.oss;

public interface OssUploadCallback<T> {

    void onStart();

    /**
     * 上传进度
     */
    void onProgress(long currentSize, long totalSize);

    /**
     * 上传成功
     */
    void onSuccess(T uploadKey);

    /**
     * 任务取消
     */
    void onCancel();

    /**
     * 上传失败
     */
    void onFailure(int status, String error);
}
