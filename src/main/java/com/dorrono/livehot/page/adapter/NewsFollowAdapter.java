/*
 * Binds followed users (UserEntity) into rows of the item_follows layout for a load-more list. The
 * two-argument convert does a full bind of avatar, name, call button, level badge, VIP and tycoon
 * marks, online dot, country, age and intimacy badge. The payload overload redraws only the online
 * dot or only the intimacy badge, so callers can refresh one of those without rebinding the whole
 * row. Both paths share onBindIntimacy, which picks the badge from the global intimacy switch, the
 * cp id and the intimacy level.
 */
package com.dorrono.livehot.page.adapter;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorrono.common.entity.AreaEntity;
import com.dorrono.common.entity.UserEntity;
import com.dorrono.common.helper.CountryHelper;
import com.dorrono.common.helper.LoginHelper;
import com.dorrono.common.ktx.StatusKtxKt;
import com.dorrono.common.utils.LevelUtil;
import com.dorrono.hily.R;
import com.dorrono.library.helper.IntimacyConfigHelper;
import com.dorrono.library.utils.ImageLoader;
import com.dorrono.library.utils.LevelCallCheckKtxKt;

import java.util.HashMap;
import java.util.List;

public class NewsFollowAdapter extends BaseQuickAdapter<UserEntity, BaseViewHolder> implements LoadMoreModule {

    public NewsFollowAdapter() {
        super(R.layout.item_follows);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserEntity item) {
        ImageLoader.load(helper.getView(R.id.follow_iv_avatar), item.getIcon(), R.drawable.ic_default_avatar);
        TextView tvName = helper.getView(R.id.follow_tv_name);
        View btnCall = helper.getView(R.id.follow_btn_call);
        // The call-button check is fed the logged-in user's level, not the level of the user shown
        // in this row.
        LevelCallCheckKtxKt.isCheckLevelCanCallByView2StrLevel(LoginHelper.get().getLoginEntity().getUserLevel(),btnCall);
        tvName.setText(item.getNickname());
        tvName.requestLayout();

        LinearLayout linearLayout = helper.getView(R.id.llLv);
        ImageView ivLv = helper.getView(R.id.ivLv);
        TextView tvLv = helper.getView(R.id.tvLv);

        String userLevelName = item.getUserLevelName();

        // The badge is hidden for an empty level name and for the literal strings "null" and "0";
        // for example, "12" shows the badge with the text "Lv.12".
        boolean userLevelIsNoShow = TextUtils.isEmpty(userLevelName) || userLevelName.equals("null") || userLevelName.equals("0");
        if (!userLevelIsNoShow) {
            linearLayout.setVisibility(View.VISIBLE);
            // The casts expect LevelUtil.setLevel to map "parentBg" to a Drawable and "leftBg" to
            // an Integer drawable resource id.
            HashMap<String, Object> level = LevelUtil.setLevel(userLevelName);
            linearLayout.setBackground((Drawable) level.get("parentBg"));
            ivLv.setImageResource((Integer) level.get("leftBg"));
            tvLv.setText("Lv."+ userLevelName);
        } else {
            linearLayout.setVisibility(View.GONE);
        }

        ImageView ivVip = helper.getView(R.id.ivVip);
        long expireTime = item.getVipExpireTime();
        // The VIP mark shows only while a positive expiry time in millis is still ahead of the
        // current time; with an expiry of 1000 and a current time of 500 it shows, while 0 or any
        // past time hides it.
        if (expireTime > 0 && TimeUtils.getNowMills() < expireTime) {
            ivVip.setVisibility(View.VISIBLE);
        } else {
            ivVip.setVisibility(View.GONE);
        }
        ImageView imageView = helper.getView(R.id.ivActiveTycoon);
        imageView.setVisibility(item.isActiveTycoon() ? View.VISIBLE : View.GONE);

        AppCompatImageView tvStatus = helper.getView(R.id.follow_tv_status);
        if (StatusKtxKt.isOnline(item.getStatus())) {
            tvStatus.setImageResource(R.drawable.ws_green);
        } else {
            tvStatus.setImageResource(R.drawable.ws_gray);
        }

        // Sets ll_normal visible on every bind, because NewsMissedAdapter hides this block of the
        // same item_follows layout for its call-time rows.
        helper.setGone(R.id.ll_normal, false);

        // The result is dereferenced without a null check, so getAreaEntity must return an entity
        // for every country id that reaches this row.
        AreaEntity areaEntity = CountryHelper.get().getAreaEntity(item.getCountryId());
        TextView tvArea = helper.getView(R.id.tvArea);
        tvArea.setText(areaEntity.getName());

        helper.setText(R.id.follow_tv_age, String.valueOf(item.getAge()));

        ImageView ivIntimacy = helper.getView(R.id.ivIntimacy);
        FrameLayout fvIntimacy = helper.getView(R.id.flIntimacy);
        TextView tvIntimacyLevel = helper.getView(R.id.tvIntimacyLevel);
        onBindIntimacy(item.getCpId(),item.getIntimacyLevel(), ivIntimacy, tvIntimacyLevel, fvIntimacy);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, UserEntity item, @NonNull List payloads) {
        if ("UPDATE_ONLINE_STATUS".equals(payloads.get(0).toString())) {
            AppCompatImageView tvStatus = holder.getView(R.id.follow_tv_status);
            if (StatusKtxKt.isOnline(item.getStatus())) {
                tvStatus.setImageResource(R.drawable.ws_green);
            } else {
                tvStatus.setImageResource(R.drawable.ws_gray);
            }
        } else if ("UPDATE_INTIMACY_STATUS".equals(payloads.get(0).toString())){
            ImageView ivIntimacy = holder.getView(R.id.ivIntimacy);
            FrameLayout fvIntimacy = holder.getView(R.id.flIntimacy);
            TextView tvIntimacyLevel = holder.getView(R.id.tvIntimacyLevel);
            LogUtils.d("NewsFollowAdapter","IntimacyLevel:"+item.getIntimacyLevel());
            onBindIntimacy(item.getCpId(),item.getIntimacyLevel(), ivIntimacy, tvIntimacyLevel, fvIntimacy);
        }
    }

    /**
     * A disabled intimacy switch hides the whole badge before cpId or level is looked at.
     */
    private void onBindIntimacy(long cpId,long intimacyLevel, ImageView ivIntimacy, TextView tvIntimacyLevel, FrameLayout flIntimacy) {
        if (!IntimacyConfigHelper.INSTANCE.isShowIntimacy()) {
            flIntimacy.setVisibility(View.GONE);
            return;
        }
        // A nonzero cpId shows the cp icon without a number and ignores the level.
        if (cpId != 0) {
            ivIntimacy.setImageResource(R.drawable.icon_intimacy_cp);
            flIntimacy.setVisibility(View.VISIBLE);
            tvIntimacyLevel.setVisibility(View.GONE);
        } else {
            // With no cp, a level of 0 or less hides the badge, while a positive level such as 4
            // shows the level background with "4" on it.
            if (intimacyLevel <= 0) {
                flIntimacy.setVisibility(View.GONE);
            } else {
                ivIntimacy.setImageResource(R.drawable.bg_intimacy_level);
                flIntimacy.setVisibility(View.VISIBLE);
                tvIntimacyLevel.setVisibility(View.VISIBLE);
                tvIntimacyLevel.setText(String.valueOf(intimacyLevel));
            }
        }
    }
}
