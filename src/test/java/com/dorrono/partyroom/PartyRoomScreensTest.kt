package com.dorrono.partyroom

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import com.dorrono.common.app.CommonApp
import com.dorrono.common.entity.LoginEntity
import com.dorrono.common.helper.LoginHelper
import com.dorrono.partyroom.constant.RankPageType
import com.dorrono.partyroom.constant.RankType
import com.dorrono.partyroom.entity.CpRankItemReward
import com.dorrono.partyroom.entity.PartyRoomEmoji
import com.dorrono.partyroom.entity.PartyRoomGameWinMsg
import com.dorrono.partyroom.entity.PartyRoomLanguage
import com.dorrono.partyroom.entity.PartyRoomSeat
import com.dorrono.partyroom.entity.RoomInfoCard
import com.dorrono.partyroom.entity.Top3AvailableSeatInfo
import com.dorrono.partyroom.page.activity.BalanceInfoActivity
import com.dorrono.partyroom.page.activity.CreatePartyRoomActivity
import com.dorrono.partyroom.page.activity.FlowRecordActivity
import com.dorrono.partyroom.page.activity.GemExchangeCoinActivity
import com.dorrono.partyroom.page.activity.GemExchangeDiamondActivity
import com.dorrono.partyroom.page.activity.PartyRoomActivity
import com.dorrono.partyroom.page.activity.PartyRoomRankingActivity
import com.dorrono.partyroom.page.activity.PartyRoomSettingActivity
import com.dorrono.partyroom.page.activity.SearchPartyRoomActivity
import com.dorrono.partyroom.page.activity.SetAdminActivity
import com.dorrono.partyroom.page.dialog.*
import com.dorrono.partyroom.page.fragment.*
import com.google.gson.Gson
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.ParameterizedRobolectricTestRunner
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Every activity, fragment and dialog of the party room opens under Robolectric: its layout
 * inflates with the views its code binds and looks up, and the resources it names resolve.
 * Activities are started through their own start(), fragments and dialogs made by their
 * newInstance() and shown in a plain host.
 */
@RunWith(ParameterizedRobolectricTestRunner::class)
@Config(application = Application::class)
class PartyRoomScreensTest(private val name: String, private val screen: Screen) {

    sealed class Screen {
        class Page(val start: (Context) -> Unit) : Screen()
        class Part(val make: () -> Fragment) : Screen()
        class Popup(val make: (Activity) -> BasePopupView) : Screen()
    }

    @Before
    fun signIn() {
        // Activities get display-bound contexts, as on a device (GiftDrawTextureView reads the display).
        System.setProperty(ACTIVITY_CONTEXTS, "true")
        CommonApp(RuntimeEnvironment.getApplication(), 0, false, 0L, 0L, Intent())
        LoginHelper.get().saveLoginEntity(Gson().fromJson("""{"userId":7,"nickname":"Ann"}""", LoginEntity::class.java))
    }

    @After
    fun restore() {
        System.clearProperty(ACTIVITY_CONTEXTS)
    }

