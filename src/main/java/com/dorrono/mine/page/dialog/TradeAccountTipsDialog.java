/*
 * Asks the user to confirm a trade-account operation. It shows the other party's name, user id,
 * amount and target type, all passed to newInstance and read from the arguments in initData.
 * Cancel just dismisses. Confirm dismisses first and then reports true through the callback set by
 * setCallback, so the caller is the one that acts on the confirmation.
 */
package com.dorrono.mine.page.dialog;

import android.os.Bundle;

import com.dorrono.library.base.BaseDialog;
import com.dorrono.library.interf.Callback;
import com.dorrono.mine.R;
import com.dorrono.mine.databinding.DialogTradeAccountAffirmBinding;

/**
 * @Function 显示交易账户确认弹窗
 */
public class TradeAccountTipsDialog extends BaseDialog<DialogTradeAccountAffirmBinding> {
    private Callback<Boolean> callback;
    private String userName = "";
    /**
     * These fields are filled only from the arguments in initData and are used only for display.
     */
    private int mOtherUserid = 0;
    private int mNum = 0;
    private int mType = 0;
    private static final String KEY_USER_NAME = "KEY_USER_NAME";
    private static final String KEY_OTHER_USERID = "KEY_OTHER_USERID";
    private static final String KEY_NUM = "KEY_NUM";
    private static final String KEY_TYPE = "KEY_TYPE";

    public TradeAccountTipsDialog setCallback(Callback<Boolean> callback) {
        this.callback = callback;
        return this;
    }

    public static TradeAccountTipsDialog newInstance(String userName, int otherUserid, int num, int type) {
        Bundle bundle = new Bundle();
        bundle.putString(KEY_USER_NAME, userName);
        bundle.putInt(KEY_OTHER_USERID, otherUserid);
        bundle.putInt(KEY_NUM, num);
        bundle.putInt(KEY_TYPE, type);

        TradeAccountTipsDialog tradeAccountTipsDialog = new TradeAccountTipsDialog();
        tradeAccountTipsDialog.setArguments(bundle);
        return tradeAccountTipsDialog;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_trade_account_affirm;
    }

    @Override
    public void initView() {
        binding.btnCancel.setOnClickListener(v -> dismiss());
        binding.btnConfirm.setOnClickListener(v -> {
            dismiss();
            if (callback != null) {
                callback.onSuccess(true);
            }
        });
    }

    @Override
    public void initData() {
        // Missing keys fall back to an empty name and zeros.
        userName = getArguments().getString(KEY_USER_NAME, "");
        mOtherUserid = getArguments().getInt(KEY_OTHER_USERID, 0);
        mNum = getArguments().getInt(KEY_NUM, 0);
        mType = getArguments().getInt(KEY_TYPE, 0);

        binding.tvUserName.setText(userName);
        // Concatenating with an empty string turns the ints into text, because an int passed
        // straight to setText would be taken as a string resource id.
        binding.tvContentAccount.setText(mOtherUserid + "");
        binding.tvContentNum.setText(mNum+"");

        // Type 1 shows "Balance"; every other value, including the default 0, shows "Trade
        // Account".
        if(mType == 1){
            binding.tvContentType.setText("Balance");
        }else{
            binding.tvContentType.setText("Trade Account");
        }
    }
}
