// Stand-in for FaceUnity UI's Animoji (animated avatar) panel (com.faceunity.ui.control.AnimojiControlView). The app only names it as the
// root of its binding (layout_control_*), and no caller gives it data, so it is an empty panel.
package com.faceunity.ui.control;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AnimojiControlView extends FrameLayout {
    public AnimojiControlView(Context context) {
        super(context);
    }

    public AnimojiControlView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
