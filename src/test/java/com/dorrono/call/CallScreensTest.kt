/*
 * Runs one parameterized case for each name-to-Screen pair listed in the companion's screens(),
 * and reports each case under its name. Before each case, signIn registers replies, grants camera
 * and microphone, stores user 7's Agora tokens and initialises the call service. opens() then
 * branches on the kind of Screen. A Page is started and then finished and destroyed, a Part is
 * shown as a DialogFragment in an RxActivity host, and a Window shows itself and reports whether
 * it is showing. tearDown destroys the RTC engine after every case.
 */
package com.dorrono.call

import android.Manifest
import android.app.Application
import android.content.Intent
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import com.dorrono.*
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
import com.dorrono.call.msg.Container
import com.dorrono.call.page.dialog.*
import com.dorrono.common.entity.AgoraCallEntity
import com.dorrono.common.entity.MsgAttachment
import com.dorrono.common.entity.RechargeEntity
import com.dorrono.library.base.RxActivity
import com.dorrono.library.entity.GiftEntity
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.yunxin.nertc.ui.base.CallParam
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.ParameterizedRobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import io.agora.rtc2.RtcEngine
import java.util.concurrent.ConcurrentHashMap

/**
 * Each of call's pages and dialogs (1v1 call, live room and PK, gifts) opens for a signed-in user:
 * its layout inflates with the views its code binds and looks up, and the resources it names
 * resolve. Pages are started as their callers start them, dialogs made by their newInstance() and
 * shown in a plain host; the server stand-in answers their requests. The live rooms
 * themselves, the incoming 1v1 call and the robot's call are opened by LiveRoomTest,
 * ShengWang1V1CallActivityTest and VirtualChatActivityTest.
 */
@RunWith(ParameterizedRobolectricTestRunner::class)
@Config(application = Application::class)
class CallScreensTest(private val name: String, private val screen: Screen) {

    /**
     * The signed-in user is id 7. The token key in signIn and the caller ids the screens pass use
     * the same id.
     */
    @get:Rule
    val app = AppRule("""{"userId":7,"nickname":"Ann","yxAccid":"yx7"}""")

    /**
     * Runs before every case, so each screen starts from the same replies, permissions and call
     * service.
     */
    @Before
    fun signIn() {
        // Replies are registered before any screen opens, so requests a screen makes while
        // starting get an answer.
        app.answer("api/user/getRobotVideoList", """[{"batchId":1,"videoUrl":"https://example.com/v.mp4","sort":1}]""")
        app.answer("api/index/getConfigByKey", """{"anchor_peer_to_peer_interval":"60"}""")
        // There is exactly one activity entry, so a list built from this reply is not empty; the
        // LiveActivityPopupDialog case waits on that.
        app.answer("api/agora/live/getLiveActivityConfig",
            """[{"id":1,"liveName":"Week star","liveLink":"https://example.com/a","livePortUse":"1,2","openType":0}]""")
        // The grant comes before any page opens, so camera and microphone checks at start find
        // both permissions held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        // the Agora tokens, as the login keeps them
        SPUtils.getInstance().put("sp_agora_token_key7", """{"rtmToken":"rtm-token","rtcToken":"rtc-token"}""")
        // It is given the same two tokens that the stored JSON holds, so the service and the
        // stored value agree.
        CallServiceManager.getInstance().init("rtm-token", "rtc-token")
        // Runs the main-looper work that init posted before the case opens anything.
        idle()
    }

    @After
    fun tearDown() {
        // The engine is destroyed after every case, so none made in one case carries into the
        // next.
        RtcEngine.destroy()
    }

    @Test
    fun opens() {
        // Each kind of Screen is opened its own way and checked by its own rule.
        when (val s = screen) {
            is Screen.Page -> {
                // open() runs the case's start lambda against a fresh host. The check below only
                // requires that the started page did not finish while starting.
                val controller = open(host(), s.start)
                assertFalse(name, controller.get().isFinishing)
                // Runs the case's own checks on the started page, such as AVChatActivity's panel
                // visibilities; cases made with page{} bring their own.
                s.shows(controller.get())
                // Left again, so that nothing it left running goes on into the next screen.
                controller.get().finish()
                // The page is taken through the rest of its lifecycle, so its destroy-time cleanup
                // runs before the next case.
                controller.pause().stop().destroy()
                idle()
            }
            is Screen.Part -> {
                // Every Part must be a DialogFragment; any other type throws here and fails the
                // case.
                val dialog = s.make() as DialogFragment
                show(dialog, host())
                // A null dialog counts as not showing, so a fragment that never made its Dialog
                // fails.
                assertTrue(name, dialog.dialog?.isShowing == true)
            }
            is Screen.Window -> {
                // The lambda both shows its window and returns whether it is showing. idle() then
                // runs pending main-looper work before the result is checked.
                val showing = s.show(host())
                idle()
                // Carries the case's name, so a failure names the screen.
                assertTrue(name, showing)
            }
        }
    }

