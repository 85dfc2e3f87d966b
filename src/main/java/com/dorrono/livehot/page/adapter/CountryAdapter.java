/*
 * Fills a country popup from a list of string keys. An empty key is the "all" entry and shows
 * text, while any other key shows a flag icon looked up through CountryHelper.
 */
package com.dorrono.livehot.page.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorrono.common.helper.CountryHelper;
import com.dorrono.hily.R;
import com.dorrono.library.utils.ImageLoader;

import java.util.List;

public class CountryAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public CountryAdapter(List<String> list) {
        super(R.layout.item_popup_country, list);
    }

    @Override
    protected void convert(BaseViewHolder holder, String item) {

        TextView tvAll = holder.getView(R.id.country_tv_all);
        ImageView ivIcon = holder.getView(R.id.country_iv);


        // A null or empty item is the "all" row. Both branches set both views' visibility so that
        // recycled rows don't keep the other state.
        if (TextUtils.isEmpty(item)) {
            tvAll.setVisibility(View.VISIBLE);
            ivIcon.setVisibility(View.GONE);
        } else {
            tvAll.setVisibility(View.GONE);
            ivIcon.setVisibility(View.VISIBLE);
            // The icon comes from the area entity looked up by the key, so each shown key needs a
            // matching entity.
            ImageLoader.load(ivIcon, CountryHelper.get().getAreaEntity(item).getIcon());
        }
    }
}
