// Stand-in for the NetEase IM SDK (com.netease.nimlib), in memory: no IM server is reached.
package com.netease.nimlib.sdk;

public enum StatusCode {
    UNLOGIN(0, "not logged in"),
    NET_BROKEN(1, "network broken"),
    CONNECTING(2, "connecting"),
    LOGINING(3, "logging in"),
    LOGINED(4, "logged in"),
    KICKOUT(5, "kicked out"),
    KICK_BY_OTHER_CLIENT(6, "kicked out by another client"),
    FORBIDDEN(7, "forbidden"),
    PWD_ERROR(8, "wrong account or token"),
    DATA_UPGRADE(9, "local data needs an upgrade");

    private final int value;
    private final String desc;

    StatusCode(int value, String desc) {
        this.value = value;
        this.desc = desc;
    }

    public int getValue() {
        return value;
    }

    public String getDesc() {
        return desc;
    }

    /** The states after which the client does not log in again by itself. */
    public boolean wontAutoLogin() {
        return this == KICKOUT || this == KICK_BY_OTHER_CLIENT || this == FORBIDDEN
                || this == PWD_ERROR || this == DATA_UPGRADE;
    }
}
