/*
 * Turns every party-room screen into its own Robolectric case. screens() pairs a display name with
 * a Screen built by page, part or popup, and the parameterized runner builds one test instance per
 * pair, passing both values to the constructor. The one test hands that pair to assertOpens. Popup
 * entries differ from the rest: instead of a factory, their constructor is called directly with
 * the context the lambda receives. The fixture builders in the companion supply the entity
 * arguments that several screens need.
 */
package com.dorrono.partyroom

import com.dorrono.*
import com.dorrono.partyroom.page.activity.*
import com.dorrono.partyroom.page.dialog.*
import com.dorrono.partyroom.page.fragment.*
import android.app.Application
import com.dorrono.partyroom.constant.RankPageType
import com.dorrono.partyroom.constant.RankType
import com.dorrono.partyroom.entity.CpRankItemReward
import com.dorrono.partyroom.entity.PartyRoomEmoji
import com.dorrono.partyroom.entity.PartyRoomGameWinMsg
import com.dorrono.partyroom.entity.PartyRoomLanguage
import com.dorrono.partyroom.entity.PartyRoomSeat
import com.dorrono.partyroom.entity.RoomInfoCard
import com.dorrono.partyroom.entity.Top3AvailableSeatInfo
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.ParameterizedRobolectricTestRunner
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

    // Activities get display-bound contexts, as on a device (GiftDrawTextureView reads the display).
    @get:Rule
    val app = AppRule("""{"userId":7,"nickname":"Ann"}""", activityContexts = true, server = false)

    /**
     * Because each pair gets its own instance, a screen that fails to open is reported under its
     * own name from the first parameter, and the other screens still run.
     */
    @Test
    fun opens() = assertOpens(name, screen)

    /**
     * The fixtures are functions, not stored values, so of runs again for every entry that calls
     * them. Each one is built from JSON in the same shape as the other entity fixtures here.
     */
    companion object {
        // A seat with index 1 and type 1, neither occupied nor locked. PartyRoomSeatOptionDialog
        // and SetMcSeatTipDialog are the two screens that take it.
        private fun seat() = of<PartyRoomSeat>("""{"seatIndex":1,"seatType":1,"isOccupied":0,"lockFlag":0}""")
        // Describes user 8, not the signed-in user 7 set by the rule. KickOutPartyRoomTipDialog is
        // the only screen given it.
        private fun card() = of<RoomInfoCard>("""{"userId":8,"nickname":"Bo","yxAccid":"b8","icon":"","levelName":"1"}""")
        // Only roomId and roomName are set. GoTopRoomDialog and OutTopRoomDialog both receive this
        // same shape.
        private fun top3() = of<Top3AvailableSeatInfo>("""{"roomId":1,"roomName":"Room"}""")

        // The runner reads the parameters through a static method, which @JvmStatic provides from
        // the companion. name = "{0}" uses each pair's first element, the screen's class name, as
        // the case name.
        @JvmStatic
        @ParameterizedRobolectricTestRunner.Parameters(name = "{0}")
        fun screens() = screens(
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
                // The emoji page is the only fragment given a list of entities. Here the list
                // holds a single emoji with id 1, and 0 is the second argument.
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
                // PartyRoomLanguage is built with its constructor instead of of. The first
                // argument "en" is the same as the entry's last field and the code that
                // PartyRoomListFragment is given.
                SelectPartyRoomLanguageDialog.newInstance("en", arrayListOf(PartyRoomLanguage("1", "English", "en")))
            },
            "SendPartyRoomEmojiDialog" to part { SendPartyRoomEmojiDialog.newInstance() },
            "SetAdminDialog" to part { SetAdminDialog.newInstance() },
            "SetHostSeatDialog" to part { SetHostSeatDialog.newInstance() },
            "SetMcSeatTipDialog" to part { SetMcSeatTipDialog.newInstance(seat()) },
            "VideoSeatInviteDialog" to part {
                // The invite comes in as an untyped map: three string values and the number 30
                // under "ttl". The keys must match the ones the dialog reads.
                VideoSeatInviteDialog.newInstance(mapOf("roomId" to "r1", "inviteId" to "i1", "ownerNick" to "Ann", "ttl" to 30))
            },
            "VideoSeatTipDialog" to part { VideoSeatTipDialog.newInstance("Tip", "content", 10L) },
            "TaskRewardDialog" to part { TaskRewardDialog.newInstance("{}") },
            "TaskRuleDialog" to part { TaskRuleDialog.newInstance() },
            "WeekTaskDialog" to part { WeekTaskDialog.newInstance() },
            "CpRankRewardDialog" to part {
                // One reward of itemType 1 goes in the first list, and the second list is empty,
                // so both list arguments are present.
                CpRankRewardDialog.newInstance(1, arrayListOf(of<CpRankItemReward>("""{"itemType":1}""")), arrayListOf())
            },
            "PartyRoomRankDialog" to part { PartyRoomRankDialog.newInstance("r1", 0) },
            "RankImageRuleDialog" to part { RankImageRuleDialog.newInstance(1) },
            "RankRewardDialog" to part { RankRewardDialog.newInstance() },
            "RankRuleDialog" to part { RankRuleDialog.newInstance("rules") },

            "ChooseGiftNumDialog" to popup { ChooseGiftNumDialog(it, listOf(1, 10, 99)) },
            "MsgOptionsPopup" to popup { MsgOptionsPopup(it) },
            "PartyRoomSendMsgDialog" to popup { PartyRoomSendMsgDialog(it) },
        )
    }
}
