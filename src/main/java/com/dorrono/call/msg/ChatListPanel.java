/*
 * Keeps the scrolling message list of a chat view. Incoming NIM custom notifications, locally sent
 * ones and gift events are each turned into a string map, appended to a bounded LinkedList shared
 * with ChatMsgAdapter, announced to the adapter and scrolled into view. The constructor registers
 * the notification observer; onDestroy must be called to unregister it and cancel pending scrolls.
 */
package com.dorrono.call.msg;

import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.GsonUtils;
import com.dorrono.call.page.adapter.ChatMsgAdapter;
import com.dorrono.common.nim.CustomMessage;
import com.dorrono.common.nim.NIMVideoChatMsg;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.model.CustomNotification;

import java.net.URLDecoder;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.Map;

import org.apache.commons.text.StringEscapeUtils;

public class ChatListPanel {
    /**
     * On reaching this size the head is dropped before each append, so appends made here keep the
     * list at 500 at most.
     */
    private static final int MESSAGE_CAPACITY = 500;
    private final Container container;
    private final RecyclerView messageListView;

    private Handler uiHandler;
    private ChatMsgAdapter adapter;
    private LinkedList<Map<String, String>> items;

    /**
     * Null notifications are ignored; others go through onIncomingNotification's filtering and are
     * then logged as JSON.
     */
    Observer<CustomNotification> customNotificationObserver = notification -> {
        if (notification != null) {
            onIncomingNotification(notification);
            Log.d("onIncomingNotification", "notification:" + GsonUtils.toJson(notification));
        }
    };

    public ChatListPanel(Container container, RecyclerView messageListView) {
        this.container = container;
        this.messageListView = messageListView;
        init();
    }

    public void addGiftMessage(String account, String giftSmallImg, String giftImg, int giftNum) {
        // Same eviction as saveMessage: drop the oldest item and tell the adapter position 0 was
        // removed.
        if (items.size() >= MESSAGE_CAPACITY) {
            items.poll();
            container.activity.runOnUiThread(() -> adapter.notifyItemRemoved(0));
        }

        Map<String, String> item = new HashMap<>();
        item.put("type", "gift");
        item.put("fromAccount", account);
        // Falls back to giftImg when giftSmallImg is null or empty.
        item.put("giftSmallImg", TextUtils.isEmpty(giftSmallImg) ? giftImg : giftSmallImg);
        item.put("giftNum", String.valueOf(giftNum));
        items.add(item);

        refreshMessageList();
        scrollToBottom();
    }


    public void onDestroy() {
        uiHandler.removeCallbacksAndMessages(null);
        registerObservers(false);
    }

    private void init() {
        // List and adapter are built before the observer is registered, so an early notification
        // already has a list to append to.
        initListView();
        // new Handler() binds to the constructing thread's Looper, where the delayed scrolls later
        // run.
        uiHandler = new Handler();
        registerObservers(true);
    }

    /**
     * Passing the same observer instance with false is what unregisters it, which is why it is
     * kept in a field.
     */
    private void registerObservers(boolean register) {
        NIMClient.getService(MsgServiceObserve.class).observeCustomNotification(customNotificationObserver, register);
    }

    private void initListView() {
        items = new LinkedList<>();
        adapter = new ChatMsgAdapter(container.account, items);

        LinearLayoutManager layoutManager = new LinearLayoutManager(container.activity);
        messageListView.setLayoutManager(layoutManager);
        messageListView.requestDisallowInterceptTouchEvent(true);
        messageListView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        messageListView.setAdapter(adapter);
    }

    /**
     * For notifications this side sends; unlike incoming ones they skip the session and chat-type
     * checks.
     */
    public void onNotificationSend(CustomNotification notification) {
        saveMessage(notification);
        refreshMessageList();
        scrollToBottom();
    }

