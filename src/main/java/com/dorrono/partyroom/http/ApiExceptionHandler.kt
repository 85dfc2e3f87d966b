/*
 * Turns errors thrown by a Kotlin flow into ApiException values for one callback. getCatchFlow
 * wraps the flow in catch, and the other two overloads only reorder arguments and delegate to it.
 * Unauthorized or expired-token codes first go through onLoginExpired.
 */
package com.dorrono.partyroom.http

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.StringUtils
import com.dorrono.common.R
import com.dorrono.common.helper.LoginHelper
import com.dorrono.common.http.ResponseCode
import com.dorrono.library.http.exception.ApiException
import com.dorrono.library.utils.ToastUtil
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch

object ApiExceptionHandler {
    fun <T> getCatchFlow(
        flow: Flow<T>, onError: ((exception: ApiException) -> Unit)? = {}, isShowToast: Boolean = true
    ): Flow<T> {
        return flow.catch { e ->
            LogUtils.e("ApiExceptionHandler", e.message)
            // Only an ApiException keeps its own code; any other throwable is wrapped with
            // OTHER_ERROR and its message.
            val apiException = if (e is ApiException) {
                when (e.errorCode) {
                    ResponseCode.UNAUTHORIZED.code,
                    ResponseCode.TOKEN_EXPIRED.code -> onLoginExpired()
                    else -> {}
                }
                e
            } else {
                ApiException(ResponseCode.OTHER_ERROR.code, e.message)
            }
            if (isShowToast) {
                // The toast shows the thrown error's message.
                ToastUtil.showToast(e.message)
            }
            onError?.invoke(apiException)
        }
    }

    /** The same catch, with the error handler last, for trailing-lambda and catchBlock callers. */
    fun <T> getCatchFlow(
        flow: Flow<T>, isShowToast: Boolean = true, catchBlock: (exception: ApiException) -> Unit
    ): Flow<T> = getCatchFlow(flow, catchBlock, isShowToast)

    /** The same catch, called on the flow itself. */
    @JvmName("catchFlow")
    fun <T> Flow<T>.getCatchFlow(
        onError: ((exception: ApiException) -> Unit)? = {}, isShowToast: Boolean = true
    ): Flow<T> = getCatchFlow(this, onError, isShowToast)

    //登录过期，退出登录让用户重新登录
    private fun onLoginExpired() {
        val isTokenExpired: Boolean =
            SPUtils.getInstance().getBoolean("KEY_TOKEN_EXPIRED_1002_LOGOUT", false)
        ToastUtil.showToast(StringUtils.getString(R.string.token_fail))
        try {
            val isLoginActivity = ActivityUtils.getTopActivity().localClassName.contains("LoginActivity")
            // If the stored flag is already true, or the login screen is on top, only the toast
            // appears. Otherwise the flag is set before logout, so later expiries skip it.
            if (!isTokenExpired && !isLoginActivity) {
                SPUtils.getInstance().put("KEY_TOKEN_EXPIRED_1002_LOGOUT", true)
                LoginHelper.get().logout()
            }
        } catch (e: Exception) {
            // Errors from the lookup or logout are printed and swallowed, so the caller still
            // toasts and calls onError.
            e.printStackTrace()
        }
    }
}
