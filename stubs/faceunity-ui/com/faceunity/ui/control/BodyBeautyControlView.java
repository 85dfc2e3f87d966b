// Stand-in for FaceUnity UI's body beauty panel (com.faceunity.ui.control.BodyBeautyControlView). The app only names it as the
// root of its binding (layout_control_*), and no caller gives it data, so it is an empty panel.
package com.faceunity.ui.control;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class BodyBeautyControlView extends FrameLayout {
    public BodyBeautyControlView(Context context) {
        super(context);
    }

    public BodyBeautyControlView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
