// Stand-in for the NetEase IM UIKit (com.netease.nim.uikit) around the app's own UIKit files.
package com.netease.nim.uikit.business.session.module.list;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.uikit.business.session.module.Container;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The message list of a session, oldest at the top. */
public class MessageListPanelEx {
    private static final int LOAD_COUNT = 20;

    private final Container container;
    private final RecyclerView listView;
    private final ArrayList<IMMessage> items = new ArrayList<>();
    private final MsgAdapter adapter = new MsgAdapter(items);

    /**
     * Only sets up the list here, and it stays empty until loadHistory is called. The UIKit's
     * panel instead finds its list in a root view and starts loading the session's history itself.
     */
    public MessageListPanelEx(Container container, RecyclerView listView) {
        this.container = container;
        this.listView = listView;
        LinearLayoutManager layoutManager = new LinearLayoutManager(listView.getContext());
        layoutManager.setStackFromEnd(true);
        listView.setLayoutManager(layoutManager);
        listView.setAdapter(adapter);
    }

    public ArrayList<IMMessage> getItems() {
        return items;
    }

    /** Loads the latest stored messages of the session, then runs done. */
    public void loadHistory(Runnable done) {
        // Pulls one page of 20 messages and no more. The UIKit's panel fetches older pages as the
        // user scrolls up.
        IMMessage anchor = MessageBuilder.createEmptyMessage(container.account, container.sessionType, Long.MAX_VALUE);
        NIMClient.getService(MsgService.class)
                .pullMessageHistoryExType(anchor, 0, LOAD_COUNT, QueryDirectionEnum.QUERY_OLD, null, false, false, null)
                .setCallback(new RequestCallbackWrapper<List<IMMessage>>() {
                    @Override
                    public void onResult(int code, List<IMMessage> result, Throwable exception) {
                        if (result != null && !result.isEmpty()) {
                            List<IMMessage> older = new ArrayList<>(result);
                            Collections.reverse(older);
                            items.addAll(0, older);
                            adapter.notifyDataSetChanged();
                            scrollToBottom();
                        }
                        done.run();
                    }
                });
    }

    /** Shows messages at the end of the list without storing them. */
    public void onlyAddMessageOnUi(List<IMMessage> messages) {
        int start = items.size();
        items.addAll(messages);
        adapter.notifyItemRangeInserted(start, messages.size());
        scrollToBottom();
    }

    /** Shows a message again after it changed, e.g. its status. */
    public void refreshMessage(IMMessage message) {
        for (int i = items.size() - 1; i >= 0; i--) {
            if (items.get(i).getUuid().equals(message.getUuid())) {
                items.set(i, message);
                adapter.notifyItemChanged(i);
                return;
            }
        }
    }

    private void scrollToBottom() {
        if (!items.isEmpty()) {
            listView.scrollToPosition(items.size() - 1);
        }
    }
}
