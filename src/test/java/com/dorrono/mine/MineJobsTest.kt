package com.dorrono.mine

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.exifinterface.media.ExifInterface
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ConvertUtils
import com.dorrono.AppRule
import com.dorrono.common.entity.LoginEntity
import com.dorrono.common.page.activity.SelectCountryActivity
import com.dorrono.common.entity.MediaEntity
import com.dorrono.common.page.activity.ImagePreviewActivity
import com.dorrono.common.utils.CameraCompressFunction
import com.dorrono.common.page.dialog.ConfirmDialog
import com.dorrono.common.page.dialog.NewCommonDialog
import com.dorrono.elapse
import com.dorrono.host
import com.dorrono.idle
import com.dorrono.library.base.RxActivity
import com.dorrono.library.helper.LiveEventBusHelper
import com.dorrono.mine.entity.BlackEntity
import com.dorrono.mine.entity.RobotTaskEntity
import com.dorrono.mine.page.activity.AddPayKindActivity
import com.dorrono.mine.page.activity.AddPayOfUsdtActivity
import com.dorrono.mine.page.activity.BlacklistActivity
import com.dorrono.mine.page.activity.EditProfileActivity
import com.dorrono.mine.page.activity.FaceRecognitionActivity
import com.dorrono.mine.page.activity.InviteAwardsActivity
import com.dorrono.mine.page.activity.InviteDataDetailActivity
import com.dorrono.mine.page.activity.MyInviteActivity
import com.dorrono.mine.page.activity.MyPayAccountListActivity
import com.dorrono.mine.page.activity.ProfileUpdateActivity
import com.dorrono.mine.page.activity.TaskDetailsActivity
import com.dorrono.mine.page.activity.TrandAccountActivity
import com.dorrono.mine.page.activity.WithdrawalActivity
import com.dorrono.mine.page.dialog.ConfirmProxyRechargeOrderDialog
import com.dorrono.mine.page.dialog.CreateProxyRechargeOrderDialog
import com.dorrono.mine.page.dialog.SetProxyRechargeTransactionPwdDialog
import com.dorrono.mine.page.dialog.WithdrawalTipsDialog
import com.dorrono.mine.page.activity.AgencyChooseTransactionMethodActivity
import com.dorrono.mine.page.activity.ViolationRecordActivity
import com.dorrono.mine.page.adapter.BlacklistAdapter
import com.dorrono.mine.page.adapter.ChooseTransactionAdapter
import com.dorrono.mine.page.adapter.InviteUserListAdapter
import com.dorrono.mine.page.adapter.MyPayAccountListAdapter
import com.dorrono.mine.page.adapter.WeeklyTaskProgressAdapter
import com.dorrono.mine.entity.IntimacyPointTaskDetail
import com.dorrono.mine.page.dialog.ClaimSuccessDialog
import com.dorrono.mine.page.dialog.NewbiePlatformTaskDialog
import com.dorrono.mine.page.fragment.EditGreetFragment
import com.dorrono.mine.page.fragment.InviteUserListFragment
import com.dorrono.mine.page.fragment.InviteUserMyRewardsFragment
import com.dorrono.mine.page.fragment.MyAlbumFragment
import com.dorrono.mine.page.fragment.ProxyChargeOrderFragment
import com.dorrono.mine.page.fragment.TaskDetailsFragment
import com.dorrono.mine.widget.TierProgressBar
import com.dorrono.of
import com.dorrono.open
import com.dorrono.rowsDrawn
import com.dorrono.touch
import com.dorrono.show
import com.dorrono.waitFor
import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import com.scwang.smart.refresh.header.MaterialHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.time.Duration

