// Stand-in for FaceUnity UI's hair colour panel (com.faceunity.ui.control.HairBeautyControlView). The app only names it as the
// root of its binding (layout_control_*), and no caller gives it data, so it is an empty panel.
package com.faceunity.ui.control;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class HairBeautyControlView extends FrameLayout {
    public HairBeautyControlView(Context context) {
        super(context);
    }

    public HairBeautyControlView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
