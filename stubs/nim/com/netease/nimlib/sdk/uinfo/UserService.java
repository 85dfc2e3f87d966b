// Stand-in for the NetEase IM SDK (com.netease.nimlib), in memory: no IM server is reached.
package com.netease.nimlib.sdk.uinfo;

import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

/** Profiles live on the IM server, which is not there: no account has one on this device. */
public class UserService {

    public NimUserInfo getUserInfo(String account) {
        return null;
    }
}
