// Stand-in for the NERtc CallKit UI and ALog (com.netease.yunxin): calls reach no RTC server.
package com.netease.yunxin.nertc.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.netease.yunxin.nertc.nertcvideocall.model.NERTCVideoCall;
import com.netease.yunxin.nertc.ui.base.CallParam;

/** Opens the app's call screen for a call. */
public class CallKitUI {
    private static CallKitUIOptions options;

    public static void init(Context context, CallKitUIOptions callKitOptions) {
        options = callKitOptions;
        NERTCVideoCall.sharedInstance().setTimeOut(callKitOptions.timeOutMillisecond);
    }

    /** Starts the one-to-one call screen given at init, with the call's parameters. */
    public static void startSingleCall(Context context, CallParam param) {
        if (options == null || options.p2pVideoActivity == null) {
            throw new IllegalStateException("CallKitUI.init has not set a call screen");
        }
        Intent intent = new Intent(context, options.p2pVideoActivity);
        intent.putExtra("call_param", param);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
