/*
 * Runs one side of a one-to-one NERTC audio or video call, outgoing or incoming, and ends it.
 * initData reads the CallParam from the intent, fills the peer fields and registers
 * nertcCallingDelegate, whose callbacks then drive the screen and the server reports. loadData
 * loads the peer's profile and, for outgoing calls, places the call; a user account first fetches
 * the heartbeat schedule. When the peer enters, a one-second timer drives the talk-time label,
 * keep-alive notifications and balance heartbeats, and authentication and face-snapshot timers
 * start beside it. Every exit calls finish(); onPause then calls hangup(), which releases the
 * call, stops the timers and posts the end events.
 */
package com.dorrono.call.page.activity;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.View;
import android.view.WindowManager;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.dorrono.call.R;
import com.dorrono.call.entity.BalanceEntity;
import com.dorrono.call.entity.RtcCallAttachmentEntity;
import com.dorrono.call.entity.UploadMsgBean;
import com.dorrono.call.ktx.MatchKtxKt;
import com.dorrono.call.page.dialog.BottomCallingMoreDialog;
import com.dorrono.common.app.CommonApp;
import com.dorrono.common.bridge.BridgeKtxKt;
import com.dorrono.common.entity.ConfigEntity;
import com.dorrono.common.entity.HBConfigEntity;
import com.dorrono.common.entity.LoginEntity;
import com.dorrono.common.helper.ConfigHelper;
import com.dorrono.common.helper.LatestTimeCache;
import com.dorrono.common.helper.LoginHelper;
import com.dorrono.common.helper.NIMEventPublishHelper;
import com.dorrono.common.helper.OnlineStateEventCache;
import com.dorrono.common.helper.OnlineStateEventHelper;
import com.dorrono.common.helper.XXPermissionHelper;
import com.dorrono.common.http.HttpHelper;
import com.dorrono.common.http.ResponseCode;
import com.dorrono.common.http.RxObserver;
import com.dorrono.common.http.RxObserverImpl;
import com.dorrono.common.ktx.KtxKt;
import com.dorrono.common.ktx.NIMKtxKt;
import com.dorrono.common.ktx.StatusKtxKt;
import com.dorrono.common.nim.CustomMessage;
import com.dorrono.common.nim.NIMExtJsonModel;
import com.dorrono.common.nim.NIMOnlineStatus;
import com.dorrono.common.page.dialog.CallFeedbackDialog;
import com.dorrono.common.page.dialog.CommonDialog;
import com.dorrono.common.page.dialog.NotEnoughDialog;
import com.dorrono.common.utils.CheckFaceUtil;
import com.dorrono.common.utils.ThinkingPonitEvent;
import com.dorrono.common.utils.ThinkingPonitEventKey;
import com.dorrono.library.app.LibApp;
import com.dorrono.library.entity.GiftEntity;
import com.dorrono.library.helper.LiveEventBusHelper;
import com.dorrono.library.helper.TranslateManager;
import com.dorrono.library.interf.Callback;
import com.dorrono.library.interf.CallbackWrapper;
import com.dorrono.library.utils.KeepBackPingPong;
import com.dorrono.library.utils.LogUtils;
import com.dorrono.library.utils.ToastUtil;
import com.netease.lava.nertc.sdk.NERtcEx;
import com.netease.lava.nertc.sdk.video.NERtcTakeSnapshotCallback;
import com.netease.lava.nertc.sdk.video.NERtcVideoStreamType;
import com.netease.nim.uikit.common.util.log.LogUtil;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.avsignalling.builder.InviteParamBuilder;
import com.netease.nimlib.sdk.avsignalling.constant.ChannelType;
import com.netease.nimlib.sdk.avsignalling.model.ChannelFullInfo;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.netease.nimlib.sdk.msg.model.CustomNotificationConfig;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;
import com.netease.nimlib.sdk.util.Entry;
import com.netease.yunxin.nertc.nertcvideocall.model.JoinChannelCallBack;
import com.netease.yunxin.nertc.nertcvideocall.model.NERTCCallingDelegate;
import com.netease.yunxin.nertc.nertcvideocall.model.NERTCVideoCall;
import com.netease.yunxin.nertc.nertcvideocall.model.impl.NERTCVideoCallImpl;
import com.netease.yunxin.nertc.ui.base.CallParam;
import com.netease.yunxin.nertc.ui.base.HilyAVChatSoundPlayer;
import com.netease.yunxin.nertc.ui.base.OthersKt;
import com.netease.yunxin.nertc.ui.p2p.NERtcCallDelegateForP2P;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.functions.Functions;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ThreadLocalRandom;
import java.util.concurrent.TimeUnit;

public class AVChatActivity extends AVChatUI {

    private final static String TAG = AVChatActivity.class.getSimpleName();
    /**
     * 10秒
     */
    private static final int noResponseTime = 10000;
    /**
     * Static flag read only in initView: when it is true as an incoming call opens, the call is
     * accepted right away with no tap on the answer button.
     */
    public static boolean MATCH_STATE;
    /**
     * Set from the "call_authentication_finish" event observed in onCreate;
     * startAuthenticationTiming polls it and ends the call if it is still false after the
     * ten-second window.
     */
    public boolean callAuthenticaSucceed = false;
    private NERTCVideoCall nertcVideoCall;
    private CallParam callParam;
    /**
     * Server-side call id parsed from the call's extra JSON; the pop, fail and disconnect reports
     * are sent only when it is greater than 0.
     */
    private int systemCallId;
    /**
     * 是否已经接通
     */
    private boolean isCallEstablished;
    /**
     * 预览code
     */
    private int startPreviewCode = -1;
    /**
     * Call source as a string; "match" and "directCall" are compared against it to choose
     * heartbeat configs, analytics labels, face-check points and report sources.
     */
    private String type = "";
    private int matchGender;
    /**
     * Price per billing point, compared with mBalance before accepting and at each balance check;
     * a balance below it ends the call.
     */
    private int videoPrice;
    private long otherUserId;
    private int otherUserType;
    /**
     * Local copy of the diamond balance, first read in initData and then overwritten by heartbeat,
     * gift and refreshBalance results.
     */
    private int mBalance;
    /**
     * Sequence number for heartbeat requests, raised before each one, so the first heartbeat sends
     * 1, the next 2, and so on.
     */
    private int sid = 0;
    /**
     * Ordered seconds-into-call at which a balance heartbeat is due, filled by getHeartBeatConfig
     * and read by checkPoint; it holds Long values so contains() can match the boxed timer tick.
     */
    private final ArrayList<Long> configs = new ArrayList<>(4);

    private long lastAckTime = 0;
    /**
     * Stays 0 until the delegate's onJoinChannel stores the real id, so any report sent before
     * that carries "0" as the channel.
     */
    private long rtcChannelId;
    /**
     * Holds the per-second talk timer; both stopTiming and cancelCountdown dispose and null it.
     */
    private Disposable disposable;

    /**
     * Set once the masked content is unlocked; showLayer checks it so the layer is not shown
     * again.
     */
    private boolean unlocked = false;

    /**
     * 收到来电的时间
     */
    private long inComingCallTime;
    /**
     * 通话时长
     */
    private long talkTime;
    /**
     * true 本地画面在小窗口，false 本地画面在大窗口
     */
    private boolean selfAsSmallVideoDraw = true;

