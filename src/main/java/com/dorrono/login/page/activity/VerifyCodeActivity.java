/*
 * Drives the email verification step: on load it asks the server to send a code to the email from
 * the intent, then runs a countdown before the resend link reappears. The next button is enabled
 * only while the trimmed code is exactly six characters. Tapping it sends the email and code for
 * checking and, on success, opens ResetPasswordActivity for the same email. The countdown's
 * Disposable is shared between countdown and onDestroy, which disposes it so ticks stop once the
 * screen is destroyed.
 */
package com.dorrono.login.page.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.StringUtils;
import com.dorrono.common.base.BaseActivity;
import com.dorrono.common.http.RxObserver;
import com.dorrono.common.listener.AbstractTextWatcher;
import com.dorrono.library.http.SchedulerUtils;
import com.dorrono.login.R;
import com.dorrono.login.databinding.ActivityVerifyCodeBinding;
import com.dorrono.login.http.HttpHelper;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.functions.Functions;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

public class VerifyCodeActivity extends BaseActivity<ActivityVerifyCodeBinding> implements View.OnClickListener {
    private static final String KEY_EMAIL = "email";
    private String email, code;
    private Disposable disposable;
    /**
     * Seconds left before resend is offered; reset to 60 at each countdown start and decremented
     * by the ticking subscriber.
     */
    private int countDown = 60;

    public static void start(Context context, String email) {
        Intent intent = new Intent(context, VerifyCodeActivity.class);
        intent.putExtra(KEY_EMAIL, email);
        context.startActivity(intent);
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_verify_code;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        email = getIntent().getStringExtra(KEY_EMAIL);
    }

    @Override
    protected void initView() {
        binding.verifyEtCode.addTextChangedListener(new AbstractTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                code = s.toString().trim();
                // Length is checked after trimming, so "12345 " with a trailing space counts as 5
                // characters and keeps the button disabled.
                boolean isClick = ObjectUtils.isNotEmpty(code) && code.length() == 6;
                binding.verifyBtnNext.setEnabled(isClick);
            }
        });
        binding.verifyTvResend.setOnClickListener(this);
        binding.verifyBtnNext.setOnClickListener(this);
    }

    @Override
    public void loadData() {
        // The first send happens automatically on load, so the user need not tap resend to get a
        // code.
        requestCode();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.verify_tv_resend) {
            requestCode();
        } else if (id == R.id.verify_btn_next) {
            verifyCode();
        }
    }

    /**
     * The countdown starts only after the server confirms the send; a failure toasts the message
     * and leaves the resend link as it was.
     */
    private void requestCode() {
        showLoading();
        HashMap<String, Object> map = new HashMap<>();
        map.put("email", email);
        HttpHelper.requestCode(map).compose(bindToLifecycle()).subscribe(new RxObserver<String>() {
            @Override
            protected void onSuccess(String s) {
                hideLoading();
                showToast("Verification code sent");
                countdown();
            }

            @Override
            protected void onFail(String code, String msg) {
                hideLoading();
                showToast(msg);
            }
        });
    }

    // Ticks once a second; shows the resend button again when it reaches zero
    private void countdown() {
        binding.verifyTvCountdown.setVisibility(View.VISIBLE);
        binding.verifyTvResend.setVisibility(View.GONE);
        countDown = 60;
        disposable = Observable
                .interval(1000, TimeUnit.MILLISECONDS)
                .compose(SchedulerUtils.ioToMain())
                .subscribe(v -> {
                    // Trace: the first tick, one second in, shows "60s" and moves the counter to
                    // 59. The tick that finds 0 swaps the views back, disposes and still writes
                    // "0s" to the now hidden countdown, so resend reappears about 61 seconds after
                    // the start.
                    if (countDown == 0) {
                        binding.verifyTvCountdown.setVisibility(View.GONE);
                        binding.verifyTvResend.setVisibility(View.VISIBLE);
                        disposable.dispose();
                    }
                    binding.verifyTvCountdown.setText(StringUtils.format("%ds", countDown));
                    countDown--;
                }, Functions.emptyConsumer());
    }

    @Override
    protected void onDestroy() {
        // Null if no code send has succeeded yet, for example when the first request failed.
        if (disposable != null) {
            disposable.dispose();
        }
        super.onDestroy();
    }

    /**
     * No client-side check of the code here beyond the button's enabled state; the server decides
     * whether the code matches.
     */
    private void verifyCode() {
        showLoading();
        HashMap<String, Object> map = new HashMap<>();
        map.put("email", email);
        map.put("code", code);
        HttpHelper.verifyCode(map).compose(bindToLifecycle()).subscribe(new RxObserver<Void>() {
            @Override
            protected void onSuccess(Void aVoid) {
                hideLoading();
                ResetPasswordActivity.start(VerifyCodeActivity.this, email);
            }

            @Override
            protected void onFail(String code, String msg) {
                hideLoading();
                showToast(msg);
            }
        });
    }

}
