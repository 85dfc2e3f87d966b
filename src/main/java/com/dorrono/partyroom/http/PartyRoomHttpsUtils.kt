/*
 * Builds Retrofit instances for Kotlin coroutines or RxJava2, each backed by a newly built
 * OkHttpClient. The clients share one interceptor chain, 20-second timeouts and TLS settings that
 * use the platform's default trust managers and hostname verifier. The trust-manager and verifier
 * properties are declared after the methods. Object initialization still sets them before any
 * method can run.
 */
package com.dorrono.partyroom.http

import com.dorrono.common.http.TokenInterceptor
import com.dorrono.library.http.HttpConfig
import com.dorrono.library.http.MyHttpLoggingInterceptor
import com.dorrono.library.http.MyTimeoutInterceptor
import com.hjq.gson.factory.GsonFactory
import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import okhttp3.ConnectionPool
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.security.KeyStore
import java.security.SecureRandom
import java.util.concurrent.TimeUnit
import javax.net.ssl.HostnameVerifier
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSession
import javax.net.ssl.TrustManager
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory

/**
 * 说明：Retrofit 单例
 */

object PartyRoomHttpsUtils {

    /**
     * 20 × 1000 = 20000 milliseconds, used for the connect, read and write timeouts.
     */
    private var DEFAULT_TIMEOUT = (20 * 1000).toLong()

    private fun getOkHttpClient(httpConfig: HttpConfig): OkHttpClient {
        //添加拦截器
        val httpLoggingInterceptor = MyHttpLoggingInterceptor()
        httpLoggingInterceptor.level(MyHttpLoggingInterceptor.Level.NONE)

        val sslContext = SSLContext.getInstance("TLS")
        // No key managers are passed, so no client certificate is offered; server certificates are
        // checked against the device's default trust store.
        sslContext.init(null, defaultTrustManagers, SecureRandom())
        val sslSocketFactory = sslContext.socketFactory
        // OkHttp needs the trust manager that matches the socket factory. If the first entry is
        // not an X509TrustManager, this cast throws ClassCastException.
        val trustManager = defaultTrustManagers[0] as X509TrustManager

        // Application interceptors see the request in the order they were added and the response
        // in reverse. The headers are therefore already present when logging and
        // PartyRoomEncryptionInterceptor run. The pool keeps up to 5 idle connections for 5
        // minutes.
        return OkHttpClient.Builder()
            .sslSocketFactory(sslSocketFactory, trustManager)
            .hostnameVerifier(hostnameVerifier)
            .addInterceptor(PartyRoomBaseUrlInterceptor()) //Base Url
            .addInterceptor(PartyRoomHeaderInterceptor()) //通用请求头
            .addInterceptor(httpLoggingInterceptor) //日志
            .addInterceptor(PartyRoomEncryptionInterceptor()) //加密解密
            .addInterceptor(TokenInterceptor())
            .addInterceptor(MyTimeoutInterceptor()) //动态超时时间
            .cookieJar(httpConfig.cookieJar)
            .connectTimeout(DEFAULT_TIMEOUT, TimeUnit.MILLISECONDS)
            .readTimeout(DEFAULT_TIMEOUT, TimeUnit.MILLISECONDS)
            .writeTimeout(DEFAULT_TIMEOUT, TimeUnit.MILLISECONDS)
            .retryOnConnectionFailure(true) //错误重连
            .connectionPool(ConnectionPool(5, 5, TimeUnit.MINUTES))
            .build()
    }

    /**
     * Every call creates a separate OkHttpClient and connection pool. Retrofit rejects an apiUrl
     * whose path does not end in "/".
     */
    fun getRetrofit(apiUrl: String, httpConfig: HttpConfig): Retrofit {
        val builder = Retrofit.Builder()
            .baseUrl(apiUrl)
        //Gson 解析
        builder.addConverterFactory(GsonConverterFactory.create(GsonFactory.getSingletonGson()))
        //Kotlin 协程
        builder.addCallAdapterFactory(CoroutineCallAdapterFactory())
        //OkHttpClient
        builder.client(getOkHttpClient(httpConfig))
        return builder.build()
    }

    /**
     * Same setup as getRetrofit, but calls are adapted to RxJava2 types instead of coroutines.
     */
    fun getRxRetrofit(apiUrl: String, httpConfig: HttpConfig): Retrofit {
        val builder = Retrofit.Builder()
            .baseUrl(apiUrl)
        //Gson 解析
        builder.addConverterFactory(GsonConverterFactory.create(GsonFactory.getSingletonGson()))
        //RxJava
        builder.addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        //OkHttpClient
        builder.client(getOkHttpClient(httpConfig))
        return builder.build()
    }

    //系统默认的证书校验，用于https请求
    private val defaultTrustManagers: Array<TrustManager> =
        TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
            .apply { init(null as KeyStore?) }
            .trustManagers

    //hostnameVerifier
    private val hostnameVerifier = object : HostnameVerifier {
        // Hostname checking is delegated to the platform's default verifier.
        override fun verify(hostname: String, session: SSLSession): Boolean {
            return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session)
        }
    }


}
