/*
 * Binds media items into video tiles. An item with id -1 becomes an add-picture tile; every other
 * item loads its media URL and shows a status label chosen by its valid value. isEditModel decides
 * whether delete icons show for the statuses that allow deletion. The constructor captures the
 * login entity once from LoginHelper.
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

/**
 * @describe 视频
 */
public class VideoAdapter extends BaseQuickAdapter<MediaEntity, BaseViewHolder> {

    private final LoginEntity loginEntity;
    private final boolean isSelf;
    private int score;

    public boolean isEditModel = false;
    int itemWidth;

    public VideoAdapter(boolean isEditModel, boolean isSelf, int score) {
        super(R.layout.item_video);
        this.isEditModel = isEditModel;
        this.isSelf = isSelf;
        this.score = score;
        loginEntity = LoginHelper.get().getLoginEntity();
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, MediaEntity item) {
        ImageView ivPhoto = baseViewHolder.getView(R.id.edit_iv_photo);
        ImageView ivPlay = baseViewHolder.getView(R.id.edit_iv_play);
        ImageView edit_iv_delete = baseViewHolder.getView(R.id.edit_iv_delete);
        TextView tv_status = baseViewHolder.getView(R.id.tvStatus);


        // The add tile hides the status, delete and play views and returns early, so no media is
        // loaded into it.
        if (item.getId() == -1) {
            tv_status.setVisibility(View.GONE);
            edit_iv_delete.setVisibility(View.GONE);
            ivPlay.setVisibility(View.GONE);
            ivPhoto.setImageResource(R.drawable.base_add_pic2);
            return;
        }

        // The media URL is loaded as is, without the snapshot query that NewVideoAdapter appends.
        ImageLoader.load(ivPhoto, item.getMediaUrl());

        // Values 0, 1 and 3 show the delete icon only in edit mode, and 2 (under review) never
        // does. INVISIBLE keeps the icon's space so the tile layout does not shift. A value
        // outside 0 to 3 changes neither view, so a recycled tile keeps the previous item's label.
        if (item.getValid() == 0) {
            tv_status.setVisibility(View.VISIBLE);
            tv_status.setText(getContext().getString(R.string.Will_Save));
            edit_iv_delete.setVisibility(isEditModel ? View.VISIBLE : View.INVISIBLE);
        } else if (item.getValid() == 1) {
            tv_status.setVisibility(View.GONE);
            edit_iv_delete.setVisibility(isEditModel ? View.VISIBLE : View.INVISIBLE);
        } else if (item.getValid() == 2) {
            tv_status.setVisibility(View.VISIBLE);
            tv_status.setText(getContext().getString(R.string.in_review));
            edit_iv_delete.setVisibility(View.INVISIBLE);
        } else if (item.getValid() == 3) {
            tv_status.setVisibility(View.VISIBLE);
            tv_status.setText(getContext().getString(R.string.Rejected));
            edit_iv_delete.setVisibility(isEditModel ? View.VISIBLE : View.INVISIBLE);
        }
        //所有条目都显示播放图标，表示是视频
        ivPlay.setVisibility(View.VISIBLE);
    }

}
