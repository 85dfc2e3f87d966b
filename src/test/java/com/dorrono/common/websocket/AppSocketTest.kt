package com.dorrono.common.websocket

import android.app.Application
import android.os.Looper
import com.dorrono.AppRule
import com.dorrono.library.app.LibApp
import com.dorrono.livehot.page.activity.AuditStatusMainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/**
 * The app's websocket as its screens open it: an anchor under review opens AuditStatusMainActivity,
 * which connects to the server (the stand-in) and reports its status; the server's answer is taken
 * as the heartbeat's reply.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppSocketTest {

    @get:Rule
    val app = AppRule("""{"userId":1001,"userType":2,"nickname":"Ada","yxAccid":"anchor-1001","token":"t-1001"}""")

    @After
    fun tearDown() {
        VptWebSocketManager.getInstance().close()
        LibApp.isHide = false
    }

    @Test
    fun theAuditScreenConnectsAndItsStatusReportIsAnswered() {
        Robolectric.buildActivity(AuditStatusMainActivity::class.java).setup()
        val manager = VptWebSocketManager.getInstance()
        val until = System.currentTimeMillis() + 20_000
        while (manager.lastHeartbeatSucceed != true && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            Thread.sleep(50)
        }
        assertEquals(true, manager.isConnect)
        assertEquals(true, manager.lastHeartbeatSucceed)
        // the screen hides the anchor under review: the server is told 10003 (hidden)
        assertEquals(listOf(10003), app.standIn.onlineStatuses().values.toList())
    }
}
