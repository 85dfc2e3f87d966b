/*
 * Opens LiveCallActivity as the anchor and LookLiveActivity as a viewer, with user 7 signed in and
 * replies registered per test. It then checks what the rooms, their LiveRoomMsgFragment overlay
 * and the ranking, gift, PK and wheel views draw and do. receive() feeds chat-room signals to the
 * overlay's private observer through reflection, so they take the IM SDK's path. Most steps wait
 * through the local waitFor, which loops the main looper until a condition holds and then idles
 * once more. Touch tests lay windows out at fixed sizes and dispatch DOWN and UP at a view's
 * centre.
 */
package com.dorrono.call.agora.ui

import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Rect
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.allViews
import com.dorrono.AppRule
import com.dorrono.call.page.dialog.LivePkInvitationReceivedDialog
import androidx.test.core.app.ApplicationProvider
import com.blankj.utilcode.util.Utils
import com.dorrono.call.R
import com.dorrono.call.page.dialog.GiftSelectForGuestDialog
import com.dorrono.call.page.adapter.LiveRoomMsgAdapter
import com.dorrono.call.page.adapter.LiveRoomMsgItem
import com.dorrono.call.page.fragment.LiveRoomMsgFragment
import com.dorrono.common.widget.GiftItemView
import com.dorrono.idle
import com.dorrono.livehot.app.Initialization
import androidx.recyclerview.widget.RecyclerView
import com.dorrono.call.page.dialog.LiveAllGiftDialog
import com.dorrono.call.page.dialog.LiveUseMainRankingDialog
import com.dorrono.call.page.dialog.WheelShowDialog
import com.dorrono.call.page.fragment.LiveAnchorRankingFragment
import com.dorrono.call.page.fragment.LiveUserRankingFragment
import com.dorrono.call.page.fragment.LiveUserViwersFragment
import com.dorrono.elapse
import com.dorrono.rowsDrawn
import com.dorrono.show
import com.dorrono.touch
import com.dorrono.waitFor
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import org.junit.Assert.assertTrue
import com.dorrono.library.entity.LiveSettingBean
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.Observer
import com.netease.nimlib.sdk.auth.LoginInfo
import com.netease.nimlib.sdk.chatroom.ChatRoomMessageBuilder
import com.netease.nimlib.chatroom.model.ChatRoomMessageImpl
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessageExtension
import io.agora.rtc2.RtcEngine
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/**
 * The anchor's and the viewer's live rooms open with their chat-room overlay, and a PK score
 * message of the chat room reaches the anchor's PK bar, each side's score on its own side; a gift
 * picked from the viewer's gift button is sent to the server.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LiveRoomTest {

    /**
     * Signs in user 7 with nickname Anchor and IM account yx7. The anchor room shows that
     * nickname, and it is the account setUp's LoginInfo uses.
     */
    @get:Rule
    val server = AppRule("""{"userId":7,"nickname":"Anchor","yxAccid":"yx7"}""")

    /**
     * Runs before every test: utilcode and the NIM client are set up before any room or fragment
     * is built.
     */
    @Before
    fun setUp() {
        // what utilcode's own provider does when the app starts: it follows the activities
        Utils.init(ApplicationProvider.getApplicationContext<Application>())
        // The NIM client is given LoginInfo for yx7, the same account the rule signs in, before
        // any room reaches for it.
        NIMClient.init(ApplicationProvider.getApplicationContext(), LoginInfo("yx7", "im-token"), null)
        // Runs what the two inits posted to the main looper.
        idle()
    }

    /**
     * Destroys the RTC engine after every test, so none carries over into the next.
     */
    @After
    fun tearDown() = RtcEngine.destroy()

    /**
     * Checks the chat list's cap at 500 rows.
     */
    @Test
    fun messagesInsertedAfterTheLastRowOfAFullChatBecomeItsLastRows() {
        val adapter = LiveRoomMsgAdapter()
        // Fills the adapter to exactly 500 rows, with content m0 to m499.
        adapter.addData(List(500) { LiveRoomMsgItem(mapOf("content" to "m$it")) })

        // Index 500 is one past the last row, so this appends. The size staying at 500 shows that
        // an older row was dropped to make room.
        adapter.addData(500, listOf(LiveRoomMsgItem(mapOf("content" to "new"))))
        assertEquals(500, adapter.data.size)
        // The row added last is the list's last row after the drop.
        assertEquals("new", adapter.data.last().raw["content"])
    }

    /** The anchor's room 101 (chat room "room-101"), opened as the go-live page starts it. */
    private fun openAnchorRoom(): Pair<LiveCallActivity, LiveRoomMsgFragment> {
        // The gift list the room asks for on open is answered with an empty giftList.
        server.answer("api/gift/v2/getGiftListByWeight", """{"giftList":[]}""")
        // The setting the go-live page hands over: room 101, chat room room-101 (the chat room
        // signal() builds messages for), privateCallOpen 0 and hot score 5.
        val setting = LiveSettingBean().apply {
            id = "101"
            yxRoomId = "room-101"
            privateCallOpen = 0
            hotScore = "5"
        }
        // The setting travels under the liveSettingBean extra, the key the room reads it from.
        val intent = Intent(ApplicationProvider.getApplicationContext(), LiveCallActivity::class.java)
            .putExtra("liveSettingBean", setting)
        // setup() takes the room through create, start and resume. idle() then runs the work those
        // steps posted.
        val room = Robolectric.buildActivity(LiveCallActivity::class.java, intent).setup().get()
        idle()
        // A room that finished during setup fails here, before the overlay is looked up.
        assertFalse(room.isFinishing)
        // The chat overlay lives in flMsg; any other fragment there fails the cast.
        val overlay = room.supportFragmentManager.findFragmentById(R.id.flMsg) as LiveRoomMsgFragment
        return room to overlay
    }

    /** A chat-room message as the server sends its signals: no text, a type and its data. */
    private fun signal(attachType: Int, data: Map<String, Any>): ChatRoomMessage =
        ChatRoomMessageBuilder.createChatRoomTextMessage("room-101", "").apply {
            // The overlay dispatches on attachType and reads data from the remote extension; the
            // text stays empty.
            remoteExtension = mapOf("attachType" to attachType, "data" to data)
        }

    @Test
    fun anchorRoomShowsEachSidesPkScoreOnItsSide() {
        // Each PK test opens its own anchor room and gets the room with its overlay.
        val (room, overlay) = openAnchorRoom()
        // The anchor's name comes from the signed-in user's nickname, not from the setting.
        assertEquals("Anchor", room.binding.tvAnchorName.text.toString())

        // attachType 98: this room's PK score and top three, then the opposite room's
        receive(overlay, signal(98, mapOf(
            "pkCounter" to 30, "oppositePkCounter" to 70,
            "top3User" to listOf("a.png"), "oppositeTop3User" to listOf("b.png", "c.png"),
        )))

        // tvProgressValue0 is this room's side (pkCounter 30) and tvProgressValue1 the opposite
        // room's (oppositePkCounter 70).
        assertEquals("30", room.binding.tvProgressValue0.text.toString())
        assertEquals("70", room.binding.tvProgressValue1.text.toString())
        // The room is finished here but not driven through destroy.
        room.finish()
    }

    @Test
    fun wishAndDiamondGiftSignalsReachTheRoom() {
        // One wish: gift 55, giftNum 3 and compelteGiftNum 1, with its small image.
        server.answer("api/agora/live/getAnchorWishlist",
            """[{"giftId":"55","giftNum":"3","compelteGiftNum":"1","giftSmallImg":"g.png"}]""")
        val (room, overlay) = openAnchorRoom()
        // The wishlist loads after the room opens, so the signals are sent only once room.wishlist
        // is set.
        waitFor { room.wishlist != null }

        // 253: one wish of the list is complete; 1030: a diamond gift was sent in this room
        receive(overlay,
            signal(253, mapOf("liveRecordId" to 1, "giftId" to 55, "nickname" to "Ann")),
            signal(1030, mapOf("giftId" to 8, "roomId" to 101, "senderName" to "Bo", "totalDiamonds" to 500)),
        )

        // Signal 253 for gift 55 raises compelteGiftNum from 1 to 3, the wish's giftNum.
        assertEquals("3", room.wishlist!![0].compelteGiftNum)
        // It also shows the completion floating screen, found by its tag.
        assertNotNull(room.supportFragmentManager.findFragmentByTag("WishlistCompleteFloatingScreenDialog"))
        // Signal 1030 adds the last chat row: type diamondGiftSystem, subType send and the
        // senderName Bo as userName.
        val row = overlay.msgAdapter.data.last().raw
        assertEquals("diamondGiftSystem", row["type"])
        assertEquals("send", row["subType"])
        assertEquals("Bo", row["userName"])
        // the row as the chat list shows it: the sender on the "sent" line
        val adapter = overlay.msgAdapter
        // Adapter positions count header rows before data rows. For example, 1 header and 5 data
        // rows put the last data row at 1 + 5 - 1 = 5.
        val last = adapter.headerLayoutCount + adapter.data.size - 1
        // A holder is made for that row's view type and bound by hand, without laying out the
        // list.
        val holder = adapter.createViewHolder(overlay.binding.rvMsg, adapter.getItemViewType(last))
        adapter.bindViewHolder(holder, last)
        // The bound row's tvDiamondSender shows the sender taken from senderName.
        assertEquals("Bo", holder.getView<TextView>(R.id.tvDiamondSender).text.toString())
        room.finish()
    }

    /**
     * One batch holds a signal followed by a plain chat line; the line must still become a row.
     */
    @Test
    fun aChatLineAfterADiamondGiftInTheSameBatchIsShown() {
        val (room, overlay) = openAnchorRoom()
        // A plain line needs a ChatRoomMessageExtension naming its sender Ann. It is set through
        // the Impl class, so the builder's message is cast.
        val line = (ChatRoomMessageBuilder.createChatRoomTextMessage("room-101", "Nice gift") as ChatRoomMessageImpl)
            .apply { chatRoomMessageExtension = ChatRoomMessageExtension("Ann", "") }

        // one batch: a diamond gift (1030, taken by its own handler), then a viewer's chat line
        receive(overlay,
            signal(1030, mapOf("giftId" to 8, "roomId" to 101, "senderName" to "Bo", "totalDiamonds" to 500)),
            line,
        )

        // The row from the chat line, sent after the 1030 signal in the same batch, is the last
        // row, with nick Ann and its text as content.
        assertEquals("Ann", overlay.msgAdapter.data.last().raw["nick"])
        assertEquals("Nice gift", overlay.msgAdapter.data.last().raw["content"])
        room.finish()
    }

    @Test
    fun theAnchorsChatMessagesShowInTheListOneLineEach() {
        // Each text goes through the overlay's own input path rather than being added to the
        // adapter.
        val (room, overlay) = openAnchorRoom()

        // typed in the overlay's box and sent with the keyboard's Send, twice
        for (text in listOf("Hello room", "Second line")) {
            // Text is put in etContent and sent with IME_ACTION_SEND, as the keyboard's Send key
            // sends it.
            overlay.binding.etContent.setText(text)
            overlay.binding.etContent.onEditorAction(EditorInfo.IME_ACTION_SEND)
            // Each send waits until its row is in the adapter before the next, so the two rows
            // keep their order.
            waitFor { overlay.msgAdapter.data.any { it.raw["content"] == text } }
        }

        // Only drawn rows whose tvMsg holds one of the two texts are kept.
        val rows = rowsDrawn(overlay.binding.rvMsg)
            .filter { it.findViewById<TextView>(R.id.tvMsg)?.text?.contains(Regex("Hello room|Second line")) == true }
        // Exactly two rows: a line shown twice or not at all fails here.
        assertEquals(2, rows.size)
        for (row in rows) {
            val line = row.findViewById<TextView>(R.id.tvMsg)
            // Each line must be on screen with a non-zero width and height.
            assertTrue(line.isShown && line.width > 0 && line.height > 0)
            // the row is its line (with the translation under it), not padded by other rows' views
            assertTrue("row ${row.height} px for a ${line.height} px line", row.height < 4 * line.height)
        }
        // The second row starts at or below the first row's bottom, so the two lines do not
        // overlap.
        assertTrue(rows[1].top >= rows[0].bottom)
        room.finish()
    }

    /**
     * An incoming PK invitation is shown with the inviter's name and duration, and refusing it
     * clears the PK state.
     */
    @Test
    fun pkInvitationShowsTheInviterAndARefusalEndsIt() {
        val (room, overlay) = openAnchorRoom()

        // 97: anchor 9 invites this room to a five-minute PK
        receive(overlay, signal(97, mapOf("userId" to 9, "nickname" to "Nine", "pkDuration" to 300, "agoraChannelId" to "ch-9")))

        // After signal 97, the overlay's mPkStatus is 6.
        assertEquals(6, overlay.mPkStatus)
        // single() requires exactly one invitation dialog; none or two fail.
        val invitation = room.supportFragmentManager.fragments.filterIsInstance<LivePkInvitationReceivedDialog>().single()
        val view = invitation.requireView()
        assertEquals("Nine", view.findViewById<TextView>(R.id.tvNickName).text.toString())
        // pkDuration is in seconds and shown in minutes: 300 / 60 = 5 gives "PK time: 5min".
        assertEquals("PK time: 5min", view.findViewById<TextView>(R.id.tvPkTime).text.toString())

        // Refusing goes through tvRefuse's click handler, and the status is back at 0 once that
        // work has run.
        view.findViewById<View>(R.id.tvRefuse).performClick()
        waitFor { overlay.mPkStatus == 0 }
        assertEquals(0, overlay.mPkStatus)
        // The latest toast uses a custom view; its toast_text holds the RANDOM_PK_NOTICE12 string.
        val toast = ShadowToast.getLatestToast().view!!.findViewById<TextView>(R.id.toast_text)
        assertEquals(room.getString(R.string.RANDOM_PK_NOTICE12), toast.text.toString())
        room.finish()
    }

    /**
     * The qualifiers give a 360 x 640 dp screen at xxhdpi (3x), which is 1080 x 1920 px, the size
     * the window is laid out at below.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    fun theAnchorsPkDialogDrawsItsHostsAndATouchOnInviteSendsTheInvitation() {
        // One recommended host, user 9 with pkStatus 1, fills the dialog's list.
        server.answer("api/pk/getRecommendAnchorList",
            """[{"userId":9,"nickname":"Nine","avatar":"","countryId":"1","pkStatus":1}]""")
        val (room, overlay) = openAnchorRoom()
        // A click on the overlay's flPk opens the PK dialog, which the overlay keeps as
        // mLivePkDialog.
        overlay.binding.flPk.performClick()
        idle()
        val pk = overlay.mLivePkDialog!!
        // The list fills once the recommend reply has arrived.
        waitFor { pk.binding.rv.adapter!!.itemCount == 1 }
        // the dialog's window as the app sizes it on a 1080 x 1920 phone (68% of its height)
        val window = pk.requireDialog().window!!
        // The height the dialog gave its window; 68% of 1920 px would be about 1305 px.
        val tall = window.attributes.height
        // The decor view is measured and laid out by hand at 1080 px by that height, so the
        // positions below are real window coordinates.
        window.decorView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(tall, View.MeasureSpec.EXACTLY))
        window.decorView.layout(0, 0, 1080, tall)
        // A view's rectangle in window coordinates: getLocationInWindow gives its top-left corner,
        // and its width and height give the rest.
        fun View.inWindow() = IntArray(2).also { getLocationInWindow(it) }.let { Rect(it[0], it[1], it[0] + width, it[1] + height) }
        val list = pk.binding.rv.inWindow()
        val row = pk.binding.rv.getChildAt(0)
        val invite = row.findViewById<TextView>(R.id.tvClick)
        assertEquals("Invite", invite.text.toString())
        val at = invite.inWindow()
        // Invite must be shown, non-empty and wholly inside the list's rectangle, or a touch at
        // its centre could land elsewhere.
        assertTrue("row ${row.inWindow()}, Invite at $at, list $list", invite.isShown && !at.isEmpty && list.contains(at))

        // a finger on Invite: the invitation goes to the server, and the room waits for host 9
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            // DOWN then UP at Invite's centre, dispatched from the decor view, so the touch goes
            // down the whole view tree.
            window.decorView.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, at.exactCenterX(), at.exactCenterY(), 0))
        }
        // mInvitePkHashMap gains key 9 once the invitation has gone out.
        waitFor { overlay.mInvitePkHashMap.containsKey(9) }
        room.finish()
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    fun theAnchorsPkDialogOpensWithNoMatchAndAStartedMatchCanBeCancelled() {
        val (room, overlay) = openAnchorRoom()
        // Touches the PK button, which sets mLivePkDialog.
        touch(overlay.binding.flPk)
        val pk = overlay.mLivePkDialog!!
        val b = pk.binding
        // the dialog's window as the app sizes it on a 1080 x 1920 phone; a view shown is drawn inside it
        val window = pk.requireDialog().window!!
        // drawn() lays the window out again on each call, since visibilities change between steps.
        // It asserts the view is shown inside the window before returning its rectangle.
        fun drawn(view: View): Rect {
            window.decorView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(window.attributes.height, View.MeasureSpec.EXACTLY))
            window.decorView.layout(0, 0, 1080, window.attributes.height)
            val at = IntArray(2).also { view.getLocationInWindow(it) }.let { Rect(it[0], it[1], it[0] + view.width, it[1] + view.height) }
            assertTrue("${view.javaClass.simpleName} at $at", view.isShown && !at.isEmpty && Rect(0, 0, 1080, window.attributes.height).contains(at))
            return at
        }
        // tap() touches the centre of a drawn view and then runs the work the touch posted.
        fun tap(view: View) = drawn(view).let { at ->
            for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
                window.decorView.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, at.exactCenterX(), at.exactCenterY(), 0))
            }
            idle()
        }
        // The no-match state: the Random PK title and start button are drawn, and none of cancel,
        // the match bottom or the SVGA animation is shown.
        fun noMatch() {
            assertEquals("Random PK", b.tvRandomLeftTop.text.toString())
            drawn(b.tvStartRandom)
            assertFalse(b.tvRandomCancel.isShown || b.clRandomNormalMatchBottom.isShown || b.svgaPk.isShown)
        }

        // no match under way: "Random PK" and its start button, nothing to cancel
        noMatch()
        // a finger on start: the match runs and can be cancelled; a finger on Cancel ends it
        tap(b.tvStartRandom)
        // Starting a match puts mPkStatus at 3.
        assertEquals(3, overlay.mPkStatus)
        tap(b.tvRandomCancel)
        // Cancelling returns mPkStatus to 0, and the no-match state must come back.
        assertEquals(0, overlay.mPkStatus)
        noMatch()
        room.finish()
    }

    /** Anchor 9's room 202 as a viewer opens it. */
    private fun openViewerRoom(): LookLiveActivity {
        // The join reply: anchor 9's room 202 with channel ch-202, chat room room-202 and hot
        // score 12; trimMargin strips the leading bar.
        server.answer("api/agora/live/getRoomAndJoinRoom",
            """{"id":"202","userId":"9","nickname":"Nine","yxAccid":"yx9","agoraChannelId":"ch-202",
               |"yxRoomId":"room-202","hotScore":"12","userStatus":"1","currentLiveIncome":"0"}""".trimMargin())
        // anchorId 9 and roomId 202 are the page's extras; roomId is passed as a Long.
        val intent = Intent(ApplicationProvider.getApplicationContext(),
            LookLiveActivity::class.java).putExtra("anchorId", 9).putExtra("roomId", 202L)
        val room = Robolectric.buildActivity(LookLiveActivity::class.java, intent).setup().get()
        // The room is returned only once the join reply is stored in roomAndJoinRoomEntity.
        waitFor { room.roomAndJoinRoomEntity != null }
        return room
    }

    @Test
    fun viewerRoomOpensOnTheAnchorsRoom() {
        val room = openViewerRoom()

        assertFalse(room.isFinishing)
        assertEquals("Nine", room.binding.tvAnchorName.text.toString())
        // The hot score shows the join reply's 12.
        assertEquals("12", room.binding.tvHotScore.text.toString())
        assertNotNull(room.supportFragmentManager.findFragmentById(R.id.flMsg))
        room.finish()
    }

    @Test
    fun viewerOfARunningPkGetsItsStateAndARankTapOpensTheRank() {
        // The same join reply, now naming PK pk1 with pkStatus 7; getPkInfo is answered below.
        server.answer("api/agora/live/getRoomAndJoinRoom",
            """{"id":"202","userId":"9","nickname":"Nine","yxAccid":"yx9","agoraChannelId":"ch-202",
               |"yxRoomId":"room-202","hotScore":"12","userStatus":"1","currentLiveIncome":"0","pkId":"pk1","pkStatus":7}""".trimMargin())
        // Fields both sides share, spliced into each side's JSON: 300 of PK, 60 of punishment, the
        // same pkId and the same status.
        val side = """"icon":"","pkDuration":300,"pkPunishingDuration":60,"pkId":"pk1","pkStatus":7,"top3RankList":[],"muteStatus":0"""
        // This side is user 9 with 30 points; the opposite side, under oppositePkInfoVo, is user 3
        // with 70.
        server.answer("api/pk/getPkInfo", """{"agoraChannelId":"ch-202","nickname":"Nine","pkCounter":30,"userId":9,$side,
            "oppositePkInfoVo":{"agoraChannelId":"ch-303","nickname":"Three","pkCounter":70,"userId":3,$side}}""")
        val intent = Intent(ApplicationProvider.getApplicationContext(),
            LookLiveActivity::class.java).putExtra("anchorId", 9).putExtra("roomId", 202L)
        val room = Robolectric.buildActivity(LookLiveActivity::class.java, intent).setup().get()

        // joined in the middle of the PK: its info (5 minutes left, in seconds as the app's PK times are) is the room's PK state
        waitFor { room.mPkInfoBean != null }
        // The opposite side's name comes from oppositePkInfoVo.
        assertEquals("Three", room.mPkInfoBean!!.oppositePkInfoVo.nickname)
        // Tapping the right-hand gift rank opens the rank dialog, found by its tag.
        room.binding.clPkGiftRankRight.performClick()
        waitFor { room.supportFragmentManager.findFragmentByTag("LivePkGiftUserRankDialog") != null }
    }

    @Test
    fun viewerWhoJoinsInThePkPunishmentSeesBothScoresAndTheTopGifter() {
        // As in the running-PK case, but with pkStatus 8.
        server.answer("api/agora/live/getRoomAndJoinRoom",
            """{"id":"202","userId":"9","nickname":"Nine","yxAccid":"yx9","agoraChannelId":"ch-202",
               |"yxRoomId":"room-202","hotScore":"12","userStatus":"1","currentLiveIncome":"0","pkId":"pk1","pkStatus":8}""".trimMargin())
        val side = """"icon":"","pkDuration":300,"pkPunishingDuration":60,"pkId":"pk1","pkStatus":8,"muteStatus":0"""
        // Only this side has a gifter in top3RankList; the opposite side's list is empty.
        server.answer("api/pk/getPkInfo", """{"agoraChannelId":"ch-202","nickname":"Nine","pkCounter":30,"userId":9,$side,"top3RankList":[{"avatar":"a.png"}],
            "oppositePkInfoVo":{"agoraChannelId":"ch-303","nickname":"Three","pkCounter":70,"userId":3,$side,"top3RankList":[]}}""")
        val intent = Intent(ApplicationProvider.getApplicationContext(),
            LookLiveActivity::class.java).putExtra("anchorId", 9).putExtra("roomId", 202L)
        val room = Robolectric.buildActivity(LookLiveActivity::class.java, intent).setup().get()

        // joined during the punishment: the PK bar shows the scores the PK ended on, and this side's top gifter
        waitFor { room.mPkInfoBean != null }
        // The scores land on the same sides as in the anchor's room: 30 on the left and 70 on the
        // right.
        assertEquals("30", room.binding.tvProgressValue0.text.toString())
        assertEquals("70", room.binding.tvProgressValue1.text.toString())
        // The left top-gifter slot is visible for the single avatar.
        assertEquals(View.VISIBLE, room.binding.clPkGiftRankLeft0.visibility)
        room.finish()
    }

    @Test
    fun theViewersGiftButtonIsDrawnAtOpenAndATouchOpensTheGifts() {
        val room = openViewerRoom()
        // The viewer room's overlay also lives in flMsg.
        val overlay = room.supportFragmentManager.findFragmentById(R.id.flMsg) as LiveRoomMsgFragment
        // a square picture in every image view of the room, the window laid out at 1080 x 1920
        val square = Bitmap.createBitmap(1080, 1080, Bitmap.Config.ARGB_8888)
        // Every ImageView gets the same 1080 px square bitmap, so each lays out with a real
        // picture.
        room.window.decorView.allViews.filterIsInstance<ImageView>().forEach { it.setImageBitmap(square) }
        rowsDrawn(overlay.binding.rvMsg)

        fun View.inWindow() = IntArray(2).also { getLocationInWindow(it) }.let { Rect(it[0], it[1], it[0] + width, it[1] + height) }
        val gift = overlay.binding.ivGift.inWindow()
        val shown = overlay.requireView().inWindow()
        // The gift button must be shown and inside the overlay's rectangle before it is touched.
        assertTrue("gift button at $gift, overlay $shown", overlay.binding.ivGift.isShown && !gift.isEmpty && shown.contains(gift))
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            // DOWN and UP at the button's centre, through the room's decor view.
            room.window.decorView.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, gift.exactCenterX(), gift.exactCenterY(), 0))
        }
        idle()
        // Exactly one gift picker is open after the touch.
        assertEquals(1, room.supportFragmentManager.fragments.filterIsInstance<GiftSelectForGuestDialog>().size)
        room.finish()
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    fun aTouchOnAGiftAndThenOnSendSendsItFromTheViewersGifts() {
        // Two popular gifts: Rose at 5000 and Star at 6000, one of each.
        server.answer("api/gift/v3/getGiftList",
            """{"giftList":{"Popular":[{"id":"5","name":"Rose","giftPrice":5000,"giftNum":1},{"id":"6","name":"Star","giftPrice":6000,"giftNum":1}]}}""")
        // The send request's reply carries diamondNum 77, the balance the picker must show.
        server.answer("YXBpL2dpZnQvc2VuZA==", """{"diamondNum":77}""")
        val room = openViewerRoom()
        (room.supportFragmentManager.findFragmentById(R.id.flMsg) as LiveRoomMsgFragment).binding.ivGift.performClick()
        idle()
        // single() requires exactly one picker.
        val picker = room.supportFragmentManager.fragments.filterIsInstance<GiftSelectForGuestDialog>().single()
        // the page of gifts laid out in the picker's window, on a phone of 1080 x 1920 px
        waitFor { picker.binding.giftRv.childCount == 1 }

        // a finger on the view's middle, the view drawn inside the window
        fun touch(view: View) {
            // rootView is the picker window's root, so coordinates from getLocationInWindow match
            // the events dispatched to it.
            val window = view.rootView
            val at = IntArray(2).also { view.getLocationInWindow(it) }.let { Rect(it[0], it[1], it[0] + view.width, it[1] + view.height) }
            // The view must lie inside the root, and the root can be at most 1920 px tall, the
            // phone's height.
            assertTrue("${view.javaClass.simpleName} at $at", !at.isEmpty && Rect(0, 0, window.width, window.height).contains(at) && window.height <= 1920)
            for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
                window.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, at.exactCenterX(), at.exactCenterY(), 0))
            }
            idle()
        }
        // The view is looked up anew on each call, so it reads giv_item_2 in the current first
        // row.
        val star = { picker.binding.giftRv.getChildAt(0).findViewById<GiftItemView>(R.id.giv_item_2) }
        touch(star())
        // the touched gift is the chosen one
        waitFor { star().findViewById<View>(R.id.gift_ll_root).isSelected }
        // Send is touched with Star chosen.
        touch(picker.binding.giftTvSend)

        // the server took the send and answered the balance left, which the picker shows
        waitFor { picker.binding.giftTvBalance.text.toString() == "77" }
        room.finish()
    }

    /** Hands the messages to the overlay as the IM SDK does, through its registered observer. */
    @Suppress("UNCHECKED_CAST")
    private fun receive(overlay: LiveRoomMsgFragment, vararg messages: ChatRoomMessage) {
        // incomingChatRoomMsg is private, so reflection opens it; the unchecked cast takes it as
        // an Observer of message lists.
        val field = LiveRoomMsgFragment::class.java.getDeclaredField("incomingChatRoomMsg")
        field.isAccessible = true
        (field.get(overlay) as Observer<List<ChatRoomMessage>>).onEvent(messages.toList())
        // Runs what the observer posted before the test reads the overlay.
        idle()
    }

    /** Runs the main looper until the condition holds (an HTTP answer arrives on another thread), then once more. */
    private fun waitFor(condition: () -> Boolean) = com.dorrono.waitFor(condition = condition).also { idle() }

    /**
     * Two containers and the gift dialog draw the server's rows inside their SmartRefreshLayout.
     */
    @Test
    fun theRoomsRankingsViewersAndGiftsShowTheServersRows() {
        // the pull-to-refresh header the app's start gives, which the containers' first load goes through
        Initialization.initSmartRefreshLayout()
        // Ranks 1 and 2 for users 8 and 9.
        server.answer("api/live/send/rank/receiveRankV3",
            """{"anchorReceiveRankList":[{"rank":"1","userId":"8"},{"rank":"2","userId":"9"}]}""")
        // Viewers V8 and V9, built from the range 8..9 and joined into a JSON array.
        server.answer("api/live/send/rank/viewers", (8..9).joinToString(",", "[", "]") {
            """{"userId":"$it","icon":"","headFrame":"","nickname":"V$it","vipFlag":"false","userLevel":"1","countryId":"1"}"""
        })
        // Both fragments go through the same check: two rows in the adapter, two rows drawn, and
        // the list inside a SmartRefreshLayout.
        for (part in listOf(LiveAnchorRankingFragment().newInstance("week", "7"), LiveUserViwersFragment.newInstance("7", "101"))) {
            show(part)
            val rows = part.requireView().findViewById<RecyclerView>(R.id.rv)
            // Each poll calls elapse() before reading the count.
            waitFor("${part.javaClass.simpleName}'s rows") { elapse(); rows.adapter!!.itemCount == 2 }
            assertEquals(part.javaClass.simpleName, 2, rowsDrawn(rows).size)
            assertTrue(rows.parent is SmartRefreshLayout)
        }

        // the first tab's gifts, as tiles side by side
        server.answer("api/gift/v3/getGiftList", """{"giftList":{"Popular":[{"name":"Rose","giftPrice":1},{"name":"Ring","giftPrice":9}]}}""")
        val gifts = LiveAllGiftDialog.newInstance()
        show(gifts)
        val grid = gifts.requireDialog().findViewById<RecyclerView>(R.id.rvList)
        waitFor("the gifts") { elapse(); grid.adapter!!.itemCount == 2 }
        val tiles = rowsDrawn(grid)
        // The tiles sit side by side: the same top, with the second one further right.
        assertTrue(tiles[0].top == tiles[1].top && tiles[1].left > tiles[0].left)
        assertTrue(grid.parent is SmartRefreshLayout)
    }

    @Test
    fun aRankingThatComesBackEmptyOnAPullShowsNoOldRows() {
        Initialization.initSmartRefreshLayout()
        server.answer("api/live/send/rank/receiveRankV3",
            """{"anchorReceiveRankList":[{"rank":"1","userId":"8"},{"rank":"2","userId":"9"}]}""")
        val part = LiveAnchorRankingFragment().newInstance("week", "7")
        show(part)
        val rows = part.requireView().findViewById<RecyclerView>(R.id.rv)
        val pull = rows.parent as SmartRefreshLayout
        // Waits for both rows to be drawn and the refresh state to be back at None, so the pull
        // below starts from an idle layout.
        waitFor("the ranks") { elapse(); rowsDrawn(rows).size == 2 && pull.state == RefreshState.None }

        // the week's ranks are gone on the server; a pull reloads them
        server.answer("api/live/send/rank/receiveRankV3", """{"anchorReceiveRankList":[]}""")
        // autoRefresh() returns true when it starts a refresh; false fails the test at once.
        assertTrue(pull.autoRefresh())
        // No drawn row keeps an ivIcon, so the old ranks are gone.
        waitFor("the empty ranking") { elapse(); rowsDrawn(rows).none { it.findViewById<View>(R.id.ivIcon) != null } }
        // The one drawn row is the empty view, with the no_results_found text.
        val shown = rowsDrawn(rows).single().findViewById<TextView>(R.id.empty_tv)
        assertEquals(part.getString(R.string.no_results_found), shown.text.toString())
    }

    /** The gifters' ranking of [rankType] for room 7, as the ranking dialog makes it, shown once its first load is drawn. */
    private fun giftersRanking(rankType: String, vararg names: String): RecyclerView {
        // The sendRank reply lists the gifters named.
        server.answer("api/live/send/rank/sendRank", gifters(*names))
        val part = LiveUserRankingFragment().newInstance(rankType, "7", "7")
        show(part)
        val rows = part.requireView().findViewById<RecyclerView>(R.id.rv)
        // Waits for the refresh to settle and for every name to be drawn.
        waitFor("the gifters") { elapse(); (rows.parent as SmartRefreshLayout).state == RefreshState.None && names.all { n -> shown(rows).contains(n) } }
        return rows
    }

    /**
     * Ranks count from 1 and user ids from 8: A1 and A2 give ranks 1 and 2 with ids 8 and 9.
     */
    private fun gifters(vararg names: String) = names.withIndex().joinToString(",", "[", "]") { (i, n) ->
        """{"rank":"${i + 1}","userId":"${i + 8}","icon":"","headFrame":"","nickname":"$n","costNum":"10","vipFlag":"false","userLevel":"1"}"""
    }

    /** The names the ranking draws, in its top three and its rows. */
    private fun shown(rows: RecyclerView) = rowsDrawn(rows).flatMap { row ->
        listOf(R.id.tvName1, R.id.tvName2, R.id.tvName3, R.id.tvName).mapNotNull { row.findViewById<TextView>(it)?.takeIf(View::isShown)?.text?.toString() }
    }

    @Test
    fun aWeekRankingPulledDownToThreeGiftersShowsNoRowsOfTheLastLoad() {
        Initialization.initSmartRefreshLayout()
        // Five gifters first, so rows exist below the top three before the pull.
        val rows = giftersRanking("week", "A1", "A2", "A3", "A4", "A5")
        // this week's gifters now number three: they fill the top three, and no row stays below
        server.answer("api/live/send/rank/sendRank", gifters("B1", "B2", "B3"))
        assertTrue((rows.parent as SmartRefreshLayout).autoRefresh())
        waitFor("the new top three") { elapse(); shown(rows).contains("B1") }
        // After the pull, B1 to B3 are all that is drawn, so no A4 or A5 row is left. The names
        // are sorted so that the order of the top three's slots does not matter.
        assertEquals(listOf("B1", "B2", "B3"), shown(rows).sorted())
    }

    @Test
    fun aWeekRankingThatComesBackEmptyOnAPullShowsTheEmptyViewAlone() {
        Initialization.initSmartRefreshLayout()
        val rows = giftersRanking("week", "A1", "A2", "A3", "A4", "A5")
        // The pull gets an empty array this time.
        server.answer("api/live/send/rank/sendRank", "[]")
        assertTrue((rows.parent as SmartRefreshLayout).autoRefresh())
        waitFor("the empty view") { elapse(); rowsDrawn(rows).any { it.findViewById<View>(R.id.empty_tv)?.isShown == true } }
        // No name at all is drawn beside the empty view.
        assertEquals(emptyList<String>(), shown(rows))
    }

    @Test
    fun viewersThatComeBackEmptyOnAPullShowTheEmptyViewAlone() {
        Initialization.initSmartRefreshLayout()
        server.answer("api/live/send/rank/viewers", (8..9).joinToString(",", "[", "]") {
            """{"userId":"$it","icon":"","headFrame":"","nickname":"V$it","vipFlag":"false","userLevel":"1","countryId":"1"}"""
        })
        val part = LiveUserViwersFragment.newInstance("7", "101")
        show(part)
        val rows = part.requireView().findViewById<RecyclerView>(R.id.rv)
        val pull = rows.parent as SmartRefreshLayout
        waitFor("the viewers") { elapse(); rowsDrawn(rows).size == 2 && pull.state == RefreshState.None }

        // the viewers have all left, and the server sends no list; a pull reloads them
        server.answer("api/live/send/rank/viewers", "null")
        assertTrue(pull.autoRefresh())
        waitFor("the empty view") { elapse(); rowsDrawn(rows).any { it.findViewById<View>(R.id.empty_tv)?.isShown == true } }
        assertEquals(emptyList<String>(), shown(rows))
    }

    @Test
    fun theViewerRankingDialogDrawsEachViewersRow() {
        Initialization.initSmartRefreshLayout()
        server.answer("api/live/send/rank/viewers", (8..9).joinToString(",", "[", "]") {
            """{"userId":"$it","icon":"","headFrame":"","nickname":"V$it","vipFlag":"false","userLevel":"1","countryId":"1"}"""
        })
        // as the viewer room's ranking button opens it
        val ranking = LiveUseMainRankingDialog.newInstance("202", "9", "viwers")
        show(ranking)
        val viewers = ranking.childFragmentManager.fragments.filterIsInstance<LiveUserViwersFragment>().single()
        val rows = viewers.requireView().findViewById<RecyclerView>(R.id.rv)
        waitFor("the viewers") { elapse(); rows.adapter!!.itemCount == 2 }
        val drawn = rowsDrawn(rows)
        assertEquals(2, drawn.size)
        for (row in drawn) {
            val at = IntArray(2).also { row.getLocationInWindow(it) }
            // Each row has a size and ends within 1920 px of the window's top.
            assertTrue("${row.width}x${row.height} at ${at[1]}", row.width > 0 && row.height > 0 && at[1] + row.height <= 1920)
        }
    }

    @Test
    fun theWheelDialogShowsOneModeAtATime() {
        val (room, _) = openAnchorRoom()
        // The wheel button opens WheelShowDialog in the room.
        room.binding.ivWheel.performClick()
        idle()
        val wheel = room.supportFragmentManager.fragments.filterIsInstance<WheelShowDialog>().single()
        val view = wheel.requireDialog().window!!.decorView
        val save = view.findViewById<View>(R.id.tvConfirm)
        val pie = view.findViewById<View>(R.id.pieChartView)
        // the wheel is shown with its price and pie; Save belongs to editing its items
        assertTrue(pie.isShown && !save.isShown)
        // llEditWheel switches to editing: Save is shown and the pie is hidden.
        view.findViewById<View>(R.id.llEditWheel).performClick()
        assertTrue(save.isShown && !pie.isShown)
        // ivBack switches back to the pie.
        view.findViewById<View>(R.id.ivBack).performClick()
        assertTrue(pie.isShown && !save.isShown)
        room.finish()
    }

    @Test
    fun theWheelDialogComesBackForItsRoomWhenThePageIsRecreated() {
        val page = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        // Shown with room 101 and started true, in a plain AppCompatActivity.
        show(WheelShowDialog("101", true), page.get())
        // recreate() rebuilds the page; the restored dialog must carry the same liveRoomId and
        // isStarted.
        page.recreate()
        idle()
        val wheel = page.get().supportFragmentManager.fragments.filterIsInstance<WheelShowDialog>().single()
        assertEquals(listOf<Any>("101", true), listOf(wheel.liveRoomId, wheel.isStarted))
    }
}
