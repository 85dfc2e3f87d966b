/*
 * Shows a gift message as the gift's small image, with a count badge that appears only when more
 * than one gift was sent.
 */
package com.dorrono.livehot.session.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorrono.hily.R;
import com.dorrono.library.utils.ImageLoader;
import com.dorrono.livehot.session.extension.NewGiftAttachment;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;

public class MsgViewHolderGift extends MsgViewHolderBase {
    private LinearLayout llGift;
    private ImageView ivGift;
    private TextView tvGift;

    public MsgViewHolderGift(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    public int getContentResId() {
        return R.layout.message_item_gift;
    }

    @Override
    public void inflateContentView() {
        llGift = (LinearLayout) findViewById(R.id.llGift);
        ivGift = (ImageView) findViewById(R.id.msg_iv_gift);
        tvGift = (TextView) findViewById(R.id.msg_tv_gift);
    }

    @Override
    public void bindContentView() {
        NewGiftAttachment attachment = (NewGiftAttachment) message.getAttachment();
        // Defaults for a missing attachment are an empty image path and a count of 1, which keeps
        // the badge hidden.
        String smallImg = "";
        int giftNum = 1;
        if (attachment != null) {
            smallImg = attachment.getSmallImg();
            giftNum = attachment.getGiftNum();
        }
        ImageLoader.load(ivGift, smallImg);
        // Only counts above 1 show the badge: 3 shows "3". A count of 1, 0 or below sets the badge
        // to GONE, so it takes no space.
        if (giftNum > 1) {
            llGift.setVisibility(View.VISIBLE);
            tvGift.setText(giftNum + "");
        } else {
            llGift.setVisibility(View.GONE);
        }
    }

    @Override
    protected int leftBackground() {
        return 0;
    }
}
