/*
 * Asks the user to confirm an anchor application: the no button just closes the dialog, and the
 * yes button reports true through the callback set by setCallback and then closes it.
 */
package com.dorrono.mine.page.dialog;

import com.dorrono.library.base.BaseDialog;
import com.dorrono.library.interf.Callback;
import com.dorrono.mine.R;
import com.dorrono.mine.databinding.DialogApplyForAnchorBinding;

/**
 * @Function 显示申请主播弹窗
 */
public class ApplyForAnchorDialog extends BaseDialog<DialogApplyForAnchorBinding> {
    private Callback<Boolean> callback;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_apply_for_anchor;
    }

    @Override
    public void initView() {
        binding.applyBtnNo.setOnClickListener(v -> dismiss());
        binding.applyBtnYes.setOnClickListener(v -> {
            // With no callback set, tapping yes neither reports nor dismisses, so setCallback has
            // to be called before the dialog is shown.
            if (callback != null) {
                callback.onSuccess(true);
                dismiss();
            }
        });
    }

    public ApplyForAnchorDialog setCallback(Callback<Boolean> callback) {
        this.callback = callback;
        return this;
    }

    @Override
    public void initData() {

    }
}