    /**
     * Appends one item without notifying the adapter; callers follow up with refreshMessageList
     * and scrollToBottom.
     */
    public void saveMessage(CustomNotification notification) {
        if (notification == null) return;
        if (items.size() >= MESSAGE_CAPACITY) {
            items.poll();
            container.activity.runOnUiThread(() -> adapter.notifyItemRemoved(0));
        }

        Map<String, String> item = new HashMap<>();
        item.put("fromAccount", notification.getFromAccount());
        if (isSystemIntimacyPrompt(notification)) {
            item.put("type", "system_intimacy_prompt");
            item.put("content", notification.getContent());
        } else {
            item.put("type", "msg");

            // Content arrives JSON-escaped, so it is unescaped before fastjson parses it into
            // NIMVideoChatMsg.
            NIMVideoChatMsg nimVideoChatMsg = JSONObject.parseObject(StringEscapeUtils.unescapeJson(notification.getContent()), NIMVideoChatMsg.class);
            item.put("content", nimVideoChatMsg.getContent());
            // Sender details from ext are copied as strings; keys absent from ext are simply left
            // out of the item.
            Map<?, ?> settings = nimVideoChatMsg.getExt();

            if (settings != null) {
                if (settings.containsKey("fromNickName")) {
                    try {
                        // URL-decoded as UTF-8, so "Ann%20Lee" or "Ann+Lee" becomes "Ann Lee"; if
                        // decoding throws, no nick is stored.
                        item.put("nick", URLDecoder.decode(settings.get("fromNickName").toString(), "UTF-8"));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                if (settings.containsKey("isVip")) {
                    item.put("isVip", settings.get("isVip").toString());
                }

                if (settings.containsKey("isNewUser")) {
                    item.put("isNewUser", settings.get("isNewUser").toString());
                }

                if (settings.containsKey("userLevel")) {
                    item.put("userLevel", settings.get("userLevel").toString());
                }

                if (settings.containsKey("userId")) {
                    item.put("userId", settings.get("userId").toString());
                }
                if (settings.containsKey("chatBubble")) {
                    if (settings.get("chatBubble") != null) {
                        item.put("chatBubble", settings.get("chatBubble").toString());
                    }
                }
            }
        }
        items.add(item);
    }

    public void refreshMessageList() {
        container.activity.runOnUiThread(() -> {
            // Reports only the last index, so it matches exactly one append since the previous
            // call; with 10 items it reports position 9.
            adapter.notifyItemInserted(items.size() - 1);
        });
    }

    public void scrollToBottom() {
        // Posted 200 ms later on uiHandler, which onDestroy clears; it targets the last adapter
        // position, such as 499 when full.
        uiHandler.postDelayed(() -> {
            messageListView.scrollToPosition(adapter.getItemCount() - 1);
        }, 200);
    }

    public void onIncomingNotification(CustomNotification notification) {
        boolean needScrollToBottom = false;
        boolean needRefreshMsg = false;

        // Intimacy prompts are kept whatever session they come from; anything else must belong to
        // this session and be a chat message.
        if (isSystemIntimacyPrompt(notification)) {
            saveMessage(notification);
            needRefreshMsg = true;
            needScrollToBottom = true;
        } else {
            if (isMyMessage(notification)) {
                if (isChatMessage(notification)) {
                    saveMessage(notification);
                    needRefreshMsg = true;
                    needScrollToBottom = true;
                }
            }
        }

        if (needRefreshMsg) {
            refreshMessageList();
        }

        if (needScrollToBottom) {
            scrollToBottom();
        }
    }

    /**
     * Also the null guard that isChatMessage relies on, since it is called only after this returns
     * true.
     */
    public boolean isMyMessage(CustomNotification notification) {
        return notification != null
                && notification.getSessionType() == container.sessionType
                && TextUtils.equals(notification.getSessionId(), container.account);
    }

    public boolean isChatMessage(CustomNotification notification) {
        // Content containing attachType 83 is rejected by a plain substring test before any
        // parsing.
        if (!TextUtils.isEmpty(notification.getContent())
                && notification.getContent().contains("\"attachType\":83")) {
            return false;
        }

        CustomMessage customMessage = JSONObject.parseObject(StringEscapeUtils.unescapeJson(notification.getContent()), CustomMessage.class);
        // Only attachType -1 counts as a chat message; a null parse result is rejected.
        if (customMessage != null && customMessage.getAttachType() == -1) {
            return true;
        }
        return false;
    }

    public boolean isSystemIntimacyPrompt(CustomNotification notification) {
        if (notification == null || notification.getPushPayload() == null) {
            return false;
        }
        // Only the key's presence matters here; its value is never read.
        if (notification.getPushPayload().containsKey("SYSTEM_INTIMACY_PROMPT")) {
            return true;
        }
        return false;
    }

}
