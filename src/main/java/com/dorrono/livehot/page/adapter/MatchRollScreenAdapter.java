/*
 * Drives a rolling banner where each page shows a caller and a receiver pair taken from a string
 * map. The keys "receiverIcon" and "receiverNickname" fill the user slot, and "callerIcon" and
 * "callerNickname" fill the anchor slot. Each page is inflated from item_match_root_screen and
 * stretched to fill the pager. The Activity and an optional callback are stored in fields.
 */
package com.dorrono.livehot.page.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorrono.hily.R;
import com.dorrono.library.interf.Callback;
import com.dorrono.library.utils.ImageLoader;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;
import java.util.Map;

public class MatchRollScreenAdapter extends BannerAdapter<Map<String, String>, MatchRollScreenAdapter.BannerViewHolder> {
    private Activity mActivity;
    Callback<String> mCallback;

    public MatchRollScreenAdapter(Activity mActivity, List<Map<String, String>> mDatas, Callback<String> callback) {
        super(mDatas);
        this.mActivity = mActivity;
        this.mCallback = callback;
    }

    /**
     * This constructor leaves mCallback null.
     */
    public MatchRollScreenAdapter(Activity mActivity, List<Map<String, String>> mDatas) {
        super(mDatas);
        this.mActivity = mActivity;
    }


    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        //注意，必须设置为match_parent，这个是viewpager2强制要求的
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_match_roll_screen, parent, false);
        // The inflated view's own layout params are replaced with MATCH_PARENT in both directions,
        // to meet the ViewPager2 requirement noted above.
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return new BannerViewHolder(view);
    }

    @Override
    public void onBindView(BannerViewHolder holder, Map<String, String> data, int position, int size) {
        // Child views are looked up on every bind because the holder keeps only the root view.
        ImageView ivUserIcon = holder.rootView.findViewById(R.id.ivUserIcon);
        ImageView ivAnchorIcon = holder.rootView.findViewById(R.id.ivAnchorIcon);
        TextView tvUserName = holder.rootView.findViewById(R.id.tvUserName);
        TextView tvAnchorName = holder.rootView.findViewById(R.id.tvAnchorName);
        // A missing key yields null from the map, so the image falls back to its default avatar.
        // The receiver uses the generic default and the caller the female default.
        ImageLoader.load(ivUserIcon, data.get("receiverIcon"), R.drawable.ic_default_avatar);
        ImageLoader.load(ivAnchorIcon, data.get("callerIcon"), R.drawable.ic_default_avatar_woman);
        tvUserName.setText(data.get("receiverNickname"));
        tvAnchorName.setText(data.get("callerNickname"));
    }

    class BannerViewHolder extends RecyclerView.ViewHolder {
        View rootView;

        public BannerViewHolder(View view) {
            super(view);
            this.rootView = view;
        }
    }
}
