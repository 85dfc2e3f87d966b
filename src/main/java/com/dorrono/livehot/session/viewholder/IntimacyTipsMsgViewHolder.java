/*
 * Shows an intimacy reminder message as one centered line of text taken from its attachment's
 * content.
 */
package com.dorrono.livehot.session.viewholder;

import android.widget.TextView;

import com.dorrono.hily.R;
import com.dorrono.livehot.session.extension.IntimacyTipsAttachment;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;

/**
 * 亲密度提醒消息 ViewHolder。
 */
public class IntimacyTipsMsgViewHolder extends MsgViewHolderBase {

    private TextView tvTip;

    public IntimacyTipsMsgViewHolder(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    public int getContentResId() {
        return R.layout.message_item_intimacy_tips;
    }

    @Override
    public void inflateContentView() {
        tvTip = findViewById(R.id.tvTip);
    }

    @Override
    public void bindContentView() {
        IntimacyTipsAttachment attachment = (IntimacyTipsAttachment) message.getAttachment();
        // The text comes straight from the attachment's content, and nothing else from the message
        // is displayed.
        tvTip.setText(attachment.getContent());
    }

    @Override
    protected boolean isMiddleItem() {
        // Returning true asks the base holder to place the item in the middle rather than on a
        // sender's side.
        return true;//居中显示
    }
}
