// Stand-in for XPopup (com.lxj.xpopup): a popup placed beside an anchor view or point, below it
// unless told otherwise (or unless it only fits above).
package com.lxj.xpopup.core;

import android.content.Context;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.lxj.xpopup.enums.PopupPosition;

public class AttachPopupView extends BasePopupView {
    protected FrameLayout attachPopupContainer;

    public AttachPopupView(Context context) {
        super(context);
        attachPopupContainer = new FrameLayout(context);
        addView(attachPopupContainer, new LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START));
    }

    @Override
    protected void addInnerContent() {
        attachPopupContainer.addView(
                LayoutInflater.from(getContext()).inflate(getImplLayoutId(), attachPopupContainer, false));
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        if (attachPopupContainer.getChildCount() == 0 && getImplLayoutId() != 0) addInnerContent();
    }

    @Override
    public BasePopupView show() {
        if (popupInfo.popupWidth > 0) {
            attachPopupContainer.getLayoutParams().width = popupInfo.popupWidth;
        }
        return super.show();
    }

    @Override
    ViewGroup popupContainer() {
        return attachPopupContainer;
    }

    /** The anchor's bounds in this view's coordinates, or null when there is no anchor. */
    Rect anchorRect() {
        int[] self = new int[2];
        getLocationOnScreen(self);
        if (popupInfo.atView != null) {
            int[] loc = new int[2];
            popupInfo.atView.getLocationOnScreen(loc);
            return new Rect(loc[0] - self[0], loc[1] - self[1],
                    loc[0] - self[0] + popupInfo.atView.getWidth(), loc[1] - self[1] + popupInfo.atView.getHeight());
        }
        if (popupInfo.touchPoint != null) {
            int x = (int) popupInfo.touchPoint.x - self[0];
            int y = (int) popupInfo.touchPoint.y - self[1];
            return new Rect(x, y, x, y);
        }
        return null;
    }

    /** The side the content goes on: the one asked for, else below, or above when below is short. */
    PopupPosition side(Rect anchor) {
        if (popupInfo.popupPosition != null) return popupInfo.popupPosition;
        int h = attachPopupContainer.getHeight() + popupInfo.offsetY;
        return anchor.bottom + h > getHeight() && anchor.top - h >= 0 ? PopupPosition.Top : PopupPosition.Bottom;
    }

    @Override
    void placeContent() {
        Rect anchor = anchorRect();
        if (anchor == null) return;
        int w = attachPopupContainer.getWidth();
        int h = attachPopupContainer.getHeight();
        PopupPosition side = side(anchor);
        float x;
        float y;
        if (side == PopupPosition.Left || side == PopupPosition.Right) {
            x = side == PopupPosition.Left ? anchor.left - w - popupInfo.offsetX : anchor.right + popupInfo.offsetX;
            y = anchor.centerY() - h / 2f + popupInfo.offsetY;
        } else {
            boolean rtl = getLayoutDirection() == LAYOUT_DIRECTION_RTL;
            if (popupInfo.isCenterHorizontal) x = anchor.centerX() - w / 2f;
            else x = rtl ? anchor.right - w : anchor.left;
            x += popupInfo.offsetX;
            y = side == PopupPosition.Top ? anchor.top - h - popupInfo.offsetY : anchor.bottom + popupInfo.offsetY;
        }
        attachPopupContainer.setX(Math.max(0, Math.min(x, getWidth() - w)));
        attachPopupContainer.setY(Math.max(0, Math.min(y, getHeight() - h)));
        onPlaced(side, anchor);
    }

    /** Called once the content has been placed on the given side of the anchor. */
    void onPlaced(PopupPosition side, Rect anchor) {
    }
}
