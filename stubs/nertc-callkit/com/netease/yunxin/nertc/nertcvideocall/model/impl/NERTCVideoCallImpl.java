// Stand-in for the NERtc CallKit UI and ALog (com.netease.yunxin): calls reach no RTC server.
package com.netease.yunxin.nertc.nertcvideocall.model.impl;

import android.os.Handler;
import android.os.Looper;

import com.netease.lava.nertc.sdk.video.NERtcVideoView;
import com.netease.nimlib.NimState;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.avsignalling.builder.InviteParamBuilder;
import com.netease.nimlib.sdk.avsignalling.constant.ChannelType;
import com.netease.nimlib.sdk.avsignalling.model.ChannelFullInfo;
import com.netease.yunxin.nertc.nertcvideocall.bean.InvitedInfo;
import com.netease.yunxin.nertc.nertcvideocall.model.JoinChannelCallBack;
import com.netease.yunxin.nertc.nertcvideocall.model.NERTCCallingDelegate;
import com.netease.yunxin.nertc.nertcvideocall.model.NERTCVideoCall;

import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

/**
 * Calls between the accounts signed in to this process, with no signalling or RTC server: the app's
 * own kit (sharedInstance, signed in as the IM account) and any other device's kit signed in with
 * signIn. An invitation, accept, reject, cancel and hang-up pass between the two sides on the main
 * thread; an accepted call joins both to its channel and each hears the other enter. A call out to
 * an account signed in nowhere here rings until the time-out. Any end the other side or the
 * time-out makes is reported as its event, then as onCallFinished with that event's name.
 */
public class NERTCVideoCallImpl extends NERTCVideoCall {
    public static final int STATE_IDLE = 0;
    public static final int STATE_CALL_OUT = 1;
    public static final int STATE_INVITED = 2;
    public static final int STATE_DIALOG = 3;
    private static final int CODE_NOT_LOGGED_IN = 408;
    private static final int CODE_NO_CALL = 404;
    /** Why a call ended, as onCallFinished gives it. */
    private static final int END_TIMEOUT = 1, END_CANCELED = 2, END_REJECTED = 3, END_HUNG_UP = 4, END_BUSY = 5;

    private static final NERTCVideoCallImpl instance = new NERTCVideoCallImpl(null);
    private static final List<NERTCVideoCallImpl> others = new CopyOnWriteArrayList<>();
    private static long lastRtcChannelId;

    /** The account of another device's kit; null for the app's own, which follows the IM login. */
    private final String accId;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<NERTCCallingDelegate> delegates = new CopyOnWriteArrayList<>();
    private final Runnable timeOutTask = this::onTimeOut;
    private long timeOutMillis = 30_000L;
    private int state = STATE_IDLE;
    private Call call;

    private NERTCVideoCallImpl(String accId) {
        this.accId = accId;
    }

    public static NERTCVideoCallImpl sharedInstance() {
        return instance;
    }

    /** Another device's kit, signed in as accId in this process (its IM profile made as its login would). */
    public static NERTCVideoCallImpl signIn(String accId) {
        NimState.addAccount(accId);
        NERTCVideoCallImpl line = new NERTCVideoCallImpl(accId);
        others.add(line);
        return line;
    }

    /** Hangs up a call still going and leaves this process. */
    public void signOut() {
        hangup(null, null);
        others.remove(this);
    }

    private String account() {
        return accId != null ? accId : NimState.isLoggedIn() ? NimState.account : null;
    }

    private static NERTCVideoCallImpl find(String account) {
        if (account == null) {
            return null;
        }
        if (account.equals(instance.account())) {
            return instance;
        }
        for (NERTCVideoCallImpl line : others) {
            if (account.equals(line.accId)) {
                return line;
            }
        }
        return null;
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
        String self = account();
        if (self == null) {
            handler.post(() -> callback.onJoinFail("not logged in", CODE_NOT_LOGGED_IN));
            return;
        }
        if (state != STATE_IDLE) {
            handler.post(() -> callback.onJoinFail("a call is going on", CODE_NO_CALL));
            return;
        }
        InvitedInfo invitation = new InvitedInfo(self, UUID.randomUUID().toString().replace("-", ""),
                type.getValue(), UUID.randomUUID().toString(), extraInfo);
        Call c = new Call(this, find(userId), self, userId, invitation, selfRtcUid);
        call = c;
        state = STATE_CALL_OUT;
        handler.post(() -> callback.onJoinChannel(new ChannelFullInfo(invitation.channelId)));
        handler.postDelayed(timeOutTask, timeOutMillis);
        if (c.callee != null) {
            handler.post(() -> c.callee.invited(c));
        }
    }

