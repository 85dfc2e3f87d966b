/*
 * Passes hand-made HttpResult envelopes, or errors, through RxHelper.handleResult into an
 * RxObserver that records each onSuccess and onFail call as a string in calls. Before each test
 * the io scheduler becomes trampoline; afterwards the schedulers are reset. The main looper is
 * drained after subscribing, so the callbacks have run before the list is checked. A CommonApp is
 * built before each test to provide the application context.
 */
package com.dorrono.common.http

import android.app.Application
import android.content.Intent
import android.os.Looper
import com.dorrono.common.R
import com.dorrono.common.app.CommonApp
import com.dorrono.library.http.HttpResult
import com.dorrono.library.http.RxHelper
import io.reactivex.Observable
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.net.SocketTimeoutException

/**
 * The Rx requests' error path as the screens receive it: a failed envelope reaches onFail with
 * the server's code and message; a network failure arrives with an empty code and the network
 * message.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RxObserverTest {

    /**
     * JUnit makes a new instance for each test, so the list starts empty every time.
     */
    private val calls = mutableListOf<String>()

    /**
     * A getter, so each access builds a fresh observer.
     */
    private val observer
        get() = object : RxObserver<String?>() {
            override fun onSuccess(t: String?) {
                calls.add("success:$t")
            }

            override fun onFail(code: String, msg: String) {
                calls.add("fail:$code:$msg")
            }
        }

    @Before
    fun runIoInPlace() {
        // Trampoline runs io work on the calling thread, so subscribing does not hand the work to
        // another thread.
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        // the application-like the app's start creates, which holds the app context
        CommonApp(RuntimeEnvironment.getApplication(), 0, false, 0L, 0L, Intent())
    }

    @After
    fun reset() {
        // Undoes the scheduler override so it does not reach other tests.
        RxJavaPlugins.reset()
    }

    private fun request(reply: Observable<HttpResult<String?>>) {
        // The envelope check in handleResult decides whether onSuccess or onFail is called.
        reply.compose(RxHelper.handleResult()).subscribe(observer)
        // Runs anything posted to the main looper, where the callbacks may arrive.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun failedEnvelopeReachesOnFailWithServerCode() {
        // Code 3001 is not a success, so its code and message are passed on unchanged.
        request(Observable.just(HttpResult("3001", "seat taken", null)))
        assertEquals(listOf("fail:3001:seat taken"), calls)
    }

    @Test
    fun successfulEnvelopeReachesOnSuccess() {
        // "200" counts as success, and the result "room" is delivered.
        request(Observable.just(HttpResult("200", "ok", "room")))
        assertEquals(listOf("success:room"), calls)
    }

    @Test
    fun networkFailureHasNoCodeAndTheNetworkMessage() {
        // An error raised before any envelope exists.
        request(Observable.error(SocketTimeoutException("timeout")))
        val message = RuntimeEnvironment.getApplication()
            .getString(R.string.poor_network_switch_networks_and_try_again_contact_support_if_needed)
        // The code is empty and the message is the app's poor-network string, not the exception's
        // "timeout".
        assertEquals(listOf("fail::$message"), calls)
    }
}
