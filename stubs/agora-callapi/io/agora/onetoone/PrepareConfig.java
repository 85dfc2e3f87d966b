// Stand-in for CallAPI's io.agora.onetoone.PrepareConfig: the RTC token, the caller's room and the
// views a call is shown in. The app sets the first-frame flag both as a field and as a property.
package io.agora.onetoone;

import android.view.ViewGroup;

import java.util.Map;

public class PrepareConfig {
    public String rtcToken = "";
    public String roomId = "";
    public ViewGroup localView;
    public ViewGroup remoteView;
    public long callTimeoutMillisecond = 15000;
    public boolean firstFrameWaittingDisabled;
    public Map<String, Object> userExtension;

    public boolean isFirstFrameWaittingDisabled() {
        return firstFrameWaittingDisabled;
    }

    public void setFirstFrameWaittingDisabled(boolean disabled) {
        firstFrameWaittingDisabled = disabled;
    }
}
