/*
 * Feeds server envelopes parsed by the shared Gson through RxHelper.handleResult. Code "200"
 * passes the envelope through with its result. Code "1002" becomes an ApiException carrying the
 * server's code and message, and no value is emitted.
 */
package com.dorrono.library.http

import android.app.Application
import android.os.Looper
import com.dorrono.library.http.exception.ApiException
import com.google.gson.reflect.TypeToken
import com.hjq.gson.factory.GsonFactory
import io.reactivex.Observable
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RxHelperTest {

    @Before
    fun runIoInPlace() {
        // With io() replaced by trampoline, any work scheduled on io() runs on the calling thread,
        // so the TestObserver holds its results without waiting.
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
    }

    @After
    fun reset() {
        // Removes the handler so later tests get the real io scheduler.
        RxJavaPlugins.reset()
    }

    private fun reply(json: String): HttpResult<String> =
        GsonFactory.getSingletonGson().fromJson(json, object : TypeToken<HttpResult<String>>() {}.type)

    private fun handle(json: String) =
        Observable.just(reply(json)).compose(RxHelper.handleResult()).test().also {
            // Idling the main looper delivers any events that handleResult hands to the main
            // thread.
            shadowOf(Looper.getMainLooper()).idle()
        }

    @Test
    fun successfulEnvelopePassesThroughWithItsResult() {
        val observer = handle("""{"code":"200","message":"ok","result":"hello"}""")
        observer.assertComplete()
        assertEquals("hello", observer.values().single().getResult())
    }

    @Test
    fun failedEnvelopeBecomesApiExceptionWithServerCodeAndMessage() {
        val observer = handle("""{"code":"1002","message":"token expired","result":null}""")
        observer.assertNoValues()
        val error = observer.errors().single() as ApiException
        assertEquals("1002", error.errorCode)
        assertEquals("token expired", error.message)
    }
}
