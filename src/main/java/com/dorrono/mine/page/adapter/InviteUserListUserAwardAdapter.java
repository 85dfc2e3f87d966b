/*
 * Binds one invited user's award history rows, each showing only the award amount and the creation
 * date as yyyy.MM.dd.
 */
package com.dorrono.mine.page.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorrono.mine.R;
import com.dorrono.mine.model.InViteUserAwardEntity;
import com.netease.nim.uikit.common.util.sys.TimeUtil;

public class InviteUserListUserAwardAdapter extends BaseQuickAdapter<InViteUserAwardEntity, BaseViewHolder> implements LoadMoreModule {

    public InviteUserListUserAwardAdapter() {
        super(R.layout.item_invite_user_list_user_award);
    }

    @Override
    protected void convert(BaseViewHolder helper, InViteUserAwardEntity item) {
        String format = "yyyy.MM.dd";
        // createTime must be a numeric millisecond string, because Long.parseLong throws on
        // anything else.
        String time = TimeUtil.getDateTimeString(Long.parseLong(item.getCreateTime()), format);
        helper
                .setText(R.id.tvAward, (item.getAwardAmount()))
                .setText(R.id.tvTime, time);
    }
}
