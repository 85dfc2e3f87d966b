/*
 * Builds a Retrofit ApiService with HttpsUtils.getRetrofit. Its header and query interceptors pass
 * requests on unchanged and its cookie jar stores nothing, so only EncryptionInterceptor changes
 * the exchange. Each test calls loginVisit against the rule's server and checks the decoded
 * envelope: one with a registered result, one with none registered.
 */
package com.dorrono.common.http

import android.app.Application
import com.dorrono.AppRule
import com.dorrono.library.http.HttpConfig
import com.dorrono.library.http.HttpsUtils
import com.dorrono.login.http.ApiService
import okhttp3.CookieJar
import okhttp3.Interceptor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import com.dorrono.common.Config as AppConfig

/**
 * A request through HttpsUtils' client with the app's EncryptionInterceptor and a Retrofit service
 * of the app, answered by the stand-in of the app's server in its envelope and encryption.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EncryptionInterceptorTest {

    @get:Rule
    val app = AppRule()

    private fun service(): ApiService {
        // Proceeds with the request as it is.
        val passOn = Interceptor { it.proceed(it.request()) }
        return HttpsUtils.getRetrofit(AppConfig.SERVER_URL, object : HttpConfig {
            override fun getHeaderInterceptor() = passOn
            // succeedCode comes from HttpsUtils, so the interceptor uses the success code the
            // client is set up with.
            override fun getEncryptionInterceptor(succeedCode: String) = EncryptionInterceptor(succeedCode)
            override fun getQueryParameterInterceptor() = passOn
            override fun getCookieJar() = CookieJar.NO_COOKIES
        }).create(ApiService::class.java)
    }

    @Test
    fun decryptsTheResultIntoTheEntity() {
        // The reply the server gives for the login visit path.
        app.answer("api/login/visit", """{"nickname":"Ann","userType":2,"token":"t-1"}""")

        // blockingFirst waits for the single reply.
        val reply = service().loginVisit("api/login/visit", mapOf("deviceId" to "d-1")).blockingFirst()

        assertTrue(reply.success())
        // The entity's fields are read from the decrypted result.
        assertEquals("Ann", reply.result.nickname)
        assertEquals(2, reply.result.userType)
        assertEquals("t-1", reply.result.token)
    }

    @Test
    fun leavesAnEmptyResultEmpty() {
        // No reply is registered in this test, so the envelope succeeds without a result.
        val reply = service().loginVisit("api/login/visit", mapOf("deviceId" to "d-1")).blockingFirst()

        assertTrue(reply.success())
        // The missing result stays null.
        assertNull(reply.result)
    }
}
