// Stand-in for the NetEase IM SDK (com.netease.nimlib), in memory: no IM server is reached.
package com.netease.nimlib.sdk.auth;

import android.text.TextUtils;

import com.netease.nimlib.DoneFuture;
import com.netease.nimlib.NimState;
import com.netease.nimlib.sdk.AbortableFuture;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.StatusCode;

/** Login has no server to ask: any account with a token is let in, and is known from then on. */
public class AuthService {

    public AbortableFuture<LoginInfo> login(LoginInfo info) {
        if (info == null || TextUtils.isEmpty(info.getAccount()) || TextUtils.isEmpty(info.getToken())) {
            setStatus(StatusCode.PWD_ERROR);
            return DoneFuture.failed(400);
        }
        NimState.account = info.getAccount();
        NimState.addAccount(info.getAccount());
        setStatus(StatusCode.LOGINED);
        return DoneFuture.success(info);
    }

    public void logout() {
        NimState.account = null;
        setStatus(StatusCode.UNLOGIN);
    }

    /** Opens the local data of an account before login; the data here is all in memory. */
    public boolean openLocalCache(String account) {
        return !TextUtils.isEmpty(account);
    }

    private static void setStatus(StatusCode code) {
        if (NimState.status == code) {
            return;
        }
        NimState.status = code;
        NIMClient.getService(AuthServiceObserver.class).onStatus(code);
    }
}
