// Stand-in for the NetEase IM SDK (com.netease.nimlib), in memory: no IM server is reached.
package com.netease.nimlib.sdk.uinfo;

import com.netease.nimlib.NimState;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

/** Profiles as the IM server has them: one for each account that has logged in, none for others. */
public class UserService {

    public NimUserInfo getUserInfo(String account) {
        return NimState.getProfile(account);
    }
}
