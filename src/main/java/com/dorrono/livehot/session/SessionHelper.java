/*
 * Connects the app's chat layer to the NIM SDK and its UIKit. init() registers the custom
 * attachment parser, the message view holders, the avatar-click listener, the forward and revoke
 * filters, and a revoke observer. It also installs the P2P chat and recent-list customizations and
 * two observers: one for received messages and one for message status. Both observers keep a
 * per-contact extension map and save it in two places: the SDK recent contact and AppCache. The
 * map holds send and receive flags, an interaction round counter and a "sended" marker.
 * Alternating sends and receives advance the counter and eventually trigger a server intimacy
 * request. unRegister() removes only the two observers.
 */
package com.dorrono.livehot.session;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.StringUtils;
import com.google.gson.Gson;
import com.dorrono.common.app.CommonApp;
import com.dorrono.common.db.partyroom.InviteJoinPartyRoom;
import com.dorrono.common.db.partyroom.InviteJoinPartyRoomRepository;
import com.dorrono.common.entity.LoginEntity;
import com.dorrono.common.helper.LoginHelper;
import com.dorrono.common.http.RxObserver;
import com.dorrono.common.nim.NIMUserInfoExt;
import com.dorrono.hily.R;
import com.dorrono.library.helper.IntimacyConfigHelper;
import com.dorrono.library.helper.LiveEventBusHelper;
import com.dorrono.library.utils.AppCache;
import com.dorrono.library.utils.BaseListener;
import com.dorrono.library.utils.DataCache;
import com.dorrono.library.utils.LogUtils;
import com.dorrono.livehot.http.HttpHelper;
import com.dorrono.livehot.page.activity.UserInfoActivity;
import com.dorrono.livehot.session.action.AVChatAction;
import com.dorrono.livehot.session.action.GiftAction;
import com.dorrono.livehot.session.extension.CpRankRewardAttachment;
import com.dorrono.livehot.session.extension.CustomAttachParser;
import com.dorrono.livehot.session.extension.CustomAttachmentType;
import com.dorrono.livehot.session.extension.GiftAttachment;
import com.dorrono.livehot.session.extension.IntimacyTipsAttachment;
import com.dorrono.livehot.session.extension.InviteJoinPartyRoomAttachment;
import com.dorrono.livehot.session.extension.MyNetCallAttachment;
import com.dorrono.livehot.session.extension.NewGiftAttachment;
import com.dorrono.livehot.session.extension.VirtualItemAttachment;
import com.dorrono.livehot.session.viewholder.CpRankRewardMsgViewHolder;
import com.dorrono.livehot.session.viewholder.IntimacyTipsMsgViewHolder;
import com.dorrono.livehot.session.viewholder.InviteJoinPartyRoomViewHolder;
import com.dorrono.livehot.session.viewholder.MsgViewHolderGift;
import com.dorrono.livehot.session.viewholder.MyMsgViewHolderNertcCall;
import com.dorrono.livehot.session.viewholder.VirtualItemViewHolder;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.api.model.recent.RecentCustomization;
import com.netease.nim.uikit.api.model.session.SessionCustomization;
import com.netease.nim.uikit.api.model.session.SessionEventListener;
import com.netease.nim.uikit.api.wrapper.NimMessageRevokeObserver;
import com.netease.nim.uikit.business.session.actions.BaseAction;
import com.netease.nim.uikit.business.session.module.CustomProxy;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderTip;
import com.netease.nim.uikit.impl.customization.DefaultRecentCustomization;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.LocalAntiSpamResult;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.robot.model.RobotAttachment;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds only static members. Its state lives in static fields that are set lazily, either from
 * init() or on first use.
 */
public class SessionHelper {

    /**
     * A single shared instance. applyTopExpireIfNeeded uses it only to serialize the sticky-top
     * info map to JSON.
     */
    private static final Gson GSON = new Gson();

    /**
     * Because this is a compile-time true, checkLocalAntiSpam always asks the SDK to check the
     * message.
     */
    public static final boolean USE_LOCAL_ANTISPAM = true;

