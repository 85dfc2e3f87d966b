/*
 * Boots the app under a custom Runner. The Runner starts StandInServer on the port of
 * Config.SERVER_URL for the whole class, stops it afterwards, and picks Robolectric's NATIVE or
 * LEGACY graphics depending on whether native libraries for this OS and architecture are on the
 * classpath. Each test chooses an Application subclass via @Config, which stores or removes a
 * login before SimpleApplication.onCreate runs. launch() runs WelcomeActivity from the launcher
 * intent and returns the intent it starts; show() builds that activity, prints the visible texts
 * of its window and dialog windows, and writes them as a PNG. waitFor drives the main looper in
 * 500 ms steps for up to 20 s until its lambda yields a value.
 */
package com.dorrono.livehot.app

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import cn.thinkingdata.analytics.TDAnalytics
import com.dorrono.common.entity.LoginEntity
import com.dorrono.common.helper.LoginHelper
import com.dorrono.common.utils.ThinkingPonitEvent
import com.dorrono.hily.R
import com.dorrono.livehot.page.activity.MainActivity
import com.dorrono.livehot.page.activity.WelcomeActivity
import com.dorrono.livehot.page.fragment.HomeHomeFragment
import com.dorrono.livehot.page.fragment.LiveListFragment
import com.dorrono.login.page.activity.LoginActivity
import com.dorrono.server.StandInServer
import com.dorrono.touch
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.msg.MessageBuilder
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.junit.runner.notification.RunNotifier
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.util.inject.Injector
import java.awt.Color
import java.awt.image.BufferedImage
import java.io.File
import java.net.URI
import java.time.Duration
import java.util.Properties
import javax.imageio.ImageIO
import com.dorrono.common.Config as AppConfig

/**
 * The app's start (README: "Start"): SimpleApplication boots with the server stand-in, the
 * launcher's activity routes, and the screen it opens is saved as target/start/<Activity>.png with
 * its visible texts printed.
 */
@RunWith(StartTest.Runner::class)
class StartTest {

    @Test
    @Config(application = NoStoredLoginApplication::class)
    fun withoutStoredLoginTheLauncherOpensLogin() {
        // NoStoredLoginApplication removed the login before startup, so the route taken is the one
        // for no login.
        val next = launch()
        // Only the class name is compared, so extras on the routed intent do not affect the check.
        assertEquals(LoginActivity::class.java.name, next.component!!.className)
        show(next)
    }

    @Test
    @Config(application = StoredLoginApplication::class)
    fun withStoredAnchorLoginTheLauncherOpensMainWithItsTabs() {
        // StoredLoginApplication saved user 1001 before startup, so WelcomeActivity should route
        // straight to MainActivity.
        val next = launch()
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        val main = show(next)
        val bnv = main.findViewById<BottomNavigationView>(R.id.bnv)
        val tabs = bnv.menu
        assertEquals(5, tabs.size())
        // a message from a user, so that News lists the conversation with the server's profile
        NIMClient.getService(MsgService::class.java).insertLocalMessage(
            MessageBuilder.createTextMessage("user-2003", SessionTypeEnum.P2P, "Hi"), "user-2003")
        // each tab shows what the server stand-in gives it (src/test/resources/start-server)
        val shown = listOf(R.id.naHome to "Bea", R.id.naNews to "Dee", R.id.naParty to "Sunday Jam",
            R.id.naWork to "1234", R.id.naProfile to "Singing every night")
        // A tab passes only when a visible TextView's whole text equals the expected string: "in"
        // tests list membership, not substring.
        for ((tab, text) in shown) {
            bnv.selectedItemId = tab
            // takeIf returns null until the text appears, which keeps waitFor polling. All texts
            // are collected again on every pass, so they reflect what the server answered by then.
            val texts = waitFor("\"$text\" on the ${tabs.findItem(tab).title} tab") {
                mutableListOf<TextView>().also { collectTexts(main.window.decorView, it) }
                    .map { it.text.toString() }.takeIf { text in it }
            }
            println("${tabs.findItem(tab).title} shows: " + texts.joinToString(" | "))
        }
    }

