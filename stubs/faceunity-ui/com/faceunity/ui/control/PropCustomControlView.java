// Stand-in for FaceUnity UI's custom prop panel (com.faceunity.ui.control.PropCustomControlView). The app only names it as the
// root of its binding (layout_control_*), and no caller gives it data, so it is an empty panel.
package com.faceunity.ui.control;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class PropCustomControlView extends FrameLayout {
    public PropCustomControlView(Context context) {
        super(context);
    }

    public PropCustomControlView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
