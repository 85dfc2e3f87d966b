// Stand-in for the NERtc CallKit UI and ALog (com.netease.yunxin): calls reach no RTC server.
package com.netease.yunxin.kit.alog;

import android.util.Log;

/** The kit's log, written to the system log. */
public class ALog {
    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
