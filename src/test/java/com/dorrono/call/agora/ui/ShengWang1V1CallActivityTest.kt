package com.dorrono.call.agora.ui

import android.Manifest
import android.app.Activity
import android.app.Application
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import androidx.test.core.app.ApplicationProvider
import com.blankj.utilcode.util.SPUtils
import com.dorrono.AppRule
import com.dorrono.call.R
import com.dorrono.call.agora.service.CallServiceManager
import com.dorrono.call.agora.service.ShengWangCallUtils
import com.dorrono.common.Const
import com.dorrono.common.entity.AgoraCallEntity
import com.dorrono.common.page.dialog.CommonDialog
import com.dorrono.host
import com.dorrono.idle
import com.dorrono.library.app.LibApp
import com.dorrono.library.base.RxActivity
import com.dorrono.of
import com.dorrono.waitFor
import io.agora.onetoone.CallApiImpl
import io.agora.onetoone.CallConfig
import io.agora.onetoone.CallStateReason
import io.agora.onetoone.CallStateType
import io.agora.onetoone.PrepareConfig
import io.agora.onetoone.signalClient.CallRtmManager
import io.agora.onetoone.signalClient.createRtmSignalClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * An ordinary incoming 1v1 call: the call page opens on the answer screen, ringing, with the
 * accept and refuse buttons. In a call (7 calls 9, who accepts) a finger on the hang-up button
 * ends it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ShengWang1V1CallActivityTest {

    @get:Rule
    val app = AppRule("""{"userId":7,"nickname":"me"}""")

    @Test
    fun incomingCallOpensTheAnswerScreen() {
        CallServiceManager.getInstance().init("rtm-token", "rtc-token")
        idle()

        // what joinCall answers for the channel user 9 calls on
        val entity = of<AgoraCallEntity>("""{"channelId":"c-9-7","userId":9,"yxAccid":"yx9","nickname":"Nine","source":""}""")
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        ShengWang1V1CallActivity.start(host, 9, entity)
        val intent = shadowOf(host).nextStartedActivity

        val controller = Robolectric.buildActivity(ShengWang1V1CallActivity::class.java, intent).setup()
        val page = controller.get()
        idle()

        assertFalse(page.isFinishing)
        assertTrue(page.isInComingCall)
        assertEquals("c-9-7", page.channelId)
        val connect = page.connectBinding!!
        assertEquals(View.VISIBLE, connect.root.visibility)
        assertEquals(View.VISIBLE, connect.ivReceive.visibility)
        assertEquals(View.VISIBLE, connect.ivRefuse.visibility)
        assertEquals(page.getString(R.string.avchat_invite_call), connect.tvNotify.text.toString())

        // refused and left again, so that the call is not still going in the next test
        page.finish()
        controller.pause().stop().destroy()
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    fun inACallATouchOnTheHangUpButtonsCentreEndsIt() {
        // a session an earlier test left is ended; 7 signs in to the call service as the start does
        val calls = CallServiceManager.getInstance()
        calls.deinitialize()
        idle()
        LibApp.isCalling = false
        SPUtils.getInstance().put("sp_agora_token_key7", """{"rtmToken":"rtm-7","rtcToken":"rtc-7"}""")
        calls.init("rtm-7", "rtc-7")
        idle()
        // user 9 on another phone, ready for calls (as in OneToOneCallTest)
        val phone = ApplicationProvider.getApplicationContext<Application>()
        val rtm9 = CallRtmManager(Const.AGORA_APPID, 9).apply { login("rtm-9") {} }
        val callee = CallApiImpl(phone)
        callee.initialize(CallConfig(Const.AGORA_APPID, 9, calls.rtcEngine!!, createRtmSignalClient(rtm9.rtmClient)))
        callee.prepareForCall(PrepareConfig().apply {
            roomId = "D-9"; rtcToken = "rtc-9"; localView = FrameLayout(phone); remoteView = FrameLayout(phone)
        }, null)

        // 7 calls 9, and 9 accepts
        app.answer("YXBpL2NhbGwvcmVjb3JkL3YyL2NyZWF0ZUNhbGw=", """{"channelId":"D-7-9","userId":9,"nickname":"Nine","yxAccid":"yx9","agoraFlag":1}""")
        shadowOf(phone).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        val host = host(RxActivity::class.java)
        ShengWangCallUtils.createCall(host, 9)
        waitFor { shadowOf(host).peekNextStartedActivity() != null }
        val controller = Robolectric.buildActivity(ShengWang1V1CallActivity::class.java, shadowOf(host).nextStartedActivity).setup()
        idle()
        callee.accept(7, null)
        idle()
        assertEquals(CallStateType.Connected, calls.callStateType)

        // the page on a 1080 x 1920 phone, with the button and the small window where the code puts them
        val page = controller.get()
        val window = page.window.decorView
        repeat(2) {
            window.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            window.layout(0, 0, 1080, 1920)
            idle()
        }
        val hangup = page.binding.hangupButton
        val at = IntArray(2).also { hangup.getLocationInWindow(it) }
        assertTrue("${hangup.width}x${hangup.height} at ${at.toList()}", hangup.isShown && hangup.width > 0)
        val x = at[0] + hangup.width / 2f
        val y = at[1] + hangup.height / 2f
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            window.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0))
        }
        idle()
        // the page asks first and the call goes on; the dialog's left button (Confirm) ends it
        assertEquals(CallStateType.Connected, calls.callStateType)
        val ask = page.supportFragmentManager.fragments.filterIsInstance<CommonDialog>().single()
        ask.requireView().findViewById<View>(R.id.tvCancel).performClick()
        idle()
        assertEquals(CallStateReason.LocalHangup, calls.callStateReason)
        assertTrue(page.isFinishing)
        // 9 leaves too, so that no later call reaches it
        controller.pause().stop().destroy()
        callee.deinitialize {}
        rtm9.logout()
        calls.deinitialize()
        idle()
    }
}
