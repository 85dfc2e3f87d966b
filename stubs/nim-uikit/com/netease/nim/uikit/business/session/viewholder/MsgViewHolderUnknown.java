// Stand-in for the NetEase IM UIKit (com.netease.nim.uikit) around the app's own UIKit files.
package com.netease.nim.uikit.business.session.viewholder;

import android.widget.TextView;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.api.model.session.SessionCustomization;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.impl.NimUIKitImpl;

/** A message with no view holder of its own: its digest, e.g. "[Image]". */
public class MsgViewHolderUnknown extends MsgViewHolderBase {
    private TextView label;

    public MsgViewHolderUnknown(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected int getContentResId() {
        return R.layout.nim_message_item_tip;
    }

    @Override
    protected void inflateContentView() {
        label = (TextView) findViewById(R.id.message_item_tips_label);
    }

    @Override
    protected void bindContentView() {
        SessionCustomization customization = NimUIKitImpl.getCommonP2PSessionCustomization();
        String digest = customization == null ? null : customization.getMessageDigest(message);
        label.setText(digest != null ? digest : message.getContent());
    }
}
