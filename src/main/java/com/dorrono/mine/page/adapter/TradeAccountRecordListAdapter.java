/*
 * Binds trade order records into rows showing a status label and colored dot, order id, recharging
 * user id, amount, and formatted create and update times. Before anything is shown, a null id,
 * amount, create time or state is replaced by zero in the item itself. Binding therefore changes
 * the adapter's data, and the defaults persist afterwards.
 */
package com.dorrono.mine.page.adapter;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorrono.common.ktx.KtxKt;
import com.dorrono.mine.R;
import com.dorrono.mine.entity.TradeListEntity;

public class TradeAccountRecordListAdapter extends BaseQuickAdapter<TradeListEntity, BaseViewHolder> implements LoadMoreModule {

    public TradeAccountRecordListAdapter() {
        super(R.layout.item_trade_account_record_list);
    }

    @Override
    protected void convert(BaseViewHolder holder, TradeListEntity item) {
        // Written back through the setters rather than only displayed, so later reads of the same
        // entity also see 0.
        if (item.getId() == null) {
            item.setId(0L);
        }

        if (item.getRechargeAmount() == null) {
            item.setRechargeAmount(0);
        }

        if (item.getCreateTime() == null) {
            item.setCreateTime(0L);
        }

        // Without this default, the == comparisons below would unbox a null value and throw
        // NullPointerException.
        if (item.getOrderState() == null) {
            item.setOrderState(0);
        }


        // Only states 1 to 4 set the label, color and ball. State 0 (the null default) and any
        // other value clear the label and ball here.
        if (item.getOrderState() == 1) {
            holder.setText(R.id.tv_status, "Wait Pay");
            holder.setTextColor(R.id.tv_status, ContextCompat.getColor(getContext(), R.color.color_withdraw_blue_618CFF));
            holder.setImageDrawable(R.id.iv_ball, AppCompatResources.getDrawable(getContext(), R.drawable.withdraw_ball_blue));
        } else if (item.getOrderState() == 2) {
            // States 1 and 2 share the blue text and dot and differ only in wording.
            holder.setText(R.id.tv_status, "Wait confirmation");
            holder.setTextColor(R.id.tv_status, ContextCompat.getColor(getContext(), R.color.color_withdraw_blue_618CFF));
            holder.setImageDrawable(R.id.iv_ball, AppCompatResources.getDrawable(getContext(), R.drawable.withdraw_ball_blue));
        } else if (item.getOrderState() == 3) {
            holder.setText(R.id.tv_status, "Completed");
            holder.setTextColor(R.id.tv_status, ContextCompat.getColor(getContext(), R.color.color_withdraw_green_55D197));
            holder.setImageDrawable(R.id.iv_ball, AppCompatResources.getDrawable(getContext(), R.drawable.withdraw_ball_green));
        } else if (item.getOrderState() == 4) {
            holder.setText(R.id.tv_status, "Cancelled");
            holder.setTextColor(R.id.tv_status, ContextCompat.getColor(getContext(), R.color.color_withdraw_orange_FBBA64));
            holder.setImageDrawable(R.id.iv_ball, AppCompatResources.getDrawable(getContext(), R.drawable.withdraw_ball_orange));
        } else {
            holder.setText(R.id.tv_status, "");
            holder.setImageDrawable(R.id.iv_ball, null);
        }

        // Concatenation with an empty string turns the number into decimal text, so a missing id
        // shows "0".
        holder.setText(R.id.tv_orderid, "" + item.getId());
        holder.setText(R.id.tv_recharge_id, "" + item.getRechargeUserId());
        holder.setText(R.id.tv_diamond, "" + item.getRechargeAmount());
        item.getCreateTime();

        // The timestamp is passed as decimal text, so a missing create time reaches the formatter
        // as "0".
        holder.setText(R.id.tv_time, KtxKt.timeStamp2YYMMddHHmmss("" + item.getCreateTime()));
        holder.setText(R.id.tv_canellation_time, KtxKt.timeStamp2YYMMddHHmmss("" + item.getUpdateTime()));

    }
}
