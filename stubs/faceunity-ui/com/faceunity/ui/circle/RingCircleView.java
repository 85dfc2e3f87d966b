// Stand-in for FaceUnity UI's colour swatch (com.faceunity.ui.circle.RingCircleView): a filled
// circle in its fill colour (attribute fu_fill_color), ringed in white while selected.
package com.faceunity.ui.circle;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.faceunity.ui.R;

public class RingCircleView extends View {
    private final Paint fill = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint ring = new Paint(Paint.ANTI_ALIAS_FLAG);

    public RingCircleView(Context context) {
        this(context, null);
    }

    public RingCircleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RingCircleView);
        fill.setColor(a.getColor(R.styleable.RingCircleView_fu_fill_color, Color.GRAY));
        a.recycle();
        ring.setStyle(Paint.Style.STROKE);
        ring.setColor(Color.WHITE);
        ring.setStrokeWidth(3 * getResources().getDisplayMetrics().density);
    }

    public void setFillColor(int color) {
        fill.setColor(color);
        invalidate();
    }

    public int getFillColor() {
        return fill.getColor();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float radius = Math.min(cx, cy) - ring.getStrokeWidth();
        canvas.drawCircle(cx, cy, radius * (isSelected() ? 0.8f : 1f), fill);
        if (isSelected()) {
            canvas.drawCircle(cx, cy, radius, ring);
        }
    }
}
