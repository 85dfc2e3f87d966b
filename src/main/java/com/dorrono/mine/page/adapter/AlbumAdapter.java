/*
 * Binds MediaEntity items into album grid cells. An item with id -1 is an add slot: it shows the
 * add-picture drawable and no status or delete icon. Other items load their media URL and set the
 * status and delete views from getValid(): 1 shows delete only in edit mode, and 2 shows the
 * status label.
 */
package com.dorrono.mine.page.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorrono.common.entity.LoginEntity;
import com.dorrono.common.entity.MediaEntity;
import com.dorrono.common.helper.LoginHelper;
import com.dorrono.library.utils.ImageLoader;
import com.dorrono.mine.R;

public class AlbumAdapter extends BaseQuickAdapter<MediaEntity, BaseViewHolder> {

    private final boolean isEditModel;
    private final boolean isSelf;
    private final LoginEntity loginEntity;
    private int score;

    int itemWidth;

    public AlbumAdapter(boolean isEditModel, boolean isSelf, int score) {
        super(R.layout.item_album);
        this.isEditModel = isEditModel;
        this.isSelf = isSelf;
        this.score = score;

        // Read once here, so it holds the login state from when the adapter was built.
        loginEntity = LoginHelper.get().getLoginEntity();
    }

    @Override
    protected void convert(BaseViewHolder helper, MediaEntity item) {

        ImageView ivImage = helper.getView(R.id.edit_iv_photo);
        ImageView ivDel = helper.getView(R.id.edit_iv_delete);
        TextView tvStatus = helper.getView(R.id.tvStatus);

        if (item.getId() == -1) {
            tvStatus.setVisibility(View.GONE);
            ivDel.setVisibility(View.GONE);
            ivImage.setImageResource(R.drawable.base_add_pic2);
        } else {
            ImageLoader.load(ivImage, item.getMediaUrl());
            if (item.getValid() == 1) {
                tvStatus.setVisibility(View.GONE);
                // INVISIBLE rather than GONE keeps the delete icon's space, so the cell layout is
                // the same in both modes.
                ivDel.setVisibility(isEditModel ? View.VISIBLE : View.INVISIBLE);
            } else if (item.getValid() == 2) {
                // Valid value 2 shows the status label and always hides delete, even in edit mode.
                tvStatus.setVisibility(View.VISIBLE);
                ivDel.setVisibility(View.INVISIBLE);
            }
        }
    }

}
