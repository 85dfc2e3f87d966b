/*
 * Collects an email address and password, checks them locally and posts them to the email login
 * endpoint, passing any non-null result to the shared LoginUI.loginSuccess flow. The starting
 * field values arrive as intent extras through start, are read in initData and shown by refreshUI.
 * After that, text watchers keep the email and password fields equal to the trimmed input text.
 * LibApp.logining is set before the request and cleared on every path that stops here, so a second
 * login tap is ignored while a request is running. A null login result sends the user to
 * registration instead.
 */
package com.dorrono.login.page.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

import com.blankj.utilcode.util.EncryptUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.dorrono.common.app.CommonApp;
import com.dorrono.common.entity.LoginEntity;
import com.dorrono.common.helper.LoginHelper;
import com.dorrono.common.http.RxObserver;
import com.dorrono.common.listener.AbstractTextWatcher;
import com.dorrono.common.page.dialog.ForgetPwdDialog;
import com.dorrono.common.utils.ThinkingPonitEvent;
import com.dorrono.library.app.LibApp;
import com.dorrono.library.utils.BaseToastUtil;
import com.dorrono.library.utils.ClickMoreUtils;
import com.dorrono.library.utils.ToastUtil;
import com.dorrono.login.R;
import com.dorrono.login.databinding.ActivityEmailLoginBinding;
import com.dorrono.login.http.HttpHelper;
import com.trello.rxlifecycle2.android.ActivityEvent;

import java.util.HashMap;

/**
 * 邮箱登录
 */
