/*
 * Binds system messages into rows with time, title and content, coloring the content blue for
 * attach type 35 and color_666666 for every other type.
 */
package com.dorrono.livehot.page.adapter;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorrono.common.db.NIMSystemMessage;
import com.dorrono.hily.R;

public class SystemMessageAdapter extends BaseQuickAdapter<NIMSystemMessage, BaseViewHolder> {

    public SystemMessageAdapter() {
        super(R.layout.item_system_message);
    }

    @Override
    protected void convert(BaseViewHolder helper, NIMSystemMessage item) {
        // No pattern is passed, so the time uses TimeUtils' default format.
        helper.setText(R.id.system_tv_time, TimeUtils.millis2String(item.getMessageTime()))
            .setText(R.id.system_tv_title, item.getMsgTitle())
            .setText(R.id.system_tv_content, item.getContent());
        // Both branches set the color, so a recycled row never keeps the color of a previous
        // message.
        if (item.getAttachType() == 35) {
            helper.setTextColor(R.id.system_tv_content, ColorUtils.getColor(R.color.color_blue_0888ff));
        } else {
            helper.setTextColor(R.id.system_tv_content, ColorUtils.getColor(R.color.color_666666));
        }
    }
}
