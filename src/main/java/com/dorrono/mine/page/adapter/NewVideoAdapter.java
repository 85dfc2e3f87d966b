/*
 * Binds media items into video tiles, where an item with id -1 becomes the add tile. Because tile
 * views are recycled, the add branch saves the card's original background in a tag keyed by
 * R.id.card_view and the normal branch restores it from there. Items under review (valid 2) show a
 * blurred still with review text; others show the still with a play icon, and isEditModel shows
 * delete icons.
 */
package com.dorrono.mine.page.adapter;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.webkit.URLUtil;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorrono.common.entity.MediaEntity;
import com.dorrono.library.utils.ImageLoader;
import com.dorrono.mine.R;

/**
 * @describe 视频
 */
public class NewVideoAdapter extends BaseQuickAdapter<MediaEntity, BaseViewHolder> {


    public boolean isEditModel = false;

    public NewVideoAdapter(boolean isEditModel) {
        super(R.layout.new_item_video);
        this.isEditModel = isEditModel;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, MediaEntity item) {
        ImageView ivVideo = baseViewHolder.getView(R.id.edit_iv_video);
        ImageView ivPlay = baseViewHolder.getView(R.id.edit_iv_play);
        ImageView ivLock = baseViewHolder.getView(R.id.edit_iv_lock);
        TextView tvDesc = baseViewHolder.getView(R.id.edit_tv_desc);
        ImageView edit_iv_delete = baseViewHolder.getView(R.id.edit_iv_delete);
        CardView cardView = baseViewHolder.getView(R.id.card_view);


        // The add tile reuses the lock view to show the add icon, and the early return skips all
        // media loading.
        if (item.getId() == -1){
            edit_iv_delete.setVisibility(View.GONE);
            tvDesc.setVisibility(View.GONE);//内容
            tvDesc.setBackgroundResource(R.drawable.common_btn_bg_pure_50);//背景
            ivLock.setVisibility(View.VISIBLE);//锁
            ivLock.setImageResource(R.drawable.icon_edit_add);//替换小锁
            // Stored only the first time, because a later pass would capture the add-tile
            // background and lose the card's original one.
            if (cardView.getTag(R.id.card_view) == null) {
                cardView.setTag(R.id.card_view, cardView.getBackground());
            }
            cardView.setBackgroundResource(R.drawable.common_btn_bg_pure_50_line);
            ivVideo.setVisibility(View.GONE);
            return;
        }

        ivVideo.setVisibility(View.VISIBLE);
        // A view recycled from the add tile gets its original background back here; a view that
        // never served as the add tile has no tag and is left alone.
        if (cardView.getTag(R.id.card_view) != null) {
            cardView.setBackground((Drawable) cardView.getTag(R.id.card_view));
        }

        // valid == 2 表示审核中
        final boolean isReview = item.getValid() == 2;

        ivLock.setVisibility(isReview ? View.VISIBLE : View.GONE);
        String mediaUrl = item.getMediaUrl();
        edit_iv_delete.setVisibility(isEditModel ? View.VISIBLE : View.GONE);

        // Only web URLs get the query, which asks the image host for a JPEG still of the video. It
        // is added with "?", so it expects the URL to have no query of its own. Local paths go to
        // ImageLoader unchanged.
        if (URLUtil.isHttpUrl(mediaUrl) || URLUtil.isHttpsUrl(mediaUrl)) {
            mediaUrl = mediaUrl + "?x-oss-process=video/snapshot,t_1000,f_jpg,m_fast";
        }

        if (isReview) {
            ImageLoader.loadBlur(ivVideo, mediaUrl, 0);
            tvDesc.setText(R.string.under_review);
            tvDesc.setVisibility(View.VISIBLE);
            tvDesc.setBackgroundResource(0);
            ivPlay.setVisibility(View.GONE);
            ivLock.setVisibility(View.GONE);
        } else {
            ImageLoader.load(ivVideo, mediaUrl);
            tvDesc.setVisibility(View.GONE);
            ivPlay.setVisibility(View.VISIBLE);
        }
    }
}
