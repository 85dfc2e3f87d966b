package com.dorrono.call

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import com.dorrono.call.agora.faceunity.widget.BottomAlertDialog
import com.blankj.utilcode.util.SPUtils
import com.dorrono.call.agora.service.CallServiceManager
import com.dorrono.call.agora.ui.BeautySettingsActivity
import com.dorrono.call.agora.ui.RobotCallActivity
import com.dorrono.call.agora.ui.ShengWang1V1CallActivity
import com.dorrono.call.entity.JoinPkEntity
import com.dorrono.call.manager.LiveActivityConfigManager
import com.dorrono.call.entity.LivePkHostListBean
import com.dorrono.call.entity.PkActivityPopupBean
import com.dorrono.call.entity.RobotCallEntity
import com.dorrono.call.page.activity.AVChatActivity
import com.dorrono.call.page.activity.VirtualChatActivity
import com.dorrono.call.msg.Container
import com.dorrono.call.page.dialog.*
import com.dorrono.common.app.CommonApp
import com.dorrono.common.entity.AgoraCallEntity
import com.dorrono.common.entity.LoginEntity
import com.dorrono.common.entity.MsgAttachment
import com.dorrono.common.entity.RechargeEntity
import com.dorrono.common.helper.LoginHelper
import com.dorrono.common.nim.NIMExtJsonModel
import com.dorrono.library.base.RxActivity
import com.dorrono.library.entity.GiftEntity
import com.dorrono.server.StandInServer
import com.google.gson.Gson
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.yunxin.nertc.ui.base.CallParam
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Rule
import org.junit.rules.TemporaryFolder
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.ParameterizedRobolectricTestRunner
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import io.agora.rtc2.RtcEngine
import java.io.File
import java.net.URI
import java.util.concurrent.ConcurrentHashMap
import com.dorrono.common.Config as AppConfig

/**
 * Each of call's pages and dialogs (1v1 call, live room and PK, gifts) opens for a signed-in user:
 * its layout inflates with the views its code binds and looks up, and the resources it names
 * resolve. Pages are started as their callers start them, dialogs made by their newInstance() and
 * shown in a plain host; with no server the requests fail, as they do offline. The live rooms
 * themselves and the incoming 1v1 call are opened by LiveRoomTest and ShengWang1V1CallActivityTest.
 */
@RunWith(ParameterizedRobolectricTestRunner::class)
@Config(application = Application::class)
class CallScreensTest(private val name: String, private val screen: Screen) {

    sealed class Screen {
        class Page(val start: (Context) -> Unit) : Screen()
        class Part(val make: () -> DialogFragment) : Screen()
        class Window(val show: (AppCompatActivity) -> Boolean) : Screen()
    }

    @get:Rule
    val data = TemporaryFolder()

    private lateinit var server: StandInServer

    @Before
    fun signIn() {
        answers.forEach { (path, json) -> File(data.root, "$path.json").apply { parentFile!!.mkdirs() }.writeText(json) }
        server = StandInServer(data.root)
        server.start(URI.create(AppConfig.SERVER_URL).port)
        val app = RuntimeEnvironment.getApplication()
        CommonApp(app, 0, false, 0L, 0L, Intent())
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        LoginHelper.get().saveLoginEntity(of<LoginEntity>("""{"userId":7,"nickname":"Ann","yxAccid":"yx7"}"""))
        // the Agora tokens, as the login keeps them
        SPUtils.getInstance().put("sp_agora_token_key7", """{"rtmToken":"rtm-token","rtcToken":"rtc-token"}""")
        CallServiceManager.getInstance().init("rtm-token", "rtc-token")
        idle()
    }

    @After
    fun tearDown() {
        RtcEngine.destroy()
        server.stop()
    }

