/*
 * Runs one Robolectric case per screen of the mine module, each case a name paired with either a
 * page (an activity reached through a start lambda) or a part (a fragment or dialog built by a
 * factory lambda). The list comes from screens() in the companion, and the runner titles each case
 * with its name. A page is opened, checked not to be finishing, and then taken through pause, stop
 * and destroy. A part is shown in a host while a fragment-lifecycle callback records whether its
 * view was created. Every case runs under AppRule with the anchor's login JSON, and MineTestApp
 * sets up the app's context holders first.
 */
package com.dorrono.mine

import android.app.Application
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.blankj.utilcode.util.Utils
import com.dorrono.*
import com.dorrono.common.app.CommonApp
import com.dorrono.common.entity.LoginEntity
import com.dorrono.library.entity.VirtualItemEntity
import com.dorrono.mine.entity.BillEntity
import com.dorrono.mine.entity.RobotTaskEntity
import com.dorrono.mine.entity.TaskInfoEntity
import com.dorrono.mine.entity.TradeSimpleUserEntity
import com.dorrono.mine.entity.taskcenter.TaskCenterClaimVO
import com.dorrono.mine.model.InViteUserEntity
import com.dorrono.mine.page.activity.*
import com.dorrono.mine.page.dialog.*
import com.dorrono.mine.page.fragment.*
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.ParameterizedRobolectricTestRunner
import org.robolectric.annotation.Config

/** The app's context holders, as the app's start sets them up. */
class MineTestApp : Application() {
    /**
     * Robolectric builds this application for every case, because the class's Config names it, so
     * the holders are in place before any screen's code runs.
     */
    override fun onCreate() {
        super.onCreate()
        // The new CommonApp is not assigned anywhere, so only what its constructor does is wanted;
        // it gets this application, zeros, false and an empty Intent.
        CommonApp(this, 0, false, 0L, 0L, Intent())
        // Gives utilcode's Utils this application, which its helpers then use as their context.
        Utils.init(this)
    }
}

/**
 * Each of mine's screens opens for a signed-in anchor: its layout inflates with the views its code
 * binds and looks up, and the resources it names resolve. Activities are started through their own
 * start() from another screen, fragments and dialogs made as their callers make them and shown in
 * a plain host. The server stand-in, given no data, answers each request; a refused connection
 * instead can keep a page's failing requests going round without end.
 */
@RunWith(ParameterizedRobolectricTestRunner::class)
@Config(application = MineTestApp::class)
class MineScreensTest(private val name: String, private val screen: Screen) {

    /**
     * The get: target puts the annotation on the getter, since JUnit reads rules from public
     * fields or methods and not from Kotlin properties. AppRule gets the same JSON that anchor()
     * uses, so the signed-in user and the user passed to profile screens agree.
     */
    @get:Rule
    val app = AppRule(ANCHOR)

