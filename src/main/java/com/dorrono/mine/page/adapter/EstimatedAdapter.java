/*
 * Binds estimated-income rows, each of one type given by getIncomeType(): CALL, GIFT or TASK. The
 * type only decides which detail views are visible. Call duration shows for CALL, task name for
 * TASK, and gift name and quantity for GIFT. Every text, including the creation date, the time and
 * the income, is set on every row.
 */
package com.dorrono.mine.page.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorrono.common.ktx.KtxKt;
import com.dorrono.mine.R;
import com.dorrono.mine.entity.EstimatedEntity;

public class EstimatedAdapter extends BaseQuickAdapter<EstimatedEntity, BaseViewHolder> implements LoadMoreModule {

    public EstimatedAdapter() {
        super(R.layout.item_estimated_income);
    }

    @Override
    protected void convert(BaseViewHolder helper, EstimatedEntity item) {

        String incomeType = item.getIncomeType(); // "CALL": 电话 "GIFT": 礼物  "TASK": 任务
        TextView tvCallDuration = helper.getView(R.id.esti_tv_call_duration);//电话时长
        TextView tvTaskName = helper.getView(R.id.esti_tv_task_name);//任务名
        TextView tvGiftName = helper.getView(R.id.esti_tv_gift_name);//礼物名
        TextView tvGiftNum = helper.getView(R.id.esti_tv_gift_num);//礼物数量

        // TextUtils.equals handles a null type without throwing. An unknown or null type hides all
        // four detail views, leaving only the date, time and income.
        boolean isCall = TextUtils.equals("CALL", incomeType);
        boolean isGift = TextUtils.equals("GIFT", incomeType);
        boolean isTask = TextUtils.equals("TASK", incomeType);

        tvCallDuration.setVisibility(isCall ? View.VISIBLE : View.GONE);
        tvTaskName.setVisibility(isTask ? View.VISIBLE : View.GONE);
        tvGiftName.setVisibility(isGift ? View.VISIBLE : View.GONE);
        tvGiftNum.setVisibility(isGift ? View.VISIBLE : View.GONE);

        // The same createTime is split into a date view and a time view. Hidden detail views get
        // their text too, which is harmless because they stay GONE. Duration is passed to
        // seconds2HMSString.
        helper.setText(R.id.esti_tv_ymd, TimeUtils.millis2String(item.getCreateTime(), "yyyy.MM.dd"))
                .setText(R.id.esti_tv_hms, TimeUtils.millis2String(item.getCreateTime(), "HH:mm:ss"))
                .setText(R.id.esti_tv_call_duration, KtxKt.seconds2HMSString(item.getDuration()))
                .setText(R.id.esti_tv_task_name, item.getTaskName())
                .setText(R.id.esti_tv_gift_name, item.getGiftName())
                .setText(R.id.esti_tv_gift_num, String.valueOf(item.getQuantity()))
                .setText(R.id.esti_tv_income, item.getIncome());
    }
}
