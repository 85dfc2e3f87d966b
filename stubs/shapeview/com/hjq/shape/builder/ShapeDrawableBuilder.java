// Stand-in for ShapeView (com.hjq.shape): holds a shape view's background settings, read from the
// shape_* attributes and changed from code, and puts a ShapeDrawable built from them behind the view.
package com.hjq.shape.builder;

import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import com.hjq.shape.R;
import com.hjq.shape.drawable.ShapeDrawable;
import com.hjq.shape.drawable.ShapeGradientOrientation;

public class ShapeDrawableBuilder {
    private final View view;
    private int shapeType = ShapeDrawable.RECTANGLE;
    private int solidColor;
    private int[] solidGradientColors;
    private Integer solidPressedColor;
    private Integer solidSelectedColor;
    private int strokeColor;
    private int[] strokeGradientColors;
    private int strokeSize;
    private final float[] radii = new float[4];
    private ShapeGradientOrientation solidGradientOrientation = ShapeGradientOrientation.LEFT_TO_RIGHT;
    private ShapeGradientOrientation strokeGradientOrientation = ShapeGradientOrientation.LEFT_TO_RIGHT;

    public ShapeDrawableBuilder(View view, AttributeSet attrs) {
        this.view = view;
        if (attrs == null) return;
        TypedArray a = view.getContext().obtainStyledAttributes(attrs, R.styleable.ShapeView);
        boolean any = a.getIndexCount() > 0;
        // Only the attributes read here take effect in this stub: shape type, solid colour with
        // its pressed and selected colours, corner radii, stroke colour and size, and both
        // gradients. Other attributes of the ShapeView library, such as the checked, disabled and
        // focused fill colours, the stroke's state colours and the shadow settings, are ignored.
        shapeType = a.getInt(R.styleable.ShapeView_shape_type, shapeType);
        solidColor = a.getColor(R.styleable.ShapeView_shape_solidColor, 0);
        if (a.hasValue(R.styleable.ShapeView_shape_solidPressedColor)) {
            solidPressedColor = a.getColor(R.styleable.ShapeView_shape_solidPressedColor, 0);
        }
        if (a.hasValue(R.styleable.ShapeView_shape_solidSelectedColor)) {
            solidSelectedColor = a.getColor(R.styleable.ShapeView_shape_solidSelectedColor, 0);
        }
        float radius = a.getDimension(R.styleable.ShapeView_shape_radius, 0);
        radii[0] = a.getDimension(R.styleable.ShapeView_shape_topLeftRadius, radius);
        radii[1] = a.getDimension(R.styleable.ShapeView_shape_topRightRadius, radius);
        radii[2] = a.getDimension(R.styleable.ShapeView_shape_bottomLeftRadius, radius);
        radii[3] = a.getDimension(R.styleable.ShapeView_shape_bottomRightRadius, radius);
        strokeColor = a.getColor(R.styleable.ShapeView_shape_strokeColor, 0);
        strokeSize = a.getDimensionPixelSize(R.styleable.ShapeView_shape_strokeSize, 0);
        if (a.hasValue(R.styleable.ShapeView_shape_solidGradientStartColor)
                && a.hasValue(R.styleable.ShapeView_shape_solidGradientEndColor)) {
            solidGradientColors = new int[]{a.getColor(R.styleable.ShapeView_shape_solidGradientStartColor, 0),
                    a.getColor(R.styleable.ShapeView_shape_solidGradientEndColor, 0)};
        }
        solidGradientOrientation = ShapeGradientOrientation.values()[a.getInt(
                R.styleable.ShapeView_shape_solidGradientOrientation, solidGradientOrientation.ordinal())];
        if (a.hasValue(R.styleable.ShapeView_shape_strokeGradientStartColor)
                && a.hasValue(R.styleable.ShapeView_shape_strokeGradientEndColor)) {
            strokeGradientColors = new int[]{a.getColor(R.styleable.ShapeView_shape_strokeGradientStartColor, 0),
                    a.getColor(R.styleable.ShapeView_shape_strokeGradientEndColor, 0)};
        }
        strokeGradientOrientation = ShapeGradientOrientation.values()[a.getInt(
                R.styleable.ShapeView_shape_strokeGradientOrientation, strokeGradientOrientation.ordinal())];
        a.recycle();
        if (any) intoBackground();
    }

    public ShapeDrawableBuilder setSolidColor(int color) {
        solidColor = color;
        solidGradientColors = null;
        return this;
    }

    public ShapeDrawableBuilder setSolidGradientColors(int... colors) {
        solidGradientColors = colors.clone();
        return this;
    }

    public ShapeDrawableBuilder setSolidSelectedColor(int color) {
        solidSelectedColor = color;
        return this;
    }

    public ShapeDrawableBuilder setSolidGradientOrientation(ShapeGradientOrientation orientation) {
        solidGradientOrientation = orientation;
        return this;
    }

    public ShapeDrawableBuilder setStrokeColor(int color) {
        strokeColor = color;
        strokeGradientColors = null;
        return this;
    }

    public ShapeDrawableBuilder setStrokeGradientColors(int... colors) {
        strokeGradientColors = colors.clone();
        return this;
    }

    public ShapeDrawableBuilder setStrokeGradientOrientation(ShapeGradientOrientation orientation) {
        strokeGradientOrientation = orientation;
        return this;
    }

    public ShapeDrawableBuilder setStrokeSize(int size) {
        strokeSize = size;
        return this;
    }

    public ShapeDrawableBuilder setRadius(float radius) {
        return setRadius(radius, radius, radius, radius);
    }

    public ShapeDrawableBuilder setRadius(float topLeft, float topRight, float bottomLeft, float bottomRight) {
        radii[0] = topLeft;
        radii[1] = topRight;
        radii[2] = bottomLeft;
        radii[3] = bottomRight;
        return this;
    }

    /** A new drawable from the current settings. */
    public ShapeDrawable buildBackgroundDrawable() {
        ShapeDrawable drawable = new ShapeDrawable();
        drawable.setShapeType(shapeType);
        if (solidGradientColors != null) drawable.setSolidColor(solidGradientColors);
        else drawable.setSolidColor(solidColor);
        drawable.setSolidPressedColor(solidPressedColor);
        drawable.setSolidSelectedColor(solidSelectedColor);
        drawable.setSolidGradientOrientation(solidGradientOrientation);
        if (strokeGradientColors != null) drawable.setStrokeColor(strokeGradientColors);
        else drawable.setStrokeColor(strokeColor);
        drawable.setStrokeGradientOrientation(strokeGradientOrientation);
        drawable.setStrokeSize(strokeSize);
        drawable.setRadius(radii[0], radii[1], radii[2], radii[3]);
        return drawable;
    }

    public void intoBackground() {
        view.setBackground(buildBackgroundDrawable());
    }

    public void clearBackground() {
        view.setBackground(null);
    }
}
