/*
 * Opens each login-flow activity with the extras it reads and checks that none finishes itself on
 * opening, then drives two dialogs through their buttons to the code that receives the answer.
 * Every screen goes through open, which builds the activity from an intent, runs it to resumed,
 * drains pending work with idle and fails if the activity is finishing. Rx io work is swapped for
 * a trampoline before each test and restored after, and the router is set up before any screen
 * opens. The video test passes a file path and a list index in, and expects the same index back on
 * the event bus.
 */
package com.dorrono.login

import android.app.Activity
import android.app.Application
import android.content.Intent
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.arouter.routes.`ARouter$$Group$$app`
import com.dorrono.AppRule
import com.dorrono.common.entity.ApplyParamsEntity
import com.dorrono.common.page.dialog.ConfirmDialog
import com.dorrono.idle
import com.dorrono.library.helper.LiveEventBusHelper
import com.dorrono.login.page.activity.CompletionOneActivity
import com.dorrono.login.page.activity.CompletionPhotoPreviewActivity
import com.dorrono.login.page.activity.CompletionTwoActivity
import com.dorrono.login.page.activity.EmailLoginActivity
import com.dorrono.login.page.activity.ForgetActivity
import com.dorrono.login.page.activity.LoginActivity
import com.dorrono.login.page.activity.QuickLoginActivity
import com.dorrono.login.page.activity.RegisterActivity
import com.dorrono.login.page.activity.RegisterStatuWaitActivity
import com.dorrono.login.page.activity.RegistryBaseActivity
import com.dorrono.login.page.activity.RegistryRequiredActivity
import com.dorrono.login.page.activity.ResetPasswordActivity
import com.dorrono.login.page.activity.ReviewFailedAvtivity
import com.dorrono.login.page.activity.VerifyCodeActivity
import com.dorrono.login.page.activity.VideoPreviewActivity
import com.dorrono.login.page.dialog.AgreeDialog
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File

/**
 * The login flow's screens open on their bindings and layouts, with the server stand-in answering
 * what they ask for on the way.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LoginScreensTest {

    @get:Rule
    val app = AppRule()

    @Before
    fun setUp() {
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        // ARouter as the app's start sets it up: LoginActivity logs the old login out through it
        ARouter.init(RuntimeEnvironment.getApplication())
        // Adds the generated route group for the app group, so its paths resolve through the
        // router.
        ARouter.getInstance().addRouteGroup(`ARouter$$Group$$app`())
    }

    /**
     * Restores the default scheduler handlers, so the trampoline swap does not carry over into
     * later test classes in the same JVM.
     */
    @After
    fun tearDown() = RxJavaPlugins.reset()

    /**
     * The extras lambda runs with the intent as its receiver, so callers write putExtra directly;
     * the empty default opens the screen with no extras.
     */
    private fun <T : Activity> open(type: Class<T>, extras: Intent.() -> Unit = {}): T {
        val intent = Intent(ApplicationProvider.getApplicationContext(), type).apply(extras)
        val activity = Robolectric.buildActivity(type, intent).setup().get()
        idle()
        // The class's simple name is the assertion message, so a failure names the screen that
        // finished itself.
        assertFalse(type.simpleName, activity.isFinishing)
        return activity
    }

    @Test
    fun screensOpen() {
        open(LoginActivity::class.java)
        open(EmailLoginActivity::class.java) { putExtra("email", "ann@example.com"); putExtra("password", "secret12") }
        open(RegisterActivity::class.java) { putExtra("email", "ann@example.com") }
        open(VerifyCodeActivity::class.java) { putExtra("email", "ann@example.com") }
        open(ResetPasswordActivity::class.java) { putExtra("email", "ann@example.com") }
        open(CompletionOneActivity::class.java) { putExtra("email", "ann@example.com"); putExtra("password", "p") }
        // putExtra only accepts the entity if it is Parcelable or Serializable.
        open(CompletionTwoActivity::class.java) { putExtra("ApplyParamsEntity", ApplyParamsEntity()) }
        open(CompletionPhotoPreviewActivity::class.java) { putExtra("url", "https://example.com/a.jpg") }
        open(RegistryBaseActivity::class.java) { putExtra("email", "ann@example.com"); putExtra("password", "p") }
        open(RegistryRequiredActivity::class.java)
        open(ForgetActivity::class.java) { putExtra("email", "ann@example.com") }
        open(QuickLoginActivity::class.java)
        open(RegisterStatuWaitActivity::class.java)
        open(ReviewFailedAvtivity::class.java)
    }

    @Test
    fun aRecordedVideoPreviewsWithItsDeleteWhichHandsBackItsIndex() {
        // A bare FragmentActivity is the observer's lifecycle owner and the caller whose started
        // intents shadowOf records.
        val host = open(FragmentActivity::class.java)
        var deleted = -1
        // deleted starts at -1, so the final check can tell a missing event apart from an index of
        // 0.
        LiveEventBusHelper.observe("PRE_VIDEO_DELETE", Integer::class.java, host) { deleted = it.toInt() }
        // as CompletionTwoActivity previews the video it recorded: its file and its place in the list
        VideoPreviewActivity.start(host, File.createTempFile("intro", ".mp4").apply { deleteOnExit() }.path, 2)
        // start only records an intent on the host; the preview is built from that recorded
        // intent, so it gets the path and index that start put in.
        val preview = Robolectric.buildActivity(VideoPreviewActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        idle()
        assertNotNull(preview.binding.exoPreVideo.player)

        val delete = preview.binding.title.menuRightImg
        assertTrue(delete.isShown)
        delete.performClick()
        idle()
        (preview.supportFragmentManager.fragments.single() as ConfirmDialog).binding.tvConfirm.performClick()
        idle()
        // The index 2 given to start comes back through the bus once deletion is confirmed, and
        // the preview then finishes.
        assertEquals(2, deleted)
        assertTrue(preview.isFinishing)
    }

    @Test
    fun agreeDialogShowsTheTermsAndTakesTheAnswer() {
        val host = open(FragmentActivity::class.java)
        var agreed = false
        AgreeDialog().setOnActionClickListener(object : AgreeDialog.OnActionClickListener {
            override fun onRefuse() {}
            override fun onAgree() { agreed = true }
        }).show(host.supportFragmentManager, "")
        idle()
        val dialog = host.supportFragmentManager.fragments.single() as AgreeDialog
        dialog.binding.btnAgree.performClick()
        idle()
        // agreed is set only in onAgree, so this fails if the button routes to onRefuse or to
        // nothing.
        assertEquals(true, agreed)
    }
}