    @Test
    fun opens() {
        when (val s = screen) {
            is Screen.Page -> {
                val from = host()
                s.start(from)
                val intent = shadowOf(from).nextStartedActivity
                val activity = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent)
                    .setup().get()
                idle()
                assertNotNull(name, activity.window.decorView.findViewById(android.R.id.content))
            }
            is Screen.Part -> {
                val fragment = s.make()
                val host = host()
                if (fragment is DialogFragment) {
                    fragment.show(host.supportFragmentManager, name)
                    idle()
                    assertTrue(name, fragment.dialog?.isShowing == true)
                } else {
                    host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
                    idle()
                    assertNotNull(name, fragment.view)
                }
            }
            is Screen.Popup -> {
                val host = host()
                val popup = XPopup.Builder(host).asCustom(s.make(host)).show()
                idle()
                assertTrue(name, popup.isShow)
            }
        }
    }

    private fun host(): AppCompatActivity {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(R.style.AppTheme)
        return controller.setup().get()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    companion object {
        private const val ACTIVITY_CONTEXTS = "robolectric.createActivityContexts"
        private val gson = Gson()
        private inline fun <reified T> of(json: String): T = gson.fromJson(json, T::class.java)
        private fun seat() = of<PartyRoomSeat>("""{"seatIndex":1,"seatType":1,"isOccupied":0,"lockFlag":0}""")
        private fun card() = of<RoomInfoCard>("""{"userId":8,"nickname":"Bo","yxAccid":"b8","icon":"","levelName":"1"}""")
        private fun top3() = of<Top3AvailableSeatInfo>("""{"roomId":1,"roomName":"Room"}""")

        private fun page(start: (Context) -> Unit) = Screen.Page(start)
        private fun part(make: () -> Fragment) = Screen.Part(make)

        @JvmStatic
        @ParameterizedRobolectricTestRunner.Parameters(name = "{0}")
        fun screens(): List<Array<Any>> = listOf(
            "PartyRoomActivity" to page { PartyRoomActivity.start(it, "r1", "test") },
            "CreatePartyRoomActivity" to page { CreatePartyRoomActivity.start(it) },
            "PartyRoomSettingActivity" to page { PartyRoomSettingActivity.start(it) },
            "SearchPartyRoomActivity" to page { SearchPartyRoomActivity.start(it) },
            "SetAdminActivity" to page { SetAdminActivity.start(it) },
            "BalanceInfoActivity" to page { BalanceInfoActivity.start(it, 0) },
            "FlowRecordActivity" to page { FlowRecordActivity.start(it, 0) },
            "GemExchangeCoinActivity" to page { GemExchangeCoinActivity.start(it) },
            "GemExchangeDiamondActivity" to page { GemExchangeDiamondActivity.start(it) },
            "PartyRoomRankingActivity" to page { PartyRoomRankingActivity.start(it, 0, RankPageType.NORMAL) },

            "AllPartyFragment" to part { AllPartyFragment() },
            "ChoosePartyModeFragment" to part { ChoosePartyModeFragment.newInstance(1, 0L) },
            "FollowedPartyRoomListFragment" to part { FollowedPartyRoomListFragment.newInstance() },
            "InviteFollowFragment" to part { InviteFollowFragment.newInstance(1, "r1") },
            "InviteRecentChatFragment" to part { InviteRecentChatFragment.newInstance("r1") },
            "MusicListFragment" to part { MusicListFragment.newInstance(1) },
            "PartyFragment" to part { PartyFragment.newInstance() },
            "PartyRoomEmojiPageFragment" to part {
                PartyRoomEmojiPageFragment.newInstance(listOf(of<PartyRoomEmoji>("""{"id":1,"minImage":""}""")), 0)
            },
            "PartyRoomListFragment" to part { PartyRoomListFragment.newInstance("en") },
            "PartyRoomMsgFragment" to part { PartyRoomMsgFragment.newInstance() },
            "RecentPartyRoomListFragment" to part { RecentPartyRoomListFragment.newInstance() },
            "SearchPartyRoomListFragment" to part { SearchPartyRoomListFragment.newInstance() },
            "SetAdminFragment" to part { SetAdminFragment() },
            "DiamondFragment" to part { DiamondFragment() },
            "GemFragment" to part { GemFragment() },
            "FlowListFragment" to part { FlowListFragment.newInstance(0) },
            "CoupleRankingFragment" to part { CoupleRankingFragment.newInstance() },
            "CoupleRankingListFragment" to part { CoupleRankingListFragment.newInstance("day") },
            "GameTaskRankingFragment" to part { GameTaskRankingFragment.newInstance() },
            "PartyRoomContributionFragment" to part { PartyRoomContributionFragment.newInstance("r1", "day") },
            "PartyRoomHonorFragment" to part { PartyRoomHonorFragment.newInstance("r1", "day") },
            "PartyRoomRankFragment" to part { PartyRoomRankFragment.newInstance("r1", 0) },
            "PartyRoomRankingFragment" to part { PartyRoomRankingFragment.newInstance(RankType.WEALTH, "day") },
            "RankingTypeFragment" to part { RankingTypeFragment.newInstance(RankType.WEALTH) },
            "GameWonPrizeFragment" to part { GameWonPrizeFragment.newInstance(of<PartyRoomGameWinMsg>("{}")) },

            "AcceptVideoSeatInviteTipDialog" to part { AcceptVideoSeatInviteTipDialog.newInstance() },
            "BackpackGiftDialog" to part { BackpackGiftDialog.newInstance("10") },
            "BlocklistDialog" to part { BlocklistDialog.newInstance() },
            "ChoosePartyModeDialog" to part { ChoosePartyModeDialog.newInstance("Chat", 0L) },
            "ChoosePartyRoomBackgroundDialog" to part { ChoosePartyRoomBackgroundDialog.newInstance("") },
            "CommonTipDialog" to part { CommonTipDialog.newInstance() },
            "EditLocalMusicDialog" to part { EditLocalMusicDialog.newInstance() },
            "EditRoomAnnouncementDialog" to part { EditRoomAnnouncementDialog.newInstance("r1", 1, false) },
            "EnterPartyRoomPwdDialog" to part { EnterPartyRoomPwdDialog.newInstance(true) },
            "FacelessWarningDialog" to part { FacelessWarningDialog.newInstance("face") },
            "GameListDialog" to part { GameListDialog.newInstance() },
            "GameWebViewDialog" to part { GameWebViewDialog.newInstance() },
            "GemExplainDialog" to part { GemExplainDialog.newInstance() },
            "GiftDoubledDialog" to part { GiftDoubledDialog.newInstance() },
            "GoTopRoomDialog" to part { GoTopRoomDialog.newInstance(top3()) },
            "InsufficientGemsDialog" to part { InsufficientGemsDialog.newInstance() },
            "InviteOthersJoinPartyRoomDialog" to part { InviteOthersJoinPartyRoomDialog.newInstance("r1") },
            "InviteUserOnSeatDialog" to part { InviteUserOnSeatDialog.newInstance(1, 1, 0) },
            "KickOutPartyRoomTimeChooseDialog" to part { KickOutPartyRoomTimeChooseDialog.newInstance() },
            "KickOutPartyRoomTipDialog" to part { KickOutPartyRoomTipDialog.newInstance(card(), 1) },
            "LocalMusicDialog" to part { LocalMusicDialog.newInstance() },
            "LuckyNumberConfigDialog" to part { LuckyNumberConfigDialog.newInstance(1L) },
            "LuckyNumberHistoryDialog" to part { LuckyNumberHistoryDialog.newInstance(1L) },
            "LuckyNumberWinDialog" to part { LuckyNumberWinDialog.newInstance("", "Ann", 7) },
            "MicApplicationListDialog" to part { MicApplicationListDialog.newInstance(1) },
            "OutTopRoomDialog" to part { OutTopRoomDialog.newInstance(top3()) },
            "PartyBattleForceEndConfirmDialog" to part { PartyBattleForceEndConfirmDialog.newInstance("pk1") },
            "PartyBattleInitiateDialog" to part { PartyBattleInitiateDialog.newInstance(1L, false) },
            "PartyBattleSettleDialog" to part { PartyBattleSettleDialog.newInstance("pk1") },
            "PartyPkCoolDownDialog" to part { PartyPkCoolDownDialog.newInstance() },
            "PartyPkRulesDialog" to part { PartyPkRulesDialog.newInstance() },
            "PartyPrivateCallSettingDialog" to part { PartyPrivateCallSettingDialog.newInstance(0, "r1") },
            "PartyRoomGiftDialog" to part { PartyRoomGiftDialog.newInstance() },
            "PartyRoomManagerToolDialog" to part { PartyRoomManagerToolDialog.newInstance() },
            "PartyRoomMoreActionDialog" to part { PartyRoomMoreActionDialog.newInstance() },
            "PartyRoomMusicListDialog" to part { PartyRoomMusicListDialog.newInstance() },
            "PartyRoomOnlineUserDialog" to part { PartyRoomOnlineUserDialog.newInstance("r1") },
            "PartyRoomSeatOptionDialog" to part { PartyRoomSeatOptionDialog.newInstance(seat()) },
            "PartyRoomToolsDialog" to part { PartyRoomToolsDialog.newInstance() },
            "ProfileBottomDialog" to part { ProfileBottomDialog.newInstance(8L) },
            "SeatRosterDialog" to part { SeatRosterDialog.newInstance(8L, 1, false, false, "test") },
            "SelectPartyRoomLanguageDialog" to part {
                SelectPartyRoomLanguageDialog.newInstance("en", arrayListOf(PartyRoomLanguage("1", "English", "en")))
            },
            "SendPartyRoomEmojiDialog" to part { SendPartyRoomEmojiDialog.newInstance() },
            "SetAdminDialog" to part { SetAdminDialog.newInstance() },
            "SetHostSeatDialog" to part { SetHostSeatDialog.newInstance() },
            "SetMcSeatTipDialog" to part { SetMcSeatTipDialog.newInstance(seat()) },
            "VideoSeatInviteDialog" to part {
                VideoSeatInviteDialog.newInstance(mapOf("roomId" to "r1", "inviteId" to "i1", "ownerNick" to "Ann", "ttl" to 30))
            },
            "VideoSeatTipDialog" to part { VideoSeatTipDialog.newInstance("Tip", "content", 10L) },
            "TaskRewardDialog" to part { TaskRewardDialog.newInstance("{}") },
            "TaskRuleDialog" to part { TaskRuleDialog.newInstance() },
            "WeekTaskDialog" to part { WeekTaskDialog.newInstance() },
            "CpRankRewardDialog" to part {
                CpRankRewardDialog.newInstance(1, arrayListOf(of<CpRankItemReward>("""{"itemType":1}""")), arrayListOf())
            },
            "PartyRoomRankDialog" to part { PartyRoomRankDialog.newInstance("r1", 0) },
            "RankImageRuleDialog" to part { RankImageRuleDialog.newInstance(1) },
            "RankRewardDialog" to part { RankRewardDialog.newInstance() },
            "RankRuleDialog" to part { RankRuleDialog.newInstance("rules") },

            "ChooseGiftNumDialog" to Screen.Popup { ChooseGiftNumDialog(it, listOf(1, 10, 99)) },
            "MsgOptionsPopup" to Screen.Popup { MsgOptionsPopup(it) },
            "PartyRoomSendMsgDialog" to Screen.Popup { PartyRoomSendMsgDialog(it) },
        ).map { arrayOf(it.first, it.second) }
    }
}
