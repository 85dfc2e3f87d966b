// Stand-in for the NetEase IM UIKit (com.netease.nim.uikit) around the app's own UIKit files.
package com.netease.nim.uikit.impl.cache;

import android.os.Handler;
import android.os.Looper;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

/** Profiles by account, as the IM SDK has them. */
public class NimUserInfoCache {
    private static final int CODE_NOT_FOUND = 404;
    private static final NimUserInfoCache instance = new NimUserInfoCache();

    private final Handler handler = new Handler(Looper.getMainLooper());

    public static NimUserInfoCache getInstance() {
        return instance;
    }

    public NimUserInfo getUserInfo(String account) {
        return NIMClient.getService(UserService.class).getUserInfo(account);
    }

    /** Answers on the main thread with the profile, or fails with 404 when there is none. */
    public void getUserInfoFromRemote(String account, RequestCallback<NimUserInfo> callback) {
        NimUserInfo info = getUserInfo(account);
        if (callback == null) {
            return;
        }
        handler.post(() -> {
            if (info != null) {
                callback.onSuccess(info);
            } else {
                callback.onFailed(CODE_NOT_FOUND);
            }
        });
    }
}