    /**
     * 初始化会话相关功能
     */
    public static void init() {
        // 注册自定义消息附件解析器
        NIMClient.getService(MsgService.class).registerCustomAttachmentParser(new CustomAttachParser());
        // 注册各种扩展消息类型的显示ViewHolder
        registerViewHolders();
        // 设置会话中点击事件响应处理
        setSessionListener();

        // 注册消息转发过滤器
        registerMsgForwardFilter();
        // 注册消息撤回过滤器
        registerMsgRevokeFilter();
        // 注册消息撤回监听器
        registerMsgRevokeObserver();
        // 监听消息
        observeReceiveMessage(true);
        //监听消息状态
        observeMsgStatus(true);

        // Built once by getP2pCustomization and reused on later init() calls.
        NimUIKit.setCommonP2PSessionCustomization(getP2pCustomization());

        NimUIKit.setRecentCustomization(getRecentCustomization());
    }

    /**
     * Passes false with the same cached observer instances that init() registered. The parser,
     * filters, listener and revoke observer set up in init() all stay in place.
     */
    public static void unRegister() {
        observeReceiveMessage(false);
        observeMsgStatus(false);
    }

    /**
     * Kept in a static field so that the register call from init() and the unregister call from
     * unRegister() receive the same object.
     */
    private static Observer<List<IMMessage>> receiveMessageObserver;

    private static void observeReceiveMessage(boolean register) {
        // Created on first use, whether that comes from registering or unregistering, and never
        // replaced afterwards.
        if (receiveMessageObserver == null) receiveMessageObserver = new Observer<List<IMMessage>>() {
            @Override
            public void onEvent(List<IMMessage> messages) {
                LogUtils.d("消息变化：observeReceiveMessage收到消息");
                // When nobody is logged in, the whole batch is dropped without touching any recent
                // contact.
                LoginEntity mLoginEntity = LoginHelper.get().getLoginEntity();
                if (mLoginEntity == null) {
                    return;
                }
                // Each message is handled on its own and in delivery order. State written for one
                // message is visible to the next through AppCache.
                for (IMMessage it : messages) {
                    handleReceivedMessage(mLoginEntity, it);
                }
            }
        };
        NIMClient.getService(MsgServiceObserve.class).observeReceiveMessage(receiveMessageObserver, register);
    }

