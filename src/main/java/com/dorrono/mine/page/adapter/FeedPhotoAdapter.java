package com.dorrono.mine.page.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorrono.library.utils.ImageLoader;
import com.dorrono.mine.R;

/**
 * Binds feedback photo slots from URL strings. An empty or null URL marks the add slot, which
 * shows the add-picture drawable and hides delete. Any other URL is loaded into the image and
 * shows the delete icon.
 */
public class FeedPhotoAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public FeedPhotoAdapter() {
        super(R.layout.item_feedback_photos);
    }

    @Override
    protected void convert(BaseViewHolder helper, String url) {

        ImageView ivImage = helper.getView(R.id.feed_iv_photo);
        ImageView ivDel = helper.getView(R.id.feed_iv_delete);

        // TextUtils.isEmpty treats null and "" alike, so both produce the add slot.
        ivDel.setVisibility(TextUtils.isEmpty(url) ? View.GONE : View.VISIBLE);

        if (TextUtils.isEmpty(url)) {
            ivImage.setImageResource(R.drawable.base_add_pic2);
        } else {
            ImageLoader.load(ivImage, url);
        }
    }

}
