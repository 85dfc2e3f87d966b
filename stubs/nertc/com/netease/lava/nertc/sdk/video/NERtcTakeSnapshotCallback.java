// Stand-in for the NERtc SDK (com.netease.lava): there is no camera or RTC engine here.
package com.netease.lava.nertc.sdk.video;

import android.graphics.Bitmap;

public interface NERtcTakeSnapshotCallback {
    void onTakeSnapshotResult(int errCode, Bitmap bitmap);
}
