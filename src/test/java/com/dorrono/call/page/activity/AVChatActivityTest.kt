/*
 * Robolectric tests drive AVChatActivity against a second call-kit account that runs in the same
 * process. Before each test, the app account signs in to IM and sets up the call kit. The other
 * account then signs in, and its delegate records what it hears into invitation and heard; after
 * each test both accounts sign out. The first two tests answer a call placed by the other account,
 * by click or by a real touch, and the last starts a call from the app's side and lets the main
 * looper's clock run past the timeout.
 */
package com.dorrono.call.page.activity

import android.Manifest
import android.app.Application
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.dorrono.AppRule
import com.dorrono.call.R
import com.dorrono.common.entity.UserEntity
import com.dorrono.host
import com.dorrono.idle
import com.dorrono.library.base.RxActivity
import com.dorrono.livehot.app.Initialization
import com.dorrono.livehot.helper.NormalAVChatStrategy
import com.dorrono.of
import com.dorrono.waitFor
import com.netease.nim.uikit.api.NimUIKit
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.auth.AuthService
import com.netease.nimlib.sdk.auth.LoginInfo
import com.netease.nimlib.sdk.avsignalling.constant.ChannelType
import com.netease.nimlib.sdk.avsignalling.model.ChannelFullInfo
import com.netease.yunxin.nertc.nertcvideocall.bean.InvitedInfo
import com.netease.yunxin.nertc.nertcvideocall.model.JoinChannelCallBack
import com.netease.yunxin.nertc.nertcvideocall.model.impl.NERTCVideoCallImpl
import com.netease.yunxin.nertc.ui.p2p.NERtcCallDelegateForP2P
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/**
 * 1v1 calls over the NERtc call kit between the app's anchor (yx7) and a second account (yx9)
 * signed in to the kit in this process: 9's call opens the answer page, which connects when
 * accepted; the app's call out rings at 9, and its page closes when nobody answers in time.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AVChatActivityTest {

    /**
     * The rule's user is the yx7 account that signIn logs in below, and the last test also uses
     * the rule's answer to give the app a canned reply.
     */
    @get:Rule
    val server = AppRule("""{"userId":7,"nickname":"Ann","yxAccid":"yx7","imToken":"t7","userType":2,"valid":1}""")

    private val app: Application get() = ApplicationProvider.getApplicationContext()
    /**
     * Set in signIn and signed out in signOut; being lateinit, it must be assigned before any test
     * body, which the Before method does.
     */
    private lateinit var other: NERTCVideoCallImpl
    /**
     * Only onInvited sets this, so it stays null unless a call actually reaches yx9.
     */
    private var invitation: InvitedInfo? = null
    /**
     * An ordered log of the delegate's events that the tests compare whole, so any extra or
     * missing event fails the equality; JUnit builds a new instance per test, so each test starts
     * with an empty list.
     */
    private val heard = mutableListOf<String>()

    @Before
    fun signIn() {
        // Camera and audio are granted up front, so the call pages open with both already allowed.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        // signed in to IM, and the call kit set up on it, as the app's IM login does
        NIMClient.getService(AuthService::class.java).login(LoginInfo("yx7", "t7"))
        NimUIKit.setAccount("yx7")
        Initialization.initYunXinRtc(app)
        // yx9 signs in only after the app's call kit is set up on yx7, so both accounts exist
        // before the delegate is attached.
        other = NERTCVideoCallImpl.signIn("yx9")
        other.addDelegate(object : NERtcCallDelegateForP2P() {
            override fun onInvited(invitedInfo: InvitedInfo) { invitation = invitedInfo }
            override fun onUserEnter(userId: String) { heard += "enter $userId" }
            override fun onCallFinished(code: Int?, msg: String?) { heard += "finished $msg" }
        })
    }

    @After
    fun signOut() {
        other.signOut()
        NIMClient.getService(AuthService::class.java).logout()
        idle()
    }

    /** 9 places a direct call as the app's strategy does, its details as the extra text; the answer page it starts opens. */
    private fun answerPage(): ActivityController<AVChatActivity> {
        // The extra text is the JSON the answer page receives with the invitation; both callbacks
        // are empty because the test checks only the page the call starts.
        other.call("yx7", "yx9", ChannelType.VIDEO, 9,
            """{"type":"directCall","videoPrice":0,"userId":9,"imAccid":"yx7","userType":1,"otherUserId":7,"otherUserType":2}""",
            object : JoinChannelCallBack {
                override fun onJoinChannel(info: ChannelFullInfo) {}
                override fun onJoinFail(msg: String, code: Int) {}
            })
        idle()
        // The intent is taken from the application's shadow, not an activity's, because the
        // incoming call starts the page from the app context.
        val controller = Robolectric.buildActivity(AVChatActivity::class.java, shadowOf(app).nextStartedActivity).setup()
        idle()
        return controller
    }

    @Test
    fun aCallFromTheOtherAccountOpensTheAnswerPageAndConnectsWhenAccepted() {
        val controller = answerPage()
        val page = controller.get()
        val connect = page.findViewById<View>(R.id.connectLayout)
        assertEquals(View.VISIBLE, connect.visibility)

        page.findViewById<View>(R.id.iv_receive).performClick()
        idle()
        assertEquals(View.GONE, connect.visibility)
        // Accepting makes yx7 join the channel, so yx9's delegate hears exactly one enter event.
        assertEquals(listOf("enter yx7"), heard)

        // 9 hangs up: the page closes
        other.hangup(null, null)
        idle()
        assertTrue(page.isFinishing)
        controller.pause().stop().destroy()
        idle()
    }

    @Test
    fun theAnswerPagesAcceptIsDrawnOnAPhoneAndAFingerOnItAcceptsTheCall() {
        val controller = answerPage()
        val page = controller.get()
        // the page laid out on a phone (1080 x 1920): Accept is drawn, inside the window
        val window = page.window.decorView
        // Measuring and laying out by hand at 1080 x 1920 gives the button real sizes and a window
        // position to check and aim at.
        window.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        window.layout(0, 0, 1080, 1920)
        val accept = page.findViewById<View>(R.id.iv_receive)
        val at = IntArray(2).also { accept.getLocationInWindow(it) }
        // The button must lie wholly inside the window: for example, a 200-wide button at x 440
        // ends at 640, which is within 1080.
        assertTrue("${accept.width}x${accept.height} at ${at.toList()}", accept.isShown && accept.width > 0 && accept.height > 0 &&
            at[0] >= 0 && at[1] >= 0 && at[0] + accept.width <= 1080 && at[1] + accept.height <= 1920)

        // a finger lifts on its middle: the call is accepted and both sides are in it
        val x = at[0] + accept.width / 2f
        val y = at[1] + accept.height / 2f
        // Both events share the same down time and are 50 ms apart, so the view reads them as one
        // tap.
        val down = SystemClock.uptimeMillis()
        window.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0))
        window.dispatchTouchEvent(MotionEvent.obtain(down, down + 50, MotionEvent.ACTION_UP, x, y, 0))
        idle()
        assertEquals(View.GONE, page.findViewById<View>(R.id.connectLayout).visibility)
        assertEquals(listOf("enter yx7"), heard)

        other.hangup(null, null)
        idle()
        controller.pause().stop().destroy()
        idle()
    }

    @Test
    fun aCallOutNobodyAnswersClosesItsPageOnTheTimeOut() {
        // The canned reply with id 5 lets avChat's request succeed, so the strategy goes on to
        // start the call page.
        server.answer("YXBpL2NoYXQvcmVxdWVzdENhbGw=", """{"id":5}""")
        val host = host(RxActivity::class.java)
        NormalAVChatStrategy().avChat(host, 1, of<UserEntity>("""{"userId":9,"yxAccid":"yx9","userType":1}"""))
        // waitFor polls until the host has started an activity, because the strategy starts it
        // only after the request returns.
        waitFor { shadowOf(host).peekNextStartedActivity() != null }
        val controller = Robolectric.buildActivity(AVChatActivity::class.java, shadowOf(host).nextStartedActivity).setup()
        idle()
        // An invitor of yx7 shows that the app's call reached the other account.
        assertEquals("yx7", invitation?.invitor)

        // Moving the main looper's clock on 30 seconds runs the pending timeout at once, so the
        // page closes and yx9 hears the call end with the timeOut message.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30))
        assertTrue(controller.get().isFinishing)
        assertEquals(listOf("finished timeOut"), heard)
        controller.pause().stop().destroy()
        idle()
    }
}
