// Stand-in for FaceUnity's operation callback (com.faceunity.core.callback.OperateCallback).
package com.faceunity.core.callback;

public interface OperateCallback {
    void onSuccess(int code, String msg);

    void onFail(int errCode, String errMsg);
}
