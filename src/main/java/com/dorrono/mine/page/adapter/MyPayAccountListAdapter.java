/*
 * Binds saved withdrawal accounts into rows showing the account type and address, and picks an
 * icon and a caption for the address from the type. The public editModel flag is read on each bind
 * and decides whether the row's delete icon shows, so callers change it and then rebind the rows
 * to see the effect.
 */
package com.dorrono.mine.page.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.content.res.AppCompatResources;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorrono.mine.R;
import com.dorrono.mine.entity.MyWithdrawAccountEntity;

public class MyPayAccountListAdapter extends BaseQuickAdapter<MyWithdrawAccountEntity, BaseViewHolder> implements LoadMoreModule {

    /**
     * Defaults to false, so delete icons stay hidden until a caller sets this and the rows rebind.
     */
    public boolean editModel = false;

    public MyPayAccountListAdapter() {
        super(R.layout.item_paythod);
    }

    @Override
    protected void convert(BaseViewHolder holder, MyWithdrawAccountEntity item) {

        holder.setText(R.id.tv_kindname, item.getAccountType());
        holder.setText(R.id.tvAddress, item.getAccountAddress());

        // getAccountType must not be null. Matching is exact and case-sensitive. Any other type
        // gets the default icon and an empty tvEmail.
        if (item.getAccountType().equals("Payoneer")) {
            holder.setImageDrawable(R.id.icon, AppCompatResources.getDrawable(getContext(), R.drawable.icon_withdrawable_record_payonner));
            // Every branch, the fallback included, sets both icon and caption, so a recycled row
            // never keeps the previous account's values.
            holder.setText(R.id.tvEmail, "Email");
        } else if (item.getAccountType().equals("USDT")) {
            holder.setImageDrawable(R.id.icon, AppCompatResources.getDrawable(getContext(), R.drawable.icon_withdrawable_record_ustd));
            holder.setText(R.id.tvEmail, "Chain address");
        } else if (item.getAccountType().equals("Epay")) {
            holder.setImageDrawable(R.id.icon, AppCompatResources.getDrawable(getContext(), R.drawable.epay));
            holder.setText(R.id.tvEmail, "Email");
        } else if (item.getAccountType().equals("Digifinex")) {
            holder.setImageDrawable(R.id.icon, AppCompatResources.getDrawable(getContext(), R.drawable.dgifinex));
            holder.setText(R.id.tvEmail, "Chain UID");
        } else {
            holder.setImageDrawable(R.id.icon, AppCompatResources.getDrawable(getContext(), R.drawable.ic_default_avatar));
            holder.setText(R.id.tvEmail, "");
        }

        ImageView ivDel = holder.getView(R.id.ivDel);
        // GONE rather than INVISIBLE, so outside edit mode the icon takes no space in the row.
        ivDel.setVisibility(editModel ? View.VISIBLE : View.GONE);
    }
}
