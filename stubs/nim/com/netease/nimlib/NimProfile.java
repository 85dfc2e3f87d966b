// Stand-in for the NetEase IM SDK (com.netease.nimlib), in memory: no IM server is reached.
package com.netease.nimlib;

import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

/**
 * An account's profile as the IM server keeps it. The name, avatar and extension are given to
 * the IM server by the app's own server, not by the app, so here a profile holds its account alone.
 */
final class NimProfile implements NimUserInfo {
    private final String account;

    NimProfile(String account) {
        this.account = account;
    }

    @Override
    public String getAccount() {
        return account;
    }

    @Override
    public String getName() {
        return null;
    }

    @Override
    public String getAvatar() {
        return null;
    }

    @Override
    public String getExtension() {
        return null;
    }
}
