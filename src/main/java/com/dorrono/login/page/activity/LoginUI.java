/*
 * Shared post-login flow for the login screens. loginSuccess records the user with analytics and
 * crash reporting, then branches on the entity's valid field. For values 0 and 1 it saves the
 * entity, uploads app info and starts the NIM login, which also starts an Agora token request in
 * parallel; NIM success, or a failure mentioning 422, leads to next, which picks the navigation
 * target. Value 2 saves and uploads without the NIM login and clears LibApp.logining. A missing or
 * failed Agora token ends the process after a delay unless valid is 0.
 */
package com.dorrono.login.page.activity;

import android.app.Activity;
import android.os.Handler;
import android.text.TextUtils;

import androidx.databinding.ViewDataBinding;

import cn.thinkingdata.analytics.TDAnalytics;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.dorrono.common.base.BaseActivity;
import com.dorrono.common.bridge.BridgeKtxKt;
import com.dorrono.common.entity.AgoraTokenEntity;
import com.dorrono.common.entity.LoginEntity;
import com.dorrono.common.helper.LoginHelper;
import com.dorrono.common.http.HttpHelper;
import com.dorrono.common.http.RxObserver;
import com.dorrono.common.ktx.KtxKt;
import com.dorrono.common.utils.ThinkingPonitEvent;
import com.dorrono.common.utils.ThinkingPonitEventKey;
import com.dorrono.library.app.LibApp;
import com.dorrono.library.interf.Callback;
import com.dorrono.library.route.BaseRoute;
import com.dorrono.library.utils.ToastUtil;
import com.dorrono.login.R;
import com.dorrono.login.ktx.LoginKtxKt;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.tencent.bugly.crashreport.CrashReport;

/**
 * Description: 登录流程
 */
public abstract class LoginUI<B extends ViewDataBinding> extends BaseActivity<B> {

    /**
     * 登录成功
     *
     * @param loginEntity 登录信息
     * @param activity    登录来源
     */
    protected void loginSuccess(LoginEntity loginEntity, Activity activity) {

        // 接入ThinkingData
        TDAnalytics.login(loginEntity.getUserId() + "");

        // bugly 统计崩溃
        CrashReport.setUserId(loginEntity.getUserId() + "");

        // The sign-up confirm event is logged only when the login came from CompletionTwoActivity,
        // with the invite code or an empty string.
        if (activity instanceof CompletionTwoActivity) {
            String content = !TextUtils.isEmpty(loginEntity.getInviteCode()) ? loginEntity.getInviteCode() : "";
            ThinkingPonitEvent.hSignupPageConfirmResult(ThinkingPonitEventKey.H_SIGNUP_PAGE_CONFIRM_RESULT_TYPE, content);
        }

        ThinkingPonitEvent.appOpen();

        if (loginEntity.isNewUser()) {
            ThinkingPonitEvent.appSign();
        }

        // valid 0 shows the account-blocked toast but still saves the entity and continues into
        // the NIM login; next later keeps such users off route 1.
        if (loginEntity.getValid() == 0) {
            hideLoading();
            showToast(R.string.account_blocked);
            LoginHelper.get().saveLoginEntity(loginEntity);
            loginNIMServer(loginEntity);
            LoginKtxKt.uploadAppInfo(this);
        } else if (loginEntity.getValid() == 1) {
            hideLoading();
            // Both branches run the same three steps, so anchors and other users are saved alike
            // here; routing differs only later, in next.
            if (!KtxKt.isAnchor(loginEntity)) {
                LoginHelper.get().saveLoginEntity(loginEntity);
                loginNIMServer(loginEntity);
                LoginKtxKt.uploadAppInfo(this);
            } else {
                LoginHelper.get().saveLoginEntity(loginEntity);
                loginNIMServer(loginEntity);
                LoginKtxKt.uploadAppInfo(this);
            }

        } else if (loginEntity.getValid() == 2) {
            hideLoading();
            LoginHelper.get().saveLoginEntity(loginEntity);
            LoginKtxKt.uploadAppInfo(this);
            LibApp.logining = false;
        }
    }

    private void loginNIMServer(LoginEntity loginEntity) {
        // The token request is not awaited. It runs alongside the NIM login, and its result only
        // affects the stored tokens or whether the process exits.
        getAgoraToken(loginEntity);
        showLoading();
        LoginHelper.get().loginNIMServer(loginEntity, new Callback<LoginInfo>() {
            @Override
            public void onSuccess(LoginInfo param) {
                hideLoading();
                next(loginEntity);
            }

            @Override
            public void onFailure(Throwable t) {
                hideLoading();
                String msg = t.getMessage();
                // A failure whose message contains "422" is still treated as success and moves on.
                // Other failures only show the message and stay on the screen.
                if (msg.contains("422")) {
                    next(loginEntity);
                } else {
                    showToastLong(msg);
                }
                LibApp.logining = false;
            }
        });
    }

    private void getAgoraToken(LoginEntity user) {
        HttpHelper.getAgoraRtmToken().subscribe(new RxObserver<AgoraTokenEntity>() {
            @Override
            protected void onSuccess(AgoraTokenEntity agoraTokenEntity) {
                if (agoraTokenEntity != null) {
                    // Saves the token entity as JSON under a per-user key, for example
                    // sp_agora_token_key42 for user 42, before handing both tokens to the routed
                    // implementation.
                    SPUtils.getInstance().put("sp_agora_token_key" + user.getUserId(), new Gson().toJson(agoraTokenEntity));
                    BaseRoute baseRoute = (BaseRoute) ARouter.getInstance().build("/app/AppRouteImpl").navigation();
                    baseRoute.initAgora(agoraTokenEntity.getRtmToken(), agoraTokenEntity.getRtcToken());
                } else {
                    ToastUtil.showToast("getAgoraRtmToken onSuccess agoraTokenEntity null");
                    exitApp(user);
                }
            }

            @Override
            protected void onFail(String errorCode, String error) {
                ToastUtil.showToast("getAgoraRtmToken onFail: " + error);
                ThinkingPonitEvent.hAgoraGetAgoraRtmTokenError("getAgoraRtmToken onFail:" + error);
                exitApp(user);
            }
        });
    }

    private void exitApp(LoginEntity loginEntity) {
        // Blocked accounts (valid 0) are not exited; all others get a 3000 ms delay before
        // System.exit(0).
        if (loginEntity.getValid() == 0) {
            return;
        }
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                System.exit(0);
            }
        }, 3000);
    }

    private void next(LoginEntity loginEntity) {
        // Route 1 is used only for anchors whose valid is not 0; everyone else, blocked anchors
        // included, goes to route 8.
        if (KtxKt.isAnchor(loginEntity) && loginEntity.getValid() != 0) {
            BridgeKtxKt.navigation(this, 1);
            return;
        }
        BridgeKtxKt.navigation(this, 8);
    }
}
