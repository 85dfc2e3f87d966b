/*
 * Makes the layout draggable by touch while still telling taps from drags. onTouchEvent consumes
 * every event and records the raw position and time at DOWN. On MOVE it enters drag mode once the
 * finger is more than 10 px from DOWN on either axis; after that, each step moves the view through
 * updatePosition and reports to the optional OnDragListener. On UP without a drag, a touch shorter
 * than 200 ms that stayed inside the 10 px box calls performClick, which forwards to the listener
 * kept by the overridden setOnClickListener.
 */
package com.dorrono.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * 可拖拽的FrameLayout
 * 支持滑动导致的位置改变，但可以区分点击和滑动事件
 *
 * 使用方法：
 * 1. 在布局中替换原来的ViewGroup为DraggableFrameLayout
 * 2. 自动支持点击事件传递，无需额外代码
 * 3. 默认开启边界限制，如需关闭，调用 setBoundaryEnabled(false)
 * 4. 如需监听拖拽事件，使用 setOnDragListener()
 */
public class DraggableFrameLayout extends FrameLayout {

    // 移动距离阈值（像素）：移动超过此值认为是滑动，否则是点击
    private static final int CLICK_MOVE_THRESHOLD = 10;
    // 点击时间阈值（毫秒）：触摸时间超过此值不认为是点击
    private static final int CLICK_THRESHOLD_MS = 200;

    /**
     * Raw screen coordinates of the previous event, used for the per-step deltas that move the
     * view.
     */
    private float lastX;
    private float lastY;
    /**
     * Raw screen coordinates at DOWN, the fixed reference for the click/drag threshold.
     */
    private float downX;
    private float downY;
    private boolean isDragging = false;

    private boolean boundaryEnabled = true;

    /**
     * Kept here instead of being given to the framework, so the listener runs only from the
     * explicit call in performClick.
     */
    private View.OnClickListener onClickListener;

    private OnDragListener onDragListener;

    private long touchDownTime;

    /**
     * Set true at each DOWN, and cleared once movement passes the threshold or the gesture ends.
     */
    private boolean isClickCandidate = false;

    public interface OnDragListener {
        void onDragStart(View view);
        void onDragging(View view, float x, float y);
        void onDragEnd(View view);
    }

    public DraggableFrameLayout(Context context) {
        super(context);
        init();
    }

    public DraggableFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public DraggableFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // The empty framework listener means super.performClick finds a listener that does
        // nothing, so only this class decides when the real listener runs.
        setClickable(true);
        super.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {}
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Raw coordinates are relative to the screen, so they do not shift when setX/setY moves
        // this view, unlike view-local coordinates.
        float rawX = event.getRawX();
        float rawY = event.getRawY();

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastX = rawX;
                lastY = rawY;
                downX = rawX;
                downY = rawY;
                isDragging = false;
                isClickCandidate = true;
                touchDownTime = System.currentTimeMillis();
                break;

            case MotionEvent.ACTION_MOVE:
                // Deltas for moving the view are taken from the previous MOVE; the 10 px threshold
                // is measured from DOWN, so slow steps start a drag once the total exceeds it.
                float deltaX = rawX - lastX;
                float deltaY = rawY - lastY;
                float totalX = rawX - downX;
                float totalY = rawY - downY;

                if(isClickCandidate && (Math.abs(totalX) > CLICK_MOVE_THRESHOLD || Math.abs(totalY) > CLICK_MOVE_THRESHOLD)) {
                    isClickCandidate = false;
                }

                // Example: DOWN at (100,100), a MOVE to (108,105) stays a click candidate, and a
                // MOVE to (112,105) gives totalX 12 > 10 and starts the drag.
                if (!isDragging && (Math.abs(totalX) > CLICK_MOVE_THRESHOLD || Math.abs(totalY) > CLICK_MOVE_THRESHOLD)) {
                    isDragging = true;
                    isClickCandidate = false;
                    if (onDragListener != null) {
                        onDragListener.onDragStart(this);
                    }
                }

                // The MOVE that starts the drag also applies its own delta, so the view moves in
                // that same event.
                if (isDragging) {
                    updatePosition(deltaX, deltaY);
                    if (onDragListener != null) {
                        onDragListener.onDragging(this, getX(), getY());
                    }
                }

                // Updated even before a drag starts, so movement inside the threshold is never
                // applied. In the example the first drag step moves the view 4 px (108 to 112),
                // and the view then trails the finger by 8 px.
                lastX = rawX;
                lastY = rawY;
                break;

            case MotionEvent.ACTION_UP:
            // CANCEL is handled like UP for ending a drag, but only UP can fire a click.
            case MotionEvent.ACTION_CANCEL:
                if (isDragging) {
                    isDragging = false;
                    if (onDragListener != null) {
                        onDragListener.onDragEnd(this);
                    }
                } else {
                    // A click needs no movement over 10 px from DOWN and less than 200 ms since DOWN.
                    if(event.getAction() == MotionEvent.ACTION_UP && isClickCandidate && (System.currentTimeMillis() - touchDownTime) < CLICK_THRESHOLD_MS) {
                        performClick();
                    }
                }
                isClickCandidate = false;
                break;
        }

        // Consuming DOWN is what makes the later MOVE and UP events reach this method.
        return true;
    }

    /**
     * Clamps the new position to the parent's bounds. For example, with a parent 1080 wide and a
     * view 200 wide, x stays in [0, 880]; a view wider than its parent is pinned to 0.
     */
    private void updatePosition(float deltaX, float deltaY) {
        float newX = getX() + deltaX;
        float newY = getY() + deltaY;

        if (boundaryEnabled) {
            ViewGroup parent = (ViewGroup) getParent();
            if (parent != null) {
                newX = Math.max(0, Math.min(newX, parent.getWidth() - getWidth()));
                newY = Math.max(0, Math.min(newY, parent.getHeight() - getHeight()));
            }
        }

        setX(newX);
        setY(newY);
    }

    @Override
    public void setOnClickListener(OnClickListener l) {
        this.onClickListener = l;
    }

    @Override
    public boolean performClick() {
        // Runs the framework's click handling with the empty listener, then the stored one;
        // returns true only when a listener is set.
        super.performClick();
        if (onClickListener != null) {
            onClickListener.onClick(this);
            return true;
        }
        return false;
    }

    public void setBoundaryEnabled(boolean enabled) {
        this.boundaryEnabled = enabled;
    }

    public boolean isBoundaryEnabled() {
        return boundaryEnabled;
    }

    public void setOnDragListener(OnDragListener listener) {
        this.onDragListener = listener;
    }

    /**
     * Centres the view in its parent with no clamping: for a parent 1080 wide and a view 200 wide,
     * x becomes 440. Does nothing while the view is detached.
     */
    public void resetPosition() {
        ViewGroup parent = (ViewGroup) getParent();
        if (parent != null) {
            setX((parent.getWidth() - getWidth()) / 2f);
            setY((parent.getHeight() - getHeight()) / 2f);
        }
    }

    public boolean isDragging() {
        return isDragging;
    }
}
