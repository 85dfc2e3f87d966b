/*
 * Binds VIP package options into rows with a dollar price and a day term. It marks the chosen
 * package by setting the root layout's selected state from the item's select flag, so
 * selected-state drawables on the root and its children follow that flag.
 */
package com.dorrono.mine.page.adapter;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorrono.mine.R;
import com.dorrono.mine.entity.SubVIPEntity;

public class VIPPackageAdapter extends BaseQuickAdapter<SubVIPEntity, BaseViewHolder> {

    public VIPPackageAdapter() {
        super(R.layout.item_apply_for_vip);
    }

    @Override
    protected void convert(BaseViewHolder helper, SubVIPEntity item) {
        helper.setText(R.id.vip_tv_price, StringUtils.format("$%s", String.valueOf(item.getPrice())))//套餐价格
                .setText(R.id.vip_tv_term, StringUtils.format("%d Day", item.getDayNum()));//套餐期限

        ConstraintLayout clRoot = helper.getView(R.id.vip_cl_root);
        clRoot.setSelected(item.isSelect());
    }
}
