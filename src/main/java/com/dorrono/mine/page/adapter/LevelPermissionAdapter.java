/*
 * Binds level-equity rows: the equity name, plus an icon that is the tick drawable when getHave()
 * is true and the other drawable otherwise.
 */
package com.dorrono.mine.page.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorrono.common.entity.LevelGradeEquityEntity;
import com.dorrono.mine.R;

public class LevelPermissionAdapter extends BaseQuickAdapter<LevelGradeEquityEntity, BaseViewHolder> {
    public LevelPermissionAdapter() {
        super(R.layout.item_level_permission);
    }

    @Override
    protected void convert(BaseViewHolder helper, LevelGradeEquityEntity item) {
        helper.setText(R.id.tvName,item.getName());
        ImageView imageView = helper.getView(R.id.ivHas);
        imageView.setImageResource(item.getHave() ? R.drawable.duihao : R.drawable.hengkang);
    }
}