public class EmailLoginActivity extends LoginUI<ActivityEmailLoginBinding>
        implements View.OnClickListener {

    /**
     * Extra keys used by start and getIntentData; the same strings are also the request parameter
     * names in loginWithEmail.
     */
    private static final String KEY_EMAIL = "email";
    private static final String KEY_PASSWORD = "password";

    /**
     * These first hold the intent values, then the trimmed input text once the watchers added in
     * initView fire.
     */
    private String email;
    private String password;

    /**
     * 启动邮箱登录界面
     *
     * @param context  上下文
     * @param email    邮箱
     * @param password 密码
     */
    public static void start(Context context, String email, String password) {
        Intent intent = new Intent(context, EmailLoginActivity.class);
        intent.putExtra(KEY_EMAIL, email);
        intent.putExtra(KEY_PASSWORD, password);
        context.startActivity(intent);
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_email_login;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        getIntentData(getIntent());
    }

    private void getIntentData(Intent intent) {
        email = intent.getStringExtra(KEY_EMAIL);
        password = intent.getStringExtra(KEY_PASSWORD);
    }

    @Override
    protected void initView() {
        // Runs before the watchers are attached, so filling the inputs here leaves the fields
        // holding the raw intent values rather than trimmed copies.
        refreshUI();
        binding.emailEtAddress.addTextChangedListener(new AbstractTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                email = s.toString().trim();
            }
        });
        binding.emailEtPassword.addTextChangedListener(new AbstractTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                password = s.toString().trim();
            }
        });
        // Selected means masked: the listener flips the state, then applies the password
        // transformation when selected and plain text otherwise.
        binding.ivEye.setOnClickListener(view -> {
            binding.ivEye.setSelected(!binding.ivEye.isSelected());
            if (binding.ivEye.isSelected()) {
                binding.emailEtPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
            } else {
                binding.emailEtPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            }
            // Puts the cursor back at the end of the current text after the transformation is
            // swapped.
            binding.emailEtPassword.setSelection(binding.emailEtPassword.getText().toString().length());
        });
        // Marks the eye icon selected at start, which is the state the listener treats as masked.
        binding.ivEye.setSelected(true);
        binding.emailBtnLogin.setOnClickListener(this);
        binding.emailBtnRegister.setOnClickListener(this);
        binding.emailTvForget.setOnClickListener(this);
        LoginHelper.get().setIsLoginSimpleTag(false);
        // Clears any leftover in-flight flag so the first login tap on this screen is accepted.
        LibApp.logining = false;
    }

    private void refreshUI() {
        binding.emailEtAddress.setText(email);
        binding.emailEtPassword.setText(password);
    }

    @Override
    public void onClick(View v) {
        // Clicks are handled only when ClickMoreUtils.isFastClick() returns true.
        if (ClickMoreUtils.isFastClick()) {
            int id = v.getId();
            if (id == R.id.email_btn_login) {
                // Login taps are ignored while an earlier login is still in flight.
                if (LibApp.logining) {
                    return;
                }
                if (checkInput()) loginWithEmail();
            } else if (id == R.id.email_btn_register) {
                // Registration receives the current email so the user does not have to retype it.
                RegisterActivity.start(this, email);
            } else if (id == R.id.email_tv_forget) {
                ForgetPwdDialog.newInstance().show(getSupportFragmentManager(), "");
            }
        }
    }

    /**
     * 验证输入
     *
     * @return true  输入有效
     * false 输入无效
     */
    private boolean checkInput() {
        // The checks run in order and stop at the first failure, each with its own toast. For
        // example, a valid address with the password 1234567 passes the first three checks and
        // fails the length check, because 7 < 8.
        if (TextUtils.isEmpty(email)) {
            showToast(R.string.please_enter_email_address);
            return false;
        }

        if (!RegexUtils.isEmail(email)) {
            showToast(R.string.please_input_the_correct_email_address);
            return false;
        }

        if (TextUtils.isEmpty(password)) {
            showToast(R.string.please_enter_password);
            return false;
        }

        if (password.length() < 8) {
            showToast(R.string.password_length_is_at_least_8_characters);
            return false;
        }
        return true;
    }

    /**
     * 通过邮箱/密码登录
     */
    private void loginWithEmail() {
        showLoading();

        // The server receives an MD5 string of the salted MD5 of the password, not the password
        // itself. The same hashed value is passed to registration when the account does not exist.
        final String md5PwdRe = EncryptUtils.encryptMD5ToString(EncryptUtils.encryptMD5ToString(password, "PASSWORD_SALT_PLACEHOLDER"));

        HashMap<String, Object> params = new HashMap<>();
        params.put(KEY_EMAIL, email);
        params.put(KEY_PASSWORD, md5PwdRe);

        // Set just before the request. Every early return and onFail below clear it, while on the
        // loginSuccess path the clearing is left to LoginUI.
        LibApp.logining = true;

        // bindUntilEvent(DESTROY) drops the result if the activity is destroyed before the
        // response arrives.
        HttpHelper.loginEmailV4(params)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new RxObserver<LoginEntity>() {
                    @Override
                    protected void onSuccess(LoginEntity loginEntity) {
                        hideLoading();
                        // A null entity on success means an unknown account: the user goes to
                        // registration with the email and hashed password, and a sign-up event is
                        // logged.
                        if (loginEntity == null) {
                            ToastUtil.showToastLong(R.string.user_does_not_exist_start_registering_now);
                            RegistryBaseActivity.start(nowActivity, email, md5PwdRe);
                            ThinkingPonitEvent.hSignUp();
                            LibApp.logining = false;
                            return;
                        }
                        loginEntity.setEmail(email);
                        // User type 9 is refused unless CommonApp.isProxyUser is set; the warning
                        // ends the flow without saving any login data.
                        if (loginEntity.getUserType() == 9 && !CommonApp.isProxyUser) {
                            BaseToastUtil.showToastWarn(getString(R.string.you_are_a_proxy_and_cannot_login_app, getString(R.string.app_name)));
                            LibApp.logining = false;
                            return;
                        }
                        loginSuccess(loginEntity, EmailLoginActivity.this);
                    }

                    @Override
                    protected void onFail(String errorCode, String error) {
                        hideLoading();
                        showToast(error);
                        LibApp.logining = false;
                    }
                });
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        getIntentData(intent);
        refreshUI();
    }
}
