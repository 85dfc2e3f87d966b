// Stand-in for XPopup (com.lxj.xpopup): the settings an XPopup.Builder hands to its popup.
package com.lxj.xpopup.core;

import android.graphics.PointF;
import android.view.View;

import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.interfaces.XPopupCallback;

/**
 * Unlike XPopup's PopupInfo, holds no dismiss-on-back-press or dismiss-on-outside-touch settings.
 */
public class PopupInfo {
    public boolean hasShadowBg = true;
    public boolean isDestroyOnDismiss;
    public boolean autoOpenSoftInput;
    public boolean isTouchThrough;
    public boolean isCenterHorizontal;
    public boolean isLightStatusBar;
    public boolean isRequestFocus = true;
    public int animationDuration = -1;
    public int offsetX;
    public int offsetY;
    public int popupWidth;
    public View atView;
    public PointF touchPoint;
    public PopupPosition popupPosition;
    public XPopupCallback xPopupCallback;
}
