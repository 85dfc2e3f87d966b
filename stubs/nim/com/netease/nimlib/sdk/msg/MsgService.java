// Stand-in for the NetEase IM SDK (com.netease.nimlib), in memory: no IM server is reached.
package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.DoneFuture;
import com.netease.nimlib.NimState;
import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.LocalAntiSpamResult;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.msg.model.StickTopSessionInfo;
import com.netease.nimlib.sdk.team.model.IMMessageFilter;
import com.netease.nimlib.session.IMMessageImpl;
import com.netease.nimlib.session.RecentContactImpl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The messages, recent sessions and pinned sessions of this device, kept in memory. A message
 * sent is kept and reported to this device's status and recent-session observers; a notification
 * or message addressed to the logged-in account itself also arrives here.
 */
public class MsgService {
    /** Sending needs a link to the server; without a login the send times out. */
    private static final int CODE_TIMEOUT = 408;
    private static final int CODE_NOT_FOUND = 404;
    private static final int CLIENT_TYPE_ANDROID = 1;

    private final Map<String, IMMessageImpl> messages = new LinkedHashMap<>();
    private final Map<String, RecentContactImpl> recents = new LinkedHashMap<>();
    private final Map<String, StickTopSessionInfo> stickTop = new LinkedHashMap<>();
    private IMMessageFilter messageFilter;
    private MsgAttachmentParser attachmentParser;
    private long lastLocalId;

    /**
     * resend is not read in this stub; a resent message is stored and reported just like a first
     * send, under the same uuid.
     */
    public InvocationFuture<Void> sendMessage(IMMessage message, boolean resend) {
        IMMessageImpl msg = (IMMessageImpl) message;
        msg.setFromAccount(NimState.account);
        msg.setDirect(MsgDirectionEnum.Out);
        // Every message sent from this stub is stamped with the same client type, whatever device
        // runs it; the SDK stamps the type of the client that actually sent it.
        msg.setFromClientType(CLIENT_TYPE_ANDROID);
        if (msg.getTime() == 0) {
            msg.setTime(System.currentTimeMillis());
        }
        boolean sent = NimState.isLoggedIn();
        msg.setStatus(sent ? MsgStatusEnum.success : MsgStatusEnum.fail);
        RecentContact recent;
        synchronized (this) {
            if (sent) {
                msg.setServerId(NimState.nextId());
            }
            if (msg.getMessageId() == 0) {
                msg.setMessageId(NimState.nextId());
            }
            messages.put(msg.getUuid(), msg);
            recent = touchRecent(msg);
        }
        MsgServiceObserve observe = observe();
        observe.msgStatus.notify(msg);
        observe.recentContact.notify(Collections.singletonList(recent));
        if (sent && msg.getSessionType() == SessionTypeEnum.P2P && msg.getSessionId().equals(NimState.account)
                && (messageFilter == null || !messageFilter.shouldIgnore(msg))) {
            observe.receiveMessage.notify(Collections.singletonList(msg));
        }
        return sent ? DoneFuture.success(null) : DoneFuture.failed(CODE_TIMEOUT);
    }

    /** Stores a message as if it came from fromAccount, without sending it. */
    public InvocationFuture<Void> insertLocalMessage(IMMessage message, String fromAccount) {
        IMMessageImpl msg = (IMMessageImpl) message;
        msg.setFromAccount(fromAccount);
        msg.setDirect(fromAccount != null && fromAccount.equals(NimState.account) ? MsgDirectionEnum.Out : MsgDirectionEnum.In);
        RecentContact recent = saveLocal(msg);
        observe().recentContact.notify(Collections.singletonList(recent));
        return DoneFuture.success(null);
    }

    /** Stores a message without sending it; with notify it is reported as a received message. */
    public InvocationFuture<Void> saveMessageToLocal(IMMessage message, boolean notify) {
        IMMessageImpl msg = (IMMessageImpl) message;
        RecentContact recent = saveLocal(msg);
        if (notify) {
            observe().receiveMessage.notify(Collections.singletonList(msg));
            observe().recentContact.notify(Collections.singletonList(recent));
        }
        return DoneFuture.success(null);
    }

    public synchronized void updateIMMessage(IMMessage message) {
        if (messages.containsKey(message.getUuid())) {
            messages.put(message.getUuid(), (IMMessageImpl) message);
        }
    }

