package com.dorrono.livehot

import android.app.Application
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.dorrono.AppRule
import com.dorrono.common.helper.LoginHelper
import com.dorrono.hily.R
import com.dorrono.host
import com.dorrono.idle
import com.dorrono.open
import com.dorrono.waitFor
import com.dorrono.library.utils.DataCache
import com.dorrono.livehot.page.activity.NIMMessageActivity
import com.dorrono.livehot.page.adapter.MsgMainTabAdapter
import com.dorrono.livehot.page.dialog.ActivityStartingSoonDialog
import com.dorrono.livehot.page.fragment.MsgListFragment
import com.dorrono.livehot.page.fragment.MsgMainFragment
import com.dorrono.livehot.route.AppRouteImpl
import com.dorrono.livehot.session.SessionHelper
import com.dorrono.livehot.session.extension.CpRankRewardAttachment
import com.dorrono.livehot.session.extension.CustomAttachParser
import com.dorrono.livehot.session.extension.GiftAttachment
import com.dorrono.message.ChatManager
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.arouter.routes.`ARouter$$Group$$app`
import com.blankj.utilcode.util.Utils
import com.google.gson.Gson
import com.dorrono.livehot.page.activity.MyCircleActivity
import com.dorrono.livehot.page.activity.TurntableGameActivity
import com.dorrono.livehot.page.adapter.CircleAdapter
import com.dorrono.livehot.page.adapter.TurntableHistoryLogAdapter
import com.dorrono.livehot.page.adapter.TurntableSkuAdapter
import com.dorrono.livehot.page.dialog.TutntableJoinAffirmDialog
import com.dorrono.common.widget.TurntableSkuView
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import android.widget.TextView
import com.netease.nim.uikit.api.NimUIKit
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.Observer
import com.netease.nimlib.sdk.auth.AuthService
import com.netease.nimlib.sdk.auth.LoginInfo
import com.netease.nimlib.sdk.msg.MessageBuilder
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.MsgServiceObserve
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.IMMessage
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LivehotJobsTest {

    @get:Rule
    val app = AppRule("""{"userId":7,"nickname":"Ann","yxAccid":"ann","userType":2}""")

    @Before
    fun followPages() {
        // The pages in front are followed for this test's application, as the app's start does.
        Utils.init(RuntimeEnvironment.getApplication())
    }

    @Test
    fun messageTabListsUserAndOfficialConversationsWithTheirUnreadCounts() {
        DataCache.getInstance().setCustomerServices(setOf("service1"))
        val msgService = NIMClient.getService(MsgService::class.java)
        msgService.insertLocalMessage(MessageBuilder.createTextMessage("bob", SessionTypeEnum.P2P, "hi"), "bob")
        msgService.insertLocalMessage(MessageBuilder.createTextMessage("service1", SessionTypeEnum.P2P, "welcome"), "service1")

        val fragment = MsgMainFragment()
        host().supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        idle()

        val lists = fragment.childFragmentManager.fragments.filterIsInstance<MsgListFragment>()
        assertEquals(listOf(listOf("bob"), listOf("service1")), lists.map { list -> list.contactList!!.map { it.contactId } })
        val tabs = fragment.requireView().findViewById<RecyclerView>(R.id.rvTab).adapter as MsgMainTabAdapter
        assertEquals(listOf(1, 1), tabs.data.map { it.unRead })

        // Leaving the chat with bob from a user card reads it: the chat tab's count goes back to 0.
        ChatManager.p2pExit("bob", "ann", "ann")
        idle()
        assertEquals(listOf(0, 1), tabs.data.map { it.unRead })
    }

    @Test
    fun customAttachmentsTravelInTheFormTheParserReadsBack() {
        val reward = CpRankRewardAttachment().apply {
            rankNo = 3
            rewardItems = listOf(CpRankRewardAttachment.CpRankRewardItem().apply { itemName = "Ring"; durationDays = 7 })
        }
        val parsedReward = CustomAttachParser().parse(reward.toJson(false)) as CpRankRewardAttachment
        assertEquals(3, parsedReward.rankNo)
        assertEquals("Ring", parsedReward.rewardItems.single().itemName)
        assertEquals(7, parsedReward.rewardItems.single().durationDays)

        val gift = GiftAttachment().apply { giftId = "g1"; giftName = "Rose"; giftNum = 2 }
        val parsedGift = CustomAttachParser().parse(gift.toJson(false)) as GiftAttachment
        assertEquals("Rose", parsedGift.giftName)
        assertEquals(2, parsedGift.giftNum)
    }

    @Test
    fun anActivityNoticeShowsOnceOverThePageInFront() {
        val page = host()
        val notice = """{"attachType":157,"activityTypeCode":"PK","startTime":1700000000000,"duration":2,"applyRemark":"ok"}"""
        AppRouteImpl().showAnchorActivityPopup(notice)
        AppRouteImpl().showAnchorActivityPopup(notice)
        idle()
        assertEquals(1, page.supportFragmentManager.fragments.filterIsInstance<ActivityStartingSoonDialog>().size)
    }

    @Test
    fun aTextSentInTheP2pSessionReachesTheStatusObserver() {
        // The message rows reach the app's route, as after the start; debug mode lets the route
        // table be dropped again, so later tests find no route.
        ARouter.openDebug()
        ARouter.init(RuntimeEnvironment.getApplication())
        ARouter.getInstance().addRouteGroup(`ARouter$$Group$$app`())
        SessionHelper.init()
        NIMClient.getService(AuthService::class.java).login(LoginInfo("ann", "token"))
        val sent = mutableListOf<IMMessage>()
        val observer = Observer<IMMessage> { sent.add(it) }
        NIMClient.getService(MsgServiceObserve::class.java).observeMsgStatus(observer, true)
        try {
            val from = host()
            NimUIKit.startP2PSession(from, "bob", "msglist")
            val chat = Robolectric.buildActivity(NIMMessageActivity::class.java, shadowOf(from).nextStartedActivity).setup().get()
            idle()
            chat.findViewById<EditText>(R.id.editTextMessage).setText("hello bob")
            chat.findViewById<View>(R.id.buttonSendMessage).performClick()
            idle()

            assertEquals("hello bob", sent.last().content)
            assertEquals("bob", sent.last().sessionId)
        } finally {
            NIMClient.getService(MsgServiceObserve::class.java).observeMsgStatus(observer, false)
            NIMClient.getService(AuthService::class.java).logout()
            ARouter.getInstance().destroy()
        }
    }

    @Test
    fun aTurntableRoundShowsItsStakesAndTakesAConfirmedBet() {
        // Files named by the paths as the code keeps them (Base64), see stubs/server/README.md.
        val prizes = (1..8).joinToString(",", "[", "]") { """{"id":$it,"prizeIcon":"p$it","prizeMultiple":$it}""" }
        app.answer(
            "YXBpL2V4cGFuZC90dXJudGFibGVHYW1lL3F1ZXJ5TGlzdA==",
            Gson().toJson(listOf(mapOf(
                "id" to 5, "batchId" to 9, "batchNo" to 12, "gameSku" to "10,50,100", "prizeJson" to prizes,
                "batchEndTime" to System.currentTimeMillis() + 60_000,
            )))
        )
        app.answer("YXBpL2V4cGFuZC90dXJudGFibGVHYW1lL3F1ZXJ5SGlzdG9yaWNhbExvdHRlcnlSZWNvcmQ=", """[{"id":3,"prizeIcon":"p3"},{"id":1,"prizeIcon":"p1"}]""")
        app.answer("api/wallet/anchor/myWallet", """{"diamondAmount":200}""")
        app.answer("YXBpL2V4cGFuZC90dXJudGFibGVHYW1lL2pvaW5HYW1l", "150")
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        try {
            val game = Robolectric.buildActivity(TurntableGameActivity::class.java).setup().get()
            idle()
            val stakes = game.findViewById<RecyclerView>(R.id.rvGameCoinsSku).adapter as TurntableSkuAdapter
            assertEquals(listOf(10, 50, 100), stakes.data.map { it.skuNum })
            assertEquals("Today's 12th round", game.findViewById<TextView>(R.id.tvGameBatch).text.toString())
            val history = game.findViewById<RecyclerView>(R.id.rvHistoryLog).adapter as TurntableHistoryLogAdapter
            assertEquals(listOf("p3", "p1"), history.data.map { it.prizeIcon })
            assertEquals("200", game.findViewById<TextView>(R.id.tvBalance).text.toString())

            // A tapped chip becomes the only chosen stake.
            stakes.getOnItemClickListener()!!.onItemClick(stakes, View(game), 1)
            assertEquals(listOf(false, true, false), stakes.data.map { it.isChooseSku })

            // A bet on the third prize, confirmed: the server's new balance shows and is kept, and
            // the prize counts the bet.
            val prize = game.findViewById<TurntableSkuView>(R.id.skuRl3)
            prize.performClick()
            idle()
            val affirm = game.supportFragmentManager.fragments.filterIsInstance<TutntableJoinAffirmDialog>().single()
            affirm.requireView().findViewById<View>(R.id.tvConfirm).performClick()
            idle()
            assertEquals("150", game.findViewById<TextView>(R.id.tvBalance).text.toString())
            assertEquals(150, LoginHelper.get().getLoginEntity().diamondNum)
            assertEquals("X 1", prize.skuNum.text.toString())
        } finally {
            RxJavaPlugins.reset()
        }
    }

    @Test
    fun myCircleListsTheUsersPosts() {
        // the circle list's path, named as the app keeps it (Base64)
        app.answer("YXBpL2V4cGFuZC9mcmllbmRzQ2lyY2xlL3F1ZXJ5TGlzdA==",
            """[{"id":41,"userId":7,"nickname":"Ann","icon":"","textContent":"Sunny day","createTime":"2024-05-01","likeNum":2,"commentNum":0}]""")
        val circle = open { MyCircleActivity.start(it, 7L, "Ann") }.get()
        val list = circle.findViewById<RecyclerView>(R.id.circleRv)
        waitFor("the posts") { list.adapter!!.itemCount > 0 && (list.adapter as CircleAdapter).data.isNotEmpty() }
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 720, 1280)
        val post = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("Sunny day", post.findViewById<TextView>(R.id.tvContent).text.toString())
        assertEquals("Ann", post.findViewById<TextView>(R.id.tvName).text.toString())
    }
}
