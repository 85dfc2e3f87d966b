package com.dorrono.mine

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dorrono.AppRule
import com.dorrono.common.page.dialog.ConfirmDialog
import com.dorrono.host
import com.dorrono.idle
import com.dorrono.library.helper.LiveEventBusHelper
import com.dorrono.mine.entity.BlackEntity
import com.dorrono.mine.entity.RobotTaskEntity
import com.dorrono.mine.page.activity.AddPayKindActivity
import com.dorrono.mine.page.activity.AddPayOfUsdtActivity
import com.dorrono.mine.page.activity.BlacklistActivity
import com.dorrono.mine.page.activity.WithdrawalActivity
import com.dorrono.mine.page.dialog.CreateProxyRechargeOrderDialog
import com.dorrono.mine.page.adapter.BlacklistAdapter
import com.dorrono.mine.page.dialog.NewbiePlatformTaskDialog
import com.dorrono.mine.page.fragment.InviteUserMyRewardsFragment
import com.dorrono.mine.page.fragment.ProxyChargeOrderFragment
import com.dorrono.of
import com.dorrono.open
import com.dorrono.show
import com.dorrono.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.text.SimpleDateFormat
import java.util.Date

/**
 * Mine's jobs against the server stand-in: the blacklist shows the blocked users the server lists
 * and unblocks one; an agency's proxy recharge orders show their diamonds per dollar; the newbie
 * task card measures a call task against its phone count; the withdrawal page shows the wallet's
 * numbers in its texts; invited users show their ids and join days.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MineTestApp::class)
class MineJobsTest {

    @get:Rule
    val app = AppRule("""{"userId":1001,"nickname":"Ann","userType":2}""")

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

    private fun layOut(list: RecyclerView) {
        list.measure(android.view.View.MeasureSpec.makeMeasureSpec(720, android.view.View.MeasureSpec.EXACTLY),
            android.view.View.MeasureSpec.makeMeasureSpec(1280, android.view.View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 720, 1280)
    }
}