    /**
     * Handles one received message: it runs the remote-extension side effects, updates the
     * contact's extension map with nickname, received and gift flags and the intimacy rounds, and
     * saves that map. The save is either immediate or deferred until a server check of the peer
     * completes. Outgoing party-room invites are also recorded here.
     */
    private static void handleReceivedMessage(LoginEntity mLoginEntity, IMMessage it) {
        MsgService msgService = NIMClient.getService(MsgService.class);
        // The contact is always looked up as P2P. When the SDK has no recent contact for the
        // session, nothing below runs, including the party-room invite recording at the end.
        RecentContact recentContact = msgService.queryRecentContact(it.getSessionId(), SessionTypeEnum.P2P);
        if (recentContact == null) {
            return;
        }
        Map<String, Object> ext = recentContact.getExtension();
        // A contact that has never been given an extension starts with an empty map. The keys
        // written below then create its state.
        if (ext == null) {
            ext = new HashMap<>();
        }
        Map<String, Object> remotePush = it.getRemoteExtension();
        if (remotePush != null) {
            // This runs before the group-send check, so the refresh event can fire even for a
            // message that returns early below.
            handleAgentRechargeRefreshIfNeeded(remotePush);
            if (isGroupSendMessage(remotePush)) {
                return;
            }
            applyTopExpireIfNeeded(it, remotePush, msgService);
            // Only tip-type messages take part in weak-tip deduplication.
            if (it.getMsgType() == MsgTypeEnum.tip) {
                handleWeakTipMessage(it, remotePush, msgService);
            }
        }
        MsgAttachment att = it.getAttachment();
        // Records the sender's nickname unless it equals the logged-in user's nickname.
        // getNickname() must not be null here, or this line throws.
        if (!mLoginEntity.getNickname().equals(it.getFromNick())) {
            ext.put("otherNickName", it.getFromNick());
        }
        ext.put("received", true);
        // Either gift attachment class sets the same flag.
        if (att instanceof GiftAttachment || att instanceof NewGiftAttachment) {
            ext.put("receivedGift", true);
        }
        boolean needCheckIsRealUser = true;
        boolean intimacyFlag = false;
        // Interaction state is read from the AppCache copy when there is one, because both
        // observers write that copy synchronously. Otherwise it is read from the extension just
        // loaded. The new values are always written into ext.
        Map<String, Object> localExt = AppCache.getInstance().getRecentContactMap(it.getSessionId());
        if (localExt == null) {
            localExt = ext;
        }
        // A missing or wrongly typed value counts as false or 0, so a new contact starts with no
        // pending send and zero rounds.
        boolean localInteractSend = toBoolean(localExt.get("interactSend"));
        int localRounds = toInt(localExt.get("interactiveRounds"));
        // A round finishes when an incoming text, audio, image or video message follows a counted
        // send of ours. Without a pending send, the incoming message is only marked as received,
        // and the round finishes on our next successful send in observeMsgStatus.
        if (isIntimacyHitType(it.getMsgType()) && it.getDirect() == MsgDirectionEnum.In) {
            if (localInteractSend) {
                ext.put("interactSend", false);
                ext.put("interactReceive", false);
                // The counter wraps and fires at reset minus one. For example, with a reset value
                // of 3 the stored counter goes 0, 1, 2. On the next finished round localRounds is
                // 2, which is at least 3 − 1, so the counter returns to 0 and intimacy is
                // requested once.
                if (localRounds >= IntimacyConfigHelper.INSTANCE.getResetInteractiveRounds() - 1) {
                    ext.put("interactiveRounds", 0);
                    intimacyFlag = true;
                } else {
                    ext.put("interactiveRounds", localRounds + 1);
                }
            } else {
                ext.put("interactReceive", true);
            }
        }
        if (intimacyFlag) {
            // The HTTP request is started before the extension is saved below. Its result is not
            // waited for.
            increaseIntimacy(it);
        }
        if (CommonApp.isProxyUser) {
            //代理用户无需检测，默认都可以发送
            needCheckIsRealUser = false;
        }
        if (isSystemSession(it.getSessionId())) {
            //系统会话和官方小助手无需检测，默认都可以发送
            needCheckIsRealUser = false;
        }
        // The server check is skipped once "sended" is present or when no check is needed.
        // "sended" is set by an earlier successful check or by a successful send of our own.
        // Saving always follows the same order: the contact, then AppCache, then the SDK, then the
        // UI event.
        if (ext.get("sended") != null || !needCheckIsRealUser) {
            //已经查询过或无需检测
            recentContact.setExtension(ext);
            AppCache.getInstance().updateRecentContactMap(it.getSessionId(), ext);
            msgService.updateRecent(recentContact);
            LiveEventBusHelper.post("event_observe_recentcontact", recentContact);
        } else {
            // An effectively final alias, so that the anonymous listener below can fall back to
            // it.
            Map<String, Object> finalExt = ext;
            recentContact.setExtension(finalExt);
            AppCache.getInstance().updateRecentContactMap(it.getSessionId(), finalExt);
            // Saved now so AppCache and the SDK reflect this message at once. Listeners hear about
            // it only when the callback posts the event.
            msgService.updateRecent(recentContact);
            // The contact is saved again from the latest cached extension and the event posted
            // when the callback runs. This happens whether the check passed or failed, and
            // "sended" is added only on status 1.
            checkImSendToUser(it, new BaseListener<Integer, String>() {
                @Override
                public void onCallBack(Integer status, String message) {
                    // The contact is read again from the cache because other messages may have
                    // changed it while the request was in flight. Their changes are kept, and
                    // "sended" is layered on top.
                    Map<String, Object> latestExt = AppCache.getInstance().getRecentContactMap(it.getSessionId());
                    if (latestExt == null) {
                        latestExt = finalExt;
                    }
                    if (status == 1) {
                        latestExt.put("sended", true);
                    }
                    recentContact.setExtension(latestExt);
                    AppCache.getInstance().updateRecentContactMap(it.getSessionId(), latestExt);
                    msgService.updateRecent(recentContact);
                    LiveEventBusHelper.post("event_observe_recentcontact", recentContact);
                }
            });
        }
        // Only outgoing invite attachments are recorded. The sender is the inviter and the session
        // id (the peer) is the invitee. The room id is stored as a string, and smartUpsert decides
        // whether to insert or update.
        if (att instanceof InviteJoinPartyRoomAttachment && it.getDirect() == MsgDirectionEnum.Out) {
            InviteJoinPartyRoomAttachment attachment = (InviteJoinPartyRoomAttachment) att;
            InviteJoinPartyRoom inviteJoin = new InviteJoinPartyRoom();
            inviteJoin.setRoomId(String.valueOf(attachment.getRoomId()));
            inviteJoin.setInvitingYxAccid(it.getFromAccount());
            inviteJoin.setInvitedYxAccid(it.getSessionId());
            inviteJoin.setSendTime(it.getTime());
            InviteJoinPartyRoomRepository.smartUpsert(inviteJoin);
        }
    }

