/*
 * Runs VirtualChatActivity under Robolectric against replies registered on AppRule. The call
 * screen is started from the intent that incomingCall or outgoingCall leaves on the application.
 * It is then fed IM custom notifications, either through CustomNotificationHandler as if received,
 * or through the page's own sendCustomNotification. The three replies in setUp (robot videos, a
 * config value and the full gift list) are shared by every test, and some tests register further
 * paths of their own. Dialogs are found through the fragment manager or Robolectric's shown-dialog
 * list. Each test that opens the activity finishes it at the end.
 */
package com.dorrono.call.page.activity

import android.app.Application
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.dorrono.AppRule
import com.dorrono.call.R
import com.dorrono.call.page.dialog.AskForGiftDialog
import com.dorrono.call.page.dialog.RobotCallAwardDialog
import com.dorrono.common.helper.CustomNotificationHandler
import com.dorrono.common.page.dialog.ChooseGiftDialog
import com.dorrono.library.dialog.LoadingDialog
import com.dorrono.common.nim.NIMExtJsonModel
import com.dorrono.idle
import com.dorrono.of
import com.dorrono.show
import com.dorrono.waitFor
import com.dorrono.elapse
import com.dorrono.rowsDrawn
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.auth.LoginInfo
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.CustomNotification
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * In a virtual call the other side asks for a gift: its IM notification opens the ask-for-gift
 * dialog with the gift's price, and a refusal closes it. A robot call that reached the reward
 * duration shows its points.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class VirtualChatActivityTest {

    /**
     * The JSON is the signed-in user given to the rule: user 7 with IM account yx7, the
     * otherUserId of the incoming call below and the userId of the outgoing one.
     */
    @get:Rule
    val server = AppRule("""{"userId":7,"nickname":"Ann","yxAccid":"yx7"}""")

    /**
     * Registered before each test, so the replies are in place before any screen or dialog first
     * requests them.
     */
    @Before
    fun setUp() {
        // One robot video batch holding a single clip.
        server.answer("api/user/getRobotVideoList", """[{"batchId":1,"videoUrl":"https://example.com/v.mp4","sort":1}]""")
        // The interval comes back as the string "60", not as a number.
        server.answer("api/index/getConfigByKey", """{"anchor_peer_to_peer_interval":"60"}""")
        // Gift 5, Rose, priced 30: the gift the first test's notification asks for, and the source
        // of the "30" the ask dialog shows.
        server.answer("api/gift/v3/getAllGiftList", """{"giftList":{"Popular":[{"id":"5","giftName":"Rose","giftPrice":30,"giftImg":""}]}}""")
    }

    @Test
    fun askedGiftOpensTheAskDialogAndARefusalClosesIt() {
        // The screen is not built directly: incomingCall leaves a start intent on the application,
        // which the next step takes back with nextStartedActivity.
        val app = ApplicationProvider.getApplicationContext<Application>()
        val call = of<NIMExtJsonModel>("""{"userId":9,"otherUserId":7,"imAccid":"yx9"}""")
        VirtualChatActivity.incomingCall(app, call, 20, 60)
        // setup() drives the activity to resumed and visible, so its views and observers exist
        // before any notification arrives.
        val page = Robolectric.buildActivity(VirtualChatActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        // Lets the work the screen posted while starting run before the notification is handled.
        idle()

        // attachType 5: the caller asks for gift 5, as the IM custom notification carries it
        CustomNotificationHandler.handleCustomNotification(CustomNotification().apply {
            // yx9 is the call's imAccid, so the notification comes from the other side of this
            // call.
            fromAccount = "yx9"
            // giftId is the string "5", matching the id in the gift list from setUp.
            content = """{"attachType":5,"giftId":"5"}"""
        })
        // The dialog appears only after the notification's handling has run, so the test polls
        // until it is attached.
        waitFor { page.supportFragmentManager.fragments.any { it is AskForGiftDialog } }
        val dialog = page.supportFragmentManager.fragments.filterIsInstance<AskForGiftDialog>().first()

        // "30" is gift 5's giftPrice, which shows the dialog finds the price by giftId in the gift
        // list.
        assertEquals("30", dialog.requireView().findViewById<TextView>(R.id.askTvGiftAmount).text.toString())
        // Tapping refuse is the path a user takes to decline the request.
        dialog.requireView().findViewById<View>(R.id.ask_btn_refuse).performClick()
        idle()
        // The refusal removes only the dialog; the call itself keeps running, so the activity is
        // not finishing.
        assertFalse(dialog.isAdded)
        assertFalse(page.isFinishing)
        // Ends the page's lifecycle before the next test starts.
        page.finish()
    }

    @Test
    fun theCallsGiftPickerStopsLoadingWhenTheServerHasNoGifts() {
        // An empty Popular list: the request succeeds but brings no gifts.
        server.answer("api/gift/v3/getGiftList", """{"giftList":{"Popular":[]}}""")
        // as the call screen's gift button opens it
        show(ChooseGiftDialog.newInstance(true))
        // ShadowDialog keeps every dialog shown so far, so last() picks the newest LoadingDialog,
        // which is the picker's.
        val loading = ShadowDialog.getShownDialogs().filterIsInstance<LoadingDialog>().last()
        // Passes only if the loading ends even when there is nothing to list.
        waitFor("the loading to end") { !loading.isShowing }
    }

    @Test
    fun aRewardedRobotCallShowsItsPoints() {
        // the IM notice's content, as the route hands it on: type 1 is a call that earned its reward
        val dialog = RobotCallAwardDialog.newInstance("""{"callTime":75,"type":1,"content":20,"videoId":3,"recordId":9}""")
        // Showing the dialog inflates its binding and fills it from the JSON.
        show(dialog)
        // Type 1 selects the rewarded title.
        assertEquals("Congratulations", dialog.binding.tvTitle.text.toString())
        // The points are the notice's content value, 20.
        assertEquals("20", dialog.binding.tvPoints.text.toString())
        // The points row is visible for a rewarded call.
        assertEquals(View.VISIBLE, dialog.binding.llPoint.visibility)
    }

    @Test
    fun pastFiveHundredChatLinesTheListStillShowsTheLatestLinesInOrder() {
        // Initialises the IM SDK with account yx7, the signed-in user, for the page's
        // sendCustomNotification.
        NIMClient.init(ApplicationProvider.getApplicationContext(), LoginInfo("yx7", "im-token"), null)
        // This path is registered in the encoded form the request uses; its reply gives the user
        // 100 diamonds.
        server.answer("YXBpL2NoYXQvdjQvaGVhcnRiZWF0", """{"diamondNum":100}""")
        val app = ApplicationProvider.getApplicationContext<Application>()
        // 7 calls robot 9, and the call connects
        VirtualChatActivity.outgoingCall(app, of<NIMExtJsonModel>("""{"userId":7,"otherUserId":9,"imAccid":"yx9"}"""))
        // Builds the page from that intent and drives it to resumed, as in the first test.
        val page = Robolectric.buildActivity(VirtualChatActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        // Each check moves time on by 500 ms until the video layout is visible, that is, until the
        // call has connected.
        waitFor { elapse(500); page.videoBinding.root.visibility == View.VISIBLE }
        // The chat list inside the connected call's layout.
        val list = page.videoBinding.rvMsgList

        // 501 lines typed to the other side, each sent as the chat's IM notification; the list keeps the last 500
        for (n in 1..501) {
            page.sendCustomNotification(CustomNotification().apply {
                sessionId = "yx9"
                sessionType = SessionTypeEnum.P2P
                // attachType -1 marks a plain chat line, numbered n from 1 to 501.
                content = """{"attachType":-1,"content":"line $n"}"""
            })
            // Every 50th line, and each of the last six (496 to 501), drains pending work and
            // draws the rows. The list is thus laid out while it grows and again as it passes 500.
            if (n % 50 == 0 || n > 495) { idle(); rowsDrawn(list) }
        }
        idle()
        // Only rows laid out on screen are read, so the first number is whichever row is topmost.
        val lines = rowsDrawn(list).map { it.findViewById<TextView>(R.id.tvMsg).text.toString() }
        // trim() ignores any whitespace around the row text.
        assertEquals("line 501", lines.last().trim())
        val numbers = lines.map { it.substringAfter("line ").trim().toInt() }
        // The drawn rows must be consecutive and end at 501, for example 480..501. A skipped,
        // repeated or misordered line fails it.
        assertEquals((numbers.first()..501).toList(), numbers)
        // Ends the page's lifecycle before the next test starts.
        page.finish()
    }
}
