// Stand-in for the NERtc CallKit UI and ALog (com.netease.yunxin): calls reach no RTC server.
package com.netease.yunxin.nertc.ui;

import android.app.Activity;
import android.content.Context;

import com.netease.lava.nertc.sdk.NERtcOption;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.yunxin.nertc.nertcvideocall.bean.InvitedInfo;

import java.util.List;

/** The settings of the call kit. */
public class CallKitUIOptions {
    public final String rtcAppKey;
    public final String currentUserAccId;
    public final long timeOutMillisecond;
    public final Class<? extends Activity> p2pVideoActivity;
    public final NotificationConfigFetcher notificationConfigFetcher;
    public final boolean resumeBGInvitation;
    public final TokenService rtcTokenService;
    public final ContactSelector contactSelector;
    public final NERtcOption rtcSdkOption;
    public final String logRootPath;

    private CallKitUIOptions(Builder builder) {
        rtcAppKey = builder.rtcAppKey;
        currentUserAccId = builder.currentUserAccId;
        timeOutMillisecond = builder.timeOutMillisecond;
        p2pVideoActivity = builder.p2pVideoActivity;
        notificationConfigFetcher = builder.notificationConfigFetcher;
        resumeBGInvitation = builder.resumeBGInvitation;
        rtcTokenService = builder.rtcTokenService;
        contactSelector = builder.contactSelector;
        rtcSdkOption = builder.rtcSdkOption;
        logRootPath = builder.logRootPath;
    }

    /** The notification for an incoming call. */
    public interface NotificationConfigFetcher {
        CallKitNotificationConfig fetch(InvitedInfo invitedInfo);
    }

    /** The RTC token for a user id; null when the app uses none. */
    public interface TokenService {
        void getToken(long uid, RequestCallback<String> callback);
    }

    /** Picks more accounts to invite into a call. */
    public interface ContactSelector {
        void onSelectContact(Context context, String channelId, List<String> excludeAccounts,
                RequestCallback<List<String>> callback);
    }

    public static class Builder {
        private String rtcAppKey;
        private String currentUserAccId;
        private long timeOutMillisecond = 30_000L;
        private Class<? extends Activity> p2pVideoActivity;
        private NotificationConfigFetcher notificationConfigFetcher;
        private boolean resumeBGInvitation;
        private TokenService rtcTokenService;
        private ContactSelector contactSelector;
        private NERtcOption rtcSdkOption;
        private String logRootPath;

        public Builder rtcAppKey(String rtcAppKey) {
            this.rtcAppKey = rtcAppKey;
            return this;
        }

        public Builder currentUserAccId(String currentUserAccId) {
            this.currentUserAccId = currentUserAccId;
            return this;
        }

        public Builder timeOutMillisecond(long timeOutMillisecond) {
            this.timeOutMillisecond = timeOutMillisecond;
            return this;
        }

        public Builder p2pVideoActivity(Class<? extends Activity> p2pVideoActivity) {
            this.p2pVideoActivity = p2pVideoActivity;
            return this;
        }

        public Builder notificationConfigFetcher(NotificationConfigFetcher fetcher) {
            this.notificationConfigFetcher = fetcher;
            return this;
        }

        public Builder resumeBGInvitation(boolean resumeBGInvitation) {
            this.resumeBGInvitation = resumeBGInvitation;
            return this;
        }

        public Builder rtcTokenService(TokenService rtcTokenService) {
            this.rtcTokenService = rtcTokenService;
            return this;
        }

        public Builder contactSelector(ContactSelector contactSelector) {
            this.contactSelector = contactSelector;
            return this;
        }

        public Builder rtcSdkOption(NERtcOption rtcSdkOption) {
            this.rtcSdkOption = rtcSdkOption;
            return this;
        }

        public Builder logRootPath(String logRootPath) {
            this.logRootPath = logRootPath;
            return this;
        }

        public CallKitUIOptions build() {
            return new CallKitUIOptions(this);
        }
    }
}
