// Stand-in for the NetEase IM UIKit (com.netease.nim.uikit) around the app's own UIKit files.
package com.netease.nim.uikit.business.session.module;

import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.msg.model.IMMessage;

/** The session screen as the parts inside it see it. */
public interface ModuleProxy {
    /** Sends the message from the session; the callback hears how it went (may be null). */
    void sendMessage(IMMessage message, RequestCallback<Void> callback);
}
