package com.dorrono.common.websocket

import android.app.Application
import android.content.Intent
import android.os.Looper
import com.dorrono.common.app.CommonApp
import com.dorrono.common.entity.LoginEntity
import com.dorrono.common.helper.LoginHelper
import com.dorrono.library.app.LibApp
import com.dorrono.livehot.page.activity.AuditStatusMainActivity
import com.dorrono.server.StandInServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.net.URI
import java.time.Duration
import com.dorrono.common.Config as AppConfig

/**
 * The app's websocket as its screens open it: an anchor under review opens AuditStatusMainActivity,
 * which connects to the server (the stand-in) and reports its status; the server's answer is taken
 * as the heartbeat's reply.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppSocketTest {

    @get:Rule
    val data = TemporaryFolder()

    private lateinit var server: StandInServer

    @Before
    fun setUp() {
        CommonApp(RuntimeEnvironment.getApplication(), 0, false, 0L, 0L, Intent())
        LoginHelper.get().saveLoginEntity(LoginEntity().apply {
            userId = 1001; userType = 2; nickname = "Ada"; yxAccid = "anchor-1001"; token = "t-1001"
        })
        server = StandInServer(data.root)
        server.start(URI.create(AppConfig.SERVER_URL).port)
    }

    @After
    fun tearDown() {
        VptWebSocketManager.getInstance().close()
        server.stop()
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
        assertEquals(listOf(10003), server.onlineStatuses().values.toList())
    }
}