    @Test
    fun opens() {
        when (val s = screen) {
            is Screen.Page -> {
                val from = host()
                s.start(from)
                val intent = shadowOf(from).nextStartedActivity
                @Suppress("UNCHECKED_CAST")
                val controller = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup()
                idle()
                assertFalse(name, controller.get().isFinishing)
                // Left again, so that nothing it left running goes on into the next screen.
                controller.get().finish()
                controller.pause().stop().destroy()
                idle()
            }
            is Screen.Part -> {
                val dialog = s.make()
                dialog.show(host().supportFragmentManager, name)
                idle()
                assertTrue(name, dialog.dialog?.isShowing == true)
            }
            is Screen.Window -> {
                val showing = s.show(host())
                idle()
                assertTrue(name, showing)
            }
        }
    }

    private fun host(): AppCompatActivity = Robolectric.buildActivity(RxActivity::class.java).setup().get()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    companion object {
        private val gson = Gson()

        /** What the server stand-in answers, by path. */
        private val answers = mapOf(
            "api/user/getRobotVideoList" to """[{"batchId":1,"videoUrl":"https://example.com/v.mp4","sort":1}]""",
            "api/index/getConfigByKey" to """{"anchor_peer_to_peer_interval":"60"}""",
            "api/agora/live/getLiveActivityConfig" to """[{"id":1,"liveName":"Week star","liveLink":"https://example.com/a","livePortUse":"1,2","openType":0}]""",
        )
        private inline fun <reified T> of(json: String): T = gson.fromJson(json, T::class.java)

        private fun page(start: (Context) -> Unit) = Screen.Page(start)
        private fun part(make: () -> DialogFragment) = Screen.Part(make)
        private fun popup(make: (Activity) -> BasePopupView) =
            Screen.Window { XPopup.Builder(it).asCustom(make(it)).show().let { p -> idleAnd { p.isShow } } }

        private fun idleAnd(check: () -> Boolean): Boolean {
            shadowOf(Looper.getMainLooper()).idle()
            return check()
        }

        /** Runs the main looper until the condition holds (an HTTP answer arrives on another thread). */
        private fun waitFor(condition: () -> Boolean) {
            val end = System.currentTimeMillis() + 5000
            while (!idleAnd(condition) && System.currentTimeMillis() < end) Thread.sleep(20)
        }

        @JvmStatic
        @ParameterizedRobolectricTestRunner.Parameters(name = "{0}")
        fun screens(): List<Array<Any>> = listOf(
            // 1v1 call and matching
            "ShengWang1V1CallActivity (calling)" to page {
                ShengWang1V1CallActivity.start(it, 7, of<AgoraCallEntity>("""{"channelId":"c-7-9","userId":9,"yxAccid":"yx9","nickname":"Nine","source":""}"""))
            },
            "AVChatActivity" to page {
                it.startActivity(Intent(it, AVChatActivity::class.java).putExtra("call_param",
                    CallParam(true, 2, "yx9", "yx7", "yx7", """{"userId":9,"otherUserId":7}""", "c1")))
            },
            "VirtualChatActivity" to page {
                VirtualChatActivity.incomingCall(it, of<NIMExtJsonModel>("""{"userId":9,"otherUserId":7,"imAccid":"yx9"}"""), 20, 60)
            },
            "BeautySettingsActivity" to page { BeautySettingsActivity.start(it) },
            "RobotCallActivity" to page {
                RobotCallActivity.start(it, of<RobotCallEntity>("""{"id":1,"userId":"9","agoraChannelId":"r1","fileUrl":"v.mp4","videoDuration":30}"""))
            },
            "AskForGiftDialog" to part { AskForGiftDialog.newInstance(of<GiftEntity>("""{"id":5,"giftName":"Rose","price":10}""")) },
            "BottomCallingMoreDialog" to part { BottomCallingMoreDialog.newInstance() },
            "CallingGiveDiamondDialog" to part { CallingGiveDiamondDialog.newInstance(20) },
            "RobotCallAwardDialog" to part { RobotCallAwardDialog.newInstance("""{"callTime":"60","type":1,"content":"ok","videoId":1,"recordId":2}""") },
            "RobotCallingDialog" to part { RobotCallingDialog.newInstance("""{"time":20,"userId":"9","nickname":"Nine"}""") },
            "RenewalDialog" to part { RenewalDialog.newInstance(of<RechargeEntity>("{}")) },
            "VideoCallBottomSendMsgDialog" to popup {
                VideoCallBottomSendMsgDialog(it, Container(it as RxActivity, "yx9", SessionTypeEnum.P2P, null), "")
            },
            "BottomAlertDialog" to Screen.Window { BottomAlertDialog(it).apply { show() }.isShowing },

            // live room and PK
            "ChooseSetStickerDialog" to part { ChooseSetStickerDialog.newInstance(0) },
            "EditLiveAnnouncementDialog" to part { EditLiveAnnouncementDialog.newInstance(101L) },
            "LiveActivityPopupDialog" to Screen.Window { host ->
                // the room's activity icons fetch the list first, as LiveActivityIconComponent does
                val configs = ViewModelProvider(host)[LiveActivityConfigManager::class.java].apply { fetchActivityList() }
                waitFor { configs.activityListFlow.value.isNotEmpty() }
                val popup = LiveActivityPopupDialog.newInstance(0, 1L).apply { show(host.supportFragmentManager, "popup") }
                idleAnd { popup.dialog?.isShowing == true }
            },
            "LiveEffectToggleDialog" to part { LiveEffectToggleDialog.newInstance() },
            "LivingSettingDialog" to part { LivingSettingDialog.newInstance(false) },
            "LivePkDialog" to part { LivePkDialog.newInstance(101L, 0, ConcurrentHashMap(), null) },
            "LivePkDisconnectDialog" to part { LivePkDisconnectDialog.newInstance(of<JoinPkEntity>("{}")) },
            "LivePkInvitationCancelDialog" to part { LivePkInvitationCancelDialog.newInstance(
                of<LivePkHostListBean>("""{"userId":9,"nickname":"Nine","overtimeTimeMills":${System.currentTimeMillis() + 60_000}}""")) },
            "LivePkInvitationReceivedDialog" to part { LivePkInvitationReceivedDialog.newInstance(
                of<MsgAttachment>("""{"userId":9,"nickname":"Nine","countDownDeadlineTimeMills":${System.currentTimeMillis() + 60_000}}""")) },
            "LivePkRecordDialog" to part { LivePkRecordDialog.newInstance() },
            "LivePkSetDurationDialog" to part { LivePkSetDurationDialog.newInstance(180) },
            "LivePkGiftUserRankDialog" to part { LivePkGiftUserRankDialog.newInstance(0, "pk1", 9, null) },
            "PkActiveDialog" to part { PkActiveDialog.newInstance(of<PkActivityPopupBean>("{}")) },
            "PkRulesDialog" to part { PkRulesDialog.newInstance() },
            "InteractionGameRulesDialog" to part { InteractionGameRulesDialog() },
            "WheelShowDialog" to part { WheelShowDialog("101", false) },
            "LiveAnchorRankingDialog" to part { LiveAnchorRankingDialog.newInstance("9") },
            "LiveContributionDialog" to part { LiveContributionDialog.newInstance(0, "9", "101") },
            "LiveUseMainRankingDialog" to part { LiveUseMainRankingDialog.newInstance("101", "9", "gift") },
            "LiveWishContributionDialog" to part { LiveWishContributionDialog.newInstance(1, 9, "Nine", arrayListOf()) },

            // gifts
            "GiftSelectForGuestDialog" to part { GiftSelectForGuestDialog() },
            "LiveAllGiftDialog" to part { LiveAllGiftDialog.newInstance() },
            "LiveAnchorGiftTaskDialog" to part { LiveAnchorGiftTaskDialog.newInstance("9", roomId = "101") },
            "LiveGiftMuseumDialog" to part { LiveGiftMuseumDialog.newInstance() },
            "LiveGiftMuseumRuleDialog" to part { LiveGiftMuseumRuleDialog() },
            "DiamondGiftFloatingScreenDialog" to part { DiamondGiftFloatingScreenDialog.newInstance("Bo", 500) },
            "DiamondGiftRankDialog" to part { DiamondGiftRankDialog() },
            "DiamondGiftRuleDialog" to part { DiamondGiftRuleDialog() },
        ).map { arrayOf(it.first, it.second) }
    }
}
