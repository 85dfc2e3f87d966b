// Stand-in for the NetEase IM UIKit (com.netease.nim.uikit) around the app's own UIKit files.
package com.netease.nim.uikit.common.activity;

import com.dorrono.library.base.RxActivity;

/** The base of the UIKit's screens: an RxActivity that can tell it is destroyed. */
public abstract class UI extends RxActivity {

    public boolean isDestroyedCompatible() {
        return isDestroyed();
    }
}
