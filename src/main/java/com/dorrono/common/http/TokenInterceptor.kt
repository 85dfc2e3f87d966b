/*
 * Attaches an auth_token header to each request, fetching a token first if none is stored. On a
 * 401 response it refreshes the token once and retries with it. Refreshing exchanges the stored
 * login token through TokenRefreshHelper and saves the new auth_token back into LoginHelper's
 * login entity.
 */
package com.dorrono.common.http

import com.dorrono.common.helper.LoginHelper
import com.dorrono.library.utils.LogUtils
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class TokenInterceptor : Interceptor {

    companion object {
        private const val TOKEN_EXPIRED_CODE = 401
    }


    /**
     * The lock on this instance serializes every request passing through it, network call
     * included, so only one refresh runs at a time.
     */
    override fun intercept(chain: Interceptor.Chain): Response = synchronized(this) {
        val originalRequest = addTokenToRequest(chain.request())
        val response = chain.proceed(originalRequest)

        if (response.code == TOKEN_EXPIRED_CODE) {
            val newToken = refreshTokenSync()
            if (newToken != null) {
                val newRequest = originalRequest.newBuilder()
                    // 替换头部 token 字段
                    .header("auth_token", newToken)
                    .build()
                // The 401 response is closed before the retry to release its connection; a second
                // 401 is returned as is, with no further refresh.
                response.close()
                chain.proceed(newRequest)
            } else {
                LogUtils.d("token过期：Refresh fails to jump to the login page")
                response  // 刷新失败，原样返回
            }
        } else {
            response
        }
    }

    private fun addTokenToRequest(request: Request): Request {
        var token = LoginHelper.get().loginEntity.auth_token

        LogUtils.d("获取auth_token的值，token:$token")
        // If this refresh also fails, the request goes out with an empty auth_token.
        if (token.isNullOrEmpty()) {
            LogUtils.d("auth_token为空，需要获取")
            token = refreshTokenSync() ?: ""
        }

        return request.newBuilder()
            .addHeader("auth_token", token)
            .build()

    }


    private  fun refreshTokenSync(): String? {
        val param = hashMapOf<String, Any?>(
            "token" to LoginHelper.get().loginEntity.token
        )
        return try {
            // blockingFirst blocks the calling thread; the refresh client has no TokenInterceptor,
            // so this call never re-enters the lock.
            val response = TokenRefreshHelper.exchangeToken(param).blockingFirst()
            val result = response.result

            if (result != null) {
                val newToken = result["tokenValue"]?.toString()
                if (newToken != null) {
                    LogUtils.d("token过期：refreshTokenSync newToken： $newToken")
                    val loginEntity = LoginHelper.get().loginEntity
                    loginEntity.auth_token = newToken
                    LoginHelper.get().saveLoginEntity(loginEntity)
                    return newToken
                }
            }
            null
        } catch (e: Exception) {
            e.printStackTrace()
            LogUtils.d("token过期：refreshTokenSync Exception： ${e.message}")
            null
        }
    }

}