    /**
     * Posts the refresh event only when attachType is a number equal to AGENT_RECHARGE_NOTIFY and
     * payStatus is exactly Boolean.TRUE. For example, a payStatus of "true" as a string, or of 1,
     * does not trigger it.
     */
    private static void handleAgentRechargeRefreshIfNeeded(Map<String, Object> msgRemoteExtension) {
        Object attachType = msgRemoteExtension.get("attachType");
        if (!(attachType instanceof Number)) {
            return;
        }
        int attachTypeNumber = ((Number) attachType).intValue();
        if (attachTypeNumber != CustomAttachmentType.AGENT_RECHARGE_NOTIFY) {
            return;
        }
        Object payStatus = msgRemoteExtension.get("payStatus");
        if (!Boolean.TRUE.equals(payStatus)) {
            return;
        }
        LiveEventBusHelper.post("event_refresh_proxy_recharge_statistic", "");
    }

    /**
     * Pins the session to the top only when the extension carries a numeric topExpireValue and the
     * session is not pinned yet. An existing pin and its stored info are never overwritten.
     */
    private static void applyTopExpireIfNeeded(IMMessage message, Map<String, Object> msgRemoteExtension, MsgService msgService) {
        Object topExpireValue = msgRemoteExtension.get("topExpireValue");
        if (!(topExpireValue instanceof Number)) {
            return;
        }
        boolean alreadyTop = msgService.isStickTopSession(message.getSessionId(), SessionTypeEnum.P2P);
        if (alreadyTop) {
            return;
        }
        // intValue() truncates. For example, 7.9 becomes 7 days.
        int topExpireDay = ((Number) topExpireValue).intValue();
        Map<String, Object> topInfo = new HashMap<>();
        topInfo.put("topExpireDay", topExpireDay);
        topInfo.put("bindTime", message.getTime());
        // The pin's extra data is a JSON object with two keys: topExpireDay and bindTime, which is
        // the message time.
        msgService.addStickTopSession(message.getSessionId(), SessionTypeEnum.P2P, GSON.toJson(topInfo));
    }

    /**
     * Keeps at most one message per weak-tip type. Type 104 uses the no-pay slot and type 103 uses
     * the pay slot. The message stored earlier in a slot is deleted from history before the new
     * uuid replaces it. Other numeric types, and non-numeric values, are ignored.
     */
    private static void handleWeakTipMessage(IMMessage message, Map<String, Object> msgRemoteExtension, MsgService msgService) {
        Object weakTxtType = msgRemoteExtension.get("weakTxtType");
        if (!(weakTxtType instanceof Number)) {
            return;
        }
        int type = ((Number) weakTxtType).intValue();
        AppCache localCache = AppCache.getInstance();
        // 同类弱提示只保留最新一条
        if (type == 104) {
            deleteMessageByUuid(localCache.getWeakTxtNoPayMsgId(), msgService);
            localCache.setWeakTxtNoPayMsgId(message.getUuid());
        } else if (type == 103) {
            deleteMessageByUuid(localCache.getWeakTxtPayMsgId(), msgService);
            localCache.setWeakTxtPayMsgId(message.getUuid());
        }
    }

