/*
 * Base activity for one-to-one video calls and random matches. It binds the surface, video,
 * connect and match sub-layouts and wires their buttons to abstract call actions that subclasses
 * implement. It fills the ringing screen with the peer's details, showing either a muted, looping
 * preview video or the avatar, and can run a no-answer countdown. Event-bus messages for gifts,
 * gift requests and income arrive here; gift events are looked up through GiftHelper and shown as
 * inflated views that animate in and are removed after a delay. Subclasses set otherYxAccid and
 * call setUserInfo before showCallUI, and call initPanel to build the chat panels that onGiftClick
 * and onDestroy use.
 */
package com.dorrono.call.page.activity;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.FileDataSource;
import com.google.android.exoplayer2.upstream.cache.CacheDataSink;
import com.google.android.exoplayer2.upstream.cache.CacheDataSource;
import com.google.android.exoplayer2.upstream.cache.SimpleCache;
import com.dorrono.call.R;
import com.dorrono.call.databinding.ActivityAvchatBinding;
import com.dorrono.call.databinding.LayoutAvchatConnectBinding;
import com.dorrono.call.databinding.LayoutAvchatMatchBinding;
import com.dorrono.call.databinding.LayoutAvchatSurfaceBinding;
import com.dorrono.call.databinding.LayoutAvchatVideoBinding;
import com.dorrono.call.msg.ChatInputPanel;
import com.dorrono.call.msg.ChatListPanel;
import com.dorrono.call.msg.ChatProxy;
import com.dorrono.call.msg.Container;
import com.dorrono.call.page.dialog.AskForGiftDialog;
import com.dorrono.call.page.dialog.VideoCallBottomSendMsgDialog;
import com.dorrono.common.app.CommonApp;
import com.dorrono.common.base.BaseActivity;
import com.dorrono.common.entity.AreaEntity;
import com.dorrono.common.entity.LoginEntity;
import com.dorrono.common.helper.CountryHelper;
import com.dorrono.common.helper.ExoPlayerCache;
import com.dorrono.common.helper.GiftHelper;
import com.dorrono.common.ktx.ClickKtxKt;
import com.dorrono.common.ktx.KtxKt;
import com.dorrono.common.nim.NIMActiveIncome;
import com.dorrono.common.nim.NIMAskForGift;
import com.dorrono.common.nim.NIMReceiveGift;
import com.dorrono.common.nim.NIMUserInfoExt;
import com.dorrono.common.page.dialog.ChooseGiftDialog;
import com.dorrono.library.entity.GiftEntity;
import com.dorrono.library.helper.LiveEventBusHelper;
import com.dorrono.library.interf.Callback;
import com.dorrono.library.utils.ImageLoader;
import com.dorrono.library.utils.ToastUtil;
import com.lxj.xpopup.XPopup;
import com.netease.lava.nertc.sdk.NERtcEx;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

abstract class AVChatUI extends BaseActivity<ActivityAvchatBinding> implements ChatProxy {
    /**
     * Main-thread handler used to delay the removal of each gift view after its entrance animation
     * ends.
     */
    protected Handler handler = new Handler(Looper.getMainLooper());
    protected LoginEntity loginEntity;
    protected UserInfo userInfo;
    /**
     * Parsed from the peer's extension JSON in setUserInfo. When it is null, the info methods fall
     * back to the avatar and skip country, age and video.
     */
    private NIMUserInfoExt nimUserInfoExt;

    /**
     * True on the side that received the invite. It decides between showing accept/refuse or
     * cancel, whether a countdown runs, and which action a match timeout or "next" triggers.
     */
    protected boolean isInComingCall;
    /**
     * Only cancelMatch sets this, right before cancelInvite. matchNext and the match timeout reach
     * cancelInvite without touching it, so this flag separates the two paths.
     */
    protected boolean cancelMatch = false;
    /**
     * Holds the subscription created by countdown; each call to countdown replaces it.
     */
    protected Disposable disposable;

    protected LayoutAvchatSurfaceBinding surfaceBinding;
    protected LayoutAvchatVideoBinding videoBinding;
    protected LayoutAvchatConnectBinding connectBinding;
    protected LayoutAvchatMatchBinding matchBinding;

