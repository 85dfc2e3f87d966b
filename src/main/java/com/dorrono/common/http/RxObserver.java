/*
 * Adapts an RxJava DisposableObserver to HttpResult responses: onNext passes getResult to
 * onSuccess, and onError reduces every failure to a single onFail call. An ApiException keeps its
 * server code and message, and an unauthorized or expired-token code also shows a toast and may
 * log the user out. Any other throwable gets an empty code and a readable message from
 * convertToFriendlyMessage.
 */
package com.dorrono.common.http;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.dorrono.common.R;
import com.dorrono.common.app.CommonApp;
import com.dorrono.common.helper.LoginHelper;
import com.dorrono.library.http.HttpResult;
import com.dorrono.library.http.exception.ApiException;
import com.dorrono.library.utils.ToastUtil;

import io.reactivex.observers.DisposableObserver;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

public abstract class RxObserver<T> extends DisposableObserver<HttpResult<? extends T>> {
    protected abstract void onSuccess(T t);

    protected abstract void onFail(String code, String msg);

    @Override
    protected void onStart() {

    }

    @Override
    public void onNext(HttpResult<? extends T> value) {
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
                //需要退出登录
                boolean isLogout = SPUtils.getInstance().getBoolean("KEY_TOKEN_EXPIRED_1002_LOGOUT", false);
                // The toast is shown on each such error, even when the logout below is skipped.
                ToastUtil.showToast(StringUtils.getString(R.string.token_fail));
                //收到token过期后退出登录
                try {
                    String className = ActivityUtils.getTopActivity().getLocalClassName();
                    boolean isLoginActivity = className.contains("LoginActivity");
                    // Logout runs only if the persisted flag is still false and the top activity's
                    // class name does not contain LoginActivity; nothing in this class clears the
                    // flag. Exceptions are swallowed, so onFail below still runs.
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
     * Only the thrown object's own type is tested, not its cause; a throwable with no message
     * falls back to the text request failed.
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
