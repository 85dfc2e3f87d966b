// Stand-in for the NetEase IM SDK (com.netease.nimlib), in memory: no IM server is reached.
package com.netease.nimlib;

import android.content.Context;

import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * What this device's client knows: the app context, the logged-in account and the link state;
 * and, with no IM server, the profiles that server keeps.
 */
public final class NimState {
    public static volatile Context context;
    public static volatile String account;
    public static volatile StatusCode status = StatusCode.UNLOGIN;
    private static long lastId;
    /** The profiles on the IM server, by account: every account that has logged in has one. */
    private static final Map<String, NimUserInfo> profiles = Collections.synchronizedMap(new HashMap<>());

    private NimState() {
    }

    public static boolean isLoggedIn() {
        return status == StatusCode.LOGINED;
    }

    public static void addAccount(String account) {
        profiles.putIfAbsent(account, new NimProfile(account));
    }

    public static NimUserInfo getProfile(String account) {
        return profiles.get(account);
    }

    /** A fresh positive number, for the ids the server would hand out. */
    public static synchronized long nextId() {
        return ++lastId;
    }
}