    /**
     * Preview player created in initializePlayer; releasePlayer stops it, frees it and sets the
     * field back to null.
     */
    private SimpleExoPlayer player;
    private ChatListPanel chatListPanel;
    private ChatInputPanel chatInputPanel;
    /**
     * Countdown length in seconds, and also the divisor for the progress bar percentage on the
     * non-match path.
     */
    public int noAnswerTimeOut = 30;

    /**
     * Running totals for the call. showCallIncome and showGiftIncome add to them, and
     * showVideoLayout shows them, so income that arrives before the video layout is visible is not
     * lost.
     */
    private float activeCallIncome;
    private float activeGiftIncome;
    /**
     * Peer account id. receiveGift ignores gifts from any other account, and the bottom message
     * dialog opens its P2P session with this id.
     */
    String otherYxAccid;

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_avchat;
    }

    /**
     * Stores the peer and parses the extension JSON into nimUserInfoExt, which the matcher and
     * anchor screens read later for country, age and the preview video URL.
     */
    protected void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;

        // A null argument casts to null, and the check below covers that case, so the extension is
        // only parsed for a real NimUserInfo.
        NimUserInfo nimUserInfo = (NimUserInfo) userInfo;
        if (nimUserInfo != null) {
            // extension 解析
            if (nimUserInfo.getExtension() != null) {
                nimUserInfoExt = JSONObject.parseObject(nimUserInfo.getExtension(), NIMUserInfoExt.class);
            }
        }
    }

    /**
     * First announces entry into a normal call, then registers observers with this activity as
     * owner. Balance updates and layer events go to abstract hooks; gift and income events go to
     * the handlers below.
     */
    protected void initLiveEventBus() {
        LiveEventBusHelper.post("EVENT_ENTER_NORMAL_AVCHAT", true);
        LiveEventBusHelper.observe("REFRESH_USER_BALANCE", Integer.class, this, this::refreshBalance);
        LiveEventBusHelper.observe("MSG_RECEIVE_GIFT", NIMReceiveGift.class, this, this::receiveGift);
        LiveEventBusHelper.observe("MSG_ASK_FOR_GIFT", NIMAskForGift.class, this, this::askForGift);
        LiveEventBusHelper.observe("MSG_ASK_REJECTED", String.class, this, content -> askBeRejected());
        LiveEventBusHelper.observe("MSG_CALL_INCOME", NIMActiveIncome.class, this, this::showCallIncome);
        LiveEventBusHelper.observe("MSG_GIFT_INCOME", NIMActiveIncome.class, this, this::showGiftIncome);
        LiveEventBusHelper.observe("MSG_ABANDON_CONTENT", String.class, this, content -> showLayer());
    }

    private void receiveGift(NIMReceiveGift nimReceiveGift) {
        // 不是当前通话对方送的礼物则不展示
        if (!TextUtils.equals(nimReceiveGift.getFromAccount(), otherYxAccid)) {
            return;
        }

        // The gift lookup is asynchronous. On failure the animation still runs with a null image,
        // so at least the "xN" count is shown.
        GiftHelper.get().getGiftEntity(nimReceiveGift.getGiftId(), new Callback<GiftEntity>() {
            @Override
            public void onSuccess(GiftEntity entity) {
                playGiftAnimation(nimReceiveGift.getGiftNum(), entity.getGiftSmallImg());
            }

            @Override
            public void onFailure(Throwable throwable) {
                showToast(throwable.getMessage());
                playGiftAnimation(nimReceiveGift.getGiftNum(), null);
            }
        });
    }


    /**
     * Handles an incoming gift request event. It is a separate overload from the abstract
     * askForGift(GiftEntity), which sends a request out. A failed lookup only shows a toast, and
     * no dialog appears.
     */
    private void askForGift(NIMAskForGift nimAskForGift) {
        String giftId = nimAskForGift.getGiftId();

        GiftHelper.get().getGiftEntity(giftId, new Callback<GiftEntity>() {
            @Override
            public void onSuccess(GiftEntity giftEntity) {
                showAskForGiftDialog(giftEntity, nimAskForGift);
            }

            @Override
            public void onFailure(Throwable throwable) {
                showToast(throwable.getMessage());
            }
        });
    }

    private void showAskForGiftDialog(GiftEntity entity, NIMAskForGift nimAskForGift) {
        // In the dialog callback, success means the user agreed, so the chosen gift is sent.
        // Failure means the user declined, so the originally requested gift id is rejected.
        AskForGiftDialog.newInstance(entity)
                .setCallback(new Callback<GiftEntity>() {
                    @Override
                    public void onSuccess(GiftEntity giftEntity) {
                        sendGift(giftEntity);
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        rejectAskFor(nimAskForGift.getGiftId());
                    }
                })
                .show(getSupportFragmentManager(), "");
    }

    private void askBeRejected() {
        showToast(R.string.asking_for_gift_was_refused);
    }

    /**
     * The compound assignment updates the total right away, so a second event arriving
     * mid-animation starts from the new total. For example, with a total of 3.0 and an event of 2,
     * the text animates from 3.0 to 5.0 over one second.
     */
    private void showCallIncome(NIMActiveIncome income) {
        float start = activeCallIncome;
        float end = activeCallIncome += income.getNum();
        ValueAnimator animator = ValueAnimator.ofFloat(start, end);
        animator.setDuration(1000);
        animator.addUpdateListener(a -> {
            float value = (float) a.getAnimatedValue();
            // Each frame writes the raw float string, so intermediate values such as 4.3719 appear
            // while the animation runs.
            videoBinding.tvCallIncome.setText(String.valueOf(value));
        });
        animator.start();
    }

    /**
     * Same as showCallIncome, but for gift income and its own running total and text view.
     */
    private void showGiftIncome(NIMActiveIncome income) {
        float start = activeGiftIncome;
        float end = activeGiftIncome += income.getNum();
        ValueAnimator animator = ValueAnimator.ofFloat(start, end);
        animator.setDuration(1000);
        animator.addUpdateListener(a -> {
            float value = (float) a.getAnimatedValue();
            videoBinding.tvGiftIncome.setText(String.valueOf(value));
        });
        animator.start();
    }

    /**
     * The view is inflated without attaching it, so the centering params below take effect when it
     * is added. It starts GONE, becomes visible when the 1 s fade-in starts, and fades out and is
     * removed 1.5 s after the fade-in ends.
     */
    protected void showRewardLayout(GiftEntity entity) {
        View giftRewardView = getLayoutInflater().inflate(R.layout.layout_avchat_reward, binding.giftLayout, false);
        ImageView giftImage = giftRewardView.findViewById(R.id.avchat_iv_gift);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.CENTER_VERTICAL, 1);
        params.addRule(RelativeLayout.CENTER_HORIZONTAL, 1);
        binding.giftLayout.addView(giftRewardView, params);

        ImageLoader.load(giftImage, entity.getGiftSmallImg());
        giftRewardView.setVisibility(View.GONE);
        YoYo.with(Techniques.FadeIn)
                .duration(1000)
                .withListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animator) {
                        giftRewardView.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onAnimationEnd(Animator animator) {
                        // No removal is scheduled while the activity is finishing, so the handler
                        // does not run clearGiftLayout after teardown.
                        if (!isFinishing()) {
                            handler.postDelayed(() -> clearGiftLayout(giftRewardView), 1500);
                        }
                    }

                    @Override
                    public void onAnimationCancel(Animator animator) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animator) {

                    }
                })
                .playOn(giftRewardView);
    }

    /**
     * Adds a centered gift box labeled with the count, for example 3 becomes "x3". The slide-in
     * starts from both image callbacks, so the box appears whether or not the image loads.
     * Returning false lets the image loader continue its normal handling.
     */
    protected void playGiftAnimation(int giftNum, String giftImg) {
        View giftBoxView = getLayoutInflater().inflate(R.layout.layout_avchat_gift, binding.giftLayout, false);
        ImageView giftImage = giftBoxView.findViewById(R.id.box_iv_gift_img);
        TextView giftNumText = giftBoxView.findViewById(R.id.box_tv_gift_num);
        giftNumText.setText(StringUtils.format("x%d", giftNum));
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
        binding.giftLayout.addView(giftBoxView, params);

        giftBoxView.setVisibility(View.GONE);
        ImageLoader.load(giftImage, giftImg, new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                playGiftAnimation(giftBoxView);
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                playGiftAnimation(giftBoxView);
                return false;
            }
        });
    }

    /**
     * Slides the box in from the left over 1 s, keeps it on screen for 1.2 s, then hands it to
     * clearGiftLayout.
     */
    private void playGiftAnimation(View view) {
        YoYo.with(Techniques.SlideInLeft)
                .duration(1000)
                .withListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animator) {
                        view.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onAnimationEnd(Animator animator) {
                        if (!isFinishing()) {
                            handler.postDelayed(() -> clearGiftLayout(view), 1200);
                        }
                    }

                    @Override
                    public void onAnimationCancel(Animator animator) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animator) {

                    }
                })
                .playOn(view);
    }

    /**
     * Fades the view out over 400 ms and removes it from giftLayout only when the fade ends, so
     * every inflated gift view is removed once it has been shown.
     */
    private void clearGiftLayout(View view) {
        YoYo.with(Techniques.FadeOut)
                .duration(400)
                .withListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animator) {

                    }

                    @Override
                    public void onAnimationEnd(Animator animator) {
                        binding.giftLayout.removeView(view);
                    }

                    @Override
                    public void onAnimationCancel(Animator animator) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animator) {

                    }
                })
                .playOn(view);
    }

    /**
     * The sub-bindings must be assigned before initClickListener, because its listeners reference
     * them.
     */
    @Override
    protected void initView() {
        surfaceBinding = binding.surfaceLayout;
        videoBinding = binding.videoLayout;
        connectBinding = binding.connectLayout;
        matchBinding = binding.matchLayout;
        initClickListener();
    }

    /**
     * Accept is wired on both the connect and match layouts. Tapping the remote video toggles the
     * control overlay.
     */
    private void initClickListener() {
        ClickKtxKt.rxClick(connectBinding.ivReceive, view -> acceptInvite());
        ClickKtxKt.rxClick(connectBinding.ivRefuse, view -> refuseInvite());
        ClickKtxKt.rxClick(connectBinding.ivCancel, view -> cancelInvite());
        ClickKtxKt.rxClick(videoBinding.ivSwitchCamera, view -> switchCamera());
        ClickKtxKt.rxClick(surfaceBinding.remoteVideoView, view -> showControlLayout());
        ClickKtxKt.rxClick(surfaceBinding.btnUnlockLayer, view -> unlockLayer());

        // match
        ClickKtxKt.rxClick(matchBinding.btnAccept, view -> acceptInvite());
        ClickKtxKt.rxClick(matchBinding.btnCancel, view -> cancelMatch());
        ClickKtxKt.rxClick(matchBinding.btnNext, view -> matchNext());
    }

    private void switchCamera() {
        NERtcEx.getInstance().switchCamera();
    }

    /**
     * Marks this as a user-ended match before running the same cancel path used for outgoing
     * calls.
     */
    private void cancelMatch() {
        cancelMatch = true;
        cancelInvite();
    }

    /**
     * Skipping to the next match depends on the direction: the side that was matched refuses, and
     * the side that started the match cancels.
     */
    private void matchNext() {
        // 被匹配者
        if (isInComingCall) {
            refuseInvite();
        } else {
            // 发起匹配者
            cancelInvite();
        }
    }

    /**
     * Both panels share one P2P container for the session. Messages render into rvMsgList, and
     * input uses the video layout's root.
     */
    protected void initPanel(String sessionId) {
        Container container = new Container(this, sessionId, SessionTypeEnum.P2P, this);
        this.chatListPanel = new ChatListPanel(container, videoBinding.rvMsgList);
        this.chatInputPanel = new ChatInputPanel(container, videoBinding.getRoot());
    }

    /**
     * Returns true right away, before the send result is known. On result code 200 the
     * notification is added to the list panel and passed to uploadMsg; on any other code a toast
     * is shown.
     */
    @Override
    public boolean sendCustomNotification(CustomNotification notification) {
        NIMClient.getService(MsgService.class).sendCustomNotification(notification)
                .setCallback(new RequestCallbackWrapper<Void>() {
                    @Override
                    public void onResult(int code, Void aVoid, Throwable throwable) {
                        if (code == 200) {
                            chatListPanel.onNotificationSend(notification);
                            LogUtils.d("sendCustomNotification 执行");

                            uploadMsg(notification);
                        } else {
                            ToastUtil.showToast("Failed to send message!");
                        }
                    }
                });
        return true;
    }

    // 上传信令
    public void uploadMsg(CustomNotification customNotification) {

    }

    /**
     * The user role picks a gift and sends it directly. Other roles send a gift request instead
     * and start the input panel's 15 s countdown.
     */
    @Override
    public void onGiftClick() {
        boolean isUser = KtxKt.isUser(loginEntity);
        ChooseGiftDialog.newInstance(isUser)
                .setOnChooseGiftListener(giftEntity -> {
                    if (isUser) {
                        sendGift(giftEntity);
                    } else {
                        askForGift(giftEntity);
                        chatInputPanel.countdown15s();
                    }
                })
                .show(getSupportFragmentManager(), "");
    }

    /**
     * If the keyboard is open, a tap only hides it. Otherwise the video overlay and the local
     * preview are toggled together, both based on the overlay's previous visibility, so they
     * always end in the same state.
     */
    private void showControlLayout() {
        if (KeyboardUtils.isSoftInputVisible(this)) {
            hideSoftKeyboard();
        } else {
            int visibility = videoBinding.getRoot().getVisibility();
            videoBinding.getRoot().setVisibility(visibility == View.VISIBLE ? View.GONE : View.VISIBLE);
            surfaceBinding.localVideoView.setVisibility( visibility == View.VISIBLE ? View.GONE : View.VISIBLE);
            if (surfaceBinding.localVideoView.getVisibility() == View.VISIBLE) {
                LogUtils.d("本地画面 setupLocalVideo 222 :" + "VISIBLE");
            } else {
                LogUtils.d("本地画面 setupLocalVideo 222 :" + "GONE");
            }
        }
    }

    /**
     * A match for the user role uses the match layout; every other case uses the connect layout.
     * The receiving side sees accept or refuse, and the calling side sees cancel. Hiding the
     * layout also hides its preview view but does not release the player.
     */
    protected void showConnectRoot(String type, boolean show) {
        if (TextUtils.equals(type, "match") && KtxKt.isUser(loginEntity)) {
            matchBinding.getRoot().setVisibility(show ? View.VISIBLE : View.GONE);
            if (show) {
                matchBinding.btnAccept.setVisibility(isInComingCall ? View.VISIBLE : View.GONE);
                matchBinding.btnCancel.setVisibility(isInComingCall ? View.GONE : View.VISIBLE);
            } else {
                matchBinding.matchPlayerView.setVisibility(View.GONE);
            }
        } else {
            connectBinding.getRoot().setVisibility(show ? View.VISIBLE : View.GONE);
            if (show) {
                connectBinding.lyInvitedOperation.setVisibility(isInComingCall ? View.VISIBLE : View.GONE);
                connectBinding.ivCancel.setVisibility(isInComingCall ? View.GONE : View.VISIBLE);
            } else {
                connectBinding.callPlayerView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Has three cases: a match for the user role shows the matcher, a user calling shows the
     * anchor, and any other role shows the calling user.
     */
    protected void showCallUI(String type, int coin) {
        // 匹配连麦
        if (TextUtils.equals(type, "match") && KtxKt.isUser(loginEntity)) {
            showMatcherInfo(type);
        } else {
            if (KtxKt.isUser(loginEntity)) {
                // 用户拨打
                showAnchorInfo(type, coin);
            } else {
                // 主播接收
                showUserInfo(type);
            }
        }
    }

    // 匹配连麦头像
    private void showMatcherInfo(String type) {
        // The countdown below runs even when userInfo is null; only the peer details are skipped.
        if (userInfo != null) {
            ImageLoader.loadAvatar(matchBinding.ivMatcherHead, userInfo.getAvatar());
            matchBinding.tvMatcherName.setText(userInfo.getName());
            if (nimUserInfoExt != null) {
                // The peer's country name is resolved from the country id in the extension data.
                AreaEntity areaEntity = CountryHelper.get().getAreaEntity(nimUserInfoExt.getCountryId());
                matchBinding.tvMatcherCountry.setText(areaEntity.getName());
                matchBinding.tvMatcherAge.setText(String.valueOf(nimUserInfoExt.getAge()));

                // 加载视频或头像
                String callVideoUrl = nimUserInfoExt.getCallVideoUrl();
                if (TextUtils.isEmpty(callVideoUrl)) {
                    ImageLoader.load(matchBinding.ivMatchBg, userInfo.getAvatar());
                } else {
                    initializePlayer(type, callVideoUrl);
                }
            } else {
                ImageLoader.load(matchBinding.ivMatchBg, userInfo.getAvatar());
            }
        }

        countdown(type);
    }

    /**
     * Shows the notify text for an incoming invite or for waiting on an answer. The countdown and
     * its frame appear only on the calling side.
     */
    private void showUserInfo(String type) {
        connectBinding.lyUserInfo.setVisibility(View.VISIBLE);

        if (userInfo != null) {
            ImageLoader.load(connectBinding.ivConnectBg, userInfo.getAvatar());
            ImageLoader.loadAvatar(connectBinding.ivUserHead, userInfo.getAvatar());
            connectBinding.tvUserName.setText(userInfo.getName());
        }

        showNotify(isInComingCall ? R.string.avchat_invite_call : R.string.avchat_wait_answer);

        if (!isInComingCall) {
            connectBinding.flCountdown.setVisibility(View.VISIBLE);
            countdown(type);
        }
    }

    /**
     * Plays the preview video when the extension has a URL; otherwise the avatar is used as the
     * background. The price line is the given coin value formatted into avchat_price_notify.
     */
    private void showAnchorInfo(String type, int coin) {
        connectBinding.lyAnchorInfo.setVisibility(View.VISIBLE);

        if (userInfo != null) {
            connectBinding.tvAnchorName.setText(userInfo.getName());
            if (nimUserInfoExt != null && !TextUtils.isEmpty(nimUserInfoExt.getCallVideoUrl())) {
                initializePlayer(type, nimUserInfoExt.getCallVideoUrl());
            } else {
                ImageLoader.load(connectBinding.ivConnectBg, userInfo.getAvatar());
            }
        }

        // When the CommonApp flag is set, the price line shows the invite or waiting text instead
        // of the coin price.
        if (CommonApp.isReview) {
            connectBinding.tvChargePrice.setText(isInComingCall ? R.string.avchat_invite_call : R.string.avchat_wait_answer);
        } else {
            connectBinding.tvChargePrice.setText(getString(R.string.avchat_price_notify, coin));
        }

        if (!isInComingCall) {
            connectBinding.flCountdown.setVisibility(View.VISIBLE);
            countdown(type);
        }
    }

    /**
     * intervalRange(0, n, 0, 1 s) emits 0 to n-1, with the first value immediately and one each
     * second after. With n = 30 it emits 0 through 29, then completes, and completion writes 30
     * and 100%. On the match path, from the tick at count 11 onward, it refuses or cancels
     * depending on the direction.
     */
    private void countdown(String type) {
        disposable = Flowable.intervalRange(0, noAnswerTimeOut, 0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnComplete(() -> {
                    connectBinding.tvCountdown.setText(String.valueOf(noAnswerTimeOut));
                    connectBinding.progressView.setProgress(100);
                })
                .subscribe(count -> {
                    if (TextUtils.equals(type, "match") && KtxKt.isUser(loginEntity)) {
                        // 匹配时等待超过10s则切换下一个
                        if (count > 10) {
                            if (isInComingCall) {
                                refuseInvite();
                            } else {
                                cancelInvite();
                            }
                        }
                    } else {
                        // count is always below noAnswerTimeOut, which is an int, so toIntExact
                        // cannot throw here. For example, count 15 with n = 30 gives progress 15 *
                        // 100 / 30 = 50.
                        int cost = Math.toIntExact(count);
                        connectBinding.tvCountdown.setText(String.valueOf(cost));
                        connectBinding.progressView.setProgress(cost * 100 / noAnswerTimeOut);
                    }
                });
    }

    private void showNotify(int resId) {
        connectBinding.tvNotify.setText(resId);
    }

    /**
     * The "match" type plays in the match layout's view; any other type plays in the connect
     * layout's view. Media is read from the shared SimpleCache through a file source, and on a
     * miss it is fetched from the network and written back in 5 MiB fragments.
     */
    private void initializePlayer(String type, String url) {
        PlayerView playerView;
        if (TextUtils.equals(type, "match")) {
            playerView = matchBinding.matchPlayerView;
        } else {
            playerView = connectBinding.callPlayerView;
        }

        playerView.setVisibility(View.VISIBLE);
        // Creates a new player on each call; releasePlayer frees whichever player the field holds
        // at that time.
        player = new SimpleExoPlayer.Builder(this).build();
        playerView.setPlayer(player);
        SimpleCache simpleCache = ExoPlayerCache.get().getSimpleCache();
        CacheDataSink.Factory dataSink = new CacheDataSink.Factory()
                .setCache(simpleCache)
                .setFragmentSize(5242880L)
                .setBufferSize(20480);
        CacheDataSource.Factory dataSourceFactory = new CacheDataSource.Factory()
                .setCache(simpleCache)
                .setUpstreamDataSourceFactory(new DefaultDataSourceFactory(this))
                .setCacheReadDataSourceFactory(new FileDataSource.Factory())
                .setCacheWriteDataSinkFactory(dataSink)
                .setFlags(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR | CacheDataSource.FLAG_BLOCK_ON_CACHE);
        MediaItem mediaItem = new MediaItem.Builder().setUri(url).build();
        ProgressiveMediaSource mediaSourceFactory = new ProgressiveMediaSource.Factory(dataSourceFactory)
                .createMediaSource(mediaItem);
        player.setMediaSource(mediaSourceFactory);
        player.prepare();
        // The preview plays muted, repeats all media endlessly, and starts as soon as it is ready.
        player.setVolume(0f);
        player.setRepeatMode(Player.REPEAT_MODE_ALL);
        player.setPlayWhenReady(true);
    }

    protected void showSurfaceLayout() {
        surfaceBinding.getRoot().setVisibility(View.VISIBLE);
    }

    /**
     * The income counters are visible only to the anchor role and start from the running totals
     * accumulated so far.
     */
    protected void showVideoLayout() {
        videoBinding.getRoot().setVisibility(View.VISIBLE);
        videoBinding.tvCallIncome.setVisibility(KtxKt.isAnchor(loginEntity) ? View.VISIBLE : View.GONE);
        videoBinding.tvCallIncome.setText(String.valueOf(activeCallIncome));
        videoBinding.tvGiftIncome.setVisibility(KtxKt.isAnchor(loginEntity) ? View.VISIBLE : View.GONE);
        videoBinding.tvGiftIncome.setText(String.valueOf(activeGiftIncome));
    }

    @Override
    protected void onDestroy() {
        // The chat list panel is shut down before the base class finishes destroying the activity.
        chatListPanel.onDestroy();
        super.onDestroy();
    }

    protected void releasePlayer() {
        // The null check and the reset to null let this be called more than once without effect
        // after the first call.
        if (player != null) {
            player.stop();
            player.release();
            player = null;
        }
    }

    /**
     * Call-control hooks that subclasses implement; they are invoked from the buttons, the
     * countdown and matchNext.
     */
    protected abstract void acceptInvite();

    protected abstract void refuseInvite();

    protected abstract void cancelInvite();

    /**
     * Sends a gift request for the chosen gift; this is the outgoing counterpart of the private
     * askForGift event handler.
     */
    protected abstract void askForGift(GiftEntity giftEntity);

    protected abstract void sendGift(GiftEntity giftEntity);

    protected abstract void refreshBalance(int diamond);

    protected abstract void unlockLayer();

    protected abstract void showLayer();

    /**
     * Called with the requested gift id when the user declines a gift request in the dialog.
     */
    protected abstract void rejectAskFor(String giftId);

    /**
     * Unsent draft text from the bottom message dialog; it is passed back into the dialog the next
     * time it opens.
     */
    private String sendMsgRemainText = "";

    @Override
    public void showBottomSendMsgDialog() {
        // Builds a new P2P container for the peer each time the dialog opens. The listener saves
        // the draft so it survives the dialog closing.
        Container container = new Container(AVChatUI.this, otherYxAccid, SessionTypeEnum.P2P, this);
        VideoCallBottomSendMsgDialog messageDialog = new VideoCallBottomSendMsgDialog(this, container, sendMsgRemainText);
        messageDialog.setSendMsgListener(new VideoCallBottomSendMsgDialog.SendMsgListener() {
            @Override
            public void onRemainText(String sendMsgRemainText) {
                AVChatUI.this.sendMsgRemainText = sendMsgRemainText;
            }
        });
        // The popup opens the soft keyboard automatically when it is shown.
        new XPopup.Builder(this)
                .autoOpenSoftInput(true)
                .asCustom(messageDialog)
                .show();
    }
}
