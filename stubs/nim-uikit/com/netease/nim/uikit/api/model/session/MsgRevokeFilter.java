// Stand-in for the NetEase IM UIKit (com.netease.nim.uikit) around the app's own UIKit files.
package com.netease.nim.uikit.api.model.session;

import com.netease.nimlib.sdk.msg.model.IMMessage;

/** Says which messages may not be taken back. */
public interface MsgRevokeFilter {
    boolean shouldIgnore(IMMessage message);
}
