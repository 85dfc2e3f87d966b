/*
 * Lists the rules of the task given to newInstance. initData reads the task back from the
 * arguments, splits its rule text on '|' and adds one numbered row per piece to the content
 * layout. The close icon or a touch outside dismisses the dialog.
 */
package com.dorrono.mine.page.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.dorrono.library.base.BaseDialog;
import com.dorrono.mine.R;
import com.dorrono.mine.databinding.DialogWeeklyShowRewardBinding;
import com.dorrono.mine.databinding.RuleItemLayoutBinding;
import com.dorrono.mine.entity.TaskInfoEntity;

/**
 * @Function 点击任务列表中的奖励图标显示任务规则
 */
public class ShowWeeklyRewardDialog extends BaseDialog<DialogWeeklyShowRewardBinding> {

    private TaskInfoEntity taskInfoEntity = null;

    /**
     * 工厂方法
     */
    public static ShowWeeklyRewardDialog newInstance(TaskInfoEntity taskInfoEntity) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("taskInfoEntity", taskInfoEntity);
        ShowWeeklyRewardDialog dialog = new ShowWeeklyRewardDialog();
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_weekly_show_reward;
    }

    @Override
    public void initView() {
        getDialog().setCanceledOnTouchOutside(true);
        binding.ivClose.setOnClickListener(v -> dismiss());
    }

    @Override
    public void initData() {
        taskInfoEntity = getArguments().getParcelable("taskInfoEntity");
        // Clearing first keeps the rows from doubling if initData runs again on the same view.
        binding.lyContent.removeAllViews();
        if (taskInfoEntity.getTaskRules() != null) {
            // The bar is escaped because split takes a regex; "a|b" gives two rows, numbered 1 and
            // 2. An empty rule string still yields one row with a number and no text, and null
            // rules leave the list empty.
            final String[] rules = taskInfoEntity.getTaskRules().split("\\|");
            for (int i = 0; i < rules.length; i++) {
                View view = LayoutInflater.from(requireContext()).inflate(R.layout.rule_item_layout, null);
                RuleItemLayoutBinding ruleItemLayoutBinding = RuleItemLayoutBinding.bind(view);
                ruleItemLayoutBinding.tvNum.setText(String.valueOf(i + 1));
                ruleItemLayoutBinding.tvDesc.setText(rules[i]);
                binding.lyContent.addView(view);
            }
        }
    }
}
