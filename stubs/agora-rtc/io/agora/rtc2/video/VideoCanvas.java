// Stand-in for Agora RTC's io.agora.rtc2.video.VideoCanvas: the view a local or remote video is
// bound to. The stand-in engine keeps the binding and draws nothing into the view.
package io.agora.rtc2.video;

import android.view.View;

public class VideoCanvas {
    public static final int RENDER_MODE_HIDDEN = 1;

    public View view;
    public int renderMode = RENDER_MODE_HIDDEN;
    public int mirrorMode;
    public int sourceType;
    public int mediaPlayerId = -1;
    public int uid;

    public VideoCanvas(View view) {
        this.view = view;
    }

    public VideoCanvas(View view, int renderMode, int uid) {
        this.view = view;
        this.renderMode = renderMode;
        this.uid = uid;
    }

    public VideoCanvas(View view, int renderMode, int mirrorMode, int sourceType, int mediaPlayerId, int uid) {
        this(view, renderMode, uid);
        this.mirrorMode = mirrorMode;
        this.sourceType = sourceType;
        this.mediaPlayerId = mediaPlayerId;
    }
}