    /** The invitation reaches this side: it rings, or the caller hears that it is busy. */
    private void invited(Call c) {
        if (c.caller.call != c) {
            return;
        }
        if (state != STATE_IDLE) {
            c.caller.ended(c, END_BUSY, "onUserBusy", d -> d.onUserBusy(c.calleeAccId));
            return;
        }
        call = c;
        state = STATE_INVITED;
        for (NERTCCallingDelegate delegate : delegates) {
            delegate.onInvited(c.invitation);
        }
    }

    @Override
    public void accept(InviteParamBuilder invite, String selfUserId, long selfRtcUid, JoinChannelCallBack callback) {
        Call c = call;
        if (state != STATE_INVITED || c.caller.call != c || !c.invitation.channelId.equals(invite.getChannelId())) {
            handler.post(() -> callback.onJoinFail("no invitation", CODE_NO_CALL));
            return;
        }
        c.calleeUid = selfRtcUid;
        state = STATE_DIALOG;
        c.caller.state = STATE_DIALOG;
        c.caller.handler.removeCallbacks(c.caller.timeOutTask);
        handler.post(() -> {
            callback.onJoinChannel(new ChannelFullInfo(c.invitation.channelId));
            c.caller.joined(c, c.callerAccId, c.callerUid, c.calleeAccId);
            joined(c, c.calleeAccId, c.calleeUid, c.callerAccId);
        });
    }

    /** Both sides are in the call's channel: this one joined, and the other entered. */
    private void joined(Call c, String self, long selfUid, String other) {
        if (call != c) {
            return;
        }
        for (NERTCCallingDelegate delegate : delegates) {
            delegate.onJoinChannel(self, selfUid, c.invitation.channelId, c.rtcChannelId);
        }
        for (NERTCCallingDelegate delegate : delegates) {
            delegate.onUserEnter(other);
        }
    }

    @Override
    public void reject(InviteParamBuilder invite, RequestCallback<Void> callback) {
        leave(state == STATE_INVITED, callback);
    }

    @Override
    public void cancel(RequestCallback<Void> callback) {
        leave(state == STATE_CALL_OUT, callback);
    }

    @Override
    public void hangup(String channelId, RequestCallback<Void> callback) {
        leave(state != STATE_IDLE, callback);
    }

    /** This side leaves the call: the other hears a cancel, a rejection or a hang-up, as the call stood. */
    private void leave(boolean allowed, RequestCallback<Void> callback) {
        Call c = allowed ? call : null;
        int stood = state;
        if (c != null) {
            reset();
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
        NERTCVideoCallImpl other = c == null ? null : c.caller == this ? c.callee : c.caller;
        if (other == null) {
            return;
        }
        String self = c.caller == this ? c.callerAccId : c.calleeAccId;
        handler.post(() -> {
            if (stood == STATE_CALL_OUT) {
                other.ended(c, END_CANCELED, "onCancelByUserId", d -> d.onCancelByUserId(self));
            } else if (stood == STATE_INVITED) {
                other.ended(c, END_REJECTED, "onRejectByUserId", d -> d.onRejectByUserId(self));
            } else {
                other.ended(c, END_HUNG_UP, "onCallEnd", d -> d.onCallEnd(self));
            }
        });
    }

    /** Nobody answered in time: the call ends on both sides. */
    private void onTimeOut() {
        Call c = call;
        if (state != STATE_CALL_OUT) {
            return;
        }
        ended(c, END_TIMEOUT, "timeOut", NERTCCallingDelegate::timeOut);
        if (c.callee != null) {
            c.callee.ended(c, END_TIMEOUT, "timeOut", NERTCCallingDelegate::timeOut);
        }
    }

    /** The call ended on this side for the other's reason: the delegates hear it, then that the call is over. */
    private void ended(Call c, int code, String event, Consumer<NERTCCallingDelegate> reason) {
        if (call != c) {
            return;
        }
        reset();
        for (NERTCCallingDelegate delegate : delegates) {
            reason.accept(delegate);
        }
        for (NERTCCallingDelegate delegate : delegates) {
            delegate.onCallFinished(code, event);
        }
    }

    private void reset() {
        handler.removeCallbacks(timeOutTask);
        state = STATE_IDLE;
        call = null;
    }

    /** One call: its two sides (no callee when the account is signed in nowhere here) and its channel. */
    private static final class Call {
        final NERTCVideoCallImpl caller;
        final NERTCVideoCallImpl callee;
        final String callerAccId;
        final String calleeAccId;
        final InvitedInfo invitation;
        final long callerUid;
        final long rtcChannelId;
        long calleeUid;

        Call(NERTCVideoCallImpl caller, NERTCVideoCallImpl callee, String callerAccId, String calleeAccId,
                InvitedInfo invitation, long callerUid) {
            this.caller = caller;
            this.callee = callee;
            this.callerAccId = callerAccId;
            this.calleeAccId = calleeAccId;
            this.invitation = invitation;
            this.callerUid = callerUid;
            synchronized (Call.class) {
                rtcChannelId = ++lastRtcChannelId;
            }
        }
    }
}
