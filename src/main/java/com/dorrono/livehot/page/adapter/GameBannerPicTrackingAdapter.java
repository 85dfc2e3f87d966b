/*
 * Drives an image banner of BannerNewEntity items. Each page is a full-size ImageView built in
 * code, and its picture is loaded from the entity's picture URL. A tap records a home-banner click
 * event with the banner id, but only when the entity has a non-empty direct URL. The Activity and
 * an optional callback are kept in fields set by the constructors.
 */
package com.dorrono.livehot.page.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorrono.common.utils.ThinkingPonitEvent;
import com.dorrono.library.interf.Callback;
import com.dorrono.library.utils.ImageLoader;
import com.dorrono.livehot.entity.BannerNewEntity;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class GameBannerPicTrackingAdapter extends BannerAdapter<BannerNewEntity, GameBannerPicTrackingAdapter.BannerViewHolder> {
    private Activity mActivity;
    Callback<BannerNewEntity> mCallback;

    public GameBannerPicTrackingAdapter(Activity mActivity, List<BannerNewEntity> mDatas, Callback<BannerNewEntity> callback) {
        super(mDatas);
        this.mActivity = mActivity;
        this.mCallback = callback;
    }

    /**
     * This constructor leaves mCallback null.
     */
    public GameBannerPicTrackingAdapter(Activity mActivity, List<BannerNewEntity> mDatas) {
        super(mDatas);
        this.mActivity = mActivity;
    }


    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        //注意，必须设置为match_parent，这个是viewpager2强制要求的
        ImageView imageView = new ImageView(parent.getContext());
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setAdjustViewBounds(true);
        // FIT_XY stretches the picture to fill the page, ignoring its aspect ratio.
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        return new BannerViewHolder(imageView);
    }

    @Override
    public void onBindView(BannerViewHolder holder, BannerNewEntity data, int position, int size) {
        ImageLoader.load(holder.imageView, data.getPicUrl());
        // The listener is set again on every bind so it captures the entity now shown in this
        // recycled holder.
        holder.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(data.getDirectUrl())) {
                    // The id is turned into a string by concatenation before it is passed to the
                    // event.
                    ThinkingPonitEvent.hHomeBannerClick(data.getId() + "");
                }
            }
        });
    }

    /**
     * The holder keeps a direct reference to its ImageView, so binding needs no view lookup.
     */
    class BannerViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;

        public BannerViewHolder(ImageView view) {
            super(view);
            this.imageView = view;
        }
    }
}