/**
 * Mine's jobs against the server stand-in: the blacklist shows the blocked users the server lists
 * and unblocks one; an agency's proxy recharge orders show their diamonds per dollar; the newbie
 * task card measures a call task against its phone count; the withdrawal page shows the wallet's
 * numbers in its texts and draws each payout account row; invited users show their ids and join days; the task center claims a
 * reached tier; violation records show their status; an agency picks a region of payment methods;
 * a proxy recharge confirmation keeps its order when the page is recreated; a proxy transaction password
 * typed two ways is refused with its tip; the face check tells its first step;
 * at phone size the task center's Back and the profile edit's Submit act on a touch; a greeting added
 * and removed again before saving is not sent for deletion; a tapped album photo opens itself in the preview;
 * invited users whose next page fails to load offer to try again; the invite screen stays open when
 * its first visit's guide is dismissed; a payout account with a 19-digit id is listed; the weekly
 * milestones size a row shown before the ones ahead of it; a portrait photo taken for the avatar, its
 * turn kept only in its EXIF tag, comes back upright.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MineTestApp::class)
class MineJobsTest {

    @get:Rule
    val app = AppRule("""{"userId":1001,"nickname":"Ann","userType":2}""")

    @Before
    fun setUp() {
        // the refresh header the app's start gives every SmartRefreshLayout (Initialization): lists load by refreshing
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, _ -> MaterialHeader(context) }
    }

    @Test
    fun blacklistShowsTheBlockedUsersAndUnblocksOne() {
        // the path the app keeps Base64-encoded, as the stand-in accepts it
        app.answer("YXBpL3VzZXIvYmxhY2tMaXN0",
            """[{"userId":2001,"yxAccid":"b2001","nickname":"Bo","age":24,"createTime":1700000000000,"countryId":"US"},
                {"userId":2002,"yxAccid":"b2002","nickname":"Cy","age":31,"createTime":1700000000000,"countryId":"US"}]"""
        )
        val activity = open { BlacklistActivity.start(it) }.get() as BlacklistActivity
        val list = activity.binding.blacklistRv
        val adapter = list.adapter as BlacklistAdapter
        waitFor("the blocked users") { adapter.data.size == 2 }
        assertEquals(listOf("Bo", "Cy"), adapter.data.map(BlackEntity::getNickname))
        layOut(list)
        assertEquals("Bo", list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.block_tv_name).text)

        // unblocking asks first, and the row goes once the server has removed the block
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<android.view.View>(R.id.block_ly_delete).performClick()
        idle()
        val confirm = activity.supportFragmentManager.fragments.filterIsInstance<ConfirmDialog>().single()
        confirm.binding.tvConfirm.performClick()
        waitFor("the unblocked row to go") { adapter.data.size == 1 }
        assertEquals("Cy", adapter.data[0].nickname)
    }

    @Test
    fun proxyRechargeOrdersShowTheirDiamondsPerDollar() {
        app.answer("api/agent/getAgentRechargeOrderList",
            """[{"orderId":"P-1","status":1,"createTime":1700000000000,"avatar":"","nickname":"Bo","userId":"2001","diamondNum":1000,"price":3}]"""
        )
        val fragment = ProxyChargeOrderFragment.newInstance(1) as ProxyChargeOrderFragment
        host().supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val list = fragment.binding.rvOrder
        // the list reloads on the event a new or appealed order posts
        LiveEventBusHelper.post("event_refresh_proxy_recharge_order_list", "")
        waitFor("the orders") { list.adapter!!.itemCount >= 1 }
        layOut(list)
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("P-1", row.findViewById<TextView>(R.id.tv_order_number).text.toString())
        // 1000 diamonds for $3: 333.33 per dollar, shown rounded down
        assertEquals("333/$1", row.findViewById<TextView>(R.id.tv_unit_price).text.toString())
        assertEquals("1000", row.findViewById<TextView>(R.id.tv_diamond_count).text.toString())
    }

    @Test
    fun newbieCallTaskCountsAgainstItsPhoneCount() {
        // task type 1 (calls) is measured against phoneCount, not taskTarget: 3 of 4 is 75%
        val task = of<RobotTaskEntity>(
            """{"taskName":"Answer 4 calls","taskType":1,"taskTarget":10,"phoneCount":4,"progress":3,"rewardValue":20,"status":0}"""
        )
        val dialog = NewbiePlatformTaskDialog.newInstance(task)
        show(dialog)
        assertEquals(75, dialog.binding.progressBar.progress)
        assertEquals("3/4", dialog.binding.tvProgressCount.text.toString())
        assertEquals("20", dialog.binding.tvRewardAmount.text.toString())
    }

    @Test
    fun withdrawalShowsTheWalletsBalanceRateAndTheChosenAccountsMinimum() {
        app.answer("api/wallet/anchor/myWallet",
            """{"diamondAmount":1500,"canWithdrawalAmount":1234,"diamondRate":150,"description":"",
                "accVos":[{"id":1,"accountType":"USDT","accountAddress":"T1","minRequestAmount":2000}]}"""
        )
        val activity = open { WithdrawalActivity.start(it) }.get() as WithdrawalActivity
        val binding = activity.binding
        waitFor("the wallet") { binding.tvMaxInput.visibility == android.view.View.VISIBLE }
        assertTrue(binding.tvMaxInput.text.toString(), binding.tvMaxInput.text.contains("1234"))
        assertTrue(binding.tvRate.text.toString(), binding.tvRate.text.contains("150"))

        // choosing an account whose minimum is above the diamonds says that minimum
        layOut(binding.payAccountListRv)
        binding.payAccountListRv.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertTrue(binding.tvTipsNoEnough.text.toString(), binding.tvTipsNoEnough.text.contains("2000"))
    }

    @Test
    fun withdrawalDrawsEachPayoutAccountRowInTheWindow() {
        app.answer("api/wallet/anchor/myWallet",
            """{"diamondAmount":1500,"canWithdrawalAmount":1234,"diamondRate":150,"description":"",
                "accVos":[{"id":1,"accountType":"USDT","accountAddress":"T1","minRequestAmount":100},
                          {"id":2,"accountType":"Epay","accountAddress":"ann@example.com","minRequestAmount":100}]}"""
        )
        val activity = open { WithdrawalActivity.start(it) }.get() as WithdrawalActivity
        val accounts = activity.binding.payAccountListRv
        waitFor("the payout accounts") { accounts.adapter!!.itemCount == 2 }

        val rows = rowsDrawn(accounts)
        assertEquals(2, rows.size)
        for (row in rows) {
            val at = IntArray(2).also { row.getLocationInWindow(it) }
            assertTrue("row ${row.width}x${row.height} at ${at.toList()}",
                row.width > 0 && row.height > 0 && at[0] >= 0 && at[1] >= 0 && at[0] + row.width <= 1080 && at[1] + row.height <= 1920)
        }
    }

    @Test
    fun invitedUsersShowTheirIdsAndTheDayTheyJoined() {
        app.answer("api/anchor/invite/user/list", """[{"nickname":"Bo","userId":5001,"createTime":1700000000000}]""")
        val fragment = InviteUserMyRewardsFragment.newInstance(1)
        show(fragment)
        val list = fragment.binding.rv
        waitFor("the invited users") { list.adapter!!.itemCount == 1 }
        layOut(list)
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("5001", row.findViewById<TextView>(R.id.tvUid).text.toString())
        assertEquals(SimpleDateFormat("yyyy-MM-dd").format(Date(1700000000000)), row.findViewById<TextView>(R.id.tvTime).text.toString())
    }

    @Test
    fun aPayoutAccountWithANineteenDigitIdIsListed() {
        app.answer("api/wallet/anchor/withdrawAccountList",
            """[{"id":1355829099791095808,"accountType":"Payoneer","accountAddress":"ann@example.com","accountName":"kk"}]""")
        val page = open { MyPayAccountListActivity.start(it) }.get() as MyPayAccountListActivity
        val accounts = page.binding.payAccountListRv.adapter as MyPayAccountListAdapter
        waitFor("the payout account") { accounts.data.size == 1 }
        assertEquals(1355829099791095808L, accounts.data[0].id)
    }

    @Test
    fun aPayKindOpensItsAddPageUnderTheKindsName() {
        val kinds = open { AddPayKindActivity.start(it) }.get() as AddPayKindActivity
        val usdt = open(kinds) { kinds.binding.llUsdt.performClick() }.get() as AddPayOfUsdtActivity
        assertEquals("USDT", usdt.binding.titleView.binding.tvTitle.text.toString())
    }

    @Test
    fun aProxyRechargeOrderCanBeConfirmedOnlyOnceItsFormIsFilled() {
        val dialog = CreateProxyRechargeOrderDialog.newInstance(0L)
        show(dialog)
        val form = dialog.binding
        assertFalse(form.tvConfirm.isEnabled)
        form.edtUserId.setText("2001")
        form.edtDiamondsCount.setText("1000")
        assertFalse(form.tvConfirm.isEnabled)
        form.edtOrderAmount.setText("8")
        assertTrue(form.tvConfirm.isEnabled)
    }

    @Test
    fun aProxyRechargeConfirmationComesBackWithItsOrderWhenThePageIsRecreated() {
        val page = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        show(ConfirmProxyRechargeOrderDialog(of("""{"userId":1002,"nickname":"Bo"}"""), "1000", "3", 500, 400), page.get())
        page.recreate()
        idle()
        val form = page.get().supportFragmentManager.fragments.filterIsInstance<ConfirmProxyRechargeOrderDialog>().single().binding
        assertEquals(listOf("Bo", "1000", "3"), listOf(form.tvNickname, form.tvDiamondsCount, form.tvOrderAmount).map { it.text.toString() })
        // 1000 diamonds for 3 is below the minimum unit price of 400
        form.pwdView.editText.setText("123456")
        form.tvConfirm.performClick()
        assertEquals("Unit Price is too low.", form.tvTip.text.toString())
    }

    @Test
    fun aProxyTransactionPasswordTypedTwoWaysIsRefusedWithItsTip() {
        val dialog = SetProxyRechargeTransactionPwdDialog()
        show(dialog)
        val form = dialog.binding
        form.pwdView.editText.setText("123456")
        form.pwdAgainView.editText.setText("654321")
        form.tvConfirm.performClick()
        assertEquals(android.view.View.VISIBLE, form.tvTip.visibility)
        assertEquals("The two passwords differ", form.tvTip.text.toString())
    }

    @Test
    fun aTaskCenterTaskWithAClaimableTierIsClaimed() {
        // a two-tier task whose first tier is reached: its tier bar shows, and the claim button takes it
        app.answer("api/taskCenter/list",
            """[{"moduleCode":"LIVE","moduleName":"Live","tasks":[{"taskId":31,"taskName":"Go live","progress":30,"tiers":[
                {"tier":1,"threshold":30,"rewardType":1,"rewardValue":50,"tierStatus":1},
                {"tier":2,"threshold":60,"rewardType":1,"rewardValue":80,"tierStatus":0}]}]}]"""
        )
        app.answer("api/taskCenter/claimAll",
            """{"taskId":31,"claimedCount":1,"claimed":[{"taskId":31,"tier":1,"rewardType":1,"rewardValue":50}]}""")
        val fragment = TaskDetailsFragment()
        val host = host()
        show(fragment, host)
        val modules = fragment.binding.rv
        waitFor("the task list") {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            modules.adapter!!.itemCount == 1
        }
        layOut(modules)
        val tasks = modules.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<RecyclerView>(R.id.rvTasks)
        layOut(tasks)
        val task = tasks.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals(android.view.View.VISIBLE, task.findViewById<TierProgressBar>(R.id.tierBar).visibility)

        task.findViewById<TextView>(R.id.tvClaim).performClick()
        waitFor("the reward") { host.supportFragmentManager.fragments.any { it is ClaimSuccessDialog } }
        val reward = host.supportFragmentManager.fragments.filterIsInstance<ClaimSuccessDialog>().single()
        assertEquals("+50", reward.binding.tvRewardValue.text.toString())
    }

    @Test
    fun violationRecordsShowEachRecordsStatus() {
        app.answer("api/chat/callViolationRecordTwo",
            """[{"id":"v1","reason":"Camera off","nickName":"Bo","duration":"125","status":"2"},
                {"id":"v2","reason":"Camera off","nickName":"Cy","duration":"60","status":"7"}]""")
        val activity = open { ViolationRecordActivity.start(it) }.get() as ViolationRecordActivity
        val list = activity.binding.rv
        waitFor("the records") {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            activity.adapter.data.size == 2
        }
        layOut(list)
        val status = { row: Int -> list.findViewHolderForAdapterPosition(row)!!.itemView.findViewById<TextView>(R.id.tvStatus).text.toString() }
        assertEquals(listOf("Violation", "Rejected"), listOf(status(0), status(1)))
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    fun anAgencyTouchesASecondRegionRightAfterThePageOpensAndSeesItsPaymentMethods() {
        app.answer("api/agent/getPaymentMethods",
            """[{"regionName":"Asia","paymentMethods":[{"id":1,"paymentName":"Card"}]},
                {"regionName":"Africa","paymentMethods":[{"id":2,"paymentName":"Bank"},{"id":3,"paymentName":"Wallet"}]}]""")
        val activity = open { AgencyChooseTransactionMethodActivity.start(it) }.get() as AgencyChooseTransactionMethodActivity
        val regions = activity.binding.rvArea
        waitFor("the regions") { regions.adapter!!.itemCount == 2 }

        // at once after the first layout in a phone's window (1080 x 1920), a finger lifts on the
        // second region: it is selected, and its methods are listed
        touch(rowsDrawn(regions)[1])
        val africa = rowsDrawn(regions)[1].findViewById<TextView>(R.id.tvContent)
        assertEquals("Africa", africa.text.toString())
        assertTrue(africa.isSelected)
        assertEquals(listOf("Bank", "Wallet"), (activity.binding.rvChoose.adapter as ChooseTransactionAdapter).data.map { it.paymentName })
    }

    @Test
    fun theFaceCheckTellsItsFirstStep() {
        val page = open { ActivityUtils.startActivityForResult(it, FaceRecognitionActivity::class.java, 1) }.get() as FaceRecognitionActivity
        assertEquals("Turn your head to the left, then to the right", page.binding.tvHint.text.toString())
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    fun theTaskCentersBackButtonTouchedAtItsCentreLeavesThePage() {
        // the title bar's help picture (ivMenuRight) stands at its end, not over Back
        val page = open { TaskDetailsActivity.start(it) }.get() as TaskDetailsActivity
        touch(page.binding.titleview.backButton)
        assertTrue(page.isFinishing)
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    fun theProfileEditsSubmitIsInTheWindowBelowTheFormAndActsOnATouch() {
        app.answer("api/anchor/userInfo", """{"userId":1001,"nickname":"Ann","userType":2}""")
        val page = open { ProfileUpdateActivity.start(it) }.get() as ProfileUpdateActivity
        waitFor("the profile's parts down to the greetings") { page.binding.flGreet.childCount > 0 }
        touch(page.binding.tvConfirm)
        // the user has no avatar yet: Submit asks for one
        assertEquals("Please upload your profile picture first",
            ShadowToast.getLatestToast()?.view?.findViewById<TextView>(R.id.toast_text)?.text?.toString())
    }

    @Test
    fun aTransferAmountTooLongForANumberIsRefusedWithItsTip() {
        val page = open { TrandAccountActivity.start(it, 1) }.get() as TrandAccountActivity
        page.binding.etOtherAccount.setText("1002")
        page.binding.etOtherNum.setText("12345678901")
        page.binding.tvComfirmTrans.performClick()
        idle()
        assertEquals("You don't have to enter more than you own",
            ShadowToast.getLatestToast()?.view?.findViewById<TextView>(R.id.toast_text)?.text?.toString())
    }

    @Test
    fun anInvitedAnchorsDetailWithoutCallFiguresShowsThemAsNought() {
        app.answer("api/anchor/inviteAnchorDetailV2", """{"uid":1002,"cumulativeOnlineTime":"3600"}""")
        val page = open { InviteDataDetailActivity.start(it, 1002, "10", "", "") }.get() as InviteDataDetailActivity
        waitFor("the anchor's figures") { page.binding.onlineDurationNum.text.isNotEmpty() }
        assertEquals("01:00:00", page.binding.onlineDurationNum.text.toString())
        assertEquals("00:00:00", page.binding.effectiveOnlineDayNum.text.toString())
        assertEquals("00:00:00", page.binding.totalCallDurationNum.text.toString())
    }

    @Test
    fun theInvitePageOpensOnTheTabItsCallerAsksFor() {
        val page = open { MyInviteActivity.start(it, 1) }.get() as MyInviteActivity
        assertEquals(1, page.binding.viewPager2.currentItem)
        assertEquals(1, page.binding.tab.currentTab)
    }

    @Test
    fun theInviteScreenStaysOpenWhenItsFirstVisitsGuideIsDismissed() {
        app.answer("api/anchor/inviteInfo", """{"inviteCode":"AB12","downloadUrl":"https://example.invalid/app"}""")
        val page = open { InviteAwardsActivity.start(it) }.get() as InviteAwardsActivity
        waitFor("the invite code") { page.binding.tvInviteCode.text.contains("AB12") }
        // the guide shows on a first visit; its button ends it, and the invite code and QR stay at hand
        page.window.decorView.findViewById<android.view.View>(R.id.iv_gotit).performClick()
        idle()
        assertFalse(page.isFinishing)
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    fun theProfileEditorsCountryRowOpensThePickerAndAnUnchangedConfirmJustCloses() {
        val page = open { EditProfileActivity.start(it, of<LoginEntity>("""{"userId":1001,"nickname":"Ann","userType":2,"birthday":"1995-06-15","countryId":"US","gender":2,"icon":"https://example.invalid/a.png"}""")) }.get() as EditProfileActivity
        touch(page.binding.editLyCountry)
        assertEquals(SelectCountryActivity::class.java.name, shadowOf(page).nextStartedActivity.component!!.className)
        // past the editor's guard against repeated taps; no country was picked, so nothing is sent
        elapse(600)
        touch(page.binding.editBtnConfirm)
        assertTrue(page.isFinishing)
    }

    @Test
    fun theFaceCheckTimesOutWhileTheCameraShowsNoPicture() {
        val page = open { ActivityUtils.startActivityForResult(it, FaceRecognitionActivity::class.java, 1) }.get() as FaceRecognitionActivity
        // the preview's surface never becomes available here: after the step's 5 s the time-out dialog asks to retry
        elapse(6_000)
        val dialog = page.supportFragmentManager.fragments.filterIsInstance<NewCommonDialog>().single()
        assertEquals("The face check was not completed. Try again?", dialog.binding.tvTitle.text.toString())
    }

    private fun layOut(list: RecyclerView) {
        list.measure(android.view.View.MeasureSpec.makeMeasureSpec(720, android.view.View.MeasureSpec.EXACTLY),
            android.view.View.MeasureSpec.makeMeasureSpec(1280, android.view.View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 720, 1280)
    }

    @Test
    fun aWithdrawalAmountTooLongForAnIntIsCutToTheWithdrawableBalance() {
        app.answer("api/wallet/anchor/myWallet",
            """{"diamondAmount":1500,"canWithdrawalAmount":1234,"diamondRate":150,"description":"","accVos":[]}""")
        val activity = open { WithdrawalActivity.start(it) }.get() as WithdrawalActivity
        val binding = activity.binding
        waitFor("the wallet") { binding.tvMaxInput.visibility == android.view.View.VISIBLE }
        binding.etNum.setText("99999999999")
        assertEquals("1234", binding.etNum.text.toString())
    }

    @Test
    fun aProxyRechargeOrderOfZeroPointZeroZeroIsRefusedWithItsTip() {
        val dialog = CreateProxyRechargeOrderDialog.newInstance(2001L)
        show(dialog)
        val form = dialog.binding
        form.edtDiamondsCount.setText("1000")
        form.edtOrderAmount.setText("0.00")
        form.tvConfirm.performClick()
        idle()
        assertEquals("The order amount cannot be zero",
            ShadowToast.getLatestToast()?.view?.findViewById<TextView>(R.id.toast_text)?.text?.toString())
    }

    @Test
    fun aPaymentMethodWithAZeroLengthShowsItsIconInBothLists() {
        app.answer("api/agent/getPaymentMethods",
            """[{"regionName":"Asia","paymentMethods":[{"id":1,"paymentName":"Card","width":"144","length":"0","selected":true}]}]""")
        val activity = open { AgencyChooseTransactionMethodActivity.start(it) }.get() as AgencyChooseTransactionMethodActivity
        val regions = activity.binding.rvArea
        waitFor("the regions") { regions.adapter!!.itemCount == 1 }
        touch(rowsDrawn(regions)[0])
        for (list in listOf(activity.binding.rvTop, activity.binding.rvChoose)) {
            val icon = rowsDrawn(list).single().findViewById<android.widget.ImageView>(R.id.ivIcon).layoutParams
            // a length the server leaves at 0 is taken as 72, as when it is missing: 144 x 72 keeps its 2:1
            assertEquals(2 * icon.height, icon.width)
        }
    }

    @Test
    fun theWithdrawalTipsTakeTheFeeAsAPercentOfTheDollars() {
        // 2100 diamonds at 100 a dollar with a 2% fee: 21$, less 0.42$, gives 20.58$
        val dialog = WithdrawalTipsDialog.newInstance("USDT", 2100.0, 2.0, 100)
        show(dialog)
        assertEquals("-0.42$", dialog.binding.tvContentFee.text.toString())
        assertEquals("20.58$", dialog.binding.tvContentFinal.text.toString())
    }

    @Test
    fun aGreetingAddedAndRemovedAgainBeforeSavingIsNotSentForDeletion() {
        val fragment = EditGreetFragment.newInstance(of<LoginEntity>("""{"userId":1001,"greetMsgs":[{"id":7,"contentDetail":"Hi"}]}"""))
        show(fragment)
        fragment.binding.etHello.setText("Hello there")
        fragment.binding.ivAddGreet.performClick()
        // the new greeting heads the list; removing it asks first
        val list = fragment.binding.editHelloRv
        layOut(list)
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<android.view.View>(R.id.edit_iv_delete).performClick()
        idle()
        fragment.childFragmentManager.fragments.filterIsInstance<ConfirmDialog>().single().binding.tvConfirm.performClick()
        idle()
        // what the host sends on saving: nothing to add, nothing to delete
        assertEquals(emptyList<String>(), fragment.addList)
        assertEquals(emptyList<Long>(), fragment.deleteList)
    }

    @Test
    fun aTappedAlbumPhotoOpensItselfInThePreviewAfterAPhotoWithoutAPicture() {
        val fragment = MyAlbumFragment()
        val host = host()
        show(fragment, host)
        fragment.updateAlbumList(listOf(
            of<MediaEntity>("""{"id":1,"mediaUrl":"","mediaType":1,"valid":1}"""),
            of<MediaEntity>("""{"id":2,"mediaUrl":"https://example.invalid/b.png","mediaType":1,"valid":1}""")))
        val photos = fragment.binding.rvPhotos
        layOut(photos)
        photos.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val preview = shadowOf(host).nextStartedActivity
        val urls = preview.getStringArrayListExtra(ImagePreviewActivity.KEY_IMAGE_URLS)!!
        assertEquals("https://example.invalid/b.png", urls.getOrNull(preview.getIntExtra(ImagePreviewActivity.KEY_INITIAL_POSITION, -1)))
    }

    @Test
    fun invitedUsersWhoseNextPageFailsToLoadOfferToTryAgain() {
        val users = (1..20).joinToString(",", "[", "]") { """{"nickname":"U$it","userId":${5000 + it},"inviteTime":"1700000000000","awardTotal":"10"}""" }
        app.answer("api/anchor/queryAnchorInviteUserDetail", users)
        val fragment = InviteUserListFragment()
        show(fragment)
        val adapter = fragment.binding.rv.adapter as InviteUserListAdapter
        waitFor("the first page") { elapse(); adapter.data.size == 20 }
        // the next page comes back unreadable: the footer stops loading and offers a retry
        app.answer("api/anchor/queryAnchorInviteUserDetail", "not json")
        adapter.loadMoreModule.loadMoreToLoading()
        waitFor("the footer's retry") { adapter.loadMoreModule.loadMoreStatus == LoadMoreStatus.Fail }
    }

    @Test
    fun aWeeklyMilestoneShownBeforeTheOnesAheadOfItTakesTheWidthLeftAfterThem() {
        // four milestones of 400 points across 1080 px, the list opened at the last one, as the new friends tab sizes them
        val adapter = WeeklyTaskProgressAdapter().apply { totalWidth = 1080; totalPoints = 400 }
        adapter.setList((1..4).map { of<IntimacyPointTaskDetail>("""{"id":$it,"points":${it * 100},"reward":5,"taskStatus":0}""") })
        val list = RecyclerView(host()).apply { layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false) }
        list.adapter = adapter
        list.scrollToPosition(3)
        (list.context as android.app.Activity).setContentView(list)
        rowsDrawn(list)
        // the third milestone ends at 300 of 400 points (810 px) plus the 25 dp between: the last takes what is left
        val last = list.findViewHolderForAdapterPosition(3)!!.itemView.findViewById<android.view.View>(R.id.rl_root_view)
        assertEquals(1080 - (810 + ConvertUtils.dp2px(25f)), last.layoutParams.width)
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    fun aPortraitPhotoTakenForTheAvatarComesBackUpright() {
        // the camera keeps the pixels landscape (40 x 20) and says "turned 90 degrees" in the EXIF tag
        val photo = File(host().cacheDir, "portrait.jpg")
        FileOutputStream(photo).use { Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        ExifInterface(photo.path).apply { setAttribute(ExifInterface.TAG_ORIENTATION, "6"); saveAttributes() }
        // an avatar is compressed at quality 50, into a JPEG without the tag
        val avatar = BitmapFactory.decodeFile(CameraCompressFunction(host(RxActivity::class.java), 50, 50).apply(photo.path))
        assertEquals(listOf(20, 40), listOf(avatar.width, avatar.height))
    }
}
