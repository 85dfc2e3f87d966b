/*
 * Shows the description of the TaskVo passed to newInstance, which is stored in the fragment
 * arguments under "taskVo" and read back in initData. The close icon or a touch outside dismisses
 * the dialog.
 */
package com.dorrono.mine.page.dialog;

import android.os.Bundle;

import com.dorrono.library.base.BaseDialog;
import com.dorrono.mine.R;
import com.dorrono.mine.databinding.DialogWeeklyShowTipBinding;
import com.dorrono.mine.entity.TaskInfoEntity;

/**
 * @Function 点击获取提示显示显示验证内容
 */
public class ShowWeeklyTipDialog extends BaseDialog<DialogWeeklyShowTipBinding> {
    /**
     * 工厂方法
     */
    public static ShowWeeklyTipDialog newInstance(TaskInfoEntity.TaskVo taskVo) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("taskVo", taskVo);
        ShowWeeklyTipDialog dialog = new ShowWeeklyTipDialog();
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_weekly_show_tip;
    }

    @Override
    public void initView() {
        getDialog().setCanceledOnTouchOutside(true);
        binding.applyIvClose.setOnClickListener(v -> dismiss());
    }

    @Override
    public void initData() {
        // The key must match the one newInstance writes; the generic getParcelable returns the
        // stored object as a TaskVo.
        TaskInfoEntity.TaskVo taskVo = getArguments().getParcelable("taskVo");
        binding.tvTipMsg.setText(taskVo.getDescription());
    }
}
