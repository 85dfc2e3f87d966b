// Stand-in for FaceUnity UI's press-and-hold image (com.faceunity.ui.widget.TouchStateImageView):
// an image that tells its listener when a finger goes down on it and when it leaves.
package com.faceunity.ui.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;

public class TouchStateImageView extends AppCompatImageView {
    public interface OnTouchStateListener {
        void onTouchStateChanged(TouchStateImageView view, boolean pressed);
    }

    private OnTouchStateListener listener;

    public TouchStateImageView(Context context) {
        super(context);
    }

    public TouchStateImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnTouchStateListener(OnTouchStateListener listener) {
        this.listener = listener;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                setPressed(true);
                if (listener != null) {
                    listener.onTouchStateChanged(this, true);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                setPressed(false);
                if (listener != null) {
                    listener.onTouchStateChanged(this, false);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
