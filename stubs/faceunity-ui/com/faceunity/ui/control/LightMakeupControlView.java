// Stand-in for FaceUnity UI's light makeup panel (com.faceunity.ui.control.LightMakeupControlView). The app only names it as the
// root of its binding (layout_control_*), and no caller gives it data, so it is an empty panel.
package com.faceunity.ui.control;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class LightMakeupControlView extends FrameLayout {
    public LightMakeupControlView(Context context) {
        super(context);
    }

    public LightMakeupControlView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