    public synchronized List<IMMessage> queryMessageListByUuidBlock(List<String> uuids) {
        List<IMMessage> result = new ArrayList<>();
        for (String uuid : uuids) {
            IMMessage message = messages.get(uuid);
            if (message != null) {
                result.add(message);
            }
        }
        return result;
    }

    /**
     * Messages of the anchor's session, walking from the anchor's time (exclusive) towards toTime
     * (inclusive, 0 for no bound), nearest first, at most limit.
     */
    public InvocationFuture<List<IMMessage>> pullMessageHistoryExType(IMMessage anchor, long toTime, int limit,
            QueryDirectionEnum direction, MsgTypeEnum[] msgTypes, boolean persist, boolean persistClear,
            IMMessageFilter filter) {
        // persist and persistClear are not read: results come only from this device's in-memory
        // store, whereas the SDK pulls them from the server and can save the pulled messages
        // locally.
        boolean old = direction == QueryDirectionEnum.QUERY_OLD;
        List<MsgTypeEnum> types = msgTypes == null ? null : Arrays.asList(msgTypes);
        List<IMMessage> result = new ArrayList<>();
        synchronized (this) {
            for (IMMessageImpl msg : messages.values()) {
                if (!msg.getSessionId().equals(anchor.getSessionId()) || msg.getSessionType() != anchor.getSessionType()) {
                    continue;
                }
                long time = msg.getTime();
                boolean inRange = old ? time < anchor.getTime() && (toTime == 0 || time >= toTime)
                        : time > anchor.getTime() && (toTime == 0 || time <= toTime);
                if (inRange && (types == null || types.contains(msg.getMsgType()))
                        && (filter == null || !filter.shouldIgnore(msg))) {
                    result.add(msg);
                }
            }
        }
        Comparator<IMMessage> byTime = Comparator.comparingLong(IMMessage::getTime);
        result.sort(old ? byTime.reversed() : byTime);
        return DoneFuture.success(new ArrayList<>(result.subList(0, Math.min(limit, result.size()))));
    }

    public synchronized void deleteChattingHistory(IMMessage message) {
        messages.remove(message.getUuid());
    }

    public synchronized void clearChattingHistory(String account, SessionTypeEnum sessionType, boolean ignore) {
        messages.values().removeIf(m -> m.getSessionId().equals(account) && m.getSessionType() == sessionType);
    }

    public synchronized RecentContact queryRecentContact(String account, SessionTypeEnum sessionType) {
        return recents.get(key(account, sessionType));
    }

    public InvocationFuture<List<RecentContact>> queryRecentContacts(int limit) {
        return DoneFuture.success(queryRecentContactsBlock(null, QueryDirectionEnum.QUERY_OLD, limit));
    }

    /** Sessions by latest message, newest first, from the anchor on (exclusive; null: the newest). */
    public synchronized List<RecentContact> queryRecentContactsBlock(RecentContact anchor, QueryDirectionEnum direction, int limit) {
        List<RecentContact> sorted = new ArrayList<>(recents.values());
        sorted.sort(Comparator.comparingLong(RecentContact::getTime).reversed());
        int from = 0;
        int to = sorted.size();
        if (anchor != null) {
            int index = sorted.indexOf(recents.get(key(anchor.getContactId(), anchor.getSessionType())));
            if (index >= 0) {
                if (direction == QueryDirectionEnum.QUERY_OLD) {
                    from = index + 1;
                } else {
                    to = index;
                }
            }
        }
        if (direction == QueryDirectionEnum.QUERY_OLD) {
            to = Math.min(to, from + limit);
        } else {
            from = Math.max(from, to - limit);
        }
        return new ArrayList<>(sorted.subList(from, Math.max(from, to)));
    }

    public synchronized void updateRecent(RecentContact recent) {
        recents.put(key(recent.getContactId(), recent.getSessionType()), (RecentContactImpl) recent);
    }

    public void updateRecentAndNotify(RecentContact recent) {
        updateRecent(recent);
        observe().recentContact.notify(Collections.singletonList(recent));
    }

    public synchronized void deleteRecentContact(RecentContact recent) {
        recents.remove(key(recent.getContactId(), recent.getSessionType()));
    }

    public void clearUnreadCount(String account, SessionTypeEnum sessionType) {
        RecentContactImpl recent;
        synchronized (this) {
            recent = recents.get(key(account, sessionType));
            if (recent == null || recent.getUnreadCount() == 0) {
                return;
            }
            recent.setUnreadCount(0);
        }
        observe().recentContact.notify(Collections.singletonList(recent));
    }

