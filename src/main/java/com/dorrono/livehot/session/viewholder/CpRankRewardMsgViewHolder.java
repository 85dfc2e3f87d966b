/*
 * Renders a CP ranking reward message: a line with the rank number, one row per reward item, and a
 * tappable area that opens the ranking page. inflateContentView caches the views once.
 * bindContentView refills them each time the recycled holder shows a message, and it logs a view
 * event with the rank.
 */
package com.dorrono.livehot.session.viewholder;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.dorrono.common.utils.ThinkingPonitEvent;
import com.dorrono.hily.R;
import com.dorrono.livehot.session.extension.CpRankRewardAttachment;
import com.dorrono.partyroom.constant.RankPageType;
import com.dorrono.partyroom.page.activity.PartyRoomRankingActivity;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;

import java.util.List;

/**
 * CP榜单名次奖励消息，点击跳转榜单页。
 */
public class CpRankRewardMsgViewHolder extends MsgViewHolderBase {

    private static final String TOP_IMG_URL =
            "https://cdn.example/mstatic/cpRank/cpRewardMsgTop.webp";

    private ImageView ivTop;
    private TextView tvMsg;
    private LinearLayout llItems;
    private TextView tvCheck;
    private LinearLayout llGo;

    public CpRankRewardMsgViewHolder(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    public int getContentResId() {
        return R.layout.message_item_cp_rank_reward;
    }

    @Override
    public void inflateContentView() {
        ivTop = findViewById(R.id.ivCpRewardTop);
        tvMsg = findViewById(R.id.tvCpRewardMsg);
        llItems = findViewById(R.id.llCpRewardItems);
        tvCheck = findViewById(R.id.tvCpRewardCheck);
        llGo = findViewById(R.id.llGo);
    }

    @Override
    public void bindContentView() {
        // Color 0 is fully transparent, so the base container's bubble background is cleared and
        // only this layout's own styling shows.
        contentContainerWithReplyTip.setBackgroundColor(0);

        CpRankRewardAttachment att = (CpRankRewardAttachment) message.getAttachment();
        // With no attachment nothing below runs, so the text, rows and click listener stay as they
        // were.
        if (att == null) {
            return;
        }
        int rn = att.getRankNo();
        tvMsg.setText(context.getString(R.string.cp_rank_reward_msg, rn));

        // The holder is reused across messages, so rows from an earlier binding are removed first;
        // without this, rows would pile up.
        llItems.removeAllViews();
        List<CpRankRewardAttachment.CpRankRewardItem> items = att.getRewardItems();
        if (items != null) {
            LayoutInflater inflater = LayoutInflater.from(context);
            for (CpRankRewardAttachment.CpRankRewardItem it : items) {
                // Inflating with the parent but attachToRoot false gives the row the parent's
                // layout params, and the explicit addView below adds it.
                View row = inflater.inflate(R.layout.item_cp_rank_reward_msg, llItems, false);
                ImageView ivItemIcon = row.findViewById(R.id.ivCpRewardItemIcon);
                TextView tvItemText = row.findViewById(R.id.tvCpRewardItemText);
                TextView tvQuantity = row.findViewById(R.id.tvQuantity);
                Glide.with(context).load(it.getItemIcon()).into(ivItemIcon);
                tvItemText.setText(it.getItemName() != null ? it.getItemName() : "");
                // A positive duration wins over quantity. For example, 7 days shows "× 7d", and 0
                // days with quantity 3 shows "× 3".
                tvQuantity.setText(it.getDurationDays() > 0
                        ? "× " + it.getDurationDays() + "d" : "× " + it.getQuantity());
                llItems.addView(row);
            }
        }

        llGo.setOnClickListener(v -> {
            // Any Throwable from starting the ranking page is swallowed, so a failed launch does
            // not crash the chat list.
            try {
                PartyRoomRankingActivity.start(context, 2, RankPageType.NORMAL, false,"Cprankreward");
            } catch (Throwable ignored) {
            }
        });
        // Runs on every bind, so the event is reported again whenever the message is rebound while
        // scrolling.
        ThinkingPonitEvent.cpRankRewardMsgView(rn);
    }
}
