/*
 * Binds each call-history record into one list row: avatar, online dot, level badge, VIP and
 * tycoon marks, call source tag, like or dislike mark, call time, call outcome with a direction
 * icon, call-button gating and intimacy badge. The two-argument convert does the full bind. The
 * payload overload refreshes only the online dot or only the intimacy badge, so a status change
 * does not rebind the whole row. Both paths share onBindIntimacy, which keeps the badge rules in
 * one place. LoadMoreModule adds paging support to the list.
 */
package com.dorrono.livehot.page.adapter;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorrono.common.helper.LoginHelper;
import com.dorrono.common.ktx.KtxKt;
import com.dorrono.common.ktx.StatusKtxKt;
import com.dorrono.common.utils.LevelUtil;
import com.dorrono.hily.R;
import com.dorrono.library.helper.IntimacyConfigHelper;
import com.dorrono.library.utils.ImageLoader;
import com.dorrono.library.utils.LevelCallCheckKtxKt;
import com.dorrono.livehot.entity.CallRecordListEntity;
import com.noober.background.drawable.DrawableCreator;

import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public class CallRecordAdapter extends BaseQuickAdapter<CallRecordListEntity, BaseViewHolder> implements LoadMoreModule {

    public CallRecordAdapter() {
        super(R.layout.item_call_record);
    }

    @Override
    protected void convert(BaseViewHolder holder, CallRecordListEntity item) {
        ImageView ivAvatar = holder.getView(R.id.ivAvatar);
        // A missing or failed icon falls back to the default avatar drawable.
        ImageLoader.load(ivAvatar, item.getIcon(), R.drawable.ic_default_avatar);

        AppCompatImageView ivStatus = holder.getView(R.id.ivStatus);
        ImageView ivIntimacy = holder.getView(R.id.ivIntimacy);
        FrameLayout flIntimacy = holder.getView(R.id.flIntimacy);
        TextView tvIntimacyLevel = holder.getView(R.id.tvIntimacyLevel);
        // The null check comes first because isOnline receives the status object; a null status
        // shows the gray dot.
        if (null != item.getOnlineStatus() && StatusKtxKt.isOnline(item.getOnlineStatus())) {
            ivStatus.setImageResource(R.drawable.ws_green);
        } else {
            ivStatus.setImageResource(R.drawable.ws_gray);
        }

        TextView tvName = holder.getView(R.id.tvName);
        tvName.setText(item.getNickname());

        LinearLayout llLv = holder.getView(R.id.llLv);
        ImageView ivLv = holder.getView(R.id.ivLv);
        TextView tvLv = holder.getView(R.id.tvLv);
        String userLevelName = item.getUserLevelName();
        // The badge is hidden for an empty name, the literal string "null" or "0". A name of "5"
        // shows the badge with the text "Lv.5".
        if (TextUtils.isEmpty(userLevelName)
                || userLevelName.equals("null")
                || userLevelName.equals("0")) {
            llLv.setVisibility(View.GONE);
        } else {
            llLv.setVisibility(View.VISIBLE);
            // setLevel returns a map that this code reads by two keys: "parentBg" must hold a
            // Drawable and "leftBg" an Integer resource id, or the casts below throw.
            HashMap<String, Object> map = LevelUtil.setLevel(userLevelName);
            llLv.setBackground((Drawable) map.get("parentBg"));
            ivLv.setImageResource((Integer) map.get("leftBg"));
            tvLv.setText("Lv." + userLevelName);
        }

        ImageView ivVip = holder.getView(R.id.ivVip);
        long vipExpireTime = item.getVipExpireTime();
        // VIP shows only when the expiry is positive and still in the future. An expiry of 0 means
        // none, and a past expiry hides the mark.
        if (vipExpireTime > 0 && TimeUtils.getNowMills() < vipExpireTime) {
            ivVip.setVisibility(View.VISIBLE);
        } else {
            ivVip.setVisibility(View.GONE);
        }

        ImageView ivActiveTycoon = holder.getView(R.id.ivActiveTycoon);
        ivActiveTycoon.setVisibility(item.isActiveTycoon() ? View.VISIBLE : View.GONE);

        // The label container is shown only if at least one child is already visible. If the view
        // is not a ViewGroup, isVisible stays false and the container is hidden.
        View llLable = holder.getView(R.id.llLable);
        boolean isVisible = false;
        if (llLable instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) llLable;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (group.getChildAt(i).getVisibility() == View.VISIBLE) {
                    isVisible = true;
                    break;
                }
            }
        }
        llLable.setVisibility(isVisible ? View.VISIBLE : View.GONE);


        TextView tvSource = holder.getView(R.id.tvSource);
        String text;
        int color;
        // The tag gets a 5dp rounded background, and each branch picks its own fill and text
        // color.
        DrawableCreator.Builder builder = new DrawableCreator.Builder().setCornersRadius(SizeUtils.dp2px(5));
        // "matchV4" maps to the match tag and "liveCall" to the live tag. Any other source,
        // including null, falls to the private tag.
        if (TextUtils.equals("matchV4", item.getSource())) {
            text = getContext().getString(R.string.match);
            color = Color.parseColor("#FF167B");
            builder.setSolidColor(Color.parseColor("#33ff167b"));
        } else if (TextUtils.equals("liveCall", item.getSource())) {
            text = getContext().getString(R.string.live);
            color = Color.parseColor("#FF6B31");
            builder.setSolidColor(Color.parseColor("#2eff6b31"));
        } else {
            text = getContext().getString(R.string.Private);
            color = Color.parseColor("#A165FF");
            builder.setSolidColor(Color.parseColor("#4d8131ff"));
        }
        tvSource.setText(text);
        tvSource.setTextColor(color);
        tvSource.setBackground(builder.build());

        ImageView ivDisLike = holder.getView(R.id.ivDisLike);
        // An empty score hides the icon. "-1" shows dislike unless the feedback type is "App
        // Bugs". Any other non-empty score shows the like icon.
        if (TextUtils.isEmpty(item.getScore())) {
            ivDisLike.setVisibility(View.GONE);
        } else if (TextUtils.equals(item.getScore(), "-1")) {
            if (TextUtils.equals(item.getFeedbackType(), "App Bugs")) {
                ivDisLike.setVisibility(View.GONE);
            } else {
                ivDisLike.setVisibility(View.VISIBLE);
                ivDisLike.setImageResource(R.drawable.dislike);
            }
        } else {
            ivDisLike.setVisibility(View.VISIBLE);
            ivDisLike.setImageResource(R.drawable.call_like);
        }

        // A fixed US locale keeps the timestamp pattern independent of the device locale.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        String createTime = TimeUtils.millis2String(item.getCreateTime(), format);
        holder.setText(R.id.tv_call_time, createTime);

        ImageView ivIncoming = holder.getView(R.id.ivIncoming);
        TextView tvType = holder.getView(R.id.tvType);
        LinearLayout llCallState = holder.getView(R.id.ll_call_state);
        // A null reason or reason 4 counts as a connected call. The null test must come first,
        // because comparing a null Integer with 4 would throw on unboxing.
        Integer missedReason = item.getMissedReason();
        boolean isCall = true;
        if (null == missedReason || missedReason == 4) {
            // A null duration shows "00:00"; otherwise the seconds are formatted as a short time
            // string.
            String duration = null == item.getDuration() ? "00:00" : KtxKt.seconds2ShortHMSString(item.getDuration());
            tvType.setText(duration);
            int colorCall = Color.parseColor("#22D956");
            tvType.setTextColor(colorCall);
            // The selected state of the container follows connected (true) versus missed (false).
            llCallState.setSelected(true);
        } else {
            int colorMissed = Color.parseColor("#F30034");
            //超时
            if (missedReason == 2) {
                tvType.setText(getContext().getString(R.string.Timeout));
            } else if (missedReason == 1) {
                //拒绝
                tvType.setText(getContext().getString(R.string.Rejected));
            } else {
                tvType.setText(getContext().getString(R.string.Canceled));
            }
            tvType.setTextColor(colorMissed);
            // isCall goes false here so the direction icon below uses its red variant.
            isCall = false;
            llCallState.setSelected(false);
        }
        // A caller user type of 1 picks the incoming icon; any other value or null picks outgoing.
        // Each comes in a normal and a red (missed) form.
        if (null != item.getCallerUserType() && item.getCallerUserType() == 1) {
            ivIncoming.setImageResource(isCall ? R.drawable.call_incoming : R.drawable.call_incoming_red);
        } else {
            ivIncoming.setImageResource(isCall ? R.drawable.call_out : R.drawable.call_out_red);
        }

        View ivCall = holder.getView(R.id.ivCall);
        // The call button's state comes from the logged-in user's level, not from this record.
        LevelCallCheckKtxKt.isCheckLevelCanCallByView2StrLevel(LoginHelper.get().getLoginEntity().getUserLevel(), ivCall);

        // The level is passed as a long, so getIntimacyLevel is unboxed here.
        onBindIntimacy(item.getCpId(),item.getIntimacyLevel(), ivIntimacy, tvIntimacyLevel, flIntimacy);
    }

    /**
     * Only the first payload is read. A payload string other than the two handled here leaves the
     * row as it was.
     */
    @Override
    protected void convert(BaseViewHolder holder, CallRecordListEntity userEntity, List payloads) {
        if ("UPDATE_ONLINE_STATUS".equals(payloads.get(0).toString())) {
            AppCompatImageView ivStatus = holder.getView(R.id.ivStatus);
            if (null != userEntity.getOnlineStatus() && StatusKtxKt.isOnline(userEntity.getOnlineStatus())) {
                ivStatus.setImageResource(R.drawable.ws_green);
            } else {
                ivStatus.setImageResource(R.drawable.ws_gray);
            }
        } else if ("UPDATE_INTIMACY_STATUS".equals(payloads.get(0).toString())) {
            ImageView ivIntimacy = holder.getView(R.id.ivIntimacy);
            FrameLayout flIntimacy = holder.getView(R.id.flIntimacy);
            TextView tvIntimacyLevel = holder.getView(R.id.tvIntimacyLevel);
            LogUtils.d("CallRecordAdapter", "IntimacyLevel:" + userEntity.getIntimacyLevel());
            onBindIntimacy(userEntity.getCpId(),userEntity.getIntimacyLevel(), ivIntimacy, tvIntimacyLevel, flIntimacy);
        }

    }

    /**
     * If the global intimacy switch is off, the badge is hidden. A non-zero cpId shows the CP icon
     * with no number. Otherwise a level of 0 or less hides the badge, and a level such as 3 shows
     * "3" over the level background. The number's visibility is set in both visible branches
     * because rows are recycled.
     */
    private void onBindIntimacy(long cpId,long intimacyLevel, ImageView ivIntimacy, TextView tvIntimacyLevel, FrameLayout flIntimacy) {
        boolean isShowIntimacy = IntimacyConfigHelper.INSTANCE.isShowIntimacy();
        if(!isShowIntimacy){
            flIntimacy.setVisibility(View.GONE);
            return;
        }
        if (cpId != 0) {
            ivIntimacy.setImageResource(R.drawable.icon_intimacy_cp);
            flIntimacy.setVisibility(View.VISIBLE);
            tvIntimacyLevel.setVisibility(View.GONE);
        } else if (intimacyLevel <= 0) {
            flIntimacy.setVisibility(View.GONE);
        } else {
            ivIntimacy.setImageResource(R.drawable.bg_intimacy_level);
            flIntimacy.setVisibility(View.VISIBLE);
            tvIntimacyLevel.setVisibility(View.VISIBLE);
            tvIntimacyLevel.setText(String.valueOf(intimacyLevel));
        }
    }

}
