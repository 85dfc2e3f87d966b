// Stand-in for BackgroundLibrary (com.noober.background): applies a BL view's bl_* attributes, a
// background built by DrawableCreator and, on text views, state text colours.
package com.noober.background.view;

import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.noober.background.R;
import com.noober.background.drawable.DrawableCreator;

/**
 * Reads a view's BLBackground attributes. Any attribute other than the two text colours makes a
 * DrawableCreator background: each corner radius falls back to bl_corners_radius, and a gradient
 * is set only when both its start and end colours are given. On a TextView, checked and selected
 * text colours become a ColorStateList whose default is the view's current text colour.
 */
final class BLAttributes {
    private BLAttributes() {
    }

    static void apply(View view, AttributeSet attrs) {
        if (attrs == null) return;
        TypedArray a = view.getContext().obtainStyledAttributes(attrs, R.styleable.BLBackground);
        try {
            if (hasBackground(a)) view.setBackground(background(a));
            if (view instanceof TextView) textColors((TextView) view, a);
        } finally {
            a.recycle();
        }
    }

    private static boolean hasBackground(TypedArray a) {
        for (int i = 0; i < a.getIndexCount(); i++) {
            int index = a.getIndex(i);
            if (index != R.styleable.BLBackground_bl_selected_textColor
                    && index != R.styleable.BLBackground_bl_checked_textColor) return true;
        }
        return false;
    }

    private static android.graphics.drawable.Drawable background(TypedArray a) {
        DrawableCreator.Builder b = new DrawableCreator.Builder();
        b.setShape(a.getInt(R.styleable.BLBackground_bl_shape, 0));
        if (a.hasValue(R.styleable.BLBackground_bl_solid_color)) {
            b.setSolidColor(a.getColor(R.styleable.BLBackground_bl_solid_color, 0));
        }
        if (a.hasValue(R.styleable.BLBackground_bl_pressed_solid_color)) {
            b.setPressedSolidColor(a.getColor(R.styleable.BLBackground_bl_pressed_solid_color, 0));
        }
        if (a.hasValue(R.styleable.BLBackground_bl_selected_solid_color)) {
            b.setSelectedSolidColor(a.getColor(R.styleable.BLBackground_bl_selected_solid_color, 0));
        }
        if (a.hasValue(R.styleable.BLBackground_bl_checked_solid_color)) {
            b.setCheckedSolidColor(a.getColor(R.styleable.BLBackground_bl_checked_solid_color, 0));
        }
        float radius = a.getDimension(R.styleable.BLBackground_bl_corners_radius, 0);
        b.setCornersRadius(a.getDimension(R.styleable.BLBackground_bl_corners_bottomLeftRadius, radius),
                a.getDimension(R.styleable.BLBackground_bl_corners_bottomRightRadius, radius),
                a.getDimension(R.styleable.BLBackground_bl_corners_topLeftRadius, radius),
                a.getDimension(R.styleable.BLBackground_bl_corners_topRightRadius, radius));
        if (a.hasValue(R.styleable.BLBackground_bl_stroke_color)) {
            b.setStrokeColor(a.getColor(R.styleable.BLBackground_bl_stroke_color, 0));
            b.setStrokeWidth(a.getDimension(R.styleable.BLBackground_bl_stroke_width, 0));
        }
        if (a.hasValue(R.styleable.BLBackground_bl_gradient_startColor)
                && a.hasValue(R.styleable.BLBackground_bl_gradient_endColor)) {
            b.setGradientColor(a.getColor(R.styleable.BLBackground_bl_gradient_startColor, 0),
                    a.getColor(R.styleable.BLBackground_bl_gradient_endColor, 0));
            b.setGradientAngle(a.getInt(R.styleable.BLBackground_bl_gradient_angle, 0));
        }
        return b.build();
    }

    private static void textColors(TextView view, TypedArray a) {
        boolean selected = a.hasValue(R.styleable.BLBackground_bl_selected_textColor);
        boolean checked = a.hasValue(R.styleable.BLBackground_bl_checked_textColor);
        if (!selected && !checked) return;
        int normal = view.getCurrentTextColor();
        int[][] states = new int[(selected ? 1 : 0) + (checked ? 1 : 0) + 1][];
        int[] colors = new int[states.length];
        int i = 0;
        if (checked) {
            states[i] = new int[]{android.R.attr.state_checked};
            colors[i++] = a.getColor(R.styleable.BLBackground_bl_checked_textColor, normal);
        }
        if (selected) {
            states[i] = new int[]{android.R.attr.state_selected};
            colors[i++] = a.getColor(R.styleable.BLBackground_bl_selected_textColor, normal);
        }
        states[i] = new int[]{};
        colors[i] = normal;
        view.setTextColor(new ColorStateList(states, colors));
    }
}
