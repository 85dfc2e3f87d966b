// Stand-in for WheelView (com.contrarywind): a vertical wheel of text items. The middle row, between
// two divider lines, is the current item; dragging or flinging turns the wheel, which then settles
// on the nearest item and reports it.
package com.contrarywind.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.OverScroller;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.interfaces.IPickerViewData;
import com.contrarywind.listener.OnItemSelectedListener;

public class WheelView extends View {

    public enum DividerType {
        FILL, WRAP
    }

    private final Paint outPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint centerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dividerPaint = new Paint();
    private final OverScroller scroller;
    private final GestureDetector gestures;
    private WheelAdapter<?> adapter;
    private OnItemSelectedListener onItemSelectedListener;
    private boolean cyclic = true;
    private float lineSpacingMultiplier = 1.6f;
    private int itemsVisibleCount = 7;
    private DividerType dividerType = DividerType.FILL;
    private String label;
    /** The scroll offset in pixels: item i is in the middle at i * itemHeight. */
    private float offset;
    private int currentItem;
    private int reported = -1;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        setTextSize(18);
        outPaint.setColor(0xFFA8A8A8);
        centerPaint.setColor(0xFF2A2A2A);
        outPaint.setTextAlign(Paint.Align.CENTER);
        centerPaint.setTextAlign(Paint.Align.CENTER);
        dividerPaint.setColor(0xFFD5D5D5);
        dividerPaint.setStrokeWidth(Math.max(1, density));
        scroller = new OverScroller(context);
        gestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                scroller.forceFinished(true);
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                scrollTo(offset + dy);
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float vx, float vy) {
                float h = itemHeight();
                int min = cyclic ? Integer.MIN_VALUE / 2 : 0;
                int max = cyclic ? Integer.MAX_VALUE / 2 : (int) ((count() - 1) * h);
                scroller.fling(0, (int) offset, 0, (int) -vy, 0, 0, min, max);
                // end the fling exactly on an item
                float end = Math.round(scroller.getFinalY() / h) * h;
                scroller.setFinalY((int) end);
                postInvalidateOnAnimation();
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                // a tap above or below the middle turns the wheel to the item tapped
                float rows = (e.getY() - getHeight() / 2f) / itemHeight();
                settleOn(Math.round(offset / itemHeight() + rows));
                return true;
            }
        });
    }

    public void setAdapter(WheelAdapter<?> adapter) {
        this.adapter = adapter;
        setCurrentItem(0);
        requestLayout();
    }

    public WheelAdapter<?> getAdapter() {
        return adapter;
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(int currentItem) {
        scroller.forceFinished(true);
        int n = count();
        this.currentItem = n == 0 ? 0 : Math.max(0, Math.min(currentItem, n - 1));
        offset = this.currentItem * itemHeight();
        reported = this.currentItem;
        invalidate();
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        onItemSelectedListener = listener;
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        invalidate();
    }

    /** The text size in sp. */
    public void setTextSize(float size) {
        float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size, getResources().getDisplayMetrics());
        outPaint.setTextSize(px);
        centerPaint.setTextSize(px);
        requestLayout();
    }

    public void setTextColorOut(int color) {
        outPaint.setColor(color);
        invalidate();
    }

    public void setTextColorCenter(int color) {
        centerPaint.setColor(color);
        invalidate();
    }

    public void setDividerColor(int color) {
        dividerPaint.setColor(color);
        invalidate();
    }

    public void setDividerWidth(int width) {
        dividerPaint.setStrokeWidth(width);
        invalidate();
    }

    public void setDividerType(DividerType type) {
        dividerType = type;
        invalidate();
    }

    public void setTypeface(Typeface typeface) {
        outPaint.setTypeface(typeface);
        centerPaint.setTypeface(typeface);
        requestLayout();
    }

    public void setLineSpacingMultiplier(float multiplier) {
        // Only a floor of 1 is kept here, while the library also caps the multiplier at 4.
        lineSpacingMultiplier = Math.max(1f, multiplier);
        offset = currentItem * itemHeight();
        requestLayout();
    }

    public void setItemsVisibleCount(int count) {
        itemsVisibleCount = count % 2 == 0 ? count + 1 : count;
        requestLayout();
    }

    /** Text put after every item, such as a unit. */
    public void setLabel(String label) {
        this.label = label;
        invalidate();
    }

    private int count() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    private float itemHeight() {
        Paint.FontMetrics fm = centerPaint.getFontMetrics();
        return (fm.descent - fm.ascent) * lineSpacingMultiplier;
    }

    private String text(int index) {
        Object item = adapter.getItem(index);
        String text = item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText()
                : String.valueOf(item);
        return label == null || label.isEmpty() ? text : text + label;
    }

    private void scrollTo(float y) {
        float max = (count() - 1) * itemHeight();
        offset = cyclic ? y : Math.max(0, Math.min(y, max));
        invalidate();
    }

    private void settleOn(int index) {
        int n = count();
        if (n == 0) return;
        if (!cyclic) index = Math.max(0, Math.min(index, n - 1));
        int target = (int) (index * itemHeight());
        scroller.startScroll(0, (int) offset, 0, target - (int) offset, 200);
        postInvalidateOnAnimation();
    }

    /** Reads the item in the middle once the wheel has stopped, and reports it when it changed. */
    private void settled() {
        int n = count();
        if (n == 0) return;
        int index = Math.round(offset / itemHeight());
        currentItem = ((index % n) + n) % n;
        if (currentItem != reported) {
            reported = currentItem;
            if (onItemSelectedListener != null) {
                int selected = currentItem;
                post(() -> onItemSelectedListener.onItemSelected(selected));
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (count() == 0) return false;
        getParent().requestDisallowInterceptTouchEvent(true);
        boolean handled = gestures.onTouchEvent(event);
        int action = event.getActionMasked();
        if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && scroller.isFinished()) {
            settleOn(Math.round(offset / itemHeight()));
        }
        return handled;
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.getCurrY());
            if (scroller.isFinished()) settled();
            else postInvalidateOnAnimation();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (itemHeight() * itemsVisibleCount) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float h = itemHeight();
        float centerY = getHeight() / 2f;
        float x = getWidth() / 2f;
        int n = count();
        if (n > 0) {
            int first = (int) Math.floor(offset / h) - itemsVisibleCount / 2 - 1;
            for (int i = first; i <= first + itemsVisibleCount + 2; i++) {
                if (!cyclic && (i < 0 || i >= n)) continue;
                int index = ((i % n) + n) % n;
                float rowCenter = centerY + i * h - offset;
                boolean middle = Math.abs(rowCenter - centerY) < h / 2;
                Paint paint = middle ? centerPaint : outPaint;
                Paint.FontMetrics fm = paint.getFontMetrics();
                canvas.drawText(text(index), x, rowCenter - (fm.ascent + fm.descent) / 2, paint);
            }
        }
        float left = 0;
        float right = getWidth();
        if (dividerType == DividerType.WRAP && n > 0) {
            float half = centerPaint.measureText(text(currentItem)) / 2 + h / 4;
            left = x - half;
            right = x + half;
        }
        if (dividerPaint.getStrokeWidth() > 0) {
            canvas.drawLine(left, centerY - h / 2, right, centerY - h / 2, dividerPaint);
            canvas.drawLine(left, centerY + h / 2, right, centerY + h / 2, dividerPaint);
        }
    }
}
