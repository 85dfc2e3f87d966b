// Stand-in for FaceUnity UI's fine sticker panel (com.faceunity.ui.control.FineStickerView). The app only names it as the
// root of its binding (layout_control_*), and no caller gives it data, so it is an empty panel.
package com.faceunity.ui.control;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class FineStickerView extends FrameLayout {
    public FineStickerView(Context context) {
        super(context);
    }

    public FineStickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
