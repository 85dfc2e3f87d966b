// Stand-in for ShapeView (com.hjq.shape): the direction a gradient runs in; START and END follow
// the layout direction.
package com.hjq.shape.drawable;

public enum ShapeGradientOrientation {
    LEFT_TO_RIGHT, TOP_TO_BOTTOM, START_TO_END, END_TO_START
}
