// Stand-in for the NetEase IM UIKit (com.netease.nim.uikit) around the app's own UIKit files.
package com.netease.nim.uikit.business.session.viewholder;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

/**
 * One row of the message list: a bubble on the left for received messages and on the right for
 * sent ones (in the middle for isMiddleItem), holding the subclass's content layout, and the
 * translate button next to received text.
 */
public abstract class MsgViewHolderBase {
    protected final BaseMultiItemFetchLoadAdapter adapter;
    protected Context context;
    protected View view;
    protected IMMessage message;
    protected int layoutPosition;
    /** The bubble around the content. */
    protected LinearLayout contentContainerWithReplyTip;
    protected FrameLayout contentContainer;
    /** The translate button. */
    protected View ivTran;
    /** A long press copies the message's text. */
    protected View.OnLongClickListener longClickListener = v -> onItemLongClick();

    public MsgViewHolderBase(BaseMultiItemFetchLoadAdapter adapter) {
        this.adapter = adapter;
    }

    /** The layout of the content inside the bubble. */
    protected abstract int getContentResId();

    /** Finds the content's views, once per row. */
    protected abstract void inflateContentView();

    /** Shows the message in the content's views. */
    protected abstract void bindContentView();

    /** Whether the row is centred without a bubble, as tips are. */
    protected boolean isMiddleItem() {
        return false;
    }

    protected int leftBackground() {
        return NimUIKitImpl.getOptions().messageLeftBackground;
    }

    protected int rightBackground() {
        return NimUIKitImpl.getOptions().messageRightBackground;
    }

    protected boolean isReceivedMessage() {
        return message.getDirect() == MsgDirectionEnum.In;
    }

    /** A tap on the content; nothing by default. */
    protected void onItemClick() {
    }

    protected boolean onItemLongClick() {
        if (message.getContent() == null) {
            return false;
        }
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText(null, message.getContent()));
        return true;
    }

    public BaseMultiItemFetchLoadAdapter getAdapter() {
        return adapter;
    }

    protected final <T extends View> T findViewById(int id) {
        return view.findViewById(id);
    }

    /** Builds the row and the subclass's content in it. */
    public View inflate(ViewGroup parent) {
        context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        view = inflater.inflate(R.layout.nim_message_item, parent, false);
        contentContainerWithReplyTip = view.findViewById(R.id.message_item_body);
        contentContainer = view.findViewById(R.id.message_item_content);
        ivTran = view.findViewById(R.id.message_item_trans);
        inflater.inflate(getContentResId(), contentContainer, true);
        inflateContentView();
        return view;
    }

    public void bind(IMMessage message, int position) {
        this.message = message;
        this.layoutPosition = position;
        LinearLayout row = (LinearLayout) view;
        boolean middle = isMiddleItem();
        boolean received = isReceivedMessage();
        row.setGravity(middle ? Gravity.CENTER_HORIZONTAL : received ? Gravity.START : Gravity.END);
        int background = middle ? 0 : received ? leftBackground() : rightBackground();
        if (background != 0) {
            contentContainerWithReplyTip.setBackgroundResource(background);
        } else {
            contentContainerWithReplyTip.setBackground(null);
        }
        ivTran.setVisibility(!middle && received && message.getMsgType() == MsgTypeEnum.text ? View.VISIBLE : View.GONE);
        contentContainerWithReplyTip.setOnClickListener(v -> onItemClick());
        contentContainerWithReplyTip.setOnLongClickListener(longClickListener);
        bindContentView();
    }
}
