// Stand-in for the NetEase IM SDK (com.netease.nimlib), in memory: no IM server is reached.
package com.netease.nimlib.sdk.uinfo.model;

/** A user's profile; extension is the app's own JSON text. */
public interface NimUserInfo extends UserInfo {
    String getExtension();
}