    @Test
    @Config(application = StoredLoginApplication::class, qualifiers = "w360dp-h640dp-xxhdpi")
    fun theHomeTabsLiveRoomsLeaveTheGoLiveButtonToATouch() {
        // launch() returns the MainActivity intent here, and the activity is built from it.
        val main = Robolectric.buildActivity(MainActivity::class.java, launch()).setup().get()
        main.findViewById<BottomNavigationView>(R.id.bnv).selectedItemId = R.id.naHome
        // singleOrNull keeps waiting while no HomeHomeFragment is attached, and also while more
        // than one is.
        val home = waitFor("the home tab") { main.supportFragmentManager.fragments.filterIsInstance<HomeHomeFragment>().singleOrNull() }
        val live = waitFor("the live page") { home.mFragments.filterIsInstance<LiveListFragment>().singleOrNull() }
        // smoothScroll is false, so the pager jumps straight to the live page without an animation
        // to wait out.
        home.binding.vp2.setCurrentItem(home.mFragments.indexOf(live), false)
        // two rows of the stand-in's four live rooms, more than the page holds
        waitFor("the live rooms") { live.adapter.data.takeIf { it.size == 4 } }
        // Capturing the latest dialog first lets the identity check below tell a newly shown
        // dialog from one that was already there.
        val before = ShadowDialog.getLatestDialog()
        touch(live.binding.ivLive)
        // going live asks for the permissions first
        assertTrue(ShadowDialog.getLatestDialog().let { it !== before && it.isShowing })
    }

    @Test
    @Config(application = StoredLoginApplication::class)
    fun analyticsEventsCarryTheHostButNotItsLoginToken() {
        ThinkingPonitEvent.hostPkActivity()
        val event = TDAnalytics.getTrackedEvents().last { it.eventName == "hostPK_activity" }
        // StoredLoginApplication stored userId 1001, so hostid must be that id in string form.
        assertEquals("1001", event.properties.getString("hostid"))
        // The stored token "t-1001" must not travel with the event under loginToken.
        assertFalse(event.properties.has("loginToken"))
    }

    /** Opens the launcher's activity as the manifest names it and returns what it starts. */
    private fun launch(): Intent {
        val app = RuntimeEnvironment.getApplication()
        // Resolves the manifest's launcher activity; the !! fails the test if the manifest
        // declares none.
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(WelcomeActivity::class.java.name, launcher.component!!.className)
        // setup() runs create, start and resume, so WelcomeActivity's routing runs here. The
        // activity it starts is recorded by the application shadow rather than launched.
        Robolectric.buildActivity(WelcomeActivity::class.java, launcher).setup()
        // nextStartedActivity is null until something has been started, and it removes the intent
        // it returns.
        val started = waitFor("activity started by the launcher") { shadowOf(app).nextStartedActivity }
        println("start: ${launcher.component!!.shortClassName} routes to ${started.component!!.className}")
        return started
    }