    /**
     * 对面的userId，回调传过来的
     */
    private String onFirstVideoFrameDecodedUserId = "";
    /**
     * 是否由外部RTC呼叫进入
     */
    private boolean isCallFromRtc = false;
    /**
     * Whether the call already ended through the other side's hangup or a rejection
     */
    private boolean callEndedBeforeHangup = false;
    /**
     * Holds the ten-second authentication window started with the talk timer; disposing it early
     * stops the completion handler from ending the call.
     */
    private Disposable authenticationDisposable;
    /**
     * 人脸检测定时
     */
    Disposable checkFaceDisposable;
    /**
     * 监听呼叫生命周期状态
     */
    private final NERTCCallingDelegate nertcCallingDelegate = new NERtcCallDelegateForP2P() {

        // Binds the remote stream once its first frame is decoded. An empty userId falls back to
        // the peer's account. The stored id also lets the local view's tap handler swap the two
        // windows.
        @Override
        public void onFirstVideoFrameDecoded(String userId, int width, int height) {
            LogUtils.d(TAG + " 通话 onFirstVideoFrameDecoded userId:" + userId);
            if (TextUtils.isEmpty(userId)) {
                userId = otherYxAccid;
            }
            onFirstVideoFrameDecodedUserId = userId;
            com.blankj.utilcode.util.LogUtils.d("onFirstVideoFrameDecoded setupRemoteVideo userId：" + userId);

            if (userId != null) {
                surfaceBinding.remoteVideoView.setVisibility(View.VISIBLE);
                videoBinding.tvRemoteVideoClose.setVisibility(View.GONE);
                setupRemoteVideo(userId);
                com.blankj.utilcode.util.LogUtils.d("onFirstVideoFrameDecoded setupRemoteVideo 执行");
            }
        }

        // Fires when the peer joins, which the code treats as the call being connected.
        // cancelCountdown disposes any earlier timer before startTiming creates the talk timer, so
        // only one ticks. For incoming calls the answer latency is inComingCallTime subtracted
        // from now.
        @Override
        public void onUserEnter(String userId) {
            LogUtils.d(TAG + " 通话 onUserEnter userId:" + userId);
            isCallEstablished = true;
            hVideocallView();
            cancelCountdown();
            releasePlayer();
            HilyAVChatSoundPlayer.instance().stop(AVChatActivity.this);
            showConnectRoot(type, false);
            showSurfaceLayout();
            showVideoLayout();
            binding.hangupButton.setVisibility(View.VISIBLE);
            // The hangup button goes through onBackPressed, so ending a connected call always asks
            // for confirmation in showExitDialog.
            binding.hangupButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });
            startTiming();
            setupLocalVideo();
            startCheckFaceTiming();
            if (isInComingCall) {
                long nowTime = System.currentTimeMillis();
                ThinkingPonitEvent.hInccallAsnwer(nowTime - inComingCallTime);
            }
        }

        // Reports only when someone other than this account hung up: a SUC_4 disconnect,
        // disconnect code 1 and callEndedBeforeHangup, so the later hangup() skips the signalling
        // hangup. The try block also catches a null userId or login entity; the exception is only
        // printed and super still runs.
        @Override
        public void onCallEnd(String userId) {//挂断者的userId
            if (TextUtils.equals(userId, otherYxAccid)) {
                ToastUtil.showToastLong("The other party has hung up");
            }
            LogUtils.d(TAG + " 通话 onCallEnd 挂断者的userId:" + userId + " myUserId: " + LoginHelper.get().getLoginEntity().getYxAccid());
            try {
                if (!userId.equals(LoginHelper.get().getLoginEntity().getYxAccid())) {
                    com.blankj.utilcode.util.LogUtils.d("AVChatActivity finish 执行4:" + FinishReason.SUC_4.reason);
                    disconnectToService(rtcChannelId, FinishReason.SUC_4.code, FinishReason.SUC_4.reason);
                    callDisconnectReport(1, systemCallId);
                    callEndedBeforeHangup = true;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            super.onCallEnd(userId);
            HilyAVChatSoundPlayer.instance().stop(AVChatActivity.this);
        }

        // Ends the screen without sending a hangup of its own. A talkTime of 0 is treated as a
        // rejected or unanswered call. Because the first timer tick writes 0, a call that
        // connected for less than a second is counted the same way.
        @Override
        public void onCallFinished(Integer code, String msg) {
            com.blankj.utilcode.util.LogUtils.d(TAG + " 通话 onCallFinished code: " + code + "  msg: " + msg + "  是否已经接通：" + isCallEstablished);
            super.onCallFinished(code, msg);
            // Only the callee side records the end reason here; msg prefixes "onCancelByUserId"
            // and "timeOut" map to "hangup" and "autoend", and any other message records nothing.
            if (!TextUtils.isEmpty(msg)) {
                if (isInComingCall) {//被呼叫方
                    if (msg.startsWith("onCancelByUserId")) {//呼叫方取消
                        ThinkingPonitEvent.hInccallEnd("hangup");
                    } else if (msg.startsWith("timeOut")) {//超时
                        ThinkingPonitEvent.hInccallEnd("autoend");
                    }
                }
            }

            if (isCallEstablished) {
                hVideocallFns("userend");
            }
            releaseAndFinish(false, "onCallFinished");

            boolean isRejectOrTimeOut = talkTime == 0;
            if (isRejectOrTimeOut) {
                //未产生通话时长就结束
                com.blankj.utilcode.util.LogUtils.d("通话时长：" + talkTime);
                HashMap<String, Object> params = new HashMap<>();
                params.put("rejectUserId", otherUserId);
                params.put("rejectYxAccid", otherYxAccid);
                // Source is 1 for match calls and 2 for every other type; type 1 marks this report
                // as coming from the finished-call path, where refuseInvite sends 2.
                if (TextUtils.equals(type, "match")) {
                    params.put("source", 1);
                } else {
                    params.put("source", 2);
                }
                params.put("type", 1);
                HttpHelper.anchorRejectOrTimeOut(params).compose(bindUntilEvent(ActivityEvent.DESTROY))
                        .subscribe(new RxObserver<Void>() {
                            @Override
                            protected void onSuccess(Void result) {
                                com.blankj.utilcode.util.LogUtils.d("主播未接听 超时 onSuccess" + "  source：" + String.valueOf(params.get("source")) + "  type:" + String.valueOf(params.get("type")));
                            }

                            @Override
                            protected void onFail(String code, String msg) {
                                com.blankj.utilcode.util.LogUtils.d("主播未接听 超时 " + "  source：" + String.valueOf(params.get("source")) + "  type:" + String.valueOf(params.get("type")));
                            }
                        });
                callFailReport(2, systemCallId);
            } else {
                com.blankj.utilcode.util.LogUtils.d("通话时长：" + talkTime);
            }
        }

        // The missed-call report goes out only when this side is the caller. An account that is
        // not a user stores the current time for the peer's accid in LatestTimeCache. The flag is
        // set before super so the later hangup() sends no hangup.
        @Override
        public void onRejectByUserId(String userId) {
            LogUtils.d(TAG + " 通话 onRejectByUserId:" + userId);
            missedCallsReport(otherUserId, 1);
            callEndedBeforeHangup = true;
            if (!isDestroyed() && !isInComingCall) {
                ToastUtil.showToastLong("The other party has refused");
                HilyAVChatSoundPlayer.instance().stop(AVChatActivity.this);
                if (!KtxKt.isUser(loginEntity)) {
                    //记录主播上次的未接听时间
                    LatestTimeCache.cacheLatestTime(otherYxAccid, System.currentTimeMillis());
                }
            }
            super.onRejectByUserId(userId);
        }

        // The toast and sound stop are for the caller only; callFailReport code 3 is itself
        // skipped for the callee or when systemCallId is 0.
        @Override
        public void onUserBusy(String userId) {
            LogUtils.d(TAG + " 通话 onUserBusy:" + userId);
            if (!isDestroyed() && !isInComingCall) {
                ToastUtils.showLong("The other party is busy");
                HilyAVChatSoundPlayer.instance().stop(AVChatActivity.this);
            }
            super.onUserBusy(userId);
            callFailReport(3, systemCallId);
        }

        // The cancel toast is shown only when this side is the caller. Failure code 4 follows the
        // same caller-only and systemCallId rules as the other fail reports.
        @Override
        public void onCancelByUserId(String userId) {
            LogUtils.d(TAG + " 通话 onCancelByUserId:" + userId);
            if (!isDestroyed() && !isInComingCall) {
                ToastUtils.showLong("The other party canceled");
                HilyAVChatSoundPlayer.instance().stop(AVChatActivity.this);
            }
            super.onCancelByUserId(userId);
            callFailReport(4, systemCallId);
        }

        @Override
        public void onDisconnect(int reason) {
            LogUtils.d(TAG + " 通话 onDisconnect:" + reason);
            super.onDisconnect(reason);
            ToastUtil.showToastLong("rtc channel disconnected.");
            LogUtil.i(TAG, "onDisconnect reason:" + reason);
            HilyAVChatSoundPlayer.instance().stop(AVChatActivity.this);
        }

        // missedCallsReport reason 2 is sent only by the caller. The callee sees "No response from
        // the other party" and the caller sees "Call timeout". Only a calling user account also
        // records the timeout with the server.
        @Override
        public void timeOut() {
            super.timeOut();
            LogUtils.d(TAG + " 通话 timeOut");
            missedCallsReport(otherUserId, 2);
            if (isInComingCall) {
                LogUtil.e(TAG, "No response from the other party");
                ToastUtil.showToastLong("No response from the other party");
            } else {
                LogUtil.e(TAG, "Call timeout");
                ToastUtil.showToastLong("Call timeout");
                if (KtxKt.isUser(loginEntity)) {
                    recordTimeout();
                }
            }
            HilyAVChatSoundPlayer.instance().stop(AVChatActivity.this);
        }

        @Override
        public void onJoinChannel(String yxAccid, long userId, String channelName, long rtcChannelId) {
            LogUtils.d(TAG + " 通话 onJoinChannel==> accid:" + yxAccid + ",uid:" + userId + ",channelName:" + channelName + ",rtcChannelId:" + rtcChannelId);
            // Every later request that carries a channel id reads this value: heartbeat, reports,
            // gifts, unlocks, face checks and feedback.
            AVChatActivity.this.rtcChannelId = rtcChannelId;
        }

        /**
         * 网络状态
         */
        @Override
        public void onUserNetworkQuality(Entry<String, Integer>[] stats) {
            super.onUserNetworkQuality(stats);
            com.blankj.utilcode.util.LogUtils.d("代理nertcCallingDelegate onUserNetworkQuality 方法");
            if (stats == null || stats.length == 0) {
                return;
            }
            for (Entry<String, Integer> netWorkQualityInfo : stats) {
                if (TextUtils.equals(netWorkQualityInfo.key, otherYxAccid)) {
                    if (netWorkQualityInfo.value >= 4) {
                        showToastLong(R.string.other_network_poor);
                    }
                    LogUtil.i(TAG, StringUtils.format("Other->NERtcNetworkQualityInfo: %d", netWorkQualityInfo.value));
                } else if (TextUtils.equals(netWorkQualityInfo.key, loginEntity.getYxAccid())) {
                    if (netWorkQualityInfo.value >= 4) {
                        showToastLong(R.string.network_instability_prompt);
                    }
                    LogUtil.i(TAG, StringUtils.format("You->NERtcNetworkQualityInfo: %d", netWorkQualityInfo.value));
                }
            }
        }
    };

    /**
     * 未接来电上报（仅呼叫方）
     * missedReason 1被叫方拒接 2超时 3主动取消
     */
    private void missedCallsReport(long otherUserId, int missedReason) {
        if (!isInComingCall) {
            HashMap<String, Object> paramsmap = new HashMap<>();
            paramsmap.put("calledUserId", otherUserId);
            paramsmap.put("missedReason", missedReason);
            com.dorrono.call.http.HttpHelper.missedCallsReport(paramsmap).subscribe(new RxObserver<Object>() {
                @Override
                protected void onSuccess(Object data) {
                    LogUtils.d("未接来电上报请求成功:" + otherUserId + " " + missedReason);
                }

                @Override
                protected void onFail(String code, String msg) {
                }
            });
        }
    }

    /**
     * matchcard  userdirectcall incall
     */
    private void hVideocallView() {
        if (isInComingCall) {
            if ("directCall".equals(type)) {
                ThinkingPonitEvent.hVideocallView("userdirectcall");
            } else {
                ThinkingPonitEvent.hVideocallView("matchcard");
            }
        } else {
            ThinkingPonitEvent.hVideocallView("incall");
        }
    }

    /**
     * 监听对方在线状态
     */
    private final Callback<List<String>> callback = new CallbackWrapper<List<String>>() {
        @Override
        public void onSuccess(List<String> online) {
            if (online.contains(otherYxAccid)
                    && OnlineStateEventCache.getOnlineState(otherYxAccid).getEventValue() == 3) {
                LogUtil.d(TAG, "检测到对方网络状态变为离线hangup");
                com.blankj.utilcode.util.LogUtils.d("AVChatActivity finish 执行-2:" + FinishReason.ERR_2.reason);
                showToast("code:-2 user DISCONNECT");
                if (!isCallEstablished) {
                    finish();
                }
            }
        }
    };

    /**
     * 自定义通知监听
     */
    private final Observer<CustomNotification> customNotificationObserver = notification -> {
        long startTime = System.currentTimeMillis();
        if (notification == null || notification.getSessionType() != SessionTypeEnum.P2P) {
            return;
        }
        if (!TextUtils.equals(notification.getSessionId(), otherYxAccid)) {
            return;
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        com.blankj.utilcode.util.LogUtils.d("拨打方式，云信");
        LibApp.isHide = false;
        LibApp.isCalling = true;
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        cancelNotification();
        super.onCreate(savedInstanceState);
        NIMEventPublishHelper.get().publishCallingEvent();
        StatusKtxKt.updateOnlineStatus(NIMOnlineStatus.CALLING);
        HilyAVChatSoundPlayer.instance().play(AVChatActivity.this, HilyAVChatSoundPlayer.RingerTypeEnum.CONNECTING);
        // If the keep-alive flow set the ping flag, the pong flag is written back so that flow can
        // see the call screen did open.
        boolean isPing = SPUtils.getInstance().getBoolean(KeepBackPingPong.KEEP_CALL_PING, false);
        if (isPing) {
            com.blankj.utilcode.util.LogUtils.d("成功保活拉起通话并且返回 PING");
            SPUtils.getInstance().put(KeepBackPingPong.KEEP_CALL_PONG, true);
        }
        LiveEventBusHelper.observe("call_authentication_finish", Boolean.class, this, (aBoolean) -> {
            callAuthenticaSucceed = aBoolean;
        });
    }

    /**
     * 清除来电通知
     */
    private void cancelNotification() {
        // Removes notification id 1025, the notification this screen replaces; a failure is only
        // logged and does not stop the call from opening.
        try {
            NotificationManager nm = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            nm.cancel(1025);
        } catch (Exception e) {
            LogUtil.e(TAG, "p2p call cancel notification", e);
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        initIntentForCallParam();
        nertcVideoCall = NERTCVideoCall.sharedInstance();
        int ms = noAnswerTimeOut * 1000;
        nertcVideoCall.setTimeOut(ms);
        com.blankj.utilcode.util.LogUtils.d("代理nertcCallingDelegate： addDelegate");
        nertcVideoCall.addDelegate(nertcCallingDelegate);
        initLiveEventBus();
        OnlineStateEventHelper.getInstance().subscribeOnlineStateEvent(Collections.singletonList(otherYxAccid));
        registerOnlineStateChangeObserver(true);
        registerCustomNotificationObservers(true);
        loginEntity = LoginHelper.get().getLoginEntity();
        mBalance = loginEntity.getDiamondNum();
    }

    /**
     * 从intent中解析通话参数
     */
    private void initIntentForCallParam() {
        // The intent must carry a CallParam under "call_param"; every later step reads from it.
        callParam = (CallParam) getIntent().getParcelableExtra("call_param");
        isInComingCall = callParam.isCalled();
        LogUtils.d(" 通话接通 isInComingCall: " + isInComingCall);
        String callExtraInfo = callParam.getCallExtraInfo();

        LogUtils.d("通话界面传递参数ExtraInfo：" + callExtraInfo);

        NIMExtJsonModel jsonModel = GsonUtils.fromJson(callExtraInfo, NIMExtJsonModel.class);
        // Extra info containing "global_extra" or "_attachment" marks a call from the external RTC
        // path. It is forced to "directCall" and priced at this account's own videoPrice. With
        // "_attachment", the attachment's userId is used when it is above 0, otherwise its uid.
        // Without "_attachment", only the "ruid error" toast is shown and setup carries on.
        if (callExtraInfo.contains("global_extra") || callExtraInfo.contains("_attachment")) {
            isCallFromRtc = true;
            LoginEntity loginEntity = LoginHelper.get().getLoginEntity();
            jsonModel.setType("directCall");
            jsonModel.setVideoPrice(loginEntity.getVideoPrice());
            if (callExtraInfo.contains("_attachment")) {
                RtcCallAttachmentEntity attachment = GsonUtils.fromJson(jsonModel.get_attachment(), RtcCallAttachmentEntity.class);
                if (attachment.userId > 0) {
                    jsonModel.setUserId(attachment.userId);
                } else {
                    jsonModel.setUserId(attachment.uid);
                }
                if (!TextUtils.isEmpty(attachment.type)) {
                    jsonModel.setType(attachment.type);
                }
                // These values fill the caller-side fields with this account's own identity, so
                // the incoming branch below still reads the peer's id from userId.
                jsonModel.setImAccid(loginEntity.getYxAccid());
                jsonModel.setUserType(1);
                jsonModel.setMatchGender(0);
                jsonModel.setOtherUserId(loginEntity.getUserId());
                jsonModel.setOtherUserType(2);
            } else {
                showToast("ruid error");
            }
        }
        systemCallId = jsonModel.getSystemCallId();
        // The callee reads the peer from the caller accid and the userId and userType fields. The
        // caller reads the peer from imAccid and the otherUserId and otherUserType fields. Only
        // the callee starts the incoming-call clock and sends the pop report.
        if (isInComingCall) {
            inComingCallTime = System.currentTimeMillis();
            otherYxAccid = callParam.getCallerAccId();
            videoPrice = jsonModel.getVideoPrice();
            type = jsonModel.getType();
            matchGender = jsonModel.getMatchGender();
            otherUserId = jsonModel.getUserId();
            otherUserType = jsonModel.getUserType();
            if (systemCallId > 0) {
                callPopReport(systemCallId);
            }
            ThinkingPonitEvent.hInccallView();
        } else {
            otherYxAccid = jsonModel.getImAccid();
            videoPrice = jsonModel.getVideoPrice();
            type = jsonModel.getType();
            matchGender = jsonModel.getMatchGender();
            otherUserId = jsonModel.getOtherUserId();
            otherUserType = jsonModel.getOtherUserType();
        }
    }

    /**
     * 来电弹出上报
     */
    private void callPopReport(int systemCallId) {
        HashMap<String, Object> paramsmap = new HashMap<>();
        paramsmap.put("systemCallId", systemCallId);
        com.dorrono.call.http.HttpHelper.callPopReport(paramsmap).subscribe(new RxObserver<Object>() {
            @Override
            protected void onSuccess(Object data) {
            }

            @Override
            protected void onFail(String code, String msg) {
            }
        });
    }

    /**
     * 呼叫失败上报（仅呼叫方）
     * 1，对方拒接
     * 2，未接通就结束
     * 3，对方忙线
     * 4，对方取消
     */
    private void callFailReport(int callFailReject, int systemCallId) {
        if (!isInComingCall && systemCallId > 0) {
            HashMap<String, Object> paramsmap = new HashMap<>();
            paramsmap.put("callFailReject", callFailReject);
            paramsmap.put("systemCallId", systemCallId);
            com.dorrono.call.http.HttpHelper.callFailReport(paramsmap).subscribe(new RxObserver<Object>() {
                @Override
                protected void onSuccess(Object data) {
                }

                @Override
                protected void onFail(String code, String msg) {
                }
            });
        }
    }

    /**
     * 通话断开上报
     * 1，对方挂断
     * 2，本方挂断
     */
    private void callDisconnectReport(int disconnectCode, int systemCallId) {
        if (systemCallId > 0) {
            HashMap<String, Object> paramsmap = new HashMap<>();
            paramsmap.put("disconnectCode", disconnectCode);
            paramsmap.put("systemCallId", systemCallId);
            com.dorrono.call.http.HttpHelper.callDisconnectReport(paramsmap).subscribe(new RxObserver<Object>() {
                @Override
                protected void onSuccess(Object data) {
                }

                @Override
                protected void onFail(String code, String msg) {
                }
            });
        }
    }

    @Override
    protected void initView() {
        super.initView();
        showConnectRoot(type, true);
        initPanel(otherYxAccid);
        if (isInComingCall) {
            if (MATCH_STATE) {
                acceptInvite();
            }
        }
    }

    @Override
    public void loadData() {
        loadUserInfo();
        if (KtxKt.isUser(loginEntity)) {
            getHeartBeatConfig();
        } else {
            if (!isInComingCall) {
                callOut();
            }
        }
    }

    /**
     * 获取用户信息
     */
    private void loadUserInfo() {
        NIMKtxKt.getUserInfo(otherYxAccid, new CallbackWrapper<UserInfo>() {
            @Override
            public void onSuccess(UserInfo data) {
                hideLoading();
                setUserInfo(data);
                showCallUI(type, videoPrice);
            }

            @Override
            public void onFailure(Throwable t) {
                hideLoading();
            }
        });
    }

    /**
     * 获取心跳配置
     */
    private void getHeartBeatConfig() {
        // Turns the config ranges into check points by taking each range's start plus the last
        // range's end. For example, ranges 0–60, 60–120 and 120–180 give configs [0, 60, 120,
        // 180].
        ConfigHelper.get().getAppConfig(new Callback<ConfigEntity>() {
            @Override
            public void onSuccess(ConfigEntity configEntity) {
                List<HBConfigEntity> heartBeatConfigs = getHbConfigEntities(configEntity);
                for (int i = 0; i < heartBeatConfigs.size(); i++) {
                    HBConfigEntity entity = heartBeatConfigs.get(i);
                    configs.add(entity.getStart());
                    if (i == heartBeatConfigs.size() - 1) {
                        configs.add(entity.getEnd());
                    }
                }
                if (!isInComingCall) {
                    callOut();
                }
            }

            // Without the config no balance checks can be scheduled, so the callee refuses the
            // invite and the caller reports ERR_1, which carries channel "0" because no channel
            // has been joined yet, and closes.
            @Override
            public void onFailure(Throwable t) {
                LogUtil.e(TAG, "getHeartBeatConfig:onFail:errorMsg: " + t.getMessage());
                showToast(t.getMessage());
                if (isInComingCall) {
                    refuseInvite();
                } else {
                    com.blankj.utilcode.util.LogUtils.d("AVChatActivity finish 执行-1:" + FinishReason.ERR_1.reason);
                    showToast("code:-1 AppConfig HeartBeat:" + FinishReason.ERR_1.reason);
                    disconnectToService(rtcChannelId, FinishReason.ERR_1.code, FinishReason.ERR_1.reason);
                    finish();
                }
            }
        });
    }

    /**
     * A "match" call picks the list for matchGender 0, 1 or 2, and any other gender gets none.
     * Other call types use the V2 list. A missing list becomes an empty one, so the caller never
     * gets null.
     */
    private List<HBConfigEntity> getHbConfigEntities(ConfigEntity configEntity) {
        List<HBConfigEntity> heartBeatConfigs;
        if (TextUtils.equals(type, "match")) {
            if (matchGender == 0) {
                heartBeatConfigs = configEntity.getHeartbeatConfigsMatch0();
            } else if (matchGender == 1) {
                heartBeatConfigs = configEntity.getHeartbeatConfigsMatch1();
            } else if (matchGender == 2) {
                heartBeatConfigs = configEntity.getHeartbeatConfigsMatch2();
            } else {
                heartBeatConfigs = null;
            }
        } else {
            heartBeatConfigs = configEntity.getHeartbeatConfigsV2();
        }
        if (heartBeatConfigs == null) {
            return new ArrayList<>();
        }
        return heartBeatConfigs;
    }

    /**
     * 呼叫对方
     */
    private void callOut() {
        // Places the signalling call with this account's CallParam accid, which must not be null,
        // and its numeric user id. A successful join writes the channel id back into callParam,
        // which doHangup later reads.
        String selfAccount = callParam.getCurrentAccId();//accid不能为null
        long selfUserId = loginEntity.getUserId();
        ChannelType channelType = ChannelType.retrieveType(callParam.getChannelType());
        String extraInfo = callParam.getCallExtraInfo();
        nertcVideoCall.call(otherYxAccid, selfAccount, channelType, selfUserId, extraInfo, new JoinChannelCallBack() {
            @Override
            public void onJoinChannel(ChannelFullInfo info) {
                OthersKt.channelId(callParam, info.getChannelId());
            }

            @Override
            public void onJoinFail(String msg, int code) {
                // Join failure code 10201 leaves the screen open. Any other code closes it and
                // sends a hangup, but only while the call object's state reads 0.
                if (code == 10201) {
                    return;
                }
                if (nertcVideoCall.getCurrentState() == 0) {
                    releaseAndFinish(true, "onJoinFail");
                }
            }
        });
        // The local preview starts only for video calls; its return code is kept so
        // releaseAndFinish knows whether to stop the preview.
        if (callParam.getChannelType() == ChannelType.VIDEO.getValue()) {
            startPreviewCode = NERtcEx.getInstance().startVideoPreview();
        }
    }

    @Override
    protected void refreshBalance(int diamondNum) {
        mBalance = diamondNum;
        loginEntity.setDiamondNum(mBalance);
    }

    /**
     * The tap handler swaps the two windows only after the remote first frame is known. Each swap
     * flips selfAsSmallVideoDraw and binds both streams again; calling this method again also
     * re-attaches the listener.
     */
    private void setupLocalVideo() {
        com.blankj.utilcode.util.LogUtils.d("本地画面setupLocalVideo 111 :VISIBLE");
        surfaceBinding.localVideoView.setVisibility(View.VISIBLE);
        surfaceBinding.localVideoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (StringUtils.isEmpty(onFirstVideoFrameDecodedUserId)) {
                    return;
                }
                selfAsSmallVideoDraw = !selfAsSmallVideoDraw;
                setupLocalVideo();
                setupRemoteVideo(onFirstVideoFrameDecodedUserId);
            }
        });
        if (selfAsSmallVideoDraw) {
            //小窗口
            nertcVideoCall.setupLocalView(surfaceBinding.localVideoView);
        } else {
            //当大窗口
            nertcVideoCall.setupLocalView(surfaceBinding.remoteVideoView);
        }
    }

    /**
     * The remote stream goes to the large view while the local one is small, and to the small view
     * after a swap. The numeric peer id and isCallFromRtc are passed through to the SDK wrapper.
     */
    private void setupRemoteVideo(String userId) {
        if (selfAsSmallVideoDraw) {
            //当大窗口
            nertcVideoCall.setupRemoteView(surfaceBinding.remoteVideoView, userId, otherUserId, isCallFromRtc);
            com.blankj.utilcode.util.LogUtils.d("setupRemoteView selfAsSmallVideoDraw11 userId:" + userId);
            com.blankj.utilcode.util.LogUtils.d("setupRemoteView selfAsSmallVideoDraw11 otherUserId:" + otherUserId);
        } else {
            //小窗口
            nertcVideoCall.setupRemoteView(surfaceBinding.localVideoView, userId, otherUserId, isCallFromRtc);
            com.blankj.utilcode.util.LogUtils.d("setupRemoteView selfAsSmallVideoDraw22 userId:" + userId);
            com.blankj.utilcode.util.LogUtils.d("setupRemoteView selfAsSmallVideoDraw22 otherUserId:" + otherUserId);
        }
    }

    /**
     * 拒绝来电
     */
    @Override
    protected void refuseInvite() {
        // The ringer is stopped before the reject request so it goes quiet even when the reject
        // fails.
        HilyAVChatSoundPlayer.instance().stop(AVChatActivity.this);
        InviteParamBuilder inviteParamBuilder = OthersKt.toInviteParamBuilder(callParam);
        nertcVideoCall.reject(inviteParamBuilder, new RequestCallback<Void>() {
            @Override
            public void onSuccess(Void param) {
                // The reject report uses type 2, where onCallFinished uses type 1, and the same
                // source rule: 1 for match, 2 otherwise. Callee analytics are logged only after
                // the server accepts this report.
                HashMap<String, Object> params = new HashMap<>();
                params.put("rejectUserId", otherUserId);
                params.put("rejectYxAccid", otherYxAccid);
                if (TextUtils.equals(type, "match")) {
                    params.put("source", 1);
                } else {
                    params.put("source", 2);
                }
                params.put("type", 2);
                HttpHelper.anchorRejectOrTimeOut(params).compose(bindUntilEvent(ActivityEvent.DESTROY))
                        .subscribe(new RxObserver<Void>() {
                            @Override
                            protected void onSuccess(Void data) {
                                com.blankj.utilcode.util.LogUtils.d("主播未接听 超时 onSuccess source：" + String.valueOf(params.get("source")) + "  type:" + String.valueOf(params.get("type")));
                                if (isInComingCall) {
                                    long nowTime = System.currentTimeMillis();
                                    ThinkingPonitEvent.hInccallReject(nowTime - inComingCallTime);
                                    ThinkingPonitEvent.hInccallEnd("reject");//接听方reject
                                }
                            }

                            @Override
                            protected void onFail(String code, String msg) {
                                com.blankj.utilcode.util.LogUtils.d("主播未接听 超时 onFail source：" + String.valueOf(params.get("source")) + "  type:" + String.valueOf(params.get("type")));
                            }
                        });
                com.blankj.utilcode.util.LogUtils.d("AVChatActivity finish 执行1:" + FinishReason.SUC_1.reason);
                callFailReport(1, systemCallId);
                disconnectToService(rtcChannelId, FinishReason.SUC_1.code, FinishReason.SUC_1.reason);
                // Setting the flag before finish() makes the hangup() reached from onPause skip
                // the signalling hangup, since the invite was already rejected.
                callEndedBeforeHangup = true;
                finish();
            }

            @Override
            public void onFailed(int code) {
                LogUtil.e(TAG, "reject failed error code = " + code);
                // 408 only shows a toast and the screen stays. 10410 opens the exit dialog. Codes
                // 10404, 10408, 10409, 10201 and 10202 close the screen without a hangup. Any
                // other code does nothing further.
                if (code == 408) {
                    showToast("Reject timeout");
                } else if (code == 10410) {
                    LogUtil.d(TAG, "已经接受了邀请又点击拒绝邀请");
                    showExitDialog();
                } else {
                    if (code == 10404 || code == 10408
                            || code == 10409 || code == 10201
                            || code == 10202) {
                        releaseAndFinish(false, "refuseInvite 拒绝失败");
                    }
                }
            }

            @Override
            public void onException(Throwable exception) {
                LogUtil.e(TAG, "reject failed onException", exception);
                releaseAndFinish(false, "refuseInvite 异常 onException");
            }
        });
    }

    /**
     * 接通来电
     */
    @Override
    protected void acceptInvite() {
        // Accepting needs every permission checked by XXPermissionHelper. A non-anchor outside
        // review mode must also hold at least videoPrice diamonds; with a balance of 50 and a
        // price of 60, the not-enough dialog shows instead and the call stays unanswered.
        XXPermissionHelper.getInstance().checkAllPermission(this, new Callback<Boolean>() {
            @Override
            public void onSuccess(Boolean aBoolean) {
                com.blankj.utilcode.util.LogUtils.d("接听获取权限 成功");
                if (!CommonApp.isReview && !KtxKt.isAnchor(loginEntity)) {
                    if (mBalance < videoPrice) {
                        NotEnoughDialog.newInstance(mBalance, "call").show(getSupportFragmentManager(), "");
                        return;
                    }
                }
                // The progress bar replaces the receive button so it cannot be tapped twice while
                // the accept request is in flight.
                accept();
                connectBinding.progressBar.setVisibility(View.VISIBLE);
                connectBinding.ivReceive.setVisibility(View.GONE);
            }

            @Override
            public void onFailure(Throwable t) {
                com.blankj.utilcode.util.LogUtils.d("接听获取权限 失败");
                showToast(R.string.Permission_denied);
            }
        });
    }

    private void accept() {
        HilyAVChatSoundPlayer.instance().stop(AVChatActivity.this);
        InviteParamBuilder inviteParamBuilder = OthersKt.toInviteParamBuilder(callParam);
        String selfAccount = callParam.getCurrentAccId();//accid不能为null
        long selfUserId = loginEntity.getUserId();
        com.blankj.utilcode.util.LogUtils.d("接听参数打印1：selfUserId：" + selfAccount + "   selfRtcUid：" + selfUserId);
        com.blankj.utilcode.util.LogUtils.d("接听参数打印2：callParam：" + callParam.toString());
        // The join result decides the next step: success does nothing here because onUserEnter
        // drives the UI. 408 closes the screen through a handler post. 10201 and 10202 only warn
        // that the peer's network is gone. 10404 only shows a toast. 10408 and 10409 close the
        // screen.
        nertcVideoCall.accept(inviteParamBuilder, selfAccount, selfUserId, new JoinChannelCallBack() {
            @Override
            public void onJoinChannel(ChannelFullInfo info) {
            }

            @Override
            public void onJoinFail(String msg, int code) {
                LogUtil.e(TAG, "Accept failed:code" + code + ", msg: " + msg);
                if (code == 408) {
                    showToast("Accept timeout normal");
                    handler.post(() -> releaseAndFinish(false, "onJoinFail RES_ETIMEOUT"));
                } else if (code == 10404 || code == 10408
                        || code == 10409 || code == 10201
                        || code == 10202) {
                    com.blankj.utilcode.util.LogUtils.d("接听异常1");
                    if (code == 10201 || code == 10202) {
                        showToast(R.string.other_network_disconnected);
                        return;
                    }
                    if (code == 10404) {
                        com.blankj.utilcode.util.LogUtils.d("接听异常2");
                        showToast("Answering an abnormality, reopening the app for you");
                    } else {
                        com.blankj.utilcode.util.LogUtils.d("接听异常3");
                        releaseAndFinish(false, "onJoinFail 接听异常");
                    }
                }
            }
        });
    }

    @Override
    protected void cancelInvite() {
        nertcVideoCall.cancel(new RequestCallbackWrapper<Void>() {
            @Override
            public void onResult(int code, Void result, Throwable exception) {
                LogUtils.d(TAG + " 通话 cancelInvite cancel result, code is " + code + ". exception is " + exception);
                LogUtil.d(TAG, "cancel result, code is " + code + ". exception is " + exception);
                if (code == 10410) {
                    showExitDialog();
                } else {
                    missedCallsReport(otherUserId, 3);
                    HilyAVChatSoundPlayer.instance().stop(AVChatActivity.this);
                    releaseAndFinish(false, "cancelInvite");
                }
            }
        });
    }

    /**
     * 释放资源并且结束界面
     */
    private void releaseAndFinish(boolean needHangup, String hangupMethod) {
        nertcVideoCall.removeDelegate(nertcCallingDelegate);
        com.blankj.utilcode.util.LogUtils.d("代理nertcCallingDelegate： removeDelegate 移除");
        if (!isFinishing()) {
            finish();
        }

        HilyAVChatSoundPlayer.instance().stop(HilyAVChatSoundPlayer.RingerTypeEnum.RING, this);
        HilyAVChatSoundPlayer.instance().stop(HilyAVChatSoundPlayer.RingerTypeEnum.CONNECTING, this);

        if (startPreviewCode == 0 || startPreviewCode == 30013) {
            NERtcEx.getInstance().stopVideoPreview();
        }

        // Only the hangup path sends the signalling hangup. Disconnect code 2 (own side hung up) is
        // reported only for a connected call.
        if (needHangup) {
            doHangup();
            if (isCallEstablished) {
                callDisconnectReport(2, systemCallId);
            }
        }
    }

    /**
     * 挂断埋点是否已上报
     */
    boolean hVideocallFnsPointing;

    /**
     * 挂断埋点
     */
    private void hVideocallFns(String hangupResult) {
        if (!isCallEstablished) {
            //没接通通话，不需要上报
            return;
        }
        if (hVideocallFnsPointing) {
            return;
        }
        hVideocallFnsPointing = true;
        String hangupMethod = "";
        String source = "";
        if (isInComingCall) {
            if ("directCall".equals(type)) {
                hangupMethod = "userdirectcall";
                source = "userdirectcall";
            } else {
                hangupMethod = "userdirectcall";
                source = "matchcard";
            }
        } else {
            hangupMethod = ThinkingPonitEventKey.H_VIDEOCALL_FNS_PATH;
            source = "incall";
        }
        ThinkingPonitEvent.hVideocallFns(rtcChannelId + "", hangupMethod, source, talkTime, hangupResult, otherUserId + "", videoPrice);
    }

    /**
     * 挂断
     */
    private void doHangup() {
        com.blankj.utilcode.util.LogUtils.d("doHangup 执行 挂断");
        // Hangs up the channel id stored in callParam by callOut's join callback; success, failure
        // and exception are only logged.
        nertcVideoCall.hangup(OthersKt.getChannelId(callParam), new RequestCallback<Void>() {
            @Override
            public void onSuccess(Void param) {
                com.blankj.utilcode.util.LogUtils.d("doHangup 执行 挂断 成功");
            }

            @Override
            public void onFailed(int code) {
                com.blankj.utilcode.util.LogUtils.d("doHangup 执行 挂断 失败 code：" + code);
            }

            @Override
            public void onException(Throwable exception) {
                com.blankj.utilcode.util.LogUtils.d("doHangup 执行 挂断 错误 error：" + exception);
            }
        });
    }

    @Override
    public void onBackPressed() {
        LogUtil.d(TAG, "点击返回键");
        showExitDialog();
    }


    /**
     * 拍一张本地画面用于人脸检测
     */
    private void takeLocalSnapshot() {
        // Captures the main local stream for face checking. A null bitmap is skipped; otherwise it
        // is handed to CheckFaceUtil with the channel id as a string.
        NERtcEx.getInstance().takeLocalSnapshot(NERtcVideoStreamType.kNERtcVideoStreamTypeMain, new NERtcTakeSnapshotCallback() {
            @Override
            public void onTakeSnapshotResult(int errCode, Bitmap bmp) {
                if (bmp != null) {
                    CheckFaceUtil.checkFace(bmp, rtcChannelId + "", null);
                }
            }
        });
    }

    /**
     * 退出Activity显示对话框
     */
    private void showExitDialog() {
        // Confirming logs the "hostend" analytics, reports SUC_2 and calls finish(); the
        // signalling hangup itself follows from onPause. Cancel leaves the call running.
        CommonDialog.newInstance("", "Whether to end the current call?", "Confirm", "Cancel")
                .setOnDialogButtonClickListener(isCancel -> {
                    if (!isCancel) {
                        LogUtil.d(TAG, "点击退出对话框确认按钮hangup");
                        com.blankj.utilcode.util.LogUtils.d("AVChatActivity finish 执行2:" + FinishReason.SUC_2.reason);
                        hVideocallFns("hostend");
                        disconnectToService(rtcChannelId, FinishReason.SUC_2.code, FinishReason.SUC_2.reason);
                        finish();
                    }
                }).show(getSupportFragmentManager(), "");
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Every exit that goes through finish() reaches hangup() here. This sends the signalling
        // hangup unless the call already ended, stops timers and posts the end events. releaseAndFinish then sees isFinishing()
        // and does not finish a second time.
        if (isFinishing()) {
            //这里主要是处理接听和拒绝的时候能够暂停声音
            HilyAVChatSoundPlayer.instance().stop(HilyAVChatSoundPlayer.RingerTypeEnum.RING, AVChatActivity.this);
            HilyAVChatSoundPlayer.instance().stop(HilyAVChatSoundPlayer.RingerTypeEnum.CONNECTING, AVChatActivity.this);
            hangup();
        }
    }

    /**
     * 挂电话
     */
    public void hangup() {
        // Sends the signalling hangup only when no earlier callback marked the call as already
        // ended. The timer, player and translation stops follow, and the end notifications go out
        // last.
        releaseAndFinish(!callEndedBeforeHangup, "hangup");
        stopTiming();
        cancelCountdown();
        stopCheckFaceTiming();
        releasePlayer();
        TranslateManager.getInstance().cancelAll();
        publishCallEndEvent();//通知他人
        startMatch();
        startScore();
    }

    @Override
    protected void onDestroy() {
        com.blankj.utilcode.util.LogUtils.d("AVChatActivity onDestroy  执行");
        handler.removeCallbacksAndMessages(null);
        stopCheckFaceTiming();
        registerOnlineStateChangeObserver(false);
        registerCustomNotificationObservers(false);
        if (nertcCallingDelegate != null) {
            if (nertcVideoCall != null) {
                nertcVideoCall.removeDelegate(nertcCallingDelegate);
                com.blankj.utilcode.util.LogUtils.d("代理nertcCallingDelegate： removeDelegate 移除 222");
            }
        }
        if (callParam.getChannelType() == ChannelType.VIDEO.getValue()) {
            surfaceBinding.remoteVideoView.release();
            surfaceBinding.localVideoView.release();
        }

        LibApp.isCalling = false;
        boolean isPieBack = SPUtils.getInstance().getBoolean("EVENT_TURNTABLE_INTERRUPTED_BY_CALL", false);
        if (isPieBack) {
            //转盘被通话打断，返回转盘
            BridgeKtxKt.navigation(this, 6);
        }
        getMyPushFlow();
        LiveEventBusHelper.post("event_call_record_change", "");//刷新通话记录列表
        if (LibApp.isTest) {
            ToastUtil.showToast("通话销毁");
        }
        super.onDestroy();
    }

    /**
     * 直播模式下通话结束请求推流接口
     */
    private void getMyPushFlow() {
        if (CommonApp.isliveModeing) {
            HashMap<String, Object> paramsmap = new HashMap<>();
            com.dorrono.call.http.HttpHelper.getMyPushFlow(paramsmap).subscribe(new RxObserver<String>() {
                @Override
                protected void onSuccess(String data) {
                }

                @Override
                protected void onFail(String code, String msg) {
                }
            });
        }
    }

    /**
     * 通话结束 延时发送 callEndEvent
     */
    private void publishCallEndEvent() {
        // isCalling is cleared at once. The end event, the anchor match restart and the CALLEND
        // status are sent 2000 ms later, and only if the app is in the foreground and the call
        // object's state reads 0.
        LibApp.isCalling = false;
        ThreadUtils.runOnUiThreadDelayed(() -> {
            boolean isStopTipsAndPlay = NERTCVideoCallImpl.sharedInstance().getCurrentState() == 0;
            if (AppUtils.isAppForeground() && isStopTipsAndPlay) {
                NIMEventPublishHelper.get().publishCallEndEvent();
                MatchKtxKt.startAnchorMatch(loginEntity);
                StatusKtxKt.updateOnlineStatus(NIMOnlineStatus.CALLEND);
            }
        }, 2000);
    }

    /**
     * 匹配通话结束后通知匹配页
     */
    private void startMatch() {
        // Applies only to match calls on a user account. Because && binds tighter than ||, a
        // connected call with a peer whose otherUserType is not 1, or any call with cancelMatch
        // set, posts EVENT_MATCH_CANCEL; every other case posts EVENT_MATCH_SKIP.
        if (TextUtils.equals(type, "match") && KtxKt.isUser(loginEntity)) {
            if (isCallEstablished && otherUserType != 1 || cancelMatch) {
                LiveEventBusHelper.post("EVENT_MATCH_CANCEL", "");
            } else {
                LiveEventBusHelper.post("EVENT_MATCH_SKIP", "");
            }
        }
    }

    /**
     * 主播卡片 打分
     */
    private void startScore() {
        // Only connected calls refresh the login info. A user account whose peer's otherUserType
        // is not 1 then opens navigation target 5 with the peer's account, the channel id and
        // talkTime in seconds as the duration.
        if (isCallEstablished) {
            LiveEventBusHelper.post("REQUEST_LOGIN_INFO", "");//刷新余额

            if (KtxKt.isUser(loginEntity) && otherUserType != 1) {
                Intent intent = new Intent();
                intent.putExtra("account", otherYxAccid);
                intent.putExtra("channelId", rtcChannelId);
                intent.putExtra("duration", talkTime);
                BridgeKtxKt.navigation(this, 5, intent);
            }
        }
    }

    /**
     * Called with true in initData and false in onDestroy; the same callback instance must be
     * passed both times for unregistering to match.
     */
    private void registerOnlineStateChangeObserver(boolean register) {
        OnlineStateEventHelper.getInstance().registerOnlineStateChangeObserver(callback, register);
    }

    private void registerCustomNotificationObservers(boolean register) {
        NIMClient.getService(MsgServiceObserve.class).observeCustomNotification(customNotificationObserver, register);
    }


    /**
     * 上报房间聊天记录
     *
     * @param msg
     */
    @Override
    public void uploadMsg(CustomNotification msg) {
        com.blankj.utilcode.util.LogUtils.d("uploadMsg 执行");
        HashMap<String, Object> paramsmap = new HashMap<>();
        paramsmap.put("channelId", rtcChannelId);
        ArrayList<UploadMsgBean> msgList = new ArrayList<>();
        UploadMsgBean msgBean = new UploadMsgBean();
        msgBean.setUid(loginEntity.getUserId());
        msgBean.setCreateTime(System.currentTimeMillis());
        msgBean.setContent(msg.getContent());
        msgList.add(msgBean);
        paramsmap.put("msgList", msgList);
        com.dorrono.call.http.HttpHelper.uploadMsg(paramsmap).compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new RxObserver<Object>() {
                    @Override
                    protected void onSuccess(Object data) {
                        com.blankj.utilcode.util.LogUtils.d("上报房间聊天记录成功 id" + loginEntity.getUserId() + "   内容：" + msg.getContent());
                    }

                    @Override
                    protected void onFail(String code, String msg) {
                    }
                });
    }

    /**
     * 通话结束原因
     */
    public enum FinishReason {

        //正常
        SUC_1("1", "正常，手动拒绝接听"),
        SUC_2("2", "正常，点击退出对话框确认按钮hangup"),
        SUC_3("3", "正常，通话中，自己手动，点击挂断"),
        SUC_4("4", "正常，通话中，对方，挂断"),

        //异常
        ERR_1("-1", "异常，获取心跳配置异常 getAppConfig"),
        ERR_2("-2", "异常，检测到对方网络状态变为离线hangup"),
        ERR_3("-3", "异常，heartbeat接口异常"),
        ERR_4("-4", "异常，没有收到对方在线信号hangup");

        private String code;

        private String reason;

        FinishReason(String code, String reason) {
            this.code = code;
            this.reason = reason;
        }

        public String getCode() {
            return code;
        }

        public String getReason() {
            return reason;
        }

        //得到对应的reason
        public static FinishReason getByCode(String code) {
            FinishReason[] values = FinishReason.values();
            for (FinishReason c : values) {
                if (c.getCode().equals(code)) {
                    return c;
                }
            }
            return null;
        }
    }


    /********************** 通话断开/异常上报 ***********************/

    /**
     * 上报通话断开场景，取值见 FinishReason
     */
    public void disconnectToService(long channelId, String disconnectCode, String disconnectContent) {
        // Fire-and-forget report; the channel id goes as a string, so a report before
        // onJoinChannel sends "0".
        HashMap<String, Object> map = new HashMap<>();
        map.put("channelId", channelId + "");
        map.put("disconnectCode", disconnectCode);
        map.put("disconnectContent", disconnectContent);
        com.dorrono.call.http.HttpHelper.callDisconnectHandler(map).subscribe(new RxObserver<String>() {
            @Override
            protected void onSuccess(String data) {
            }

            @Override
            protected void onFail(String code, String msg) {
            }
        });
    }

    /**
     * Called when the authentication window runs out; reports the channel and the peer's accid and
     * ignores the result.
     */
    public void callExceptionEscalation(long channelId, String otherYxAccid) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("channelId", channelId + "");
        map.put("yxAccid", otherYxAccid);
        com.dorrono.call.http.HttpHelper.callExceptionEscalation(map).subscribe(new RxObserver<Void>() {
            @Override
            protected void onSuccess(Void data) {
            }

            @Override
            protected void onFail(String code, String msg) {
            }
        });
    }

    /**
     * 上报呼叫超时
     */
    private void recordTimeout() {
        // Sent only by a calling user account on timeOut; RxObserverImpl handles the response.
        HashMap<String, Object> paramsmap = new HashMap<>();
        paramsmap.put("channelId", rtcChannelId);
        paramsmap.put("otherYxAccid", otherYxAccid);
        com.dorrono.call.http.HttpHelper.recordTimeout(paramsmap).subscribe(new RxObserverImpl());
    }

    /**
     * 开启人脸检测定时，在若干时间点截图检测
     */
    private void startCheckFaceTiming() {
        // Any running face timer is stopped first, so a second start cannot run two. intTime1 is
        // drawn from 15–19 and intTime2 from intTime1+5 to 29; for example intTime1 17 gives
        // intTime2 in 22–29, so both fall inside the 0–29 ticks and never on 5 or 10.
        stopCheckFaceTiming();
        CheckFaceUtil.deleteFaceDirFile();
        int intTime1 = ThreadLocalRandom.current().nextInt(15, 20);
        int intTime2 = ThreadLocalRandom.current().nextInt(intTime1 + 5, 30);
        checkFaceDisposable = Flowable.intervalRange(0, 30, 0, 1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).doOnComplete(() -> {
        }).subscribe(aLong -> {
            // A "directCall" call takes four snapshots, at seconds 5, 10, intTime1 and intTime2.
            // Every other type takes snapshots at 5 and 10 and then stops the timer.
            if (TextUtils.equals("directCall", type)) {
                if (aLong == 5) {
                    LogUtils.d("人脸检测时间点：aLong:" + aLong);
                    takeLocalSnapshot();
                } else if (aLong == 10) {
                    LogUtils.d("人脸检测时间点：aLong:" + aLong);
                    takeLocalSnapshot();
                } else if (aLong == intTime1) {
                    LogUtils.d("人脸检测时间点：aLong:" + aLong);
                    takeLocalSnapshot();
                } else if (aLong == intTime2) {
                    LogUtils.d("人脸检测时间点：aLong:" + aLong);
                    takeLocalSnapshot();
                }
            } else {
                LogUtils.d("匹配人脸检测时间点：aLong:" + aLong);
                if (aLong == 5) {
                    LogUtils.d("人脸检测时间点：aLong:" + aLong);
                    takeLocalSnapshot();
                } else if (aLong == 10) {
                    LogUtils.d("人脸检测时间点：aLong:" + aLong);
                    takeLocalSnapshot();
                    stopCheckFaceTiming();
                }
            }
        });
    }

    private void stopCheckFaceTiming() {
        if (checkFaceDisposable != null && !checkFaceDisposable.isDisposed()) {
            checkFaceDisposable.dispose();
            checkFaceDisposable = null;
        }
    }

    private void startTiming() {
        // Ticks start at 0 on an io thread, so talkTime is 0 during the first second. The label
        // update is sent to the UI thread; the keep-alive and balance checks run on the ticking
        // thread and only for user accounts.
        disposable = io.reactivex.Flowable.interval(0, 1, TimeUnit.SECONDS).subscribeOn(Schedulers.io())
                .compose(bindUntilEvent(ActivityEvent.DESTROY)).subscribe(aLong -> {
                    talkTime = aLong;
                    runOnUiThread(AVChatActivity.this::refreshTalkTime);
                    if (KtxKt.isUser(loginEntity)) {
                        sendAckMessage(aLong);
                        checkPoint(aLong);
                    }
                }, Functions.ERROR_CONSUMER);
        startAuthenticationTiming();
    }

    private void stopTiming() {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
            disposable = null;
        }
        stopAuthenticationTiming();
    }

    /**
     * Disposes the same timer as stopTiming, but leaves the authentication window alone;
     * onUserEnter calls it to clear any old timer before starting a new one.
     */
    protected void cancelCountdown() {
        if (disposable != null) {
            disposable.dispose();
            disposable = null;
        }
    }

    private void startAuthenticationTiming() {
        // Runs only for incoming calls not yet authenticated. Ticks 0–9 arrive one second apart; a
        // tick that sees success disposes the window before it completes. If it completes first,
        // the handler on the main thread reports the exception and closes the screen.
        if (isInComingCall && !callAuthenticaSucceed) {
            authenticationDisposable = io.reactivex.Flowable.intervalRange(0, 10, 0, 1,
                    TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).doOnComplete(() -> {
                if (!callAuthenticaSucceed) {
                    ToastUtil.showToast("authentication failure");
                    callExceptionEscalation(rtcChannelId, otherYxAccid);
                    finish();
                }
            }).compose(bindUntilEvent(ActivityEvent.DESTROY)).subscribeOn(Schedulers.io()).subscribe(aLong -> {
                if (callAuthenticaSucceed) {
                    stopAuthenticationTiming();
                }
            });
        }
    }

    private void stopAuthenticationTiming() {
        if (authenticationDisposable != null && !authenticationDisposable.isDisposed()) {
            authenticationDisposable.dispose();
            authenticationDisposable = null;
        }
    }

    private void refreshTalkTime() {
        // formatElapsedTime gives minutes and seconds, for example 75 seconds shows "01:15", and
        // hours are added once talkTime reaches 3600.
        String formatTime = DateUtils.formatElapsedTime(talkTime);
        videoBinding.tvVideoTime.setText(formatTime);
    }

    private void sendAckMessage(Long aLong) {
        // Sent every fifth second (0, 5, 10, …) as attach type -2, without push or unread count. A
        // result code other than 200 triggers one resend with no callback, so a second failure is
        // not retried.
        if (aLong % 5 == 0) {
            CustomNotification customNotification = new CustomNotification();
            customNotification.setSessionId(otherYxAccid);
            customNotification.setSessionType(SessionTypeEnum.P2P);
            customNotification.setSendToOnlineUserOnly(false);
            CustomNotificationConfig notificationConfig = new CustomNotificationConfig();
            notificationConfig.enablePush = false;
            notificationConfig.enableUnreadCount = false;
            customNotification.setConfig(notificationConfig);
            CustomMessage message = new CustomMessage();
            message.setAttachType(-2);
            String content = JSONObject.toJSONString(message);
            customNotification.setContent(content);
            NIMClient.getService(MsgService.class).sendCustomNotification(customNotification).setCallback(
                    new RequestCallbackWrapper<Void>() {
                        @Override
                        public void onResult(int code, Void result, Throwable exception) {
                            if (code != 200) {
                                NIMClient.getService(MsgService.class).sendCustomNotification(customNotification);
                            }
                        }
                    });
        }
    }

    private void checkPoint(Long aLong) {
        // With configs [0, 60, 120, 180], seconds 0, 60, 120 and 180 check the balance with that
        // point as a string, and second 240 checks with an empty point because it is a whole
        // minute past the last entry. With empty configs every whole minute, including 0, checks
        // with an empty point.
        if (configs.contains(aLong)) {
            checkBalance(String.valueOf(aLong));
        }
        else if (aLong % 60 == 0) {
            if (configs.isEmpty()) {
                checkBalance("");
            } else if (aLong > configs.get(configs.size() - 1)) {
                checkBalance("");
            }
        }
        if (aLong % 60 == 0) {
            postDelay10s();
        }
    }

    private void checkBalance(String timePoint) {
        // Review mode always sends the heartbeat. Otherwise a balance below videoPrice ends the
        // call locally with no request sent.
        if (CommonApp.isReview) {
            heartbeat(timePoint);
        } else {
            if (mBalance < videoPrice) {
                doHangUpAndShowTip();
            } else {
                heartbeat(timePoint);
            }
        }
    }

    private void heartbeat(String timePoint) {
        LogUtil.i(TAG, "heartbeat start");
        // The heartbeat carries the call direction, match gender, type, the time point from
        // checkPoint and the next sid. A success saves the server's balance; a failure other than
        // too few diamonds reports ERR_3 and closes the screen.
        String remark = isInComingCall ? "callIn" : "callOut";
        HashMap<String, Object> params = new HashMap<>();
        params.put("channelId", rtcChannelId);
        params.put("yxAccid", loginEntity.getYxAccid());
        params.put("otherYxAccid", otherYxAccid);
        params.put("remark", remark);
        params.put("configGender", matchGender);
        params.put("type", type);
        params.put("timePoint", timePoint);
        sid += 1;
        params.put("sid", sid);
        com.dorrono.call.http.HttpHelper.heartbeatV4(params).compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new RxObserver<BalanceEntity>() {
                    @Override
                    protected void onSuccess(BalanceEntity data) {
                        LogUtil.i(TAG, "heartbeat success");
                        // 同步余额
                        mBalance = data.getDiamondNum();
                        loginEntity.setDiamondNum(mBalance);
                        LoginHelper.get().saveLoginEntity(loginEntity);
                        LiveEventBusHelper.post("REFRESH_USER_BALANCE", mBalance);
                    }

                    @Override
                    protected void onFail(String code, String msg) {
                        LogUtil.i(TAG, "heartbeat failed " + msg);
                        if (ResponseCode.DIAMOND_NOT_ENOUGH.getCode().equals(code)) {
                            doHangUpAndShowTip();
                        } else {
                            com.blankj.utilcode.util.LogUtils.d("AVChatActivity finish 执行-3:" + FinishReason.ERR_3.reason);
                            disconnectToService(rtcChannelId, FinishReason.ERR_3.code, FinishReason.ERR_3.reason);
                            showToast("code-3:" + getString(R.string.deduction_failed));
                            finish();
                        }
                    }
                });
    }

    private void doHangUpAndShowTip() {
        LogUtil.d(TAG, "余额不足hangup");
        showToast(R.string.not_enough_diamonds);
        // finish() runs as a later handler message, not inside the current callback, which may be
        // on the timer's io thread.
        handler.postDelayed(this::finish, 0);
    }

    /**
     * 延时10秒回调，当前无操作
     */
    private void postDelay10s() {
        // Scheduled at each whole minute by checkPoint; pending runs are dropped by the handler
        // cleanup in onDestroy.
        handler.postDelayed(() -> {
            if (CommonApp.isReview) {
                return;
            }
        }, noResponseTime);
    }

    @Override
    public void onManualFinishCall() {
        com.blankj.utilcode.util.LogUtils.d("AVChatActivity finish 执行3:" + FinishReason.SUC_3.reason);
        onBackPressed();
    }

    @Override
    public void onMoreFunctionClick() {
        showBottomCallingMoreDialog();
    }

    @Override
    protected void sendGift(GiftEntity giftEntity) {
        showLoading();
        HashMap<String, Object> map = new HashMap<>();
        map.put("yxAccid", otherYxAccid);
        map.put("giftId", giftEntity.getId());
        map.put("num", giftEntity.getGiftNum());
        map.put("scene", "VIDEO");
        map.put("channelId", rtcChannelId);
        com.dorrono.call.http.HttpHelper.givingGifts(map)
                .compose(bindToLifecycle())
                .subscribe(new RxObserver<BalanceEntity>() {
                    @Override
                    protected void onSuccess(BalanceEntity data) {
                        hideLoading();
                        playGiftAnimation(giftEntity.getGiftNum(), giftEntity.getGiftSmallImg());
                        mBalance = data.getDiamondNum();
                        loginEntity.setDiamondNum(mBalance);
                        LoginHelper.get().saveLoginEntity(loginEntity);
                        LiveEventBusHelper.post("REFRESH_USER_BALANCE", mBalance);
                    }

                    @Override
                    protected void onFail(String code, String msg) {
                        hideLoading();
                        if (ResponseCode.DIAMOND_NOT_ENOUGH.getCode().equals(code)) {
                        }
                        showToast(msg);
                    }
                });
    }

    @Override
    protected void askForGift(GiftEntity giftEntity) {
        showLoading();
        HashMap<String, Object> map = new HashMap<>();
        map.put("beAskYxAccid", otherYxAccid);
        // The gift id must parse as an int; a non-numeric id throws before the request is sent. On
        // success the reward layout for the gift is shown.
        map.put("giftId", Integer.parseInt(giftEntity.getId()));
        com.dorrono.call.http.HttpHelper.askForGift(map).compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new RxObserver<Object>() {
                    @Override
                    protected void onSuccess(Object data) {
                        hideLoading();
                        showRewardLayout(giftEntity);
                    }

                    @Override
                    protected void onFail(String code, String msg) {
                        hideLoading();
                        showToast(msg);
                    }
                });
    }

    @Override
    protected void rejectAskFor(String giftId) {
        showLoading();
        HashMap<String, Object> map = new HashMap<>();
        map.put("anchorYxAccid", otherYxAccid);
        // Declines the peer's gift request; the id is parsed to int the same way, and only a
        // failure shows a message.
        map.put("giftId", Integer.parseInt(giftId));
        com.dorrono.call.http.HttpHelper.rejectAskFor(map).compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new RxObserver<Void>() {
                    @Override
                    protected void onSuccess(Void data) {
                        hideLoading();
                    }

                    @Override
                    protected void onFail(String code, String msg) {
                        hideLoading();
                        showToast(msg);
                    }
                });
    }

    @Override
    protected void showLayer() {
        // Fetches the config on each call. The mask shows only while locked and while talkTime, in
        // seconds, is under the limit in minutes times 60; with a 3-minute limit it shows at 120
        // seconds but not at 180.
        ConfigHelper.get().getAppConfig(new CallbackWrapper<ConfigEntity>() {
            @Override
            public void onSuccess(ConfigEntity configEntity) {
                // talkTime 以秒计
                if (!unlocked && talkTime < configEntity.getUnlockAbandonContentMinute() * 60L) {
                    surfaceBinding.clLayer.setVisibility(View.VISIBLE);
                    surfaceBinding.tvUnlockDes.setText(getString(R.string.unlock_mask_layer, configEntity.getUnlockAbandonContentPrice()));
                }
            }
        });
    }

    @Override
    protected void unlockLayer() {
        showLoading();
        HashMap<String, Object> map = new HashMap<>();
        map.put("channelId", rtcChannelId);
        map.put("userId", otherUserId);
        // Sends the channel and peer ids. On success the mask hides and unlocked keeps showLayer
        // from showing it again; a failure shows the server's message.
        com.dorrono.call.http.HttpHelper.unlockAbandonContent(map).compose(bindToLifecycle())
                .subscribe(new RxObserver<Void>() {
                    @Override
                    protected void onSuccess(Void data) {
                        hideLoading();
                        unlocked = true;
                        surfaceBinding.clLayer.setVisibility(View.GONE);
                    }

                    @Override
                    protected void onFail(String code, String msg) {
                        hideLoading();
                        showToast(msg);
                        if (ResponseCode.DIAMOND_NOT_ENOUGH.getCode().equals(code)) {
                        }
                    }
                });
    }

    /**
     * Set when an option is chosen in the feedback dialog; later attempts then show a toast
     * instead of a new dialog.
     */
    private boolean feedbacked = false;

    private void showFeedBackDialog() {
        if (feedbacked) {
            ToastUtil.showToast("The issue has been reported");
            return;
        }
        // The dialog is tied to the current channel id, and onChoose marks the issue as reported
        // for the rest of this screen.
        CallFeedbackDialog callFeedbackDialog = CallFeedbackDialog.newInstance(String.valueOf(rtcChannelId));
        callFeedbackDialog.setOnChooseListener(new CallFeedbackDialog.OnChooseListener() {
            @Override
            public void onChoose() {
                feedbacked = true;
            }
        });
        callFeedbackDialog.show(getSupportFragmentManager(), "CallFeedbackDialog");
    }

    private void showBottomCallingMoreDialog() {
        // Opens the more-functions sheet; its only handled action opens the feedback dialog.
        BottomCallingMoreDialog dialog = BottomCallingMoreDialog.newInstance();
        dialog.setFunctionClickListener(new BottomCallingMoreDialog.FunctionClickListener() {
            @Override
            public void onFeedBackClick() {
                showFeedBackDialog();
            }
        });
        dialog.show(getSupportFragmentManager(), "");
    }

    private void checkConnect() {

    }

}
