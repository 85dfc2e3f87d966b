/*
 * Binds feedback categories as text chips. Each chip's selected state comes from
 * FeedClassifyModel.isSelected(), so changing the selection means updating the models and
 * notifying the adapter.
 */
package com.dorrono.mine.page.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorrono.mine.R;
import com.dorrono.mine.model.FeedClassifyModel;

public class FeedClassifyAdapter extends BaseQuickAdapter<FeedClassifyModel, BaseViewHolder> {

    public FeedClassifyAdapter() {
        super(R.layout.item_feedback_classify);
    }

    @Override
    protected void convert(BaseViewHolder helper, FeedClassifyModel item) {

        TextView tvClassify = helper.getView(R.id.feed_tv_classify);
        tvClassify.setText(item.getClassifyName());
        tvClassify.setSelected(item.isSelected());
    }

}
