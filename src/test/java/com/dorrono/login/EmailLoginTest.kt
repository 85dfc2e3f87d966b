package com.dorrono.login

import android.app.Application
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.dorrono.AppRule
import com.dorrono.common.helper.LoginHelper
import com.dorrono.idle
import com.dorrono.login.page.activity.EmailLoginActivity
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * An email login as the screen makes it: the address and password typed in (through the fields'
 * input connections, as a keyboard types), the login button pressed, the request answered by the
 * server stand-in, and the login stored where the app reads it from.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EmailLoginTest {

    @get:Rule
    val app = AppRule()

    @Before
    fun setUp() {
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
    }

    @After
    fun tearDown() = RxJavaPlugins.reset()

    @Test
    fun emailLoginStoresTheLogin() {
        // the email login's path, named as the app keeps it (Base64)
        app.answer("YXBpL3VzZXIvdjQvbG9naW4=", """{"userId":4711,"nickname":"Ann","userType":1,"valid":2,"auth_token":"tok-1"}""")
        val activity = Robolectric.buildActivity(EmailLoginActivity::class.java).setup().get()
        type(activity.binding.emailEtAddress, "ann@example.com")
        type(activity.binding.emailEtPassword, "secret-pass")

        activity.binding.emailBtnLogin.performClick()
        idle()

        val stored = LoginHelper.get().loginEntity
        assertEquals(4711L, stored.userId)
        assertEquals("ann@example.com", stored.email)
        assertEquals("tok-1", stored.auth_token)
    }

    private fun type(field: TextView, text: String) = field.onCreateInputConnection(EditorInfo())!!.commitText(text, 1)
}
