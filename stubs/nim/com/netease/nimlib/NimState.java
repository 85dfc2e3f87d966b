// Stand-in for the NetEase IM SDK (com.netease.nimlib), in memory: no IM server is reached.
package com.netease.nimlib;

import android.content.Context;

import com.netease.nimlib.sdk.StatusCode;

/** What this device's client knows: the app context, the logged-in account and the link state. */
public final class NimState {
    public static volatile Context context;
    public static volatile String account;
    public static volatile StatusCode status = StatusCode.UNLOGIN;
    private static long lastId;

    private NimState() {
    }

    public static boolean isLoggedIn() {
        return status == StatusCode.LOGINED;
    }

    /** A fresh positive number, for the ids the server would hand out. */
    public static synchronized long nextId() {
        return ++lastId;
    }
}
