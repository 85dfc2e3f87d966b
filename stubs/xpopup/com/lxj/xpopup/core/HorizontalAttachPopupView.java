// Stand-in for XPopup (com.lxj.xpopup): an attached popup that opens to the left or right of its
// anchor (right unless asked otherwise or unless it only fits on the left).
package com.lxj.xpopup.core;

import android.content.Context;
import android.graphics.Rect;

import com.lxj.xpopup.enums.PopupPosition;

public class HorizontalAttachPopupView extends AttachPopupView {

    public HorizontalAttachPopupView(Context context) {
        super(context);
    }

    @Override
    PopupPosition side(Rect anchor) {
        if (popupInfo.popupPosition == PopupPosition.Left || popupInfo.popupPosition == PopupPosition.Right) {
            return popupInfo.popupPosition;
        }
        int w = attachPopupContainer.getWidth() + popupInfo.offsetX;
        return anchor.right + w > getWidth() && anchor.left - w >= 0 ? PopupPosition.Left : PopupPosition.Right;
    }
}
