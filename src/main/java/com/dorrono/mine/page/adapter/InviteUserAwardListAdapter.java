/*
 * Binds invite-award rows for a load-more list. Each row shows the user's avatar (with a default
 * fallback), nickname, an "ID:"-prefixed user id, the award amount, and the creation date
 * formatted yyyy.MM.dd.
 */
package com.dorrono.mine.page.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorrono.library.utils.ImageLoader;
import com.dorrono.mine.R;
import com.dorrono.mine.model.InViteUserAwardEntity;
import com.netease.nim.uikit.common.util.sys.TimeUtil;

public class InviteUserAwardListAdapter extends BaseQuickAdapter<InViteUserAwardEntity, BaseViewHolder> implements LoadMoreModule {

    public InviteUserAwardListAdapter() {
        super(R.layout.item_invite_user_award_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, InViteUserAwardEntity item) {
        ImageView imageView = helper.getView(R.id.ivIcon);
        ImageLoader.load(imageView, item.getIcon(), R.drawable.ic_default_avatar);
        String format = "yyyy.MM.dd";
        // createTime is a millisecond string parsed with Long.parseLong, so a null or non-numeric
        // value throws during binding.
        String time = TimeUtil.getDateTimeString(Long.parseLong(item.getCreateTime()), format);


        helper.setText(R.id.tvName, (item.getNickname()))
                .setText(R.id.tvID, "ID:" + item.getUserId())
                .setText(R.id.tvCount, item.getAwardAmount())
                .setText(R.id.tvTime, time);
    }
}
