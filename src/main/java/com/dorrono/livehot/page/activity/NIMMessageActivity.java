/*
 * Runs a one-to-one chat screen on top of the NIM UI kit's P2P message activity, adding the peer's
 * profile, online state, paid-message points, reply-point settlement, a reply reminder and
 * per-round chat analytics. onCreate builds a bare UserEntity, starts the profile request,
 * registers SDK observers and subscribes to event-bus keys, which carry most later work. The
 * fragment's "im msg firstLoad" event runs queryUserSended and then initPayMsg. Incoming messages
 * pass through the counters, checkPayMsg and the reminder timer, and sent text or image messages
 * pass through trySettleReplyPoints. The fields lastNoReplyUserMsg, currentPoints, pointInfoList
 * and myChatSessionMap carry state between these paths; a round in myChatSessionMap is reported on
 * timeout or back press.
 */
package com.dorrono.livehot.page.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.google.gson.Gson;
import com.dorrono.common.app.CommonApp;
import com.dorrono.common.entity.LoginEntity;
import com.dorrono.common.entity.UserEntity;
import com.dorrono.common.helper.LoginHelper;
import com.dorrono.common.helper.OnlineStateEventCache;
import com.dorrono.common.helper.OnlineStateEventHelper;
import com.dorrono.common.helper.TycoonImSendPendingManager;
import com.dorrono.common.http.HttpHelper;
import com.dorrono.common.http.RxObserver;
import com.dorrono.common.ktx.StatusKtxKt;
import com.dorrono.common.manager.EffectPlayManager;
import com.dorrono.common.nim.NIMUserInfoExt;
import com.dorrono.common.page.dialog.CommonDialog;
import com.dorrono.common.page.dialog.IntimacyUpgradeAlertDialog;
import com.dorrono.common.utils.ThinkingPonitEvent;
import com.dorrono.common.utils.ThinkingPonitEventKey;
import com.dorrono.library.app.LibApp;
import com.dorrono.library.dialog.LoadingDialog;
import com.dorrono.library.entity.IntimacyEntity;
import com.dorrono.library.entity.IntimacyGift;
import com.dorrono.library.entity.SendPrivateInfoEntity;
import com.dorrono.library.helper.IntimacyConfigHelper;
import com.dorrono.library.helper.LiveEventBusHelper;
import com.dorrono.library.http.exception.ErrorStatus;
import com.dorrono.library.interf.Callback;
import com.dorrono.library.interf.CallbackWrapper;
import com.dorrono.library.route.BaseRoute;
import com.dorrono.library.utils.AppCache;
import com.dorrono.library.utils.ClickMoreUtils;
import com.dorrono.library.utils.DataCache;
import com.dorrono.library.utils.ImageLoader;
import com.dorrono.library.utils.LogUtils;
import com.dorrono.library.utils.OtherUtil;
import com.dorrono.library.utils.ToastUtil;
import com.dorrono.livehot.entity.PayMsgPointBoxEntity;
import com.dorrono.livehot.entity.PayMsgPointTaskEntity;
import com.dorrono.livehot.entity.ReplyPointSettleEntity;
import com.dorrono.livehot.helper.PayMsgHelper;
import com.dorrono.livehot.page.adapter.PaidMsgTaskAdapter;
import com.dorrono.livehot.page.dialog.IntimacyDetailDialog;
import com.dorrono.livehot.page.dialog.PayMsgPointRecordDialog;
import com.dorrono.livehot.page.dialog.SendMySiMiImageDialog;
import com.dorrono.livehot.page.fragment.NimMessageFragment;
import com.dorrono.livehot.session.extension.NewGiftAttachment;
import com.dorrono.livehot.utils.ImMsgUtils;
import com.dorrono.mine.page.dialog.CreateProxyRechargeOrderDialog;
import com.dorrono.partyroom.entity.PartyRoomInfo;
import com.dorrono.partyroom.manager.PartyRoomDataManager;
import com.dorrono.partyroom.manager.PartyRoomMinimizeHelper;
import com.dorrono.partyroom.page.activity.PartyRoomActivity;
import com.dorrono.partyroom.page.dialog.EnterPartyRoomPwdDialog;
import com.hjq.gson.factory.GsonFactory;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.api.model.contact.ContactChangedObserver;
import com.netease.nim.uikit.api.model.main.OnlineStateChangeObserver;
import com.netease.nim.uikit.api.model.user.UserInfoObserver;
import com.netease.nim.uikit.business.session.actions.MyISiMimageAction;
import com.netease.nim.uikit.business.session.activity.P2PMessageActivity;
import com.netease.nim.uikit.business.session.fragment.MessageFragment;
import com.netease.nim.uikit.impl.cache.NimUserInfoCache;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.event.model.Event;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Fields such as sessionId, messageFragment and otherNickName are used but not declared here, so
 * they come from P2PMessageActivity; sessionId is the peer's IM account and is the key that
 * filters every event below.
 */
public class NIMMessageActivity extends P2PMessageActivity {
    private TextView titleView;
    private ImageView ivActiveTycoon;
    private ImageView ivVip;
    private ImageView ivBack;
    private ImageView ivUserIcon;
    /**
     * Created in onCreate holding only the IM account, then filled in place by requestUserDetail,
     * so the fragment and getUserEntity callers share one instance whose userId stays unset until
     * that request succeeds.
     */
    private UserEntity userEntity;

    /**
     * Keeps the intimacy upgrade dialog to one showing per activity instance, while the fragment's
     * gift tip is still refreshed on every qualifying check.
     */
    private boolean isShowIntimacyUpgradeAlertDialog = false;

    /**
     * The pending round-timeout timer: restarted on qualifying incoming messages, disposed when
     * the host sends text or an image, and disposed again in onDestroy.
     */
    protected Disposable chatSessionDisposable;

    /**
     * 15 × 60 × 1000 = 900000 ms, measured from the user message's own timestamp rather than from
     * when the timer is scheduled.
     */
    private static long REPLY_REMIND_DELAY = 15 * 60 * 1000L; // 15分钟
    /**
     * The newest non-gift incoming message that still awaits reply settlement; set by the incoming
     * handler and queryUserSended, and cleared only after a successful settlement response for
     * that same message.
     */
    private IMMessage lastNoReplyUserMsg;
    private Handler replyRemindHandler;
    private Runnable replyRemindRunnable;
    /**
     * Set when the reminder tip is inserted; from then on startReplyRemindTimer returns early, so
     * this screen shows at most one reply reminder.
     */
    private boolean replyTimeOutRemindSent = false;
    /**
     * Set only when the tip actually reaches the list panel, so a message that arrives while the
     * panel is null leaves a later message free to show the tip.
     */
    private boolean firstSessionTipShown = false;
    /**
     * Reported by hMsgLeave; incomingCount includes gifts because it is bumped before the gift
     * check, while sendCount counts only text and image sends.
     */
    int incomingCount;
    int sendCount;
    /**
     * When true, gift effects and the paid-message guide are skipped; points and counters are
     * still updated.
     */
    boolean halfScreen;
    /**
     * Gate for sending private images: it turns true once the peer has sent a non-excluded
     * message, either live or found in the recent-contact data by queryUserSended.
     */
    boolean userSendedMsg = false;
    EffectPlayManager effectPlayManager = null;
    /**
     * Per-round analytics. A missing "session_id" means no round is open; counts are stored boxed
     * and read back with (int) casts. "initiated_by_paid" is written by the first pay or free
     * message of a round, and "settlement_trigger" is written just before reporting.
     */
    Map<String, Object> myChatSessionMap = new HashMap<>();
    private LoadingDialog loadingDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBar();
        // The entity must exist before requestUserDetail and fetchUserInfo start, because both
        // callbacks write into it rather than replacing it.
        userEntity = new UserEntity();
        userEntity.setYxAccid(sessionId);
        LoginEntity loginEntity = LoginHelper.get().getLoginEntity();
        // The logged-in user's level is copied into SPUtils under MY_LEVEL_STR; the login entity
        // is dereferenced directly, so one must exist when this screen opens.
        SPUtils.getInstance().put("MY_LEVEL_STR", loginEntity.getUserLevel());
        requestUserDetail();
        displayOnlineState();
        registerObservers(true);

