// Stand-in for the NERtc SDK (com.netease.lava): there is no camera or RTC engine here.
package com.netease.lava.nertc.sdk.video;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** The view a video stream is drawn into; with no engine it stays empty. */
public class NERtcVideoView extends FrameLayout {

    public NERtcVideoView(Context context) {
        super(context);
    }

    public NERtcVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Lets go of the stream drawn here. */
    public void release() {
    }
}
