/*
 * Offers the daily diamond reward. Tapping receive calls HttpHelper.receiveDiamond behind a
 * loading indicator. On success the dialog closes and reports true to the callback; on failure it
 * stays open and shows the server message as a toast, so the user can tap again.
 */
package com.dorrono.mine.page.dialog;

import com.dorrono.common.http.RxObserver;
import com.dorrono.library.base.BaseDialog;
import com.dorrono.library.interf.Callback;
import com.dorrono.mine.R;
import com.dorrono.mine.databinding.DialogDailyRewardBinding;
import com.dorrono.mine.http.HttpHelper;

/**
 * @Function 显示每日领取钻石弹窗
 */
public class DailyRewardDialog extends BaseDialog<DialogDailyRewardBinding> {
    private Callback<Boolean> callback;

    public DailyRewardDialog setCallback(Callback<Boolean> callback) {
        this.callback = callback;
        return this;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_daily_reward;
    }

    @Override
    public void initView() {
        binding.btnReceive.setOnClickListener(v -> getDailyDiamonds());
    }

    private void getDailyDiamonds() {
        showLoading();
        // bindToLifecycle ties the request to the dialog's lifecycle, so a response that arrives
        // after the dialog has gone is not delivered to these handlers.
        HttpHelper.receiveDiamond().compose(bindToLifecycle())
                .subscribe(new RxObserver<Void>() {
                    @Override
                    protected void onSuccess(Void data) {
                        dismiss();
                        hideLoading();
                        if (callback != null) {
                            callback.onSuccess(true);
                        }
                    }

                    @Override
                    protected void onFail(String code, String msg) {
                        hideLoading();
                        showToast(msg);
                    }
                });
    }

    @Override
    public void initData() {

    }
}
