// Stand-in for NewbieGuide (com.app.hubert.guide): an area a guide page leaves uncovered, around a
// view or at a rectangle given in window coordinates.
package com.app.hubert.guide.model;

import android.graphics.RectF;
import android.view.View;

public final class HighLight {
    public enum Shape {
        RECTANGLE, ROUND_RECTANGLE, CIRCLE
    }

    private final View view;
    private final RectF rect;
    private final Shape shape;

    HighLight(View view, RectF rect, Shape shape) {
        this.view = view;
        this.rect = rect;
        this.shape = shape;
    }

    public Shape getShape() {
        return shape;
    }

    /** The area in the coordinates of the given overlay, which covers the window. */
    public RectF getRectF(View overlay) {
        int[] origin = new int[2];
        overlay.getLocationInWindow(origin);
        RectF r;
        if (view != null) {
            int[] loc = new int[2];
            view.getLocationInWindow(loc);
            r = new RectF(loc[0], loc[1], loc[0] + view.getWidth(), loc[1] + view.getHeight());
        } else {
            r = new RectF(rect);
        }
        r.offset(-origin[0], -origin[1]);
        return r;
    }
}
