/*
 * Runs one asynchronous OSS put of a local file and turns the SDK's progress and completion events
 * into calls on an OssUploadCallback. A task is built with the client, bucket, key, path and
 * callback. asyncPutObjectFromLocalFile then starts the upload and returns the SDK handle that the
 * helper keeps for cancelling. Every callback call is guarded, so a null callback is allowed.
 */
package com.dorrono.common.oss;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.internal.OSSAsyncTask;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.netease.nim.uikit.common.util.log.LogUtil;

public class OssUploadTask {

    private static final String TAG = "OssUploadTask";

    private final OSS oss;
    private final String bucket;
    private final String objectKey;
    private final String uploadFilePath;
    private final OssUploadCallback<String> uploadCallback;

    public OssUploadTask(OSS oss, String bucket, String objectKey, String filePath,
                         OssUploadCallback<String> uploadCallback) {
        this.oss = oss;
        this.bucket = bucket;
        this.objectKey = objectKey;
        this.uploadFilePath = filePath;
        this.uploadCallback = uploadCallback;
    }

    public OSSAsyncTask<PutObjectResult> asyncPutObjectFromLocalFile() {
        if (uploadCallback != null) {
            // onStart fires synchronously before the request is even built, so it precedes every
            // progress or completion event of this upload.
            uploadCallback.onStart();
        }

        // 构造上传请求。
        PutObjectRequest put = new PutObjectRequest(bucket, objectKey, uploadFilePath);

        // 异步上传时可以设置进度回调。
        put.setProgressCallback((request, currentSize, totalSize) -> {
            if (uploadCallback != null) {
                uploadCallback.onProgress(currentSize, totalSize);
            }
        });

        OSSAsyncTask<PutObjectResult> task = oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                if (uploadCallback != null) {
                    // Reports the object key this task was given rather than anything from the
                    // result, so the caller learns where the file was stored.
                    uploadCallback.onSuccess(objectKey);
                }
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                // 请求异常。
                if (clientExcepion != null) {
                    // 本地异常，如网络异常。
                    clientExcepion.printStackTrace();
                    LogUtil.e(TAG, clientExcepion.getMessage());
                    if (uploadCallback != null) {
                        // A cancel through OSSAsyncTask.cancel arrives here as a client exception
                        // and is reported as onFailure(-1), so this class never calls onCancel;
                        // other local errors give -2.
                        if (clientExcepion.isCanceledException()) {
                            uploadCallback.onFailure(-1, "Upload canceled");
                        } else {
                            uploadCallback.onFailure(-2, "Upload failed:" + clientExcepion.getMessage());
                        }
                    }
                }
                // This is checked independently of the client exception, so if both were set the
                // callback would get two failures; here the code is the service's HTTP status
                // code.
                if (serviceException != null) {
                    // 服务异常。
                    LogUtil.e("ErrorCode", serviceException.getErrorCode());
                    LogUtil.e("RequestId", serviceException.getRequestId());
                    LogUtil.e("HostId", serviceException.getHostId());
                    LogUtil.e("RawMessage", serviceException.getRawMessage());
                    if (uploadCallback != null) {
                        uploadCallback.onFailure(serviceException.getStatusCode(), serviceException.getRawMessage());
                    }
                }
            }
        });
        return task;

    }

}
