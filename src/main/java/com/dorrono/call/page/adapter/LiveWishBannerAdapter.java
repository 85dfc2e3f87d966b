/*
 * Feeds a looping banner with two kinds of page, a wish card and a gift museum entrance, chosen
 * for each entry by its item type. getItemViewType picks the view type, onCreateHolder inflates
 * the matching layout and holder, and onBindView dispatches on the holder's class to one of two
 * bind methods. Both bind methods share the same title fallback and progress logic. The static
 * calcBannerHeightPx measures the same titles the pages show, so a caller can size the banner to
 * fit its tallest page.
 */
package com.dorrono.call.page.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrono.call.R;
import com.dorrono.common.entity.LiveWishBannerEntity;
import com.dorrono.library.utils.ImageLoader;
import com.dorrono.library.utils.OtherUtil;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

/**
 * 直播：顶部轮播条（许愿 + 礼物馆入口）
 */
public class LiveWishBannerAdapter extends BannerAdapter<LiveWishBannerEntity, LiveWishBannerAdapter.BannerViewHolder> {

    /**
     * View type ids: item type 1 on the entity maps to the gift museum page, and every other value
     * maps to the wish page.
     */
    private static final int VIEW_TYPE_WISH = 0;
    private static final int VIEW_TYPE_GIFT_MUSEUM = 1;

    /**
     * Used as the inflater context for every page.
     */
    private final Activity mActivity;

    public LiveWishBannerAdapter(Activity activity, List<LiveWishBannerEntity> datas) {
        super(datas);
        this.mActivity = activity;
    }

    @Override
    public int getItemViewType(int position) {
        // The banner position is first mapped to a data index with getRealPosition. A null entity
        // falls back to the wish layout.
        LiveWishBannerEntity entity = getData(getRealPosition(position));
        if (entity != null && entity.getItemType() == 1) {
            return VIEW_TYPE_GIFT_MUSEUM;
        }
        return VIEW_TYPE_WISH;
    }

    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        int layoutId = viewType == VIEW_TYPE_GIFT_MUSEUM ? R.layout.layout_live_gift_wall_entrance : R.layout.layout_live_wish_plan;
        View view = LayoutInflater.from(mActivity).inflate(layoutId, parent, false);

        // Both layouts are forced to fill the banner in width and height, whatever root size they
        // declare, so every page occupies the full slot.
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        if (layoutParams.height != ViewGroup.LayoutParams.MATCH_PARENT
                || layoutParams.width != ViewGroup.LayoutParams.MATCH_PARENT) {
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            view.setLayoutParams(layoutParams);
        }

