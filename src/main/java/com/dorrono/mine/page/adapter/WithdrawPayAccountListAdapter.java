/*
 * Binds wallet withdrawal accounts into selectable rows with a type icon, the type and address,
 * and a checkbox that mirrors each item's isCheck flag.
 */
package com.dorrono.mine.page.adapter;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatCheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorrono.mine.R;
import com.dorrono.mine.entity.MyWalletEntity;

import java.util.Map;

public class WithdrawPayAccountListAdapter extends BaseQuickAdapter<MyWalletEntity.AccVosDTO, BaseViewHolder> implements LoadMoreModule {

    private Map<Integer, Boolean> checkStatus;

    public WithdrawPayAccountListAdapter() {
        super(R.layout.item_whitdrawal_paylist);
    }

    @Override
    protected void convert(BaseViewHolder holder, MyWalletEntity.AccVosDTO item) {


        // getAccountType must not be null; matching is exact and case-sensitive, and unknown types
        // get the default icon.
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
        holder.setText(R.id.tvType, item.getAccountType());
        holder.setText(R.id.tvAddress, item.getAccountAddress());

        AppCompatCheckBox checkAccount = holder.getView(R.id.check_account);

        // Removed before setChecked so that any listener left on a recycled checkbox is not fired
        // by this programmatic change; this method attaches none afterwards.
        checkAccount.setOnCheckedChangeListener(null);
        // The checked state comes only from the item, so a selection must be recorded in the items
        // and the rows rebound to change what shows.
        if (item.getIsCheck()) {
            checkAccount.setChecked(true);
        } else {
            checkAccount.setChecked(false);
        }
    }
}
