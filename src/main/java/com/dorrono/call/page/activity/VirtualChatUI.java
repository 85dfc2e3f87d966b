/*
 * Provides the shared screen logic for a one-to-one video call page: the ringing and match
 * layouts, the in-call video overlay, gift and income animations, and the text chat panel.
 * Subclasses supply the call actions (accept, refuse, cancel) and the gift actions through
 * abstract methods, and this class wires buttons and bus events to them. initView must run first
 * because every later method reads the sub-layout bindings it stores. showCallUI reads the remote
 * user stored by setUserInfo and starts a countdown that ends the call unless cancelCountdown
 * disposes it. initPanel must run before gift clicks, notification sends or onDestroy, which all
 * use the chat panels it creates.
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
import com.dorrono.call.databinding.ActivityVirtualBinding;
import com.dorrono.call.databinding.LayoutAvchatConnectBinding;
import com.dorrono.call.databinding.LayoutAvchatMatchBinding;
import com.dorrono.call.databinding.LayoutAvchatVideoBinding;
import com.dorrono.call.databinding.LayoutVirtualSurfaceBinding;
import com.dorrono.call.msg.ChatInputPanel;
import com.dorrono.call.msg.ChatListPanel;
import com.dorrono.call.msg.ChatProxy;
import com.dorrono.call.msg.Container;
import com.dorrono.call.page.dialog.AskForGiftDialog;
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

abstract class VirtualChatUI extends BaseActivity<ActivityVirtualBinding> implements ChatProxy {
    /**
     * Bound to the main looper so the delayed gift-view removals posted from animation callbacks
     * run on the UI thread.
     */
    protected Handler handler = new Handler(Looper.getMainLooper());
    protected UserInfo userInfo;
    protected LayoutVirtualSurfaceBinding surfaceBinding;
    protected LayoutAvchatVideoBinding videoBinding;
    protected LayoutAvchatConnectBinding connectBinding;
    protected LayoutAvchatMatchBinding matchBinding;
    protected LoginEntity loginEntity;
    protected Disposable disposable;
    /**
     * Chooses between refusing (incoming) and cancelling (outgoing) when the timer runs out or
     * "next" is tapped, and which buttons the ringing layouts show.
     */
    protected boolean isInComingCall = false;
    /**
     * Set just before cancelInvite when the user taps cancel on the match screen, so the subclass
     * can tell that case apart from an ordinary cancel.
     */
    protected boolean cancelMatch = false;
    private NIMUserInfoExt nimUserInfoExt;
    private ChatListPanel chatListPanel;
    private ChatInputPanel chatInputPanel;
    /**
     * Length of the ringing countdown in seconds; countdown emits this many ticks.
     */
    public int waitTime = 45;
    public int callTime = 0;

    /**
     * Running total of call income, kept across bus events so each new event animates from the
     * previous total and showVideoLayout can show it.
     */
    private float activeCallIncome;
    private float activeGiftIncome;

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_virtual;
    }

    /**
     * The cast lets a null user through but fails for a UserInfo that is not a NimUserInfo. The
     * extension string is parsed as JSON into the extra profile (country, age, preview video URL);
     * when there is no extension the previous nimUserInfoExt is left unchanged.
     */
    protected void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;

        NimUserInfo info = (NimUserInfo) userInfo;
        if (info != null && info.getExtension() != null) {
            nimUserInfoExt = JSONObject.parseObject(info.getExtension(), NIMUserInfoExt.class);
        }
    }

    protected void initLiveEventBus() {
        // Each observer is tied to this activity as lifecycle owner, so handlers only fire while
        // it is alive; income events only update the counters, while gift and ask events resolve a
        // GiftEntity by id first.
        LiveEventBusHelper.observe("REFRESH_USER_BALANCE", Integer.class, this, this::refreshBalance);
        LiveEventBusHelper.observe("MSG_RECEIVE_GIFT", NIMReceiveGift.class, this, this::receiveGift);
        LiveEventBusHelper.observe("MSG_ASK_FOR_GIFT", NIMAskForGift.class, this, this::askForGift);
        LiveEventBusHelper.observe("MSG_ASK_REJECTED", String.class, this, s -> askBeRejected());
        LiveEventBusHelper.observe("MSG_CALL_INCOME", NIMActiveIncome.class, this, this::showCallIncome);
        LiveEventBusHelper.observe("MSG_GIFT_INCOME", NIMActiveIncome.class, this, this::showGiftIncome);
        LiveEventBusHelper.observe("MSG_ABANDON_CONTENT", String.class, this, s -> showLayer());
    }

    private void receiveGift(NIMReceiveGift nimReceiveGift) {
        // The gift id is resolved to a full entity to get its image; on failure the toast is shown
        // and the count still animates with a null image, relying on the load listener's failure
        // path to start it.
        GiftHelper.get().getGiftEntity(nimReceiveGift.getGiftId(), new Callback<GiftEntity>() {
            @Override
            public void onSuccess(GiftEntity entity) {
                playGiftAnimation(nimReceiveGift.getGiftNum(), entity.getGiftSmallImg());
            }

            @Override
            public void onFailure(Throwable e) {
                showToast(e.getMessage());
                playGiftAnimation(nimReceiveGift.getGiftNum(), null);
            }
        });
    }

    /**
     * Handles an incoming request for a gift: resolves the requested gift, then lets the user send
     * it or decline. A failed lookup only shows a toast, so the request gets no reply.
     */
    private void askForGift(NIMAskForGift nimAskForGift) {
        String giftId = nimAskForGift.getGiftId();
        GiftHelper.get().getGiftEntity(giftId, new Callback<GiftEntity>() {
            @Override
            public void onSuccess(GiftEntity entity) {
                showAskForGiftDialog(entity, nimAskForGift);
            }

            @Override
            public void onFailure(Throwable e) {
                showToast(e.getMessage());
            }
        });
    }

    private void showAskForGiftDialog(GiftEntity entity, NIMAskForGift nimAskForGift) {
        // The dialog's success path sends the chosen gift; its failure path is treated as a
        // refusal and reports the original requested gift id back through rejectAskFor.
        AskForGiftDialog.newInstance(entity).setCallback(new Callback<GiftEntity>() {
            @Override
            public void onSuccess(GiftEntity entity) {
                sendGift(entity);
            }

            @Override
            public void onFailure(Throwable e) {
                rejectAskFor(nimAskForGift.getGiftId());
            }
        }).show(getSupportFragmentManager(), "");
    }

    private void askBeRejected() {
        showToast(R.string.asking_for_gift_was_refused);
    }

    private void showCallIncome(NIMActiveIncome nimActiveIncome) {
        // The first argument is read before the assignment, so the animation runs from the old
        // total to the new one; e.g. a total of 10 and an event of 5 animates the label from 10 to
        // 15 over one second and leaves activeCallIncome at 15.
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(activeCallIncome, activeCallIncome = activeCallIncome + nimActiveIncome.getNum());
        valueAnimator.setDuration(1000);
        valueAnimator.addUpdateListener(valueAnimator1 -> {
            float value = (float) valueAnimator1.getAnimatedValue();
            videoBinding.tvCallIncome.setText(String.valueOf(value));
        });
        valueAnimator.start();
    }

    private void showGiftIncome(NIMActiveIncome nimActiveIncome) {
        // Same pattern as showCallIncome for the gift income total and label.
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(activeGiftIncome, activeGiftIncome = activeGiftIncome + nimActiveIncome.getNum());
        valueAnimator.setDuration(1000);
        valueAnimator.addUpdateListener(valueAnimator1 -> {
            float value = (float) valueAnimator1.getAnimatedValue();
            videoBinding.tvGiftIncome.setText(String.valueOf(value));
        });
        valueAnimator.start();
    }

    protected void showRewardLayout(GiftEntity giftEntity) {
        // Inflated without attaching so it can be added with centred layout params; it stays GONE
        // until the fade-in starts so it does not show before the animation.
        View giftView = getLayoutInflater().inflate(R.layout.layout_avchat_reward, binding.giftLayout, false);
        ImageView imageView = giftView.findViewById(R.id.avchat_iv_gift);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(RelativeLayout.CENTER_VERTICAL, 1);
        layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL, 1);
        binding.giftLayout.addView(giftView, layoutParams);
        ImageLoader.load(imageView, giftEntity.getGiftSmallImg());
        giftView.setVisibility(View.GONE);
        YoYo.with(Techniques.FadeIn).duration(1000).withListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
                giftView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                // After a 1 s fade-in the reward stays 1.5 s, then fades out and is removed; if
                // the activity is finishing, no removal is posted.
                if (!isFinishing()) {
                    handler.postDelayed(() -> {
                        clearGiftLayout(giftView);
                    }, 1500);
                }
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        }).playOn(giftView);
    }

    protected void playGiftAnimation(int giftNum, String giftImg) {
        // Each received gift gets its own view in giftLayout, so several gifts can animate at
        // once; the "x%d" label shows the count, e.g. 3 gives "x3".
        View giftView = getLayoutInflater().inflate(R.layout.layout_avchat_gift, binding.giftLayout, false);
        ImageView imageView = giftView.findViewById(R.id.box_iv_gift_img);
        TextView textView = giftView.findViewById(R.id.box_tv_gift_num);
        textView.setText(StringUtils.format("x%d", giftNum));
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT, -1);
        binding.giftLayout.addView(giftView, layoutParams);
        giftView.setVisibility(View.GONE);
        // The animation starts once the image has loaded, or failed to load
        ImageLoader.load(imageView, giftImg, new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                // Returning false lets the image library go on with its normal handling; the
                // animation starts from both callbacks so a missing image never blocks it.
                playGiftAnimation(giftView);
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                playGiftAnimation(giftView);
                return false;
            }
        });
    }

    /**
     * Slides the view in from the left over 1 s, shows it only once the slide starts, then after
     * 1.2 s more hands it to clearGiftLayout, about 2.6 s in all.
     */
    private void playGiftAnimation(View giftView) {
        YoYo.with(Techniques.SlideInLeft).duration(1000).withListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
                giftView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                if (!isFinishing()) {
                    handler.postDelayed(() -> {
                        clearGiftLayout(giftView);
                    }, 1200);
                }
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        }).playOn(giftView);
    }

    /**
     * Fades the view out over 400 ms and only then removes it from giftLayout, so views do not
     * pile up in the container.
     */
    private void clearGiftLayout(View view) {
        YoYo.with(Techniques.FadeOut).duration(400).withListener(new Animator.AnimatorListener() {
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
        }).playOn(view);
    }

    protected abstract void refreshBalance(int ownerDiamonds);

    protected abstract void sendGift(GiftEntity entity);

    protected abstract void askForGift(GiftEntity entity);

    protected abstract void rejectAskFor(String giftId);

    protected abstract void showLayer();

    protected abstract void unlockLayer();

    @Override
    protected void initView() {
        // The sub-layout bindings are cached before the listeners are set because
        // initClickListener and most later methods read these fields.
        surfaceBinding = binding.surfaceLayout;
        videoBinding = binding.videoLayout;
        connectBinding = binding.connectLayout;
        matchBinding = binding.matchLayout;
        initClickListener();
    }

    private void initClickListener() {
        // The ringing layout and the match layout both route accept to acceptInvite; refuse is
        // only for incoming calls and cancel only for outgoing ones, matching the buttons
        // showConnectRoot makes visible.
        ClickKtxKt.rxClick(connectBinding.ivReceive, view -> acceptInvite());
        ClickKtxKt.rxClick(connectBinding.ivRefuse, view -> refuseInvite());
        ClickKtxKt.rxClick(connectBinding.ivCancel, view -> cancelInvite());

        ClickKtxKt.rxClick(matchBinding.btnAccept, view -> acceptInvite());
        ClickKtxKt.rxClick(matchBinding.btnCancel, view -> cancelMatch());
        ClickKtxKt.rxClick(matchBinding.btnNext, view -> matchNext());

        ClickKtxKt.rxClick(videoBinding.ivSwitchCamera, view -> switchCamera());

        ClickKtxKt.rxClick(surfaceBinding.btnUnlockLayer, view -> unlockLayer());

        // The player view may have no surface view, in which case tapping the remote video does
        // not toggle the controls.
        View videoSurfaceView = surfaceBinding.exoPlayerView.getVideoSurfaceView();
        if (videoSurfaceView != null) {
            ClickKtxKt.rxClick(videoSurfaceView, view -> showControlLayout());
        }
    }

    private void switchCamera() {
        NERtcEx.getInstance().switchCamera();
    }

    private void cancelMatch() {
        cancelMatch = true;
        cancelInvite();
    }

    private void matchNext() {
        // "Next" on the match screen ends the current match the same way as a timeout: refused
        // when it was incoming, cancelled when outgoing.
        if (isInComingCall) {
            refuseInvite();
        } else {
            cancelInvite();
        }
    }

    /**
     * Creates the chat panels for a peer-to-peer session with this activity as proxy;
     * chatListPanel and chatInputPanel stay null until this runs.
     */
    protected void initPanel(String sessionId) {
        Container container = new Container(VirtualChatUI.this, sessionId, SessionTypeEnum.P2P, this);
        chatListPanel = new ChatListPanel(container, videoBinding.rvMsgList);
        chatInputPanel = new ChatInputPanel(container, videoBinding.getRoot());
    }

    @Override
    public boolean sendCustomNotification(CustomNotification notification) {
        // Returns true at once; the send result arrives later, and only a code of 200 adds the
        // notification to the message list, any other code shows a toast.
        NIMClient.getService(MsgService.class).sendCustomNotification(notification).setCallback(new RequestCallbackWrapper<Void>() {
            @Override
            public void onResult(int code, Void result, Throwable exception) {
                if (code == 200) {
                    chatListPanel.onNotificationSend(notification);
                } else {
                    ToastUtil.showToast("Failed to send message!");
                }
            }
        });
        return true;
    }

    @Override
    public void onGiftClick() {
        // Users send the chosen gift directly; other roles only ask the peer for it and start the
        // input panel's 15 s countdown.
        boolean isUser = KtxKt.isUser(loginEntity);
        ChooseGiftDialog.newInstance(isUser).setOnChooseGiftListener(entity -> {
            if (isUser) {
                sendGift(entity);
            } else {
                askForGift(entity);
                chatInputPanel.countdown15s();
            }
        }).show(getSupportFragmentManager(), "");
    }

    @Override
    public void showBottomSendMsgDialog() {

    }

    private void showControlLayout() {
        // With the keyboard open, a tap on the video only closes it. Otherwise the video overlay
        // and the local preview are toggled together, both from the overlay's current visibility,
        // so they stay in step.
        if (KeyboardUtils.isSoftInputVisible(this)) {
            hideSoftKeyboard();
        } else {
            int visibility = videoBinding.getRoot().getVisibility();
            videoBinding.getRoot().setVisibility(visibility == View.VISIBLE ? View.GONE : View.VISIBLE);
            surfaceBinding.localVideoView.setVisibility(visibility == View.VISIBLE ? View.GONE : View.VISIBLE);
        }
    }

    protected void showConnectRoot(String invitationType, boolean isShow) {
        // Only a "match" invitation seen by a user uses the match layout; every other case,
        // including matches seen by other roles, uses the connect layout.
        boolean equals = TextUtils.equals(invitationType, "match");
        if (equals && KtxKt.isUser(loginEntity)) {
            matchBinding.getRoot().setVisibility(isShow ? View.VISIBLE : View.GONE);
            if (isShow) {
                // Incoming calls show accept, outgoing ones show cancel, never both.
                matchBinding.btnAccept.setVisibility(isInComingCall ? View.VISIBLE : View.GONE);
                matchBinding.btnCancel.setVisibility(isInComingCall ? View.GONE : View.VISIBLE);
            } else {
                // Hiding the layout also hides its preview player view; the player itself keeps
                // running until releasePlayer is called.
                matchBinding.matchPlayerView.setVisibility(View.GONE);
            }
        } else {
            connectBinding.getRoot().setVisibility(isShow ? View.VISIBLE : View.GONE);
            if (isShow) {
                connectBinding.lyInvitedOperation.setVisibility(isInComingCall ? View.VISIBLE : View.GONE);
                connectBinding.ivCancel.setVisibility(isInComingCall ? View.GONE : View.VISIBLE);
            } else {
                connectBinding.callPlayerView.setVisibility(View.GONE);
            }
        }
    }

    protected void showCallUI(String invitationType, int price) {
        // A user in a match sees the matched person; a user in a normal call sees the anchor with
        // the price; any other role sees the calling user's profile.
        if (TextUtils.equals(invitationType, "match") && KtxKt.isUser(loginEntity)) {
            showMatcherInfo(invitationType);
        } else if (KtxKt.isUser(loginEntity)) {
            showAnchorInfo(invitationType, price);
        } else {
            showUserInfo();
        }
    }

    private void showMatcherInfo(String invitationType) {
        if (userInfo != null) {
            ImageLoader.loadAvatar(matchBinding.ivMatcherHead, userInfo.getAvatar());
            matchBinding.tvMatcherName.setText(userInfo.getName());
            if (nimUserInfoExt != null) {
                // The country id from the extension is mapped to an area name through
                // CountryHelper.
                AreaEntity areaEntity = CountryHelper.get().getAreaEntity(nimUserInfoExt.getCountryId());
                matchBinding.tvMatcherCountry.setText(areaEntity.getName());
                matchBinding.tvMatcherAge.setText(String.valueOf(nimUserInfoExt.getAge()));
                // With a preview video URL the match background is a muted looping video; without
                // one, or without profile extras, the avatar is used as the background image.
                if (TextUtils.isEmpty(nimUserInfoExt.getCallVideoUrl())) {
                    ImageLoader.load(matchBinding.ivMatchBg, userInfo.getAvatar());
                } else {
                    initializePlayer(invitationType, nimUserInfoExt.getCallVideoUrl());
                }
            } else {
                ImageLoader.load(matchBinding.ivMatchBg, userInfo.getAvatar());
            }
        }
        countdown(invitationType);
    }

    private void showUserInfo() {
        connectBinding.lyUserInfo.setVisibility(View.VISIBLE);
        if (userInfo != null) {
            ImageLoader.load(connectBinding.ivConnectBg, userInfo.getAvatar());
            ImageLoader.loadAvatar(connectBinding.ivUserHead, userInfo.getAvatar());
            connectBinding.tvUserName.setText(userInfo.getName());
        }
        // The notice depends on direction: an invite message when incoming, a waiting-for-answer
        // message when outgoing.
        showNotify(isInComingCall ? R.string.avchat_invite_call : R.string.avchat_wait_answer);
        connectBinding.flCountdown.setVisibility(View.VISIBLE);
        countdown("match");
    }

    private void showAnchorInfo(String invitationType, int price) {
        connectBinding.lyAnchorInfo.setVisibility(View.VISIBLE);
        if (userInfo != null) {
            connectBinding.tvAnchorName.setText(userInfo.getName());
            // The anchor's preview video plays when the profile has one; otherwise the avatar
            // fills the connect background.
            if (nimUserInfoExt != null && !TextUtils.isEmpty(nimUserInfoExt.getCallVideoUrl())) {
                initializePlayer(invitationType, nimUserInfoExt.getCallVideoUrl());
            } else {
                ImageLoader.load(connectBinding.ivConnectBg, userInfo.getAvatar());
            }
        }
        if (CommonApp.isReview) {
            connectBinding.tvChargePrice.setText(isInComingCall ? R.string.avchat_invite_call : R.string.avchat_wait_answer);
        } else {
            // Shows the call price formatted into the avchat_price_notify string.
            connectBinding.tvChargePrice.setText(getString(R.string.avchat_price_notify, price));
        }
        connectBinding.flCountdown.setVisibility(View.VISIBLE);
        countdown(invitationType);
    }

    // Counts down waitTime seconds; when it runs out the call is refused or cancelled
    private void countdown(String invitationType) {
        // intervalRange emits 0 to waitTime-1, one per second starting at once, delivered on the
        // main thread; after the last tick doOnComplete sets the display to 0 and ends the call.
        // The Disposable is kept so cancelCountdown can stop it before it completes; the timer
        // always writes to the connect layout views.
        disposable = Flowable.intervalRange(0, waitTime, 0, 1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).doOnComplete(() -> {
            connectBinding.tvCountdown.setText(String.valueOf(0));
            connectBinding.progressView.setProgress(0);
            if (isInComingCall) {
                refuseInvite();
            } else {
                cancelInvite();
            }
        }).subscribe(aLong -> {
            // Converts the tick to seconds left and percent left with integer division; with
            // waitTime 45, tick 0 shows 45 and 100%, tick 44 shows 1 and 1*100/45 = 2%.
            int number = (int) (waitTime - aLong);
            connectBinding.tvCountdown.setText(String.valueOf(number));
            connectBinding.progressView.setProgress(number * 100 / waitTime);
        });
    }

    protected void cancelCountdown() {
        if (disposable != null) {
            // Disposing stops both the ticks and the completion action, so the call is not refused
            // or cancelled; the field is cleared so repeat calls do nothing.
            disposable.dispose();
            disposable = null;
        }
    }

    private void showNotify(int resId) {
        connectBinding.tvNotify.setText(resId);
    }

    /**
     * Holds the preview player built by initializePlayer; releasePlayer is the only place it is
     * stopped and released.
     */
    protected SimpleExoPlayer player;

    private void initializePlayer(String invitationType, String url) {
        PlayerView playView;
        if (TextUtils.equals(invitationType, "match")) {
            playView = matchBinding.matchPlayerView;
        } else {
            playView = connectBinding.callPlayerView;
        }
        playView.setVisibility(View.VISIBLE);
        // A new player is built on each call and stored in the field, replacing any earlier
        // reference.
        player = new SimpleExoPlayer.Builder(this).build();
        playView.setPlayer(player);
        SimpleCache simpleCache = ExoPlayerCache.get().getSimpleCache();
        // Writes downloaded video into the shared cache in fragments of 5 MB (5 * 1024 * 1024
        // bytes) through a 20 KB write buffer.
        CacheDataSink.Factory dataSinkFactory = new CacheDataSink.Factory().setCache(simpleCache).setFragmentSize(5 * 1024 * 1024).setBufferSize(20 * 1024);
        // Reads come from the cache first and from the network otherwise. On a cache read error
        // the cache is bypassed, and when a span is locked by another reader the read waits
        // instead of skipping the cache.
        CacheDataSource.Factory dataSourceFactory = new CacheDataSource.Factory().setCache(simpleCache).setUpstreamDataSourceFactory(new DefaultDataSourceFactory(this)).setCacheReadDataSourceFactory(new FileDataSource.Factory()).setCacheWriteDataSinkFactory(dataSinkFactory).setFlags(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR | CacheDataSource.FLAG_BLOCK_ON_CACHE);
        MediaItem mediaItem = new MediaItem.Builder().setUri(url).build();
        ProgressiveMediaSource mediaSource = new ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(mediaItem);
        player.setMediaSource(mediaSource);
        player.prepare();
        // The preview is muted and loops forever, starting as soon as it is ready.
        player.setVolume(0f);
        player.setRepeatMode(Player.REPEAT_MODE_ALL);
        player.setPlayWhenReady(true);
    }

    protected void showSurfaceLayout() {
        surfaceBinding.getRoot().setVisibility(View.VISIBLE);
    }

    protected void showVideoLayout() {
        videoBinding.getRoot().setVisibility(View.VISIBLE);
        // The income labels are only shown to anchors, and start from the totals built up so far
        // so a late-opened overlay shows current values.
        videoBinding.tvCallIncome.setVisibility(KtxKt.isAnchor(loginEntity) ? View.VISIBLE : View.GONE);
        videoBinding.tvCallIncome.setText(String.valueOf(activeCallIncome));
        videoBinding.tvGiftIncome.setVisibility(KtxKt.isAnchor(loginEntity) ? View.VISIBLE : View.GONE);
        videoBinding.tvGiftIncome.setText(String.valueOf(activeGiftIncome));
    }

    protected abstract void acceptInvite();

    protected abstract void refuseInvite();

    protected abstract void cancelInvite();


    @Override
    protected void onDestroy() {
        // Releases the chat list before the base class teardown; chatListPanel is only created in
        // initPanel, so that must have run first.
        chatListPanel.onDestroy();
        super.onDestroy();
    }

    protected void releasePlayer() {
        if (player != null) {
            // Stops then releases the player and clears the field, so a second call does nothing.
            player.stop();
            player.release();
            player = null;
        }
    }
}
