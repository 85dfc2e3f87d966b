// Stand-in for com.tencent.bugly.crashreport.CrashReport (Tencent Bugly crash reporting). Its
// service is not rebuilt: nothing is sent and no crash handler is installed; it keeps the app id,
// the strategy and the user id it is given.
package com.tencent.bugly.crashreport;

import android.content.Context;

import com.tencent.bugly.BuglyStrategy;

public final class CrashReport {
    private static String appId;
    private static UserStrategy strategy;
    private static String userId;

    private CrashReport() {}

    public static class UserStrategy extends BuglyStrategy {
        public UserStrategy(Context context) {}
    }

    public static synchronized void initCrashReport(Context context, String appId, boolean isDebug,
                                                    UserStrategy strategy) {
        CrashReport.appId = appId;
        CrashReport.strategy = strategy;
    }

    public static synchronized void setUserId(String userId) {
        CrashReport.userId = userId;
    }
}
