/*
 * Binds missed-call entries into the same item_follows row layout used for followed users, showing
 * the avatar and name and then either the call time or the age.
 */
package com.dorrono.livehot.page.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorrono.hily.R;
import com.dorrono.library.utils.ImageLoader;
import com.dorrono.livehot.entity.NewsMissedCallListEntity;

public class NewsMissedAdapter extends BaseQuickAdapter<NewsMissedCallListEntity, BaseViewHolder> implements LoadMoreModule {

    public NewsMissedAdapter() {
        super(R.layout.item_follows);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewsMissedCallListEntity item) {
        ImageLoader.loadAvatar(helper.getView(R.id.follow_iv_avatar), item.getIcon());
        TextView tvName = helper.getView(R.id.follow_tv_name);
        tvName.setText(item.getNickname());
        tvName.requestLayout();
        // A nonzero createTime switches the row to call mode: ll_normal is hidden and tv_call_time
        // shows the time as year-month-day hour:minute:second. A createTime of 0 hides the time
        // and shows the age instead. Both branches set both views, so a recycled row never keeps
        // the other mode's visibility.
        if (item.getCreateTime() != 0) {
            helper.setGone(R.id.ll_normal, true);
            helper.setGone(R.id.tv_call_time, false);
            String timeStr = TimeUtils.millis2String(item.getCreateTime(), "yyyy-MM-dd HH:mm:ss");
            helper.setText(R.id.tv_call_time, timeStr);
        } else {
            helper.setGone(R.id.ll_normal, false);
            helper.setGone(R.id.tv_call_time, true);
            helper.setText(R.id.follow_tv_age, String.valueOf(item.getAge()));
        }

    }
}