        initLiveEventBus();
        Event onlineState = OnlineStateEventCache.getOnlineState(sessionId);
        // A missing cached event passes 0 to isOnline; the chosen status code is provisional,
        // since fetchUserInfo and the online-state callback may overwrite it.
        if (StatusKtxKt.isOnline(onlineState != null ? onlineState.getEventValue() : 0)) {
            userEntity.setStatus(10002);
        } else {
            userEntity.setStatus(10003);
        }
        // Default price until requestUserDetail copies the server's video price.
        userEntity.setVideoPrice(CommonApp.defPrice);
        fetchUserInfo();
        ThinkingPonitEvent.hMsgView(ThinkingPonitEventKey.H_MSG_LEAVE_PATH);
        // System and customer-service sessions get fixed avatars here, but requestUserDetail's
        // success handler later loads the server icon into the same ivUserIcon.
        if (DataCache.getInstance().isSysMsg(sessionId)) {
            ThinkingPonitEvent.systemView(ThinkingPonitEventKey.SYSTEM_VIEW_PATH);
            ImageLoader.load(ivUserIcon, com.dorrono.hily.R.drawable.message_ic_system, com.dorrono.hily.R.drawable.ic_default_avatar);
        } else {
            if (DataCache.getInstance().getCustomerServices().contains(sessionId)) {
                ThinkingPonitEvent.adminView(ThinkingPonitEventKey.SYSTEM_VIEW_PATH);
                ImageLoader.load(ivUserIcon, com.dorrono.hily.R.drawable.ic_customer_service, com.dorrono.hily.R.drawable.ic_default_avatar);
            }
        }
    }

    public void setStatusBar() {
        // Opaque ARGB colour applied once after super.onCreate has set up the window.
        BarUtils.setStatusBarColor(this, Color.parseColor("#FF0C002B"));
    }

    // 重置本轮会话统计数据
    private void resetChatSessionMap() {
        // Starts a new round: a 32-hex-character id (UUID minus its four dashes), zero counts, the
        // current time and no host reply. clear() also drops "initiated_by_paid" and
        // "settlement_trigger", so the next pay or free message decides how the round began.
        myChatSessionMap.clear();
        myChatSessionMap.put("session_id", UUID.randomUUID().toString().replaceAll("-", ""));
        myChatSessionMap.put("total_messages_count", 0);
        myChatSessionMap.put("paid_messages_count", 0);
        myChatSessionMap.put("free_messages_count", 0);
        myChatSessionMap.put("start_time", System.currentTimeMillis());
        myChatSessionMap.put("has_host_reply", false);
    }

    private void initLiveEventBus() {
        // The payload is ignored; the dialog uses the peer's userId, which is only filled after
        // requestUserDetail succeeds.
        LiveEventBusHelper.observe("event_show_intimacy_detail", String.class, this, s -> {
            ThinkingPonitEvent.clickCpButton("msg");
            new IntimacyDetailDialog(userEntity.getUserId(), "msg").show(getSupportFragmentManager(), "");
        });
        // Closes the screen only when the blocked account is this session's peer.
        LiveEventBusHelper.observe("MSG_BLOCKED", String.class, this, s -> {
            if (TextUtils.equals(sessionId, s)) {
                finish();
            }
        });
        // The order matters: queryUserSended may open a round and start timers from the latest
        // stored message, then initPayMsg binds the point views and starts the request chain that
        // fills pointInfoList.
        LiveEventBusHelper.observe("im msg firstLoad", String.class, this, s -> {
            queryUserSended();
            initPayMsg();
        });
        // The lambda parameter shadows the field of the same name, so the field is written through
        // NIMMessageActivity.this below; excluded messages touch no counters or timers.
        LiveEventBusHelper.observe("msg_incoming", IMMessage.class, this, lastNoReplyUserMsg -> {
            if (ImMsgUtils.INSTANCE.isExcludeMsg(lastNoReplyUserMsg)) {
                return;
            }
            userSendedMsg = true;
            incomingCount += 1;
            // Gifts only queue their icon for effect playback, with the manager created on first
            // use; they never become the pending message and never earn points. The cast relies on
            // isReceiveGift implying a NewGiftAttachment.
            if (ImMsgUtils.INSTANCE.isReceiveGift(lastNoReplyUserMsg)) {
                if (!halfScreen) {
                    if (effectPlayManager == null) {
                        effectPlayManager = new EffectPlayManager(NIMMessageActivity.this);
                    }
                    NewGiftAttachment newGiftAttachment = (NewGiftAttachment) lastNoReplyUserMsg.getAttachment();
                    effectPlayManager.addPlayQueue(newGiftAttachment.getGiftIcon());
                }
            } else {
                // The field must be set before checkPayMsg and startReplyRemindTimer, because the
                // timer reads it; type 7 marks a received message for msgAfterIntegeral.
                NIMMessageActivity.this.lastNoReplyUserMsg = lastNoReplyUserMsg;
                msgAfterIntegeral(7, lastNoReplyUserMsg.getSessionId());
                checkPayMsg(lastNoReplyUserMsg);
                startReplyRemindTimer();
            }
            // Runs for gifts as well as ordinary messages, so a gift flagged isPay and isFirst can
            // also show the first-session tip.
            checkFirstSessionReplyTip(lastNoReplyUserMsg);
        });

        LiveEventBusHelper.observe("msg_send_failed", Integer.class, this, code -> {
            // Only these two result codes call imUnlogin on the route service from ARouter; any
            // other code, or null, is ignored.
            if (code != null && (code == 408 || code == 415)) {
                BaseRoute service = (BaseRoute) ARouter.getInstance().build("/app/AppRouteImpl").navigation();
                service.imUnlogin();
            }
        });
        LiveEventBusHelper.observe("msg_send", IMMessage.class, this, message -> {
            if (ImMsgUtils.INSTANCE.isExcludeMsg(message)) {
                return;
            }
            // Only text and image sends count: settlement runs first, then the open round's total
            // grows and is marked as answered. Stopping the timeout means the round is reported on
            // back press, or times out after the next incoming message restarts the timer.
            if (message.getMsgType() == MsgTypeEnum.text || message.getMsgType() == MsgTypeEnum.image) {
                sendCount += 1;
                msgAfterIntegeral(6, message.getSessionId());
                // 首条发送回复积分结算
                trySettleReplyPoints(message);
                if (myChatSessionMap.get("session_id") != null) {
                    int currentCount = (int) myChatSessionMap.get("total_messages_count");
                    currentCount = currentCount + 1;
                    myChatSessionMap.put("total_messages_count", currentCount);
                    myChatSessionMap.put("has_host_reply", true);
                }
                stopChatSessionDisposable();
            }
        });
        LiveEventBusHelper.observe("click_simi_msg", MyISiMimageAction.class, this, action -> {
            // Waits until requestUserDetail has set a positive userId; isVip is "1" only while
            // vipExpireTime is set and still in the future.
            if (userEntity != null && userEntity.getUserId() > 0) {
                userCanAccept(action, userEntity.getUserId() + "");
                String isVip = userEntity.getVipExpireTime() > 0 && TimeUtils.getNowMills() < userEntity.getVipExpireTime() ? "1" : "0";
                ThinkingPonitEvent.hAdminPrimsgClick(userEntity.getUserId() + "", userEntity.getUserLevel(), isVip);
            }
        });
        // The second argument, 1 for an increase and 2 for a bond, is passed straight to the
        // fragment's updateIntimacyStatus.
        LiveEventBusHelper.observe("event_increase_intimacy", IntimacyEntity.class, this, intimacyEntity -> onIncreaseIntimacy(intimacyEntity, 1));
        LiveEventBusHelper.observe("event_bind_intimacy_cp", IntimacyEntity.class, this, intimacyEntity -> onIncreaseIntimacy(intimacyEntity, 2));
        LiveEventBusHelper.observe("event_invite_enter_party_room", String.class, this, this::enterPartyRoom);
        // The posted string is unused; the recharge order dialog is built for the peer's userId.
        LiveEventBusHelper.observe("event_create_proxy_charge_order", String.class, this, roomId -> {
            CreateProxyRechargeOrderDialog.Companion.newInstance(userEntity.getUserId()).show(getSupportFragmentManager(), "");
        });
    }


    private void startChatSessionDisposable() {
        stopChatSessionDisposable();
        // minutes falls back to 30 when the stored value is not an object with a
        // "no_reply_timeout" entry, because any parse or lookup exception is caught. Gson maps
        // numbers to Double, hence parseDouble: {"no_reply_timeout":20} gives "20.0", which
        // becomes 20.
        int minutes = 30;
        try {
            String replyConfig = SPUtils.getInstance().getString("anchor_private_reply", "30");
            Map<String, Object> replyConfigMap = GsonFactory.getSingletonGson().fromJson(replyConfig, Map.class);
            minutes = (int) Double.parseDouble(replyConfigMap.get("no_reply_timeout").toString());
        } catch (Exception e) {
            e.printStackTrace();
        }

         // Flowable.timer emits once and completes, so the work lives in doOnComplete and both
         // subscribe consumers are empty. On timeout the round is reported and a new one is opened
         // immediately; binding to DESTROY stops a timer still pending when the activity goes
         // away.
         chatSessionDisposable = Flowable.timer(minutes, TimeUnit.MINUTES)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                 .subscribeOn(Schedulers.io())
                 .observeOn(AndroidSchedulers.mainThread())
                .doOnComplete(() -> {
                    myChatSessionMap.put("settlement_trigger", "timeout");
                    chatSessionDepthPoint();
                    resetChatSessionMap();
                })
                 .subscribe(aLong -> {

                 }, new io.reactivex.functions.Consumer<Throwable>() {
                     @Override
                     public void accept(Throwable throwable) throws Exception {

                     }
                 });
    }
    /**
     * Nulling the field makes repeated calls harmless, since every start calls this first.
     */
    private void stopChatSessionDisposable() {
        if (chatSessionDisposable != null) {
            chatSessionDisposable.dispose();
            chatSessionDisposable = null;
        }
    }
    /**
     * Does nothing without an open round. Duration is in whole seconds: start 1000000 ms, now
     * 1095500 ms gives 95. A missing "initiated_by_paid" reports false. Callers must set
     * "settlement_trigger" first, because it is read with toString.
     */
    private void chatSessionDepthPoint() {
       if (myChatSessionMap.get("session_id") == null) {
            return;
        }
       long startTime = (long) myChatSessionMap.get("start_time");
       long durationSeconds = (System.currentTimeMillis() - startTime) / 1000;
       Object object = myChatSessionMap.get("initiated_by_paid");
                boolean initiatedByPaid = object != null ? (boolean) object : false;
       ThinkingPonitEvent.chatSessionDepth(myChatSessionMap.get("session_id").toString(),
               myChatSessionMap.get("settlement_trigger").toString(),
               (int) myChatSessionMap.get("total_messages_count"),
               (int) myChatSessionMap.get("paid_messages_count"),
               (int) myChatSessionMap.get("free_messages_count"),
               durationSeconds,
               initiatedByPaid,
               (boolean) myChatSessionMap.get("has_host_reply"));
    }

    @Override
    public void onBackPressed() {
        // super runs first, then the open round is reported as "user_exit" without being reset;
        // the toolbar back arrow also comes here, so both exits report the same way.
        super.onBackPressed();
        if (myChatSessionMap.get("session_id") != null) {
            myChatSessionMap.put("settlement_trigger", "user_exit");
        }
        chatSessionDepthPoint();
    }

    @Override
    protected MessageFragment fragment() {
        // 动态构建MessageFragment并且传递聊天参数
        Bundle arguments = getIntent().getExtras();
        // Reuses the launching intent's extras as the fragment arguments, so the intent must carry
        // extras; the session type is forced to P2P.
        arguments.putSerializable("type", SessionTypeEnum.P2P);

        NimMessageFragment fragment = new NimMessageFragment();

        fragment.setArguments(arguments);
        fragment.setContainerId(com.netease.nim.uikit.R.id.message_fragment_container);
        return fragment;
    }

    Disposable userSendedMsgDisposable;
    private void queryUserSended(){
        // Proxy users, customer service and system sessions skip unanswered-message tracking
        // entirely, matching the same guards in initPayMsg.
        if (CommonApp.isProxyUser) {
            return;
        }
        if (DataCache.getInstance().getCustomerServices().contains(sessionId) || DataCache.getInstance().isSysMsg(sessionId)) {
            return;
        }

        // 查询最近的一次消息
        RecentContact recentContact = NIMClient.getService(MsgService.class).queryRecentContact(sessionId, SessionTypeEnum.P2P);
        if (recentContact != null) {
            // "received" marks that the peer has messaged before; "sended" true sets isLast, which
            // suppresses the isFirst marker added below.
            Map<String, Object> extras = recentContact.getExtension();
            boolean isLast = false;
            if (extras != null) {
                Object receivedObj = extras.get("received");
                if (receivedObj != null && receivedObj.equals(true)) {
                    userSendedMsg = true;
                }
                Object sendedObj = extras.get("sended");
                isLast = sendedObj != null && sendedObj.equals(true);
            }

            List<String> uuidList = new ArrayList<>();
            uuidList.add(recentContact.getRecentMessageId());
            // Fetches the full message behind the recent contact's last id through the blocking
            // query, on the calling thread.
            List<IMMessage> messages = NIMClient.getService(MsgService.class).queryMessageListByUuidBlock(uuidList);
            if (messages != null && !messages.isEmpty()) {
                IMMessage message = messages.get(0);
                // Only a last message from the peer counts as unanswered; if the host spoke last,
                // nothing here changes.
                if (message.getFromAccount().equals(sessionId) && !ImMsgUtils.INSTANCE.isExcludeMsg(message)) {
                    userSendedMsg = true;

                    if (!ImMsgUtils.INSTANCE.isReceiveGift(message)) {
                        lastNoReplyUserMsg = message;
                        // The timer reads only isPay, so scheduling it before isFirst is attached
                        // is fine; isFirst=1 is set on this in-memory message when the host has
                        // not sent, and checkFirstSessionReplyTip reads it just below.
                        startReplyRemindTimer();
                        Map<String, Object> remoteExtMap = lastNoReplyUserMsg.getRemoteExtension();
                        if (remoteExtMap == null) {
                            remoteExtMap = new HashMap<>();
                        }
                        if (!isLast) {
                            remoteExtMap.put("isFirst", 1);
                        }
                        lastNoReplyUserMsg.setRemoteExtension(remoteExtMap);
                    }
                    checkFirstSessionReplyTip(message);
                    // The stored message opens a new round counted as one message; with msgType
                    // "pay" the round ends with total 1, paid 1 and initiated_by_paid true, then
                    // the timeout starts.
                    resetChatSessionMap();
                    int currentCount = (int) myChatSessionMap.get("total_messages_count");
                    currentCount = currentCount + 1;
                    myChatSessionMap.put("total_messages_count", currentCount);
                    Map<String, Object> messageExt = message.getRemoteExtension();
                    Object type = messageExt != null ? messageExt.get("msgType") : null;
                    if (type != null) {
                        if ("pay".equals(type.toString())) {
                            int paid_messages_count = (int) myChatSessionMap.get("paid_messages_count");
                            paid_messages_count ++;
                            myChatSessionMap.put("paid_messages_count", paid_messages_count);
                            Object initiatedByPaid = myChatSessionMap.get("initiated_by_paid");
                            if (initiatedByPaid == null) {
                                initiatedByPaid = true;
                                myChatSessionMap.put("initiated_by_paid", initiatedByPaid);
                            }
                        } else if ("free".equals(type.toString())) {
                            int free_messages_count = (int) myChatSessionMap.get("free_messages_count");
                            free_messages_count ++;
                            myChatSessionMap.put("free_messages_count", free_messages_count);
                            Object initiatedByPaid = myChatSessionMap.get("initiated_by_paid");
                            if (initiatedByPaid == null) {
                                initiatedByPaid = false;
                                myChatSessionMap.put("initiated_by_paid", initiatedByPaid);
                            }
                        }
                    }
                    startChatSessionDisposable();
                }

            }
        }
    }

    /**
     * A server check gates the private-image dialog; on failure only the server's message is
     * toasted. The success parameter name shadows the field and is unused.
     */
    private void userCanAccept(MyISiMimageAction action, String userId ) {
        HashMap<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("userId", userId);
        HttpHelper.userCanAccept(paramsMap)
                .compose(bindToLifecycle())
                .subscribe(new RxObserver<Object>() {
                    @Override
                    protected void onSuccess(Object userEntity) {
                        showSiMiDia(action, userId);
                    }

                    @Override
                    protected void onFail(String errorCode, String errorMsg) {
                        ToastUtil.showToast(errorMsg);
                    }
                });
    }

    private void showSiMiDia(MyISiMimageAction action,String userId){
        SendMySiMiImageDialog sendMySiMiImageDialog=SendMySiMiImageDialog.Companion.newInstance(userId);
        sendMySiMiImageDialog.setOnSendListener(new Function2<File, SendPrivateInfoEntity, Unit>() {
            @Override
            public Unit invoke(File file, SendPrivateInfoEntity bean) {
                // userSendedMsg is checked when the user confirms sending, not when the dialog
                // opens, so a message that arrives meanwhile lets the send through.
                if(!userSendedMsg){
                    ToastUtil.showToast("You must wait for the user to send you a message before you can send a private message to the user");
                    return null;
                }
                IMMessage message = MessageBuilder.createImageMessage(action.getAccount(), action.getSessionType(), file, file.getName());
                // The image carries "extensionType" = "privateMsg", plus the dialog's
                // SendPrivateInfoEntity as a JSON string under "data" when one is supplied; it is
                // sent with a null second argument.
                Map<String, Object> remoteExtension = new HashMap<>();
                remoteExtension.put("extensionType", "privateMsg");
                if(bean!=null){
                    remoteExtension.put("data",new Gson().toJson(bean));
                }
                message.setRemoteExtension(remoteExtension);
                action.sendMessage(message, null);
                return null;
            }
        });
        sendMySiMiImageDialog.showAllowingStateLoss(getSupportFragmentManager(),"");
    }

    /**
     * 私信后增加任务积分接口
     *
     * @param type 6 发送消息 7 收到消息
     */
    private void msgAfterIntegeral(int type, String yxAccid) {
        // Fire-and-forget task-points request bound to the lifecycle; success is ignored and
        // failures only toast the server message.
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("type", type);
        paramsMap.put("yxAccid", yxAccid);
        com.dorrono.livehot.http.HttpHelper.msgAfterIntegeral(paramsMap)
                .compose(bindToLifecycle())
                .subscribe(new RxObserver<Object>() {
                    @Override
                    protected void onSuccess(Object userEntity) {

                    }

                    @Override
                    protected void onFail(String errorCode, String errorMsg) {
                        ToastUtil.showToast(errorMsg);
                    }
                });
    }

    @Override
    protected int getContentViewId() {
        return com.dorrono.hily.R.layout.activity_nim_message;
    }

    @Override
    protected void initToolBar() {
        // These views must be bound before requestUserDetail's callback and setMyTitle touch them.
        titleView = findViewById(com.dorrono.hily.R.id.tv_title);
        ivActiveTycoon = findViewById(com.dorrono.hily.R.id.iv_active_tycoon);
        ivVip = findViewById(com.dorrono.hily.R.id.iv_vip);
        ivBack = findViewById(com.dorrono.hily.R.id.iv_back);
        ivUserIcon = findViewById(com.dorrono.hily.R.id.iv_user_icon);
        // Routing the arrow through onBackPressed keeps the round report for both exits in one
        // place.
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @Override
    public void loadData() {
        super.loadData();
    }

    /**
     * currentPoints is the peer session's point total from getMessagePoint, raised locally per pay
     * or free message and replaced by settlement totals; pointInfoList holds the thresholds;
     * payMsgCount counts paid incoming messages for this screen and is never reset.
     */
    int currentPoints;
    List<PayMsgPointTaskEntity> pointInfoList;
    int payMsgCount;
    private void checkPayMsg(IMMessage msg) {
        // Until getMessagePoint has delivered a non-empty threshold list, incoming messages are
        // not added to points or to the round counts.
        if (pointInfoList == null || pointInfoList.isEmpty()) {
            return;
        }
        if (!ImMsgUtils.INSTANCE.isExcludeMsg(msg)) {
            // Opens a round if none is open, so the totals below have somewhere to land.
            if (myChatSessionMap.get("session_id") == null) {
                resetChatSessionMap();
            }
            if (myChatSessionMap.get("session_id") != null) {
                int currentCount = (int) myChatSessionMap.get("total_messages_count");
                currentCount = currentCount + 1;
                myChatSessionMap.put("total_messages_count", currentCount);
            }
        }


        Map<String, Object> remoteExtent = msg.getRemoteExtension();
        if (remoteExtent != null) {
            Object type = remoteExtent.get("msgType");
            if (type != null) {
                if ("pay".equals(type.toString())) {
                    payMsgCount++;
                    // From the tenth paid message on, the tip is saved locally at most once per
                    // day per session; days compare "yyyy-MM-dd" strings in the device's default
                    // zone, and Locale.US keeps the digits ASCII.
                    if (payMsgCount >= 10) {
                        String payMsgMoreTenTipTime = AppCache.getInstance().getPayMsgMoreTenTipTime(sessionId);
                        String todayStr = TimeUtils.millis2String(TimeUtils.getNowMills(), new SimpleDateFormat("yyyy-MM-dd", Locale.US));
                        if (!TextUtils.equals(todayStr, payMsgMoreTenTipTime)) {
                            IMMessage imMessage = MessageBuilder.createTipMessage(sessionId, SessionTypeEnum.P2P);
                            imMessage.setContent(getString(com.dorrono.hily.R.string.More_messages_from_him_unlock_extra_diamonds));
                            imMessage.setStatus(MsgStatusEnum.success);
                            NIMClient.getService(MsgService.class).saveMessageToLocal(imMessage, true);
                            AppCache.getInstance().setPayMsgMoreTenTipTime(sessionId, todayStr);
                        }
                    }

                    // The per-message award is an integer string in preferences; with 40 points
                    // and "5" stored, currentPoints becomes 45 and the threshold check in
                    // setPayMsgPointData runs.
                    String pointsStr = SPUtils.getInstance().getString("pay_msg_points");
                    if (!TextUtils.isEmpty(pointsStr)) {
                        LogUtils.d("付费消息pay：" + pointsStr);
                        int points = Integer.parseInt(pointsStr);
                        currentPoints = currentPoints + points;
                        setPayMsgPointData(true, currentPoints, pointInfoList);
                    }
                    if (!ImMsgUtils.INSTANCE.isExcludeMsg(msg)) {
                        if (myChatSessionMap.get("session_id") != null) {
                            int currentCount = (int) myChatSessionMap.get("paid_messages_count");
                            currentCount = currentCount + 1;
                            myChatSessionMap.put("paid_messages_count", currentCount);
                            Object initiatedByPaid = myChatSessionMap.get("initiated_by_paid");
                            if (initiatedByPaid == null) {
                                initiatedByPaid = true;
                                myChatSessionMap.put("initiated_by_paid", initiatedByPaid);
                            }
                        }
                    }
                } else if ("free".equals(type.toString())) {
                    String pointsStr = SPUtils.getInstance().getString("free_msg_points");
                    if (!TextUtils.isEmpty(pointsStr)) {
                        LogUtils.d("付费消息free：" + pointsStr);
                        int points = Integer.parseInt(pointsStr);
                        currentPoints = currentPoints + points;
                        setPayMsgPointData(true, currentPoints, pointInfoList);
                    }
                    // Same round accounting as the paid branch, except a free message that opens
                    // the round records initiated_by_paid as false.
                    if (!ImMsgUtils.INSTANCE.isExcludeMsg(msg)) {
                        if (myChatSessionMap.get("session_id") != null) {
                            int currentCount = (int) myChatSessionMap.get("free_messages_count");
                            currentCount = currentCount + 1;
                            myChatSessionMap.put("free_messages_count", currentCount);
                            Object initiatedByPaid = myChatSessionMap.get("initiated_by_paid");
                            if (initiatedByPaid == null) {
                                initiatedByPaid = false;
                                myChatSessionMap.put("initiated_by_paid", initiatedByPaid);
                            }
                        }
                    }
                }
            }
           
        }
        // Restarts the round timeout for every message past the list check, including ones without
        // a msgType.
        startChatSessionDisposable();
    }


    /**
     * Bound only by initPayMsg; setPayMsgPointData is safe to use them because pointInfoList is
     * only filled by the request chain that initPayMsg starts.
     */
    private View viewPayMsgTotal;
    private View viewPayMsgProgress;
    private RecyclerView rvPayMsgTask;
    PaidMsgTaskAdapter paidMsgTaskAdapter = new PaidMsgTaskAdapter();
    private View llRecord;

    private void initPayMsg() {
        // Same exclusions as queryUserSended, so these sessions have no point views, no tip and no
        // point requests.
        if (CommonApp.isProxyUser) {
            return;
        }
        if (DataCache.getInstance().getCustomerServices().contains(sessionId) || DataCache.getInstance().isSysMsg(sessionId)) {
            return;
        }
        viewPayMsgTotal = findViewById(com.dorrono.hily.R.id.viewPayMsgTotal);
        viewPayMsgProgress = findViewById(com.dorrono.hily.R.id.viewPayMsgProgress);
        rvPayMsgTask = findViewById(com.dorrono.hily.R.id.rvPayMsgTask);
        rvPayMsgTask.setAdapter(paidMsgTaskAdapter);
        llRecord = findViewById(com.dorrono.hily.R.id.llRecord);
        llRecord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickMoreUtils.isFastClick()) {
                    PayMsgPointRecordDialog.Companion.newInstance(sessionId).show(getSupportFragmentManager(), "");
                }
            }
        });

        // The entry tip is shown at most once per day per session and only on screen, unlike the
        // ten-message tip, which is saved. The date is stored even when the panel is null, so a
        // skipped tip is not retried that day.
        String payMsgEnterTipTime = AppCache.getInstance().getPayMsgEnterTipTime(sessionId);
        String todayStr = TimeUtils.millis2String(TimeUtils.getNowMills(), new SimpleDateFormat("yyyy-MM-dd", Locale.US));
        if (!TextUtils.equals(todayStr, payMsgEnterTipTime)) {
            IMMessage imMessage = MessageBuilder.createTipMessage(sessionId, SessionTypeEnum.P2P);
            imMessage.setContent(getString(com.dorrono.hily.R.string.Chat_to_earn_rewards_start_chatting_now));
            imMessage.setStatus(MsgStatusEnum.success);
            AppCache.getInstance().setPayMsgEnterTipTime(sessionId, todayStr);
            if (messageFragment != null) {
                if (messageFragment.messageListPanel != null) {
                    List<IMMessage> list = new ArrayList<>();
                    list.add(imMessage);
                    messageFragment.messageListPanel.onlyAddMessageOnUi(list);
                }
            }
        }

        // Claims any pending box first; that request always ends by calling getMessagePoint, which
        // loads the totals and thresholds.
        treasurePointBox();
    }

    /**
     * 付费消息查询奖励接口
     */
    private void getMessagePoint() {
        // Replaces both totals and thresholds, then redraws with isTreasureBox false, which stops
        // the claim-then-refetch chain from looping.
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("userYxAccid", sessionId);
        com.dorrono.livehot.http.HttpHelper.getMessagePoint(paramsMap)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new RxObserver<PayMsgPointBoxEntity>() {
                    @Override
                    protected void onSuccess(PayMsgPointBoxEntity map) {
                        if (map != null) {

                            NIMMessageActivity.this.currentPoints = map.getAnchorPoint();
                            NIMMessageActivity.this.pointInfoList = map.getPointInfoList();
                            setPayMsgPointData(false, NIMMessageActivity.this.currentPoints, NIMMessageActivity.this.pointInfoList);
                        }
                    }

                    @Override
                    protected void onFail(String errorCode, String errorMsg) {

                    }
                });
    }

    private void setPayMsgPointData(boolean isTreasureBox, int currentPoints, List<PayMsgPointTaskEntity> pointInfoList) {
        if (pointInfoList == null || pointInfoList.isEmpty()) {
            return;
        }
        // Scans the adapter's current list, which is still the previous data because setList runs
        // later, from the end for the highest threshold reached. With thresholds 100, 200 and 300
        // and 250 points, index 1 matches and a claim is requested.
        if (isTreasureBox) {
            int treasureIndex = -1;
            List<PayMsgPointTaskEntity> paidMsgTaskEntities = paidMsgTaskAdapter.getData();
            for (int i = paidMsgTaskEntities.size() - 1; i >= 0; i--) {
                PayMsgPointTaskEntity payMsgPointTaskEntity = paidMsgTaskEntities.get(i);
                if (currentPoints >= payMsgPointTaskEntity.getPoints()) {
                    treasureIndex = i;
                    break;
                }
            }
            if (treasureIndex != -1) {
                treasurePointBox();
            }
        }

        List<PayMsgPointTaskEntity> newlist = PayMsgHelper.Companion.getInstance().filterData(currentPoints, pointInfoList);
        // Falls back to the last three thresholds when filtering leaves fewer than three; with
        // five thresholds and one filtered, items 3 to 5 are shown. subList is a view backed by
        // pointInfoList.
        if (newlist.size() < 3) {
            if (pointInfoList.size() > 3) {
                newlist = pointInfoList.subList(pointInfoList.size() - 3, pointInfoList.size());
            } else {
                newlist = pointInfoList;
            }
        }

        paidMsgTaskAdapter.setList(newlist);
        if (!newlist.isEmpty()) {
            findViewById(com.dorrono.hily.R.id.llPayMsg).setVisibility(View.VISIBLE);
            // The guide is skipped in half-screen mode, but the bar, list and progress width are
            // still updated.
            if (!halfScreen) {
                PayMsgHelper.Companion.getInstance().showPayMsgGuide(this, findViewById(com.dorrono.hily.R.id.llPayMsg), llRecord);
            }
            PayMsgHelper.Companion.getInstance().setProgressWidth(viewPayMsgTotal, viewPayMsgProgress, currentPoints, newlist);
        }
    }

    private void treasurePointBox() {
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("userYxAccid", sessionId);
        com.dorrono.livehot.http.HttpHelper.treasurePointBox(paramsMap)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new RxObserver<Map<String, Object>>() {
                    @Override
                    protected void onSuccess(Map<String, Object> map) {
                        // getMessagePoint runs on failure and on every response. The dialog
                        // appears only for a positive amount.
                        if (map != null) {
                            // Integer.parseInt expects deleteZeroUtil's output to be whole-number
                            // text; a positive amount also records an analytics event before the
                            // congratulation dialog.
                            String diamondStr = OtherUtil.deleteZeroUtil(map.get("diamond") + "");
                            String userId = NIMMessageActivity.this.userEntity != null ? (NIMMessageActivity.this.userEntity.getUserId() + "") : "";
                            int diamond = Integer.parseInt(diamondStr);
                            getMessagePoint();
                            if (diamond > 0) {
                                ThinkingPonitEvent.payMsgDia(diamond, userId, sessionId);
                                CommonDialog.Companion.newInstance(
                                        getString(com.dorrono.hily.R.string.Congratulations),
                                        getString(com.dorrono.hily.R.string.Unlocked_the_achievement_received_x_diamonds, diamondStr),
                                        "", getString(com.dorrono.hily.R.string.get)
                                ).isSingleButtonMode(true).show(getSupportFragmentManager(), "");
                            }
                        } else {
                            getMessagePoint();
                        }
                    }

                    @Override
                    protected void onFail(String errorCode, String errorMsg) {
                        getMessagePoint();
                    }
                });
    }


    // ========== 回复积分结算 ==========

    private void trySettleReplyPoints(final IMMessage message) {
        // Analytics use the round's id when a round is open, otherwise the IM session id.
        String session_id = sessionId;
        if (myChatSessionMap.get("session_id") != null) {
            session_id = myChatSessionMap.get("session_id").toString();
        }
        final String finalSession_id = session_id;


        if (lastNoReplyUserMsg == null) {
            // 没有待结算的用户消息，也要上报当前发送的消息
            if (messageFragment != null && messageFragment instanceof NimMessageFragment) {
                ((NimMessageFragment) messageFragment).uploadInteractSendPoint(message, 0.0, finalSession_id);
            }
            return;
        }

        // 检查用户消息是否为付费消息
        Map<String, Object> ext = lastNoReplyUserMsg.getRemoteExtension();
        int isPay = 0;
        String msgType = "";
        if (ext != null) {
            isPay = safeParseInt(ext.get("isPay"));
            Object msgTypeObj = ext.get("msgType");
            if (msgTypeObj != null) {
                msgType = msgTypeObj.toString();
            }
        }
        // When the pending message is not paid, nothing is settled or uploaded for this send, and
        // the pending message stays set.
        if (isPay != 1) {
            // 用户消息不是付费消息，不结算
            return;
        }

        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("userYxAccid", sessionId);
        paramsMap.put("userMsgId", lastNoReplyUserMsg.getUuid());
        // Captured so the response can tell whether a newer incoming message replaced the field
        // while the request was in flight.
        final IMMessage settlingMsg = lastNoReplyUserMsg;
        paramsMap.put("msgType", msgType);

        com.dorrono.livehot.http.HttpHelper.settleReplyPoints(paramsMap)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new RxObserver<ReplyPointSettleEntity>() {
                    @Override
                    protected void onSuccess(ReplyPointSettleEntity result) {
                        // The settled user message is cleared on any successful response unless a
                        // newer one has replaced it, so one user message is settled at most once.
                        // Later replies take the zero-point path. On failure it is kept, and the
                        // next text or image reply tries again.
                        Double settledPoints = 0.0;
                        boolean stillPending = lastNoReplyUserMsg == settlingMsg;
                        if (stillPending) {
                            lastNoReplyUserMsg = null;
                        }
                        // Points are taken only when the server reports settled; the timer is
                        // cancelled only if no newer message has taken over, so a newer message
                        // keeps its own reminder.
                        if (result != null && Boolean.TRUE.equals(result.getSettled())) {
                            settledPoints = result.getPoints();
                            if (stillPending) {
                                cancelReplyRemindTimer();
                            }

                            // The server total replaces the local one and re-runs the threshold
                            // check, which may claim a box.
                            if (result.getCurrentTotalPoints() != null) {

                                currentPoints = result.getCurrentTotalPoints();
                                setPayMsgPointData(true, currentPoints, pointInfoList);
                            }
                        }
                        if (messageFragment != null && messageFragment instanceof NimMessageFragment) {
                            ((NimMessageFragment) messageFragment).uploadInteractSendPoint(message, settledPoints, finalSession_id);
                        }
                    }

                    @Override
                    protected void onFail(String errorCode, String errorMsg) {
                        LogUtils.e("settleReplyPoints failed: " + errorCode + " " + errorMsg);
                    }
                });
    }

    // ========== 15分钟未回复超时提醒 ==========

    private void startReplyRemindTimer() {
        LogUtils.d("启动15分钟超时提醒计时器:");
        LogUtils.d("启动15分钟超时提醒计时器replyRemindSent:" + replyTimeOutRemindSent);
        if (lastNoReplyUserMsg == null) {
            return;
        }
        // 检查消息是否为付费消息
        Map<String, Object> ext = lastNoReplyUserMsg.getRemoteExtension();
        int isPay = ext != null ? safeParseInt(ext.get("isPay")) : 0;
        if (isPay == 0) {
            return;
        }
        if (replyTimeOutRemindSent) {
            return;
        }
        // With the message at time T and the current time T plus 10 minutes, the delay is 300000
        // ms; a message older than 15 minutes is clamped to 0 and fires on the next main-loop
        // pass.
        long delayMillis = lastNoReplyUserMsg.getTime() + REPLY_REMIND_DELAY - System.currentTimeMillis();
        if (delayMillis < 0) {
            delayMillis = 0;
        }

        // Cancelling before the handler and runnable fields are replaced removes the previous
        // posting, so at most one reminder is pending.
        cancelReplyRemindTimer();
        LogUtils.d("启动15分钟超时提醒计时器 delayMillis: " +  delayMillis);
        replyRemindHandler = new Handler(getMainLooper());
        replyRemindRunnable = () -> {
            LogUtils.d("启动15分钟超时提醒计时器 ReplyRemind: timer fired, inserting tip");
            insertReplyRemindTip();
        };
        replyRemindHandler.postDelayed(replyRemindRunnable, delayMillis);
    }

    private void insertReplyRemindTip() {
        // The flag is set even when the panel is null, so a lost tip is not rescheduled; the tip
        // is shown on screen only.
        replyTimeOutRemindSent = true;

        IMMessage tipMessage = MessageBuilder.createTipMessage(sessionId, SessionTypeEnum.P2P);
        tipMessage.setContent(getString(com.dorrono.hily.R.string.reply_remind_tip));
        tipMessage.setStatus(MsgStatusEnum.success);
        if (messageFragment != null) {
            if (messageFragment.messageListPanel != null) {
                List<IMMessage> list = new ArrayList<>();
                list.add(tipMessage);
                messageFragment.messageListPanel.onlyAddMessageOnUi(list);
            }
        }
    }

    private void cancelReplyRemindTimer() {
        // The fields are left as they are; removing a runnable that already ran or was already
        // removed is harmless.
        if (replyRemindHandler != null && replyRemindRunnable != null) {
            replyRemindHandler.removeCallbacks(replyRemindRunnable);
        }
    }

    /**
     * 安全提取 Map 中的整数值，处理 Double 类型的反序列化问题
     */
    private int safeParseInt(Object obj) {
        // Gson delivers JSON numbers as Double, so 1.0 becomes 1; "1" also becomes 1, while null
        // or "abc" become 0.
        if (obj == null) return 0;
        if (obj instanceof Number) {
            return ((Number) obj).intValue();
        }
        try {
            return (int) Double.parseDouble(obj.toString());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    // ========== 首次会话引导提示 ==========

    /**
     * 检测到首次会话 + 第一条消息为付费消息时，插入提示消息引导用户快速回复获取双倍积分。
     * 只显示一次。
     */
    private void checkFirstSessionReplyTip(IMMessage message) {
        if (firstSessionTipShown) {
            return;
        }
        int isPay = 0;
        int isFirst = 0;
        Map<String, Object> ext = message.getRemoteExtension();
        if (ext != null) {
            isPay = safeParseInt(ext.get("isPay"));
            isFirst = safeParseInt(ext.get("isFirst"));
        }
        // Both flags must be 1, for example isPay 1.0 from the server and isFirst 1 added by
        // queryUserSended.
        if (isFirst == 1 && isPay == 1) {
            IMMessage imMessage = MessageBuilder.createTipMessage(sessionId, SessionTypeEnum.P2P);
            imMessage.setContent(getString(com.dorrono.hily.R.string.reply_fast_for_double_points));
            imMessage.setStatus(MsgStatusEnum.success);
            if (messageFragment != null) {
                if (messageFragment.messageListPanel != null) {
                    List<IMMessage> list = new ArrayList<>();
                    list.add(imMessage);
                    messageFragment.messageListPanel.onlyAddMessageOnUi(list);
                    firstSessionTipShown = true;
                }
            }
        }
    }

    /**
     * Registered and unregistered with the other observers, but ignores every notification.
     */
    private final Observer<CustomNotification> commandObserver = new Observer<CustomNotification>() {
        @Override
        public void onEvent(CustomNotification message) {
        }
    };


    /**
     * 刷新对方用户信息
     */
    private final UserInfoObserver userInfoObserver = new UserInfoObserver() {
        @Override
        public void onUserInfoChanged(List<String> accounts) {
            // Changes to other accounts are ignored; a change to the peer reloads the whole
            // profile and title.
            if (!accounts.contains(sessionId)) {
                return;
            }
            requestUserDetail();
        }
    };

    /**
     * 用户资料变更
     */
    private final ContactChangedObserver friendDataChangedObserver = new ContactChangedObserver() {

        @Override
        public void onAddedOrUpdatedFriends(List<String> accounts) {
        }

        @Override
        public void onDeletedFriends(List<String> accounts) {
        }

        @Override
        public void onAddUserToBlackList(List<String> account) {
        }

        @Override
        public void onRemoveUserFromBlackList(List<String> account) {
        }
    };


    /**
     * Does nothing here; being protected, a subclass can supply the display for onCreate and the
     * online-state observer.
     */
    protected void displayOnlineState() {

    }

    /**
     * Registered only when NimUIKit reports online state as enabled.
     */
    private final OnlineStateChangeObserver onlineStateChangeObserver = new OnlineStateChangeObserver() {
        @Override
        public void onlineStateChange(Set<String> accounts) {
            // 更新在线离线状态
            if (!accounts.contains(sessionId)) {
                return;
            }
            displayOnlineState();
        }
    };

    private final Callback<List<String>> callback = new CallbackWrapper<List<String>>() {
        @Override
        public void onSuccess(List<String> accounts) {
            // Assumes the cache already holds an event for the peer whenever the peer's account is
            // in the changed list.
            if (accounts.contains(sessionId)) {
                Event onlineState = OnlineStateEventCache.getOnlineState(NIMMessageActivity.this.sessionId);
                userEntity.setStatus(onlineState.getEventValue());
            }
        }
    };

    private final Observer<List<RecentContact>> recentContactObserver = new Observer<List<RecentContact>>() {
        @Override
        public void onEvent(List<RecentContact> recentContacts) {
            // Stops at the peer's entry and posts it only when its unread count is zero.
            for (RecentContact recentContact : recentContacts) {
                if (recentContact.getContactId().equals(sessionId)) {
                    if (recentContact.getUnreadCount() == 0) {
                        LiveEventBusHelper.post("event_observe_recentcontact", recentContact);
                    }
                    break;
                }
            }
        }
    };

    private void registerObservers(boolean register) {
        // Called with true in onCreate and false in onDestroy; the same observer instances are
        // passed both times so unregistering matches registering.
        NIMClient.getService(MsgServiceObserve.class).observeCustomNotification(commandObserver, register);
        NimUIKit.getUserInfoObservable().registerObserver(userInfoObserver, register);
        NimUIKit.getContactChangedObservable().registerObserver(friendDataChangedObserver, register);

        if (NimUIKit.enableOnlineState()) {
            NimUIKit.getOnlineStateChangeObservable().registerOnlineStateChangeListeners(onlineStateChangeObserver, register);
        }
        OnlineStateEventHelper.getInstance().registerOnlineStateChangeObserver(callback, register);
        NIMClient.getService(MsgServiceObserve.class).observeRecentContact(recentContactObserver, register);
    }

    private void setMyTitle(String otherNickName) {
        // The customer-service check wins over the system check; an ordinary peer with an empty
        // nickname shows the raw account id.
        if (DataCache.getInstance().getCustomerServices().contains(sessionId)) {
            titleView.setText(getString(com.dorrono.hily.R.string.administrator));
        } else if (DataCache.getInstance().isSysMsg(sessionId)) {
            titleView.setText(getString(com.dorrono.hily.R.string.system_information));
        } else {
            if (TextUtils.isEmpty(otherNickName)) {
                titleView.setText(sessionId);
            } else {
                titleView.setText(otherNickName);
            }
        }
    }

    /**
     * 初始化对方用户在线状态
     */
    private void fetchUserInfo() {
        NimUserInfoCache.getInstance().getUserInfoFromRemote(sessionId, new RequestCallbackWrapper<NimUserInfo>() {
            @Override
            public void onResult(int code, NimUserInfo result, Throwable exception) {
                // Requires code 200 and a result; the extension JSON is parsed with fastjson. The
                // cached online event is preferred over the extension's status, and subscribing to
                // the peer's events lets later changes reach the callback field.
                if (code == 200 && result != null) {
                    NIMUserInfoExt userInfoExt = JSONObject.parseObject(result.getExtension(), NIMUserInfoExt.class);
                    if (userInfoExt != null) {
                        Event onlineState = OnlineStateEventCache.getOnlineState(sessionId);
                        userEntity.setStatus(onlineState == null ? userInfoExt.getOnlineStatus() : onlineState.getEventValue());
                        OnlineStateEventHelper.getInstance().subscribeOnlineStateEvent(Collections.singletonList(userEntity.getYxAccid()));
                    }
                }
            }
        });
    }

    private void requestUserDetail() {
        HashMap<String, Object> paramMap = new HashMap<>(1);
        paramMap.put("yxAccid", sessionId);
        com.dorrono.livehot.http.HttpHelper.requestUserDetail(paramMap)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new RxObserver<UserEntity>() {
                    @Override
                    protected void onSuccess(UserEntity user) {
                        // Fields are copied into the existing entity instead of replacing it, so
                        // the fragment and earlier getUserEntity callers see the update.
                        userEntity.setIcon(user.getIcon());
                        userEntity.setUserId(user.getUserId());
                        userEntity.setNickname(user.getNickname());
                        userEntity.setUserType(user.getUserType());
                        userEntity.setVideoPrice(user.getVideoPrice());
                        userEntity.setUserLevel(user.getUserLevel());
                        userEntity.setVipExpireTime(user.getVipExpireTime());
                        userEntity.setActiveTycoon(user.isActiveTycoon());
                        if (ivActiveTycoon != null) {
                            ivActiveTycoon.setVisibility(user.isActiveTycoon() ? View.VISIBLE : View.GONE);
                        }
                        if (user.isActiveTycoon()) {
                            ThinkingPonitEvent.hTycoonTagShow(
                                    LoginHelper.get().getLoginEntity() == null ? "" : String.valueOf(LoginHelper.get().getLoginEntity().getUserId()),
                                    "",
                                    String.valueOf(user.getUserId()),
                                    "im_chat"
                            );
                            // Cache targetUserId for this session.
                            TycoonImSendPendingManager.INSTANCE.fillTargetUserId(
                                    sessionId,
                                    String.valueOf(user.getUserId())
                            );
                        }
                        userEntity.setLevelName(user.getLevelName());
                        userEntity.setTotalNum(user.getTotalNum());
                        // The VIP badge is only ever made visible here; a later response with an
                        // expired VIP does not hide it.
                        if (user.getVipExpireTime() > 0 && TimeUtils.getNowMills() < user.getVipExpireTime()) {
                            if (ivVip != null) ivVip.setVisibility(View.VISIBLE);
                        }
                        ImageLoader.load(ivUserIcon, user.getIcon(), com.dorrono.hily.R.drawable.ic_default_avatar);
                        if (IntimacyConfigHelper.INSTANCE.isShowIntimacy()) {
                            // The upgrade check runs before the fragment's progress bar is bound,
                            // and both only when intimacy display is enabled.
                            checkIntimacyUpgradeAlert(user.getIntimacyExperienceValue(), user.getUpNeddExperienceValue(), user.getIntimacyGift());

                            if (messageFragment != null) {
                                messageFragment.bindIntimacyProgress(user.getIntimacyLevel(), user.getIntimacyExperienceValue(), user.getUpNeddExperienceValue());
                            }
                        }
                        // The fragment receives the entity only after all fields are copied.
                        if (messageFragment != null && messageFragment instanceof NimMessageFragment) {
                            ((NimMessageFragment) messageFragment).setUserEntity(userEntity);
                        }
                        NIMMessageActivity.this.otherNickName = user.getNickname();
                        setMyTitle(NIMMessageActivity.this.otherNickName);
                        // 保存昵称到本地会话数据
                        RecentContact recentContact = NIMClient.getService(MsgService.class)
                                .queryRecentContact(sessionId, SessionTypeEnum.P2P);
                        if (recentContact != null) {
                            // Merges the nickname and tycoon flag into the recent contact's
                            // existing extension keys before saving it.
                            Map<String, Object> extension = recentContact.getExtension();
                            if (extension == null) {
                                extension = new HashMap<>();
                            }
                            extension.put("otherNickName", NIMMessageActivity.this.otherNickName);
                            extension.put("activeTycoon", user.isActiveTycoon());
                            recentContact.setExtension(extension);
                            NIMClient.getService(MsgService.class).updateRecent(recentContact);
                        }
                    }

                    @Override
                    protected void onFail(String errorCode, String errorMsg) {

                        // Failure still sets a title: the fixed title for special sessions,
                        // otherwise the raw account id.
                        setMyTitle("");

                    }
                });

    }

    private void showIntimacyUpgradeAlertDialog(long giftId, String needPrice, String giftImgUrl) {
        // The dialog is shown once, but the fragment's gift tip is set on every call.
        if (!isShowIntimacyUpgradeAlertDialog) {
            new IntimacyUpgradeAlertDialog(giftId, needPrice, giftImgUrl).show(getSupportFragmentManager(), "");
            isShowIntimacyUpgradeAlertDialog = true;
        }
        if (messageFragment != null) {
            messageFragment.isShowIntimacyGiftTip(true);
        }
    }

    private void onIncreaseIntimacy(IntimacyEntity entity, int autoShow) {
        // Events for other peers are ignored. With 900 of 1000 experience the check fails and the
        // gift tip is hidden; at 1000 of 1000 with a gift, the alert path shows it.
        if (!TextUtils.equals(entity.getUserYxId(), sessionId)) {
            return;
        }
        if (messageFragment != null) {
            messageFragment.updateIntimacyStatus(entity, autoShow);
        }
        boolean isIntimacyUpgradeAlert = checkIntimacyUpgradeAlert(entity.getExperienceValue(), entity.getUpNeddExperienceValue(), entity.getGift());
        if (!isIntimacyUpgradeAlert) {
            if (messageFragment != null) {
                messageFragment.isShowIntimacyGiftTip(false);
            }
        }
    }

    private boolean checkIntimacyUpgradeAlert(long experienceValue, long upNeddExperienceValue, IntimacyGift gift) {
        // A reached threshold without a gift returns false, so no dialog appears and the caller
        // hides the tip.
        if (experienceValue >= upNeddExperienceValue && gift != null) {
            showIntimacyUpgradeAlertDialog(gift.getId(), gift.getGiftPrice(), gift.getGiftSmallImg());
            return true;
        }
        return false;
    }

    public UserEntity getUserEntity() {
        return userEntity;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling first stops a pending reminder from writing to the destroyed fragment's
        // panel.
        cancelReplyRemindTimer();
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        if (effectPlayManager != null) {
            effectPlayManager.destroy();
        }
        registerObservers(false);
        if ( userSendedMsgDisposable != null ) {
            userSendedMsgDisposable.dispose();
        }
        stopChatSessionDisposable();
        // Runs last, after cleanup, so the leave event carries the final incoming and sent counts.
        hMsgLeave();
    }

    /**
     * -1 means the timer is not running; onResume sets it once and onPause never resets it, so
     * from a resume at 0 ms to destroy at 150000 ms the time reported is 150000 ms.
     */
    private long startTime = -1;
    public void hMsgLeave() {
        if (userEntity != null && userEntity.getUserId() > 0) {
            long time = System.currentTimeMillis() - startTime;
            // Only reported once a userId is known; the shared path key is then cleared and the
            // timer reset.
            ThinkingPonitEvent.hMsgLeave(ThinkingPonitEventKey.H_MSG_LEAVE_PATH, time, userEntity.getUserId() + "", ThinkingPonitEventKey.H_MSG_LEAVE_ISUNREAD, incomingCount, sendCount);
            ThinkingPonitEventKey.H_MSG_LEAVE_PATH = "";
            startTime = -1;
        }
    }
    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (startTime == -1) {
            startTime = System.currentTimeMillis();
        }
    }

    private void enterPartyRoom(String roomId) {
        checkNeedPartyRoomPassword(roomId);
    }

    private void checkNeedPartyRoomPassword(final String roomId) {
        // Joining is refused while a live or party session is active, with a toast that tells
        // whether the invite is for the current room.
        if (!LibApp.isLiveing && !LibApp.isPartying) {
            PartyRoomInfo roomInfo = PartyRoomDataManager.Companion.getRoomInfo();
            // A minimized window for the same room is reopened directly, without a network check
            // or password.
            if (LibApp.isShowPartyRoomFloatWindow && roomInfo != null && roomInfo.getId().equals(roomId)) {
                PartyRoomMinimizeHelper.INSTANCE.destroyFloatWindow(false, null);
                PartyRoomActivity.start(NIMMessageActivity.this, roomInfo, "invite_msg");
                return;
            }
            showLoading();
            com.dorrono.partyroom.http.HttpHelper.checkNeedPartyRoomPasswordRx(roomId)
                    .compose(bindUntilEvent(ActivityEvent.DESTROY))
                    .subscribe(new RxObserver<Boolean>() {
                        @Override
                        protected void onSuccess(Boolean isNeedPwd) {
                            hideLoading();
                            if (isNeedPwd) {
                                showEnterPartyRoomPwdDialog(roomId);
                            } else {
                                // The float window is torn down before the room activity starts,
                                // through the callback passed to destroyFloatWindow.
                                PartyRoomMinimizeHelper.INSTANCE.destroyFloatWindow(
                                        true,
                                        () -> {
                                            PartyRoomActivity.start(NIMMessageActivity.this, roomId, "invite_msg");
                                            return null;
                                        }
                                );
                            }
                        }

                        @Override
                        protected void onFail(String errorCode, String errorMsg) {
                            hideLoading();
                            ToastUtil.showToast(errorMsg);
                        }
                    });

        } else {
            if (roomId.equals(LibApp.partyRoomId)) {
                ToastUtil.showToast(com.dorrono.hily.R.string.you_re_currently_in_this_room);
            } else {
                ToastUtil.showToast(com.dorrono.hily.R.string.please_leave_your_current_room_to_join_the_party_room);
            }
        }
    }

    private void showEnterPartyRoomPwdDialog(final String roomId) {
        EnterPartyRoomPwdDialog enterPartyRoomPwdDialog = EnterPartyRoomPwdDialog.Companion.newInstance(false);
        // The dialog is passed on so the request can dismiss it on success or show an error inside
        // it.
        enterPartyRoomPwdDialog.setCallBack(new Function1<String,  Unit>() {

            @Override
            public Unit invoke(String password) {
                requestEnterPartyRoom(roomId, password, enterPartyRoomPwdDialog);
                return null;
            }
        });
        enterPartyRoomPwdDialog.show(getSupportFragmentManager(), "");
    }

    private void requestEnterPartyRoom(String roomId, String password, EnterPartyRoomPwdDialog enterPartyRoomPwdDialog) {
        showLoading();
        com.dorrono.partyroom.http.HttpHelper.enterPartyRoomRx(roomId, password)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new RxObserver<PartyRoomInfo>() {
                    @Override
                    protected void onSuccess(PartyRoomInfo partyRoomInfo) {
                        KeyboardUtils.hideSoftInput(NIMMessageActivity.this);
                        enterPartyRoomPwdDialog.dismiss();
                        hideLoading();
                        PartyRoomMinimizeHelper.INSTANCE.destroyFloatWindow(
                                true,
                                () -> {
                                    PartyRoomActivity.start(NIMMessageActivity.this, partyRoomInfo, "invite_msg");
                                    return null;
                                }
                        );
                    }

                    @Override
                    protected void onFail(String errorCode, String errorMsg) {
                        hideLoading();
                        // A wrong password keeps the dialog open with the server message; any
                        // other error toasts and clears the dialog's error text.
                        if (ErrorStatus.PARTY_ROOM_PASSWORD_ERROR.equals(errorCode)) {
                            enterPartyRoomPwdDialog.setWrongMsg(errorMsg);
                        } else {
                            ToastUtil.showToast(errorMsg);
                            enterPartyRoomPwdDialog.setWrongMsg("");
                        }
                    }
                });
    }

    public void showLoading() {
        // Double-checked creation makes one dialog per activity; the show is posted to the UI
        // thread so any thread can call this.
        if (isDestroyedCompatible()) {
            return;
        }
        if (loadingDialog == null) {

            synchronized (this) {
                if (loadingDialog == null) {
                    loadingDialog = new LoadingDialog(this);
                }
            }

        }
        runOnUiThread(() -> loadingDialog.show());
    }

    public void hideLoading() {
        // hide() keeps the dialog instance for reuse; onDestroy dismisses it.
        if (loadingDialog != null) {
            loadingDialog.hide();
        }
    }
}
