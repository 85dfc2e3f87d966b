/*
 * Binds invited-user rows for a load-more list. Each row shows the avatar, nickname, an
 * "ID:"-prefixed user id, the total award, and the invite date as yyyy.MM.dd. Tapping a row opens
 * UserInviteUserAwardListActivity for that user.
 */
package com.dorrono.mine.page.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorrono.library.utils.ImageLoader;
import com.dorrono.mine.R;
import com.dorrono.mine.model.InViteUserEntity;
import com.dorrono.mine.page.activity.UserInviteUserAwardListActivity;
import com.netease.nim.uikit.common.util.sys.TimeUtil;

public class InviteUserListAdapter extends BaseQuickAdapter<InViteUserEntity, BaseViewHolder> implements LoadMoreModule {

    public InviteUserListAdapter() {
        super(R.layout.item_invite_user_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, InViteUserEntity item) {
        ImageView imageView = helper.getView(R.id.ivIcon);
        ImageLoader.load(imageView, item.getIcon(), R.drawable.ic_default_avatar);
        String format = "yyyy.MM.dd";
        // inviteTime is a millisecond string parsed with Long.parseLong, so a null or non-numeric
        // value throws during binding.
        String time = TimeUtil.getDateTimeString(Long.parseLong(item.getInviteTime()), format);
        helper.setText(R.id.tvName, item.getNickname())
                .setText(R.id.tvID, "ID:" + item.getUserId())
                .setText(R.id.tvCount, item.getAwardTotal())
                .setText(R.id.tvTime, time);
        // The listener is reset on every bind, so a recycled row always opens the item it
        // currently shows.
        helper.getView(R.id.llRoot).setOnClickListener(v ->
                UserInviteUserAwardListActivity.Companion.start(getContext(), item));
    }
}
