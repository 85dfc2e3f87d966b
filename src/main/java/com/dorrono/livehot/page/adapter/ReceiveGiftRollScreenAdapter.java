/*
 * Feeds a banner carousel of gift broadcast entries, each a loosely typed map, into
 * item_receive_gift_roll_screen views. onBindView reads the "icon", "nickname", "diamond",
 * "luckyGift" and "userId" keys. It fills the avatar, a shortened nickname, the diamond count and
 * one of two message strings, and wires a tap that reports the user id through the optional
 * callback. The Activity supplies resources, layout direction and strings, so it must be non-null.
 */
package com.dorrono.livehot.page.adapter;

import android.app.Activity;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorrono.hily.R;
import com.dorrono.library.interf.Callback;
import com.dorrono.library.utils.ClickMoreUtils;
import com.dorrono.library.utils.ImageLoader;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;
import java.util.Map;

public class ReceiveGiftRollScreenAdapter extends BannerAdapter<Map<String, Object>, ReceiveGiftRollScreenAdapter.BannerViewHolder> {
    private Activity mActivity;
    /**
     * Stays null when the two-argument constructor is used, and then taps do nothing.
     */
    Callback<String> mCallback;

    public ReceiveGiftRollScreenAdapter(Activity activity, List<Map<String, Object>> mDatas, Callback<String> callback) {
        super(mDatas);
        mActivity = activity;
        mCallback = callback;
    }

    public ReceiveGiftRollScreenAdapter(Activity activity, List<Map<String, Object>> mDatas) {
        super(mDatas);
        mActivity = activity;
    }
    //创建ViewHolder，可以用viewType这个字段来区分不同的ViewHolder
    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_receive_gift_roll_screen, parent, false);
        // Replaces the inflated layout params with match_parent in both directions, so each banner
        // page fills the banner's area.
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return new BannerViewHolder(view);
    }

    @Override
    public void onBindView(BannerViewHolder holder, final Map<String, Object> data, int position, int size) {
        ImageView iconImageView = holder.rootView.findViewById(R.id.ivIcon);
        TextView tvNickname = holder.rootView.findViewById(R.id.tvName);
        TextView tvDiamond = holder.rootView.findViewById(R.id.tvNum);

        ImageLoader.load(iconImageView, data.get("icon"), R.drawable.ic_default_avatar);

        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        // Under a right-to-left layout, a U+200F right-to-left mark is placed first so the line's
        // direction follows the layout even when the name starts with left-to-right characters.
        if (mActivity.getResources().getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_RTL) {
            spannableStringBuilder.insert(0,"\u200F");
        }
        String nickname = data.get("nickname") != null ? data.get("nickname").toString() : "";
        // Names longer than 15 chars keep their first 15 and get "..." added, so a 20-char name
        // becomes 18 chars. A missing nickname shows as empty.
        if (nickname.length() > 15) {
            spannableStringBuilder.append(nickname.substring(0, 15));
            spannableStringBuilder.append("...");
        } else {
            spannableStringBuilder.append(nickname);
        }

        tvNickname.setText(spannableStringBuilder);

        String numString = data.get("diamond") != null ? data.get("diamond").toString() : "";
        tvDiamond.setText(numString);

        boolean luckyGift = false;
        try {
            // A value that is not a Boolean throws ClassCastException, which is caught here. The
            // flag then stays false and the super-rocket text is shown.
            luckyGift = data.get("luckyGift") != null ? (boolean) data.get("luckyGift") : false;
        } catch (Exception exception) {
            exception.printStackTrace();
        }

        TextView contentTextView = holder.rootView.findViewById(R.id.tvContent);
        String luckyGiftText = mActivity.getString(R.string.won_lucky_gifts);
        String superRocketText = mActivity.getString(R.string.sends_out_a_super_rocket);
        contentTextView.setText(luckyGift ? luckyGiftText : superRocketText);

        holder.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The callback runs only when ClickMoreUtils.isFastClick() returns true and a
                // callback was supplied. In that case the "userId" entry must be present, since
                // toString is called on it.
                if (ClickMoreUtils.isFastClick()){
                    if (mCallback != null){
                        mCallback.onSuccess(data.get("userId").toString());
                    }
                }

            }
        });

    }

    /**
     * Holds only the root view, so the child views are found with findViewById on every bind.
     */
    class BannerViewHolder extends RecyclerView.ViewHolder {
        View rootView;

        public BannerViewHolder(View view) {
            super(view);
            this.rootView = view;
        }
    }
}
