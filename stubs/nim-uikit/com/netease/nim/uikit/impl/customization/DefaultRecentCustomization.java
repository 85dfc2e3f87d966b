// Stand-in for the NetEase IM UIKit (com.netease.nim.uikit) around the app's own UIKit files.
package com.netease.nim.uikit.impl.customization;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.api.model.recent.RecentCustomization;
import com.netease.nimlib.sdk.msg.model.RecentContact;

/** Text and tips show their content; other messages their kind in brackets, e.g. "[Image]". */
public class DefaultRecentCustomization extends RecentCustomization {

    @Override
    public String getDefaultDigest(RecentContact recent) {
        if (recent.getMsgType() == null) {
            return recent.getContent();
        }
        int label;
        switch (recent.getMsgType()) {
            case text:
            case tip:
                return recent.getContent();
            case image:
                label = R.string.msg_type_image;
                break;
            case video:
                label = R.string.msg_type_video;
                break;
            case audio:
                label = R.string.msg_type_audio;
                break;
            case location:
                label = R.string.msg_type_location;
                break;
            case file:
                label = R.string.msg_type_file;
                break;
            case robot:
                label = R.string.msg_type_robot;
                break;
            case nrtc_netcall:
                label = R.string.msg_type_call;
                break;
            // Team notifications land here too and get the custom label; the UIKit's own
            // customization describes them with its team notification text.
            default:
                label = R.string.msg_type_custom;
        }
        return "[" + NimUIKit.getContext().getString(label) + "]";
    }
}
