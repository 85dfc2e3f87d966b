/*
 * Opens H5Activity with url and title extras and checks its title bar, its hidden progress bar and
 * the H5Fragment in common_container. A second test loads pages in that fragment's WebView and
 * calls the JavaScript interface registered as "App". It checks that the login token and
 * commonJump work only while the loaded URL is under AppConfig.SERVER_URL. A third attaches an
 * ActivityComponent after create and records, through the companion list events, which lifecycle
 * callbacks reach it.
 */
package com.dorrono.common.h5

import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.test.core.app.ApplicationProvider
import com.blankj.utilcode.util.Utils
import com.dorrono.common.R
import com.dorrono.common.base.ActivityComponent
import com.dorrono.common.databinding.ActivityH5Binding
import com.dorrono.common.entity.LoginEntity
import com.dorrono.common.helper.LoginHelper
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import com.dorrono.common.Config as AppConfig

/**
 * H5Activity, an activity of the app built on BaseActivity: it opens with its binding, shows the
 * title and runs the page in an H5Fragment. A component made on it follows its lifecycle.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class H5ActivityTest {

    /**
     * Returns the controller without moving the lifecycle, so each test chooses how far to drive
     * it.
     */
    private fun open() = Robolectric.buildActivity(
        H5Activity::class.java,
        Intent(ApplicationProvider.getApplicationContext(), H5Activity::class.java)
            .putExtra("url", "https://example.com/faq")
            .putExtra("title", "FAQ")
    )

    /**
     * Checks the screen as it stands after setup.
     */
    @Test
    fun opensWithItsBindingTitleAndPage() {
        val activity = open().setup().get()
        // Lets work the activity posted while starting run before the views are read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("FAQ", activity.binding.commonTitleView.binding.tvTitle.text.toString())
        // The progress bar is gone once setup is done.
        assertEquals(View.GONE, activity.binding.commonProgressBar.visibility)
        // The page itself runs in the fragment placed in common_container.
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.common_container) is H5Fragment)
    }

    @Test
    fun onlyThePagesOfTheAppsServerGetTheLoginTokenAndTheJumps() {
        // the bridge opens screens over the app's top activity, as the app's start tracks it
        Utils.init(ApplicationProvider.getApplicationContext())
        // Saves token t-7 as the signed-in user's, so the bridge has a token to hand out.
        LoginHelper.get().saveLoginEntity(LoginEntity().apply { token = "t-7" })
        val activity = open().setup().get()
        val page = activity.supportFragmentManager.findFragmentById(R.id.common_container) as H5Fragment
        val web = shadowOf(page.binding.webView)
        // The object the page reaches as window.App.
        val bridge = web.getJavascriptInterface("App") as H5NativeInterface
        // Makes each later loadUrl on the shadow WebView run the WebViewClient's page start and
        // finish callbacks, which the shadow does not call on its own.
        web.performSuccessfulPageLoadClientCallbacks()
        // A page under the app's server URL, which is allowed both the token and jumps.
        page.binding.webView.loadUrl(AppConfig.SERVER_URL + "h5/faq.html")
        shadowOf(Looper.getMainLooper()).idle()
        // getAppParams returns JSON; here it carries the saved token.
        assertEquals("t-7", JSONObject(bridge.getAppParams()).getString("token"))
        bridge.commonJump(H5Activity::class.java.name)
        shadowOf(Looper.getMainLooper()).idle()
        // The jump started the activity named by the class name passed in.
        assertEquals(H5Activity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        // a link followed from it to another site: that page gets no token and opens no screen
        page.binding.webView.loadUrl("https://example.org/next")
        shadowOf(Looper.getMainLooper()).idle()
        // Off the server the key is left out entirely, rather than sent as an empty value.
        assertFalse(JSONObject(bridge.getAppParams()).has("token"))
        bridge.commonJump(H5Activity::class.java.name)
        shadowOf(Looper.getMainLooper()).idle()
        // No activity was started for the jump from the outside page.
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun componentFollowsTheActivityLifecycle() {
        val controller = open()
        // get() before create() gives an activity that is not yet created.
        val activity = controller.get()
        // The binding passed to the component is read only after create.
        controller.create()
        // events is shared across tests through the companion, so it is emptied first.
        events.clear()
        // Made after create, yet the list must begin with "create". The component must receive the
        // creation event even when it is made late.
        Recorder(activity, activity.binding)
        controller.start().resume().pause().stop().destroy()
        // Only onCreate and onDestroy record, so start, resume, pause and stop add nothing.
        assertEquals(listOf("create", "destroy"), events)
    }

    /**
     * Records the two callbacks it overrides into events.
     */
    private class Recorder(activity: H5Activity, binding: ActivityH5Binding) :
        ActivityComponent<H5Activity, ActivityH5Binding>(activity, binding) {
        override fun onCreate(owner: LifecycleOwner) {
            events.add("create")
        }

        override fun onDestroy(owner: LifecycleOwner) {
            events.add("destroy")
        }
    }

    /**
     * A nested class has no outer instance, so the list the Recorder writes lives in the
     * companion.
     */
    companion object {
        val events = mutableListOf<String>()
    }
}
