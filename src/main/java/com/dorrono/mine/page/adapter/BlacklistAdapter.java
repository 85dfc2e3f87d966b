/*
 * Binds BlackEntity rows for a blocked-user list that supports load-more. Each row shows the
 * avatar, nickname, age, the date the entry was created as yyyy-MM-dd, and a country flag looked
 * up through CountryHelper.
 */
package com.dorrono.mine.page.adapter;

import android.widget.ImageView;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorrono.common.helper.CountryHelper;
import com.dorrono.library.utils.ImageLoader;
import com.dorrono.mine.R;
import com.dorrono.mine.entity.BlackEntity;

public class BlacklistAdapter extends BaseQuickAdapter<BlackEntity, BaseViewHolder> implements LoadMoreModule {

    public BlacklistAdapter() {
        super(R.layout.item_blacklist);
    }

    @Override
    protected void convert(BaseViewHolder helper, BlackEntity item) {
        // Falls back to the default avatar drawable when the icon cannot be shown.
        ImageLoader.load((ImageView) helper.getView(R.id.block_iv_avatar), item.getIcon(),R.drawable.ic_default_avatar);

        helper.setText(R.id.block_tv_name, item.getNickname())
                .setText(R.id.block_tv_age, String.valueOf(item.getAge()))
                .setText(R.id.block_tv_time, TimeUtils.millis2String(item.getCreateTime(), "yyyy-MM-dd"));
        ImageView view = helper.getView(R.id.block_iv_area);
        // The CountryHelper result is dereferenced directly, so it must return an entity for every
        // countryId shown here.
        ImageLoader.load(view, CountryHelper.get().getAreaEntity(item.getCountryId()).getIcon());
    }
}
