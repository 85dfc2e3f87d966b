package com.dorrono.library.http

import com.hjq.gson.factory.GsonFactory
import okhttp3.ConnectionPool
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

/**
 * Builds the Retrofit instances of the app's API servers.
 */
object HttpsUtils {
    /**
     * Used for the connect, read and write timeouts alike.
     */
    private const val DEFAULT_TIMEOUT = 20_000L

    /**
     * A client with the module's headers, logging, body encryption (envelope code "200"),
     * per-request timeouts, common query parameters and cookies.
     */
    fun getRetrofit(apiUrl: String, httpConfig: HttpConfig): Retrofit {
        val client = OkHttpClient.Builder()
            .addInterceptor(httpConfig.getHeaderInterceptor())
            .addInterceptor(MyHttpLoggingInterceptor())
            .addInterceptor(httpConfig.getEncryptionInterceptor("200"))
            .addInterceptor(MyTimeoutInterceptor())
            .addInterceptor(httpConfig.getQueryParameterInterceptor())
            .cookieJar(httpConfig.getCookieJar())
            .connectTimeout(DEFAULT_TIMEOUT, TimeUnit.MILLISECONDS)
            .readTimeout(DEFAULT_TIMEOUT, TimeUnit.MILLISECONDS)
            .writeTimeout(DEFAULT_TIMEOUT, TimeUnit.MILLISECONDS)
            .retryOnConnectionFailure(true)
            .connectionPool(ConnectionPool(5, 5, TimeUnit.MINUTES))
            .build()
        return build(apiUrl, client)
    }

    /**
     * A plain client for file downloads: no encryption, no body logging.
     */
    fun getDownloadRetrofit(apiUrl: String): Retrofit {
        val client = OkHttpClient.Builder()
            .addInterceptor(MyHttpLoggingInterceptor().level(MyHttpLoggingInterceptor.Level.BASIC))
            .connectTimeout(DEFAULT_TIMEOUT, TimeUnit.MILLISECONDS)
            .readTimeout(DEFAULT_TIMEOUT, TimeUnit.MILLISECONDS)
            .writeTimeout(DEFAULT_TIMEOUT, TimeUnit.MILLISECONDS)
            .retryOnConnectionFailure(true)
            .build()
        return build(apiUrl, client)
    }

    private fun build(apiUrl: String, client: OkHttpClient): Retrofit =
        Retrofit.Builder()
            .baseUrl(apiUrl)
            .addConverterFactory(GsonConverterFactory.create(GsonFactory.getSingletonGson()))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .client(client)
            .build()
}
