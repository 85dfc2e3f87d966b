package com.dorrono.call.agora.ui

import android.app.Activity
import android.app.Application
import android.view.View
import com.dorrono.AppRule
import com.dorrono.call.R
import com.dorrono.call.agora.service.CallServiceManager
import com.dorrono.common.entity.AgoraCallEntity
import com.dorrono.idle
import com.dorrono.of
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
 * accept and refuse buttons.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ShengWang1V1CallActivityTest {

    @get:Rule
    val app = AppRule("""{"userId":7,"nickname":"me"}""", server = false)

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
}