    private static void deleteMessageByUuid(String targetUuid, MsgService msgService) {
        // A null or empty uuid means no earlier message was stored, so there is nothing to delete.
        if (TextUtils.isEmpty(targetUuid)) {
            return;
        }
        // This is a blocking query that runs on the observer's thread. Every match is removed from
        // history.
        List<IMMessage> oldList = msgService.queryMessageListByUuidBlock(Collections.singletonList(targetUuid));
        if (oldList == null || oldList.isEmpty()) {
            return;
        }
        for (IMMessage msg : oldList) {
            msgService.deleteChattingHistory(msg);
        }
    }

    /**
     * Cached for the same reason as receiveMessageObserver: unRegister must pass the instance that
     * init() registered.
     */
    private static Observer<IMMessage> msgStatusObserver;

    private static void observeMsgStatus(boolean register) {
        // Created on first use and never replaced afterwards.
        if (msgStatusObserver == null) msgStatusObserver = new Observer<IMMessage>() {
            @Override
            public void onEvent(IMMessage imMessage) {
                LogUtils.d("消息变化：observeMsgStatus:" + imMessage.getStatus());
                LoginEntity mLoginEntity = LoginHelper.get().getLoginEntity();
                if (mLoginEntity == null) {
                    return;
                }
                MsgService msgService = NIMClient.getService(MsgService.class);
                RecentContact recentContact = msgService.queryRecentContact(imMessage.getSessionId(), SessionTypeEnum.P2P);
                if (recentContact == null) {
                    return;
                }
                Map<String, Object> remotePush = imMessage.getRemoteExtension();
                if (remotePush != null && isGroupSendMessage(remotePush)) {
                    LogUtils.d("observeMsgStatus群发消息跳过处理");
                    return;
                }
                // Only our own messages that reach success update the extension. Any other status
                // change that gets past the early returns still posts the recent-contact event
                // below, with the contact unchanged. getYxAccid() must not be null here.
                if (mLoginEntity.getYxAccid().equals(imMessage.getFromAccount()) && imMessage.getStatus() == MsgStatusEnum.success) {
                    Map<String, Object> ext = recentContact.getExtension();
                    if (ext == null) {
                        ext = new HashMap<>();
                    }
                    boolean intimacyFlag = false;
                    // Every successful send marks the contact as sended. Later received messages
                    // then skip the server check in handleReceivedMessage.
                    ext.put("sended", true);
                    Map<String, Object> localExt = AppCache.getInstance().getRecentContactMap(imMessage.getSessionId());
                    if (localExt == null) {
                        localExt = ext;
                    }
                    // Mirrors the received path: a pending receive plus this send finishes a
                    // round, and without one only interactSend is set. Direction is not checked
                    // because the sender test above already limits this to our own messages.
                    boolean localInteractReceive = toBoolean(localExt.get("interactReceive"));
                    int localRounds = toInt(localExt.get("interactiveRounds"));
                    if (isIntimacyHitType(imMessage.getMsgType())) {
                        //高亲密度会话次数
                        if (localInteractReceive) {
                            ext.put("interactSend", false);
                            ext.put("interactReceive", false);
                            if (localRounds >= IntimacyConfigHelper.INSTANCE.getResetInteractiveRounds() - 1) {
                                ext.put("interactiveRounds", 0);
                                intimacyFlag = true;
                            } else {
                                ext.put("interactiveRounds", localRounds + 1);
                            }
                        } else {
                            ext.put("interactSend", true);
                        }
                    }
                    recentContact.setExtension(ext);
                    AppCache.getInstance().updateRecentContactMap(imMessage.getSessionId(), ext);
                    msgService.updateRecent(recentContact);
                    // Unlike the received path, the intimacy request here is sent after the
                    // extension has been saved.
                    if (intimacyFlag) {
                        increaseIntimacy(imMessage);
                    }
                }
                LiveEventBusHelper.post("event_observe_recentcontact", recentContact);
            }
        };
        NIMClient.getService(MsgServiceObserve.class).observeMsgStatus(msgStatusObserver, register);
    }