    public synchronized int getTotalUnreadCount() {
        int total = 0;
        for (RecentContact recent : recents.values()) {
            total += recent.getUnreadCount();
        }
        return total;
    }

    public synchronized boolean isStickTopSession(String sessionId, SessionTypeEnum sessionType) {
        return stickTop.containsKey(key(sessionId, sessionType));
    }

    public synchronized InvocationFuture<StickTopSessionInfo> addStickTopSession(String sessionId, SessionTypeEnum sessionType, String ext) {
        long now = System.currentTimeMillis();
        StickTopSessionInfo info = new StickTopSessionInfo(sessionId, sessionType, ext, now, now);
        stickTop.put(key(sessionId, sessionType), info);
        return DoneFuture.success(info);
    }

    public synchronized InvocationFuture<StickTopSessionInfo> updateStickTopSession(String sessionId, SessionTypeEnum sessionType, String ext) {
        StickTopSessionInfo old = stickTop.get(key(sessionId, sessionType));
        if (old == null) {
            return DoneFuture.failed(CODE_NOT_FOUND);
        }
        StickTopSessionInfo info = new StickTopSessionInfo(sessionId, sessionType, ext, old.getCreateTime(), System.currentTimeMillis());
        stickTop.put(key(sessionId, sessionType), info);
        return DoneFuture.success(info);
    }

    public synchronized InvocationFuture<Void> removeStickTopSession(String sessionId, SessionTypeEnum sessionType, String ext) {
        return stickTop.remove(key(sessionId, sessionType)) != null ? DoneFuture.success(null) : DoneFuture.failed(CODE_NOT_FOUND);
    }

    public synchronized List<StickTopSessionInfo> queryStickTopSessionBlock() {
        return new ArrayList<>(stickTop.values());
    }

    public InvocationFuture<Void> sendCustomNotification(CustomNotification notification) {
        if (!NimState.isLoggedIn()) {
            return DoneFuture.failed(CODE_TIMEOUT);
        }
        notification.setFromAccount(NimState.account);
        notification.setTime(System.currentTimeMillis());
        if (notification.getSessionType() == SessionTypeEnum.P2P && NimState.account.equals(notification.getSessionId())) {
            observe().customNotification.notify(notification);
        }
        return DoneFuture.success(null);
    }

    /** No word library is loaded, so no text hits one. */
    public LocalAntiSpamResult checkLocalAntiSpam(String content, String replacement) {
        return new LocalAntiSpamResult(0, content);
    }

    public synchronized void registerIMMessageFilter(IMMessageFilter filter) {
        messageFilter = filter;
    }

    /**
     * The parser is kept but never applied in this stub, so custom attachments are never decoded
     * through it; the SDK uses the registered parser to turn the attachment text of custom
     * messages into objects.
     */
    public synchronized void registerCustomAttachmentParser(MsgAttachmentParser parser) {
        attachmentParser = parser;
    }

    private RecentContact saveLocal(IMMessageImpl msg) {
        if (msg.getTime() == 0) {
            msg.setTime(System.currentTimeMillis());
        }
        if (msg.getStatus() == MsgStatusEnum.sending) {
            msg.setStatus(MsgStatusEnum.success);
        }
        synchronized (this) {
            if (msg.getMessageId() == 0) {
                msg.setMessageId(--lastLocalId);
            }
            messages.put(msg.getUuid(), msg);
            return touchRecent(msg);
        }
    }

    /** Makes the message the latest of its session; an incoming one counts as unread. */
    private RecentContactImpl touchRecent(IMMessageImpl msg) {
        String key = key(msg.getSessionId(), msg.getSessionType());
        RecentContactImpl recent = recents.get(key);
        if (recent == null) {
            recent = new RecentContactImpl(msg.getSessionId(), msg.getSessionType());
            recents.put(key, recent);
        }
        recent.setRecentMessage(msg);
        if (msg.getDirect() == MsgDirectionEnum.In) {
            recent.setUnreadCount(recent.getUnreadCount() + 1);
        }
        return recent;
    }

    private static String key(String sessionId, SessionTypeEnum sessionType) {
        return sessionType + "/" + sessionId;
    }

    private static MsgServiceObserve observe() {
        return NIMClient.getService(MsgServiceObserve.class);
    }
}
