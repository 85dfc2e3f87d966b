/*
 * Shows a banner of user avatars. Each page is inflated from item_match_user, whose root view must
 * itself be an ImageView, and binding loads the user's icon into it.
 */
package com.dorrono.livehot.page.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorrono.common.entity.UserEntity;
import com.dorrono.hily.R;
import com.dorrono.library.utils.ImageLoader;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.util.BannerUtils;

import java.util.List;

public class MatchBannerAdapter extends BannerAdapter<UserEntity, MatchBannerAdapter.ImageHolder> {
    public MatchBannerAdapter(List<UserEntity> datas) {
        super(datas);
    }

    @Override
    public ImageHolder onCreateHolder(ViewGroup parent, int viewType) {
        // The cast throws a ClassCastException if the layout's root is not an ImageView.
        ImageView imageView = (ImageView) BannerUtils.getView(parent, R.layout.item_match_user);
        return new ImageHolder(imageView);
    }

    @Override
    public void onBindView(ImageHolder holder, UserEntity data, int position, int size) {
        ImageLoader.load(holder.imageView, data.getIcon());
    }

    public static class ImageHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;

        /**
         * The view is cast again here, so this holder only accepts an ImageView root.
         */
        public ImageHolder(View view) {
            super(view);
            this.imageView = (ImageView) view;
        }
    }
}