    /**
     * Only these four types count toward intimacy rounds. Tip, custom, location, file and other
     * types never change the counters.
     */
    private static boolean isIntimacyHitType(MsgTypeEnum msgType) {
        return msgType == MsgTypeEnum.text || msgType == MsgTypeEnum.audio
                || msgType == MsgTypeEnum.image || msgType == MsgTypeEnum.video;
    }

    private static boolean toBoolean(Object value) {
        // Only a real Boolean true gives true. For example, the string "true" gives false.
        return value instanceof Boolean && ((Boolean) value);
    }

    private static int toInt(Object value) {
        // Any Number is truncated, so a JSON-decoded Double 2.0 gives 2. A non-number such as the
        // string "2" gives 0.
        return value instanceof Number ? ((Number) value).intValue() : 0;
    }

    private static void increaseIntimacy(IMMessage imMessage) {
        // The request is skipped when the feature is off, when there is no message, for non-P2P
        // sessions and for system sessions.
        if (!IntimacyConfigHelper.INSTANCE.isShowIntimacy()) return;
        if (imMessage == null) return;
        if (imMessage.getSessionType() != SessionTypeEnum.P2P) return;
        if (isSystemSession(imMessage.getSessionId())) return;
        LogUtils.d("增加亲密度：resetInteractiveRounds--:" + IntimacyConfigHelper.INSTANCE.getResetInteractiveRounds());
        HashMap<String, Object> map = new HashMap<>();
        map.put("userYxId", imMessage.getSessionId());
        map.put("actionType", 1);
        map.put("userType", 2);
        // The body carries the peer's id with actionType 1 and userType 2. Both success and
        // failure are ignored, so a failed request is lost and the round counter has already been
        // reset.
        HttpHelper.addIntimacy(map).subscribe(new RxObserver<Object>() {
            @Override
            protected void onFail(String errorCode, String errorMsg) {
            }

            @Override
            protected void onSuccess(Object data) {
            }
        });
    }

    private static boolean isSystemSession(String sessionId) {
        DataCache dataCache = DataCache.getInstance();
        // Customer-service accounts, system-message sessions and station-message sessions all
        // count. getCustomerServices() must not return null.
        return dataCache.getCustomerServices().contains(sessionId) || dataCache.isSysMsg(sessionId) || dataCache.isStationMsg(sessionId);
    }

