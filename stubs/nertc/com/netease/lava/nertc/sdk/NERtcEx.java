// Stand-in for the NERtc SDK (com.netease.lava): there is no camera or RTC engine here.
package com.netease.lava.nertc.sdk;

import com.netease.lava.nertc.sdk.video.NERtcTakeSnapshotCallback;
import com.netease.lava.nertc.sdk.video.NERtcVideoConfig;
import com.netease.lava.nertc.sdk.video.NERtcVideoStreamType;
import com.netease.lava.nertc.sdk.video.NERtcVideoView;

/**
 * The engine's local video side. With no camera, the preview is only a state: it starts and
 * stops, and a snapshot has no frame to take.
 */
public class NERtcEx {
    /** The call succeeded. */
    public static final int OK = 0;
    /** The call is wrong in the current state, e.g. a snapshot without a preview. */
    public static final int ERR_INVALID_OPERATION = 30001;
    /** No camera frame could be had. */
    public static final int ERR_NO_FRAME = 30002;

    private static final NERtcEx instance = new NERtcEx();

    private NERtcVideoConfig localVideoConfig = new NERtcVideoConfig();
    private boolean previewing;

    public static NERtcEx getInstance() {
        return instance;
    }

    public int setLocalVideoConfig(NERtcVideoConfig config) {
        localVideoConfig = config;
        return OK;
    }

    /** The view the preview would be drawn into; without frames nothing is drawn. */
    public int setupLocalVideoCanvas(NERtcVideoView canvas) {
        return OK;
    }

    public int startVideoPreview() {
        previewing = true;
        return OK;
    }

    public int stopVideoPreview() {
        if (!previewing) {
            return ERR_INVALID_OPERATION;
        }
        previewing = false;
        return OK;
    }

    /** Turns between the front and back camera; the preview must run. */
    public int switchCamera() {
        if (!previewing) {
            return ERR_INVALID_OPERATION;
        }
        localVideoConfig.frontCamera = !localVideoConfig.frontCamera;
        return OK;
    }

    public int takeLocalSnapshot(NERtcVideoStreamType streamType, NERtcTakeSnapshotCallback callback) {
        int code = previewing ? ERR_NO_FRAME : ERR_INVALID_OPERATION;
        callback.onTakeSnapshotResult(code, null);
        return code;
    }
}
