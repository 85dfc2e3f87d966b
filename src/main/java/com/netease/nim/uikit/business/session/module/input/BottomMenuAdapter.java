/*
 * Binds BottomMenu items to item_bottom_menu rows. The only view set per row is the icon image,
 * taken from the item's resource id.
 */
package com.netease.nim.uikit.business.session.module.input;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.business.session.menu.BottomMenu;

public class BottomMenuAdapter extends BaseQuickAdapter<BottomMenu, BaseViewHolder> {

    public BottomMenuAdapter() {
        super(R.layout.item_bottom_menu);
    }

    @Override
    protected void convert(BaseViewHolder holder, BottomMenu item) {
        holder.setImageResource(R.id.icon, item.getResId());
    }
}
