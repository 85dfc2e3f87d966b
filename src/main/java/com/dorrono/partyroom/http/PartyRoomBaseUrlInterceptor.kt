/*
 * Sends a request to another origin chosen by its baseUrl header, keeping the path and query. The
 * header is removed before sending, and requests without it pass through unchanged.
 */
package com.dorrono.partyroom.http

import com.blankj.utilcode.util.LogUtils
import com.dorrono.common.Config
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Interceptor
import okhttp3.Response

class PartyRoomBaseUrlInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val oldUrl = request.url
        val builder = request.newBuilder();
        // Only the first value of this header is used.
        val headerValues = request.headers("baseUrl");
        var newBaseUrl:HttpUrl?
        if (!headerValues.isNullOrEmpty()) {
            builder.removeHeader("baseUrl")
            when (val headerValue = headerValues[0]) {
                "uploadUrl" -> {
                    // 文件上传 URL 主域名
                    newBaseUrl = Config.UPLOAD_FILE_BASE_URL.toHttpUrlOrNull()
                }
                "serverUrl" -> {
                    newBaseUrl = Config.SERVER_URL.toHttpUrlOrNull()
                }
                // For this value the origin stays the same, so only the header is stripped.
                Config.VIRTUAL_ITEM_SERVER_URL -> {
                    newBaseUrl = oldUrl
                }
                else -> {
                    // Any other header value is parsed as a URL itself.
                    newBaseUrl = headerValue.toHttpUrlOrNull()
                }
            }
            // Only scheme, host and port are swapped: with header serverUrl, a request for /a?b=1
            // keeps /a?b=1 but goes to the scheme, host and port of SERVER_URL.
            newBaseUrl = oldUrl.newBuilder()
                    .scheme(newBaseUrl!!.scheme)
                    .host(newBaseUrl.host)
                    .port(newBaseUrl.port)
                    .build()
            LogUtils.dTag("BaseUrlInterceptor", "intercept: $newBaseUrl")
            return chain.proceed(builder.url(newBaseUrl).build())
        }
        return chain.proceed(request)
    }
}
