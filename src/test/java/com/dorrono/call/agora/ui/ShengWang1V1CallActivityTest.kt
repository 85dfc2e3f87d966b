package com.dorrono.call.agora.ui

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.dorrono.call.R
import com.dorrono.call.agora.service.CallServiceManager
import com.dorrono.common.app.CommonApp
import com.dorrono.common.entity.AgoraCallEntity
import com.dorrono.common.entity.LoginEntity
import com.dorrono.common.helper.LoginHelper
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/**
 * An ordinary incoming 1v1 call: the call page opens on the answer screen, ringing, with the
 * accept and refuse buttons.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ShengWang1V1CallActivityTest {

    @Test
    fun incomingCallOpensTheAnswerScreen() {
        // the application-like Tinker's loader makes, holding the app context
        CommonApp(ApplicationProvider.getApplicationContext(), 0, false, 0L, 0L, Intent())
        LoginHelper.get().saveLoginEntity(LoginEntity().apply { userId = 7; nickname = "me" })
        CallServiceManager.getInstance().init("rtm-token", "rtc-token")
        ShadowLooper.idleMainLooper()

        // what joinCall answers for the channel user 9 calls on
        val entity = Gson().fromJson(
            """{"channelId":"c-9-7","userId":9,"yxAccid":"yx9","nickname":"Nine","source":""}""",
            AgoraCallEntity::class.java
        )
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        ShengWang1V1CallActivity.start(host, 9, entity)
        val intent = shadowOf(host).nextStartedActivity

        val controller = Robolectric.buildActivity(ShengWang1V1CallActivity::class.java, intent).setup()
        val page = controller.get()
        ShadowLooper.idleMainLooper()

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
