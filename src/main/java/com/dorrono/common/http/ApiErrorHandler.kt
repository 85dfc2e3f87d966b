/*
 * Turns network-call failures into a log entry and user feedback. handle() logs each throwable and
 * shows a toast chosen by exception type. ApiException goes to onBusiness: token-expired and
 * unauthorized codes go straight to the logout path, and otherwise the first registered handler
 * that returns true stops the default toast.
 */
package com.dorrono.common.http

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.dorrono.common.R
import com.dorrono.common.helper.LoginHelper
import com.dorrono.library.http.exception.ApiException
import com.dorrono.library.utils.ToastUtil

import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.CopyOnWriteArrayList

import retrofit2.HttpException

/**
 * 统一处理网络与业务错误。
 */
object ApiErrorHandler {

    fun interface BusinessErrorHandler {
        /**
         * @return true 如果本处理器已消费该错误，阻止继续传递；
         * false 则让后续处理器或默认逻辑继续处理。
         */
        fun handle(e: ApiException): Boolean
    }

    /**
     * Copy-on-write, so onBusiness loops over a snapshot, and handlers can register or unregister
     * from any thread, even during dispatch.
     */
    private val customHandlers = CopyOnWriteArrayList<BusinessErrorHandler>()

    fun registerBusinessHandler(handler: BusinessErrorHandler) {
        // Presence is checked with equals, so registering the same instance twice keeps one entry;
        // unregistering needs that same instance.
        if (!customHandlers.contains(handler)) {
            customHandlers.add(handler)
        }
    }

    fun unregisterBusinessHandler(handler: BusinessErrorHandler) {
        customHandlers.remove(handler)
    }

    fun handle(throwable: Throwable) {
        val e = throwable as? ApiException
        val apiTag = e?.apiTag.orEmpty()
        // Only ApiException carries apiTag, so every other throwable is logged under the plain
        // ApiError tag.
        LogUtils.eTag(if (apiTag.isNotEmpty()) "ApiError[$apiTag]" else "ApiError", throwable)
        when (throwable) {
            is ApiException -> onBusiness(throwable)
            is HttpException -> ToastUtils.showShort("Service error ${throwable.code()}")
            is SocketTimeoutException -> ToastUtils.showShort("Network timeout, please try again later")
            is UnknownHostException,
            is ConnectException -> ToastUtils.showShort("Network unavailable")
            else -> ToastUtils.showShort(throwable.message ?: "Request failed")
        }
    }

    private fun onBusiness(e: ApiException) {
        // These two codes return before the handler loop, so no registered handler can intercept
        // an expired session.
        if (e.errorCode == ResponseCode.TOKEN_EXPIRED.code || e.errorCode == ResponseCode.UNAUTHORIZED.code) {
            onLoginExpired()
            return
        }
        for (handler in customHandlers) {
            if (handler.handle(e)) {
                return
            }
        }
        ToastUtils.showShort(e.message ?: "Request failed(${e.errorCode})")
    }

    private fun onLoginExpired() {
        // The stored flag lets logout run at most once while it stays true; the toast below still
        // shows for every expired response.
        val status = SPUtils.getInstance().getBoolean("KEY_TOKEN_EXPIRED_1002_LOGOUT", false)
        ToastUtil.showToast(StringUtils.getString(R.string.token_fail))
        try {
            val activityName = ActivityUtils.getTopActivity().localClassName
            // No logout happens while the top activity's class name contains LoginActivity; any
            // exception here, such as from reading the top activity, is only printed.
            if (!status && !activityName.contains("LoginActivity")) {
                SPUtils.getInstance().put("KEY_TOKEN_EXPIRED_1002_LOGOUT", true)
                LoginHelper.get().logout()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