    /**
     * Shows the routed screen, prints the visible texts of its window and of the dialogs it opened,
     * and saves them as a PNG.
     */
    private fun show(intent: Intent): Activity {
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        val activity = Robolectric.buildActivity(type, intent).setup().get()
        // Advances one second of main-looper time so posted work, such as dialogs shown after
        // loading, has run before the windows are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val screen = activity.window.decorView
        // The cast requires the routed activity to be a FragmentActivity. mapNotNull drops dialog
        // fragments whose dialog does not exist.
        val dialogs = (activity as FragmentActivity).supportFragmentManager.fragments
            .filterIsInstance<DialogFragment>().mapNotNull { it.dialog?.window }
        // The activity's window covers the whole screen with no dim and comes first, so its texts
        // print and paint before those of the dialogs.
        val windows = listOf(Window(screen, Rect(0, 0, screen.width, screen.height), 0f)) + dialogs.map {
            val place = Rect()
            // Gravity.apply places a dialog's decor inside the screen rect. For example, CENTER
            // with a 900 x 600 decor on 1080 x 1920 gives left 90, top 660.
            Gravity.apply(it.attributes.gravity, it.decorView.width, it.decorView.height,
                Rect(0, 0, screen.width, screen.height), place)
            // Infix "and" binds tighter than "!=", so this tests the flag bit. A dialog dims only
            // when FLAG_DIM_BEHIND is set.
            val dim = it.attributes.flags and WindowManager.LayoutParams.FLAG_DIM_BEHIND != 0
            Window(it.decorView, place, if (dim) it.attributes.dimAmount else 0f)
        }
        val texts = windows.flatMap { window -> mutableListOf<TextView>().also { collectTexts(window.root, it) } }
        println("${type.simpleName} shows: " + texts.joinToString(" | ") { it.text.toString().trim() })
        // The file is named after the activity's simple class name, so each run overwrites the
        // last one. mkdirs creates target/start if it is missing.
        val png = File("target/start/${type.simpleName}.png").apply { parentFile!!.mkdirs() }
        savePng(screen.width, screen.height, windows, png)
        println("${type.simpleName} saved: ${png.absolutePath}")
        assertTrue(png.length() > 0)
        return activity
    }

    /** A window's views, where they stand on the screen and how much they dim what is behind. */
    private class Window(val root: View, val place: Rect, val dim: Float)

    private fun collectTexts(view: View, into: MutableList<TextView>) {
        // pages kept beside the one shown (a pager's neighbours) are shown but off the screen
        if (!view.isShown || !view.getGlobalVisibleRect(Rect())) return
        /**
         * isNotBlank leaves out whitespace-only labels.
         */
        if (view is TextView && view.text.isNotBlank()) into.add(view)
        if (view is ViewGroup) for (i in 0 until view.childCount) collectTexts(view.getChildAt(i), into)
    }

    /**
     * Native graphics draw the windows themselves; where Robolectric has no native graphics (Arm
     * Linux) the views' colour backgrounds and texts are painted at their places instead.
     */
    private fun savePng(width: Int, height: Int, windows: List<Window>, file: File) {
        if (nativeGraphics()) {
            // Bitmap.createBitmap rejects a zero width or height, so a window not yet measured
            // still yields a 1 x 1 image.
            val bitmap = Bitmap.createBitmap(width.coerceAtLeast(1), height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            for (window in windows) {
                // Each dim layer goes over everything drawn so far, with alpha dim × 255. A dim of
                // 0.6 gives alpha 153; the activity's window uses 0, so it adds nothing.
                canvas.drawColor(android.graphics.Color.argb((window.dim * 255).toInt(), 0, 0, 0))
                // save/translate/restore confines each window's offset to that window, so the next
                // one starts again from the screen origin.
                canvas.save()
                canvas.translate(window.place.left.toFloat(), window.place.top.toFloat())
                window.root.draw(canvas)
                canvas.restore()
            }
            // PNG is lossless, so the quality value 100 has no effect.
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            return
        }
        val image = BufferedImage(width.coerceAtLeast(1), height.coerceAtLeast(1), BufferedImage.TYPE_INT_ARGB)
        val g = image.createGraphics()
        g.color = Color.WHITE
        // The fallback starts from white, and only ColorDrawable backgrounds and texts are painted
        // over it; other drawables leave gaps.
        g.fillRect(0, 0, width, height)
        for (window in windows) {
            g.color = Color(0f, 0f, 0f, window.dim)
            g.fillRect(0, 0, width, height)
            fun paint(view: View) {
                if (!view.isShown) return
                // getLocationInWindow is relative to the window's own root, so the window's place
                // is added to put the view on the screen.
                val at = IntArray(2).also { view.getLocationInWindow(it) }
                val x = window.place.left + at[0]
                val y = window.place.top + at[1]
                (view.background as? ColorDrawable)?.let {
                    // The true flag keeps the alpha byte of the ARGB colour int.
                    g.color = Color(it.color, true)
                    g.fillRect(x, y, view.width, view.height)
                }
                if (view is TextView && view.text.isNotBlank()) {
                    g.color = Color(view.currentTextColor, true)
                    g.font = g.font.deriveFont(view.textSize)
                    // drawString takes the baseline, so y + textSize puts the baseline one text
                    // size below the view's top.
                    g.drawString(view.text.toString(), x.toFloat(), y + view.textSize)
                }
                if (view is ViewGroup) for (i in 0 until view.childCount) paint(view.getChildAt(i))
            }
            paint(window.root)
        }
        g.dispose()
        ImageIO.write(image, "png", file)
    }

    /** Runs the main looper and waits for the server's answers until [value] gives something. */
    private fun <T> waitFor(what: String, value: () -> T?): T {
        // The deadline is wall-clock time: 20 000 ms from now.
        val until = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < until) {
            // idleFor advances the looper's clock by 500 ms and runs whatever falls due in that
            // time.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            value()?.let { return it }
            // The real 50 ms sleep gives other threads, such as server responses, time to progress
            // between looper passes.
            Thread.sleep(50)
        }
        throw AssertionError("no $what within 20 s")
    }

