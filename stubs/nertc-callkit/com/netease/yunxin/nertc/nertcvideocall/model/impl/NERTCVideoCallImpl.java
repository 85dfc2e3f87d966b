// Stand-in for the NERtc CallKit UI and ALog (com.netease.yunxin): calls reach no RTC server.
package com.netease.yunxin.nertc.nertcvideocall.model.impl;

import android.os.Handler;
import android.os.Looper;

import com.netease.lava.nertc.sdk.video.NERtcVideoView;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.avsignalling.builder.InviteParamBuilder;
import com.netease.nimlib.sdk.avsignalling.constant.ChannelType;
import com.netease.nimlib.sdk.avsignalling.model.ChannelFullInfo;
import com.netease.yunxin.nertc.nertcvideocall.model.JoinChannelCallBack;
import com.netease.yunxin.nertc.nertcvideocall.model.NERTCCallingDelegate;
import com.netease.yunxin.nertc.nertcvideocall.model.NERTCVideoCall;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * Calls through the signalling channel of the IM link. No other device is reachable, so a call
 * out joins its channel and rings until the time-out; no invitation ever comes in.
 */
public class NERTCVideoCallImpl extends NERTCVideoCall {
    public static final int STATE_IDLE = 0;
    public static final int STATE_CALL_OUT = 1;
    public static final int STATE_INVITED = 2;
    public static final int STATE_DIALOG = 3;
    private static final int CODE_NOT_LOGGED_IN = 408;
    private static final int CODE_NO_CALL = 404;

    private static final NERTCVideoCallImpl instance = new NERTCVideoCallImpl();

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<NERTCCallingDelegate> delegates = new ArrayList<>();
    private final Runnable timeOutTask = this::onTimeOut;
    private long timeOutMillis = 30_000L;
    private int state = STATE_IDLE;

    public static NERTCVideoCallImpl sharedInstance() {
        return instance;
    }

    @Override
    public int getCurrentState() {
        return state;
    }

    @Override
    public void setTimeOut(long timeOutMillis) {
        this.timeOutMillis = timeOutMillis;
    }

    @Override
    public void addDelegate(NERTCCallingDelegate delegate) {
        if (!delegates.contains(delegate)) {
            delegates.add(delegate);
        }
    }

    @Override
    public void removeDelegate(NERTCCallingDelegate delegate) {
        delegates.remove(delegate);
    }

    /** Video is not drawn without an engine. */
    @Override
    public void setupLocalView(NERtcVideoView view) {
    }

    @Override
    public void setupRemoteView(NERtcVideoView view, String userId, long rtcUid, boolean fromRtc) {
    }

    @Override
    public void call(String userId, String selfUserId, ChannelType type, long selfRtcUid, String extraInfo,
            JoinChannelCallBack callback) {
        if (NIMClient.getStatus() != StatusCode.LOGINED) {
            handler.post(() -> callback.onJoinFail("not logged in", CODE_NOT_LOGGED_IN));
            return;
        }
        if (state != STATE_IDLE) {
            handler.post(() -> callback.onJoinFail("a call is going on", CODE_NO_CALL));
            return;
        }
        state = STATE_CALL_OUT;
        String channelId = UUID.randomUUID().toString().replace("-", "");
        handler.post(() -> callback.onJoinChannel(new ChannelFullInfo(channelId)));
        handler.postDelayed(timeOutTask, timeOutMillis);
    }

    @Override
    public void accept(InviteParamBuilder invite, String selfUserId, long selfRtcUid, JoinChannelCallBack callback) {
        if (state != STATE_INVITED) {
            handler.post(() -> callback.onJoinFail("no invitation", CODE_NO_CALL));
            return;
        }
        state = STATE_DIALOG;
        handler.post(() -> callback.onJoinChannel(new ChannelFullInfo(invite.getChannelId())));
    }

    @Override
    public void reject(InviteParamBuilder invite, RequestCallback<Void> callback) {
        end(state == STATE_INVITED, callback);
    }

    @Override
    public void cancel(RequestCallback<Void> callback) {
        end(state == STATE_CALL_OUT, callback);
    }

    @Override
    public void hangup(String channelId, RequestCallback<Void> callback) {
        end(state != STATE_IDLE, callback);
    }

    private void end(boolean allowed, RequestCallback<Void> callback) {
        if (allowed) {
            handler.removeCallbacks(timeOutTask);
            state = STATE_IDLE;
        }
        if (callback != null) {
            handler.post(() -> {
                if (allowed) {
                    callback.onSuccess(null);
                } else {
                    callback.onFailed(CODE_NO_CALL);
                }
            });
        }
    }

    /** Nobody answered in time. */
    private void onTimeOut() {
        if (state != STATE_CALL_OUT) {
            return;
        }
        state = STATE_IDLE;
        for (NERTCCallingDelegate delegate : new ArrayList<>(delegates)) {
            delegate.timeOut();
        }
    }
}
