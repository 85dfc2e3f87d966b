/*
 * Handles responses wrapped in VirtualItemHttpResult the same way RxObserver handles HttpResult:
 * onNext hands getResult to onSuccess, and onError reduces every failure to a single onFail call.
 * An ApiException keeps its server code and message, and the unauthorized and expired-token codes
 * also show a toast and may log the user out. The SPUtils flag key is the same one RxObserver
 * uses, so a logout triggered through either class stops the other from logging out again.
 */
package com.dorrono.common.http;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.dorrono.common.R;
import com.dorrono.common.app.CommonApp;
import com.dorrono.common.helper.LoginHelper;
import com.dorrono.library.http.VirtualItemHttpResult;
import com.dorrono.library.http.exception.ApiException;
import com.dorrono.library.utils.ToastUtil;

import io.reactivex.observers.DisposableObserver;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

/**
 * virtual item 专用 Observer，逻辑与 RxObserver 一致，使用 VirtualItemHttpResult 结构。
 */
public abstract class VirtualItemRxObserver<T> extends DisposableObserver<VirtualItemHttpResult<? extends T>> {
    protected abstract void onSuccess(T t);

    protected abstract void onFail(String code, String msg);

    @Override
    protected void onStart() {

    }

    @Override
    public void onNext(VirtualItemHttpResult<? extends T> value) {
        // Fields of VirtualItemHttpResult other than the result are not passed on.
        onSuccess(value.getResult());
    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
        if (e instanceof ApiException) {
            ApiException apiException = (ApiException) e;
            String errorCode = apiException.getErrorCode();
            if (errorCode.equals(ResponseCode.UNAUTHORIZED.getCode()) ||
                    errorCode.equals(ResponseCode.TOKEN_EXPIRED.getCode())) {
                boolean isLogout = SPUtils.getInstance().getBoolean("KEY_TOKEN_EXPIRED_1002_LOGOUT", false);
                // The toast shows on every such error, whether or not a logout follows.
                ToastUtil.showToast(StringUtils.getString(R.string.token_fail));
                try {
                    String className = ActivityUtils.getTopActivity().getLocalClassName();
                    boolean isLoginActivity = className.contains("LoginActivity");
                    // Logout runs only while the shared flag is false and the top activity's name
                    // lacks LoginActivity; any exception is swallowed, so onFail below still runs.
                    if (!isLogout && !isLoginActivity) {
                        SPUtils.getInstance().put("KEY_TOKEN_EXPIRED_1002_LOGOUT", true);
                        LoginHelper.get().logout();
                    }
                } catch (Exception ignored) {
                }
            }
            onFail(apiException.getErrorCode(), apiException.getMessage());
            return;
        }
        // An empty code marks a failure that carried no server code.
        onFail("", convertToFriendlyMessage(e));
    }

    @Override
    public void onComplete() {

    }

    /**
     * Only the outer exception type is checked, and a throwable with no message becomes request
     * failed.
     */
    private String convertToFriendlyMessage(Throwable throwable) {
        if (throwable instanceof SocketTimeoutException
                || throwable instanceof UnknownHostException
                || throwable instanceof ConnectException) {
            return CommonApp.getContext().getString(R.string.poor_network_switch_networks_and_try_again_contact_support_if_needed);
        }
        return throwable.getMessage() != null ? throwable.getMessage() : "request failed";
    }
}
