/*
 * Drives PartyRoomActivity under Robolectric from entering a room to the room's dialogs and
 * messages. Each test sets the server's replies with answer() or app.answer, enters through
 * enter(), waits on the UI with waitFor, and then taps views, posts events or feeds chat-room
 * messages straight into PartyRoomVM.processIncomingChatRoomMsgList. Custom notifications go
 * through CustomNotificationHandler instead. PartyRoomDataManager holds the room across these
 * steps, and tearDown destroys the activity, releases the manager and waits for that release. It
 * also stops the effect file server if movie() started one.
 */
package com.dorrono.partyroom

import android.app.Application
import android.graphics.Bitmap
import android.graphics.Rect
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.core.view.allViews
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.Utils
import com.dorrono.AppRule
import com.dorrono.common.helper.CustomNotificationHandler
import com.dorrono.common.widget.UserMedalViewImageView
import com.dorrono.elapse
import com.dorrono.host
import com.dorrono.idle
import com.dorrono.library.helper.LiveEventBusHelper
import com.dorrono.of
import com.dorrono.rowsDrawn
import com.dorrono.partyroom.entity.PartyRoomGameWinMsg
import com.dorrono.partyroom.entity.PartyRoomMicApplicationSwitchMsg
import com.dorrono.partyroom.entity.PartyRoomMsg
import com.dorrono.partyroom.constant.PartyRoomMsgType
import com.dorrono.partyroom.entity.PartyRoomSeat
import com.dorrono.partyroom.entity.PartyRoomTextMsg
import com.dorrono.partyroom.manager.PartyBattleManager
import com.dorrono.partyroom.manager.PartyRoomDataManager
import com.dorrono.partyroom.page.activity.PartyRoomActivity
import com.dorrono.partyroom.page.dialog.AcceptVideoSeatInviteTipDialog
import com.dorrono.partyroom.page.dialog.PartyBattleInitiateDialog
import com.dorrono.partyroom.page.fragment.GameWonPrizeFragment
import com.dorrono.partyroom.page.dialog.VideoSeatInviteDialog
import com.dorrono.partyroom.page.dialog.GameListDialog
import com.dorrono.partyroom.page.dialog.GameWebViewDialog
import com.dorrono.partyroom.page.dialog.PartyPrivateCallSettingDialog
import com.dorrono.partyroom.page.adapter.PartyCallGiftAdapter
import com.dorrono.partyroom.page.adapter.PartyRoomMsgAdapter
import com.dorrono.partyroom.page.dialog.KickOutPartyRoomTimeChooseDialog
import com.dorrono.partyroom.page.dialog.KickOutPartyRoomTipDialog
import com.dorrono.partyroom.page.dialog.ProfileBottomDialog
import com.dorrono.partyroom.page.dialog.SeatRosterDialog
import com.dorrono.partyroom.page.dialog.PartyRoomGiftDialog
import com.dorrono.partyroom.page.dialog.PartyRoomRankDialog
import com.dorrono.partyroom.page.dialog.WeekTaskDialog
import com.dorrono.partyroom.page.fragment.PartyRoomContributionFragment
import com.dorrono.partyroom.page.fragment.PartyRoomRankFragment
import com.scwang.smart.refresh.header.MaterialHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import android.os.Looper
import java.time.Duration
import com.dorrono.partyroom.viewmodel.PartyRoomVM
import com.dorrono.partyroom.viewmodel.processIncomingChatRoomMsgList
import com.dorrono.waitFor
import com.netease.nimlib.chatroom.model.ChatRoomMessageImpl
import com.netease.nimlib.sdk.chatroom.model.ChatRoomNotificationAttachment
import com.netease.nimlib.sdk.msg.constant.NotificationType
import com.dorrono.library.utils.DataCache
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.msg.MessageBuilder
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.auth.AuthService
import com.netease.nimlib.sdk.auth.LoginInfo
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum
import com.netease.nimlib.sdk.msg.model.CustomNotification
import com.opensource.svgaplayer.SVGAImageView
import com.sun.net.httpserver.HttpServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.ByteArrayOutputStream
import java.io.OutputStream
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import java.io.PrintStream
import java.net.InetSocketAddress
import java.util.Base64
import java.util.zip.GZIPOutputStream
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

