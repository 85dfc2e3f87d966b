// Stand-in for FaceUnity's render manager (com.faceunity.core.faceunity.FURenderManager). The real
// one checks the licence (auth pack) and starts the renderer. This stand-in cannot check a licence,
// so registration always fails and nothing is unlocked; it keeps the log levels it is given.
package com.faceunity.core.faceunity;

import android.content.Context;

import com.faceunity.core.callback.OperateCallback;
import com.faceunity.core.utils.FULogger;

public class FURenderManager {
    /** Error code reported when the licence cannot be checked. */
    public static final int AUTH_NOT_CHECKED = -1;

    private static FULogger.LogLevel kitLogLevel;
    private static FULogger.LogLevel coreLogLevel;

    private FURenderManager() {
    }

    public static void setKitDebug(FULogger.LogLevel level) {
        kitLogLevel = level;
    }

    public static FULogger.LogLevel getKitDebug() {
        return kitLogLevel;
    }

    public static void setCoreDebug(FULogger.LogLevel level) {
        coreLogLevel = level;
    }

    public static FULogger.LogLevel getCoreDebug() {
        return coreLogLevel;
    }

    public static void registerFURender(Context context, byte[] auth, OperateCallback callback) {
        String reason = auth == null || auth.length == 0
                ? "no auth pack given"
                : "the licence cannot be checked without the FaceUnity SDK";
        callback.onFail(AUTH_NOT_CHECKED, reason);
    }
}