    /**
     * Asks the server about the peer, using the session id as searchValue. The listener always
     * gets an empty message and a status of 1 or 0: true gives 1, while false, null or a request
     * failure all give 0.
     */
    private static void checkImSendToUser(IMMessage imMessage, BaseListener<Integer, String> listener) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("searchValue", imMessage.getSessionId());
        HttpHelper.checkImSendToUser(map).subscribe(new RxObserver<Boolean>() {
            @Override
            protected void onSuccess(Boolean data) {
                if (data != null && data) {
                    listener.onCallBack(1, "");
                } else {
                    listener.onCallBack(0, "");
                }
            }

            @Override
            protected void onFail(String errorCode, String errorMsg) {
                listener.onCallBack(0, "");
            }
        });
    }

    private static boolean isGroupSendMessage(Map<String, Object> remoteExtension) {
        return false;
    }

    /**
     * Volatile so that double-checked locking publishes a fully configured instance.
     */
    private static volatile SessionCustomization p2pCustomization;

    // 定制化单聊界面
    private static SessionCustomization getP2pCustomization() {
        if (p2pCustomization == null) {
            synchronized (SessionHelper.class) {
                if (p2pCustomization == null) {
                    SessionCustomization customization = new SessionCustomization() {

                        @Override
                        public boolean isAllowSendMessage(final IMMessage message) {
                            // Sending is blocked only when the anti-spam check returns false. The
                            // check may also change the message before it is sent.
                            return checkLocalAntiSpam(message);
                        }

                        @Override
                        public String getMessageDigest(IMMessage message) {
                            // 自定义消息摘要
                            return getMsgDigest(message);
                        }

                        @Override
                        public CustomProxy getCustomProxy() {
                            // Each call returns a new proxy instance.
                            return new CustomProxyImpl();
                        }
                    };
                    // 背景
                    customization.backgroundColor = ColorUtils.getColor(R.color.color_110E11);

                    // 定制more布局
                    ArrayList<BaseAction> actions = new ArrayList<>();
                    // The more-panel shows the call action first and the gift action second.
                    actions.add(new AVChatAction());
                    actions.add(new GiftAction());
                    customization.actions = actions;

                    // 关闭贴图
                    customization.withSticker = false;
                    // Assigned only after every field is set, so a thread reading the volatile
                    // field never sees a half-built customization.
                    p2pCustomization = customization;
                }
            }
        }
        return p2pCustomization;
    }

    /**
     * No result means the message is allowed. Operator 1 replaces the content and allows it, 2
     * blocks it, and 3 marks it client anti-spam and allows it (the case falls into the default
     * break). Any other operator allows the message unchanged.
     */
    private static boolean checkLocalAntiSpam(IMMessage message) {
        if (USE_LOCAL_ANTISPAM) {
            // "**" is the replacement string the SDK uses for matched words. Operator 1 copies
            // that rewritten text back into the message.
            LocalAntiSpamResult result = NIMClient.getService(MsgService.class).checkLocalAntiSpam(message.getContent(), "**");
            if (result == null) {
                return true;
            }
            switch (result.getOperator()) {
                case 1:
                    message.setContent(result.getContent());
                    break;
                case 2:
                    return false;
                case 3:
                    message.setClientAntiSpam(true);
                default:
                    break;
            }
        }
        return true;
    }

    /**
     * Text and tip messages return their raw content, which may be null. Every other type returns
     * a bracketed localized label, for example "[" + msg_type_image + "]". Types not listed here,
     * including all custom attachments, share the msg_type_custom label.
     */
    private static String getMsgDigest(IMMessage msg) {
        StringBuilder digest = new StringBuilder();
        // 按消息类型生成摘要
        switch (msg.getMsgType()) {
            case text:
                return msg.getContent();
            case image:
                digest.append("[").append(StringUtils.getString(com.netease.nim.uikit.R.string.msg_type_image)).append("]");
                break;
            case video:
                digest.append("[").append(StringUtils.getString(com.netease.nim.uikit.R.string.msg_type_video)).append("]");
                break;
            case audio:
                digest.append("[").append(StringUtils.getString(com.netease.nim.uikit.R.string.msg_type_audio)).append("]");
                break;
            case location:
                digest.append("[").append(StringUtils.getString(com.netease.nim.uikit.R.string.msg_type_location)).append("]");
                break;
            case file:
                digest.append("[").append(StringUtils.getString(com.netease.nim.uikit.R.string.msg_type_file)).append("]");
                break;
            case tip:
                return msg.getContent();
            case robot:
                digest.append("[").append(StringUtils.getString(com.netease.nim.uikit.R.string.msg_type_robot)).append("]");
                break;
            case nrtc_netcall:
                digest.append("[").append(StringUtils.getString(com.netease.nim.uikit.R.string.msg_type_call)).append("]");
                break;
            default:
                digest.append("[").append(StringUtils.getString(com.netease.nim.uikit.R.string.msg_type_custom)).append("]");
        }

        return digest.toString();
    }

    private static volatile RecentCustomization recentCustomization;

    // 最近联系人列表定制化展示
    private static RecentCustomization getRecentCustomization() {
        // Same double-checked pattern as the P2P customization. The override only defers to super,
        // so digests match the UIKit default.
        if (recentCustomization == null) {
            synchronized (SessionHelper.class) {
                if (recentCustomization == null) {
                    recentCustomization = new DefaultRecentCustomization() {
                        @Override
                        public String getDefaultDigest(RecentContact recent) {
                            return super.getDefaultDigest(recent);
                        }
                    };
                }
            }
        }

        return recentCustomization;
    }

    /**
     * Maps each custom attachment class to the view holder that renders it, and sets the tip view
     * holder. An attachment class not mapped here falls back to whatever UIKit uses by default.
     */
    private static void registerViewHolders() {
        NimUIKit.registerMsgItemViewHolder(NewGiftAttachment.class, MsgViewHolderGift.class);
        NimUIKit.registerMsgItemViewHolder(MyNetCallAttachment.class, MyMsgViewHolderNertcCall.class);
        NimUIKit.registerMsgItemViewHolder(IntimacyTipsAttachment.class, IntimacyTipsMsgViewHolder.class);
        NimUIKit.registerMsgItemViewHolder(VirtualItemAttachment.class, VirtualItemViewHolder.class);
        NimUIKit.registerMsgItemViewHolder(InviteJoinPartyRoomAttachment.class, InviteJoinPartyRoomViewHolder.class);
        NimUIKit.registerMsgItemViewHolder(CpRankRewardAttachment.class, CpRankRewardMsgViewHolder.class);

        NimUIKit.registerTipMsgViewHolder(MsgViewHolderTip.class);
    }

    private static void setSessionListener() {
        NimUIKit.setSessionListener(new SessionEventListener() {

            @Override
            public void onAvatarClicked(Context context, IMMessage message) {
                // Robot messages sent by the robot open no profile. The cast relies on every
                // robot-type message carrying a RobotAttachment.
                if (message.getMsgType() == MsgTypeEnum.robot && message.getDirect() == MsgDirectionEnum.In && ((RobotAttachment) message.getAttachment()).isRobotSend()) {
                    // 如果是机器人发送的消息， 则不弹出资料页
                    return;
                }

                // 头像的点击处理，进入用户资料页
                NimUserInfo userInfo = NIMClient.getService(UserService.class).getUserInfo(message.getFromAccount());
                if (userInfo != null) {
                    // The SDK user's extension JSON is parsed with fastjson. The profile opens
                    // only when parsing yields an object with a non-zero userId, and "chat" is
                    // passed as the source.
                    NIMUserInfoExt userInfoExt = JSON.parseObject(userInfo.getExtension(), NIMUserInfoExt.class);
                    if (userInfoExt != null) {
                        if (userInfoExt.getUserId() != 0) {
                            UserInfoActivity.start(context, userInfoExt.getUserId(), "chat");
                        }
                    }
                }
            }

            @Override
            public void onAvatarLongClicked(Context context, IMMessage message) {
            }

            @Override
            public void onAckMsgClicked(Context context, IMMessage message) {
            }
        });
    }

    /**
     * 消息转发过滤器
     */
    private static void registerMsgForwardFilter() {
        // The predicate returns true for every message, whatever its content.
        NimUIKit.setMsgForwardFilter(message -> true);
    }

    /**
     * 消息撤回过滤器
     */
    private static void registerMsgRevokeFilter() {
        // Returns true for GiftAttachment messages. For all other messages it returns true only
        // when the session id equals our own account.
        NimUIKit.setMsgRevokeFilter(message -> {
            if (message.getAttachment() != null && message.getAttachment() instanceof GiftAttachment) {
                return true;
            } else {
                // 与自己的会话中的消息不可撤回
                return NimUIKit.getAccount().equals(message.getSessionId());
            }
        });
    }

    private static void registerMsgRevokeObserver() {
        // A new observer instance is registered on each init() call. unRegister() does not remove
        // it.
        NIMClient.getService(MsgServiceObserve.class).observeRevokeMessage(new NimMessageRevokeObserver(), true);
    }
}
