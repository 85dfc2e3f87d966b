// Stand-in for the NERtc CallKit UI and ALog (com.netease.yunxin): calls reach no RTC server.
package com.netease.yunxin.nertc.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.netease.yunxin.nertc.nertcvideocall.bean.InvitedInfo;
import com.netease.yunxin.nertc.nertcvideocall.model.NERTCCallingDelegate;
import com.netease.yunxin.nertc.nertcvideocall.model.NERTCVideoCall;
import com.netease.yunxin.nertc.ui.base.CallParam;
import com.netease.yunxin.nertc.ui.p2p.NERtcCallDelegateForP2P;

/** Opens the app's call screen for a call out, and for each call that comes in. */
public class CallKitUI {
    private static CallKitUIOptions options;
    private static Context appContext;

    /** Opens the call screen as the callee, with the invitation's channel and request. */
    private static final NERTCCallingDelegate incoming = new NERtcCallDelegateForP2P() {
        @Override
        public void onInvited(InvitedInfo info) {
            String self = options.currentUserAccId;
            startSingleCall(appContext, new CallParam(true, info.channelType, info.invitor, self, self,
                    info.callExtraInfo, info.channelId, info.requestId));
        }
    };

    public static void init(Context context, CallKitUIOptions callKitOptions) {
        options = callKitOptions;
        appContext = context.getApplicationContext();
        NERTCVideoCall.sharedInstance().setTimeOut(callKitOptions.timeOutMillisecond);
        NERTCVideoCall.sharedInstance().addDelegate(incoming);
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
