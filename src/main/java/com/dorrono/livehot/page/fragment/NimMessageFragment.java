/*
 * Adds analytics to the NIM chat message screen for one conversation, firing ThinkingPonitEvent
 * calls when the current user sends or receives messages. Incoming messages arrive through the
 * "msg_incoming" LiveEventBus observer, while sends are reported when outside code calls
 * uploadInteractSendPoint. Both paths scan messageListPanel's items backwards for the nearest
 * countable message, as judged by isExcludePoint, and compare timestamps against a twelve-hour
 * window. They share a per-session SessionCacheBean from LoginHelper: its type becomes 1 after a
 * counted receive and 2 after a counted send, and is reset to 0 when a reply pair is reported, so
 * each path relies on the other having written its update back.
 */
package com.dorrono.livehot.page.fragment;

import android.os.Bundle;
import android.text.TextUtils;

import com.blankj.utilcode.util.LogUtils;
import com.google.gson.Gson;
import com.dorrono.common.entity.UserEntity;
import com.dorrono.common.helper.LoginHelper;
import com.dorrono.common.utils.ThinkingPonitEvent;
import com.dorrono.library.entity.SessionCacheBean;
import com.dorrono.library.helper.LiveEventBusHelper;
import com.dorrono.library.utils.DataCache;
import com.hjq.gson.factory.GsonFactory;
import com.netease.nim.uikit.business.session.fragment.MessageFragment;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.session.IMMessageImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class NimMessageFragment extends MessageFragment {

    // 12 小时（毫秒）
    private static final long TWELVE_HOURS = 43200000L;

    /**
     * Peer profile whose id is reported in most events; onActivityCreated replaces it from the
     * arguments and falls back to an empty entity rather than null.
     */
    private UserEntity userEntity = new UserEntity();
    private long mCurrentUid;
    private String mCurrentYxId;
    private String mFromPath;

    /**
     * Login ids are read once at construction, so a later change of login is not seen by events
     * from this instance.
     */
    public NimMessageFragment() {
        super();
        mCurrentUid = LoginHelper.get().getLoginEntity().getUserId();
        mCurrentYxId = LoginHelper.get().getLoginEntity().getYxAccid();
        mFromPath = "";
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Bundle.getString returns null for an absent key, so mFromPath can become null here
            // in place of the constructor's empty default.
            mFromPath = bundle.getString("from_path");
            userEntity = bundle.getParcelable("EXTRA_ENTITY");
            if (userEntity == null) {
                userEntity = new UserEntity();
            }
        }
    }

    @Override
    protected void registerLiveEventBusEvent() {
        super.registerLiveEventBusEvent();
        // The observer is bound to this fragment as lifecycle owner; filtering of local and
        // non-gift type-32 messages happens inside uploadInteractReceivePoint.
        LiveEventBusHelper.observe("msg_incoming", IMMessage.class, this,
                imMessage -> uploadInteractReceivePoint(imMessage));

        LiveEventBusHelper.observe("msg_send", IMMessage.class, this, imMessage -> {
        });
    }

    // 行为数据上报埋点
    public void uploadInteractSendPoint(IMMessage message, Double point, String session_id) {
        // Expects message to already be the last item of messageListPanel, which is why the
        // backward search skips the final index. point and session_id are forwarded only to
        // imAnchorReply, and serverId stays 0 unless the message is an IMMessageImpl.
        long serverId = 0;
        if (message instanceof IMMessageImpl) {
            serverId = ((IMMessageImpl) message).getServerId();
        }
        SessionCacheBean sessionCacheBean = LoginHelper.get().getSessionCacheBean(message.getSessionId());
        ArrayList<IMMessage> iteas = messageListPanel.getItems();

        long beginTime = message.getTime();
        long seconds = beginTime / 1000;
        int size = iteas.size();
        // Holds the nearest earlier countable message in either direction; preReceiveIndex is its
        // position, used as the start of the backward walk below.
        IMMessage preReceiveMessage = null;
        int preReceiveIndex = 0;
        /** 不包含本次发送的消息，有效消息 */
        for (int i = iteas.size() - 2; i >= 0; i--) {
            IMMessage preMsg = iteas.get(i);
            if (!isExcludePoint(preMsg)) {
                preReceiveMessage = preMsg;
                preReceiveIndex = i;
                break;
            }
        }
        long preMsgServerId = 0;

        boolean shouldInitiate = true;

        if (size >= 2) {
            boolean shouldReply = false;
            if (preReceiveMessage != null) {
                boolean isReceived = isReceivedMessage(preReceiveMessage);
                if (isReceived) {
                    boolean isFirstMessage;

                    // A first reply is detected only when that previous message is incoming and
                    // under 12 hours old. The walk then steps back over earlier incoming messages
                    // while each is under 12 hours older than the next. A gap of 12 hours or more,
                    // or an outgoing message at least 12 hours older, marks it as the first reply.
                    // Example: peer messages at 09:00 and 21:30 and a send at 21:40 give a
                    // 10-minute window, then a 12.5-hour gap, so isFirstMessage becomes true.
                    if (beginTime - preReceiveMessage.getTime() < TWELVE_HOURS) {
                        if (preReceiveIndex != 0) {
                            isFirstMessage = false;
                            IMMessage lastMessage = preReceiveMessage;
                            for (int index = preReceiveIndex - 1; index >= 0; index--) {
                                IMMessage tempMessage = iteas.get(index);
                                if (!isExcludePoint(tempMessage)) {
                                    if (isSendMessage(tempMessage)) {
                                        isFirstMessage = lastMessage.getTime() - tempMessage.getTime() >= TWELVE_HOURS;
                                        break;
                                    } else {
                                        if (lastMessage.getTime() - tempMessage.getTime() >= TWELVE_HOURS) {
                                            isFirstMessage = true;
                                            break;
                                        } else {
                                            lastMessage = tempMessage;
                                        }
                                    }
                                }
                            }
                        } else {
                            // The previous message is the first item in the list, so no older
                            // message can close the window.
                            isFirstMessage = true;
                        }
                        shouldReply |= isFirstMessage;
                    }
                }
            }
            if (shouldReply) {
                // Both times are truncated to seconds before subtracting: a send at 1,000,500 ms
                // after a message at 400,900 ms gives 1000 - 400 = 600 seconds.
                long firstReplyDuration = beginTime / 1000 - preReceiveMessage.getTime() / 1000;
                if (isReceivedMessage(preReceiveMessage)) {
                    if (preReceiveMessage instanceof IMMessageImpl) {
                        preMsgServerId = ((IMMessageImpl) preReceiveMessage).getServerId();
                    }
                }
                // sessionId is the field inherited from MessageFragment, while
                // message.getSessionId() is passed separately where an event takes both.
                ThinkingPonitEvent.imAnchorFirstReply(mCurrentYxId, sessionId, mCurrentUid,
                        userEntity.getUserId(), seconds, firstReplyDuration, mFromPath, serverId, preMsgServerId);
            }
        }

        // Initiation is reported unless the list holds at least two items and a countable earlier
        // message in either direction lies within 12 hours; with an empty list the search finds
        // nothing and the flag stays true.
        if (size == 1) {
            shouldInitiate = true;
        } else {
            if (preReceiveMessage != null) {
                if (beginTime - preReceiveMessage.getTime() < TWELVE_HOURS) {
                    shouldInitiate = false;
                }
            }
        }

        if (shouldInitiate) {
            ThinkingPonitEvent.imAnchorInitiate(mCurrentYxId, sessionId, mCurrentUid,
                    userEntity.getUserId(), seconds, mFromPath, serverId);
        }

        // Reported on every call, regardless of the first-reply and initiation checks above.
        ThinkingPonitEvent.imUserSendMsg(mCurrentYxId, sessionId, mCurrentUid,
                userEntity.getUserId(), message.getSessionId(), seconds, mFromPath, serverId);

        // A reply event needs the previous countable message to be incoming, at any age;
        // replyIntervalTime is the gap to it in whole seconds.
        if (size > 1) {
            if (preReceiveMessage != null) {
                if (isReceivedMessage(preReceiveMessage)) {
                    String preMsgType = "";
                    String preMsgFrom = "";
                    String userId = "";
                    if (preReceiveMessage instanceof IMMessageImpl) {
                        preMsgServerId = ((IMMessageImpl) preReceiveMessage).getServerId();
                    }
                    long replyIntervalTime = (beginTime - preReceiveMessage.getTime()) / 1000;
                    Map<String, Object> remoteExt = preReceiveMessage.getRemoteExtension();
                    if (remoteExt != null) {
                        // Concatenating with "" turns a missing key into the text "null" rather
                        // than an empty string; userId is guarded against that by the null check.
                        preMsgType = "" + remoteExt.get("msgType");
                        preMsgFrom = "" + remoteExt.get("source");
                        if (remoteExt.get("userId") != null) {
                            userId = "" + remoteExt.get("userId");
                        }
                    }
                    // Falls back to the peer profile id when the extension gave none, and only if
                    // that id is positive; otherwise an empty string is sent.
                    if (TextUtils.isEmpty(userId)) {
                        if (userEntity != null && userEntity.getUserId() > 0) {
                            userId = "" + userEntity.getUserId();
                        }
                    }
                    String messageType = "text";
                    // This path always sends isFake as 1.
                    int isFake = 1;
                    int wordsNumber = 0;
                    MsgTypeEnum msgTypeEnum = message.getMsgType();
                    if (msgTypeEnum == MsgTypeEnum.text) {
                        messageType = "text";
                        if (!TextUtils.isEmpty(message.getContent())) {
                            // Counts UTF-16 chars of the text; wordsNumber stays 0 for empty text
                            // and for every non-text type.
                            wordsNumber = message.getContent().length();
                        }
                    } else if (msgTypeEnum == MsgTypeEnum.image) {
                        messageType = "image";
                        Map<String, Object> extMap = message.getRemoteExtension();
                        if (extMap != null) {
                            Map<String, Object> extNameValue = message.getRemoteExtension();
                            String type = "" + extNameValue.get("extensionType");
                            // Private media is marked by extensionType "privateMsg". Its data
                            // value is parsed again from its string form as JSON, where iconType
                            // "1" selects "Private Image", "2" selects "Private Video", and
                            // anything else keeps "image".
                            if ("privateMsg".equals(type)) {
                                Object data = extNameValue.get("data");
                                if (data != null) {
                                    Gson gson = GsonFactory.getSingletonGson();
                                    Map<String, Object> dataExt = gson.fromJson(data.toString(), Map.class);
                                    String iconType = "" + dataExt.get("iconType");
                                    if ("1".equals(iconType)) {
                                        messageType = "Private Image";
                                    } else if ("2".equals(iconType)) {
                                        messageType = "Private Video";
                                    }
                                }
                            }
                        }
                    } else if (msgTypeEnum == MsgTypeEnum.video) {
                        messageType = "video";
                    } else if (msgTypeEnum == MsgTypeEnum.audio) {
                        messageType = "audio";
                    }

                    ThinkingPonitEvent.imAnchorReply(mCurrentYxId, sessionId, mCurrentUid, userId,
                            replyIntervalTime, mFromPath, serverId, preMsgServerId, preMsgType, preMsgFrom
                            , isFake, messageType, point, session_id, wordsNumber);
                }
            }
        }
        // 私信回复有效交互
        boolean previousStateAnchor = sessionCacheBean.getType() == 1;
        long lastReceiveMessageTime = sessionCacheBean.getLastReceiveTime();
        long currentTime = System.currentTimeMillis();
        // The window is 30 * 60 = 1800 seconds: a last receive at 12:00:00 and a send at 12:20:00
        // give 1200 s and qualify, while a send at 12:31:00 gives 1860 s and does not.
        boolean twoMinutesReply = (currentTime - lastReceiveMessageTime) / 1000 <= 30 * 60;
        boolean uploadReply = false;
        MsgTypeEnum msgTypeEnum = message.getMsgType();
        // Text, audio, image, video and gifts count toward reply pairing; other types reach the
        // cache write-back below without changing the cache.
        if (msgTypeEnum == MsgTypeEnum.text || msgTypeEnum == MsgTypeEnum.audio || msgTypeEnum == MsgTypeEnum.image || msgTypeEnum == MsgTypeEnum.video) {
            uploadReply = true;
        } else if (isReceiveGift(message)) {
            uploadReply = true;
        }
        // 发信息
        if (uploadReply) {
            sessionCacheBean.setLastSendTime(currentTime);
            // Type 2 marks the last counted message as sent by this side; it becomes 0 when this
            // send completes a pair with a recent peer message.
            sessionCacheBean.setType(2);
            if (previousStateAnchor && twoMinutesReply) {
                sessionCacheBean.setType(0);
                if (preReceiveMessage != null) {
                    if (isReceivedMessage(preReceiveMessage)) {
                        if (preReceiveMessage instanceof IMMessageImpl) {
                            preMsgServerId = ((IMMessageImpl) preReceiveMessage).getServerId();
                        }
                    }
                }
                ThinkingPonitEvent.imReplyPair(mCurrentYxId, sessionId, mCurrentUid,
                        userEntity.getUserId(), message.getSessionId(), mFromPath, serverId, preMsgServerId);
            }
        }
        // Written back on every call, so the receive path sees this send's time and type.
        LoginHelper.get().updateSessionCacheBean(message.getSessionId(), sessionCacheBean);
    }

    private void uploadInteractReceivePoint(IMMessage message) {
        // Local messages and type-32 non-gift messages are dropped before any lookup.
        if (isExcludePoint(message)) return;
        long serverId = 0, preMsgServerId = 0;
        if (message instanceof IMMessageImpl) {
            serverId = ((IMMessageImpl) message).getServerId();
        }
        ArrayList<IMMessage> iteas = messageListPanel.getItems();
        IMMessage preSendMessage = null;
        /** 不包含本次发送的消息，有效消息 */
        for (int i = iteas.size() - 2; i >= 0; i--) {
            IMMessage preMsg = iteas.get(i);
            if (!isExcludePoint(preMsg)) {
                preSendMessage = preMsg;
                break;
            }
        }
        // Fetched before the session filter but only written back inside it, so customer-service,
        // system and station sessions keep their cached state.
        SessionCacheBean sessionCacheBean = LoginHelper.get().getSessionCacheBean(message.getSessionId());
        // 排除客服
        boolean uploadReceive = (!DataCache.getInstance().getCustomerServices().contains(message.getSessionId())) &&
                !DataCache.getInstance().isSysMsg(message.getSessionId()) && !DataCache.getInstance().isStationMsg(message.getSessionId());
        if (uploadReceive) {

            int size = iteas.size();
            long seconds = message.getTime() / 1000;
            // Mirror of the send path: type 2 means the last counted message was sent, and a pair
            // is reported when this message arrives within 1800 seconds of that send.
            boolean previousStateUser = sessionCacheBean.getType() == 2;
            long lastSendMessageTime = sessionCacheBean.getLastSendTime();
            long currentTime = System.currentTimeMillis();
            boolean twoMinutesReply = (currentTime - lastSendMessageTime) / 1000 <= 30 * 60;
            boolean uploadReply = false;
            MsgTypeEnum msgTypeEnum = message.getMsgType();
            if (msgTypeEnum == MsgTypeEnum.text || msgTypeEnum == MsgTypeEnum.audio || msgTypeEnum == MsgTypeEnum.image || msgTypeEnum == MsgTypeEnum.video) {
                uploadReply = true;
            } else if (isReceiveGift(message)) {
                uploadReply = true;
            }
            // Only counted messages with direction In change the cache; any other message is
            // written back unchanged.
            if (uploadReply && message.getDirect() == MsgDirectionEnum.In) {

                sessionCacheBean.setLastReceiveTime(currentTime);
                sessionCacheBean.setType(1);
                if (previousStateUser && twoMinutesReply) {
                    sessionCacheBean.setType(0);
                    // preMsgServerId is filled only when the nearest countable message was sent by
                    // this side; otherwise 0 is reported.
                    if (preSendMessage != null) {
                        if (isSendMessage(preSendMessage)) {
                            if (preSendMessage instanceof IMMessageImpl) {
                                preMsgServerId = ((IMMessageImpl) preSendMessage).getServerId();
                            }
                        }
                    }
                    ThinkingPonitEvent.imReplyPair(mCurrentYxId, sessionId, mCurrentUid,
                            userEntity.getUserId(), message.getSessionId(), mFromPath, serverId, preMsgServerId);
                }
            }
            LoginHelper.get().updateSessionCacheBean(message.getSessionId(), sessionCacheBean);
        }

    }

    private boolean isReceivedMessage(IMMessage message) {
        return message.getDirect() == MsgDirectionEnum.In;
    }

    private boolean isSendMessage(IMMessage message) {
        return message.getDirect() == MsgDirectionEnum.Out;
    }

    private boolean isReceiveGift(IMMessage message) {
        int giftId = 0;
        Gson gson;
        // Only client type 32 is parsed. A null or malformed attachment, or a missing or
        // non-numeric giftId, is caught and logged, and the message counts as not a gift.
        if (message.getFromClientType() == 32) {
            String attachStr = message.getAttachStr();
            gson = GsonFactory.getSingletonGson();
            try {
                Map<String, Object> attach = gson.fromJson(attachStr, HashMap.class);
                giftId = ((Number) attach.get("giftId")).intValue();
            } catch (Exception e) {
                LogUtils.e(e);
            }
        }
        return giftId > 0;
    }

    /**
     * 本地消息，以及客户端类型为 32 的非礼物消息不统计
     */
    private boolean isExcludePoint(IMMessage message) {
        // Negative message ids mark local messages. For client types other than 32, and for
        // type-32 gifts, only this local check decides; a type-32 non-gift is excluded whatever
        // its id.
        boolean excludeMsg = (message instanceof IMMessageImpl && ((IMMessageImpl) message).getMessageId() < 0);
        // 统计礼物
        return message.getFromClientType() != 32 || isReceiveGift(message) ? excludeMsg : true;
    }

    /**
     * Keeps the arguments bundle in step, because onActivityCreated reloads userEntity from it;
     * without a bundle only the field changes.
     */
    public void setUserEntity(UserEntity userEntity) {
        this.userEntity = userEntity;
        Bundle bundle = getArguments();
        if (bundle != null) {
            bundle.putParcelable("EXTRA_ENTITY", userEntity);
        }
    }
}
