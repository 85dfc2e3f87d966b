// Stand-in for BackgroundLibrary (com.noober.background): builds a GradientDrawable (solid or
// gradient fill, corners, stroke), wrapped in a StateListDrawable when pressed, selected or checked
// fills are set.
package com.noober.background.drawable;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;

/**
 * Builds a GradientDrawable with a shape, corners, a stroke and either a two- or three-colour
 * gradient or a solid fill. When a pressed, checked or selected fill is set, build puts solid-only
 * copies of the shape for those states ahead of the normal drawable in a StateListDrawable. The
 * first matching state wins, in the order pressed, checked, selected.
 */
public class DrawableCreator {
    private DrawableCreator() {
    }

    public static class Builder {
        private int shape = GradientDrawable.RECTANGLE;
        private Integer solidColor;
        private Integer pressedSolidColor;
        private Integer selectedSolidColor;
        private Integer checkedSolidColor;
        private int[] gradientColors;
        private int gradientAngle;
        private Integer strokeColor;
        private float strokeWidth;
        /** top-left, top-right, bottom-right, bottom-left */
        private final float[] radii = new float[4];

        public Builder setShape(int shape) {
            this.shape = shape;
            return this;
        }

        public Builder setSolidColor(int color) {
            solidColor = color;
            return this;
        }

        public Builder setPressedSolidColor(int color) {
            pressedSolidColor = color;
            return this;
        }

        public Builder setSelectedSolidColor(int color) {
            selectedSolidColor = color;
            return this;
        }

        public Builder setCheckedSolidColor(int color) {
            checkedSolidColor = color;
            return this;
        }

        public Builder setGradientColor(int startColor, int endColor) {
            gradientColors = new int[]{startColor, endColor};
            return this;
        }

        public Builder setGradientColor(int startColor, int centerColor, int endColor) {
            gradientColors = new int[]{startColor, centerColor, endColor};
            return this;
        }

        /** The gradient's angle in degrees, a multiple of 45: 0 runs left to right, 90 bottom to top. */
        public Builder setGradientAngle(int angle) {
            gradientAngle = angle;
            return this;
        }

        public Builder setStrokeColor(int color) {
            strokeColor = color;
            return this;
        }

        public Builder setStrokeWidth(float width) {
            strokeWidth = width;
            return this;
        }

        public Builder setStrokeWidth(int width) {
            return setStrokeWidth((float) width);
        }

        public Builder setCornersRadius(float radius) {
            return setCornersRadius(radius, radius, radius, radius);
        }

        public Builder setCornersRadius(int radius) {
            return setCornersRadius((float) radius);
        }

        public Builder setCornersRadius(float bottomLeft, float bottomRight, float topLeft, float topRight) {
            radii[0] = topLeft;
            radii[1] = topRight;
            radii[2] = bottomRight;
            radii[3] = bottomLeft;
            return this;
        }

        public Drawable build() {
            GradientDrawable normal = shape(solidColor, true);
            if (pressedSolidColor == null && selectedSolidColor == null && checkedSolidColor == null) return normal;
            StateListDrawable states = new StateListDrawable();
            if (pressedSolidColor != null) {
                states.addState(new int[]{android.R.attr.state_pressed}, shape(pressedSolidColor, false));
            }
            if (checkedSolidColor != null) {
                states.addState(new int[]{android.R.attr.state_checked}, shape(checkedSolidColor, false));
            }
            if (selectedSolidColor != null) {
                states.addState(new int[]{android.R.attr.state_selected}, shape(selectedSolidColor, false));
            }
            states.addState(new int[]{}, normal);
            return states;
        }

        private GradientDrawable shape(Integer fill, boolean gradient) {
            GradientDrawable d = new GradientDrawable();
            d.setShape(shape);
            if (gradient && gradientColors != null) {
                d.setColors(gradientColors);
                d.setOrientation(orientation(gradientAngle));
            } else if (fill != null) {
                d.setColor(fill);
            }
            if (radii[0] == radii[1] && radii[1] == radii[2] && radii[2] == radii[3]) {
                d.setCornerRadius(radii[0]);
            } else {
                d.setCornerRadii(new float[]{radii[0], radii[0], radii[1], radii[1],
                        radii[2], radii[2], radii[3], radii[3]});
            }
            if (strokeColor != null && strokeWidth > 0) d.setStroke(Math.round(strokeWidth), strokeColor);
            return d;
        }

        private static GradientDrawable.Orientation orientation(int angle) {
            switch (((angle % 360) + 360) % 360 / 45) {
                case 1: return GradientDrawable.Orientation.BL_TR;
                case 2: return GradientDrawable.Orientation.BOTTOM_TOP;
                case 3: return GradientDrawable.Orientation.BR_TL;
                case 4: return GradientDrawable.Orientation.RIGHT_LEFT;
                case 5: return GradientDrawable.Orientation.TR_BL;
                case 6: return GradientDrawable.Orientation.TOP_BOTTOM;
                case 7: return GradientDrawable.Orientation.TL_BR;
                default: return GradientDrawable.Orientation.LEFT_RIGHT;
            }
        }
    }
}
