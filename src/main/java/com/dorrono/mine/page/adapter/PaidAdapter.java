/*
 * Binds payout records into rows, splitting the millisecond createTime into a "yyyy.MM.dd" date
 * and an "HH:mm:ss" time shown in separate views, beside the paid amount and remark.
 */
package com.dorrono.mine.page.adapter;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorrono.mine.R;
import com.dorrono.mine.entity.PaidEntity;

public class PaidAdapter extends BaseQuickAdapter<PaidEntity, BaseViewHolder> implements LoadMoreModule {

    public PaidAdapter() {
        super(R.layout.item_paid);
    }

    @Override
    protected void convert(BaseViewHolder helper, PaidEntity item) {
        // Both views format the same timestamp, so the date and time always describe one instant.
        helper.setText(R.id.esti_tv_ymd, TimeUtils.millis2String(item.getCreateTime(), "yyyy.MM.dd"))
                .setText(R.id.esti_tv_hms, TimeUtils.millis2String(item.getCreateTime(), "HH:mm:ss"))
                .setText(R.id.esti_tv_income, item.getPaid())
                .setText(R.id.esti_tv_remarks, item.getRemark());
    }
}
