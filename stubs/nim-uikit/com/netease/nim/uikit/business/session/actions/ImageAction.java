// Stand-in for the NetEase IM UIKit (com.netease.nim.uikit) around the app's own UIKit files.
package com.netease.nim.uikit.business.session.actions;

/** The action that sends a photo. */
public abstract class ImageAction extends BaseAction {
    protected ImageAction(int iconResId, int titleId) {
        super(iconResId, titleId);
    }
}
