// Stand-in for the NetEase IM UIKit (com.netease.nim.uikit) around the app's own UIKit files.
package com.netease.nim.uikit.business.session.module.list;

import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderText;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderTip;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderUnknown;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.List;

/**
 * Messages of a session: text by MsgViewHolderText, tips by the registered tip holder, others by
 * the holder registered for their attachment (NimUIKit.registerMsgItemViewHolder).
 */
public class MsgAdapter extends BaseMultiItemFetchLoadAdapter {

    public MsgAdapter(List<IMMessage> data) {
        super(data);
    }

    @Override
    protected Class<? extends MsgViewHolderBase> getViewHolderClass(IMMessage message) {
        if (message.getMsgType() == MsgTypeEnum.text) {
            return MsgViewHolderText.class;
        }
        if (message.getMsgType() == MsgTypeEnum.tip) {
            Class<? extends MsgViewHolderBase> tip = NimUIKitImpl.getTipMsgViewHolder();
            return tip != null ? tip : MsgViewHolderTip.class;
        }
        Class<? extends MsgViewHolderBase> holder = message.getAttachment() == null ? null
                : NimUIKitImpl.getMsgItemViewHolder(message.getAttachment());
        return holder != null ? holder : MsgViewHolderUnknown.class;
    }
}
