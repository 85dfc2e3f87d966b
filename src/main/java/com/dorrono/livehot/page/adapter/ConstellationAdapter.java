/*
 * Shows each constellation model as its image plus a check indicator. The indicator's selected
 * state mirrors the model's checked flag, so a selection change only shows after the model is
 * updated and the row is rebound.
 */
package com.dorrono.livehot.page.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorrono.hily.R;
import com.dorrono.livehot.model.ConstellationModel;

public class ConstellationAdapter extends BaseQuickAdapter<ConstellationModel, BaseViewHolder> {

    public ConstellationAdapter() {
        super(R.layout.item_constellation);
    }

    @Override
    protected void convert(BaseViewHolder holder, ConstellationModel item) {
        holder.setImageResource(R.id.constellation_iv, item.getResId());
        ImageView ivCheck = (ImageView) holder.getView(R.id.constellation_iv_check);
        // The selected state is set on every bind because views are reused across rows.
        ivCheck.setSelected(item.isChecked());
    }
}
