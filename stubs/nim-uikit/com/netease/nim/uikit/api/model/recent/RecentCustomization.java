// Stand-in for the NetEase IM UIKit (com.netease.nim.uikit) around the app's own UIKit files.
package com.netease.nim.uikit.api.model.recent;

import com.netease.nimlib.sdk.msg.model.RecentContact;

/** How the recent list shows a session's latest message. */
public class RecentCustomization {
    public String getDefaultDigest(RecentContact recent) {
        return recent.getContent();
    }
}
