/*
 * Device-based quick login screen: once the agreement checkbox is ticked, one tap posts the
 * device's unique ID to the quick login endpoint and passes the returned entity to
 * LoginUI.loginSuccess. The agreement dialog appears on start unless the stored "agree" flag is
 * true. Refusing exits the app, and agreeing ticks the checkbox.
 */
package com.dorrono.login.page.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.SPUtils;
import com.dorrono.common.entity.LoginEntity;
import com.dorrono.common.http.RxObserver;
import com.dorrono.common.ktx.H5KtxKt;
import com.dorrono.login.R;
import com.dorrono.login.databinding.ActivityQuickLoginBinding;
import com.dorrono.login.http.HttpHelper;
import com.dorrono.login.page.dialog.AgreeDialog;

import java.util.HashMap;

/**
 * Description: 快速登录页面
 */
public class QuickLoginActivity extends LoginUI<ActivityQuickLoginBinding>
        implements View.OnClickListener {

    /**
     * 启动快速登录页面
     *
     * @param context 上下文
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, QuickLoginActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_quick_login;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Nothing shown here writes the "agree" flag; agreeing only ticks the checkbox on this
        // screen.
        if (!SPUtils.getInstance().getBoolean("agree", false)) {
            showAgreeDialog();
        }
    }

    @Override
    protected void initView() {
        binding.loginBtnQuick.setOnClickListener(this);
        binding.loginTvAgreement.setOnClickListener(this);
        binding.loginTvPrivacy.setOnClickListener(this);
    }

    private void showAgreeDialog() {
        new AgreeDialog().setOnActionClickListener(new AgreeDialog.OnActionClickListener() {
            @Override
            public void onRefuse() {
                AppUtils.exitApp();
            }

            @Override
            public void onAgree() {
                binding.loginCheckBox.setChecked(true);
            }
        }).show(getSupportFragmentManager(), "");
    }

    @Override
    public void onClick(View v) {
        // Only the quick login button needs the agreement; the two links open either way.
        int id = v.getId();
        if (id == R.id.login_btn_quick) {
            if (checkAgree()) quickLogin();
        } else if (id == R.id.login_tv_agreement) {
            H5KtxKt.goUserAgreement(this);
        } else if (id == R.id.login_tv_privacy) {
            H5KtxKt.goPrivacyPolicy(this);
        }
    }

    /**
     * 验证用户是否已同意
     *
     * @return true  用户已同意
     * false 用户未同意
     */
    private boolean checkAgree() {
        boolean isAgree = binding.loginCheckBox.isChecked();
        // Returns the checkbox state directly and shows the tip only when it is false.
        if (!isAgree) showToast(R.string.agree_tips);
        return isAgree;
    }

    /**
     * 快速登录
     */
    private void quickLogin() {
        showLoading();

        HashMap<String, Object> params = new HashMap<>(1);
        // The device ID is the only parameter, and getUniqueDeviceId is given the package name as
        // its prefix.
        params.put("deviceId", DeviceUtils.getUniqueDeviceId(getPackageName()));

        // Bound to the activity lifecycle. On success, loading is hidden by loginSuccess; on
        // failure it is hidden here and the server's message is shown.
        HttpHelper.loginQuick(params)
                .compose(bindToLifecycle())
                .subscribe(new RxObserver<LoginEntity>() {
                    @Override
                    protected void onSuccess(LoginEntity loginEntity) {
                        loginSuccess(loginEntity, QuickLoginActivity.this);
                    }

                    @Override
                    protected void onFail(String errorCode, String error) {
                        hideLoading();
                        showToast(error);
                    }
                });
    }
}
