package com.dorrono.common.http

import com.blankj.utilcode.util.AppUtils
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds the common query parameters to every request URL: the app version and the OS type, as the
 * headers also carry them.
 */
class QueryParameterInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val url = request.url.newBuilder()
            .addQueryParameter("version", AppUtils.getAppVersionName())
            .addQueryParameter("osType", "AOS")
            .build()
        return chain.proceed(request.newBuilder().url(url).build())
    }
}
