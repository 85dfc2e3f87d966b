// Stand-in for FaceUnity UI's seek bar (com.faceunity.ui.seekbar.DiscreteSeekBar): a seek bar of
// whole steps, 0 to its max.
package com.faceunity.ui.seekbar;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatSeekBar;

public class DiscreteSeekBar extends AppCompatSeekBar {
    public DiscreteSeekBar(Context context) {
        super(context);
    }

    public DiscreteSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
