/*
 * Supplies this module's implementations of the library's HttpConfig: a new header, encryption or
 * query-parameter interceptor per call, and a cookie jar.
 */
package com.dorrono.common.http

import com.blankj.utilcode.util.Utils
import com.franmontiel.persistentcookiejar.PersistentCookieJar
import com.franmontiel.persistentcookiejar.cache.SetCookieCache
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor
import com.dorrono.library.http.HttpConfig
import okhttp3.CookieJar
import okhttp3.Interceptor

class HttpConfigImpl : HttpConfig {


    override fun getHeaderInterceptor(): Interceptor {
        return HeaderInterceptor()
    }

    override fun getEncryptionInterceptor(succeedCode: String): Interceptor {
        return EncryptionInterceptor(succeedCode)
    }

    override fun getQueryParameterInterceptor(): Interceptor {
        return QueryParameterInterceptor()
    }

    /**
     * Cookies are cached in memory and persisted to SharedPreferences through the application
     * context, so they outlive the process.
     */
    override fun getCookieJar(): CookieJar {
        return PersistentCookieJar(
            SetCookieCache(),
            SharedPrefsCookiePersistor(Utils.getApp().applicationContext)
        )
    }
}
