/*
 * Binds balance-flow records into rows of a paged list: the millisecond create time becomes a date
 * line and a time line, and user, income and detail text are filled in. The tabTitle field, set
 * through setTabTitle, picks how the detail column reads. With "call", a localized call-source
 * label is appended. With "task", the user-name text is also replaced by a short tag from
 * bindTaskSource. Any other value shows the detail alone.
 */
package com.dorrono.mine.page.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorrono.common.entity.FlowListVoListDTO;
import com.dorrono.mine.R;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class MyBalanceDetailsAdapter extends BaseQuickAdapter<FlowListVoListDTO, BaseViewHolder> implements LoadMoreModule {

    public MyBalanceDetailsAdapter() {
        super(R.layout.item_my_balance_details);
    }

    /**
     * Read on every bind, so rows bound after setTabTitle use the new value; while it is empty,
     * every row takes the plain-detail branch.
     */
    String tabTitle = "";

    public void setTabTitle(String tabTitle) {
        this.tabTitle = tabTitle;
    }

    @Override
    protected void convert(BaseViewHolder holder, FlowListVoListDTO item) {
        String createTime = item.getCreateTime();
        if (!TextUtils.isEmpty(createTime)) {
            try {
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
                // createTime must hold epoch milliseconds as text; a non-numeric value makes
                // parseLong throw, the catch keeps the raw string, and the row shows it unchanged.
                createTime = TimeUtils.millis2String(Long.parseLong(createTime), simpleDateFormat);
                String[] split = createTime.split(" ");
                // Splitting at the single space of the pattern puts the date on the first line and
                // the time on the second.
                createTime = split[0] + "\n" + split[1];
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Each setter returns the same holder, so baseViewHolder is holder itself.
        BaseViewHolder baseViewHolder = holder.setText(R.id.tvTime, createTime).setText(R.id.tvUserName, item.getUser()).setText(R.id.tvInCome, item.getIncomeStr());

        TextView tvDetail = baseViewHolder.getView(R.id.tvDetail);

        if (TextUtils.equals(tabTitle, "call")) {
            String source = item.getSource();
            // Sources other than these four keys, including null, are shown as they come; a null
            // source or detail is concatenated as the text "null".
            if (TextUtils.equals("directCall", source)) {
                source = getContext().getString(R.string.directCall);
            } else if (TextUtils.equals("liveCall", source)) {
                source = getContext().getString(R.string.liveCall);
            } else if (TextUtils.equals("matchV4", source)) {
                source = getContext().getString(R.string.matchCall);
            } else if (TextUtils.equals("callBonus", source)) {
                source = getContext().getString(R.string.callBonus);
            }
            tvDetail.setText(item.getDetail() + "\n" + source);
        } else if (TextUtils.equals(tabTitle, "task")) {
            tvDetail.setText(item.getDetail());

            // In the task tab the user-name view shows a tag derived from the detail field,
            // overwriting the user set above.
            TextView tvSource = baseViewHolder.getView(R.id.tvUserName);
            bindTaskSource(tvSource, item.getDetail());
        } else {
            tvDetail.setText(item.getDetail());
        }


    }

    /**
     * 根据 detail 字段填充 Source 展示内容
     * 映射：cptask -> 1V1，eventReward -> PK，activeTycoonReward -> Live
     * 其他：空显示 ——，非空显示原始值
     */
    private void bindTaskSource(TextView target, String detail) {
        // Null is mapped to empty first because a switch on a null String throws
        // NullPointerException; empty then reaches the default branch and shows the dash.
        String src = detail == null ? "" : detail;
        String text;
        switch (src) {
            case "eventReward":
                text = "PK";
                break;
            case "activeTycoonReward":
                text = "Live";
                break;
            case "cptask":
            // System Call Reward and Chat are grouped with cptask and also show 1V1.
            case "System Call Reward":
            case "Chat":
                text = "1V1";
                break;
            // These task-reward keys show the dash instead of the raw key the default branch would
            // show.
            case "dailyTaskReward":
            case "onlineTimeTaskReward":
            case "newAnchorTaskReward":
            case "cycleTaskReward":
                text = "——";
                break;
            default:
                // 其他情况：为空展示 ——，非空展示原值
                text = TextUtils.isEmpty(src) ? "——" : src;
                break;
        }
        target.setText(text);
    }
}
