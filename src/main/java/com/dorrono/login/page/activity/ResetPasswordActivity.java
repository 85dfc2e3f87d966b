/*
 * Lets the user set a new password for an email passed in by the caller, checks the two entries,
 * and sends a hashed password to the reset endpoint. The email comes only from the intent extra
 * read in initData. Watchers keep the trimmed password and its re-entry in fields, and a confirm
 * tap runs checkInput before resetPassword. On success it opens EmailLoginActivity with the email
 * and the typed password; on failure it toasts the server message.
 */
package com.dorrono.login.page.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.EncryptUtils;
import com.dorrono.common.base.BaseActivity;
import com.dorrono.common.http.RxObserver;
import com.dorrono.common.listener.AbstractTextWatcher;
import com.dorrono.login.R;
import com.dorrono.login.databinding.ActivityResetPasswordBinding;
import com.dorrono.login.http.HttpHelper;

import java.util.HashMap;

public class ResetPasswordActivity extends BaseActivity<ActivityResetPasswordBinding> implements View.OnClickListener {
    private static final String KEY_EMAIL = "email";
    /**
     * email has no input field on this screen, so if the extra is missing it stays null and is
     * sent as null.
     */
    private String email, password, rePassword;

    public static void start(Context context, String email) {
        Intent intent = new Intent(context, ResetPasswordActivity.class);
        intent.putExtra(KEY_EMAIL, email);
        context.startActivity(intent);
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_reset_password;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        email = getIntent().getStringExtra(KEY_EMAIL);
    }

    @Override
    protected void initView() {
        binding.resetEtPassword.addTextChangedListener(new AbstractTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                password = s.toString().trim();
            }
        });
        binding.resetEtRePassword.addTextChangedListener(new AbstractTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                rePassword = s.toString().trim();
            }
        });
        binding.resetBtnConfirm.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.reset_btn_confirm) {
            if (checkInput()) {
                resetPassword();
            }
        }
    }

    /**
     * Same ordered rules as registration without the email checks: non-empty, at least 8
     * characters after trimming, re-entry present, and both entries equal. The first failing rule
     * toasts and returns false.
     */
    private boolean checkInput() {
        if (TextUtils.isEmpty(password)) {
            showToast("Please enter password");
            return false;
        }
        if (password.length() < 8) {
            showToast("Password length is at least 8 characters");
            return false;
        }
        if (TextUtils.isEmpty(rePassword)) {
            showToast("Please enter re-password");
            return false;
        }
        if (!TextUtils.equals(password, rePassword)) {
            showToast("Password inconsistency");
            return false;
        }
        return true;
    }

    private void resetPassword() {
        showLoading();
        // The map carries the same two fields as registration: the email and the salted,
        // double-hashed password.
        HashMap<String, Object> map = new HashMap<>();
        // Salted MD5, hashed once more before sending
        String pass = EncryptUtils.encryptMD5ToString(EncryptUtils.encryptMD5ToString(password, "YOUR_PASSWORD_SALT"));
        map.put("email", email);
        map.put("password", pass);
        HttpHelper.resetPassWord(map).compose(bindToLifecycle()).subscribe(new RxObserver<Void>() {
            @Override
            protected void onSuccess(Void aVoid) {
                hideLoading();
                // The plain typed password is passed on, not the digest sent to the server, so the
                // login screen receives what the user entered.
                EmailLoginActivity.start(ResetPasswordActivity.this, email, password);
            }

            @Override
            protected void onFail(String code, String msg) {
                hideLoading();
                showToast(msg);
            }
        });
    }
}
