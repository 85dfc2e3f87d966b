package com.dorrono.call.page.activity

import android.app.Application
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.dorrono.call.R
import com.dorrono.call.page.dialog.AskForGiftDialog
import com.dorrono.common.app.CommonApp
import com.dorrono.common.entity.LoginEntity
import com.dorrono.common.helper.CustomNotificationHandler
import com.dorrono.common.helper.LoginHelper
import com.dorrono.common.nim.NIMExtJsonModel
import com.dorrono.server.StandInServer
import com.google.gson.Gson
import com.netease.nimlib.sdk.msg.model.CustomNotification
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import java.io.File
import java.net.URI
import com.dorrono.common.Config as AppConfig

/**
 * In a virtual call the other side asks for a gift: its IM notification opens the ask-for-gift
 * dialog with the gift's price, and a refusal closes it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class VirtualChatActivityTest {

    @get:Rule
    val data = TemporaryFolder()

    private lateinit var server: StandInServer

    @Before
    fun setUp() {
        mapOf(
            "api/user/getRobotVideoList" to """[{"batchId":1,"videoUrl":"https://example.com/v.mp4","sort":1}]""",
            "api/index/getConfigByKey" to """{"anchor_peer_to_peer_interval":"60"}""",
            "api/gift/v3/getAllGiftList" to """{"giftList":{"Popular":[{"id":"5","giftName":"Rose","giftPrice":30,"giftImg":""}]}}""",
        ).forEach { (path, json) -> File(data.root, "$path.json").apply { parentFile!!.mkdirs() }.writeText(json) }
        server = StandInServer(data.root)
        server.start(URI.create(AppConfig.SERVER_URL).port)
        val app = ApplicationProvider.getApplicationContext<Application>()
        CommonApp(app, 0, false, 0L, 0L, Intent())
        LoginHelper.get().saveLoginEntity(LoginEntity().apply { userId = 7; nickname = "Ann"; yxAccid = "yx7" })
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun askedGiftOpensTheAskDialogAndARefusalClosesIt() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val call = Gson().fromJson("""{"userId":9,"otherUserId":7,"imAccid":"yx9"}""", NIMExtJsonModel::class.java)
        VirtualChatActivity.incomingCall(app, call, 20, 60)
        val page = Robolectric.buildActivity(VirtualChatActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        ShadowLooper.idleMainLooper()

        // attachType 5: the caller asks for gift 5, as the IM custom notification carries it
        CustomNotificationHandler.handleCustomNotification(CustomNotification().apply {
            fromAccount = "yx9"
            content = """{"attachType":5,"giftId":"5"}"""
        })
        val dialog = waitFor { page.supportFragmentManager.fragments.filterIsInstance<AskForGiftDialog>().firstOrNull() }

        assertEquals("30", dialog.requireView().findViewById<TextView>(R.id.askTvGiftAmount).text.toString())
        dialog.requireView().findViewById<View>(R.id.ask_btn_refuse).performClick()
        ShadowLooper.idleMainLooper()
        assertFalse(dialog.isAdded)
        assertFalse(page.isFinishing)
        page.finish()
    }

    /** Runs the main looper until the value is there (an HTTP answer arrives on another thread). */
    private fun <T : Any> waitFor(value: () -> T?): T {
        val end = System.currentTimeMillis() + 5000
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            value()?.let { return it }
            Thread.sleep(20)
        }
        return value()!!
    }
}
