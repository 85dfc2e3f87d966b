// Stand-in for the NERtc CallKit UI and ALog (com.netease.yunxin): calls reach no RTC server.
package com.netease.yunxin.nertc.nertcvideocall.model;

import com.netease.lava.nertc.sdk.video.NERtcVideoView;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.avsignalling.builder.InviteParamBuilder;
import com.netease.nimlib.sdk.avsignalling.constant.ChannelType;
import com.netease.yunxin.nertc.nertcvideocall.model.impl.NERTCVideoCallImpl;

/** One-to-one calls. State: 0 idle, 1 calling out, 2 called, 3 in a call. */
public abstract class NERTCVideoCall {

    public static NERTCVideoCall sharedInstance() {
        return NERTCVideoCallImpl.sharedInstance();
    }

    public abstract int getCurrentState();

    public abstract void setTimeOut(long timeOutMillis);

    public abstract void addDelegate(NERTCCallingDelegate delegate);

    public abstract void removeDelegate(NERTCCallingDelegate delegate);

    public abstract void setupLocalView(NERtcVideoView view);

    public abstract void setupRemoteView(NERtcVideoView view, String userId, long rtcUid, boolean fromRtc);

    public abstract void call(String userId, String selfUserId, ChannelType type, long selfRtcUid, String extraInfo,
            JoinChannelCallBack callback);

    public abstract void accept(InviteParamBuilder invite, String selfUserId, long selfRtcUid, JoinChannelCallBack callback);

    public abstract void reject(InviteParamBuilder invite, RequestCallback<Void> callback);

    public abstract void cancel(RequestCallback<Void> callback);

    public abstract void hangup(String channelId, RequestCallback<Void> callback);
}
