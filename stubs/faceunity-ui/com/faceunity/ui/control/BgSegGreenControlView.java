// Stand-in for FaceUnity UI's green-screen background panel (com.faceunity.ui.control.BgSegGreenControlView). The app only names it as the
// root of its binding (layout_control_*), and no caller gives it data, so it is an empty panel.
package com.faceunity.ui.control;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class BgSegGreenControlView extends FrameLayout {
    public BgSegGreenControlView(Context context) {
        super(context);
    }

    public BgSegGreenControlView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
