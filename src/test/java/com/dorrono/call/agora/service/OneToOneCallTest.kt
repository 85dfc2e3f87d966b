package com.dorrono.call.agora.service

import android.Manifest
import android.app.Application
import android.widget.FrameLayout
import androidx.test.core.app.ApplicationProvider
import com.blankj.utilcode.util.SPUtils
import com.dorrono.AppRule
import com.dorrono.call.agora.ui.ShengWang1V1CallActivity
import com.dorrono.common.Const
import com.dorrono.host
import com.dorrono.idle
import com.dorrono.library.app.LibApp
import com.dorrono.library.base.RxActivity
import com.dorrono.waitFor
import io.agora.onetoone.CallApiImpl
import io.agora.onetoone.CallConfig
import io.agora.onetoone.CallStateReason
import io.agora.onetoone.CallStateType
import io.agora.onetoone.ICallApiListener
import io.agora.onetoone.PrepareConfig
import io.agora.onetoone.signalClient.CallRtmManager
import io.agora.onetoone.signalClient.createRtmSignalClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * A 1v1 call placed from the app (user 7) as a screen places it, through ShengWangCallUtils and the
 * call page, reaches user 9's call API in this process over RTM; 9 accepts, the page connects, 9
 * hangs up and the page closes.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OneToOneCallTest {

    @get:Rule
    val server = AppRule("""{"userId":7,"nickname":"Seven"}""")

    private val app: Application get() = ApplicationProvider.getApplicationContext()

    @Before
    fun setUp() {
        // a call session an earlier test left is ended as logging out ends it
        CallServiceManager.getInstance().deinitialize()
        idle()
        LibApp.isCalling = false
        // the tokens as the start fetches and keeps them, then hands them to initAgora
        SPUtils.getInstance().put("sp_agora_token_key7", """{"rtmToken":"rtm-7","rtcToken":"rtc-7"}""")
        CallServiceManager.getInstance().init("rtm-7", "rtc-7")
        idle()
    }

    @After
    fun tearDown() {
        CallServiceManager.getInstance().deinitialize()
        idle()
    }

    @Test
    fun callReachesTheCalleeWhoAcceptsAndHangsUp() {
        // user 9 on another phone: its own RTM login and call API, ready for calls
        val rtm9 = CallRtmManager(Const.AGORA_APPID, 9)
        rtm9.login("rtm-9") {}
        val callee = CallApiImpl(app)
        callee.initialize(CallConfig(Const.AGORA_APPID, 9,
            CallServiceManager.getInstance().rtcEngine!!, createRtmSignalClient(rtm9.rtmClient)))
        callee.prepareForCall(PrepareConfig().apply {
            roomId = "D-9"
            rtcToken = "rtc-9"
            localView = FrameLayout(app)
            remoteView = FrameLayout(app)
        }, null)
        val heard = mutableListOf<Pair<CallStateType, Map<String, Any>>>()
        callee.addListener(object : ICallApiListener {
            override fun onCallStateChanged(state: CallStateType, stateReason: CallStateReason,
                                            eventReason: String, eventInfo: Map<String, Any>) {
                heard += state to eventInfo
            }
        })

        server.answer("YXBpL2NhbGwvcmVjb3JkL3YyL2NyZWF0ZUNhbGw=", """{"channelId":"D-7-9","userId":9,"nickname":"Nine","yxAccid":"yx9","agoraFlag":1}""")
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        val host = host(RxActivity::class.java)
        ShengWangCallUtils.createCall(host, 9)
        waitFor { shadowOf(host).peekNextStartedActivity() != null }
        val controller = Robolectric.buildActivity(ShengWang1V1CallActivity::class.java,
            shadowOf(host).nextStartedActivity).setup()
        idle()

        val (state, info) = heard.last()
        assertEquals(CallStateType.Calling, state)
        assertEquals(mapOf("fromUserId" to 7, "remoteUserId" to 9, "fromRoomId" to "D-7-9"), info)
        assertEquals(CallStateType.Calling, CallServiceManager.getInstance().callStateType)

        callee.accept(7, null)
        idle()
        assertEquals(CallStateType.Connected, CallServiceManager.getInstance().callStateType)
        assertEquals(CallStateType.Connected, heard.last().first)

        callee.hangup(7, "bye", null)
        idle()
        assertEquals(CallStateReason.RemoteHangup, CallServiceManager.getInstance().callStateReason)
        assertTrue(controller.get().isFinishing)
        // closed, so that the page's requests still under way end with it
        controller.pause().stop().destroy()
        idle()
    }
}
