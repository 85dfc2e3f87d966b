/*
 * Holds a lazily built Retrofit client, without TokenInterceptor, for exchanging a login token for
 * a new auth token. Keeping token handling out of this client stops a refresh from starting
 * another refresh or waiting on TokenInterceptor's lock.
 */
package com.dorrono.common.http

import com.dorrono.common.Config
import com.dorrono.library.http.MyHttpLoggingInterceptor
import com.dorrono.library.http.VirtualItemHttpResult
import com.hjq.gson.factory.GsonFactory
import io.reactivex.Observable
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

object TokenRefreshHelper {

    private val noAuthClient by lazy {
        OkHttpClient.Builder()
            .addInterceptor(MyHttpLoggingInterceptor())          // 日志
            .addInterceptor(EncryptionInterceptor("200"))       // 加密解密
            .addInterceptor(HeaderInterceptor())                // 添加公共 header
            // 不添加 TokenInterceptor
            .build()
    }

    /**
     * The base URL is read once, on the first exchangeToken call.
     */
    private val retrofit by lazy {
        Retrofit.Builder()
            .baseUrl(Config.getVIRTUAL_ITEM_SERVER_URL())
            .client(noAuthClient)
            .addConverterFactory(GsonConverterFactory.create(GsonFactory.getSingletonGson()))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
    }

    fun exchangeToken(params: HashMap<String, Any?>): Observable<VirtualItemHttpResult<Map<String, Any>>> {
        val apiService = retrofit.create(VirtualItemApiService::class.java)
        // The path is relative to that base URL; the returned Observable sends nothing until it is
        // subscribed.
        return apiService.exchangeToken("sapi/auth/v1/client/auth/exchangeToken",params)
    }
}
