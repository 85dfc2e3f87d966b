// Stand-in for ShapeView (com.hjq.shape): a rectangle (rounded corners) or oval drawable with a
// solid or gradient fill and a plain or gradient stroke; the fill can change when the view is
// pressed or selected.
package com.hjq.shape.drawable;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.view.View;

public class ShapeDrawable extends Drawable {
    public static final int RECTANGLE = 0;
    public static final int OVAL = 1;

    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int shapeType = RECTANGLE;
    private int[] solidColors = {0};
    private Integer solidPressedColor;
    private Integer solidSelectedColor;
    private int[] strokeColors = {0};
    private float strokeSize;
    /** top-left, top-right, bottom-right, bottom-left */
    private final float[] radii = new float[4];
    private ShapeGradientOrientation solidGradientOrientation = ShapeGradientOrientation.LEFT_TO_RIGHT;
    private ShapeGradientOrientation strokeGradientOrientation = ShapeGradientOrientation.LEFT_TO_RIGHT;
    private int fillState;
    private int alpha = 255;

    public ShapeDrawable() {
        strokePaint.setStyle(Paint.Style.STROKE);
    }

    public void setShapeType(int shapeType) {
        this.shapeType = shapeType;
        invalidateSelf();
    }

    public ShapeDrawable setType(int shapeType) {
        setShapeType(shapeType);
        return this;
    }

    /** One colour fills plainly; two or more make a gradient. */
    public ShapeDrawable setSolidColor(int... colors) {
        solidColors = colors.clone();
        invalidateSelf();
        return this;
    }

    public ShapeDrawable setSolidPressedColor(Integer color) {
        solidPressedColor = color;
        invalidateSelf();
        return this;
    }

    public ShapeDrawable setSolidSelectedColor(Integer color) {
        solidSelectedColor = color;
        invalidateSelf();
        return this;
    }

    /** One colour strokes plainly; two or more make a gradient. */
    public ShapeDrawable setStrokeColor(int... colors) {
        strokeColors = colors.clone();
        invalidateSelf();
        return this;
    }

    public ShapeDrawable setStrokeSize(int size) {
        return setStrokeSize((float) size);
    }

    public ShapeDrawable setStrokeSize(float size) {
        strokeSize = size;
        invalidateSelf();
        return this;
    }

    public int getRadius() {
        return (int) radii[0];
    }

    public void setRadius(int radius) {
        setRadius((float) radius);
    }

    public void setRadius(float radius) {
        setRadius(radius, radius, radius, radius);
    }

    public void setRadius(float topLeft, float topRight, float bottomLeft, float bottomRight) {
        radii[0] = topLeft;
        radii[1] = topRight;
        radii[2] = bottomRight;
        radii[3] = bottomLeft;
        invalidateSelf();
    }

    public ShapeGradientOrientation getSolidGradientOrientation() {
        return solidGradientOrientation;
    }

    public void setSolidGradientOrientation(ShapeGradientOrientation orientation) {
        solidGradientOrientation = orientation;
        invalidateSelf();
    }

    public ShapeGradientOrientation getStrokeGradientOrientation() {
        return strokeGradientOrientation;
    }

    public void setStrokeGradientOrientation(ShapeGradientOrientation orientation) {
        strokeGradientOrientation = orientation;
        invalidateSelf();
    }

    /** Makes this drawable the view's background. */
    public void intoBackground(View view) {
        view.setBackground(this);
    }

    @Override
    public boolean isStateful() {
        return solidPressedColor != null || solidSelectedColor != null;
    }

    @Override
    protected boolean onStateChange(int[] state) {
        // Only pressed and selected change the fill in this stub, and a pressed colour wins over a
        // selected one. The ShapeView library also has checked, disabled and focused fill colours
        // and state colours for the stroke; here the stroke never changes with state.
        int next = 0;
        for (int s : state) {
            if (s == android.R.attr.state_pressed && solidPressedColor != null) next = 1;
            if (s == android.R.attr.state_selected && solidSelectedColor != null && next == 0) next = 2;
        }
        if (next == fillState) return false;
        fillState = next;
        invalidateSelf();
        return true;
    }

    @Override
    public void draw(Canvas canvas) {
        RectF rect = new RectF(getBounds());
        if (rect.isEmpty()) return;
        rect.inset(strokeSize / 2, strokeSize / 2);
        Path path = new Path();
        // Only OVAL is drawn as such in this stub; any other type, including the library's line
        // and ring shapes, is drawn as a rounded rectangle.
        if (shapeType == OVAL) {
            path.addOval(rect, Path.Direction.CW);
        } else {
            float max = Math.min(rect.width(), rect.height()) / 2;
            float[] r = new float[8];
            for (int i = 0; i < 4; i++) r[2 * i] = r[2 * i + 1] = Math.min(radii[i], max);
            path.addRoundRect(rect, r, Path.Direction.CW);
        }
        int[] fill = fillState == 1 ? new int[]{solidPressedColor}
                : fillState == 2 ? new int[]{solidSelectedColor} : solidColors;
        paint(fillPaint, fill, solidGradientOrientation, rect);
        canvas.drawPath(path, fillPaint);
        if (strokeSize > 0) {
            strokePaint.setStrokeWidth(strokeSize);
            paint(strokePaint, strokeColors, strokeGradientOrientation, rect);
            canvas.drawPath(path, strokePaint);
        }
    }

    private void paint(Paint paint, int[] colors, ShapeGradientOrientation orientation, RectF rect) {
        if (colors.length < 2) {
            paint.setShader(null);
            int color = colors.length == 0 ? 0 : colors[0];
            paint.setColor(color);
            paint.setAlpha(Color.alpha(color) * alpha / 255);
            return;
        }
        boolean rtl = getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
        boolean reverse = orientation == ShapeGradientOrientation.START_TO_END ? rtl
                : orientation == ShapeGradientOrientation.END_TO_START && !rtl;
        float x0 = rect.left;
        float y0 = rect.top;
        float x1 = orientation == ShapeGradientOrientation.TOP_TO_BOTTOM ? rect.left : rect.right;
        float y1 = orientation == ShapeGradientOrientation.TOP_TO_BOTTOM ? rect.bottom : rect.top;
        if (reverse) {
            x0 = rect.right;
            x1 = rect.left;
        }
        paint.setColor(0xFF000000);
        paint.setAlpha(alpha);
        paint.setShader(new LinearGradient(x0, y0, x1, y1, colors, null, Shader.TileMode.CLAMP));
    }

    @Override
    public void setAlpha(int alpha) {
        this.alpha = alpha;
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        fillPaint.setColorFilter(colorFilter);
        strokePaint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
