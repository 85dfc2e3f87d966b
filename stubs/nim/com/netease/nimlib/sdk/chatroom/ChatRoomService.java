// Stand-in for the NetEase IM SDK (com.netease.nimlib), in memory: no IM server is reached.
package com.netease.nimlib.sdk.chatroom;

import com.netease.nimlib.DoneFuture;
import com.netease.nimlib.NimState;
import com.netease.nimlib.chatroom.model.ChatRoomMessageImpl;
import com.netease.nimlib.sdk.AbortableFuture;
import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.chatroom.constant.MemberQueryType;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomInfo;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessageExtension;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomNotificationAttachment;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomStatusChangeData;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomData;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomResultData;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.NotificationType;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The rooms this device is in and the messages sent in them. Entering a room reports the link and
 * the member-in notification to this device's observers, as the room would.
 */
public class ChatRoomService {
    private static final int CODE_TIMEOUT = 408;
    private static final int CODE_NOT_IN_ROOM = 404;

    private final Map<String, ChatRoomMember> entered = new HashMap<>();
    private final Map<String, List<ChatRoomMessage>> history = new HashMap<>();
    private final Map<String, Integer> enterErrors = new HashMap<>();

    /**
     * retryCount is not read in this stub, which enters at once or fails; in the SDK it sets how
     * many times a failed entry is retried.
     */
    public AbortableFuture<EnterChatRoomResultData> enterChatRoomEx(EnterChatRoomData data, int retryCount) {
        String roomId = data.getRoomId();
        if (!NimState.isLoggedIn()) {
            synchronized (this) {
                enterErrors.put(roomId, CODE_TIMEOUT);
            }
            return DoneFuture.failed(CODE_TIMEOUT);
        }
        ChatRoomMember member = new ChatRoomMember(roomId, NimState.account, data.getNick(), data.getAvatar(),
                System.currentTimeMillis());
        synchronized (this) {
            enterErrors.remove(roomId);
            entered.put(roomId, member);
        }
        ChatRoomMessageImpl memberIn = new ChatRoomMessageImpl(roomId, MsgTypeEnum.notification);
        memberIn.setFromAccount(NimState.account);
        memberIn.setTime(member.getEnterTime());
        memberIn.setStatus(MsgStatusEnum.success);
        memberIn.setChatRoomMessageExtension(new ChatRoomMessageExtension(member.getNick(), member.getAvatar()));
        memberIn.setAttachment(new ChatRoomNotificationAttachment(NotificationType.ChatRoomMemberIn, NimState.account,
                data.getNotifyExtension()));
        ChatRoomServiceObserver observer = NIMClient.getService(ChatRoomServiceObserver.class);
        observer.onlineStatus.notify(new ChatRoomStatusChangeData(roomId, StatusCode.LOGINED));
        observer.receiveMessage.notify(Collections.singletonList(memberIn));
        return DoneFuture.success(new EnterChatRoomResultData(roomId, new ChatRoomInfo(roomId, 1), member));
    }

    public synchronized void exitChatRoom(String roomId) {
        entered.remove(roomId);
    }

    /** The error of the last failed entry into the room; 0 when there is none. */
    public synchronized int getEnterErrorCode(String roomId) {
        Integer code = enterErrors.get(roomId);
        return code == null ? 0 : code;
    }

    /**
     * resend is not read in this stub, so every call appends the message to the room history
     * again; the SDK uses it to send a failed message once more.
     */
    public InvocationFuture<Void> sendMessage(ChatRoomMessage message, boolean resend) {
        ChatRoomMessageImpl msg = (ChatRoomMessageImpl) message;
        synchronized (this) {
            ChatRoomMember member = entered.get(msg.getSessionId());
            if (!NimState.isLoggedIn() || member == null) {
                msg.setStatus(MsgStatusEnum.fail);
                return DoneFuture.failed(NimState.isLoggedIn() ? CODE_NOT_IN_ROOM : CODE_TIMEOUT);
            }
            msg.setFromAccount(NimState.account);
            msg.setChatRoomMessageExtension(new ChatRoomMessageExtension(member.getNick(), member.getAvatar()));
            msg.setServerId(NimState.nextId());
            msg.setStatus(MsgStatusEnum.success);
            List<ChatRoomMessage> messages = history.get(msg.getSessionId());
            if (messages == null) {
                messages = new ArrayList<>();
                history.put(msg.getSessionId(), messages);
            }
            messages.add(msg);
        }
        return DoneFuture.success(null);
    }

    public synchronized InvocationFuture<ChatRoomInfo> fetchRoomInfo(String roomId) {
        // The online count here is 1 when this device is in the room and 0 otherwise; the SDK
        // reports the server's count of all online members.
        return DoneFuture.success(new ChatRoomInfo(roomId, entered.containsKey(roomId) ? 1 : 0));
    }

    /** This device knows only its own member, which entered as a guest. */
    public synchronized InvocationFuture<List<ChatRoomMember>> fetchRoomMembers(String roomId, MemberQueryType type,
            long time, int limit) {
        List<ChatRoomMember> members = new ArrayList<>();
        ChatRoomMember self = entered.get(roomId);
        if (type == MemberQueryType.GUEST && self != null && limit > 0) {
            members.add(self);
        }
        return DoneFuture.success(members);
    }

    public InvocationFuture<List<ChatRoomMessage>> pullMessageHistoryEx(String roomId, long startTime, int limit,
            QueryDirectionEnum direction) {
        return pullMessageHistoryExType(roomId, startTime, limit, direction, null);
    }

    /** Room messages from startTime (exclusive) in the given direction, nearest first. */
    public synchronized InvocationFuture<List<ChatRoomMessage>> pullMessageHistoryExType(String roomId, long startTime,
            int limit, QueryDirectionEnum direction, MsgTypeEnum[] msgTypes) {
        // Only messages this device itself sent to the room can be found here, since no others are
        // kept; the SDK pulls every member's messages from the server.
        boolean old = direction == QueryDirectionEnum.QUERY_OLD;
        List<MsgTypeEnum> types = msgTypes == null ? null : Arrays.asList(msgTypes);
        List<ChatRoomMessage> result = new ArrayList<>();
        List<ChatRoomMessage> messages = history.get(roomId);
        if (messages != null) {
            for (ChatRoomMessage msg : messages) {
                boolean inRange = old ? msg.getTime() < startTime : msg.getTime() > startTime;
                if (inRange && (types == null || types.contains(msg.getMsgType()))) {
                    result.add(msg);
                }
            }
        }
        Comparator<ChatRoomMessage> byTime = Comparator.comparingLong(ChatRoomMessage::getTime);
        result.sort(old ? byTime.reversed() : byTime);
        return DoneFuture.success(new ArrayList<>(result.subList(0, Math.min(limit, result.size()))));
    }
}
