/*
 * Entry screen offering email, visitor and user ID login, all gated on an agreement checkbox, plus
 * links to the user agreement and privacy policy. On creation it first calls logout, then initData
 * shows the agreement dialog unless the "agree" preference is already true. Email login hands off
 * to EmailLoginActivity with empty fields. Visitor and user ID login post to the visitor endpoint
 * here and pass the result to LoginUI.loginSuccess.
 */
package com.dorrono.login.page.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SPUtils;
import com.dorrono.common.entity.LoginEntity;
import com.dorrono.common.helper.LoginHelper;
import com.dorrono.common.http.RxObserver;
import com.dorrono.common.ktx.H5KtxKt;
import com.dorrono.common.utils.permission.PermissionInterceptor;
import com.dorrono.login.R;
import com.dorrono.login.databinding.ActivityLoginBinding;
import com.dorrono.login.http.HttpHelper;
import com.dorrono.login.page.dialog.AgreeDialog;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;

import java.util.HashMap;
import java.util.List;

/**
 * Description: 登录页面
 */
public class LoginActivity extends LoginUI<ActivityLoginBinding>
        implements View.OnClickListener {

    private static final String TAG = LoginActivity.class.getSimpleName();

    private static final String AUTH_TYPE = "reauthorize";
    private static final String PUBLIC_PROFILE = "public_profile";

    private static final int GOOGLE_SIGN_IN = 1;

    /**
     * 启动登录页面
     *
     * @param context 上下文
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, LoginActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Calls logout on every creation, before any new login can start from this screen.
        LoginHelper.get().logout(false);
    }

    private void ignoreBattery() {
        XXPermissions.with(nowActivity)
                .permission("android.permission.POST_NOTIFICATIONS")
                .interceptor(new PermissionInterceptor("To ensure that you receive messages in a timely manner, ignore battery optimization or do not restrict background running"))
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {

                    }
                });
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_login;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The dialog shows only while the stored "agree" flag is false. Agreeing in it ticks the
        // checkbox, and nothing shown here writes that flag.
        if (!SPUtils.getInstance().getBoolean("agree", false)) {
            showAgreeDialog();
        }
    }

    @Override
    protected void initView() {
        // The visitor and user ID buttons are hidden here, though their click listeners below are
        // still registered.
        binding.loginBtnVisit.setVisibility(View.GONE);
        binding.loginBtnId.setVisibility(View.GONE);
        binding.loginBtnEmail.setOnClickListener(this);
        binding.loginBtnVisit.setOnClickListener(this);
        binding.loginBtnId.setOnClickListener(this);
        binding.loginTvAgreement.setOnClickListener(this);
        binding.loginTvPrivacy.setOnClickListener(this);
        LoginHelper.get().setIsLoginSimpleTag(false);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Resets the stored KEY_TOKEN_EXPIRED_1002_LOGOUT flag to false when this screen is
        // destroyed.
        SPUtils.getInstance().put("KEY_TOKEN_EXPIRED_1002_LOGOUT", false);
    }

    private void showAgreeDialog() {
        new AgreeDialog().setOnActionClickListener(new AgreeDialog.OnActionClickListener() {
            @Override
            public void onRefuse() {
                // Refusing the agreement exits the app.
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
        // The three login routes need the checkbox ticked; the agreement and privacy links open
        // regardless of it.
        int id = v.getId();
        if (id == R.id.login_btn_email) {
            if (checkAgree()) emailLogin();
        } else if (id == R.id.login_btn_visit) {
            if (checkAgree()) visitLogin(null);
        } else if (id == R.id.login_btn_id) {
            if (checkAgree()) showInputDialog();
        } else if (id == R.id.login_tv_agreement) {
            H5KtxKt.goUserAgreement(this);
        } else if (id == R.id.login_tv_privacy) {
            H5KtxKt.goPrivacyPolicy(this);
        }
    }

    private boolean checkAgree() {
        if (binding.loginCheckBox.isChecked()) {
            return true;
        } else {
            showToast(R.string.agree_tips);
            return false;
        }
    }

    /**
     * 邮箱登录
     */
    private void emailLogin() {
        EmailLoginActivity.start(this, "", "");
    }

    /**
     * 显示输入用户 ID 的对话框
     */
    private void showInputDialog() {
        // The input accepts numbers only. The confirm handler ignores an empty entry, and a
        // non-empty ID goes to visitLogin as a string.
        final EditText input = new EditText(this);
        input.setInputType(InputType.TYPE_CLASS_NUMBER);
        AlertDialog.Builder builder = new AlertDialog.Builder(this)
                .setTitle("Please enter user ID")
                .setView(input)
                .setCancelable(true)
                .setPositiveButton(R.string.confirm, (dialog, which) -> {
                    String id = input.getText().toString().trim();
                    if (ObjectUtils.isNotEmpty(id)) {
                        visitLogin(id);
                        dialog.dismiss();
                    }
                })
                .setNegativeButton(R.string.cancel, (dialog, which) -> dialog.dismiss());
        builder.show();
    }

    /**
     * 游客登录
     *
     * @param userId 用户 ID，可为空
     */
    private void visitLogin(String userId) {
        showLoading();

        HashMap<String, Object> params = new HashMap<>();
        // userId is null for a plain visitor login and holds the typed ID for the ID login;
        // HashMap accepts the null value.
        params.put("userId", userId);

        // On success, hideLoading is left to loginSuccess; only the failure path hides it here.
        // Unlike email login, this path does not set LibApp.logining.
        HttpHelper.loginVisit(params)
                .compose(bindToLifecycle())
                .subscribe(new RxObserver<LoginEntity>() {
                    @Override
                    protected void onSuccess(LoginEntity loginEntity) {
                        loginSuccess(loginEntity, LoginActivity.this);
                    }

                    @Override
                    protected void onFail(String errorCode, String error) {
                        hideLoading();
                        showToast(error);
                    }
                });
    }
}
