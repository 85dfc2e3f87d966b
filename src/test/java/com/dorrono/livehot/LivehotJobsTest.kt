/*
 * Drives the app's pages, dialogs and IM chat under Robolectric. Each test either registers server
 * bodies with the rule's answer calls or inserts local NIM messages, then opens a page and checks
 * what it draws or stores. The rule signs in user 7 (Ann, IM account "ann"), so "own" posts, ranks
 * and chats below use that id and account. Process-wide state that a test changes is restored in
 * finally blocks: NIM's recent sessions and history, ARouter's route table, RxJava's io scheduler
 * and the intimacy switch. Without that, later tests in the same run would inherit it. Several
 * tests recreate the host page to check that a shown dialog rebuilds its content from saved state.
 */
package com.dorrono.livehot

import android.app.Application
import android.graphics.Bitmap
import android.graphics.Rect
import android.view.MotionEvent
import androidx.appcompat.app.AppCompatActivity
import com.dorrono.common.page.dialog.ConfirmDialog
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorrono.AppRule
import com.dorrono.common.helper.LoginHelper
import com.dorrono.hily.R
import com.dorrono.host
import com.dorrono.waitFor
import com.dorrono.show
import com.dorrono.common.helper.CustomNotificationHandler
import com.dorrono.livehot.page.activity.RankActivity
import com.dorrono.livehot.page.activity.NewRankListActivity
import com.flyco.tablayout.SegmentTabLayout
import com.dorrono.livehot.page.dialog.ReportDialog
import com.dorrono.livehot.session.extension.VirtualItemAttachment
import com.netease.nimlib.sdk.msg.model.CustomNotification
import com.dorrono.idle
import com.dorrono.livehot.app.Initialization
import androidx.viewpager2.widget.ViewPager2
import com.dorrono.elapse
import com.dorrono.open
import com.dorrono.rowsDrawn
import com.dorrono.touch
import com.dorrono.livehot.model.ConstellationModel
import com.dorrono.livehot.page.activity.ConstellationActivity
import com.dorrono.livehot.page.fragment.NewsFragment
import com.dorrono.livehot.page.fragment.NoInteractionContactsFragment
import com.dorrono.livehot.page.fragment.RankListFragment
import com.chad.library.adapter.base.BaseQuickAdapter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import org.junit.Assert.assertTrue
import com.dorrono.library.utils.DataCache
import com.dorrono.livehot.page.activity.NIMMessageActivity
import com.dorrono.livehot.page.activity.NoInteractionContactsActivity
import com.dorrono.livehot.page.adapter.ContactsAdapter
import com.dorrono.livehot.page.adapter.MsgMainTabAdapter
import com.dorrono.livehot.page.dialog.ActivityStartingSoonDialog
import com.dorrono.livehot.page.dialog.IntimacyDetailDialog
import com.dorrono.livehot.page.dialog.OnlineTasksDialog
import com.dorrono.livehot.page.fragment.IncreaseFragment
import com.dorrono.livehot.page.fragment.PrivilegesFragment
import com.dorrono.livehot.page.dialog.UpdateAppDialog
import androidx.core.content.FileProvider
import com.dorrono.of
import com.dorrono.livehot.page.dialog.SessionLongPressDialog
import com.dorrono.common.page.dialog.CommonDialog
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowDialog
import com.dorrono.library.dialog.LoadingDialog
import com.dorrono.livehot.page.activity.LiveEndActivity
import com.dorrono.livehot.page.fragment.MsgListFragment
import com.dorrono.livehot.page.fragment.MsgMainFragment
import com.dorrono.livehot.page.activity.NewStreamerTasksMainActivity
import com.dorrono.livehot.page.fragment.NewStreamerTasksMainFragment
import com.dorrono.livehot.page.fragment.NewStreamerTasksRankingFragment
import com.dorrono.livehot.page.fragment.NewStreamerTasksRewardFragment
import com.dorrono.livehot.route.AppRouteImpl
import com.dorrono.livehot.session.SessionHelper
import com.dorrono.livehot.session.extension.AgentRechargeNotifyAttachment
import com.dorrono.livehot.session.extension.CpRankRewardAttachment
import com.dorrono.livehot.session.extension.CustomAttachParser
import com.dorrono.livehot.session.extension.GiftAttachment
import com.dorrono.livehot.session.extension.InviteJoinPartyRoomAttachment
import com.dorrono.livehot.page.fragment.UserListFragment
import com.dorrono.message.ChatManager
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.arouter.routes.`ARouter$$Group$$app`
import com.blankj.utilcode.util.Utils
import com.google.gson.Gson
import com.dorrono.livehot.page.activity.MyCircleActivity
import com.dorrono.partyroom.page.activity.BalanceInfoActivity
import com.dorrono.partyroom.page.activity.GemExchangeCoinActivity
import com.dorrono.common.helper.CountryHelper
import com.dorrono.livehot.page.fragment.HomeFragment
import android.graphics.drawable.BitmapDrawable
import android.widget.ImageView
import com.dorrono.livehot.page.activity.TurntableGameActivity
import com.dorrono.livehot.page.adapter.CircleAdapter
import com.dorrono.livehot.page.adapter.TurntableHistoryLogAdapter
import com.dorrono.livehot.page.adapter.TurntableSkuAdapter
import com.dorrono.livehot.page.dialog.TutntableJoinAffirmDialog
import com.dorrono.livehot.page.dialog.TurntableCurrResultDialog
import com.dorrono.livehot.page.dialog.UserInfoCardDialog
import com.dorrono.common.widget.TurntableSkuView
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import android.widget.TextView
import androidx.core.view.allViews
import com.netease.nim.uikit.api.NimUIKit
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.session.IMMessageImpl
import com.netease.nimlib.sdk.Observer
import com.netease.nimlib.sdk.auth.AuthService
import com.netease.nimlib.sdk.auth.LoginInfo
import com.netease.nimlib.sdk.msg.MessageBuilder
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.MsgServiceObserve
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/**
 * Every test runs on the plain Application, so any setup the app's own start performs (the UIKit,
 * the refresh headers, the route table) is done by the test that needs it, just before it is
 * needed.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LivehotJobsTest {

    /**
     * The signed-in user for every test: userId 7, nickname Ann, IM account ann. Tests that need
     * the user's own content reuse these values, such as the circle post with userId 7 and the own
     * rank row with yxAccid "ann".
     */
    @get:Rule
    val app = AppRule("""{"userId":7,"nickname":"Ann","yxAccid":"ann","userType":2}""")

    /**
     * Runs before each test, so the utility library is bound to the application of the current
     * test rather than one left over from an earlier test.
     */
    @Before
    fun followPages() {
        // The pages in front are followed for this test's application, as the app's start does.
        Utils.init(RuntimeEnvironment.getApplication())
    }

    /**
     * No answer is registered for the close-room request here, so the page meets the empty success
     * the rule's comment names. The test passes only if that empty answer still ends the loading
     * state.
     */
    @Test
    fun theLiveEndPageDropsItsSpinnerWhenTheCloseRoomAnswerIsEmpty() {
        // the close-room request gets the server's empty success (no result)
        open { LiveEndActivity.start(it, 0L, 0L, "", null, 1) }
        // The dialog is captured right after the page opens. The next assertion needs it to be the
        // loading spinner, and the later wait checks this same instance rather than whatever
        // dialog is newest by then.
        val spinner = ShadowDialog.getLatestDialog()
        assertTrue(spinner is LoadingDialog)
        // A page that only hides its spinner when a result body arrives would leave it showing,
        // and this wait would fail.
        waitFor("the spinner hidden") { !spinner.isShowing }
    }

    @Test
    fun messageTabListsUserAndOfficialConversationsWithTheirUnreadCounts() {
        // service1 is marked as customer service before the fragment exists. The test expects this
        // mark to put service1 in the second list and leave bob in the first.
        DataCache.getInstance().setCustomerServices(setOf("service1"))
        val msgService = NIMClient.getService(MsgService::class.java)
        // Each insert leaves one incoming message for its conversation, which is where the
        // expected unread count of 1 per tab comes from.
        msgService.insertLocalMessage(MessageBuilder.createTextMessage("bob", SessionTypeEnum.P2P, "hi"), "bob")
        msgService.insertLocalMessage(MessageBuilder.createTextMessage("service1", SessionTypeEnum.P2P, "welcome"), "service1")

        val fragment = MsgMainFragment()
        // commitNow runs the transaction at once instead of queueing it, so the child list
        // fragments can be looked up right after the following idle.
        host().supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        idle()

        // The child lists are compared in the order the fragment manager holds them. The expected
        // nested list assumes the chat list first and the official list second.
        val lists = fragment.childFragmentManager.fragments.filterIsInstance<MsgListFragment>()
        assertEquals(listOf(listOf("bob"), listOf("service1")), lists.map { list -> list.contactList!!.map { it.contactId } })
        val tabs = fragment.requireView().findViewById<RecyclerView>(R.id.rvTab).adapter as MsgMainTabAdapter
        // The tab counts line up with the lists: [1, 1] is bob's one unread message on the first
        // tab and service1's on the second.
        assertEquals(listOf(1, 1), tabs.data.map { it.unRead })

        // Leaving the chat with bob from a user card reads it: the chat tab's count goes back to 0.
        ChatManager.p2pExit("bob", "ann", "ann")
        idle()
        // Only the first tab drops, giving [0, 1]; service1's unread message stays counted because
        // only bob's chat was left.
        assertEquals(listOf(0, 1), tabs.data.map { it.unRead })
    }

    /**
     * Each attachment is written with toJson(false) and read back through CustomAttachParser. A
     * field the writer stores under a name the parser does not read would come back empty and fail
     * the comparisons.
     */
    @Test
    fun customAttachmentsTravelInTheFormTheParserReadsBack() {
        val reward = CpRankRewardAttachment().apply {
            rankNo = 3
            rewardItems = listOf(CpRankRewardAttachment.CpRankRewardItem().apply { itemName = "Ring"; durationDays = 7 })
        }
        // The cast also checks that the parser picked the attachment type from the JSON; a wrong
        // type throws here before any field is compared.
        val parsedReward = CustomAttachParser().parse(reward.toJson(false)) as CpRankRewardAttachment
        assertEquals(3, parsedReward.rankNo)
        assertEquals("Ring", parsedReward.rewardItems.single().itemName)
        assertEquals(7, parsedReward.rewardItems.single().durationDays)

        // Only the name and the count are compared after parsing; giftId is set so the JSON looks
        // like a full gift.
        val gift = GiftAttachment().apply { giftId = "g1"; giftName = "Rose"; giftNum = 2 }
        val parsedGift = CustomAttachParser().parse(gift.toJson(false)) as GiftAttachment
        assertEquals("Rose", parsedGift.giftName)
        assertEquals(2, parsedGift.giftNum)
    }

    /**
     * The notice is routed twice with the same text, and the page in front must end up with one
     * dialog showing the notice's type and remark.
     */
    @Test
    fun anActivityNoticeShowsOnceOverThePageInFrontWithItsTypeAndRemark() {
        val page = host()
        // The dialog is checked on activityTypeCode, shown as the type, and applyRemark, shown as
        // the remark; the other fields are only there to fill the notice.
        val notice = """{"attachType":157,"activityTypeCode":"PK","startTime":1700000000000,"duration":2,"applyRemark":"ok"}"""
        AppRouteImpl().showAnchorActivityPopup(notice)
        AppRouteImpl().showAnchorActivityPopup(notice)
        idle()
        // single() throws on no match or on more than one, so this lookup is also the check that
        // the second routing call added no second dialog.
        val dialog = page.supportFragmentManager.fragments.filterIsInstance<ActivityStartingSoonDialog>().single()
        // fastjson fills the notice through its setters: the type and the remark show.
        assertEquals("PK", dialog.binding.tvType.text.toString())
        assertEquals("ok", dialog.binding.tvRemarks.text.toString())
    }

    /**
     * The send path is checked at the IM layer: a message typed in bob's chat must reach an
     * observer registered on the message-status stream with the same text and session.
     */
    @Test
    fun aTextSentInTheP2pSessionReachesTheStatusObserver() {
        val sent = mutableListOf<IMMessage>()
        // Every status event the observer gets is recorded; the checks read only the last one, so
        // earlier events for the same message do not matter.
        val observer = Observer<IMMessage> { sent.add(it) }
        // Registered before the chat opens so the send cannot be missed. The finally block
        // unregisters it, otherwise later tests would keep appending to this list.
        NIMClient.getService(MsgServiceObserve::class.java).observeMsgStatus(observer, true)
        try {
            inTheChatWithBob { chat ->
                chat.findViewById<EditText>(R.id.editTextMessage).setText("hello bob")
                // The click sends whatever editTextMessage holds at that moment, so the text must
                // be set first.
                chat.findViewById<View>(R.id.buttonSendMessage).performClick()
                idle()
            }

            // content is the typed text and sessionId is bob, the chat partner, not the sender.
            assertEquals("hello bob", sent.last().content)
            assertEquals("bob", sent.last().sessionId)
        } finally {
            NIMClient.getService(MsgServiceObserve::class.java).observeMsgStatus(observer, false)
        }
    }

    /**
     * A notice that an item expired is stored as a custom message from bob. The chat must render
     * it as a text bubble that starts with "Your" followed by the item name in【】.
     */
    @Test
    fun aVirtualItemNoticeFromBobShowsInTheChatAsAText() {
        // the UIKit as the app's start sets it up: the chat lists' digests and the bubble read its context
        NimUIKit.init(RuntimeEnvironment.getApplication(), null)
        // attachType picks the notice's kind; itemName is the only other field set, and it is the
        // part expected inside the brackets.
        val notice = VirtualItemAttachment().apply { attachType = "ITEM_EXPIRED_NOTICE"; itemName = "Crown" }
        NIMClient.getService(MsgService::class.java)
            .insertLocalMessage(MessageBuilder.createCustomMessage("bob", SessionTypeEnum.P2P, "", notice), "bob")

        // The check stops matching until the bubble's text exists and begins with the expected
        // words; the safe calls keep it false while the row is not yet drawn.
        inTheChatWithBob { chat ->
            waitFor { chat.findViewById<TextView>(R.id.nim_message_item_text_body)?.text?.startsWith("Your【Crown】") == true }
        }
    }

    /** Opens the chat with bob as a signed-in user does, the message rows reaching the app's route as after the start. */
    private fun inTheChatWithBob(use: (NIMMessageActivity) -> Unit) {
        // debug mode lets the route table be dropped again, so later tests find no route
        ARouter.openDebug()
        // Order matters here: the route table is filled, then SessionHelper.init runs, then the
        // login, then the session opens. The finally block undoes the login and the routes so the
        // next test starts without them.
        ARouter.init(RuntimeEnvironment.getApplication())
        // Only the app module's route group is registered, which is the group the message rows
        // reach.
        ARouter.getInstance().addRouteGroup(`ARouter$$Group$$app`())
        SessionHelper.init()
        // Logs in as ann, the rule's IM account, so bob's messages count as incoming in the chat
        // that opens.
        NIMClient.getService(AuthService::class.java).login(LoginInfo("ann", "token"))
        try {
            val from = host()
            // On Robolectric, starting an activity from the host only records the intent; the chat
            // is not created until that intent is replayed below.
            NimUIKit.startP2PSession(from, "bob", "msglist")
            // buildActivity with the recorded intent gives NIMMessageActivity the extras that
            // startP2PSession put in. setup() takes it through create, start and resume before the
            // callback gets it.
            use(Robolectric.buildActivity(NIMMessageActivity::class.java, shadowOf(from).nextStartedActivity).setup().get().also { idle() })
        } finally {
            NIMClient.getService(AuthService::class.java).logout()
            // Destroying ARouter drops the route table again, so routes registered here do not
            // reach later tests.
            ARouter.getInstance().destroy()
        }
    }

    /**
     * Every number on the dialog can be traced to the answer. It shows bindTime 36, experience 120
     * of 200, and chat, gift and call gains of 7, 11 and 4 with limits 50, 90 and 20. The gift
     * gain also carries a count of 3.
     */
    @Test
    fun intimacyDetailShowsTheServersHoursAndExperienceAndHowToGainMore() {
        app.answer("api/intimacy/getAnchorPrivilege",
            """{"userId":"8","level":2,"bindTime":36,"experienceValue":120,"upNeddExperienceValue":200,"avatarUrl":"","userLevel":"1",
                "privilegeList":[],"addExperienceConfig":{"chatAdd":7,"chatLimit":50,"giftAdd":11,"giftLimit":90,"giftCount":3,"callAdd":4,"callLimit":20}}"""
        )
        // opened from a chat with that user, as NIMMessageActivity opens it
        val dialog = IntimacyDetailDialog(8, "msg")
        dialog.show(host().supportFragmentManager, "")
        // Two entries in mFragments means both tabs exist, the privileges one and the Increase
        // one; the later cast of index 1 needs the second.
        waitFor("the intimacy detail") { dialog.mFragments.size == 2 }
        val binding = dialog.binding
        assertTrue(binding.tvBoundCpTime.text.contains("36"))
        assertTrue(binding.tvCurrentProgress.text.toString(), binding.tvCurrentProgress.text.contains("120") && binding.tvCurrentProgress.text.contains("200"))
        // The tip shows the experience still missing to the next level: 200 - 120 = 80.
        assertTrue(binding.tvNextLevelTip.text.contains("80"))
        // 120 of 200 is 60 percent, the value the bar is expected to hold.
        assertEquals(60, binding.customProgressBar.progress)

        // the Increase tab: chat, gift and call rows each with the server's experience, spend and daily limit
        binding.vp2.currentItem = 1
        // The rows are read by child index after the wait. That index matches adapter order here
        // because all three rows are drawn at once.
        val rows = (dialog.mFragments[1] as IncreaseFragment).let { increase ->
            // at a phone's size (the dialog is 600dp high; the pager takes what its header leaves)
            waitFor("the ways to gain") { increase.isResumed && rowsDrawn(increase.binding.rvIncrease).size == 3 }
            (0 until 3).map { increase.binding.rvIncrease.getChildAt(it) }
        }
        val names = rows.map { it.findViewById<TextView>(R.id.tv_name).text }
        // The rows go chat, gift, call: the gift row's name must carry both its gain of 11 and the
        // gift count of 3.
        assertTrue(names.toString(), names[0].contains("7") && names[1].contains("11") && names[1].contains("3") && names[2].contains("4"))
        val limits = rows.map { it.findViewById<TextView>(R.id.tv_limit).text }
        // Each row's limit text carries its daily cap: 50 for chat, 90 for gift, 20 for call.
        assertTrue(limits.toString(), limits[0].contains("50") && limits[1].contains("90") && limits[2].contains("20"))
    }

    /**
     * The dialog is shown, then the host page is recreated. The restored dialog must rebuild both
     * tabs and fill them again from the same answer.
     */
    @Test
    fun intimacyDetailComesBackWithItsTabsWhenThePageIsRecreated() {
        // The answer has one privilege and only chat values among the ways to gain. The test
        // expects one row in each list after recreation.
        app.answer("api/intimacy/getAnchorPrivilege",
            """{"userId":"8","level":2,"avatarUrl":"","userLevel":"1","privilegeList":[{"icon":"","content":"Badge"}],"addExperienceConfig":{"chatAdd":7,"chatLimit":50}}"""
        )
        // A bare AppCompatActivity controller is built here because only the controller can call
        // recreate().
        val page = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        IntimacyDetailDialog(8, "msg").let { shown ->
            shown.show(page.get().supportFragmentManager, "")
            waitFor("the intimacy detail") { shown.mFragments.size == 2 }
        }
        // the page is recreated (a rotation) while the dialog and its two tabs are shown
        page.recreate()
        // After recreation the fragment manager has restored a new dialog instance, so it is found
        // again instead of reusing the one shown before.
        val dialog = page.get().supportFragmentManager.fragments.filterIsInstance<IntimacyDetailDialog>().single()
        waitFor("the intimacy detail again") { dialog.mFragments.size == 2 }
        val tabs = dialog.childFragmentManager.fragments
        // safe calls and singleOrNull keep the check false while the restored tabs and their
        // adapters are still being created.
        waitFor("the privileges") { tabs.filterIsInstance<PrivilegesFragment>().singleOrNull()?.binding?.rvPrivileges?.adapter?.itemCount == 1 }
        // The pager is moved to the second tab so the Increase tab is created and loads its list.
        dialog.binding.vp2.currentItem = 1
        waitFor("the ways to gain") { tabs.filterIsInstance<IncreaseFragment>().singleOrNull()?.binding?.rvIncrease?.adapter?.itemCount == 1 }
    }

    @Test
    fun theUpdateDialogComesBackWithItsVersionWhenThePageIsRecreated() {
        // the file provider's roots as a new process has them (an earlier test's files folder is another)
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as HashMap<*, *>).clear()
        // The page is built after the file provider's roots are cleared. Any file path the dialog
        // resolves then uses this test's files folder.
        val page = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        // updateType 1 is the case whose Cancel button is expected to be hidden, as checked after
        // recreation.
        show(UpdateAppDialog(of("""{"url":"https://example.com/app.apk","futureVersion":"2.0","updateDetail":"Faster","updateType":1}""")), page.get())
        page.recreate()
        idle()
        // A new dialog instance restored with the page; its binding must show the same values the
        // first one had.
        val dialog = page.get().supportFragmentManager.fragments.filterIsInstance<UpdateAppDialog>().single()
        // The title puts futureVersion in parentheses after "Version update".
        assertEquals("Version update(2.0)", dialog.binding.tvTitle.text.toString())
        assertEquals("Faster", dialog.binding.tvTip.text.toString())
        assertEquals(View.GONE, dialog.binding.btnCancel.visibility)
    }

    @Test
    fun theOnlineTasksComeBackWithTheirTabsWhenThePageIsRecreated() {
        val page = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        // One task with its description. After recreation the restored dialog must show that
        // description again, so the task list has to survive the page's saved state.
        show(OnlineTasksDialog(arrayListOf(of("""{"taskId":1,"beginTime":"08:00","endTime":"10:00","taskDescription":"Morning"}"""))), page.get())
        page.recreate()
        idle()
        val dialog = page.get().supportFragmentManager.fragments.filterIsInstance<OnlineTasksDialog>().single()
        assertEquals("Morning", dialog.binding.tvTaskDesc.text.toString())
    }

    /**
     * One pinned conversation, handled through the long-press menu. Unpin must clear the IM pinned
     * flag, and Delete must remove the conversation from the list and from IM's recent contacts
     * after a confirm.
     */
    @Test
    fun aConversationsLongPressMenuUnpinsAndDeletesIt() {
        val msgService = NIMClient.getService(MsgService::class.java)
        msgService.insertLocalMessage(MessageBuilder.createTextMessage("dan", SessionTypeEnum.P2P, "hi"), "dan")
        // The conversation is pinned first, which is why the menu's item reads "Unpin Message"
        // below.
        msgService.addStickTopSession("dan", SessionTypeEnum.P2P, "")
        val fragment = MsgMainFragment()
        host().supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        idle()
        val list = fragment.childFragmentManager.fragments.filterIsInstance<MsgListFragment>().first()
        val rows = list.requireView().findViewById<RecyclerView>(R.id.rv)
        // Each call sizes the list at 720 x 1280 so row 0 has a view holder, long-presses that row
        // and returns the asked item from the newest menu. last() matters because a new menu is
        // opened for each action.
        fun menuItem(id: Int): TextView {
            rows.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY))
            rows.layout(0, 0, 720, 1280)
            rows.findViewHolderForAdapterPosition(0)!!.itemView.performLongClick()
            idle()
            return list.childFragmentManager.fragments.filterIsInstance<SessionLongPressDialog>().last().requireView().findViewById(id)
        }

        // The menu's words are what the list acts on: "Unpin Message" unpins the pinned chat.
        menuItem(R.id.tvUnpin).apply {
            assertEquals("Unpin Message", text.toString())
            // For a pinned chat both items are drawn inside a phone-sized window (1080 x 1920).
            rootView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            rootView.layout(0, 0, 1080, 1920)
            // Both items are checked: each must have a size and end at or above the window's
            // bottom edge at 1920 px.
            for (item in listOf(rootView.findViewById<View>(R.id.tvDel), this)) {
                val at = IntArray(2).also { item.getLocationInWindow(it) }
                assertTrue("${item.width}x${item.height} at ${at[1]}", item.width > 0 && item.height > 0 && at[1] + item.height <= 1920)
            }
        }.performClick()
        idle()
        // The IM service's flag is the proof, so the menu's action must reach the stored session
        // and not only change the row.
        assertFalse(msgService.isStickTopSession("dan", SessionTypeEnum.P2P))

        // "Delete" asks first, then takes the conversation off the list and out of the recent ones.
        menuItem(R.id.tvDel).apply { assertEquals("Delete", text.toString()) }.performClick()
        idle()
        // Delete goes through a CommonDialog, and nothing is removed until its confirm is clicked.
        list.childFragmentManager.fragments.filterIsInstance<CommonDialog>().single().binding.tvConfirm.performClick()
        idle()
        // Both the adapter and IM's recent list must lose dan; checking only the adapter would
        // pass even if a reload brought the conversation back.
        assertTrue(list.contactsAdapter.data.none { it.contactId == "dan" })
        assertTrue(msgService.queryRecentContactsBlock(null, QueryDirectionEnum.QUERY_OLD, 100).none { it.contactId == "dan" })
    }

    /**
     * A contact whose last message is old shows on the quiet-contacts page. A long press followed
     * by a confirm must delete the conversation from IM's recent contacts.
     */
    @Test
    fun aLongPressOnAQuietContactDeletesItsChatOnceConfirmed() {
        val msgService = NIMClient.getService(MsgService::class.java)
        // The message is backdated 40 days (40 x 86,400,000 ms), which puts quinn among the
        // contacts without recent interaction.
        msgService.insertLocalMessage(MessageBuilder.createTextMessage("quinn", SessionTypeEnum.P2P, "hi")
            .apply { (this as IMMessageImpl).time = System.currentTimeMillis() - 40 * 86_400_000L }, "quinn")
        try {
            val page = open { NoInteractionContactsActivity.start(it) }.get() as NoInteractionContactsActivity
            val quiet = page.contactsFragment!!
            // The adapter is reached through the fragment's view with safe calls, since the list
            // may not exist yet when the check first runs.
            waitFor("the quiet contact") { (quiet.view?.findViewById<RecyclerView>(R.id.rv)?.adapter as ContactsAdapter?)?.data?.isNotEmpty() == true }

            rowsDrawn(quiet.requireView().findViewById(R.id.rv))[0].performLongClick()
            idle()
            // The long press asks before deleting; only the confirm in the fragment's CommonDialog
            // removes the chat.
            quiet.childFragmentManager.fragments.filterIsInstance<CommonDialog>().single().binding.tvConfirm.performClick()
            idle()
            assertTrue(msgService.queryRecentContactsBlock(null, QueryDirectionEnum.QUERY_OLD, 100).none { it.contactId == "quinn" })
        } finally {
            // IM keeps its sessions across tests
            msgService.queryRecentContact("quinn", SessionTypeEnum.P2P)?.let(msgService::deleteRecentContact)
            // The stored history is cleared as well as the recent entry, so a later test inserting
            // for quinn finds only its own message.
            msgService.clearChattingHistory("quinn", SessionTypeEnum.P2P, false)
        }
    }

    /**
     * The report dialog opens with its first reason checked. A second reason is picked and the
     * report sent; it must close and show the success toast.
     */
    @Test
    fun aVideoIsReportedWithTheReasonPicked() {
        val report = ReportDialog.newInstance(2001, "v.mp4")
        host().let { report.show(it.supportFragmentManager, "report") }
        idle()
        val reasons = report.requireView().findViewById<RadioGroup>(R.id.rgReport)
        // The first reason starts picked; another is picked and sent.
        assertTrue((reasons.getChildAt(0) as RadioButton).isChecked)
        (reasons.getChildAt(1) as RadioButton).isChecked = true
        // A RadioGroup keeps one button checked, so checking the second moves checkedRadioButtonId
        // to it; its label is the reason the report carries.
        assertEquals("Harassment or repulsive language", reasons.findViewById<RadioButton>(reasons.checkedRadioButtonId).text.toString())
        report.requireView().findViewById<View>(R.id.btnReport).performClick()
        // The dialog reference becomes null once the fragment is dismissed, which happens after
        // the report succeeds.
        waitFor("the report to be sent") { report.dialog == null }
        // The toast uses a custom layout, so its words are read from the toast_text view rather
        // than from the toast's plain text.
        assertEquals("Report success", ShadowToast.getLatestToast().view!!.findViewById<TextView>(R.id.toast_text).text.toString())
    }

    @Test
    fun aChatRowShowsTheIntimacyLevelTheServerGives() {
        // the server turns intimacy on (IM notice 69) and knows Ann's level with bob
        CustomNotificationHandler.handleCustomNotification(CustomNotification().apply { content = """{"attachType":69,"intimacyEnable":true}""" })
        // The server's answer gives Ann's level with bob as 3; the chat row's badge must show
        // exactly that number.
        app.answer("api/intimacy/getAnchorIntimacy", """[{"userYxId":"bob","cpYxId":"","level":3}]""")
        NIMClient.getService(MsgService::class.java)
            .insertLocalMessage(MessageBuilder.createTextMessage("bob", SessionTypeEnum.P2P, "hi"), "bob")
        try {
            val fragment = MsgMainFragment()
            show(fragment)

            val chats = fragment.childFragmentManager.fragments.filterIsInstance<MsgListFragment>().first()
            // The badge text is checked while the list may still be loading, so missing views
            // count as not yet.
            waitFor { chats.view?.findViewById<TextView>(R.id.tvIntimacyLevel)?.text?.toString() == "3" }
            // The badge's frame must be visible, not only filled in.
            assertEquals(View.VISIBLE, chats.requireView().findViewById<View>(R.id.flIntimacy).visibility)
        } finally {
            // Intimacy is turned off again because the handler keeps the switch beyond this test,
            // and other chat lists would show badges otherwise.
            CustomNotificationHandler.handleCustomNotification(CustomNotification().apply { content = """{"attachType":69,"intimacyEnable":false}""" })
        }
    }

    /**
     * A turntable round is loaded: stakes, round number, history and balance are checked. Then a
     * confirmed bet on the third prize must show the server's new balance, store it, and count the
     * bet on that prize.
     */
    @Test
    fun aTurntableRoundShowsItsStakesAndTakesAConfirmedBet() {
        // Files named by the paths as the code keeps them (Base64), see stubs/server/README.md.
        val prizes = (1..8).joinToString(",", "[", "]") { """{"id":$it,"prizeIcon":"p$it","prizeMultiple":$it}""" }
        // One open round: round number 12, stakes "10,50,100" split into three chips, and eight
        // prizes whose multiple equals their id. The end time is a minute from now.
        app.answer(
            "YXBpL2V4cGFuZC90dXJudGFibGVHYW1lL3F1ZXJ5TGlzdA==",
            Gson().toJson(listOf(mapOf(
                "id" to 5, "batchId" to 9, "batchNo" to 12, "gameSku" to "10,50,100", "prizeJson" to prizes,
                "batchEndTime" to System.currentTimeMillis() + 60_000,
            )))
        )
        // The history answer lists prizes 3 then 1, and the adapter must keep that order.
        app.answer("YXBpL2V4cGFuZC90dXJudGFibGVHYW1lL3F1ZXJ5SGlzdG9yaWNhbExvdHRlcnlSZWNvcmQ=", """[{"id":3,"prizeIcon":"p3"},{"id":1,"prizeIcon":"p1"}]""")
        app.answer("api/wallet/anchor/myWallet", """{"diamondAmount":200}""")
        // The join answer is the new balance, 150, which replaces the 200 from the wallet answer.
        app.answer("YXBpL2V4cGFuZC90dXJudGFibGVHYW1lL2pvaW5HYW1l", "150")
        // Work scheduled on RxJava's io scheduler now runs at once on the calling thread, so each
        // request finishes within the idle that follows. reset() in finally gives later tests the
        // normal schedulers back.
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        try {
            val game = Robolectric.buildActivity(TurntableGameActivity::class.java).setup().get()
            idle()
            val stakes = game.findViewById<RecyclerView>(R.id.rvGameCoinsSku).adapter as TurntableSkuAdapter
            assertEquals(listOf(10, 50, 100), stakes.data.map { it.skuNum })
            // batchNo 12 is written as an ordinal in the round's title.
            assertEquals("Today's 12th round", game.findViewById<TextView>(R.id.tvGameBatch).text.toString())
            val history = game.findViewById<RecyclerView>(R.id.rvHistoryLog).adapter as TurntableHistoryLogAdapter
            assertEquals(listOf("p3", "p1"), history.data.map { it.prizeIcon })
            assertEquals("200", game.findViewById<TextView>(R.id.tvBalance).text.toString())

            // A tapped chip becomes the only chosen stake.
            stakes.getOnItemClickListener()!!.onItemClick(stakes, View(game), 1)
            // Clicking position 1 chooses the 50 stake and unchooses the others, giving [false,
            // true, false].
            assertEquals(listOf(false, true, false), stakes.data.map { it.isChooseSku })

            // A bet on the third prize, confirmed: the server's new balance shows and is kept, and
            // the prize counts the bet.
            val prize = game.findViewById<TurntableSkuView>(R.id.skuRl3)
            // A tap on the prize asks first: it opens the confirm dialog instead of placing the
            // bet at once.
            prize.performClick()
            idle()
            val affirm = game.supportFragmentManager.fragments.filterIsInstance<TutntableJoinAffirmDialog>().single()
            affirm.requireView().findViewById<View>(R.id.tvConfirm).performClick()
            idle()
            assertEquals("150", game.findViewById<TextView>(R.id.tvBalance).text.toString())
            // The new balance is also written into the login entity, so other pages read 150
            // instead of 200.
            assertEquals(150, LoginHelper.get().getLoginEntity().diamondNum)
            // "X 1" is one bet counted on this prize.
            assertEquals("X 1", prize.skuNum.text.toString())
        } finally {
            RxJavaPlugins.reset()
        }
    }

    /**
     * Both new-streamer pages get their end time from the server in milliseconds. Each must keep
     * the exact value and count down in days from it.
     */
    @Test
    fun newStreamerTasksAndTheirRankingShowTheirRowsAndCountdown() {
        // The countdowns' millisecond timestamps travel in untyped maps and are read as Long.
        val end = System.currentTimeMillis() + (2 * 24 + 3) * 3_600_000L
        // end lies (2 x 24 + 3) = 51 hours ahead, so the day counter reads "02" with 3 hours left
        // over; startTime is set seven days before end.
        app.answer("api/anchor/newTask/list", """{"canComplete":true,"countdown":{"startTime":${end - 7 * 86_400_000L},"endTimestamp":$end},
            "taskGroups":[{"groupId":1,"totalCount":1,"tasks":[{"taskType":2,"taskName":"Profile","targetValue":1}]}]}""")
        app.answer("api/anchor/newTask/rankList", """{"countdown":{"endTimestamp":$end},"rankings":[{"rank":1,"nickname":"Zoe","rankValue":900}]}""")
        // The pages load through their refresh headers, which the app's start sets up.
        Initialization.initSmartRefreshLayout()
        val page = open { NewStreamerTasksMainActivity.start(it) }.get() as NewStreamerTasksMainActivity
        // the headers' animation runs with the clock
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val main = page.supportFragmentManager.fragments.filterIsInstance<NewStreamerTasksMainFragment>().single()
        // The rewards tab is the child that exists right after the page opens; the ranking tab is
        // only looked up after its own tab is tapped.
        val tasks = main.childFragmentManager.fragments.filterIsInstance<NewStreamerTasksRewardFragment>().single()
        waitFor("the task groups") { tasks.adapter.data.size == 1 }
        // The adapter's value is compared to the Long end, so it must hold the same milliseconds
        // the server sent.
        assertEquals(end, tasks.adapter.endTime)
        waitFor("the tasks' countdown") { tasks.binding.tvDay.text.toString() == "02" }

        // The ranking tab is created by this click, which is why it is looked up only after the
        // clock has been moved on once more.
        main.binding.tvTabRanking.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val ranking = main.childFragmentManager.fragments.filterIsInstance<NewStreamerTasksRankingFragment>().single()
        waitFor("the ranking's countdown") { ranking.binding.tvDay.text.toString() == "02" }
        // The ranking keeps the same end as the tasks, read from its own answer.
        assertEquals(end, ranking.endTimestamp)
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    fun anEmptyNewStreamerRankingShowsTheEmptyListPictureAndNoData() {
        val end = System.currentTimeMillis() + 3_600_000L
        app.answer("api/anchor/newTask/list", """{"countdown":{"endTimestamp":$end},"taskGroups":[]}""")
        app.answer("api/anchor/newTask/rankList", """{"countdown":{"endTimestamp":$end},"rankings":[]}""")
        Initialization.initSmartRefreshLayout()
        val page = open { NewStreamerTasksMainActivity.start(it) }.get() as NewStreamerTasksMainActivity
        elapse(1000)
        val main = page.supportFragmentManager.fragments.filterIsInstance<NewStreamerTasksMainFragment>().single()
        touch(main.binding.tvTabRanking)
        elapse(1000)
        val ranking = main.childFragmentManager.fragments.filterIsInstance<NewStreamerTasksRankingFragment>().single()
        // The clock is moved on inside each check, since the empty view only appears after the
        // load and its header's animation.
        waitFor("the empty ranking") { elapse(); ranking.adapter.hasEmptyView() }

        // in a phone's window the list draws the app's empty-list picture (120dp: 360 px) above "No Data"
        val empty = rowsDrawn(ranking.binding.rv).single()
        val picture = empty.findViewById<ImageView>(R.id.empty_iv)
        // Comparing constantState checks that the view holds that exact drawable resource, not
        // just some image.
        assertEquals(page.getDrawable(R.drawable.ic_empty_list2)!!.constantState, picture.drawable?.constantState)
        assertEquals(listOf(360, 360), listOf(picture.width, picture.height))
        // single() also checks that the empty view holds exactly one text.
        val words = empty.allViews.filterIsInstance<TextView>().single()
        assertEquals("No Data", words.text.toString())
        // The bottom edge is in window coordinates; 1920 is the window height, 640dp times 3 at
        // xxhdpi.
        val bottom = IntArray(2).also(words::getLocationInWindow)[1] + words.height
        assertTrue("No Data ends at $bottom", words.isShown && words.height > 0 && bottom <= 1920)
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    fun theAnchorRankingsListAndOwnRankRowShowBelowThePodium() {
        // six members: the first three stand on the podium, the others are the list's rows
        val members = (1..6).joinToString(",", "[", "]") { """{"userId":$it,"yxAccid":"u$it","nickname":"U$it","num":${100 - it}}""" }
        app.answer("api/ranking/getRankingList", """{"rankingMembers":$members,"currentTime":"12:00",
            "rankingMineVo":{"userId":7,"yxAccid":"ann","rank":12,"onRank":true,"nickname":"Ann","icon":"","onlineStatus":0,"num":300}}""")
        val page = open { RankActivity.start(it) }.get() as RankActivity
        val own = { id: Int -> page.findViewById<TextView>(id) }
        waitFor("the own rank") { own(R.id.tv_self_rank)?.text.toString() == "12" }
        // a square avatar as Glide gives it (at the display's size)
        val avatar = page.findViewById<ImageView>(R.id.iv_self_avatar)
        // The bitmap is set before the rows are read, so the layout that follows sizes the avatar
        // from it.
        avatar.setImageBitmap(Bitmap.createBitmap(1080, 1080, Bitmap.Config.ARGB_8888))
        val list = page.findViewById<RecyclerView>(R.id.rv_daily_rank)
        val rows = rowsDrawn(list)
        // A view's y in window coordinates, so views under different parents can be compared.
        val top = { view: View -> IntArray(2).also(view::getLocationInWindow)[1] }

        // the list draws whole rows below the three podium places
        val podium = listOf(R.id.tv_silver_income, R.id.tv_gold_income, R.id.tv_copper_income).map(own).maxOf { top(it) + it.height }
        // A row counts as whole if it starts at or below the podium's lowest edge and ends inside
        // the list.
        val whole = rows.filter { top(it) >= podium && top(it) + it.height <= top(list) + list.height }
        assertTrue("rows drawn whole: ${whole.size} of ${rows.size}", whole.isNotEmpty())

        // each drawn in the window, on the avatar's row
        val row = top(avatar).let { it..it + avatar.height }
        for (view in listOf(R.id.tv_self_rank, R.id.tv_self_name, R.id.tv_self_income).map(own)) {
            // Each own-row text needs a size, must end within the 1920 px window, and must have
            // its vertical centre inside the avatar's span, which lines it up with the avatar.
            assertTrue(view.text.toString(), view.width > 0 && view.height > 0 && top(view) + view.height <= 1920 && top(view) + view.height / 2 in row)
        }
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    fun theWeeklyRankingShowsTheWeeksStatisticPeriod() {
        app.answer("api/ranking/getRankingList", """{"rankingMembers":[{"userId":1,"yxAccid":"u1","nickname":"U1","num":99,"onlineStatus":0}],"currentTime":"12:00",
            "rankingMineVo":{"userId":7,"yxAccid":"ann","rank":12,"onRank":true,"nickname":"Ann","icon":"","onlineStatus":0,"num":300}}""")
        val page = open { NewRankListActivity.start(it) }.get() as NewRankListActivity
        val period = page.findViewById<TextView>(R.id.tvStatisticTime)
        // The daily text is waited for before the tab switch, so the change below can only come
        // from the Week tab.
        waitFor("the daily period") { elapse(); period.text.toString() == "Daily 00:00:00 - 23:59:59" }
        // the Week tab, and the week's data that its page loads
        touch(page.findViewById<SegmentTabLayout>(R.id.recommended_tab).getTitleView(1))
        // The wait looks for any change first; the exact weekly text is then asserted, giving a
        // clear failure if the words differ.
        waitFor("the week's period") { elapse(); period.text.toString() != "Daily 00:00:00 - 23:59:59" }
        assertEquals("Monday 00:00:00 - Sunday 23:59:59", period.text.toString())
    }

    @Test
    fun aRankingAndTheQuietContactsShowInsideTheirPullToRefresh() {
        // the pull-to-refresh header the app's start gives, which the containers' first load goes through
        Initialization.initSmartRefreshLayout()
        // the first three of the ranking stand above its list, the others are its rows
        val members = (1..5).joinToString(",", "[", "]") { """{"userId":$it,"nickname":"U$it","num":${100 - it}}""" }
        // Five members: three go to the podium, leaving 2 rows, the count waited for below.
        app.answer("api/ranking/getRankingList", """{"rankingMembers":$members}""")
        val ranking = RankListFragment.newInstance("USER_DAY")
        show(ranking)
        val rows = ranking.requireView().findViewById<RecyclerView>(R.id.rv)
        waitFor("the ranking's rows") { elapse(); rows.adapter!!.itemCount == 2 }
        assertEquals(2, rowsDrawn(rows).size)
        // The list's direct parent must be the refresh layout, not a view inside it.
        assertTrue(rows.parent is SmartRefreshLayout)

        // of a chat today and one last touched 40 days ago, only the quiet one is listed
        val msgService = NIMClient.getService(MsgService::class.java)
        // carl's message is from today, so carl must be left out of the quiet contacts.
        msgService.insertLocalMessage(MessageBuilder.createTextMessage("carl", SessionTypeEnum.P2P, "hi"), "carl")
        msgService.insertLocalMessage(MessageBuilder.createTextMessage("quinn", SessionTypeEnum.P2P, "hi")
            .apply { (this as IMMessageImpl).time = System.currentTimeMillis() - 40 * 86_400_000L }, "quinn")
        try {
            val quiet = NoInteractionContactsFragment()
            show(quiet)
            val contacts = quiet.requireView().findViewById<RecyclerView>(R.id.rv)
            waitFor("the quiet contact") { (contacts.adapter as ContactsAdapter).data.isNotEmpty() }
            // Exactly quinn: carl, with a chat today, is not listed.
            assertEquals(listOf("quinn"), (contacts.adapter as ContactsAdapter).data.map { it.contactId })
            assertEquals(1, rowsDrawn(contacts).size)
            assertTrue(contacts.parent is SmartRefreshLayout)
        } finally {
            // IM keeps its sessions across tests
            for (id in listOf("carl", "quinn")) {
                // Both contacts are removed from the recent list and their history cleared,
                // because IM keeps them for later tests.
                msgService.queryRecentContact(id, SessionTypeEnum.P2P)?.let(msgService::deleteRecentContact)
                msgService.clearChattingHistory(id, SessionTypeEnum.P2P, false)
            }
        }
    }

    @Test
    fun theSignsStandInRowsOfThreeAndTheNewsTabsRunAcross() {
        // The sign tiles form a grid of three columns: tiles 0 and 2 share a top, tile 1 is right
        // of tile 0, and tile 3 starts the next row.
        val signs = open { ConstellationActivity.start(it) }.get().findViewById<RecyclerView>(R.id.constellationRv)
        val tiles = rowsDrawn(signs)
        assertEquals(tiles[0].top, tiles[2].top)
        assertTrue(tiles[1].left > tiles[0].left && tiles[3].top > tiles[0].top)
        // Tapping the fifth tile must mark it alone as checked, and indexOfFirst then returns 4.
        tiles[4].performClick()
        @Suppress("UNCHECKED_CAST")
        assertEquals(4, (signs.adapter as BaseQuickAdapter<ConstellationModel, *>).data.indexOfFirst { it.isChecked })

        // the strip holds its tabs side by side: the last, Followers, stands on screen and shows its page
        val news = NewsFragment()
        show(news)
        val tabs = news.requireView().findViewById<RecyclerView>(R.id.rvTab)
        // Called before findViewHolderForAdapterPosition, which returns null for a position that
        // has no laid-out row.
        rowsDrawn(tabs)
        tabs.findViewHolderForAdapterPosition(3)!!.itemView.performClick()
        // Tapping the tab at position 3 must move the pager to the same index.
        assertEquals(3, news.requireView().findViewById<ViewPager2>(R.id.newsViewPager).currentItem)
    }

    @Test
    fun myCircleListsTheUsersPosts() {
        // the circle list's path and its posts' comments (none), named as the app keeps them (Base64)
        app.answer("YXBpL2V4cGFuZC9mcmllbmRzQ2lyY2xlL2dldENvbW1lbnRz", "[]")
        app.answer("YXBpL2V4cGFuZC9mcmllbmRzQ2lyY2xlL3F1ZXJ5TGlzdA==",
            """[{"id":41,"userId":7,"nickname":"Ann","icon":"","textContent":"Sunny day","createTime":"2024-05-01","likeNum":2,"commentNum":0}]""")
        // The circle of user 7, Ann herself, with one post from the list answer.
        val circle = open { MyCircleActivity.start(it, 7L, "Ann") }.get()
        val list = circle.findViewById<RecyclerView>(R.id.circleRv)
        waitFor("the posts") { list.adapter!!.itemCount > 0 && (list.adapter as CircleAdapter).data.isNotEmpty() }
        // An explicit 720 x 1280 measure and layout gives the first row a view holder without
        // waiting for a frame.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 720, 1280)
        val post = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("Sunny day", post.findViewById<TextView>(R.id.tvContent).text.toString())
        assertEquals("Ann", post.findViewById<TextView>(R.id.tvName).text.toString())
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    fun deletingOnesOwnPostAsksTheQuestionAboveCancelAndConfirmSideBySide() {
        app.answer("YXBpL2V4cGFuZC9mcmllbmRzQ2lyY2xlL2dldENvbW1lbnRz", "[]")
        // The post's userId 7 matches the signed-in user, which makes it her own post.
        app.answer("YXBpL2V4cGFuZC9mcmllbmRzQ2lyY2xlL3F1ZXJ5TGlzdA==",
            """[{"id":41,"userId":7,"nickname":"Ann","icon":"","textContent":"Sunny day","createTime":"2024-05-01"}]""")
        val circle = open { MyCircleActivity.start(it, 7L, "Ann") }.get() as AppCompatActivity
        val list = circle.findViewById<RecyclerView>(R.id.circleRv)
        waitFor("the post") { (list.adapter as CircleAdapter).data.isNotEmpty() }
        // the post's delete icon asks first; a finger lifts on Confirm or Cancel, on a phone of 1080 x 1920 px
        fun answer(yes: Boolean) {
            // Each call opens a new question from the post's delete icon; the row is read again
            // from the list, since a Cancel leaves it in place.
            rowsDrawn(list)[0].findViewById<View>(R.id.ivDel).performClick()
            idle()
            // single() needs the previous question to be gone, which each call's last check makes
            // sure of.
            val ask = circle.supportFragmentManager.fragments.filterIsInstance<ConfirmDialog>().single()
            waitFor("the question's window") { ask.view?.isLaidOut == true }
            // Each view's box in window coordinates: left and top from getLocationInWindow, plus
            // the view's width and height.
            val (message, cancel, confirm) = with(ask.binding) { listOf(tvMessage, tvCancel, tvConfirm) }.map { view ->
                IntArray(2).also { view.getLocationInWindow(it) }.let { Rect(it[0], it[1], it[0] + view.width, it[1] + view.height) }
            }
            assertEquals("Are you sure to delete", ask.binding.tvMessage.text.toString())
            for (box in listOf(message, cancel, confirm)) assertTrue("$box", box.height() > 0 && Rect(0, 0, 1080, 1920).contains(box))
            assertTrue("$message above $cancel", message.bottom <= cancel.top)
            // Same top, and Cancel's right edge not past Confirm's left: the buttons stand side by
            // side, Cancel first.
            assertTrue("$cancel beside $confirm", cancel.top == confirm.top && cancel.right <= confirm.left)
            val at = if (yes) confirm else cancel
            for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
                // A DOWN then an UP at the button's centre, sent through the dialog's decor view.
                // The tap has to hit the button by its position instead of calling its click
                // listener directly.
                ask.dialog!!.window!!.decorView.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, at.exactCenterX(), at.exactCenterY(), 0))
            }
            idle()
            // Either answer must close the question.
            assertTrue(circle.supportFragmentManager.fragments.none { it is ConfirmDialog })
        }
        // Cancel keeps the post; Confirm deletes it
        answer(yes = false)
        // After Cancel the single post is still there.
        assertEquals(1, (list.adapter as CircleAdapter).data.size)
        answer(yes = true)
        waitFor("the post gone") { (list.adapter as CircleAdapter).data.isEmpty() }
    }

    /**
     * A comment on bob's post is refused while empty and accepted once typed. After it is sent,
     * the row must list the comment from the comments answer and the input must close.
     */
    @Test
    fun aCommentTypedUnderAPostOfBobsCircleIsSentAndShowsInItsRow() {
        // the circle list's and the comments' paths, named as the app keeps them (Base64)
        app.answer("YXBpL2V4cGFuZC9mcmllbmRzQ2lyY2xlL3F1ZXJ5TGlzdA==",
            """[{"id":51,"userId":8,"nickname":"Bob B","icon":"","textContent":"Hiking","createTime":"2024-05-02","likeNum":0,"commentNum":0}]""")
        // The comments path is kept in a value because its answer is replaced before the comment
        // is sent.
        val comments = "YXBpL2V4cGFuZC9mcmllbmRzQ2lyY2xlL2dldENvbW1lbnRz"
        app.answer(comments, "[]")
        val circle = open { MyCircleActivity.start(it, 8L, "Bob B") }.get()
        val list = circle.findViewById<RecyclerView>(R.id.circleRv)
        waitFor("Bob's post") { (list.adapter as CircleAdapter).data.isNotEmpty() }
        val button = rowsDrawn(list)[0].findViewById<View>(R.id.tvCommentBtn)
        // The button must really be drawn, not only present in the row.
        assertTrue("the comment button is drawn", button.isShown && button.width > 0)
        button.performClick()
        idle()
        val send = circle.findViewById<View>(R.id.tvSendComment)
        // Reads the latest toast's custom text, or null when no toast has been shown.
        fun toast() = ShadowToast.getLatestToast()?.view?.findViewById<TextView>(R.id.toast_text)?.text?.toString()

        // an empty comment is refused, the input stays open
        send.performClick()
        idle()
        assertEquals("Please enter", toast())
        // A refused comment leaves the input bar open.
        assertEquals(View.VISIBLE, circle.findViewById<View>(R.id.llCommentInput).visibility)

        // the server keeps the comment sent: the post's comments list it from then on
        app.answer(comments, """[{"userId":7,"nickname":"Ann","commentContent":"Lovely"}]""")
        // The text has spaces around it; it is still sent, and the row shows the server's stored
        // words.
        circle.findViewById<EditText>(R.id.etComment).setText(" Lovely ")
        send.performClick()
        // Each check lays out the list and lets pending work run, then reads row 0's comment list.
        // It passes on exactly one comment, shown as nickname, colon and content.
        waitFor("the comment under the post") {
            rowsDrawn(list)
            idle()
            val shown = list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<RecyclerView>(R.id.rvComment)
            shown.childCount == 1 && shown.getChildAt(0).findViewById<TextView>(R.id.tvComment).text.toString() == "Ann: Lovely"
        }
        assertEquals("Comment on success", toast())
        // After a sent comment the input bar is hidden.
        assertEquals(View.GONE, circle.findViewById<View>(R.id.llCommentInput).visibility)
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    fun theGemsPageFromTheWorkTabOpensTheCoinExchangeOnATouch() {
        // the Work tab's gems open the balance page on its gem tab
        val page = open { BalanceInfoActivity.start(it, 1) }.get()
        elapse(500)
        touch(page.findViewById(R.id.sclExchangeCoin))
        // nextStartedActivity is null if nothing was started, which makes the class name null and
        // fails the check.
        assertEquals(GemExchangeCoinActivity::class.java.name, shadowOf(page).nextStartedActivity?.component?.className)
    }

    @Test
    fun theHomeCountryFilterDrawsEachCountrysFlagInItsOwnColour() {
        // the countries as the app's start loads them, the filter's list and the home page's users (paths as the code keeps them)
        app.answer("YXBpL2luZGV4L2dldENvdW50cnlMaXN0",
            """[{"locale":"PH","en":"Philippines"},{"locale":"IN","en":"India"},{"locale":"ID","en":"Indonesia"}]""")
        app.answer("YXBpL2luZGV4L2dldENvdW50cnk=", """["PH","IN","ID"]""")
        app.answer("YXBpL2luZGV4L3YzL2dldFVzZXJMaXN0", "[]")
        // The country list is loaded the way the app's start loads it; the wait then holds until
        // Indonesia's entry is known.
        CountryHelper.get().loadCountryList()
        waitFor("the countries") { CountryHelper.get().getAreaEntity("ID").locale == "ID" }
        val home = HomeFragment()
        show(home)
        home.requireView().findViewById<View>(R.id.home_tv_filter).performClick()
        val application = shadowOf(RuntimeEnvironment.getApplication())
        // The shadow application records popup windows, so the filter's popup is reached through
        // it.
        waitFor("the filter") { application.latestPopupWindow?.isShowing == true }
        val tiles = application.latestPopupWindow.contentView.findViewById<RecyclerView>(R.id.country_rv)
        // the first tile is "all", the flags follow: each its own colour once loaded
        fun colours() = rowsDrawn(tiles).drop(1).map { tile ->
            (tile.findViewById<ImageView>(R.id.country_iv).drawable as? BitmapDrawable)?.bitmap?.let { it.getPixel(it.width / 2, it.height / 2) }
        }
        // Three flags, three different centre pixels and none null: a flag that is not yet a
        // bitmap, or one image drawn for all, fails here.
        waitFor("three flags in three colours") { colours().let { it.size == 3 && it.toSet().size == 3 && null !in it } }
    }

    /**
     * Bob's chat, whose last message is a gift, must open. Even with a treasure box of 0 diamonds,
     * its point-task bar must become visible.
     */
    @Test
    fun aChatWhoseLastMessageIsBobsGiftOpensAndAnEmptyBoxStillShowsThePointTasks() {
        // bob's last message is a gift as the server delivers it (its own id, client type 32), with no extras
        val msgService = NIMClient.getService(MsgService::class.java)
        val gift = MessageBuilder.createCustomMessage("bob", SessionTypeEnum.P2P, "", GiftAttachment().apply { giftId = "g1"; giftName = "Rose"; giftNum = 1 })
        (gift as IMMessageImpl).apply { setFromClientType(32); setMessageId(1) }
        msgService.insertLocalMessage(gift, "bob")
        // the box has nothing to claim (0 diamonds); the chat's point tasks
        app.answer("api/im/treasurePointBox", """{"diamond":0}""")
        // One point task of 100 points worth 5 diamonds, with an anchor point of 10; its bar being
        // visible shows the chat got past the empty box.
        app.answer("api/im/getMessagePoint", """{"anchorPoint":10,"pointInfoList":[{"points":100,"diamond":5,"status":0}]}""")
        try {
            inTheChatWithBob { chat ->
                waitFor("the point tasks") { chat.findViewById<View>(R.id.llPayMsg).visibility == View.VISIBLE }
            }
        } finally {
            // IM keeps its sessions across tests
            msgService.queryRecentContact("bob", SessionTypeEnum.P2P)?.let(msgService::deleteRecentContact)
            // bob's history is cleared so later chats with bob start without this gift.
            msgService.clearChattingHistory("bob", SessionTypeEnum.P2P, false)
        }
    }

    /**
     * A user card whose request has not been answered must ignore a tap on follow and stay open.
     */
    @Test
    fun aFollowTapOnAUserCardThatHasNotLoadedDoesNothing() {
        // the card's request has no answer yet (or none at all): a tap on follow is ignored
        val card = UserInfoCardDialog.newInstance("8")
        show(card)
        card.requireView().findViewById<View>(R.id.llFollow).performClick()
        idle()
        // The card still showing is the result: the tap neither threw nor closed the dialog.
        assertTrue(card.dialog!!.isShowing)
    }

    /**
     * A result dialog for a round whose request comes back empty must still count down and close
     * itself.
     */
    @Test
    fun aTurntableResultThatCameBackEmptyStillClosesAfterItsCountdown() {
        // no result for the round: the server answers an empty success, and the dialog, which
        // back and outside taps cannot close, closes itself after its 5 s countdown
        val result = TurntableCurrResultDialog.newInstance(9)
        show(result)
        // The text reaches "0s" at the end of the countdown; only then is the dialog expected to
        // close.
        waitFor("the countdown at 0s") { result.binding.tvCountdown.text.toString() == "0s" }
        elapse(600)
        // 600 ms after "0s" the dialog must have closed; isAdded false means the fragment was
        // removed.
        assertFalse(result.isAdded)
    }

    @Test
    fun aPartyRoomInviteReachesTheChatWithItsRoomAndInviter() {
        // Every field the chat card needs is set: inviter's name, words, room and icon.
        val invite = InviteJoinPartyRoomAttachment().apply { nickName = "Bob"; inviteContent = "Join my room"; roomId = 42L; icon = "b.png" }
        val parsed = CustomAttachParser().parse(invite.toJson(false)) as InviteJoinPartyRoomAttachment
        // The expected list is typed Any?, so roomId compares as the Long 42 and not an Int.
        assertEquals(listOf<Any?>(42L, "Bob", "Join my room", "b.png"), listOf(parsed.roomId, parsed.nickName, parsed.inviteContent, parsed.icon))
    }

    @Test
    fun anAgentRechargeNoticeReachesTheChatWithItsOrder() {
        val notice = AgentRechargeNotifyAttachment().apply { orderCode = "R7"; payStatus = true; payAmount = "9.99"; diamondNum = 500 }
        val parsed = CustomAttachParser().parse(notice.toJson(false)) as AgentRechargeNotifyAttachment
        // payStatus must come back as a Boolean and diamondNum as the Int 500.
        assertEquals(listOf<Any?>("R7", true, "9.99", 500), listOf(parsed.orderCode, parsed.payStatus, parsed.payAmount, parsed.diamondNum))
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    fun aRefreshedRankingWithOneMemberLeavesNoEarlierUserOnThePodium() {
        // Three members fill gold, silver and copper; U3 in copper marks the first load as done.
        val members = (1..3).joinToString(",", "[", "]") { """{"userId":$it,"yxAccid":"u$it","nickname":"U$it","num":${100 - it}}""" }
        app.answer("api/ranking/getRankingList", """{"rankingMembers":$members}""")
        val page = open { RankActivity.start(it) }.get() as RankActivity
        val name = { id: Int -> page.findViewById<TextView>(id).text.toString() }
        waitFor("the podium") { name(R.id.tv_copper_name) == "U3" }

        // the refresh finds only one member: silver and copper stand empty
        app.answer("api/ranking/getRankingList", """{"rankingMembers":[{"userId":9,"yxAccid":"u9","nickname":"V9","num":50}]}""")
        // The refresh button loads the ranking again, now from the replaced answer.
        page.binding.rankFresh.performClick()
        waitFor("the refreshed podium") { name(R.id.tv_gold_name) == "V9" }
        // Silver and copper must be empty strings, so U2 and U3 from the first load must not
        // remain.
        assertEquals(listOf("", ""), listOf(name(R.id.tv_silver_name), name(R.id.tv_copper_name)))
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    fun usersTheServerGivesAsOfflineShowTheGrayDot() {
        app.answer("api/user/anchorGetUserList",
            """[{"userId":2001,"nickname":"Bea","yxAccid":"user-2001","status":2},{"userId":2002,"nickname":"Cal","yxAccid":"user-2002","status":1}]""")
        // Users with status 2 and 1; the test expects 2 to show the gray dot and 1 the green one.
        val users = UserListFragment.newInstance(1)
        show(users)
        val list = users.requireView().findViewById<RecyclerView>(R.id.anchorRvUser)
        waitFor("the users") { (list.adapter as BaseQuickAdapter<*, *>).data.size == 2 }
        val dots = rowsDrawn(list).take(2).map { it.findViewById<ImageView>(R.id.ivStatus).drawable?.constantState }
        // constantState is compared so the dots must be exactly those two drawable resources, in
        // row order.
        assertEquals(listOf(R.drawable.ws_gray, R.drawable.ws_green).map { list.context.getDrawable(it)!!.constantState }, dots)
    }

    /**
     * A plain text from bob whose start matches the recharge wording must still render as an
     * ordinary text bubble with its full words.
     */
    @Test
    fun aTextFromBobBeginningWithTheRechargeWordsShowsInTheChat() {
        // The UIKit is set up before the message is stored and the chat opened.
        NimUIKit.init(RuntimeEnvironment.getApplication(), null)
        val msgService = NIMClient.getService(MsgService::class.java)
        msgService.insertLocalMessage(MessageBuilder.createTextMessage("bob", SessionTypeEnum.P2P, "user, recharge failed"), "bob")
        try {
            inTheChatWithBob { chat ->
                waitFor { chat.window.decorView.allViews.any { it.id == R.id.nim_message_item_text_body && (it as TextView).text.toString() == "user, recharge failed" } }
            }
        } finally {
            // bob's history is cleared so this text does not appear in later chats with bob.
            msgService.clearChattingHistory("bob", SessionTypeEnum.P2P, false)
        }
    }
}
