// Stand-in for the NetEase IM UIKit (com.netease.nim.uikit) around the app's own UIKit files.
package com.netease.nim.uikit.api.model.session;

import com.netease.nim.uikit.business.session.actions.BaseAction;
import com.netease.nim.uikit.business.session.module.CustomProxy;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.io.Serializable;
import java.util.ArrayList;

/** What a session screen shows and allows: background, actions, stickers, sending. */
public class SessionCustomization implements Serializable {
    public int backgroundColor;
    public ArrayList<BaseAction> actions;
    public boolean withSticker = true;

    /** May run checks that rewrite the message; false keeps it from being sent. */
    public boolean isAllowSendMessage(IMMessage message) {
        return true;
    }

    /** The digest of a message in the recent list; null for the default one. */
    public String getMessageDigest(IMMessage message) {
        return null;
    }

    /** The app's part of the session: its screen, who pays for messages, its input actions. */
    public CustomProxy getCustomProxy() {
        return null;
    }
}
