package com.dorrono.common.utils;

import com.blankj.utilcode.util.SPUtils;

/**
 * Keeps when the user last entered the app logged in.
 */
public class UserLoginPreferences {

    private static final String KEY_LOGIN_TIMESTAMP = "user_login_timestamp";

    public static void setLoginTimestamp(long timestamp) {
        SPUtils.getInstance().put(KEY_LOGIN_TIMESTAMP, timestamp);
    }
}