        if (viewType == VIEW_TYPE_GIFT_MUSEUM) {
            return new GiftMuseumViewHolder(view);
        }
        return new WishViewHolder(view);
    }

    @Override
    public void onBindView(BannerViewHolder holder, LiveWishBannerEntity data, int position, int size) {
        // Dispatch is by holder class rather than by entity type, so it always agrees with the
        // holder chosen in onCreateHolder.
        if (holder instanceof GiftMuseumViewHolder) {
            bindGiftMuseum((GiftMuseumViewHolder) holder, data);
        } else if (holder instanceof WishViewHolder) {
            bindWish((WishViewHolder) holder, data);
        }
    }

    private void bindWish(WishViewHolder holder, LiveWishBannerEntity entity) {
        String wishTitle = entity.getPromiseText();
        // Title rule: non-empty promise text wins, then gift name, then an empty string.
        // calcBannerHeightPx repeats this rule so the measured text matches the shown text.
        holder.tvGiftName.setText(TextUtils.isEmpty(wishTitle) ? (entity.getGiftName() == null ? "" : entity.getGiftName()) : wishTitle);

        String giftSmallImg = entity.getGiftSmallImg();
        // A null or empty image URL shows the default picture instead of calling the loader.
        if (TextUtils.isEmpty(giftSmallImg)) {
            holder.ivGiftIcon.setImageResource(R.drawable.default_pic);
        } else {
            ImageLoader.load(holder.ivGiftIcon, giftSmallImg);
        }

        holder.tvGiftPrice.setText(OtherUtil.deleteZeroUtil(entity.getGiftPrice()));
        applyProgress(holder.progressBar, holder.tvProgress, entity);
    }

    private void bindGiftMuseum(GiftMuseumViewHolder holder, LiveWishBannerEntity entity) {
        String wishTitle = entity.getPromiseText();
        holder.tvGiftName.setText(TextUtils.isEmpty(wishTitle) ? (entity.getGiftName() == null ? "" : entity.getGiftName()) : wishTitle);
        applyProgress(holder.progressBar, holder.tvProgress, entity);
    }

    private void applyProgress(ProgressBar pb, TextView tv, LiveWishBannerEntity e) {
        // Counts arrive as strings. Null counts as 0, and any other value must parse as a decimal
        // integer.
        int current = e.getCompelteGiftNum() != null ? Integer.parseInt(e.getCompelteGiftNum()) : 0;
        int target = e.getGiftNum() != null ? Integer.parseInt(e.getGiftNum()) : 0;
        tv.setText(current + "/" + target);
        // Progress is capped at 1 when current exceeds target, and a zero target yields 0 instead
        // of dividing by zero, while the label stays uncapped. Example: "3" of "5" gives label 3/5
        // and bar 60; "7" of "5" shows 7/5 but fills the bar to 100.
        float progress = target == 0 ? 0 : (float) (current > target ? target : current) / target;
        pb.setProgress((int)(progress * 100));
    }

    /**
     * 计算轮播条推荐高度（px）。
     *
     * 说明：
     * - 基础高度为 116dp，对应文案单行的情况
     * - 文案最多按 2 行计算，每多一行增加 18dp
     * - 若多个条目行数不同，取所有条目中的最大行数，保证滚动时尺寸统一
     *
     * 使用 StaticLayout 统计在给定宽度下的行数（上限 2）。
     */
    public static int calcBannerHeightPx(Context context, List<LiveWishBannerEntity> datas) {
        // A null context returns 0. A null list, or one whose titles are all empty, keeps the
        // single-line height.
        if (context == null) return 0;

        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        float density = dm.density;

        // 文案测量宽度 70dp
        int textWidthPx = (int) (70 * density);

        // 12sp 加粗
        TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        // The paint mimics 12sp bold text at a 70dp width. The line count only matches the pages
        // while the title view uses the same size, typeface and width.
        textPaint.setTextSize(dm.scaledDensity * 12);
        textPaint.setTypeface(Typeface.DEFAULT_BOLD);

        int maxLines = 1;
        if (datas != null) {
            for (LiveWishBannerEntity e : datas) {
                if (e == null) continue;
                // 优先用 promiseText（与展示一致）
                String wishTitle = !TextUtils.isEmpty(e.getPromiseText()) ? e.getPromiseText() : (e.getGiftName() == null ? "" : e.getGiftName());
                if (TextUtils.isEmpty(wishTitle)) continue;

                // StaticLayout wraps the title at textWidthPx, so getLineCount reports how many
                // lines the title breaks into at that width.
                StaticLayout layout = new StaticLayout(
                        wishTitle,
                        textPaint,
                        textWidthPx,
                        Layout.Alignment.ALIGN_NORMAL,
                        1.0f,
                        0f,
                        false
                );
                int lines = layout.getLineCount();
                if (lines > 2) lines = 2;
                if (lines > maxLines) maxLines = lines;
                // Two is the cap, so once any entry needs two lines, the remaining entries cannot
                // change the result.
                if (maxLines == 2) break;
            }
        }

        // Example at density 3: one line gives 116 × 3 = 348 px, and two lines give (18 + 116) × 3
        // = 402 px.
        return (int) (((maxLines - 1) * 18 + 116) * density);
    }

    /**
     * Common holder type, so the adapter's generic parameter covers both page kinds.
     */
    static class BannerViewHolder extends RecyclerView.ViewHolder {
        BannerViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    static class WishViewHolder extends BannerViewHolder {
        final TextView tvGiftName;
        final ImageView ivGiftIcon;
        final TextView tvGiftPrice;
        final ProgressBar progressBar;
        final TextView tvProgress;

        WishViewHolder(@NonNull View itemView) {
            super(itemView);
            tvGiftName = itemView.findViewById(R.id.tvGiftName);
            ivGiftIcon = itemView.findViewById(R.id.ivGiftIcon);
            tvGiftPrice = itemView.findViewById(R.id.tvGiftPrice);
            progressBar = itemView.findViewById(R.id.progressBar);
            tvProgress = itemView.findViewById(R.id.tvProgress);
        }
    }

    /**
     * Reuses the title and progress view ids of the wish layout but has no icon or price views.
     */
    static class GiftMuseumViewHolder extends BannerViewHolder {
        final TextView tvGiftName;
        final ProgressBar progressBar;
        final TextView tvProgress;

        GiftMuseumViewHolder(@NonNull View itemView) {
            super(itemView);
            tvGiftName = itemView.findViewById(R.id.tvGiftName);
            progressBar = itemView.findViewById(R.id.progressBar);
            tvProgress = itemView.findViewById(R.id.tvProgress);
        }
    }
}
