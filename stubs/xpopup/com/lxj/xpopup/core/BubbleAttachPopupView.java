// Stand-in for XPopup (com.lxj.xpopup): an attached popup drawn as a rounded bubble with an arrow
// pointing at its anchor.
package com.lxj.xpopup.core;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.CornerPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.util.XPopupUtils;

public class BubbleAttachPopupView extends AttachPopupView {
    private final Bubble bubble = new Bubble();

    public BubbleAttachPopupView(Context context) {
        super(context);
        bubble.radius = XPopupUtils.dp2px(context, 6);
        bubble.arrowWidth = XPopupUtils.dp2px(context, 12);
        bubble.arrowHeight = XPopupUtils.dp2px(context, 6);
        attachPopupContainer.setBackground(bubble);
    }

    public void setBubbleBgColor(int color) {
        bubble.paint.setColor(color);
        bubble.invalidateSelf();
    }

    public void setBubbleRadius(int radius) {
        bubble.radius = radius;
        bubble.invalidateSelf();
    }

    public void setArrowWidth(int width) {
        bubble.arrowWidth = width;
        bubble.invalidateSelf();
    }

    public void setArrowHeight(int height) {
        bubble.arrowHeight = height;
        bubble.invalidateSelf();
    }

    public void setArrowRadius(int radius) {
        bubble.paint.setPathEffect(radius > 0 ? new CornerPathEffect(radius) : null);
        bubble.invalidateSelf();
    }

    @Override
    void onPlaced(PopupPosition side, Rect anchor) {
        int h = bubble.arrowHeight;
        attachPopupContainer.setPadding(side == PopupPosition.Right ? h : 0, side == PopupPosition.Bottom ? h : 0,
                side == PopupPosition.Left ? h : 0, side == PopupPosition.Top ? h : 0);
        bubble.side = side;
        boolean vertical = side == PopupPosition.Top || side == PopupPosition.Bottom;
        bubble.arrowAt = vertical ? anchor.centerX() - attachPopupContainer.getX()
                : anchor.centerY() - attachPopupContainer.getY();
        bubble.invalidateSelf();
    }

    /** The bubble: a rounded body and a triangle on the side that faces the anchor. */
    private static final class Bubble extends Drawable {
        final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        int radius;
        int arrowWidth;
        int arrowHeight;
        float arrowAt = -1;
        PopupPosition side = PopupPosition.Bottom;

        Bubble() {
            paint.setColor(0xFFFFFFFF);
        }

        @Override
        public void draw(Canvas canvas) {
            Rect b = getBounds();
            RectF body = new RectF(b);
            Path arrow = new Path();
            float at = arrowAt < 0 ? (side == PopupPosition.Top || side == PopupPosition.Bottom ? b.centerX() : b.centerY()) : arrowAt;
            float half = arrowWidth / 2f;
            switch (side) {
                case Top:
                    body.bottom -= arrowHeight;
                    arrow.moveTo(at - half, body.bottom);
                    arrow.lineTo(at, b.bottom);
                    arrow.lineTo(at + half, body.bottom);
                    break;
                case Left:
                    body.right -= arrowHeight;
                    arrow.moveTo(body.right, at - half);
                    arrow.lineTo(b.right, at);
                    arrow.lineTo(body.right, at + half);
                    break;
                case Right:
                    body.left += arrowHeight;
                    arrow.moveTo(body.left, at - half);
                    arrow.lineTo(b.left, at);
                    arrow.lineTo(body.left, at + half);
                    break;
                default:
                    body.top += arrowHeight;
                    arrow.moveTo(at - half, body.top);
                    arrow.lineTo(at, b.top);
                    arrow.lineTo(at + half, body.top);
                    break;
            }
            arrow.close();
            canvas.drawPath(arrow, paint);
            Paint bodyPaint = new Paint(paint);
            bodyPaint.setPathEffect(null);
            canvas.drawRoundRect(body, radius, radius, bodyPaint);
        }

        @Override
        public void setAlpha(int alpha) {
            paint.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            paint.setColorFilter(colorFilter);
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