    /**
     * Every case gets an RxActivity host. VideoCallBottomSendMsgDialog's Container casts its host
     * to RxActivity.
     */
    private fun host() = host(RxActivity::class.java)

    /**
     * screens() lists every case as a name paired with a Screen; the name is the first constructor
     * argument.
     */
    companion object {
        // @JvmStatic makes screens() a static method the parameterized runner can call, and "{0}"
        // names each case by its first argument.
        @JvmStatic
        @ParameterizedRobolectricTestRunner.Parameters(name = "{0}")
        fun screens() = screens(
            // 1v1 call and matching
            "ShengWang1V1CallActivity (calling)" to page {
                // The page is started as placing a call starts it: own user id 7 and the callee's
                // entity, parsed by of<> from JSON, for user 9 on channel c-7-9.
                ShengWang1V1CallActivity.start(it, 7, of<AgoraCallEntity>("""{"channelId":"c-7-9","userId":9,"yxAccid":"yx9","nickname":"Nine","source":""}"""))
            },
            "AVChatActivity" to Screen.Page({
                // AVChatActivity is started by an Intent that carries a CallParam under
                // call_param, with accounts yx9 and yx7 and extra JSON holding both user ids.
                it.startActivity(Intent(it, AVChatActivity::class.java).putExtra("call_param",
                    CallParam(true, 2, "yx9", "yx7", "yx7", """{"userId":9,"otherUserId":7}""", "c1")))
            }) {
                // a ringing call shows its connect panel, the other panels stay hidden
                val panels = (it as AVChatActivity).binding
                // The panels are read straight from the activity's binding: connect is visible,
                // while match and video are gone.
                assertEquals(View.VISIBLE, panels.connectLayout.root.visibility)
                assertEquals(View.GONE, panels.matchLayout.root.visibility)
                assertEquals(View.GONE, panels.videoLayout.root.visibility)
            },
            "BeautySettingsActivity" to page { BeautySettingsActivity.start(it) },
            "RobotCallActivity" to page {
                // The robot call's entity is parsed from JSON: user "9" on channel r1, with a file
                // and a video duration.
                RobotCallActivity.start(it, of<RobotCallEntity>("""{"id":1,"userId":"9","agoraChannelId":"r1","fileUrl":"v.mp4","videoDuration":30}"""))
            },
            "AskForGiftDialog" to part { AskForGiftDialog.newInstance(of<GiftEntity>("""{"id":5,"giftName":"Rose","price":10}""")) },
            "BottomCallingMoreDialog" to part { BottomCallingMoreDialog.newInstance() },
            "CallingGiveDiamondDialog" to part { CallingGiveDiamondDialog.newInstance(20) },
            "RobotCallAwardDialog" to part { RobotCallAwardDialog.newInstance("""{"callTime":"60","type":1,"content":20,"videoId":1,"recordId":2}""") },
            "RobotCallingDialog" to part { RobotCallingDialog.newInstance("""{"time":20,"userId":"9","nickname":"Nine"}""") },
            "RenewalDialog" to part { RenewalDialog.newInstance(of<RechargeEntity>("{}")) },
            "VideoCallBottomSendMsgDialog" to popup {
                // The popup takes the host itself, and its Container is built for account yx9 as a
                // P2P session.
                VideoCallBottomSendMsgDialog(it, Container(it as RxActivity, "yx9", SessionTypeEnum.P2P, null), "")
            },
            "BottomAlertDialog" to Screen.Window { BottomAlertDialog(it).apply { show() }.isShowing },

            // live room and PK
            "ChooseSetStickerDialog" to part { ChooseSetStickerDialog.newInstance(0) },
            "EditLiveAnnouncementDialog" to part { EditLiveAnnouncementDialog.newInstance(101L) },
            "LiveActivityPopupDialog" to Screen.Window { host ->
                // the room's activity icons fetch the list first, as LiveActivityIconComponent does
                val configs = ViewModelProvider(host)[LiveActivityConfigManager::class.java].apply { fetchActivityList() }
                // Waits until the fetch fills activityListFlow from signIn's getLiveActivityConfig
                // reply, so the popup opens with that one entry rather than none.
                waitFor { configs.activityListFlow.value.isNotEmpty() }
                // The popup is shown through the same host's fragment manager, under the tag
                // popup.
                val popup = LiveActivityPopupDialog.newInstance(0, 1L).apply { show(host.supportFragmentManager, "popup") }
                // Runs the show's pending transaction and main-looper work before the dialog is
                // read.
                idle()
                // The lambda's result: true only if the fragment's Dialog exists and is showing.
                popup.dialog?.isShowing == true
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
        )
    }
}
