/*
 * Form for adding a Digifinex withdrawal account from a single typed address. A text watcher keeps
 * the latest trimmed input in a field; the confirm button checks it, sends it with a fixed name
 * and type to the add-account endpoint, and on success broadcasts the added event and closes.
 */
package com.dorrono.mine.page.activity;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;

import com.blankj.utilcode.util.BarUtils;
import com.dorrono.common.base.BaseActivity;
import com.dorrono.common.helper.LoginHelper;
import com.dorrono.common.http.RxObserver;
import com.dorrono.common.listener.AbstractTextWatcher;
import com.dorrono.library.helper.LiveEventBusHelper;
import com.dorrono.mine.R;
import com.dorrono.mine.databinding.ActivityAddDigifinexBinding;
import com.dorrono.mine.http.HttpHelper;

import java.util.HashMap;

public class AddPayOfDigifinexActivity extends BaseActivity<ActivityAddDigifinexBinding> {
    /**
     * Null until the user first edits the field, and updated on every change afterward.
     */
    private String mAddress;

    public static void start(Context context) {
        context.startActivity(new Intent(context, AddPayOfDigifinexActivity.class));
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_add_digifinex;
    }

    @Override
    protected void initView() {
        // Switches the status bar to light mode, so its icons draw dark.
        BarUtils.setStatusBarLightMode(nowActivity, true);
        binding.etAddress.addTextChangedListener(new AbstractTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                // Trimmed here, so an input of only spaces is stored as "" and fails the empty
                // check.
                mAddress = editable.toString().trim();
            }
        });
        // 确定按钮
        binding.btnConfirm.setOnClickListener(v -> {
            addWithdrawAccountInfo();
        });
    }

    private void addWithdrawAccountInfo() {
        // TextUtils.isEmpty covers both null (never typed) and "" (cleared or only whitespace), so
        // the request is sent only with a non-blank address.
        if (TextUtils.isEmpty(mAddress)) {
            showToast("Please fill in the information first");
            return;
        }
        showLoading();
        // http request
        HashMap<String, Object> params = new HashMap<>();
        params.put("accountAddress", mAddress);
        // accountName is not typed by the user here; it is always the constant "UID".
        params.put("accountName", "UID");
        params.put("accountType", "Digifinex");
        // bindToLifecycle ties the subscription to this activity, so callbacks are not delivered
        // after it is torn down.
        HttpHelper.addWithdrawAccount(params).compose(bindToLifecycle()).subscribe(new RxObserver<Void>() {
            @Override
            protected void onSuccess(Void data) {
                hideLoading();
                showToast("Successfully added");
                // Tells any listening screen, such as the account kind chooser, that an account
                // was added, so it can close too.
                LiveEventBusHelper.post("event_withdrawal_account_added", true);
                finish();
            }

            @Override
            protected void onFail(String errCode, String errMsg) {
                hideLoading();
                // Server code "1099" logs the user out and closes the form; any other failure just
                // shows the server message.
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