    @Test
    fun opens() {
        // Screen is split into Page and everything else, and the else branch casts to Screen.Part,
        // so any other subtype of Screen fails here with a ClassCastException.
        when (val s = screen) {
            is Screen.Page -> {
                // The page's start lambda receives the launching screen as it. The controller that
                // comes back drives the opened activity's lifecycle for the steps below.
                val controller = open(start = s.start)
                // An activity that calls finish() while it starts up fails here, with the case's
                // name as the failure message.
                assertFalse(name, controller.get().isFinishing)
                // Closed again, so that nothing it left running goes on into the next screen.
                controller.pause().stop().destroy()
                idle()
            }
            else -> {
                // make() runs once per case, so each case gets a fresh instance with its arguments
                // set the way its caller's factory sets them, before anything attaches it.
                val fragment = (s as Screen.Part).make()
                val host = host()
                // A preview whose file cannot be played here closes itself again, so what is
                // checked is that its view was made and set up.
                var viewCreated = false
                // The callback is registered before show() so that the view-created event cannot
                // pass unseen. false limits it to fragments of this manager and leaves out their
                // child fragments.
                host.supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
                    override fun onFragmentViewCreated(fm: FragmentManager, f: Fragment, v: View, savedInstanceState: Bundle?) {
                        // The check is by identity: the host's manager may report other fragments,
                        // and only the instance under test counts.
                        if (f === fragment) viewCreated = true
                    }
                }, false)
                show(fragment, host)
                // The check passes once the view has been created, even if the fragment later
                // closes itself, as a preview that cannot play its file does.
                assertTrue(name, viewCreated)
            }
        }
    }

    companion object {
        /**
         * The user's login JSON, shared by AppRule and anchor(). Its yxAccid and its empty
         * anchorSettleMap are part of what screens read from the signed-in user.
         */
        const val ANCHOR = """{"userId":1001,"nickname":"Ann","userType":2,"yxAccid":"a1001","birthday":"1995-06-15","anchorSettleMap":{}}"""
        /**
         * Called inside the lambdas, so the entity is built when a case runs and not when the
         * parameters are listed.
         */
        fun anchor(): LoginEntity = of(ANCHOR)

        /**
         * JvmStatic is needed because the runner looks for a static method carrying the Parameters
         * annotation. name = "{0}" titles each case by its first constructor argument, the
         * screen's name. Each entry pairs that name with page { … } for an activity or part { … }
         * for a fragment or dialog, and the entries run in the order they are listed here.
         */
        @JvmStatic
        @ParameterizedRobolectricTestRunner.Parameters(name = "{0}")
        fun screens() = screens(
            // wallet and agency
            "AddPayKindActivity" to page { AddPayKindActivity.start(it) },
            "AddPayOfDigifinexActivity" to page { AddPayOfDigifinexActivity.start(it) },
            "AddPayOfEpayActivity" to page { AddPayOfEpayActivity.start(it, "Epay") },
            "AddPayOfPayoneerActivity" to page { AddPayOfPayoneerActivity.start(it) },
            "AddPayOfUsdtActivity" to page { AddPayOfUsdtActivity.start(it, "USDT") },
            "AgencyChooseTransactionMethodActivity" to page { AgencyChooseTransactionMethodActivity.start(it) },
            "AgencySettingActivity" to page { AgencySettingActivity.start(it) },
            "AgencySupportedContactActivity" to page { AgencySupportedContactActivity.start(it) },
            "AgencySupportedLanguageActivity" to page { AgencySupportedLanguageActivity.start(it) },
            "BigRListActivity" to page { BigRListActivity.start(it) },
            "BillingActivity" to page { BillingActivity.start(it) },
            "BillingDetailsActivity" to page { BillingDetailsActivity.start(it, of<BillEntity>("""{"type":"GIFT"}""")) },
            "ChatPriceActivity" to page { ChatPriceActivity.start(it) },
            "EstimatedIncomeActivity" to page { EstimatedIncomeActivity.start(it, "TASK") },
            "FlowDetailsActivity" to page { FlowDetailsActivity.start(it, "gift", "Gift income") },
            "MyBalanceDetailsActivity" to page { MyBalanceDetailsActivity.start(it, 0) },
            "MyPayAccountListActivity" to page { MyPayAccountListActivity.start(it) },
            "PaidActivity" to page { PaidActivity.start(it) },
            "PricePictureActivity" to page { PricePictureActivity.start(it) },
            "TradeAccountRecordListActivity" to page { TradeAccountRecordListActivity.start(it) },
            "TrandAccountActivity" to page { TrandAccountActivity.start(it, 1) },
            "WithdrawalActivity" to page { WithdrawalActivity.start(it) },
            "WithdrawalRecordListActivity" to page { WithdrawalRecordListActivity.start(it) },
            "FaceRecognitionActivity" to page { it.startActivity(Intent(it, FaceRecognitionActivity::class.java)) },
            "FaceRecognitionActivityDeprecated" to page { it.startActivity(Intent(it, FaceRecognitionActivityDeprecated::class.java)) },
            // tasks
            "IntimateTaskActivity" to page { it.startActivity(Intent(it, IntimateTaskActivity::class.java)) },
            "LevelDetailsActivity" to page { LevelDetailsActivity.start(it) },
            "LevelTaskActivity" to page { LevelTaskActivity.start(it) },
            "TaskDetailsActivity" to page { TaskDetailsActivity.start(it) },
            // invitations
            "AnchorPolicyActivity" to page { AnchorPolicyActivity.start(it) },
            "InviteAwardsActivity" to page { InviteAwardsActivity.start(it) },
            "InviteDataDetailActivity" to page { InviteDataDetailActivity.start(it, 1002, "10", "", "") },
            "InviteListActivity" to page { InviteListActivity.start(it) },
            "MyInviteActivity" to page { MyInviteActivity.start(it, 1) },
            "UserInviteDetailsActivity" to page { UserInviteDetailsActivity.start(it) },
            "UserInviteRankingActivity" to page { UserInviteRankingActivity.start(it) },
            "UserInviteUserAwardListActivity" to page { UserInviteUserAwardListActivity.start(it, of<InViteUserEntity>("""{"userId":1002}""")) },
            // profile and settings
            "BlacklistActivity" to page { BlacklistActivity.start(it) },
            "EditProfileActivity" to page { EditProfileActivity.start(it, anchor()) },
            "FeedbackActivity" to page { FeedbackActivity.start(it) },
            "ProfileUpdateActivity" to page { ProfileUpdateActivity.start(it) },
            "SecretMessagesActivity" to page { SecretMessagesActivity.start(it) },
            "SettingsActivity" to page { SettingsActivity.start(it) },
            "SelectLanguageActivity" to page { it.startActivity(Intent(it, SelectLanguageActivity::class.java)) },
            "ViolationRecordActivity" to page { ViolationRecordActivity.start(it) },
            "VirtualItemActivity" to page { VirtualItemActivity.start(it) },
            "VirtualItemQuestionActivity" to page { it.startActivity(Intent(it, VirtualItemQuestionActivity::class.java)) },

            "MeFragment" to part { MeFragment() },
            "MineFragment" to part { MineFragment() },
            "BigRListFragment" to part { BigRListFragment.newInstance("current") },
            "EditAvatarFragment" to part { EditAvatarFragment.newInstance(anchor(), 80) },
            "InviteAnchorFragment" to part { InviteAnchorFragment.newInstance() },
            "InviteUserAwardListFragment" to part { InviteUserAwardListFragment() },
            "InviteUserIncomeRankFragment" to part { InviteUserIncomeRankFragment.newInstance() },
            "InviteUserListFragment" to part { InviteUserListFragment() },
            "InviteUserMainFragment" to part { InviteUserMainFragment.newInstance(2) },
            "InviteUserMyRewardsFragment" to part { InviteUserMyRewardsFragment.newInstance(2) },
            "MyAlbumFragment" to part { MyAlbumFragment() },
            "MyBalanceDetailsFragment" to part { MyBalanceDetailsFragment.newInstance("DIAMOND") },
            "MyGiftsFragment" to part { MyGiftsFragment() },
            "MyMomentFragment" to part { MyMomentFragment() },
            "NewActivityFragment" to part { NewActivityFragment() },
            "NewFriendsFragment" to part { NewFriendsFragment() },
            "ProxyChargeFragment" to part { ProxyChargeFragment() },
            "ProxyChargeOrderFragment" to part { ProxyChargeOrderFragment.newInstance(1) },
            "RobotTaskListFragment" to part { RobotTaskListFragment.newInstance(System.currentTimeMillis() + 3_600_000) },
            "TaskDetailsFragment" to part { TaskDetailsFragment() },
            "VirtualItemFragment" to part { VirtualItemFragment.newInstance(1) },
            "WeekTaskDetailsFragment" to part { WeekTaskDetailsFragment() },
            "CallingVideoFragment" to part { CallingVideoFragment.newInstance() },
            "EditAlbumFragment" to part { EditAlbumFragment.newInstance(anchor()) },
            "EditGreetFragment" to part { EditGreetFragment.newInstance(anchor()) },
            "EditVideoFragment" to part { EditVideoFragment.newInstance(anchor()) },
            "EditPayVideoFragment" to part { EditPayVideoFragment.newInstance(anchor()) },
            "FlowDetailsFragment" to part { FlowDetailsFragment.newInstance(0) },
            "InviteFragment" to part { InviteFragment.newInstance(0) },
            "NewEditAlbumFragment" to part { NewEditAlbumFragment.newInstance(anchor()) },
            "NewEditVideoFragment" to part { NewEditVideoFragment.newInstance(anchor()) },
            "PreviewVideoFragment" to part { PreviewVideoFragment.newInstance() },
            "EffectPlayPreviewSvgaFragment" to part { EffectPlayPreviewSvgaFragment.newInstance("https://example.invalid/a.svga") },
            "EffectPlayPreviewVideoFragment" to part { EffectPlayPreviewVideoFragment.newInstance("https://example.invalid/a.mp4") },

            "ApplyEmailDialog" to part { ApplyEmailDialog() },
            "ApplyForAnchorDialog" to part { ApplyForAnchorDialog() },
            "ApplyResultDialog" to part { ApplyResultDialog.newInstance(true) },
            "BigRDetailDialog" to part { BigRDetailDialog.newInstance("Income", "This week", 1.5, 20, 30) },
            "BigRFaqDialog" to part { BigRFaqDialog.newInstance() },
            "ClaimSuccessDialog" to part { ClaimSuccessDialog().setData(TaskCenterClaimVO(taskId = 1, rewardType = 1, rewardValue = 50)) },
            "ConfirmProxyRechargeOrderDialog" to part {
                // This dialog is built with its constructor and not a factory: a
                // TradeSimpleUserEntity for user 1002 named Bo, two strings and two ints, as its
                // caller passes them.
                ConfirmProxyRechargeOrderDialog(of<TradeSimpleUserEntity>("""{"userId":1002,"nickname":"Bo"}"""), "1000", "3", 500, 100)
            },
            "CreateProxyRechargeOrderDialog" to part { CreateProxyRechargeOrderDialog.newInstance(1002) },
            "DailyRewardDialog" to part { DailyRewardDialog() },
            "EditNickNameDialog" to part { EditNickNameDialog() },
            "InviteShareDialog" to part { InviteShareDialog.newInstance(2, "Join me", "https://example.invalid/i", "") },
            "NewbiePlatformTaskDialog" to part {
                // The task's progress is 1 against a taskTarget of 3, so the dialog has a
                // part-done task and its reward of 20 to bind.
                NewbiePlatformTaskDialog.newInstance(of<RobotTaskEntity>("""{"taskName":"Call 3 users","taskType":0,"taskTarget":3,"progress":1,"rewardValue":20}"""))
            },
            "OrderAppealSupportDialog" to part { OrderAppealSupportDialog() },
            "RecordSuccessDialog" to part { RecordSuccessDialog.newInstance("/tmp/v.mp4") },
            "RobotTaskRuleDialog" to part { RobotTaskRuleDialog.newInstance("https://example.invalid/rule") },
            "SetProxyRechargeTransactionPwdDialog" to part { SetProxyRechargeTransactionPwdDialog() },
            "SetWithdrawPwdDialog" to part { SetWithdrawPwdDialog.newInstance(true, "Set a password") },
            "ShortVideoDialog" to part { ShortVideoDialog() },
            "ShowWeeklyRewardDialog" to part { ShowWeeklyRewardDialog.newInstance(TaskInfoEntity()) },
            "ShowWeeklyTipDialog" to part { ShowWeeklyTipDialog.newInstance(TaskInfoEntity.TaskVo()) },
            "TradeAccountTipsDialog" to part { TradeAccountTipsDialog.newInstance("Bo", 1002, 100, 1) },
            "VirtualItemPreviewDialog" to part { VirtualItemPreviewDialog.newInstance(of<VirtualItemEntity>("""{"itemImg":"https://example.invalid/a.svga"}"""), false) },
            "VirtualItemPreviewPicDialog" to part { VirtualItemPreviewPicDialog.newInstance("https://example.invalid/a.png") },
            "VirtualItemPreviewVideoDialog" to part { VirtualItemPreviewVideoDialog.newInstance(of<VirtualItemEntity>("""{"itemImg":"https://example.invalid/a.mp4"}"""), false) },
            "WithdrawCashDialog" to part { WithdrawCashDialog.newInstance(1000, 100) },
            "WithdrawalTipsDialog" to part { WithdrawalTipsDialog.newInstance("USDT", 10.0, 0.5, 100) },
        )
    }
}
