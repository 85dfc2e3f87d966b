package com.dorrono.call.page.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.View;
import android.view.WindowManager;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.dorrono.common.nim.NIMOnlineStatus;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.ConcatenatingMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.FileDataSource;
import com.google.android.exoplayer2.upstream.cache.CacheDataSink;
import com.google.android.exoplayer2.upstream.cache.CacheDataSource;
import com.google.android.exoplayer2.upstream.cache.SimpleCache;
import com.google.android.exoplayer2.util.Log;
import com.dorrono.call.R;
import com.dorrono.call.cache.WatchVideoBatchCache;
import com.dorrono.call.entity.BalanceEntity;
import com.dorrono.call.entity.RobotVideoEntity;
import com.dorrono.call.http.HttpHelper;
import com.dorrono.call.ktx.MatchKtxKt;
import com.dorrono.common.app.CommonApp;
import com.dorrono.common.entity.ConfigEntity;
import com.dorrono.common.entity.HBConfigEntity;
import com.dorrono.common.helper.ConfigHelper;
import com.dorrono.common.helper.ExoPlayerCache;
import com.dorrono.common.helper.LoginHelper;
import com.dorrono.common.helper.NIMEventPublishHelper;
import com.dorrono.common.helper.XXPermissionHelper;
import com.dorrono.common.http.ResponseCode;
import com.dorrono.common.http.RxObserver;
import com.dorrono.common.ktx.KtxKt;
import com.dorrono.common.ktx.NIMKtxKt;
import com.dorrono.common.ktx.StatusKtxKt;
import com.dorrono.common.nim.NIMExtJsonModel;
import com.dorrono.common.page.dialog.ConfirmDialog;
import com.dorrono.common.page.dialog.NotEnoughDialog;
import com.dorrono.library.app.LibApp;
import com.dorrono.library.entity.GiftEntity;
import com.dorrono.library.helper.LiveEventBusHelper;
import com.dorrono.library.helper.TranslateManager;
import com.dorrono.library.interf.Callback;
import com.dorrono.library.interf.CallbackWrapper;
import com.dorrono.library.utils.KeepBackPingPong;
import com.netease.lava.nertc.sdk.NERtcEx;
import com.netease.lava.nertc.sdk.video.NERtcVideoConfig;
import com.netease.nim.uikit.common.util.log.LogUtil;
import com.netease.nimlib.sdk.avsignalling.constant.ChannelType;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;
import com.netease.yunxin.nertc.nertcvideocall.model.NERTCVideoCall;
import com.netease.yunxin.nertc.nertcvideocall.model.impl.NERTCVideoCallImpl;
import com.netease.yunxin.nertc.ui.base.HilyAVChatSoundPlayer;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.Flowable;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.functions.Functions;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class VirtualChatActivity extends VirtualChatUI {

    public static String KEY_IS_INCOMING_CALL = "KEY_IS_INCOMING_CALL";
    public static String KEY_WAIT_TIME = "KEY_WAIT_TIME";
    public static String KEY_CALL_TIME = "KEY_CALL_TIME";


    private static final String TAG = "VirtualChatActivity";
    private String type;     // 匹配类型
    private int callType = ChannelType.VIDEO.getValue(); // 通话类型，音频or视频
    private String rtcChannelId; // rtc通话频道id
    private long otherUserId; // 视频通话的对方userId
    private Disposable disposable;
    private int mBalance; // 钻石数
    private long talkTime; //通话时长
    private int matchGender; // 0不限，1男，2女
    private String otherYxAccid;
    private int videoPrice;
    private int sid = 0; // 心跳id

    private final static int DELAY_TIME = 0;
    /**
     * Heartbeat points in seconds: the start of every config entry, plus the end of the last one
     * only. Entries (0,60) and (60,180) give [0, 60, 180].
     */
    private final ArrayList<Long> configs = new ArrayList<>(4); // 心跳配置，启动扣费的起始时间，和结束时间

    private boolean unlocked = false;

    private int loadedParts = 0;

    private boolean hungUp = false;

    private final List<RobotVideoEntity> videoList = new ArrayList<>();

    /**
     * Declared here but never read or written in this class.
     */
    private boolean selfAsSmallVideoDraw = true;
    private String onFirstVideoFrameDecodedUserId = "";

    /**
     * Launches an outgoing robot call. NEW_TASK lets a non-activity context start it, and
     * SINGLE_TOP reuses the screen if it is already on top.
     */
    public static void outgoingCall(Context context, NIMExtJsonModel serializable) {
        Intent intent = new Intent();
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.setClass(context, VirtualChatActivity.class);
        intent.putExtra("call_param", serializable);
        context.startActivity(intent);
    }

    /**
     * Launches an incoming robot call. waitTime and callTime are seconds: waitTime is multiplied
     * by 1000 for the ring timeout, and callTime is compared against talkTime, which is in
     * seconds.
     */
    public static void incomingCall(Context context, NIMExtJsonModel callParam, int waitTime, int callTime) {
        Intent intent = new Intent();
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.setClass(context, VirtualChatActivity.class);
        intent.putExtra("call_param", callParam);
        intent.putExtra(KEY_IS_INCOMING_CALL, true);
        intent.putExtra(KEY_WAIT_TIME, waitTime);
        intent.putExtra(KEY_CALL_TIME, callTime);
        LogUtils.d("机器人来电 incomingCall 方法");
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        LibApp.isHide = false;
        LibApp.isCalling = true;

        // FLAG_SECURE keeps the call window out of screenshots and screen recordings.
        // KEEP_SCREEN_ON stops the display sleeping mid-call.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        HilyAVChatSoundPlayer.instance().play(this, HilyAVChatSoundPlayer.RingerTypeEnum.CONNECTING);

        NIMEventPublishHelper.get().publishCallingEvent();

        StatusKtxKt.updateOnlineStatus(NIMOnlineStatus.CALLING);
        // Answers a stored keep-alive ping by writing the pong flag. The ping flag itself is left
        // set.
        if (SPUtils.getInstance().getBoolean(KeepBackPingPong.KEEP_CALL_PING ,false)){
            LogUtils.d("Vir成功保活拉起通话并且返回 PING");
            SPUtils.getInstance().put(KeepBackPingPong.KEEP_CALL_PONG,true);
        }

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);

        parseIntent();

        // waitTime is in seconds and the call SDK takes milliseconds, so 30 becomes 30000.
        NERTCVideoCall.sharedInstance().setTimeOut(waitTime * 1000);


        initLiveEventBus();

        loginEntity = LoginHelper.get().getLoginEntity();
        mBalance = loginEntity.getDiamondNum();

        // robot + 通话开始时间 + userId，robot代表机器人
        rtcChannelId = "robot" + System.currentTimeMillis() + loginEntity.getUserId();
    }

    /**
     * call_param must be present, because its fields are read without a null check. Both launchers
     * always put it. Missing wait and call times keep the values already held.
     */
    private void parseIntent() {
        Intent intent = getIntent();
        NIMExtJsonModel callParam = (NIMExtJsonModel) intent.getSerializableExtra("call_param");
        isInComingCall = intent.getBooleanExtra(KEY_IS_INCOMING_CALL, false);
        waitTime = intent.getIntExtra(KEY_WAIT_TIME, waitTime);
        callTime = intent.getIntExtra(KEY_CALL_TIME, callTime);
        otherYxAccid = callParam.getImAccid();
        videoPrice = callParam.getVideoPrice();
        type = callParam.getType();
        matchGender = callParam.getMatchGender();
        otherUserId = callParam.getOtherUserId();
        // The callback report is sent only for incoming calls carrying a positive systemCallId.
        // Its result is ignored.
        if (isInComingCall) {
            int systemCallId = callParam.getSystemCallId();
            if (systemCallId > 0) {
                callPopReport(systemCallId);
            }
        }

    }

    /**
     * 上报回拨来电状态
     *
     * @param systemCallId
     */
    private void callPopReport(int systemCallId) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("systemCallId", systemCallId);
        HttpHelper.callPopReport(params).subscribe(new RxObserver<Object>() {
            @Override
            protected void onSuccess(Object o) {

            }

            @Override
            protected void onFail(String errCode, String errMsg) {

            }
        });
    }

    @Override
    protected void initView() {
        super.initView();

        showConnectRoot(type, true);

        initPanel(otherYxAccid);

        // An incoming call is answered without the user pressing accept only when
        // AVChatActivity.MATCH_STATE is set.
        if (isInComingCall && AVChatActivity.MATCH_STATE) {
            acceptInvite();
        }
    }

    @Override
    public void loadData() {
        loadUserInfo();
        getRobotVideoList();
        getHeartBeatConfig();
    }

    // 获取用户信息
    private void loadUserInfo() {
        showLoading();
        NIMKtxKt.getUserInfo(otherYxAccid, new CallbackWrapper<UserInfo>() {
            @Override
            public void onSuccess(UserInfo info) {
                hideLoading();

                setUserInfo(info);
                showCallUI(type, videoPrice);
            }

            @Override
            public void onFailure(Throwable t) {
                hideLoading();
            }
        });
    }

    // 获取心跳配置
    private void getHeartBeatConfig() {
        ConfigHelper.get().getAppConfig(new Callback<ConfigEntity>() {
            @Override
            public void onSuccess(ConfigEntity entity) {
                LogUtil.e(TAG, "getHeartBeatConfig:onSuccess:" + GsonUtils.toJson(entity));
                List<HBConfigEntity> heartbeatConfigs = getHbConfigEntities(entity);
                for (int i = 0; i < heartbeatConfigs.size(); i++) {
                    HBConfigEntity hbConfigEntity = heartbeatConfigs.get(i);
                    configs.add(hbConfigEntity.getStart());
                    if (i == heartbeatConfigs.size() - 1) {
                        configs.add(hbConfigEntity.getEnd());
                    }
                }

                // Incoming calls wait for the user to accept, so only outgoing calls start
                // connecting here.
                if (!isInComingCall && ++loadedParts == 2) {
                    callOut();
                }
            }

            @Override
            public void onFailure(Throwable t) {
                LogUtil.e(TAG, "getHeartBeatConfig:onFail:errorMsg: " + t.getMessage());
                showToast(t.getMessage());
                // Without heartbeat config no billing points exist, so the call is abandoned. An
                // incoming call goes through refuseInvite, which also stops the ringtone.
                if (isInComingCall){
                    refuseInvite();
                }else {
                    finish();
                }
            }
        });
    }

    /**
     * For match calls, a gender other than 0, 1 or 2 selects nothing. A null list from the config
     * becomes an empty list, so callers can always iterate. Every other call type uses the V2
     * list.
     */
    private List<HBConfigEntity> getHbConfigEntities(ConfigEntity entity) {
        List<HBConfigEntity> heartbeatConfigs = null;
        if (TextUtils.equals(type, "match")) {
            // 随机匹配时按匹配性别取配置
            if (matchGender == 0) {
                heartbeatConfigs = entity.getHeartbeatConfigsMatch0();
            } else if (matchGender == 1) {
                heartbeatConfigs = entity.getHeartbeatConfigsMatch1();
            } else if (matchGender == 2) {
                heartbeatConfigs = entity.getHeartbeatConfigsMatch2();
            }
        } else {
            heartbeatConfigs = entity.getHeartbeatConfigsV2();
        }

        return heartbeatConfigs == null ? new ArrayList<>() : heartbeatConfigs;
    }


    /**
     * Failure ends the screen, because without videos there is nothing to play once connected.
     */
    private void getRobotVideoList() {
        showLoading();
        HashMap<String, Object> params = new HashMap<>(1);
        params.put("userId", otherUserId);
        HttpHelper.getRobotVideoList(params).compose(bindUntilEvent(ActivityEvent.DESTROY)).subscribe(new RxObserver<ArrayList<RobotVideoEntity>>() {
            @Override
            protected void onSuccess(ArrayList<RobotVideoEntity> robotVideoEntities) {
                hideLoading();
                batch(robotVideoEntities);
                if (!isInComingCall && ++loadedParts == 2) {
                    callOut();
                }
            }

            @Override
            protected void onFail(String errCode, String errMsg) {
                hideLoading();
                showToast(errMsg);
                finish();
            }
        });
    }

    // 选出一批未看过的视频，全部看过则从头轮换
    private void batch(ArrayList<RobotVideoEntity> robotVideoEntities) {
        try {
            videoList.clear();
            ArrayList<Integer> batchIds = new ArrayList<>();
            for (RobotVideoEntity entity : robotVideoEntities) {
                int batchId = entity.getBatchId();
                if (!batchIds.contains(batchId)) {
                    batchIds.add(batchId);
                }
            }

            List<Integer> watchedBatch = WatchVideoBatchCache.getWatchedBatchList(otherYxAccid);
            batchIds.removeAll(watchedBatch);
            int needWatchBatch;
            // An empty server list with no watch history makes get(0) throw. The catch below then
            // leaves videoList empty.
            if (batchIds.isEmpty()) {
                needWatchBatch = watchedBatch.get(0);
                watchedBatch.clear();
            } else {
                needWatchBatch = batchIds.get(0);
            }

            watchedBatch.add(needWatchBatch);
            WatchVideoBatchCache.cacheWatchedBatch(otherYxAccid, watchedBatch);

            for (RobotVideoEntity entity : robotVideoEntities) {
                if (entity.getBatchId() == needWatchBatch) {
                    videoList.add(entity);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs once the fake connect delay ends. Cancelling the ring countdown first keeps its timeout
     * from ending a call that is already showing. The old player is released before playVideos
     * builds a new one.
     */
    private void onUserEnter() {
        cancelCountdown();

        releasePlayer();
        HilyAVChatSoundPlayer.instance().stop(this);

        showConnectRoot(type, false);

        showSurfaceLayout();

        showVideoLayout();

        setupLocalVideo();

        startTiming();

        playVideos();

    }



    // 视频播放结束时挂断
    private final Player.EventListener
            listener = new Player.EventListener() {
        @Override
        public void onPlaybackStateChanged(int state) {

            // 监听播放器的状态
            switch (state) {
                case Player.STATE_IDLE:
                    break;
                case Player.STATE_BUFFERING:
                    break;
                case Player.STATE_ENDED:
                    hangup();
                    break;
                case Player.STATE_READY:
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Every video in the chosen batch is queued into one concatenated source, so they play back to
     * back as a single call.
     */
    private void playVideos() {

        surfaceBinding.exoPlayerView.setVisibility(View.VISIBLE);


        player = new SimpleExoPlayer.Builder(this).build();
        surfaceBinding.exoPlayerView.setPlayer(player);

        SimpleCache downloadCache = ExoPlayerCache.get().getSimpleCache();

        // Cached data is written in 5 MB fragments through a 20 KB buffer.
        CacheDataSink.Factory cacheWriteDataSinkFactory =
                new CacheDataSink.Factory()
                        .setCache(downloadCache)
                        .setFragmentSize(5 * 1024 * 1024)
                        .setBufferSize(20 * 1024);

        CacheDataSource.Factory cacheDataSourceFactory =
                new CacheDataSource.Factory()
                        .setCache(downloadCache)
                        .setUpstreamDataSourceFactory(
                                new DefaultDataSourceFactory(this))
                        .setCacheReadDataSourceFactory(new FileDataSource.Factory())
                        .setCacheWriteDataSinkFactory(cacheWriteDataSinkFactory)
                        .setFlags(CacheDataSource.FLAG_BLOCK_ON_CACHE | CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR);

        ConcatenatingMediaSource concatenatingMediaSource = new ConcatenatingMediaSource();

        for (RobotVideoEntity entity : videoList) {

            MediaItem mediaItem  =  new MediaItem.Builder().setUri(entity.getVideoUrl()).build() ;
            MediaSource mediaSource =new ProgressiveMediaSource.Factory(cacheDataSourceFactory).createMediaSource(mediaItem);
            concatenatingMediaSource.addMediaSource(mediaSource);

        }
        player.setMediaSource(concatenatingMediaSource);
        // 监听播放器的状态
        player.addListener(listener);
        // 准备
        player.prepare();
        // Player.REPEAT_MODE_OFF   播放完后不重复播放
        player.setRepeatMode(Player.REPEAT_MODE_OFF);
        // 准备就绪后自动播放
        player.setPlayWhenReady(true);

    }


    /**
     * An outgoing call shows connecting for 3 s before the robot "answers". An accepted incoming
     * call waits only 0.5 s.
     */
    private void callOut() {
        HilyAVChatSoundPlayer.instance().play(this, HilyAVChatSoundPlayer.RingerTypeEnum.CONNECTING);
        handler.postDelayed(this::onUserEnter, 3000L);
    }

    private void callIn() {
        HilyAVChatSoundPlayer.instance().play(this, HilyAVChatSoundPlayer.RingerTypeEnum.CONNECTING);
        handler.postDelayed(this::onUserEnter, 500L);
    }

    @Override
    protected void refreshBalance(int balance) {
        // The new balance is mirrored into the login entity but not persisted here. The heartbeat
        // and gift paths also save it.
        mBalance = balance;
        loginEntity.setDiamondNum(mBalance);
    }

    private void setupLocalVideo() {
        surfaceBinding.localVideoView.setVisibility(View.VISIBLE);
        NERtcVideoConfig config = new NERtcVideoConfig();
        config.frontCamera = true;
        NERtcEx.getInstance().setLocalVideoConfig(config);
        NERtcEx.getInstance().setupLocalVideoCanvas(surfaceBinding.localVideoView);
        NERtcEx.getInstance().startVideoPreview();
    }


    @Override
    protected void refuseInvite() {
        HilyAVChatSoundPlayer.instance().stop(this);

        finish();
    }

    @Override
    protected void acceptInvite() {

        XXPermissionHelper.getInstance().checkAllPermission(this, new Callback<Boolean>() {
            @Override
            public void onSuccess(Boolean aBoolean) {

                // Review mode and anchors skip the balance check. Otherwise at least one price
                // unit is needed: a balance of 50 against a price of 60 shows the top-up dialog
                // and the call is not accepted.
                if (!CommonApp.isReview && !KtxKt.isAnchor(loginEntity) && mBalance < videoPrice) {
                    NotEnoughDialog.newInstance(mBalance, "call")
                            .show(getSupportFragmentManager(), "");
                    return;
                }

                accept();
                HilyAVChatSoundPlayer.instance().stop(VirtualChatActivity.this);
                connectBinding.progressBar.setVisibility(View.VISIBLE);
                connectBinding.ivReceive.setVisibility(View.GONE);

            }

            @Override
            public void onFailure(Throwable t) {
                showToast(R.string.Permission_denied);
            }
        });

    }

    private void accept() {

        cancelCountdown();

        callIn();
    }


    @Override
    protected void cancelInvite() {
        HilyAVChatSoundPlayer.instance().stop(this);

        finish();
    }


    @Override
    public void onBackPressed() {
        LogUtil.d(TAG, "点击返回键");

        showExitDialog();
    }

    /**
     * Back never leaves directly. Confirming calls finish, and the onPause check below then runs
     * the hangup cleanup.
     */
    private void showExitDialog() {
        ConfirmDialog.newInstance(getString(R.string.end_the_call))
                .setOnDialogButtonClickListener(isConfirm -> {
                    if (isConfirm) {
                        LogUtil.d(TAG, "点击退出对话框确认按钮hangup");
                        finish();
                    }
                }).show(getSupportFragmentManager(), "");
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Every finish path, whether back, heartbeat failure or low balance, reaches hangup here,
        // because onPause runs with isFinishing true.
        if (isFinishing()) {
            hangup();
        }
    }

    /**
     * The timer is stopped first, so no further heartbeat or auto-hangup tick fires during
     * teardown. The try block lets a failing step end cleanup without crashing, though later steps
     * are then skipped.
     */
    public void hangup() {
        if (hungUp) {
            return;
        }
        hungUp = true;
        try {
            stopTiming();

            hangUpAndFinish();

            cancelCountdown();

            releasePlayer();

            TranslateManager.getInstance().cancelAll();

            publishCallEndEvent();

            startMatch();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 停止声音并且退出
     */
    private void hangUpAndFinish() {
        HilyAVChatSoundPlayer.instance().stop(this);
        // DELAY_TIME is 0, so finish is posted to the handler rather than called inline.
        handler.postDelayed(this::finish, DELAY_TIME);
    }

    @Override
    protected void onDestroy() {
        // Drops pending posts, such as a delayed onUserEnter or finish, so none runs after
        // destroy.
        handler.removeCallbacksAndMessages(null);
        NERtcEx.getInstance().stopVideoPreview();

        if (callType == ChannelType.VIDEO.getValue()) {
            surfaceBinding.localVideoView.release();
        }

        LibApp.isCalling = false;

        getMyPushFlow();

        super.onDestroy();
    }

    @Override
    public void onMoreFunctionClick() {
        //TODO 暂时不处理
    }

    @Override
    protected void showLayer() {
        // talkTime is in seconds and the config value is in minutes. With 3 minutes, the mask
        // shows only while talkTime is under 180 and the content has not been unlocked.
        ConfigHelper.get().getAppConfig(new CallbackWrapper<ConfigEntity>() {
            @Override
            public void onSuccess(ConfigEntity entity) {

                // talkTime 以秒计
                if (!unlocked && talkTime < entity.getUnlockAbandonContentMinute() * 60L) {
                    surfaceBinding.clLayer.setVisibility(View.VISIBLE);
                    surfaceBinding.tvUnlockDes.setText(getString(R.string.unlock_mask_layer, entity.getUnlockAbandonContentPrice()));
                }

            }
        });
    }

    @Override
    protected void unlockLayer() {
        showLoading();

        HashMap<String, Object> params = new HashMap<>();
        params.put("channelId", rtcChannelId);
        params.put("userId", otherUserId);

        HttpHelper.unlockAbandonContent(params).compose(bindToLifecycle()).subscribe(new RxObserver<Void>() {
            @Override
            protected void onSuccess(Void aVoid) {
                hideLoading();
                // Once unlocked, showLayer never shows the mask again for this call.
                unlocked = true;
                surfaceBinding.clLayer.setVisibility(View.GONE);
            }

            @Override
            protected void onFail(String errCode, String errMsg) {
                hideLoading();
                showToast(errMsg);
                ResponseCode.DIAMOND_NOT_ENOUGH.getCode().equals(errCode);
            }
        });
    }

    @Override
    public void onManualFinishCall() {
        finish();
    }

    private void getMyPushFlow() {
        if (CommonApp.isliveModeing){
            HashMap<String, Object> params = new HashMap<>();
            HttpHelper.getMyPushFlow(params).subscribe(new RxObserver<String>() {
                @Override
                protected void onSuccess(String  myPushFlowEntity) {
                }

                @Override
                protected void onFail(String errCode, String errMsg) {

                }
            });
        }

    }


    // 计时
    private void stopTiming() {
        if (!(disposable == null || disposable.isDisposed())) {
            disposable.dispose();
            disposable = null;
        }
    }

    /**
     * The 2 s delay lets the call state settle. The end event, anchor match and status update are
     * sent only if the app is in the foreground and the call state is 0 by then.
     */
    private void publishCallEndEvent() {
        LibApp.isCalling = false;
        ThreadUtils.runOnUiThreadDelayed(() -> {

            // 通话状态 0：空闲
            boolean idle = NERTCVideoCallImpl.sharedInstance().getCurrentState() == 0;

            if (AppUtils.isAppForeground() && idle) {
                NIMEventPublishHelper.get().publishCallEndEvent();

                MatchKtxKt.startAnchorMatch(loginEntity);

                StatusKtxKt.updateOnlineStatus(NIMOnlineStatus.CALLEND);
            }

        }, 2 * 1000);
    }

    /**
     * Only user accounts on match calls post a follow-up match event. cancelMatch chooses between
     * cancel and skip.
     */
    private void startMatch() {
        if (TextUtils.equals(type, "match") && KtxKt.isUser(loginEntity)) {
            if (cancelMatch) {
                LiveEventBusHelper.post("EVENT_MATCH_CANCEL", "");
            } else {
                LiveEventBusHelper.post("EVENT_MATCH_SKIP", "");
            }
        }
    }

    private void startTiming() {
        // The interval emits 0 at once and then every second, on an io thread. Because of that,
        // the UI refresh is posted to the main thread, and a config point of 0 fires the first
        // heartbeat at connect.
        disposable = Flowable.interval(0, 1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(aLong -> {
                    talkTime = aLong;
                    runOnUiThread(this::refreshTalkTime);
                    checkPoint(aLong);
                    // 如果设置了自动挂断时间，并且已达到设定时间
                    if (callTime != 0 && talkTime > callTime) {
                        runOnUiThread(this::hangup);
                    }
                }, Functions.ERROR_CONSUMER);
    }

    private void refreshTalkTime() {
        // Formats seconds as elapsed time, so 75 becomes "01:15".
        String time = DateUtils.formatElapsedTime(talkTime);
        videoBinding.tvVideoTime.setText(time);
    }

    /**
     * A tick that matches a configured point sends that point. A whole minute sends an empty point
     * only when there are no configs, or when the tick is past the last one. With [0, 60, 180],
     * tick 120 sends nothing and tick 240 sends "".
     */
    private void checkPoint(Long time) {
        // configs holds Long values and time is a Long, so contains matches by value.
        if (configs.contains(time)) {
            checkBalance(String.valueOf(time));
        } else if (time % 60 == 0) { // 超出心跳配置后每60秒按余额检查一次
            if (configs.isEmpty()) {
                checkBalance("");
            } else if (time > configs.get(configs.size() - 1)) {
                checkBalance("");
            }
        }
        // This runs on every whole minute, whether or not a heartbeat was sent.
        if (time % 60 == 0) {
            postDelay10s();
        }
    }

    /**
     * Anchors are never checked against the balance here. For users outside review mode, a balance
     * below the price ends the call locally, without sending a heartbeat.
     */
    private void checkBalance(String timePoint) {
        //主播心跳处理(主播不扣费)
        if (KtxKt.isAnchor(loginEntity)) {
            anchorHeartbeat(timePoint);
        }
        // 用户心跳处理
        else if (!CommonApp.isReview && mBalance < videoPrice) {
            doHangUpAndShowTip();
        } else {
            heartbeat(timePoint);
        }

    }

    /**
     * 主播心跳处理
     *
     * @param timePoint 心跳时间点
     */
    private void anchorHeartbeat(String timePoint) {
        LogUtil.i(TAG, "anchorHeartbeat start");
        String remark = isInComingCall ? "callIn" : "callOut";

        HashMap<String, Object> params = new HashMap<>();
        params.put("channelId", rtcChannelId);
        params.put("yxAccid", loginEntity.getYxAccid());
        params.put("otherYxAccid", otherYxAccid);
        params.put("remark", remark);
        params.put("configGender", matchGender);
        params.put("type", type);
        params.put("timePoint", timePoint);
        params.put("duration", talkTime);
        // sid is shared by both heartbeat kinds and incremented before sending, so the first
        // heartbeat carries 1.
        params.put("sid", ++sid);

        Log.e("anchorHeartbeat Heart---->", params.toString());


        HttpHelper.anchorHeartbeat(params).compose(bindUntilEvent(ActivityEvent.DESTROY)).subscribe(new RxObserver<BalanceEntity>() {
            @Override
            protected void onSuccess(BalanceEntity balanceEntity) {
                LogUtil.i(TAG, "anchorHeartbeat success");
                mBalance = balanceEntity.getDiamondNum();
                loginEntity.setDiamondNum(mBalance);
                LoginHelper.get().saveLoginEntity(loginEntity);
                LiveEventBusHelper.post("REFRESH_USER_BALANCE", mBalance);
            }

            @Override
            protected void onFail(String errCode, String errMsg) {
                LogUtil.i(TAG, "anchorHeartbeat failed " + errMsg);
                if (ResponseCode.DIAMOND_NOT_ENOUGH.getCode().equals(errCode)) {
                    doHangUpAndShowTip();
                }
            }
        });
    }

    /**
     * Unlike the anchor variant, this request sends no duration. The balance returned on success
     * becomes the local and saved balance.
     */
    private void heartbeat(String timePoint) {
        LogUtil.i(TAG, "heartbeat start");
        String remark = isInComingCall ? "callIn" : "callOut";
        HashMap<String, Object> params = new HashMap<>();
        params.put("channelId", rtcChannelId);
        params.put("yxAccid", loginEntity.getYxAccid());
        params.put("otherYxAccid", otherYxAccid);
        params.put("remark", remark);
        params.put("configGender", matchGender);
        params.put("type", type);
        params.put("timePoint", timePoint);
        params.put("sid", ++sid);

        HttpHelper.heartbeatV4(params).compose(bindUntilEvent(ActivityEvent.DESTROY)).subscribe(new RxObserver<BalanceEntity>() {
            @Override
            protected void onSuccess(BalanceEntity balanceEntity) {
                LogUtil.i(TAG, "heartbeat success");
                mBalance = balanceEntity.getDiamondNum();
                loginEntity.setDiamondNum(mBalance);
                LoginHelper.get().saveLoginEntity(loginEntity);
                LiveEventBusHelper.post("REFRESH_USER_BALANCE", mBalance);
            }

            @Override
            protected void onFail(String errCode, String errMsg) {
                LogUtil.i(TAG, "heartbeat failed " + errMsg);
                // Any heartbeat failure ends the call. Only an insufficient-balance failure shows
                // the low-diamond tip.
                if (ResponseCode.DIAMOND_NOT_ENOUGH.getCode().equals(errCode)) {
                    doHangUpAndShowTip();
                } else {
                    finish();
                    showToast(R.string.deduction_failed);
                }
            }
        });
    }

    private void doHangUpAndShowTip() {
        LogUtil.d(TAG, "余额不足hangup");
        showToast(R.string.not_enough_diamonds);
        handler.postDelayed(this::finish, DELAY_TIME);
    }

    private void postDelay10s() {
        handler.postDelayed(() -> {
            if (CommonApp.isReview) {

            } else {

            }
        }, 10 * 1000);
    }


    @Override
    protected void sendGift(GiftEntity giftEntity) {
        showLoading();
        HashMap<String, Object> params = new HashMap<>();
        params.put("yxAccid", otherYxAccid);
        params.put("giftId", giftEntity.getId());
        params.put("num", giftEntity.getGiftNum());
        params.put("scene", "VIDEO");
        params.put("channelId", rtcChannelId);
        // On success the balance returned by the server replaces the local one and is persisted.
        HttpHelper.givingGifts(params).compose(bindToLifecycle()).subscribe(new RxObserver<BalanceEntity>() {
            @Override
            protected void onSuccess(BalanceEntity balanceEntity) {
                hideLoading();
                playGiftAnimation(giftEntity.getGiftNum(), giftEntity.getGiftSmallImg());
                mBalance = balanceEntity.getDiamondNum();
                loginEntity.setDiamondNum(mBalance);
                LoginHelper.get().saveLoginEntity(loginEntity);
                LiveEventBusHelper.post("REFRESH_USER_BALANCE", mBalance);
            }

            @Override
            protected void onFail(String errCode, String errMsg) {
                hideLoading();
                ResponseCode.DIAMOND_NOT_ENOUGH.getCode().equals(errCode);
                showToast(errMsg);
            }
        });
    }

    @Override
    protected void askForGift(GiftEntity giftEntity) {
        showLoading();

        HashMap<String, Object> params = new HashMap<>();
        params.put("beAskYxAccid", otherYxAccid);
        // Gift ids are sent as integers, so a non-numeric id throws NumberFormatException before
        // any request goes out.
        params.put("giftId", Integer.parseInt(giftEntity.getId()));
        HttpHelper.askForGift(params).compose(bindUntilEvent(ActivityEvent.DESTROY)).subscribe(new RxObserver<Object>() {
            @Override
            protected void onSuccess(Object o) {
                hideLoading();
                showRewardLayout(giftEntity);
            }

            @Override
            protected void onFail(String errCode, String errMsg) {
                hideLoading();
                showToast(errMsg);
            }
        });
    }

    @Override
    protected void rejectAskFor(String giftId) {
        showLoading();

        HashMap<String, Object> params = new HashMap<>();
        params.put("anchorYxAccid", otherYxAccid);
        params.put("giftId", Integer.parseInt(giftId));
        HttpHelper.rejectAskFor(params).compose(bindUntilEvent(ActivityEvent.DESTROY)).subscribe(new RxObserver<Void>() {
            @Override
            protected void onSuccess(Void aVoid) {
                hideLoading();
            }

            @Override
            protected void onFail(String errCode, String errMsg) {
                hideLoading();
                showToast(errMsg);
            }
        });
    }

}