    /** SimpleApplication on a device where no login is stored. */
    class NoStoredLoginApplication : SimpleApplication() {
        override fun onCreate() {
            // The login must be removed before super.onCreate, so that the app's startup already
            // sees no login.
            LoginHelper.get().removeLoginEntity()
            super.onCreate()
        }
    }

    /** SimpleApplication on a device where an anchor's login is stored. */
    class StoredLoginApplication : SimpleApplication() {
        override fun onCreate() {
            // userId 1001 is what the analytics test expects as hostid; token "t-1001" is what it
            // must not find in the event.
            LoginHelper.get().saveLoginEntity(LoginEntity().apply {
                userId = 1001; userType = 2; valid = 1; nickname = "Ada"
                yxAccid = "anchor-1001"; imToken = "im-1001"; token = "t-1001"
            })
            super.onCreate()
        }
    }

    /**
     * Robolectric with the server stand-in running on the port of Config.SERVER_URL, answering
     * from src/test/resources/start-server; native graphics where Robolectric has them.
     */
    class Runner(type: Class<*>) : RobolectricTestRunner(type, injector()) {
        companion object {
            /** Robolectric's own set-up, with the graphics mode this machine has. */
            fun injector(): Injector {
                // The copy takes the system properties as defaults, so setting the graphics mode
                // here leaves the JVM's own properties untouched.
                val properties = Properties(System.getProperties())
                properties.setProperty("robolectric.graphicsMode", if (nativeGraphics()) "NATIVE" else "LEGACY")
                // Binding this Properties object makes Robolectric read the graphics mode chosen
                // here.
                return defaultInjector().bind(Properties::class.java, properties).build()
            }
        }

        override fun run(notifier: RunNotifier) {
            // File(URI) needs a file: URI, so start-server must be a directory on the classpath,
            // not an entry in a jar.
            val server = StandInServer(File(Runner::class.java.getResource("/start-server")!!.toURI()))
            server.start(URI.create(AppConfig.SERVER_URL).port)
            // One server serves every test in the class, and finally stops it even when the run
            // throws.
            try {
                super.run(notifier)
            } finally {
                server.stop()
            }
        }
    }

    companion object {
        /** Whether Robolectric ships its native graphics for this machine. */
        fun nativeGraphics(): Boolean {
            // For example, os.name "Windows 11" with os.arch "amd64" gives native/windows/x86_64/.
            // Any other OS or architecture returns false, which selects LEGACY graphics.
            val os = System.getProperty("os.name").lowercase()
            val osDir = when {
                "linux" in os -> "linux"
                "mac" in os -> "mac"
                "win" in os -> "windows"
                else -> return false
            }
            val arch = when (System.getProperty("os.arch")) {
                "amd64", "x86_64" -> "x86_64"
                "aarch64", "arm64" -> "aarch64"
                else -> return false
            }
            // The trailing slash asks the class loader for the directory itself; null means no
            // native graphics for this machine.
            return StartTest::class.java.classLoader!!.getResource("native/$osDir/$arch/") != null
        }
    }
}
