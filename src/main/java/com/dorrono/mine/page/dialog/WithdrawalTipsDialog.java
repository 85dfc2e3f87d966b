/*
 * Confirms a withdrawal. newInstance stores the account type, amount, fee percent and rate in the
 * arguments. initData reads them and shows the whole-unit payout, the fee, the net value and any
 * leftover amount below one rate unit. The confirm button checks a minimum for each account type
 * before reporting true. Cancel dismisses the dialog, but confirm does not.
 */
package com.dorrono.mine.page.dialog;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.ScreenUtils;
import com.dorrono.common.utils.BigDecimalStringUtil;
import com.dorrono.library.base.BaseDialog;
import com.dorrono.library.interf.Callback;
import com.dorrono.library.utils.ToastUtil;
import com.dorrono.mine.R;
import com.dorrono.mine.databinding.DialogWithdrawAffirmBinding;

/**
 * @Function 显示提现确认钻石弹窗
 */
public class WithdrawalTipsDialog extends BaseDialog<DialogWithdrawAffirmBinding> {
    private Callback<Boolean> callback;
    private String accountType;
    private double mAmount = 0;
    private double mFee = 0;
    /**
     * mRate divides mAmount into whole units, both for the minimum check and for the display.
     */
    private int mRate = 0;
    private static final String KEY_ACCOUNTTYPE = "key_accountType";
    private static final String KEY_AMOUNT = "KEY_AMOUNT";
    private static final String KEY_FEE = "KEY_FEE";
    private static final String KEY_RATE = "KEY_RATE";

    public WithdrawalTipsDialog setCallback(Callback<Boolean> callback) {
        this.callback = callback;
        return this;
    }

    public static WithdrawalTipsDialog newInstance(String accountType, double amount, double fee, int rate) {
        Bundle bundle = new Bundle();
        bundle.putString(KEY_ACCOUNTTYPE, accountType);
        bundle.putDouble(KEY_AMOUNT, amount);
        bundle.putDouble(KEY_FEE, fee);
        bundle.putInt(KEY_RATE, rate);

        WithdrawalTipsDialog withdrawalTipsDlg = new WithdrawalTipsDialog();
        withdrawalTipsDlg.setArguments(bundle);
        return withdrawalTipsDlg;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_withdraw_affirm;
    }

    @Override
    public void initView() {
        binding.btnCancel.setOnClickListener(v -> dismiss());
        binding.btnConfirm.setOnClickListener(v -> {
            // The amount is divided by the rate and truncated, as in initData. For example, 1050
            // at rate 50 gives 21, which passes the 20 minimum of the first checked type but fails
            // the 50 minimum of the second and shows its toast.
            int diamonds = (int) (mAmount / mRate);
            if("Digifinex".equals(accountType) && diamonds < 20){
                ToastUtil.showToast(R.string.Digifinex_withdrawal_amount_cannot_be_less_than_20);
                return;
            }else if("Epay".equals(accountType) && diamonds < 50){
                ToastUtil.showToast(R.string.Epay_withdrawal_amount_cannot_be_less_than_50);
                return;
            }

            // Passing both checks, or having any other account type, reaches the callback, and the
            // dialog itself stays open.
            if (callback != null) {
                callback.onSuccess(true);
            }
        });
    }

    @Override
    public void initData() {
        // The window is set to 85% of the screen width, for example 918 px on a 1080 px screen,
        // with its height wrapping the content.
        if (getDialog().getWindow() != null) {
            getDialog().getWindow().setLayout((int) (ScreenUtils.getScreenWidth() * 0.85f), ViewGroup.LayoutParams.WRAP_CONTENT);
        }

        accountType = getArguments().getString(KEY_ACCOUNTTYPE);
        mAmount = getArguments().getDouble(KEY_AMOUNT, 0);
        mFee = getArguments().getDouble(KEY_FEE, 0);
        mRate = getArguments().getInt(KEY_RATE, 0);

        // This is the same truncated quotient the confirm check uses. The fee line is mFee percent
        // of diamonds: 21 with mFee 2 gives 0.42, so the final line reads 20.58. An mFee of 0
        // leaves the fee at 0.
        int diamonds = (int)(mAmount / mRate);
        double amount = 0;
        if(mFee != 0){
            amount = diamonds * mFee / 100;
        }

        // The title shows the raw double, so a fee of 2 reads "(2.0%) :".
        binding.tvTitleFee.setText(getString(R.string.Withdrawal_fee) + "(" + mFee + "%) :");

        StringBuilder tips =  new StringBuilder();
        tips.append(BigDecimalStringUtil.str2BigDecimalKeepDouble(diamonds + "")).append("$");
        binding.tvContentAmount.setText(tips.toString());

        // One builder is emptied and refilled for each of the three lines, and each value goes
        // through BigDecimalStringUtil before the dollar sign is added.
        tips.delete(0, tips.length());
        tips.append("-").append(BigDecimalStringUtil.str2BigDecimalKeepDouble(amount + "")).append("$");
        binding.tvContentFee.setText(tips.toString());

        tips.delete(0, tips.length());
        tips.append(BigDecimalStringUtil.str2BigDecimalKeepDouble((diamonds-amount) + "")).append("$");
        binding.tvContentFinal.setText(tips.toString());

        //余额<mRate提示小于1就划到主播账户
        int lessDiamond = (int)(mAmount % mRate);

        if(lessDiamond > 0){
            binding.tvLessDiamond.setVisibility(View.VISIBLE);
            binding.tvLessDiamond.setText(lessDiamond + " " + getString(R.string.diamonds_less_than_1_will_be_returned_to_the_host_account));
        }else{
            binding.tvLessDiamond.setVisibility(View.GONE);
        }
    }
}
