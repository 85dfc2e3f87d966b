/*
 * Builds the Retrofit instance behind VirtualItemHttpHelper, with Gson conversion, RxJava2 call
 * adapters and its own OkHttp client. Each getRetrofit call builds a new client and connection
 * pool, so callers should keep the result, as the helper's lazy service does.
 */
package com.dorrono.common.http

import com.dorrono.library.http.HttpConfig
import com.dorrono.library.http.MyHttpLoggingInterceptor
import com.dorrono.library.http.MyTimeoutInterceptor
import com.hjq.gson.factory.GsonFactory

import java.util.concurrent.TimeUnit

import javax.net.ssl.HostnameVerifier
import javax.net.ssl.HttpsURLConnection

import okhttp3.ConnectionPool
import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

object VirtualItemHttpsUtils {
    private var DEFAULT_TIMEOUT: Long = 20000
    /**
     * Delegates to the platform default verifier, so hostname checks match those of
     * HttpsURLConnection.
     */
    private val hostnameVerifier = HostnameVerifier { hostname, session ->
        val defaultHostnameVerifier = HttpsURLConnection.getDefaultHostnameVerifier()
        defaultHostnameVerifier.verify(hostname, session)
    }
    private fun getOkHttpClient(httpConfig: HttpConfig): OkHttpClient {
        val loggingInterceptor =
            MyHttpLoggingInterceptor().apply { level(MyHttpLoggingInterceptor.Level.NONE) }
        return OkHttpClient.Builder().apply {
            hostnameVerifier(this@VirtualItemHttpsUtils.hostnameVerifier) // 添加自定义域名验证
            // OkHttp runs application interceptors in the order they are added for requests and in
            // reverse for responses, so the headers are added before the encryption and token
            // interceptors see the request.
            addInterceptor(httpConfig.getHeaderInterceptor())
            addInterceptor(loggingInterceptor)
            addInterceptor(httpConfig.getEncryptionInterceptor("200"))
            addInterceptor(TokenInterceptor())
            addInterceptor(MyTimeoutInterceptor())
            addInterceptor(httpConfig.getQueryParameterInterceptor())
            cookieJar(httpConfig.getCookieJar())
            // DEFAULT_TIMEOUT is 20000 ms, so connect, read and write each allow 20 seconds.
            connectTimeout(DEFAULT_TIMEOUT, TimeUnit.MILLISECONDS)
            readTimeout(DEFAULT_TIMEOUT, TimeUnit.MILLISECONDS)
            writeTimeout(DEFAULT_TIMEOUT, TimeUnit.MILLISECONDS)
            retryOnConnectionFailure(true)
            // Keeps at most 5 idle connections, and drops any connection that stays idle for 5
            // minutes.
            connectionPool(ConnectionPool(5, 5, TimeUnit.MINUTES))
        }.build()
    }
    fun getRetrofit(
        apiUrl: String,
        httpConfig: HttpConfig
    ): Retrofit {
        return Retrofit.Builder().run {
            baseUrl(apiUrl)
            // Uses the shared Gson instance from GsonFactory to convert bodies.
            addConverterFactory(GsonConverterFactory.create(GsonFactory.getSingletonGson()))
            addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            // The client is built here, so each Retrofit instance gets a separate client.
            client(getOkHttpClient(httpConfig))
            build()
        }
    }
}
