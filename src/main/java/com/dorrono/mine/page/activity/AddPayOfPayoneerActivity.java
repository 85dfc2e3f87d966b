/*
 * Form for adding a Payoneer withdrawal account from a name and an email. Watchers keep the
 * trimmed inputs in fields; confirm rejects the form if either is empty, then posts them with type
 * "Payoneer", and on success broadcasts the added event and closes the screen.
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
import com.dorrono.mine.databinding.ActivityAddPayoneerBinding;
import com.dorrono.mine.http.HttpHelper;

import java.util.HashMap;

public class AddPayOfPayoneerActivity extends BaseActivity<ActivityAddPayoneerBinding> {
    /**
     * Both fields are null until their EditText is first edited.
     */
    private String mName;
    private String mMail;

    public static void start(Context context) {
        context.startActivity(new Intent(context, AddPayOfPayoneerActivity.class));
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_add_payoneer;
    }

    @Override
    protected void initView() {
        // Puts the status bar in light mode, so its icons draw dark.
        BarUtils.setStatusBarLightMode(nowActivity, true);
        // name
        binding.etName.addTextChangedListener(new AbstractTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                // Trimmed on every change, so leading and trailing spaces never reach the request.
                mName = editable.toString().trim();
            }
        });
        // mail
        binding.etMail.addTextChangedListener(new AbstractTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                mMail = editable.toString().trim();
            }
        });
        // 确定按钮
        binding.btnConfirm.setOnClickListener(v -> {
            addWithdrawAccountInfo();
        });
    }

    private void addWithdrawAccountInfo() {
        // A single combined check shows one generic message if either value is null or blank;
        // unlike the Epay form, the email format is not validated here.
        if (TextUtils.isEmpty(mMail) || TextUtils.isEmpty(mName)) {
            showToast("Please fill in the information first");
            return;
        }
        showLoading();
        // http request
        HashMap<String, Object> params = new HashMap<>();
        // As with the other kinds, the email travels under the accountAddress key.
        params.put("accountAddress", mMail);
        params.put("accountName", mName);
        params.put("accountType", "Payoneer");
        HttpHelper.addWithdrawAccount(params).compose(bindToLifecycle()).subscribe(new RxObserver<Void>() {
            @Override
            protected void onSuccess(Void data) {
                hideLoading();
                showToast("Successfully added");
                // Broadcast so the account kind chooser, if open, finishes along with this form.
                LiveEventBusHelper.post("event_withdrawal_account_added", true);
                finish();
            }

            @Override
            protected void onFail(String errCode, String errMsg) {
                hideLoading();
                // Code "1099" forces logout and closes the form; other errors show the server
                // text.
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