/**
 * A room entered the app's way: PartyRoomActivity opened with a room id asks the server stand-in
 * to enter the room, shows the room, joins its channel on the Agora stand-in, and on the join
 * callback lays out the seats the room info lists.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PartyRoomEnterTest {

    /**
     * The user's yxAccid and imToken match the IM login in setUp, and the token t7 is the one the
     * game URL is expected to carry. activityContexts = true is passed along with the JSON.
     */
    @get:Rule
    val app = AppRule("""{"userId":7,"nickname":"Ann","icon":"","yxAccid":"a7","imToken":"t7"}""", activityContexts = true)

    /**
     * Set by enter() and closed in tearDown; it stays null in a test that never enters a room,
     * such as the adapter-only test.
     */
    private var room: ActivityController<PartyRoomActivity>? = null
    /**
     * Set only by movie(); it holds the HTTP server that serves the SVGA file and is stopped in
     * tearDown.
     */
    private var effects: HttpServer? = null

    @Before
    fun setUp() {
        // signed in to IM, as the app is after its login
        NIMClient.getService(AuthService::class.java).login(LoginInfo("a7", "t7"))
    }

    /**
     * The activity goes first and then PartyRoomDataManager.release, whose callback sets left.
     * waitFor keeps tearDown from returning until that callback has run, so the next test does not
     * find this room still in the manager.
     */
    @After
    fun tearDown() {
        // the user leaves: the page closes and the room is exited, so the next test enters afresh
        room?.pause()?.stop()?.destroy()
        var left = false
        PartyRoomDataManager.release { left = true }
        waitFor { left }
        // stop(0) closes the server at once without waiting for exchanges still running; the safe
        // call skips it when no movie was served.
        effects?.stop(0)
    }

    /**
     * Puts the party API prefix in front of the path, so answer("room/enter", …) sets the reply
     * for sapi/weidou/v1/client/party/room/enter. Paths outside that prefix, such as the game
     * list, go through app.answer directly.
     */
    private fun answer(path: String, json: String) = app.answer("sapi/weidou/v1/client/party/$path", json)

    /**
     * role fills roomRoleType, mode fills roomTempId and seatType fills the type of every listed
     * seat. moreSeats is pasted after the owner's seat, so it must begin with a comma. Seat 2 is
     * listed before seat 1 so that the first test can check that the seats come out sorted by
     * index.
     */
    private fun enter(roomId: String, role: Int = 0, mode: Int = 1, seatType: Int = 1, moreSeats: String = ""): PartyRoomActivity {
        answer(
            "room/enter",
            """{"id":"$roomId","ownerId":9,"roomName":"Night Talk","roomAvatar":"","greetingMessage":"hi",
               "agoraChannelId":"ch-r1","yxRoomId":"yx-r1","roomRoleType":$role,"roomTempId":$mode,
               "roomSeatList":[
                 {"id":"s2","roomId":"r1","seatIndex":2,"userId":0,"seatType":$seatType,"isOccupied":0,"nickname":"","avatar":"","giftValueCount":0,"headFrame":""},
                 {"id":"s1","roomId":"r1","seatIndex":1,"userId":9,"seatType":$seatType,"isOccupied":1,"nickname":"Owner","avatar":"","yxAccid":"a9","giftValueCount":0,"headFrame":""}$moreSeats
               ]}"""
        )
        val from = host()

        // start only records an Intent on the host activity. nextStartedActivity takes that
        // Intent, and setup() then creates, starts and resumes the room with it, so the room reads
        // the extras that start put in.
        PartyRoomActivity.start(from, roomId, "test")
        room = Robolectric.buildActivity(PartyRoomActivity::class.java, shadowOf(from).nextStartedActivity).setup()
        // The controller stays in room for tearDown, and only the activity is handed back.
        return room!!.get()
    }

    @Test
    fun entersTheRoomAndSeatsItsMembersOnceTheChannelIsJoined() {
        val activity = enter("r1")
        val seats = mutableListOf<PartyRoomSeat>()
        // The list is cleared on every try so that repeated tries do not pile up duplicates. It
        // stays empty until the channel join callback has laid out the seats.
        waitFor {
            seats.clear()
            activity.binding.seatPanel.forEachSeat { seats += it }
            seats.isNotEmpty()
        }

        assertEquals("Night Talk", activity.binding.tvRoomName.text.toString())
        // sorted by seat index, the occupied seat carrying its member
        assertEquals(listOf(1, 2), seats.map { it.seatIndex })
        // seats[0] is index 1, the owner's seat, even though it came second in the room/enter
        // reply.
        assertEquals("Owner", seats[0].nickname)
        // Index 2 is the empty seat, from the first entry of the reply.
        assertEquals(0, seats[1].isOccupied)
    }

    @Test
    fun aVoiceRoomShowsItsMembersOnTheirVoiceSeats() {
        // room mode 4: five voice seats
        val activity = enter("r1", mode = 4, seatType = 2)
        // With mode 4 and seat type 2 the panel shows its seats in rvNormal, and the wait below
        // lasts until the first row has been bound.
        val seats = activity.binding.seatPanel.findViewById<RecyclerView>(R.id.rvNormal)
        waitFor { seats.findViewHolderForAdapterPosition(0) != null }

        val owner = seats.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("Owner", owner.findViewById<TextView>(R.id.tvUserName).text.toString())
        // The owner's voice seat shows llGiftInfo, even though its giftValueCount is 0.
        assertEquals(View.VISIBLE, owner.findViewById<View>(R.id.llGiftInfo).visibility)
    }

    @Test
    fun theRoomsContributionRankListsItsSendersAndTurnsToTheWeek() {
        // The reply is set before contributionRanks() opens the dialog, so the day page's first
        // request already finds it.
        answer("room/rank/getContributionRanks",
            """{"rankList":[{"userId":5,"avatar":"","nickname":"Bo","rankIndex":1,"rankValue":"900","gender":1,"age":22,"headFrame":""}]}""")
        val (ranks, days) = contributionRanks()
        // The list gets an exact 720 x 1280 measure and layout by hand; without a layout pass
        // findViewHolderForAdapterPosition finds no row.
        val list = days.requireView().findViewById<RecyclerView>(R.id.rvContribution)
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 720, 1280)
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("Bo", row.findViewById<TextView>(R.id.tvUserName).text.toString())
        // The row for gender 1 marks llGender as selected.
        assertTrue(row.findViewById<View>(R.id.llGender).isSelected)

        // rbWeekly moves the pager vp2 to its second page, index 1.
        ranks.requireView().findViewById<View>(R.id.rbWeekly).performClick()
        assertEquals(1, ranks.binding.vp2.currentItem)
    }

    /** The room's contribution rank as its top bar opens it (PartyRoomRankDialog), its day page once the server's ranks are in. */
    private fun contributionRanks(): Pair<PartyRoomRankFragment, PartyRoomContributionFragment> {
        // the refresh header the app's start gives every SmartRefreshLayout (Initialization): lists load by refreshing
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, _ -> MaterialHeader(context) }
        val activity = enter("r1")
        waitFor { activity.binding.tvRoomName.text.toString() == "Night Talk" }

        // clContribution sits in the right-side binding and opens PartyRoomRankDialog. idle() lets
        // the dialog's fragment transaction run before the lookup, and single() fails if there is
        // none or more than one.
        activity.rightBinding.clContribution.performClick()
        idle()
        val dialog = activity.supportFragmentManager.fragments.filterIsInstance<PartyRoomRankDialog>().single()
        // the contribution rank's pages: by day (shown), week and month
        waitFor { (dialog.childFragmentManager.findFragmentByTag("f0") as? PartyRoomRankFragment)?.view != null }
        val ranks = dialog.childFragmentManager.findFragmentByTag("f0") as PartyRoomRankFragment
        waitFor { (ranks.childFragmentManager.findFragmentByTag("f0") as? PartyRoomContributionFragment)?.view != null }
        val days = ranks.childFragmentManager.findFragmentByTag("f0") as PartyRoomContributionFragment
        // Each try moves the main looper on by 100 ms, so that delayed posts such as the list's
        // refresh can run, until the day page's adapter holds the server's rows.
        waitFor {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            days.adapter.data.isNotEmpty()
        }
        return ranks to days
    }

    @Test
    fun theRoomsContributionRankDrawsItsRowsWithTheAvatarsLoaded() {
        answer("room/rank/getContributionRanks",
            """{"rankList":[{"userId":5,"avatar":"","nickname":"Bo","rankIndex":1,"rankValue":"900","gender":1,"age":22,"headFrame":""}],
               "myRank":{"userId":7,"avatar":"","nickname":"Ann","rankIndex":0,"rankValue":"0","gender":0,"age":20,"headFrame":"f7"}}""")
        val days = contributionRanks().second
        val list = days.requireView().findViewById<RecyclerView>(R.id.rvContribution)
        // a square avatar as Glide gives it (at the display's size) in every picture of the own rank and of the rows
        val avatar = Bitmap.createBitmap(1080, 1080, Bitmap.Config.ARGB_8888)
        fun load(view: View) = view.allViews.filterIsInstance<ImageView>().forEach { it.setImageBitmap(avatar) }
        load(days.requireView().findViewById(R.id.rlMyRank))
        rowsDrawn(list).forEach(::load)

        // rowsDrawn is called again after the bitmaps are set instead of reusing the rows from
        // before, and at least one row must still have some height.
        assertTrue(rowsDrawn(list).any { it.height > 0 })
    }

    @Test
    fun theRoomsWeeklyTaskShowsItsProgress() {
        answer("room/task/getTaskInfo", """{"targetValue":3,"currentProgress":2,"giftHistory":[]}""")
        // the refresh header the app's start gives every SmartRefreshLayout (Initialization): lists load by refreshing
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, _ -> MaterialHeader(context) }
        val activity = enter("r1")
        waitFor { activity.binding.tvRoomName.text.toString() == "Night Talk" }

        activity.rightBinding.clWeekTask.performClick()
        idle()
        val task = activity.supportFragmentManager.fragments.filterIsInstance<WeekTaskDialog>().single()
        // The reply holds 2 of 3, which the dialog writes as 2/3. Its bar is expected at 67: two
        // thirds of 100 is 66.67, and the expected value is that figure rounded, not cut down to
        // 66.
        waitFor {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            task.binding.tvProgress.text.toString() == "2/3"
        }
        // 2 of 3: the bar stands at 67 of 100
        assertEquals(67, task.binding.progressBar.progress)
    }

    @Test
    fun theRoomsGiftButtonShowsTheGiftsPageByPage() {
        // One tab, Hot, holds a single gift, Rose, at price 10, and the balance is 120 diamonds.
        answer("gift/getPartyRoomGift", """{"userDiamond":120,"sendGiftConfig":[1,10],"giftInfoDtoList":[{"tabName":"Hot",
            "giftVoList":[{"id":"g1","name":"Rose","giftPrice":"10","giftSmallImg":"","giftImg":"","giftRackBannerUrl":"","bannerUrl":"","giftTypeV2":0}]}]}""")
        val activity = enter("r1")
        waitFor { activity.binding.tvRoomName.text.toString() == "Night Talk" }

        activity.rightBinding.ivGift.performClick()
        idle()
        val gifts = activity.supportFragmentManager.fragments.filterIsInstance<PartyRoomGiftDialog>().single()
        // ViewPager2's first child is the RecyclerView it uses for its pages. Each page row holds
        // its tab's gift grid, rvGifts.
        val pages = gifts.binding.vpGift.getChildAt(0) as RecyclerView
        waitFor { pages.findViewHolderForAdapterPosition(0) != null }
        val page = pages.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<RecyclerView>(R.id.rvGifts)
        // The single tab's page lists its one gift, and the balance is userDiamond from the reply.
        assertEquals(1, page.adapter!!.itemCount)
        assertEquals("120", gifts.binding.tvBalance.text.toString())
    }

    @Test
    fun theGiftDialogShowsTheSeatedMembersSideBySideToPickFrom() {
        answer("gift/getPartyRoomGift", """{"userDiamond":120,"sendGiftConfig":[1,10],"giftInfoDtoList":[{"tabName":"Hot",
            "giftVoList":[{"id":"g1","name":"Rose","giftPrice":"10","giftSmallImg":"","giftImg":"","giftRackBannerUrl":"","bannerUrl":"","giftTypeV2":0}]}]}""")
        // The extra seat 3 is occupied by Bo, so the room has two occupied seats: the owner's and
        // Bo's.
        val activity = enter("r1", moreSeats = """,
            {"id":"s3","roomId":"r1","seatIndex":3,"userId":11,"seatType":1,"isOccupied":1,"nickname":"Bo","avatar":"","yxAccid":"a11","giftValueCount":0,"headFrame":""}""")
        // mikeList is the manager's seat list, and counting the occupied seats reaches 2 once both
        // members are in.
        waitFor { PartyRoomDataManager.mikeList?.count { it.isOccupied == 1 } == 2 }

        activity.rightBinding.ivGift.performClick()
        idle()
        val strip = activity.supportFragmentManager.fragments.filterIsInstance<PartyRoomGiftDialog>().single().binding.rvGiftRecipients
        waitFor { strip.adapter?.itemCount == 2 }

        // both seated members are drawn, one after the other, inside the window
        val shown = rowsDrawn(strip).map { it.findViewById<View>(R.id.ivUserHead) }
        assertEquals(2, shown.size)
        // Each avatar's left and top in window pixels, taken after rowsDrawn has laid the strip
        // out.
        val at = shown.map { IntArray(2).also { xy -> it.getLocationInWindow(xy) } }
        shown.forEachIndexed { i, avatar ->
            assertTrue("recipient $i is ${avatar.width}x${avatar.height} px", avatar.width > 0 && avatar.height > 0)
            // 1080 is the window width the test assumes, so every avatar must begin at 0 or more
            // and end at 1080 or less.
            assertTrue("recipient $i ends at ${at[i][0] + avatar.width} px", at[i][0] >= 0 && at[i][0] + avatar.width <= 1080)
        }
        // The first avatar's right edge is at or before the second one's left edge: they sit side
        // by side and do not overlap.
        assertTrue(at[0][0] + shown[0].width <= at[1][0])
    }

    @Test
    fun aGiftSentFromTheRoomsGiftDialogReachesTheServerAndTheDialogCloses() {
        answer("gift/getPartyRoomGift", """{"userDiamond":120,"sendGiftConfig":[1,10],"giftInfoDtoList":[{"tabName":"Hot",
            "giftVoList":[{"id":"g1","name":"Rose","giftPrice":"10","giftSmallImg":"","giftImg":"","giftRackBannerUrl":"","bannerUrl":"","giftTypeV2":0}]}]}""")
        // 110 is 120 less one rose at 10, the balance the server reports after the send.
        answer("gift/sendGift", """{"userDiamond":110}""")
        val activity = enter("r1")
        // mikeList being set shows that the seats are known, and the send picks the owner's seat
        // from that list.
        waitFor { PartyRoomDataManager.mikeList != null }

        activity.rightBinding.ivGift.performClick()
        idle()
        val gifts = activity.supportFragmentManager.fragments.filterIsInstance<PartyRoomGiftDialog>().single()
        val pages = gifts.binding.vpGift.getChildAt(0) as RecyclerView
        // The pager's adapter has one page, one for each tab of the reply.
        waitFor { pages.adapter?.itemCount == 1 }
        // The first gift of the first page is tapped, and that picks the rose.
        rowsDrawn(rowsDrawn(pages)[0].findViewById(R.id.rvGifts))[0].performClick()
        idle()
        // one rose (the count starts at 1) to the owner, the first seat, picked when none is: the server's answer is told and the dialog closes
        gifts.binding.tvSend.performClick()

        // The dialog is gone only after the send's reply has arrived; the toast checked next is
        // read from its toast_text view.
        waitFor { !gifts.isAdded }
        assertEquals(activity.getString(R.string.send_gift_success),
            ShadowToast.getLatestToast()?.view?.findViewById<TextView>(R.id.toast_text)?.text?.toString())
    }

    @Test
    fun theOwnersPrivateCallSettingIsKeptByTheRoom() {
        // The gift list for private calls is a bare JSON array, and the update answers true.
        answer("room/getPartyCallGiftList", """[{"id":"g1","name":"Rose","giftPrice":"10","giftSmallImg":"","giftImg":"","giftRackBannerUrl":"","bannerUrl":"","giftTypeV2":0}]""")
        answer("room/updatePartyPrivateCall", "true")
        val activity = enter("r1", role = 1)
        waitFor { activity.binding.tvRoomName.text.toString() == "Night Talk" }
        // Each call taps ivPartyCall again and waits until a PartyPrivateCallSettingDialog exists
        // whose list holds the one gift. dialog is set inside the condition, so the one returned
        // is the last one found.
        fun setting(): PartyPrivateCallSettingDialog {
            activity.rightBinding.ivPartyCall.performClick()
            var dialog: PartyPrivateCallSettingDialog? = null
            waitFor { dialog = activity.supportFragmentManager.fragments.filterIsInstance<PartyPrivateCallSettingDialog>().firstOrNull(); dialog?.binding?.rvGiftList?.adapter?.itemCount == 1 }
            return dialog!!
        }

        // the owner turns the call on, picks the rose and confirms
        setting().apply {
            binding.ivPartyCallSwitch.performClick()
            rowsDrawn(binding.rvGiftList)[0].performClick()
            binding.tvConfirm.performClick()
            // Confirm closes the dialog, and this wait lasts until it is no longer added.
            waitFor { !isAdded }
        }

        // opened again, it shows the call on with the rose picked
        setting().apply {
            // Reopened, the switch is selected and the adapter's chosen gift is g1, so the setting
            // was kept after the dialog closed.
            assertTrue(binding.ivPartyCallSwitch.isSelected)
            assertEquals("g1", (binding.rvGiftList.adapter as PartyCallGiftAdapter).getSelectedGift()?.id)
        }
    }

    @Test
    fun thePrivateCallSettingShowsTheServersGiftsApartFromItsTextsAndConfirmBelowThem() {
        // Builds one gift's JSON from its id and name, with the same price and empty images for
        // both.
        val gift = { id: String, name: String -> """{"id":"$id","name":"$name","giftPrice":"10","giftSmallImg":"","giftImg":"","giftRackBannerUrl":"","bannerUrl":"","giftTypeV2":0}""" }
        answer("room/getPartyCallGiftList", "[${gift("g1", "Rose")},${gift("g2", "Tulip")}]")
        answer("room/updatePartyPrivateCall", "true")
        val activity = enter("r1", role = 1)
        waitFor { activity.binding.tvRoomName.text.toString() == "Night Talk" }
        activity.rightBinding.ivPartyCall.performClick()
        var dialog: PartyPrivateCallSettingDialog? = null
        waitFor { dialog = activity.supportFragmentManager.fragments.filterIsInstance<PartyPrivateCallSettingDialog>().firstOrNull(); dialog?.binding?.rvGiftList?.adapter?.itemCount == 2 }
        val binding = dialog!!.binding
        // the owner turns the call on: the gifts, their title and Confirm show
        binding.ivPartyCallSwitch.performClick()

        // The phone window the layout is checked against, 1080 x 1920.
        val window = Rect(0, 0, 1080, 1920)
        // Converts a view into its rectangle in window coordinates, from getLocationInWindow plus
        // its width and height.
        fun box(view: View) = IntArray(2).let { view.getLocationInWindow(it); Rect(it[0], it[1], it[0] + view.width, it[1] + view.height) }
        val rows = rowsDrawn(binding.rvGiftList)
        assertEquals(2, rows.size)
        val rowBoxes = rows.map(::box)
        rowBoxes.forEach { assertTrue("row $it", it.width() > 0 && it.height() > 0 && window.contains(it)) }
        val confirm = box(binding.tvConfirm)
        // Confirm must have height, lie inside the window and have its top at or below the bottom
        // of every gift row.
        assertTrue("Confirm $confirm below the gifts $rowBoxes", confirm.height() > 0 && window.contains(confirm) && rowBoxes.all { confirm.top >= it.bottom })
        val parts = listOf(binding.tvTitle, binding.tvPartyCall, binding.ivPartyCallSwitch, binding.tvTips, binding.tvGiftTitle, binding.tvConfirm)
            .map { activity.resources.getResourceEntryName(it.id) to box(it) } + rowBoxes.mapIndexed { i, it -> "gift $i" to it }
        // Each pair is checked once, every part against each later one: six views and two gift
        // rows make eight parts and 28 pairs, and any two that intersect fail with both names.
        for ((i, a) in parts.withIndex()) for (b in parts.drop(i + 1))
            assertFalse("${a.first} ${a.second} overlaps ${b.first} ${b.second}", Rect.intersects(a.second, b.second))

        // the tulip picked: its card, which the code outlines, holds its picture, name, price and checked mark
        rows[1].performClick()
        val tulip = rowsDrawn(binding.rvGiftList)[1]
        val card = box(tulip.findViewById(R.id.sclRoot))
        // The outlined card sclRoot must hold the picture, name, price and check mark entirely
        // within it.
        for (id in listOf(R.id.ivGiftImg, R.id.tvGiftName, R.id.tvGemCount, R.id.ivChecked))
            assertTrue("${activity.resources.getResourceEntryName(id)} in $card", card.contains(box(tulip.findViewById(id))))
        // Confirm saves the call with it
        binding.tvConfirm.performClick()
        // The toast appears after the save request has been answered, so the wait lasts until its
        // text matches.
        waitFor("the saved setting") {
            ShadowToast.getLatestToast()?.view?.findViewById<TextView>(R.id.toast_text)?.text?.toString() ==
                activity.getString(R.string.party_private_call_setting_saved)
        }
    }

    @Test
    fun followsTheRoomsOwnerFromTheTopBar() {
        val activity = enter("r1")
        waitFor { activity.binding.tvRoomName.text.toString() == "Night Talk" }

        // Following the owner hides ivFollow, and the manager's roomInfo records the follow.
        activity.binding.ivFollow.performClick()
        waitFor { activity.binding.ivFollow.visibility == View.GONE }

        assertTrue(PartyRoomDataManager.roomInfo!!.isFollowOwner)
    }

    @Test
    fun theOwnerDeletesAMessageFromThePublicScreen() {
        // The delete path answers true, and the room then shows the message_deleted toast.
        answer("msg/delete", "true")
        val activity = enter("r1", role = 1)
        waitFor { PartyRoomDataManager.mikeList != null }
        // The text goes out through the manager and comes back into the public screen's adapter,
        // which the next waits look for.
        PartyRoomDataManager.sendText("hello", null)
        val rvMsg = activity.rightBinding.rvMsg
        waitFor { activity.partyRoomMsgAdapter.data.any { (it.data as? PartyRoomTextMsg)?.content == "hello" } }
        val position = activity.partyRoomMsgAdapter.data.indexOfFirst { (it.data as? PartyRoomTextMsg)?.content == "hello" }

        // rowsDrawn runs inside the condition, so each try lays the list out before looking for
        // the row at position.
        waitFor { rowsDrawn(rvMsg); rvMsg.findViewHolderForAdapterPosition(position) != null }
        // The long press goes to the message's llContent, and the options open from there.
        rvMsg.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<View>(R.id.llContent).performLongClick()
        // the options popup shows in its own window
        waitFor { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.tvDelete)?.isShown == true }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvDelete).performClick()

        waitFor {
            ShadowToast.getLatestToast()?.view?.findViewById<TextView>(R.id.toast_text)?.text?.toString() ==
                activity.getString(R.string.message_deleted)
        }
    }

    @Test
    fun showsTheRoomsRunningBattleWithEachTeamsTopSenders() {
        // redTop lists rank 2 before rank 1, and blueTop is empty, so the red team has two senders
        // and the blue team none.
        answer(
            "battle/state",
            """{"pkId":"pk1","roomId":1001,"status":2,"redScore":30,"blueScore":10,"leftSec":125,"currentUserTeam":0,
               "redTop":[{"rank":2,"senderUid":5,"avatar":"b"},{"rank":1,"senderUid":4,"avatar":"a"}],"blueTop":[]}"""
        )

        val panel = enter("1001").binding.seatPanel
        waitFor { panel.isPkMode }

        assertEquals(View.VISIBLE, panel.battleHud.visibility)
        assertEquals(View.VISIBLE, panel.flPkTop3User.visibility)
        // The two red senders take the first two slots, and the third is INVISIBLE, keeping its
        // space; with no blue senders the first blue slot is INVISIBLE too.
        assertEquals(listOf(View.VISIBLE, View.VISIBLE, View.INVISIBLE), listOf(panel.rivRedTop1, panel.rivRedTop2, panel.rivRedTop3).map { it.visibility })
        assertEquals(View.INVISIBLE, panel.rivBlueTop1.visibility)
        // While a battle is running, the start-battle entry llStartPk is gone.
        assertEquals(View.GONE, panel.llStartPk.visibility)
    }

    @Test
    fun aVoiceSeatTakenDuringABattleShowsOnItsTeamWithTheTeamsCannon() {
        answer("battle/state", """{"pkId":"pk1","roomId":1001,"status":2,"redScore":0,"blueScore":0,"leftSec":125,"currentUserTeam":0,"redTop":[],"blueTop":[]}""")
        val activity = enter("1001")
        waitFor { activity.binding.seatPanel.isPkMode }

        // the room's IM message 1001 (gzip, Base64): Bo takes voice seat 5, on the red team
        fun seats(list: String) {
            // currentUserId, currentSeatIndex and currentSeatType name the seat this message is
            // about: Bo on seat 5, type 2.
            val json = """{"currentUserId":5,"currentSeatIndex":5,"currentSeatType":2,"seatOperate":1,"seats":[$list]}"""
            // The JSON is gzip-compressed here and Base64-encoded just below into the message's
            // data field.
            val gzip = ByteArrayOutputStream().also { out -> GZIPOutputStream(out).use { it.write(json.toByteArray()) } }.toByteArray()
            // The VM comes from the manager's ViewModelStore, so it is the same PartyRoomVM the
            // room observes.
            ViewModelProvider(PartyRoomDataManager.getInstance())[PartyRoomVM::class.java].processIncomingChatRoomMsgList(listOf(
                ChatRoomMessageImpl("yx-r1", MsgTypeEnum.custom).apply {
                    remoteExtension = mapOf("attachType" to 1001, "data" to Base64.getEncoder().encodeToString(gzip))
                }
            ))
        }
        seats("""{"id":"s5","roomId":"r1","seatIndex":5,"userId":5,"seatType":2,"isOccupied":1,"nickname":"Bo","avatar":"","yxAccid":"a5","giftValueCount":0,"headFrame":""}""")

        val redTeam = activity.findViewById<RecyclerView>(R.id.rvRedTeam)
        // Bo appears as the first child of rvRedTeam once the message has been handled.
        waitFor { redTeam.getChildAt(0)?.findViewById<TextView>(R.id.tvUserName)?.text?.toString() == "Bo" }
        val cannon = redTeam.getChildAt(0).findViewById<ImageView>(R.id.ivCannon)
        assertEquals(View.VISIBLE, cannon.visibility)
        // The cannon sits at the bottom end of its seat cell.
        assertEquals(Gravity.END or Gravity.BOTTOM, (cannon.layoutParams as FrameLayout.LayoutParams).gravity)
        // Bo leaves and seat 5 is a video seat again, so the room's plain seat grid, shown once it is
        // left, lays out no voice seat
        seats("""{"id":"s5","roomId":"r1","seatIndex":5,"userId":0,"seatType":1,"isOccupied":0,"nickname":"","avatar":"","giftValueCount":0,"headFrame":""}""")
        // No assertion follows: idle() runs the layout of the plain grid after Bo leaves, and the
        // test fails only if that throws.
        idle()
    }

    @Test
    fun theTipOfAnAcceptedVideoSeatInviteClosesFromItsCloseIcon() {
        // the tip opens on the top activity, which utilcode tracks for the application it was given
        Utils.init(RuntimeEnvironment.getApplication())
        val activity = enter("1001")
        waitFor { activity.binding.tvRoomName.text.toString() == "Night Talk" }

        // 1041: the invitee took the video seat, as the IM custom notification carries it
        CustomNotificationHandler.handleCustomNotification(CustomNotification().apply {
            content = """{"attachType":1041,"roomId":1001}"""
        })
        var tip: AcceptVideoSeatInviteTipDialog? = null
        // tip is assigned inside the condition, so after the wait it holds the dialog found on the
        // last try.
        waitFor {
            tip = activity.supportFragmentManager.fragments.filterIsInstance<AcceptVideoSeatInviteTipDialog>().firstOrNull()
            tip?.isAdded == true
        }
        val close = tip!!.binding.ivClose
        // The close icon must be shown and have a size before the tap below counts for anything.
        assertTrue(close.isShown && close.width > 0 && close.height > 0)

        close.performClick()
        idle()
        // One idle() after the tap is enough for the dismissal to take effect.
        assertFalse(tip!!.isAdded)
    }

    /** 1040: the owner invites this user to a video seat, as the IM custom notification carries it; its dialog opens. */
    private fun videoSeatInvite(activity: PartyRoomActivity): VideoSeatInviteDialog {
        // The invite names seat 2, invite i1 and owner Owner, with ttl 30.
        CustomNotificationHandler.handleCustomNotification(CustomNotification().apply {
            content = """{"attachType":1040,"roomId":"1001","yxRoomId":"yx-r1","seatIndex":2,"inviteId":"i1","ownerNick":"Owner","ttl":30}"""
        })
        var invite: VideoSeatInviteDialog? = null
        waitFor {
            invite = activity.supportFragmentManager.fragments.filterIsInstance<VideoSeatInviteDialog>().firstOrNull()
            // The wait is for isResumed and not just isAdded, so the dialog has been fully started
            // when the caller touches its binding.
            invite?.isResumed == true
        }
        return invite!!
    }

    @Test
    fun anInviteToAVideoSeatOpensItsDialogInTheRoom() {
        val activity = enter("1001")
        waitFor { activity.binding.tvRoomName.text.toString() == "Night Talk" }

        // its first line names the inviting owner
        assertTrue(videoSeatInvite(activity).binding.tvLine1.text.contains("Owner"))
    }

    @Test
    fun aDeclinedVideoSeatInviteReachesTheServerAfterItsDialogHasClosed() {
        val activity = enter("1001")
        waitFor { activity.binding.tvRoomName.text.toString() == "Night Talk" }
        val invite = videoSeatInvite(activity)

        // the stand-in logs each request it answers on standard output
        val out = System.out
        val log = ByteArrayOutputStream()
        System.setOut(PrintStream(object : OutputStream() {
            override fun write(b: Int) { out.write(b); log.write(b) }
        }, true))
        try {
            // the worst of a slow network: the dialog is gone before its request leaves. The tap and the dialog's
            // removal run in one main-thread coroutine, after which what the tap launched starts (nested immediate
            // launches queue, see Dispatchers.Main.immediate); the dialog's scope is made beforehand, as a tap
            // outside such a coroutine makes it
            invite.lifecycleScope
            activity.lifecycleScope.launch {
                invite.binding.tvDecline.performClick()
                activity.supportFragmentManager.executePendingTransactions()
            }
            // This check runs right after launch returns, so the dialog must already be removed,
            // which holds only because the launched block ran to its end at once.
            assertFalse(invite.isAdded)
            // This line in the output is what shows that the decline reached respondInvite and was
            // answered with 200.
            waitFor("the decline at the server") { "/party/seat/respondInvite -> 200" in log.toString() }
        } finally {
            // The real output is put back even when the wait fails.
            System.setOut(out)
        }
    }

    @Test
    fun theBattleDialogAndAGamePrizeShowTheServersNumbers() {
        // Two templates of 300 and 600 seconds, which the dialog is expected to show as 5 and 10
        // minutes.
        answer("battle/templates", """[{"id":1,"name":"Quick","defaultDuration":300},{"id":2,"name":"Long","defaultDuration":600}]""")
        // the battle config the app's start stores from the server's config
        SPUtils.getInstance().put("party_room_battle_config", """{"totalSwitch":1,"cooldownDuration":30,"selectingDuration":45}""")
        val activity = enter("1001", role = 1)
        waitFor { activity.binding.tvRoomName.text.toString() == "Night Talk" }

        // the owner starts a battle from the room's tools: each template shows its minutes, the tip the config's times
        activity.startPartyBattle()
        var dialog: PartyBattleInitiateDialog? = null
        waitFor {
            dialog = activity.supportFragmentManager.fragments.filterIsInstance<PartyBattleInitiateDialog>().firstOrNull()
            dialog?.isResumed == true && dialog!!.binding.rvDuration.adapter!!.itemCount == 2
        }
        val durations = dialog!!.binding.rvDuration
        @Suppress("UNCHECKED_CAST")
        val rows = durations.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        // Each of the two rows is created and bound by hand from the adapter, so its text is read
        // without any layout. A row's itemView is taken to be a TextView.
        val minutes = (0 until 2).map { i -> (rows.createViewHolder(durations, rows.getItemViewType(i)).also { rows.bindViewHolder(it, i) }.itemView as TextView).text }
        assertTrue(minutes.toString(), minutes[0].contains("5") && minutes[1].contains("10"))
        val tip = dialog!!.binding.tvTip.text
        // 30 and 45 are cooldownDuration and selectingDuration from the stored battle config.
        assertTrue(tip.toString(), tip.contains("30") && tip.contains("45"))
        // The dialog is closed before the prize is posted.
        dialog!!.dismiss()

        // a big win in the party games (IM 65, as the chat-room observer posts it) floats its winner and amount over the room
        LiveEventBusHelper.post("EVENT_ALL_PARTY_ROOM_GAME_WON_PRIZE", of<PartyRoomGameWinMsg>(
            """{"nickname":"Bo","picture":"","amount":8800,"gameName":"Slots","listPageIcon":"","gameType":"slots","floatWindowIcon":"","currencyType":"diamond"}"""
        ))
        var prize: GameWonPrizeFragment? = null
        waitFor {
            prize = activity.supportFragmentManager.fragments.filterIsInstance<GameWonPrizeFragment>().firstOrNull()
            prize?.isResumed == true
        }
        assertEquals("Bo", prize!!.binding.tvUserName.text.toString())
        // tvPrizeDesc includes the amount, 8800, as the event carries it.
        assertTrue(prize!!.binding.tvPrizeDesc.text.contains("8800"))
    }

    @Test
    fun membersEnteringWithALevelOrAsTycoonsShowOnTheEnterBar() {
        val activity = enter("r1")
        waitFor { activity.binding.tvRoomName.text.toString() == "Night Talk" }
        // The same VM the room uses, taken from the manager's ViewModelStore.
        val vm = ViewModelProvider(PartyRoomDataManager.getInstance())[PartyRoomVM::class.java]
        // Each call sends one ChatRoomMemberIn notification for Bo (a5, user 5); extension is
        // added to the base map and can override its keys.
        fun memberIn(extension: Map<String, Any>) = vm.processIncomingChatRoomMsgList(listOf(
            ChatRoomMessageImpl("yx-r1", MsgTypeEnum.notification).apply {
                fromAccount = "a5"
                attachment = ChatRoomNotificationAttachment(NotificationType.ChatRoomMemberIn, "a5",
                    mapOf("nickname" to "Bo", "yxAccid" to "a5", "userId" to 5) + extension)
            }
        ))
        val bar = activity.binding.enterLayout

        // Three arrivals: level "0", an empty level marked as tycoon, and level "12".
        memberIn(mapOf("userLevel" to "0"))
        memberIn(mapOf("userLevel" to "", "activeTycoon" to true))
        memberIn(mapOf("userLevel" to "12"))
        // Only two of the three arrivals add a row to the enter bar, and the first row names Bo.
        assertEquals(2, bar.childCount)
        assertTrue((bar.getChildAt(0) as TextView).text.contains("Bo"))
    }

    @Test
    fun aGiftSentInTheRoomPlaysItsEffectFullScreen() {
        val activity = enter("r1")
        waitFor { activity.binding.tvRoomName.text.toString() == "Night Talk" }
        // The gift's icon is the URL of a 100 x 100 movie from movie(100), served over local HTTP.
        val gzip = ByteArrayOutputStream().also { out ->
            GZIPOutputStream(out).use {
                it.write("""{"giftId":"g1","giftIcon":"${movie(100)}","smallImg":"","giftPrice":10,"giftNum":1,"giftType":0,
                    "receiveUserList":[],"sendUser":{"userId":5,"nickname":"Bo","levelName":"","yxAccid":"a5","icon":"","avatar":"","userType":1},
                    "gems":1,"cost":10,"roomRoleType":0}""".toByteArray())
            }
        }.toByteArray()
        val screen = activity.binding.gpvScreenAnim
        // The screen effect's first child is the SVGAImageView that plays the movie.
        val svga = screen.getChildAt(0) as SVGAImageView

        // the room's IM message 2049: a gift sent in the room (gzip, Base64)
        ViewModelProvider(PartyRoomDataManager.getInstance())[PartyRoomVM::class.java].processIncomingChatRoomMsgList(listOf(
            ChatRoomMessageImpl("yx-r1", MsgTypeEnum.custom).apply {
                remoteExtension = mapOf("attachType" to 2049, "data" to Base64.getEncoder().encodeToString(gzip))
            }
        ))
        // An intrinsic width of 100 matches the viewBox that movie(100) wrote, so the file was
        // fetched and parsed.
        waitFor { svga.drawable?.intrinsicWidth == 100 }
        assertEquals(View.VISIBLE, svga.visibility)
        // and floats its sender on the room's gift float list
        waitFor { activity.binding.rvGiftFloat.getChildAt(0)?.findViewById<TextView>(R.id.tvNickName)?.text?.toString() == "Bo" }
        // its movie plays to the end, and then the effect view hides
        waitFor { screen.visibility == View.GONE }
    }

    @Test
    fun theRoomShowsItsMicQueueAndTellsWhenTheOwnerTurnsApplyingOff() {
        val activity = enter("r1")
        waitFor { activity.binding.tvRoomName.text.toString() == "Night Talk" }
        val count = activity.rightBinding.tvMicApplicationNum
        // With no one queued, the count starts out hidden.
        assertEquals(View.GONE, count.visibility)
        val vm = ViewModelProvider(PartyRoomDataManager.getInstance())[PartyRoomVM::class.java]
        // Here data is passed as a map, not as a gzip and Base64 string as in the seat messages.
        fun imMessage(attachType: Int, data: Map<String, Any>) = vm.processIncomingChatRoomMsgList(listOf(
            ChatRoomMessageImpl("yx-r1", MsgTypeEnum.custom).apply { remoteExtension = mapOf("attachType" to attachType, "data" to data) }
        ))

        // 1018: three members queue for a seat
        imMessage(1018, mapOf("roomId" to "r1", "num" to 3))
        waitFor { count.visibility == View.VISIBLE }
        // The count shows num from message 1018.
        assertEquals("3", count.text.toString())

        // 1021: the owner turns mic applications off; the queue empties and the public screen says so
        imMessage(1021, mapOf("roomId" to "r1", "enable" to 0))
        waitFor { count.visibility == View.GONE }
        // The switch message is the last item on the public screen, and its text is the
        // mic_application_removed_everyone_can_chat_freely_now string.
        val last = activity.partyRoomMsgAdapter.data.last().data as PartyRoomMicApplicationSwitchMsg
        assertEquals(activity.getString(R.string.mic_application_removed_everyone_can_chat_freely_now), last.content)
    }

    @Test
    fun theRoomCountsUnreadPrivateChatsLeavingOutTheServiceAccounts() {
        val activity = enter("r1")
        val num = activity.rightBinding.tvPrivateChatNum
        assertEquals(View.GONE, num.visibility)

        val msgService = NIMClient.getService(MsgService::class.java)
        // One ordinary chat, bob, and the station account that DataCache keeps.
        val chats = listOf("bob", DataCache.getInstance().STATION_YXACC_ID)
        try {
            // A local text message goes into each of the two P2P sessions, and the station's is
            // the one left out of the count.
            chats.forEach { msgService.insertLocalMessage(MessageBuilder.createTextMessage(it, SessionTypeEnum.P2P, "hi"), it) }
            idle()

            assertEquals(View.VISIBLE, num.visibility)
            // Two unread chats, of which only bob's is counted.
            assertEquals("1", num.text.toString())
        } finally {
            // IM keeps its sessions across tests
            chats.forEach { id ->
                msgService.queryRecentContact(id, SessionTypeEnum.P2P)?.let(msgService::deleteRecentContact)
                // false is passed as clearChattingHistory's last argument, once for each session
                // the test created.
                msgService.clearChattingHistory(id, SessionTypeEnum.P2P, false)
            }
        }
    }

    @Test
    fun theGameIconListsTheServersGamesAndAPickOpensTheGame() {
        // The game list is not under the party prefix, so its full path goes to app.answer.
        app.answer("api/half/geme/anchor/list", """[{"gameId":"g1","gameName":"Ludo","gameLink":"http://127.0.0.1/ludo","gameType":"yomi","loadingIcon":""},
            {"gameId":"g2","gameName":"Dice","gameLink":"http://127.0.0.1/dice"}]""")
        val activity = enter("r1")
        waitFor { activity.binding.tvRoomName.text.toString() == "Night Talk" }
        // on a phone (1080 x 1920) the game and emoji icons are drawn, inside the window
        val window = activity.window.decorView
        // The whole decor view is measured and laid out at 1080 x 1920, so that the icons get
        // positions in the window.
        window.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        window.layout(0, 0, 1080, 1920)
        for (icon in listOf(activity.rightBinding.ivGame, activity.rightBinding.ivExpression)) {
            val at = IntArray(2).also { icon.getLocationInWindow(it) }
            assertTrue("${icon.width}x${icon.height} at ${at.toList()}", icon.isShown && icon.width > 0 && icon.height > 0 &&
                at[0] >= 0 && at[1] >= 0 && at[0] + icon.width <= 1080 && at[1] + icon.height <= 1920)
        }

        activity.rightBinding.ivGame.performClick()
        var list: GameListDialog? = null
        waitFor { list = activity.supportFragmentManager.fragments.filterIsInstance<GameListDialog>().firstOrNull(); list?.isAdded == true }
        val grid = list!!.binding.rvGameList
        // The grid has two cells, one for each game in the reply, and the first is Ludo.
        waitFor { grid.childCount == 2 }
        assertEquals("Ludo", grid.getChildAt(0).findViewById<TextView>(R.id.tvGameName).text.toString())

        grid.getChildAt(0).performClick()
        idle()
        // the game opens with the user's IM token, the platform and its ext under a yomi game's key
        val game = activity.supportFragmentManager.fragments.filterIsInstance<GameWebViewDialog>().single()
        // Expected URL: the gameLink with the user's IM token t7, platform android, and a
        // merchantPayload carrying game id g1 and room r1.
        assertEquals("http://127.0.0.1/ludo?token=t7&platform=android&merchantPayload=g1_half__path%24partyRoom__roomid%24r1",
            shadowOf(game.binding.webView).lastLoadedUrl)
    }

    @Test
    fun aChatMessageFromASenderWithMedalsShowsTheMedalsNextToTheSendersBadges() {
        val activity = enter("r1")
        waitFor { PartyRoomDataManager.mikeList != null }
        // the room's IM text message; its remote extension carries the sender's level and medals (a JSON list), as the app sends them
        ViewModelProvider(PartyRoomDataManager.getInstance())[PartyRoomVM::class.java].processIncomingChatRoomMsgList(listOf(
            ChatRoomMessageImpl("yx-r1", MsgTypeEnum.text).apply {
                fromAccount = "a5"; content = "medals!"
                // The medals come in as a JSON string holding a list of two image URLs on a local
                // port, next to userLevel 12.
                remoteExtension = mapOf("userId" to 5, "userLevel" to "12",
                    "medalList" to """[{"medalImageUrl":"http://127.0.0.1:1/m1.png"},{"medalImageUrl":"http://127.0.0.1:1/m2.png"}]""")
            }
        ))
        waitFor { activity.partyRoomMsgAdapter.data.any { (it.data as? PartyRoomTextMsg)?.content == "medals!" } }

        // single() fails if the message is drawn in no row or in more than one.
        val row = rowsDrawn(activity.rightBinding.rvMsg).single { it.findViewById<TextView>(R.id.tvContent).text.toString() == "medals!" }
        val badges = row.findViewById<ViewGroup>(R.id.flexBadge)
        val children = (0 until badges.childCount).map { badges.getChildAt(it) }
        val medals = children.filterIsInstance<UserMedalViewImageView>()
        assertEquals(2, medals.size)
        // after the sender's level pill, VIP and room role badges, each medal drawn
        assertTrue(children.indexOf(medals[0]) >= 3)
        // The level pill llLv is visible, the first of the badges the medals follow.
        assertEquals(View.VISIBLE, row.findViewById<View>(R.id.llLv).visibility)
        medals.forEach { assertTrue("medal ${it.width}x${it.height} px", it.isShown && it.width > 0 && it.height > 0) }
    }

    /** The card of member 5 (audience, on no seat), opened as the room opens it: a tap on the avatar of the member's message. */
    private fun cardOfAMember(activity: PartyRoomActivity): ProfileBottomDialog {
        // The card's reply for user 5 gives roomRoleType 3 and no medals.
        answer("room/getRoomInfoCard", """{"userId":5,"avatar":"","nickname":"Bo","gender":1,"levelName":"","age":20,"countryName":"",
            "followCount":0,"beFollowCount":0,"followFlag":false,"onlineGroupStatus":1,"userType":1,"icon":"","yxAccid":"a5",
            "roomRoleType":3,"medals":[],"isPlatformAdmin":false}""")
        waitFor { PartyRoomDataManager.mikeList != null }
        ViewModelProvider(PartyRoomDataManager.getInstance())[PartyRoomVM::class.java].processIncomingChatRoomMsgList(listOf(
            ChatRoomMessageImpl("yx-r1", MsgTypeEnum.text).apply { fromAccount = "a5"; content = "hey"; remoteExtension = mapOf("userId" to 5) }
        ))
        val rvMsg = activity.rightBinding.rvMsg
        val position = activity.partyRoomMsgAdapter.data.indexOfFirst { (it.data as? PartyRoomTextMsg)?.content == "hey" }
        waitFor { rowsDrawn(rvMsg); rvMsg.findViewHolderForAdapterPosition(position) != null }
        // The avatar of Bo's message opens his card.
        rvMsg.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<View>(R.id.ivUserHead).performClick()
        var card: ProfileBottomDialog? = null
        // The wait lasts until tvNick reads Bo, so the card has its server reply and not just its
        // empty layout.
        waitFor { card = activity.supportFragmentManager.fragments.filterIsInstance<ProfileBottomDialog>().firstOrNull(); card?.isAdded == true && card!!.binding.tvNick.text.toString() == "Bo" }
        return card!!
    }

    @Test
    fun kickOnAMembersCardKicksTheMemberOut() {
        // The kick goes through three steps: the card's kick, the time chooser's Permanent, and
        // the tip's Confirm.
        answer("room/kickOutRoom", "true")
        val activity = enter("r1", role = 1)

        cardOfAMember(activity).binding.clKick.performClick()
        idle()
        activity.supportFragmentManager.fragments.filterIsInstance<KickOutPartyRoomTimeChooseDialog>().single().binding.tvPermanent.performClick()
        idle()
        activity.supportFragmentManager.fragments.filterIsInstance<KickOutPartyRoomTipDialog>().single().binding.tvConfirm.performClick()

        waitFor {
            ShadowToast.getLatestToast()?.view?.findViewById<TextView>(R.id.toast_text)?.text?.toString() ==
                activity.getString(R.string.kick_out_user_success)
        }
    }

    @Test
    fun takeOnAMembersCardSeatsTheMemberOnTheChosenSeat() {
        // holdSeat answers true, and that closes the roster.
        answer("seat/holdSeat", "true")
        val activity = enter("r1", role = 1)

        cardOfAMember(activity).binding.clUpMic.performClick()
        idle()
        val roster = activity.supportFragmentManager.fragments.filterIsInstance<SeatRosterDialog>().single()
        val seats = roster.binding.rvSeatList
        // the free seat 2, after the owner's seat 1
        waitFor { seats.findViewHolderForAdapterPosition(1) != null }
        // Position 1 is seat 2, the free one after the owner's seat 1.
        seats.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        // the chosen seat's check mark is drawn over its seat picture
        rowsDrawn(seats)
        val cell = seats.findViewHolderForAdapterPosition(1)!!.itemView
        val (seat, mark) = listOf(R.id.ivSeat, R.id.ivChecked).map { id ->
            Rect().also { cell.findViewById<View>(id).getGlobalVisibleRect(it) } }
        // The check mark must have a size and overlap the seat picture, both in screen-visible
        // coordinates.
        assertTrue("check mark $mark over seat $seat", !mark.isEmpty && Rect.intersects(mark, seat))
        roster.binding.tvInvite.performClick()

        // the roster closes once the server has seated the member
        waitFor { !roster.isAdded }
    }

    /** The URL of a one-second SVGA 1.x movie (a zip holding movie.spec), served as the app's effects are. */
    private fun movie(size: Int): String {
        // A zip with one entry, movie.spec: a size x size view box at 10 fps for 10 frames, which
        // is one second.
        val bytes = ByteArrayOutputStream().also { out ->
            ZipOutputStream(out).use {
                it.putNextEntry(ZipEntry("movie.spec"))
                it.write("""{"movie":{"viewBox":{"width":$size,"height":$size},"fps":10,"frames":10}}""".toByteArray())
            }
        }.toByteArray()
        // Port 0 lets the system pick a free port, which address.port then reads.
        val files = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        // Every path gets the same bytes with a 200, so the file name in the URL does not matter.
        files.createContext("/") { ex -> ex.sendResponseHeaders(200, bytes.size.toLong()); ex.responseBody.use { it.write(bytes) } }
        files.start()
        effects = files
        return "http://127.0.0.1:${files.address.port}/m.svga"
    }

    @Test
    fun aRunningBattlesScoreMovesOnAMinuteLaterWithoutAMessageFromTheRoom() {
        // The first reply has red at 30 with 125 seconds left.
        answer("battle/state", """{"pkId":"pk1","roomId":1001,"status":2,"redScore":30,"blueScore":10,"leftSec":125,"currentUserTeam":0,"redTop":[],"blueTop":[]}""")
        val hud = enter("1001").binding.seatPanel.battleHud
        val red = hud.findViewById<TextView>(R.id.tvProgressValue0)
        waitFor { red.text.toString() == "30" }

        // the score moves on at the server, and no IM message tells the room of it
        answer("battle/state", """{"pkId":"pk1","roomId":1001,"status":2,"redScore":50,"blueScore":10,"leftSec":65,"currentUserTeam":0,"redTop":[],"blueTop":[]}""")
        // The state path is answered again with red at 50 and 65 seconds left, 60 fewer than 125,
        // and the clock is moved on a minute.
        elapse(60_000)
        waitFor("the score the server holds a minute later") { red.text.toString() == "50" }
    }

    @Test
    fun leavingOnceMoreAfterTheRoomIsLeftEndsToo() {
        val activity = enter("r1")
        waitFor { activity.binding.tvRoomName.text.toString() == "Night Talk" }
        // The first release is waited for, as in tearDown.
        var left = false
        PartyRoomDataManager.release { left = true }
        waitFor { left }

        // a second leave meets a manager that entered no room
        var leftAgain = false
        PartyRoomDataManager.release { leftAgain = true }
        // No waitFor here: the second release must call back before it returns.
        assertTrue(leftAgain)
    }

    @Test
    fun aModeChangeWhoseSeatsCannotBeReadLosesNoOtherMessageOfItsBatch() {
        val activity = enter("r1")
        waitFor { PartyRoomDataManager.mikeList != null }
        // One batch holds two messages, a mode change 1017 with an empty data string and then a
        // text message, and the text must still arrive.
        ViewModelProvider(PartyRoomDataManager.getInstance())[PartyRoomVM::class.java].processIncomingChatRoomMsgList(listOf(
            // 1017: the room's mode changed, its seats (gzip, Base64) empty
            ChatRoomMessageImpl("yx-r1", MsgTypeEnum.custom).apply { remoteExtension = mapOf("attachType" to 1017, "data" to "") },
            ChatRoomMessageImpl("yx-r1", MsgTypeEnum.text).apply { fromAccount = "a5"; content = "still here"; remoteExtension = mapOf("userId" to 5) }
        ))
        waitFor { activity.partyRoomMsgAdapter.data.any { (it.data as? PartyRoomTextMsg)?.content == "still here" } }
    }

    @Test
    fun aMessageInsertedAfterTheLastRowOfAFullPublicScreenBecomesItsLastRow() {
        // The adapter is built on its own, with no activity or room.
        val adapter = PartyRoomMsgAdapter()
        // A text message from user 5, Bo, holding content.
        fun text(content: String) = PartyRoomMsg(PartyRoomMsgType.TYPE_TEXT.value, 5, "Bo", "", "1", false, 0, "", false, PartyRoomTextMsg(content))
        adapter.addData(List(500) { text("m$it") })

        adapter.addData(500, text("new"))
        // After the 501st message the list still holds 500, and the new one is the last.
        assertEquals(500, adapter.data.size)
        assertEquals("new", (adapter.data.last().data as PartyRoomTextMsg).content)
    }

    @Test
    fun aBattleRunningAfterItsTeamsWerePickedShowsEachTeamsMembers() {
        // The battle starts at status 1 with no teams, and the panel enters battle mode.
        answer("battle/state", """{"pkId":"pk1","roomId":1001,"status":1,"redScore":0,"blueScore":0,"leftSec":60,"currentUserTeam":0,"redTop":[],"blueTop":[]}""")
        val panel = enter("1001").binding.seatPanel
        waitFor { panel.isPkMode }
        idle()

        // 1103: the teams are picked and the battle runs
        answer("battle/state", """{"pkId":"pk1","roomId":1001,"status":2,"redScore":30,"blueScore":10,"leftSec":125,"currentUserTeam":0,
           "redTeam":{"count":3},"blueTeam":{"count":2},"redTop":[],"blueTop":[]}""")
        // The 1103 message carries no data (null), so the team counts that show can only come from
        // the battle/state reply set just before.
        PartyBattleManager.onChatRoomBattleMessage(1103, null)
        waitFor { panel.battleHud.findViewById<View>(R.id.cslRedTeam).visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, panel.battleHud.findViewById<View>(R.id.cslBlueTeam).visibility)
        // The blue member count is count 2 from the reply.
        assertEquals("2", panel.battleHud.findViewById<TextView>(R.id.tvBlueTeamMembers).text.toString())
    }
}
