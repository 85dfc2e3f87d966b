// Stand-in for FaceUnity UI's style panel (com.faceunity.ui.control.StyleControlView). The app only names it as the
// root of its binding (layout_control_*), and no caller gives it data, so it is an empty panel.
package com.faceunity.ui.control;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class StyleControlView extends FrameLayout {
    public StyleControlView(Context context) {
        super(context);
    }

    public StyleControlView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
