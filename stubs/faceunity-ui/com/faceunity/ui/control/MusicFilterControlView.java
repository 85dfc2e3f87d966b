// Stand-in for FaceUnity UI's music filter panel (com.faceunity.ui.control.MusicFilterControlView). The app only names it as the
// root of its binding (layout_control_*), and no caller gives it data, so it is an empty panel.
package com.faceunity.ui.control;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MusicFilterControlView extends FrameLayout {
    public MusicFilterControlView(Context context) {
        super(context);
    }

    public MusicFilterControlView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
