/*
 * Shows a success or failure icon and text for an application. The choice comes from the boolean
 * passed to newInstance, which initData reads back from the fragment arguments, and the OK button
 * closes the dialog.
 */
package com.dorrono.mine.page.dialog;

import android.os.Bundle;

import com.dorrono.library.base.BaseDialog;
import com.dorrono.mine.R;
import com.dorrono.mine.databinding.DialogApplyResultBinding;

/**
 * @Function 显示申请结果弹窗
 */
public class ApplyResultDialog extends BaseDialog<DialogApplyResultBinding> {
    private static final String KEY_APPLY_SUCCESS = "applySuccess";

    /**
     * Keeping the flag in the arguments rather than in a field means it can still be read back
     * when the framework recreates the dialog.
     */
    public static ApplyResultDialog newInstance(boolean applySuccess) {
        Bundle bundle = new Bundle();
        bundle.putBoolean(KEY_APPLY_SUCCESS, applySuccess);
        ApplyResultDialog applyResultDlg = new ApplyResultDialog();
        applyResultDlg.setArguments(bundle);
        return applyResultDlg;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_apply_result;
    }

    @Override
    public void initView() {
        binding.applyBtnOk.setOnClickListener(v -> {
            dismiss();
        });
    }

    @Override
    public void initData() {
        // A missing key falls back to true, which selects the success icon and text.
        boolean applySuccess = getArguments().getBoolean(KEY_APPLY_SUCCESS, true);
        binding.applyIvResult.setImageResource(applySuccess ? R.drawable.apply_ic_success : R.drawable.apply_ic_failed);
        String text = getString(applySuccess ? R.string.the_submission_successful : R.string.the_audit_failed);
        binding.applyTvResult.setText(text);
    }
}
