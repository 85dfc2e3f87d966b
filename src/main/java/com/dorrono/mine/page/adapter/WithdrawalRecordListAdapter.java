/*
 * Binds withdrawal records into rows showing a colored status text, account icon and type, bill
 * id, amount and formatted create time. Null fields are first replaced by defaults written back
 * into the entity: 0 for numbers and "USDT" for a missing account type, which therefore shows the
 * USDT icon and label. Binding thus changes the entity, and the defaults stay in the adapter's
 * data.
 */
package com.dorrono.mine.page.adapter;

import android.graphics.Color;

import androidx.appcompat.content.res.AppCompatResources;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorrono.common.ktx.KtxKt;
import com.dorrono.mine.R;
import com.dorrono.mine.entity.WithdrawRecordEntity;

public class WithdrawalRecordListAdapter extends BaseQuickAdapter<WithdrawRecordEntity, BaseViewHolder> implements LoadMoreModule {

    public WithdrawalRecordListAdapter() {
        super(R.layout.item_withdrawal_record_list);
    }

    @Override
    protected void convert(BaseViewHolder holder, WithdrawRecordEntity item) {

        if (item.getBillId() == null) {
            item.setBillId(0L);
        }

        // Besides labeling the row, this default keeps the equals calls below from throwing on a
        // null type.
        if (item.getAccountType() == null) {
            item.setAccountType("USDT");
        }

        if (item.getWithdrawNum() == null) {
            item.setWithdrawNum(0);
        }

        if (item.getCreateTime() == null) {
            item.setCreateTime(0L);
        }

        // Needed because the == comparisons below unbox the state and would throw
        // NullPointerException on null.
        if (item.getState() == null) {
            item.setState(0);
        }


        // State 1 shows in review in amber, 2 shows paid in green, and 3 shows rejected in red.
        // State 0 (the null default) and other values clear the status text.
        if (item.getState() == 1) {
            holder.setText(R.id.tv_status, getContext().getString(R.string.in_review));
            holder.setTextColor(R.id.tv_status, Color.parseColor("#E8A200"));
        } else if (item.getState() == 2) {
            // The color is set in each of the three status branches. The fallback leaves the old
            // color, which shows nothing because the text is empty.
            holder.setText(R.id.tv_status, R.string.Paid);
            holder.setTextColor(R.id.tv_status, Color.parseColor("#22D956"));
        } else if (item.getState() == 3) {
            holder.setText(R.id.tv_status, R.string.Rejected);
            holder.setTextColor(R.id.tv_status, Color.parseColor("#F30034"));
        } else {
            holder.setText(R.id.tv_status, "");
        }


        if (item.getAccountType().equals("Payoneer")) {
            holder.setImageDrawable(R.id.icon, AppCompatResources.getDrawable(getContext(), R.drawable.icon_withdrawable_record_payonner));
        } else if (item.getAccountType().equals("USDT")) {
            holder.setImageDrawable(R.id.icon, AppCompatResources.getDrawable(getContext(), R.drawable.icon_withdrawable_record_ustd));
        } else if (item.getAccountType().equals("Epay")) {
            holder.setImageDrawable(R.id.icon, AppCompatResources.getDrawable(getContext(), R.drawable.epay));
        } else if (item.getAccountType().equals("Digifinex")) {
            holder.setImageDrawable(R.id.icon, AppCompatResources.getDrawable(getContext(), R.drawable.dgifinex));
        } else {
            holder.setImageDrawable(R.id.icon, AppCompatResources.getDrawable(getContext(), R.drawable.ic_default_avatar));
        }

        holder.setText(R.id.tv_kind, item.getAccountType());
        // A missing bill id was set to 0 above, so this shows "0".
        String billId = item.getBillId()+"";
        holder.setText(R.id.tv_orderid, "" +billId );
        holder.setText(R.id.tv_diamond, "" + item.getWithdrawNum());

        // The create time is passed as decimal text, so a missing one reaches the formatter as
        // "0".
        holder.setText(R.id.tv_time, KtxKt.timeStamp2YYMMddHHmmss("" + item.getCreateTime()));

    }
}
