/*
 * Form for adding a USDT withdrawal account from one chain address, with a caller-supplied title.
 * A watcher keeps the trimmed address; confirm checks it is not blank, sends it with the fixed
 * name "TRC20" and type "USDT", then broadcasts the added event and closes on success.
 */
package com.dorrono.mine.page.activity;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;

import com.dorrono.common.base.BaseActivity;
import com.dorrono.common.helper.LoginHelper;
import com.dorrono.common.http.RxObserver;
import com.dorrono.common.listener.AbstractTextWatcher;
import com.dorrono.library.helper.LiveEventBusHelper;
import com.dorrono.mine.R;
import com.dorrono.mine.databinding.ActivityAddUsdtBinding;
import com.dorrono.mine.http.HttpHelper;

import java.util.HashMap;

public class AddPayOfUsdtActivity extends BaseActivity<ActivityAddUsdtBinding> {
    private String mAddress;

    /**
     * The chooser passes its row label as the title so the header matches the tapped option.
     */
    public static void start(Context context, String title) {
        Intent intent = new Intent(context, AddPayOfUsdtActivity.class);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_add_usdt;
    }

    @Override
    protected void initView() {
        // Sets the title only when extras exist; otherwise the layout's own title stays.
        if (getIntent() != null && getIntent().getExtras() != null) {
            String title = getIntent().getExtras().getString("title");
            binding.titleView.setTitle(title);
        }
        binding.etAddress.addTextChangedListener(new AbstractTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                // Trimming here makes whitespace-only input fail the empty check below.
                mAddress = editable.toString().trim();
            }
        });
        // 确定按钮
        binding.btnConfirm.setOnClickListener(v -> {
            addWithdrawAccountInfo();

        });
    }

    private void addWithdrawAccountInfo() {
        // Covers both untouched (null) and blank input, and shows a localized prompt for the
        // address.
        if (TextUtils.isEmpty(mAddress)) {
            showToast(getString(R.string.Please_enter_the_chain_address));
            return;
        }
        showLoading();
        // http request
        HashMap<String, Object> params = new HashMap<>();
        params.put("accountAddress", mAddress);
        // The user only enters the address; the name field is always sent as "TRC20".
        params.put("accountName", "TRC20");
        params.put("accountType", "USDT");
        HttpHelper.addWithdrawAccount(params).compose(bindToLifecycle()).subscribe(new RxObserver<Void>() {
            @Override
            protected void onSuccess(Void data) {
                hideLoading();
                showToast(R.string.Successfully_added);
                // Notifies listeners, including the chooser screen, which then closes itself as
                // well.
                LiveEventBusHelper.post("event_withdrawal_account_added", true);
                finish();
            }

            @Override
            protected void onFail(String errCode, String errMsg) {
                hideLoading();
                // Error "1099" logs the user out and closes; any other code shows the server's
                // message.
                if (TextUtils.equals("1099", errCode)) {
                    LoginHelper.get().logout();
                    finish();
                } else {
                    showToast(errMsg);
                }
            }
        });
    }
}
