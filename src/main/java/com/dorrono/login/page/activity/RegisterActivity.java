/*
 * Collects an email and a twice-entered password, validates them when the register button is
 * tapped, and sends the email with a hashed password to the server. The email arrives as an intent
 * extra set by start, is read in initData and pre-filled into its field in initView. Text watchers
 * then keep the three string fields in step with the inputs, trimmed. On success the returned
 * LoginEntity goes to loginSuccess; on failure the loading view is hidden and the server message
 * is toasted.
 */
package com.dorrono.login.page.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.EncryptUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.dorrono.common.entity.LoginEntity;
import com.dorrono.common.http.RxObserver;
import com.dorrono.common.listener.AbstractTextWatcher;
import com.dorrono.login.R;
import com.dorrono.login.databinding.ActivityRegisterBinding;
import com.dorrono.login.http.HttpHelper;

import java.util.HashMap;

public class RegisterActivity extends LoginUI<ActivityRegisterBinding> implements View.OnClickListener {
    /**
     * Extra key shared by start and initData; both must use the same string for the email to
     * arrive.
     */
    private static final String KEY_EMAIL = "email";

    /**
     * Set by the text watchers after each edit, so they stay null until the user types, and
     * checkInput's TextUtils.isEmpty checks treat null as empty.
     */
    private String email, password, rePassword;

    public static void start(Context context, String email) {
        Intent intent = new Intent(context, RegisterActivity.class);
        intent.putExtra(KEY_EMAIL, email);
        context.startActivity(intent);
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_register;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        email = getIntent().getStringExtra(KEY_EMAIL);
    }

    @Override
    protected void initView() {
        // The prefill runs before the watcher is attached, so this setText does not fire it; email
        // already holds the extra's value.
        binding.registerEtEmail.setText(email);
        binding.registerEtEmail.addTextChangedListener(new AbstractTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                email = s.toString().trim();
            }
        });
        binding.registerEtPassword.addTextChangedListener(new AbstractTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                password = s.toString().trim();
            }
        });
        binding.registerEtRePassword.addTextChangedListener(new AbstractTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                rePassword = s.toString().trim();
            }
        });
        binding.registerBtnRegister.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.register_btn_register) {
            if (checkInput()) {
                register();
            }
        }
    }

    /**
     * Rules run in order and return at the first failure, so each tap shows at most one toast. For
     * example, a six-character password fails the length rule before the re-entry is looked at.
     * Length is counted after trimming, so "  1234567  " counts as 7 characters and is rejected.
     */
    private boolean checkInput() {
        if (TextUtils.isEmpty(email)) {
            showToast("Please enter email address");
            return false;
        }
        if (!RegexUtils.isEmail(email)) {
            showToast("Please input the correct email address");
            return false;
        }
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

    /**
     * The loading view shown here is hidden only in onFail; on success loginSuccess takes over
     * from this screen.
     */
    private void register() {
        showLoading();
        // Salted MD5, hashed once more before sending
        String pass = EncryptUtils.encryptMD5ToString(EncryptUtils.encryptMD5ToString(password, "YOUR_PASSWORD_SALT"));
        // Only the hex digest goes into the request map, never the typed password, under the field
        // names "email" and "password".
        HashMap<String, Object> map = new HashMap<>();
        map.put("email", email);
        map.put("password", pass);
        HttpHelper.loginEmail(map).compose(bindToLifecycle()).subscribe(new RxObserver<LoginEntity>() {
            @Override
            protected void onSuccess(LoginEntity entity) {
                loginSuccess(entity, RegisterActivity.this);
            }

            @Override
            protected void onFail(String code, String msg) {
                hideLoading();
                showToast(msg);
            }
        });
    }
}
