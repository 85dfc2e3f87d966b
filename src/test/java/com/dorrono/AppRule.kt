package com.dorrono

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.View.MeasureSpec
import android.view.WindowManagerGlobal
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.dorrono.common.Config
import com.dorrono.common.app.CommonApp
import com.dorrono.common.entity.LoginEntity
import com.dorrono.common.helper.LoginHelper
import com.dorrono.library.utils.ClickMoreUtils
import com.dorrono.server.StandInServer
import com.google.gson.Gson
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import io.reactivex.schedulers.Schedulers
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.rules.TemporaryFolder
import org.junit.rules.TestRule
import org.junit.runner.Description
import org.junit.runners.model.Statement
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.io.File
import java.net.URI
import java.time.Duration

/**
 * The set-up the app's tests share (a test helper): the app's context holder as its start makes it,
 * the [user] (a LoginEntity as JSON) signed in when given, and, unless [server] is false, the server
 * stand-in (stubs/server) answering from a folder of its own on the port of the URL surefire passes
 * (hily.server). [activityContexts]: activities get display-bound contexts, as on a device.
 */
class AppRule(
    private val user: String? = null,
    private val activityContexts: Boolean = false,
    private val server: Boolean = true,
) : TestRule {
    private val data = TemporaryFolder()

    /** The server stand-in of the test under way. */
    lateinit var standIn: StandInServer
        private set

    override fun apply(base: Statement, description: Description): Statement = data.apply(object : Statement() {
        override fun evaluate() {
            if (activityContexts) System.setProperty(ACTIVITY_CONTEXTS, "true")
            CommonApp(RuntimeEnvironment.getApplication(), 0, false, 0L, 0L, Intent())
            // the tap guard's last tap, as a new process has it: each test's clock starts again near 0
            ClickMoreUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, -500L)
            user?.let { LoginHelper.get().saveLoginEntity(of<LoginEntity>(it)) }
            standIn = StandInServer(data.root)
            if (server) standIn.start(URI.create(Config.SERVER_URL).port)
            try {
                base.evaluate()
            } finally {
                if (server) standIn.stop()
                System.clearProperty(ACTIVITY_CONTEXTS)
                // what the test left running ends with it: the app's Rx timers (heartbeats, countdowns) stop, and its
                // windows close, so that no late tick or answer (a picture, an HTTP reply) lays one out again in the next
                // test's set-up, which Robolectric runs before that test's app exists
                Schedulers.shutdown()
                Schedulers.start()
                WindowManagerGlobal.getInstance().run { windowViews.toList().forEach { removeView(it, true) } }
            }
        }
    }, description)

    /** The server answers [path] (below its root; a path the code keeps Base64-encoded may be named so) with [json]. */
    fun answer(path: String, json: String) = File(data.root, "$path.json").apply { parentFile!!.mkdirs() }.writeText(json)

    private companion object {
        const val ACTIVITY_CONTEXTS = "robolectric.createActivityContexts"
    }
}

@PublishedApi
internal val gson = Gson()

inline fun <reified T> of(json: String): T = gson.fromJson(json, T::class.java)

fun idle() = shadowOf(Looper.getMainLooper()).idle()

/** Runs the main looper until [condition] holds (an HTTP answer arrives on another thread); fails after 10 s. */
fun waitFor(what: String = "what was awaited", condition: () -> Boolean) {
    val end = System.currentTimeMillis() + 10_000
    while (System.currentTimeMillis() < end) {
        idle()
        if (condition()) return
        Thread.sleep(20)
    }
    throw AssertionError("never saw $what")
}

/** Runs the main looper while its clock moves on by [millis]: animations end (a pull-to-refresh starts its load after one). */
fun elapse(millis: Long = 100) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

/** Lays out the window of [list] at a phone's size (1080 x 1920 px) and gives the rows it draws. */
fun rowsDrawn(list: RecyclerView): List<View> {
    val window = list.rootView
    window.measure(MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(1920, MeasureSpec.EXACTLY))
    window.layout(0, 0, 1080, 1920)
    return (0 until list.childCount).map { list.getChildAt(it) }
}

/** A finger down and up at the centre of [view], its window laid out at a phone's size (1080 x 1920 px). */
fun touch(view: View) {
    val window = view.rootView
    window.measure(MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(1920, MeasureSpec.EXACTLY))
    window.layout(0, 0, 1080, 1920)
    val at = IntArray(2).also { view.getLocationInWindow(it) }
    val down = SystemClock.uptimeMillis()
    for ((action, time) in listOf(MotionEvent.ACTION_DOWN to down, MotionEvent.ACTION_UP to down + 50))
        window.dispatchTouchEvent(MotionEvent.obtain(down, time, action, at[0] + view.width / 2f, at[1] + view.height / 2f, 0))
    idle()
}

/** A plain page (in the app's theme, as the manifest gives it), to start pages from and show parts in. */
fun <A : AppCompatActivity> host(type: Class<A>): A = Robolectric.buildActivity(type).setup().get()

fun host(): AppCompatActivity = host(AppCompatActivity::class.java)

/** The page that [start] starts from [from], as its callers start it, set up. */
fun open(from: Activity = host(), start: (Activity) -> Unit): ActivityController<Activity> {
    start(from)
    val intent = shadowOf(from).nextStartedActivity
    @Suppress("UNCHECKED_CAST")
    return Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup()
        .also { idle() }
}

/** Shows [part], a dialog or a fragment, in [host]. */
fun show(part: Fragment, host: AppCompatActivity = host()) {
    if (part is DialogFragment) {
        part.show(host.supportFragmentManager, part.javaClass.simpleName)
    } else {
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, part).commitNow()
    }
    idle()
}

/** A screen of the screens tests. */
sealed class Screen {
    /** A page, started from another as its callers start it; [shows] checks what it shows. */
    class Page(val start: (Context) -> Unit, val shows: (Activity) -> Unit = {}) : Screen()
    /** A fragment or dialog, made as its callers make it and shown in a plain host. */
    class Part(val make: () -> Fragment) : Screen()
    /** Anything else a host shows; tells whether it shows. */
    class Window(val show: (AppCompatActivity) -> Boolean) : Screen()
}

fun page(start: (Context) -> Unit) = Screen.Page(start)

fun part(make: () -> Fragment) = Screen.Part(make)

fun popup(make: (Activity) -> BasePopupView) =
    Screen.Window { XPopup.Builder(it).asCustom(make(it)).show().let { p -> idle(); p.isShow } }

/** Opens [screen] in a plain host and checks that it shows: a page its content, a dialog its window, a fragment its view. */
fun assertOpens(name: String, screen: Screen) {
    when (screen) {
        is Screen.Page -> open(start = screen.start).get().let {
            assertNotNull(name, it.window.decorView.findViewById(android.R.id.content))
            screen.shows(it)
        }
        is Screen.Part -> {
            val part = screen.make()
            show(part)
            if (part is DialogFragment) assertTrue(name, part.dialog?.isShowing == true) else assertNotNull(name, part.view)
        }
        is Screen.Window -> assertTrue(name, screen.show(host()))
    }
}

/** The parameters of a screens test: each screen under its name. */
fun screens(vararg screens: Pair<String, Screen>) = screens.map { arrayOf<Any>(it.first, it.second) }
