/*
 * Form for adding an Epay withdrawal account from a name and an email, with the screen title
 * passed in by the caller. Watchers keep both trimmed inputs in fields. Confirm validates them in
 * order, sends the email as the account address, and on success broadcasts the added event and
 * finishes.
 */
package com.dorrono.mine.page.activity;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;

import com.blankj.utilcode.util.RegexUtils;
import com.dorrono.common.base.BaseActivity;
import com.dorrono.common.helper.LoginHelper;
import com.dorrono.common.http.RxObserver;
import com.dorrono.common.listener.AbstractTextWatcher;
import com.dorrono.library.helper.LiveEventBusHelper;
import com.dorrono.mine.R;
import com.dorrono.mine.databinding.ActivityAddEpayBinding;
import com.dorrono.mine.http.HttpHelper;

import java.util.HashMap;

public class AddPayOfEpayActivity extends BaseActivity<ActivityAddEpayBinding> {
    private String mName;
    private String mMail;

    /**
     * The title extra is optional for this screen; initView uses it only if the intent carries
     * extras.
     */
    public static void start(Context context, String title) {
        Intent intent = new Intent(context, AddPayOfEpayActivity.class);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_add_epay;
    }

    @Override
    protected void initView() {
        // Guards against a missing intent or extras; without them the title view keeps its layout
        // default.
        if (getIntent() != null && getIntent().getExtras() != null) {
            String title = getIntent().getExtras().getString("title");
            binding.titleView.setTitle(title);
        }
        // name
        binding.etName.addTextChangedListener(new AbstractTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                // Stored trimmed, so blank input counts as empty at submit time.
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
        // Checks run name, then email presence, then email format, and stop at the first failure,
        // so the user sees one message at a time.
        if (TextUtils.isEmpty(mName)) {
            showToast(getString(R.string.Please_enter_the_name));
            return;
        }
        if (TextUtils.isEmpty(mMail)) {
            showToast(getString(R.string.Please_enter_the_email));
            return;
        }
        // RegexUtils.isEmail rejects a well-formed-looking but invalid address before any network
        // call is made.
        if (!RegexUtils.isEmail(mMail)) {
            showToast(R.string.Please_input_the_correct_email_address);
            return;
        }
        showLoading();
        // http request
        HashMap<String, Object> params = new HashMap<>();
        // The email is sent as accountAddress and the typed name as accountName, so the server
        // sees the same keys as for the other account kinds.
        params.put("accountAddress", mMail);
        params.put("accountName", mName);
        params.put("accountType", "Epay");
        HttpHelper.addWithdrawAccount(params).compose(bindToLifecycle()).subscribe(new RxObserver<Void>() {
            @Override
            protected void onSuccess(Void data) {
                hideLoading();
                showToast(R.string.Successfully_added);
                // The chooser observes this event and closes, so success returns the user past
                // both screens.
                LiveEventBusHelper.post("event_withdrawal_account_added", true);
                finish();
            }

            @Override
            protected void onFail(String errCode, String errMsg) {
                hideLoading();
                // Error code "1099" logs out and closes; otherwise the server's message is shown
                // as is.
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
