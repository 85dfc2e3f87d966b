// Stand-in for the NetEase IM UIKit (com.netease.nim.uikit) around the app's own UIKit files.
package com.netease.nim.uikit.business.session.menu;

/** An entry of the session's bottom menu, shown by its icon. */
public class BottomMenu {
    private final int resId;

    public BottomMenu(int resId) {
        this.resId = resId;
    }

    public int getResId() {
        return resId;
    }
}
