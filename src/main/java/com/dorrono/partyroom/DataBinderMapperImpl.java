/*
 * Maps Android layout resource ids and root-view tag strings to the data binding classes of this
 * module's layouts, so the data binding runtime can turn an inflated view into its typed binding
 * object. A static table first turns a resource id into a dense local id from 1 to 130.
 * getDataBinder divides that id into three blocks of fifty and sends it to one of three helper
 * switches, which check the view's tag string before building the binding. getLayoutId maps the
 * other way, from a tag string back to a resource id, through a table that is only built on first
 * use. collectDependencies hands over the mappers of five other modules so their layouts can be
 * resolved too.
 */
package com.dorrono.partyroom;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorrono.partyroom.databinding.ActivityBalanceInfoBindingImpl;
import com.dorrono.partyroom.databinding.ActivityCreatePartyRoomBindingImpl;
import com.dorrono.partyroom.databinding.ActivityFlowRecordBindingImpl;
import com.dorrono.partyroom.databinding.ActivityGemExchangeCoinBindingImpl;
import com.dorrono.partyroom.databinding.ActivityGemExchangeDiamondBindingImpl;
import com.dorrono.partyroom.databinding.ActivityPartyRoomBindingImpl;
import com.dorrono.partyroom.databinding.ActivityPartyRoomRankingBindingImpl;
import com.dorrono.partyroom.databinding.ActivityPartyRoomSettingBindingImpl;
import com.dorrono.partyroom.databinding.ActivitySearchPartyRoomBindingImpl;
import com.dorrono.partyroom.databinding.ActivitySetAdminBindingImpl;
import com.dorrono.partyroom.databinding.DialogAcceptVideoSeatInviteTipBindingImpl;
import com.dorrono.partyroom.databinding.DialogBackpackGiftBindingImpl;
import com.dorrono.partyroom.databinding.DialogBlockListBindingImpl;
import com.dorrono.partyroom.databinding.DialogChatProfileBottomBindingImpl;
import com.dorrono.partyroom.databinding.DialogChooseGiftNumBindingImpl;
import com.dorrono.partyroom.databinding.DialogChoosePartyModeBindingImpl;
import com.dorrono.partyroom.databinding.DialogChoosePartyRoomBackgroundBindingImpl;
import com.dorrono.partyroom.databinding.DialogCommonTipBindingImpl;
import com.dorrono.partyroom.databinding.DialogCpRankRewardBindingImpl;
import com.dorrono.partyroom.databinding.DialogEditLocalMusicBindingImpl;
import com.dorrono.partyroom.databinding.DialogEditRoomAnnouncementBindingImpl;
import com.dorrono.partyroom.databinding.DialogEnterPartyRoompwdBindingImpl;
import com.dorrono.partyroom.databinding.DialogFacelessWarningBindingImpl;
import com.dorrono.partyroom.databinding.DialogGameListBindingImpl;
import com.dorrono.partyroom.databinding.DialogGameWebviewBindingImpl;
import com.dorrono.partyroom.databinding.DialogGemExplainBindingImpl;
import com.dorrono.partyroom.databinding.DialogGiftDoubledBindingImpl;
import com.dorrono.partyroom.databinding.DialogGoTopRoomBindingImpl;
import com.dorrono.partyroom.databinding.DialogInsufficientGemsBindingImpl;
import com.dorrono.partyroom.databinding.DialogInviteOthersJoinPartyRoomBindingImpl;
import com.dorrono.partyroom.databinding.DialogInviteUserOnSeatBindingImpl;
import com.dorrono.partyroom.databinding.DialogKickOutPartyRoomTimeChooseBindingImpl;
import com.dorrono.partyroom.databinding.DialogKickOutPartyRoomTipBindingImpl;
import com.dorrono.partyroom.databinding.DialogLocalMusicBindingImpl;
import com.dorrono.partyroom.databinding.DialogLuckyNumberConfigBindingImpl;
import com.dorrono.partyroom.databinding.DialogLuckyNumberHistoryBindingImpl;
import com.dorrono.partyroom.databinding.DialogLuckyNumberWinBindingImpl;
import com.dorrono.partyroom.databinding.DialogMicApplicationListBindingImpl;
import com.dorrono.partyroom.databinding.DialogMsgOptionsBindingImpl;
import com.dorrono.partyroom.databinding.DialogOutTopRoomBindingImpl;
import com.dorrono.partyroom.databinding.DialogPartyBattleForceEndConfirmBindingImpl;
import com.dorrono.partyroom.databinding.DialogPartyBattleInitiateBindingImpl;
import com.dorrono.partyroom.databinding.DialogPartyBattleSettleBindingImpl;
import com.dorrono.partyroom.databinding.DialogPartyPkCoolDownBindingImpl;
import com.dorrono.partyroom.databinding.DialogPartyPkRulesBindingImpl;
import com.dorrono.partyroom.databinding.DialogPartyPrivateCallSettingBindingImpl;
import com.dorrono.partyroom.databinding.DialogPartyRoomGiftBindingImpl;
import com.dorrono.partyroom.databinding.DialogPartyRoomManagerToolBindingImpl;
import com.dorrono.partyroom.databinding.DialogPartyRoomMoreActionBindingImpl;
import com.dorrono.partyroom.databinding.DialogPartyRoomMusicListBindingImpl;
import com.dorrono.partyroom.databinding.DialogPartyRoomOnlineUserBindingImpl;
import com.dorrono.partyroom.databinding.DialogPartyRoomRankBindingImpl;
import com.dorrono.partyroom.databinding.DialogPartyRoomSendmsgBindingImpl;
import com.dorrono.partyroom.databinding.DialogPartyRoomToolsBindingImpl;
import com.dorrono.partyroom.databinding.DialogRankImageRuleBindingImpl;
import com.dorrono.partyroom.databinding.DialogRankRewardBindingImpl;
import com.dorrono.partyroom.databinding.DialogRankRuleBindingImpl;
import com.dorrono.partyroom.databinding.DialogSeatRosterBindingImpl;
import com.dorrono.partyroom.databinding.DialogSelectPartyRoomLanguageBindingImpl;
import com.dorrono.partyroom.databinding.DialogSelfOnSeatOptionBindingImpl;
import com.dorrono.partyroom.databinding.DialogSendPartyRoomEmojiBindingImpl;
import com.dorrono.partyroom.databinding.DialogSetAdminBindingImpl;
import com.dorrono.partyroom.databinding.DialogSetHostSeatBindingImpl;
import com.dorrono.partyroom.databinding.DialogSetMcSeatTipBindingImpl;
import com.dorrono.partyroom.databinding.DialogTaskRewardBindingImpl;
import com.dorrono.partyroom.databinding.DialogTaskRuleBindingImpl;
import com.dorrono.partyroom.databinding.DialogVideoSeatInviteBindingImpl;
import com.dorrono.partyroom.databinding.DialogVideoSeatTipBindingImpl;
import com.dorrono.partyroom.databinding.DialogWeekTaskBindingImpl;
import com.dorrono.partyroom.databinding.EditItemLocalMusicBindingImpl;
import com.dorrono.partyroom.databinding.FragmentAllPartyBindingImpl;
import com.dorrono.partyroom.databinding.FragmentChoosePartyModeBindingImpl;
import com.dorrono.partyroom.databinding.FragmentCoupleRankingBindingImpl;
import com.dorrono.partyroom.databinding.FragmentCoupleRankingListBindingImpl;
import com.dorrono.partyroom.databinding.FragmentDiamondBindingImpl;
import com.dorrono.partyroom.databinding.FragmentFlowListBindingImpl;
import com.dorrono.partyroom.databinding.FragmentGameWonPrizeBindingImpl;
import com.dorrono.partyroom.databinding.FragmentGemBindingImpl;
import com.dorrono.partyroom.databinding.FragmentInviteFollowBindingImpl;
import com.dorrono.partyroom.databinding.FragmentInviteRecentChatBindingImpl;
import com.dorrono.partyroom.databinding.FragmentMusicListBindingImpl;
import com.dorrono.partyroom.databinding.FragmentPartyBindingImpl;
import com.dorrono.partyroom.databinding.FragmentPartyRoomContributionBindingImpl;
import com.dorrono.partyroom.databinding.FragmentPartyRoomEmojiPageBindingImpl;
import com.dorrono.partyroom.databinding.FragmentPartyRoomHonorBindingImpl;
import com.dorrono.partyroom.databinding.FragmentPartyRoomListBindingImpl;
import com.dorrono.partyroom.databinding.FragmentPartyRoomMsgBindingImpl;
import com.dorrono.partyroom.databinding.FragmentPartyRoomRankBindingImpl;
import com.dorrono.partyroom.databinding.FragmentPartyRoomRankingBindingImpl;
import com.dorrono.partyroom.databinding.FragmentRankingTypeBindingImpl;
import com.dorrono.partyroom.databinding.FragmentSetAdminBindingImpl;
import com.dorrono.partyroom.databinding.ItemAnchorTaskRewardConfigBindingImpl;
import com.dorrono.partyroom.databinding.ItemBackpackGiftBindingImpl;
import com.dorrono.partyroom.databinding.ItemBlockListBindingImpl;
import com.dorrono.partyroom.databinding.ItemBottomRankRewardBindingImpl;
import com.dorrono.partyroom.databinding.ItemCoupleRankingBindingImpl;
import com.dorrono.partyroom.databinding.ItemCpRankRewardDialogBindingImpl;
import com.dorrono.partyroom.databinding.ItemCpRewardBindingImpl;
import com.dorrono.partyroom.databinding.ItemFlowRecordBindingImpl;
import com.dorrono.partyroom.databinding.ItemGameCardBindingImpl;
import com.dorrono.partyroom.databinding.ItemGiftHistoryBindingImpl;
import com.dorrono.partyroom.databinding.ItemInviteUserOnSeatBindingImpl;
import com.dorrono.partyroom.databinding.ItemLocalMusicBindingImpl;
import com.dorrono.partyroom.databinding.ItemMicApplicationBindingImpl;
import com.dorrono.partyroom.databinding.ItemNetMusicBindingImpl;
import com.dorrono.partyroom.databinding.ItemPartyCallGiftBindingImpl;
import com.dorrono.partyroom.databinding.ItemPartyRoomBackgroundBindingImpl;
import com.dorrono.partyroom.databinding.ItemPartyRoomContributionBindingImpl;
import com.dorrono.partyroom.databinding.ItemPartyRoomEmojiBindingImpl;
import com.dorrono.partyroom.databinding.ItemPartyRoomEmojiPageBindingImpl;
import com.dorrono.partyroom.databinding.ItemPartyRoomEmojiTabBindingImpl;
import com.dorrono.partyroom.databinding.ItemPartyRoomGiftBindingImpl;
import com.dorrono.partyroom.databinding.ItemPartyRoomGiftNumBindingImpl;
import com.dorrono.partyroom.databinding.ItemPartyRoomGiftPagerBindingImpl;
import com.dorrono.partyroom.databinding.ItemPartyRoomHonorBindingImpl;
import com.dorrono.partyroom.databinding.ItemPartyRoomRankingBindingImpl;
import com.dorrono.partyroom.databinding.ItemPartyRoomgiftRecipientBindingImpl;
import com.dorrono.partyroom.databinding.ItemQuickPhraseBindingImpl;
import com.dorrono.partyroom.databinding.ItemRoomFloatScreenBindingImpl;
import com.dorrono.partyroom.databinding.ItemSetAdminBindingImpl;
import com.dorrono.partyroom.databinding.ItemTaskRewardBindingImpl;
import com.dorrono.partyroom.databinding.ItemTopRankRewardBindingImpl;
import com.dorrono.partyroom.databinding.ItemVideoSeatRosterBindingImpl;
import com.dorrono.partyroom.databinding.ItemVoiceSeatRosterBindingImpl;
import com.dorrono.partyroom.databinding.LayoutCoupleRankingTop3HeaderBindingImpl;
import com.dorrono.partyroom.databinding.LayoutEmptyMicApplicationBindingImpl;
import com.dorrono.partyroom.databinding.LayoutRightPartyRoomBindingImpl;
import com.dorrono.partyroom.databinding.PartyRoomLayoutEmptyViewBindingImpl;
import com.dorrono.partyroom.databinding.PartyRoomMusicLayoutEmptyViewBindingImpl;
import com.dorrono.partyroom.databinding.WidgetPartyBattleHudBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds two forward lookups and one reverse lookup. INTERNAL_LAYOUT_ID_LOOKUP turns a resource id
 * into a local id, and the switches on local ids turn the tag into a binding instance.
 * InnerLayoutIdLookup turns a tag string into a resource id, and InnerBrLookup turns a binding
 * variable id into its name. The tables must stay in step. A layout added to one of them but not
 * the others will either return null from getDataBinder or 0 from getLayoutId, with no error. All
 * state is static and only written inside static initializers, so instances carry no fields of
 * their own.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 and not 0 because SparseIntArray.get returns 0 for a missing key. Keeping
   * 0 unused lets getDataBinder treat a 0 result as "this layout does not belong to this module"
   * without a separate containsKey call. The constants run 1, 2, 3 and so on up to 130 with no
   * gaps. That density is what lets the block arithmetic in getDataBinder choose a helper with a
   * single division.
   */
  private static final int LAYOUT_ACTIVITYBALANCEINFO = 1;

  /**
   * The constants are in the same order as the cases in the three helper switches. If an entry is
   * inserted in the middle, every later value shifts by one. The cases near each multiple of fifty
   * would then have to move between helpers to match the division done in getDataBinder.
   */
  private static final int LAYOUT_ACTIVITYCREATEPARTYROOM = 2;

  private static final int LAYOUT_ACTIVITYFLOWRECORD = 3;

  private static final int LAYOUT_ACTIVITYGEMEXCHANGECOIN = 4;

  private static final int LAYOUT_ACTIVITYGEMEXCHANGEDIAMOND = 5;

  /**
   * Worked example for the block split: local id 6 gives (6 - 1) / 50 = 0, so an
   * activity_party_room view is handled by internalGetViewDataBinding0.
   */
  private static final int LAYOUT_ACTIVITYPARTYROOM = 6;

  private static final int LAYOUT_ACTIVITYPARTYROOMRANKING = 7;

  private static final int LAYOUT_ACTIVITYPARTYROOMSETTING = 8;

  private static final int LAYOUT_ACTIVITYSEARCHPARTYROOM = 9;

  private static final int LAYOUT_ACTIVITYSETADMIN = 10;

  /**
   * Dialog layouts start at local id 11, right after the ten activity layouts. They run through
   * 69, so they span the first two helper blocks.
   */
  private static final int LAYOUT_DIALOGACCEPTVIDEOSEATINVITETIP = 11;

  private static final int LAYOUT_DIALOGBACKPACKGIFT = 12;

  private static final int LAYOUT_DIALOGBLOCKLIST = 13;

  private static final int LAYOUT_DIALOGCHATPROFILEBOTTOM = 14;

  private static final int LAYOUT_DIALOGCHOOSEGIFTNUM = 15;

  private static final int LAYOUT_DIALOGCHOOSEPARTYMODE = 16;

  private static final int LAYOUT_DIALOGCHOOSEPARTYROOMBACKGROUND = 17;

  private static final int LAYOUT_DIALOGCOMMONTIP = 18;

  private static final int LAYOUT_DIALOGCPRANKREWARD = 19;

  private static final int LAYOUT_DIALOGEDITLOCALMUSIC = 20;

  private static final int LAYOUT_DIALOGEDITROOMANNOUNCEMENT = 21;

  private static final int LAYOUT_DIALOGENTERPARTYROOMPWD = 22;

  private static final int LAYOUT_DIALOGFACELESSWARNING = 23;

  private static final int LAYOUT_DIALOGGAMELIST = 24;

  private static final int LAYOUT_DIALOGGAMEWEBVIEW = 25;

  private static final int LAYOUT_DIALOGGEMEXPLAIN = 26;

  private static final int LAYOUT_DIALOGGIFTDOUBLED = 27;

  private static final int LAYOUT_DIALOGGOTOPROOM = 28;

  private static final int LAYOUT_DIALOGINSUFFICIENTGEMS = 29;

  private static final int LAYOUT_DIALOGINVITEOTHERSJOINPARTYROOM = 30;

  private static final int LAYOUT_DIALOGINVITEUSERONSEAT = 31;

  private static final int LAYOUT_DIALOGKICKOUTPARTYROOMTIMECHOOSE = 32;

  private static final int LAYOUT_DIALOGKICKOUTPARTYROOMTIP = 33;

  private static final int LAYOUT_DIALOGLOCALMUSIC = 34;

  private static final int LAYOUT_DIALOGLUCKYNUMBERCONFIG = 35;

  private static final int LAYOUT_DIALOGLUCKYNUMBERHISTORY = 36;

  private static final int LAYOUT_DIALOGLUCKYNUMBERWIN = 37;

  private static final int LAYOUT_DIALOGMICAPPLICATIONLIST = 38;

  private static final int LAYOUT_DIALOGMSGOPTIONS = 39;

  private static final int LAYOUT_DIALOGOUTTOPROOM = 40;

  private static final int LAYOUT_DIALOGPARTYBATTLEFORCEENDCONFIRM = 41;

  private static final int LAYOUT_DIALOGPARTYBATTLEINITIATE = 42;

  private static final int LAYOUT_DIALOGPARTYBATTLESETTLE = 43;

  private static final int LAYOUT_DIALOGPARTYPKCOOLDOWN = 44;

  private static final int LAYOUT_DIALOGPARTYPKRULES = 45;

  private static final int LAYOUT_DIALOGPARTYPRIVATECALLSETTING = 46;

  private static final int LAYOUT_DIALOGPARTYROOMGIFT = 47;

  private static final int LAYOUT_DIALOGPARTYROOMMANAGERTOOL = 48;

  private static final int LAYOUT_DIALOGPARTYROOMMOREACTION = 49;

  /**
   * Value 50 is the last id of the first block: (50 - 1) / 50 = 49 / 50 = 0 in integer division.
   * Its case therefore has to sit in internalGetViewDataBinding0, and it does.
   */
  private static final int LAYOUT_DIALOGPARTYROOMMUSICLIST = 50;

  /**
   * Value 51 opens the second block: (51 - 1) / 50 = 1. This is why the online-user dialog is the
   * first case of internalGetViewDataBinding1, even though the dialog layouts before it live in
   * the first helper.
   */
  private static final int LAYOUT_DIALOGPARTYROOMONLINEUSER = 51;

  private static final int LAYOUT_DIALOGPARTYROOMRANK = 52;

  private static final int LAYOUT_DIALOGPARTYROOMSENDMSG = 53;

  private static final int LAYOUT_DIALOGPARTYROOMTOOLS = 54;

  private static final int LAYOUT_DIALOGRANKIMAGERULE = 55;

  private static final int LAYOUT_DIALOGRANKREWARD = 56;

  private static final int LAYOUT_DIALOGRANKRULE = 57;

  private static final int LAYOUT_DIALOGSEATROSTER = 58;

  private static final int LAYOUT_DIALOGSELECTPARTYROOMLANGUAGE = 59;

  private static final int LAYOUT_DIALOGSELFONSEATOPTION = 60;

  private static final int LAYOUT_DIALOGSENDPARTYROOMEMOJI = 61;

  private static final int LAYOUT_DIALOGSETADMIN = 62;

  private static final int LAYOUT_DIALOGSETHOSTSEAT = 63;

  private static final int LAYOUT_DIALOGSETMCSEATTIP = 64;

  private static final int LAYOUT_DIALOGTASKREWARD = 65;

  private static final int LAYOUT_DIALOGTASKRULE = 66;

  private static final int LAYOUT_DIALOGVIDEOSEATINVITE = 67;

  private static final int LAYOUT_DIALOGVIDEOSEATTIP = 68;

  private static final int LAYOUT_DIALOGWEEKTASK = 69;

  /**
   * Local id 70 sits mid-way through the second block, (70 - 1) / 50 = 1, so it is resolved by
   * internalGetViewDataBinding1 together with the fragment layouts that follow.
   */
  private static final int LAYOUT_EDITITEMLOCALMUSIC = 70;

  /**
   * Fragment layouts take local ids 71 to 91. They all fall within the second block, because (91 -
   * 1) / 50 = 1.
   */
  private static final int LAYOUT_FRAGMENTALLPARTY = 71;

  private static final int LAYOUT_FRAGMENTCHOOSEPARTYMODE = 72;

  private static final int LAYOUT_FRAGMENTCOUPLERANKING = 73;

  private static final int LAYOUT_FRAGMENTCOUPLERANKINGLIST = 74;

  private static final int LAYOUT_FRAGMENTDIAMOND = 75;

  private static final int LAYOUT_FRAGMENTFLOWLIST = 76;

  private static final int LAYOUT_FRAGMENTGAMEWONPRIZE = 77;

  private static final int LAYOUT_FRAGMENTGEM = 78;

  private static final int LAYOUT_FRAGMENTINVITEFOLLOW = 79;

  private static final int LAYOUT_FRAGMENTINVITERECENTCHAT = 80;

  private static final int LAYOUT_FRAGMENTMUSICLIST = 81;

  private static final int LAYOUT_FRAGMENTPARTY = 82;

  private static final int LAYOUT_FRAGMENTPARTYROOMCONTRIBUTION = 83;

  private static final int LAYOUT_FRAGMENTPARTYROOMEMOJIPAGE = 84;

  private static final int LAYOUT_FRAGMENTPARTYROOMHONOR = 85;

  private static final int LAYOUT_FRAGMENTPARTYROOMLIST = 86;

  private static final int LAYOUT_FRAGMENTPARTYROOMMSG = 87;

  private static final int LAYOUT_FRAGMENTPARTYROOMRANK = 88;

  private static final int LAYOUT_FRAGMENTPARTYROOMRANKING = 89;

  private static final int LAYOUT_FRAGMENTRANKINGTYPE = 90;

  private static final int LAYOUT_FRAGMENTSETADMIN = 91;

  /**
   * Item layouts begin at 92 and cross the block boundary at 100/101. The first nine are handled
   * by the second helper and the rest by the third.
   */
  private static final int LAYOUT_ITEMANCHORTASKREWARDCONFIG = 92;

  private static final int LAYOUT_ITEMBACKPACKGIFT = 93;

  private static final int LAYOUT_ITEMBLOCKLIST = 94;

  private static final int LAYOUT_ITEMBOTTOMRANKREWARD = 95;

  private static final int LAYOUT_ITEMCOUPLERANKING = 96;

  private static final int LAYOUT_ITEMCPRANKREWARDDIALOG = 97;

  private static final int LAYOUT_ITEMCPREWARD = 98;

  private static final int LAYOUT_ITEMFLOWRECORD = 99;

  /**
   * Value 100 closes the second block: (100 - 1) / 50 = 99 / 50 = 1. It is the last case in
   * internalGetViewDataBinding1.
   */
  private static final int LAYOUT_ITEMGAMECARD = 100;

  /**
   * Value 101 opens the third block: (101 - 1) / 50 = 2. From here on, the cases belong to
   * internalGetViewDataBinding2.
   */
  private static final int LAYOUT_ITEMGIFTHISTORY = 101;

  private static final int LAYOUT_ITEMINVITEUSERONSEAT = 102;

  private static final int LAYOUT_ITEMLOCALMUSIC = 103;

  private static final int LAYOUT_ITEMMICAPPLICATION = 104;

  private static final int LAYOUT_ITEMNETMUSIC = 105;

  private static final int LAYOUT_ITEMPARTYCALLGIFT = 106;

  private static final int LAYOUT_ITEMPARTYROOMBACKGROUND = 107;

  private static final int LAYOUT_ITEMPARTYROOMCONTRIBUTION = 108;

  private static final int LAYOUT_ITEMPARTYROOMEMOJI = 109;

  private static final int LAYOUT_ITEMPARTYROOMEMOJIPAGE = 110;

  private static final int LAYOUT_ITEMPARTYROOMEMOJITAB = 111;

  private static final int LAYOUT_ITEMPARTYROOMGIFT = 112;

  private static final int LAYOUT_ITEMPARTYROOMGIFTNUM = 113;

  private static final int LAYOUT_ITEMPARTYROOMGIFTPAGER = 114;

  private static final int LAYOUT_ITEMPARTYROOMHONOR = 115;

  private static final int LAYOUT_ITEMPARTYROOMRANKING = 116;

  /**
   * The constant's word order differs from its layout name item_party_roomgift_recipient. Only the
   * explicit pairing in the static block and the case string decide behaviour, so the spelling of
   * the constant name has no effect at run time.
   */
  private static final int LAYOUT_ITEMPARTYROOMGIFTRECIPIENT = 117;

  private static final int LAYOUT_ITEMQUICKPHRASE = 118;

  private static final int LAYOUT_ITEMROOMFLOATSCREEN = 119;

  private static final int LAYOUT_ITEMSETADMIN = 120;

  private static final int LAYOUT_ITEMTASKREWARD = 121;

  private static final int LAYOUT_ITEMTOPRANKREWARD = 122;

  private static final int LAYOUT_ITEMVIDEOSEATROSTER = 123;

  private static final int LAYOUT_ITEMVOICESEATROSTER = 124;

  /**
   * The three layout_ entries and the two party_room_ entries that follow are handled like the
   * others. Their local ids 125 to 129 all give (id - 1) / 50 = 2.
   */
  private static final int LAYOUT_LAYOUTCOUPLERANKINGTOP3HEADER = 125;

  private static final int LAYOUT_LAYOUTEMPTYMICAPPLICATION = 126;

  private static final int LAYOUT_LAYOUTRIGHTPARTYROOM = 127;

  private static final int LAYOUT_PARTYROOMLAYOUTEMPTYVIEW = 128;

  private static final int LAYOUT_PARTYROOMMUSICLAYOUTEMPTYVIEW = 129;

  /**
   * Value 130 is the highest local id: (130 - 1) / 50 = 2. So no id reaches a fourth block, and
   * the three-way switch in getDataBinder covers every id the table can return. Adding a 151st
   * layout would require a fourth helper and a case 3.
   */
  private static final int LAYOUT_WIDGETPARTYBATTLEHUD = 130;

  /**
   * Maps each R.layout resource id, which is a large framework-assigned int, to the dense local id
   * above. SparseIntArray stores keys sorted and finds them by binary search, which avoids boxing
   * the int keys. The initial capacity of 130 equals the number of puts below, so the arrays do
   * not need to grow while the static block runs.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(130);

  static {
    // This block runs once during class initialization. The JVM finishes it before any thread can
    // call getDataBinder, so the table is fully built whenever it is read. Each put pairs a
    // resource id with its local constant. A second put with the same resource id would replace
    // the earlier value, so two layouts can never share a resource id here.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_balance_info, LAYOUT_ACTIVITYBALANCEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_party_room, LAYOUT_ACTIVITYCREATEPARTYROOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_flow_record, LAYOUT_ACTIVITYFLOWRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gem_exchange_coin, LAYOUT_ACTIVITYGEMEXCHANGECOIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gem_exchange_diamond, LAYOUT_ACTIVITYGEMEXCHANGEDIAMOND);
    // For example, R.layout.activity_party_room maps to 6. After inflation, getDataBinder looks up
    // this resource id, gets 6 and reaches the ActivityPartyRoomBindingImpl case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_party_room, LAYOUT_ACTIVITYPARTYROOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_party_room_ranking, LAYOUT_ACTIVITYPARTYROOMRANKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_party_room_setting, LAYOUT_ACTIVITYPARTYROOMSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_party_room, LAYOUT_ACTIVITYSEARCHPARTYROOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_set_admin, LAYOUT_ACTIVITYSETADMIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_accept_video_seat_invite_tip, LAYOUT_DIALOGACCEPTVIDEOSEATINVITETIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_backpack_gift, LAYOUT_DIALOGBACKPACKGIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_block_list, LAYOUT_DIALOGBLOCKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_chat_profile_bottom, LAYOUT_DIALOGCHATPROFILEBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_choose_gift_num, LAYOUT_DIALOGCHOOSEGIFTNUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_choose_party_mode, LAYOUT_DIALOGCHOOSEPARTYMODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_choose_party_room_background, LAYOUT_DIALOGCHOOSEPARTYROOMBACKGROUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_common_tip, LAYOUT_DIALOGCOMMONTIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_cp_rank_reward, LAYOUT_DIALOGCPRANKREWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_edit_local_music, LAYOUT_DIALOGEDITLOCALMUSIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_edit_room_announcement, LAYOUT_DIALOGEDITROOMANNOUNCEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_enter_party_roompwd, LAYOUT_DIALOGENTERPARTYROOMPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_faceless_warning, LAYOUT_DIALOGFACELESSWARNING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_game_list, LAYOUT_DIALOGGAMELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_game_webview, LAYOUT_DIALOGGAMEWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_gem_explain, LAYOUT_DIALOGGEMEXPLAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_gift_doubled, LAYOUT_DIALOGGIFTDOUBLED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_go_top_room, LAYOUT_DIALOGGOTOPROOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_insufficient_gems, LAYOUT_DIALOGINSUFFICIENTGEMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_invite_others_join_party_room, LAYOUT_DIALOGINVITEOTHERSJOINPARTYROOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_invite_user_on_seat, LAYOUT_DIALOGINVITEUSERONSEAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_kick_out_party_room_time_choose, LAYOUT_DIALOGKICKOUTPARTYROOMTIMECHOOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_kick_out_party_room_tip, LAYOUT_DIALOGKICKOUTPARTYROOMTIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_local_music, LAYOUT_DIALOGLOCALMUSIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_lucky_number_config, LAYOUT_DIALOGLUCKYNUMBERCONFIG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_lucky_number_history, LAYOUT_DIALOGLUCKYNUMBERHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_lucky_number_win, LAYOUT_DIALOGLUCKYNUMBERWIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_mic_application_list, LAYOUT_DIALOGMICAPPLICATIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_msg_options, LAYOUT_DIALOGMSGOPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_out_top_room, LAYOUT_DIALOGOUTTOPROOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_party_battle_force_end_confirm, LAYOUT_DIALOGPARTYBATTLEFORCEENDCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_party_battle_initiate, LAYOUT_DIALOGPARTYBATTLEINITIATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_party_battle_settle, LAYOUT_DIALOGPARTYBATTLESETTLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_party_pk_cool_down, LAYOUT_DIALOGPARTYPKCOOLDOWN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_party_pk_rules, LAYOUT_DIALOGPARTYPKRULES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_party_private_call_setting, LAYOUT_DIALOGPARTYPRIVATECALLSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_party_room_gift, LAYOUT_DIALOGPARTYROOMGIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_party_room_manager_tool, LAYOUT_DIALOGPARTYROOMMANAGERTOOL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_party_room_more_action, LAYOUT_DIALOGPARTYROOMMOREACTION);
    // The last entry of the first block (local id 50). Entries above and below this line are split
    // between internalGetViewDataBinding0 and internalGetViewDataBinding1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_party_room_music_list, LAYOUT_DIALOGPARTYROOMMUSICLIST);
    // The first entry of the second block (local id 51). It is served by
    // internalGetViewDataBinding1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_party_room_online_user, LAYOUT_DIALOGPARTYROOMONLINEUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_party_room_rank, LAYOUT_DIALOGPARTYROOMRANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_party_room_sendmsg, LAYOUT_DIALOGPARTYROOMSENDMSG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_party_room_tools, LAYOUT_DIALOGPARTYROOMTOOLS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_rank_image_rule, LAYOUT_DIALOGRANKIMAGERULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_rank_reward, LAYOUT_DIALOGRANKREWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_rank_rule, LAYOUT_DIALOGRANKRULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_seat_roster, LAYOUT_DIALOGSEATROSTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_select_party_room_language, LAYOUT_DIALOGSELECTPARTYROOMLANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_self_on_seat_option, LAYOUT_DIALOGSELFONSEATOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_send_party_room_emoji, LAYOUT_DIALOGSENDPARTYROOMEMOJI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_set_admin, LAYOUT_DIALOGSETADMIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_set_host_seat, LAYOUT_DIALOGSETHOSTSEAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_set_mc_seat_tip, LAYOUT_DIALOGSETMCSEATTIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_task_reward, LAYOUT_DIALOGTASKREWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_task_rule, LAYOUT_DIALOGTASKRULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_video_seat_invite, LAYOUT_DIALOGVIDEOSEATINVITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_video_seat_tip, LAYOUT_DIALOGVIDEOSEATTIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_week_task, LAYOUT_DIALOGWEEKTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.edit_item_local_music, LAYOUT_EDITITEMLOCALMUSIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_all_party, LAYOUT_FRAGMENTALLPARTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_choose_party_mode, LAYOUT_FRAGMENTCHOOSEPARTYMODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_couple_ranking, LAYOUT_FRAGMENTCOUPLERANKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_couple_ranking_list, LAYOUT_FRAGMENTCOUPLERANKINGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_diamond, LAYOUT_FRAGMENTDIAMOND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_flow_list, LAYOUT_FRAGMENTFLOWLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_game_won_prize, LAYOUT_FRAGMENTGAMEWONPRIZE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_gem, LAYOUT_FRAGMENTGEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_invite_follow, LAYOUT_FRAGMENTINVITEFOLLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_invite_recent_chat, LAYOUT_FRAGMENTINVITERECENTCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_music_list, LAYOUT_FRAGMENTMUSICLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_party, LAYOUT_FRAGMENTPARTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_party_room_contribution, LAYOUT_FRAGMENTPARTYROOMCONTRIBUTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_party_room_emoji_page, LAYOUT_FRAGMENTPARTYROOMEMOJIPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_party_room_honor, LAYOUT_FRAGMENTPARTYROOMHONOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_party_room_list, LAYOUT_FRAGMENTPARTYROOMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_party_room_msg, LAYOUT_FRAGMENTPARTYROOMMSG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_party_room_rank, LAYOUT_FRAGMENTPARTYROOMRANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_party_room_ranking, LAYOUT_FRAGMENTPARTYROOMRANKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ranking_type, LAYOUT_FRAGMENTRANKINGTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_set_admin, LAYOUT_FRAGMENTSETADMIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_anchor_task_reward_config, LAYOUT_ITEMANCHORTASKREWARDCONFIG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_backpack_gift, LAYOUT_ITEMBACKPACKGIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_block_list, LAYOUT_ITEMBLOCKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bottom_rank_reward, LAYOUT_ITEMBOTTOMRANKREWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_couple_ranking, LAYOUT_ITEMCOUPLERANKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cp_rank_reward_dialog, LAYOUT_ITEMCPRANKREWARDDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cp_reward, LAYOUT_ITEMCPREWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_flow_record, LAYOUT_ITEMFLOWRECORD);
    // The last entry of the second block (local id 100).
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_game_card, LAYOUT_ITEMGAMECARD);
    // The first entry of the third block (local id 101). This and every later entry is served by
    // internalGetViewDataBinding2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_gift_history, LAYOUT_ITEMGIFTHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_invite_user_on_seat, LAYOUT_ITEMINVITEUSERONSEAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_local_music, LAYOUT_ITEMLOCALMUSIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mic_application, LAYOUT_ITEMMICAPPLICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_net_music, LAYOUT_ITEMNETMUSIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_party_call_gift, LAYOUT_ITEMPARTYCALLGIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_party_room_background, LAYOUT_ITEMPARTYROOMBACKGROUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_party_room_contribution, LAYOUT_ITEMPARTYROOMCONTRIBUTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_party_room_emoji, LAYOUT_ITEMPARTYROOMEMOJI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_party_room_emoji_page, LAYOUT_ITEMPARTYROOMEMOJIPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_party_room_emoji_tab, LAYOUT_ITEMPARTYROOMEMOJITAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_party_room_gift, LAYOUT_ITEMPARTYROOMGIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_party_room_gift_num, LAYOUT_ITEMPARTYROOMGIFTNUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_party_room_gift_pager, LAYOUT_ITEMPARTYROOMGIFTPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_party_room_honor, LAYOUT_ITEMPARTYROOMHONOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_party_room_ranking, LAYOUT_ITEMPARTYROOMRANKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_party_roomgift_recipient, LAYOUT_ITEMPARTYROOMGIFTRECIPIENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_quick_phrase, LAYOUT_ITEMQUICKPHRASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_room_float_screen, LAYOUT_ITEMROOMFLOATSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_set_admin, LAYOUT_ITEMSETADMIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_task_reward, LAYOUT_ITEMTASKREWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_top_rank_reward, LAYOUT_ITEMTOPRANKREWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_video_seat_roster, LAYOUT_ITEMVIDEOSEATROSTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_voice_seat_roster, LAYOUT_ITEMVOICESEATROSTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_couple_ranking_top3_header, LAYOUT_LAYOUTCOUPLERANKINGTOP3HEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_empty_mic_application, LAYOUT_LAYOUTEMPTYMICAPPLICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_right_party_room, LAYOUT_LAYOUTRIGHTPARTYROOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.party_room_layout_empty_view, LAYOUT_PARTYROOMLAYOUTEMPTYVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.party_room_music_layout_empty_view, LAYOUT_PARTYROOMMUSICLAYOUTEMPTYVIEW);
    // The widget layout is the only one here whose binding is also built from a view array. It is
    // the only case the View[] overload of getDataBinder handles.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_party_battle_hud, LAYOUT_WIDGETPARTYBATTLEHUD);
  }

  /**
   * Builds the binding for a layout whose inflated root is a single view. It returns null when the
   * resource id belongs to no layout of this module, so a caller can try other mappers. It throws
   * when the id is known but the view is untagged or tagged for a different layout. The work is
   * done in three stages: table lookup, choosing the block, then a tag check inside the chosen
   * helper.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Any resource id not in the table, including ids that belong to other modules' layouts, comes
    // back as 0 from SparseIntArray.get.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Because local ids start at 1, a positive result proves the layout belongs to this module. A
    // 0 result skips all tag handling and falls through to return null.
    if(localizedLayoutId > 0) {
      // The root view's tag is what ties this view to one layout file. Each helper case compares
      // it against a string of the form layout/<name>_0 before building anything.
      final Object tag = view.getTag();
      // A missing tag is reported here, before any helper runs, with a message separate from the
      // per-layout "tag is invalid" error. The helpers therefore never see a null tag, although
      // their equals calls would not throw on one anyway.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // find which method will have it. -1 is necessary becausefirst id starts with 1;
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Worked trace: local id 75 gives (75 - 1) / 50 = 74 / 50 = 1, so case 1 runs. Local id 130
      // gives 129 / 50 = 2, so case 2 runs. Since local ids only range from 1 to 130, methodIndex
      // is always 0, 1 or 2 here. Splitting the work into three methods keeps each switch to fifty
      // cases or fewer.
      switch(methodIndex) {
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for resource ids outside this module's table. The null tells the caller this mapper
    // has no binding for the layout, unlike the exceptions above, which signal a mismatched view.
    return null;
  }

  /**
   * Handles local ids 1 to 50, which are the ten activity layouts and dialog layouts up to the
   * music list. Every case has the same shape: the tag must equal the exact string for that
   * layout, or IllegalArgumentException is thrown naming the layout and the tag received. On a
   * match, a new binding object is built from the component and the root view. No instance is
   * cached, so each call creates a new binding.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int localizedLayoutId, Object tag) {
    // The switch is on the local id and not the resource id. Resource ids are not compile-time
    // constants that could label cases, while the LAYOUT_ constants are.
    switch(localizedLayoutId) {
      // First case, local id 1. The same match-or-throw pattern repeats for every case in all
      // three helpers.
      case  LAYOUT_ACTIVITYBALANCEINFO: {
        if ("layout/activity_balance_info_0".equals(tag)) {
          return new ActivityBalanceInfoBindingImpl(component, view);
        }
        // A mismatch means the view was inflated from a different layout, or a different variant
        // of it, than the resource id passed in claims. The message includes the received tag to
        // show which one it was.
        throw new IllegalArgumentException("The tag for activity_balance_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCREATEPARTYROOM: {
        if ("layout/activity_create_party_room_0".equals(tag)) {
          return new ActivityCreatePartyRoomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_create_party_room is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFLOWRECORD: {
        if ("layout/activity_flow_record_0".equals(tag)) {
          return new ActivityFlowRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_flow_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGEMEXCHANGECOIN: {
        if ("layout/activity_gem_exchange_coin_0".equals(tag)) {
          return new ActivityGemExchangeCoinBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_gem_exchange_coin is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGEMEXCHANGEDIAMOND: {
        if ("layout/activity_gem_exchange_diamond_0".equals(tag)) {
          return new ActivityGemExchangeDiamondBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_gem_exchange_diamond is invalid. Received: " + tag);
      }
      // The party room activity's binding (local id 6). A tag for any other layout, even a related
      // activity, is rejected by the exact string match.
      case  LAYOUT_ACTIVITYPARTYROOM: {
        if ("layout/activity_party_room_0".equals(tag)) {
          return new ActivityPartyRoomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_party_room is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPARTYROOMRANKING: {
        if ("layout/activity_party_room_ranking_0".equals(tag)) {
          return new ActivityPartyRoomRankingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_party_room_ranking is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPARTYROOMSETTING: {
        if ("layout/activity_party_room_setting_0".equals(tag)) {
          return new ActivityPartyRoomSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_party_room_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEARCHPARTYROOM: {
        if ("layout/activity_search_party_room_0".equals(tag)) {
          return new ActivitySearchPartyRoomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_party_room is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETADMIN: {
        if ("layout/activity_set_admin_0".equals(tag)) {
          return new ActivitySetAdminBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_set_admin is invalid. Received: " + tag);
      }
      // First dialog case, local id 11. Dialog bindings are built the same way as activity
      // bindings: the root view plus the optional component.
      case  LAYOUT_DIALOGACCEPTVIDEOSEATINVITETIP: {
        if ("layout/dialog_accept_video_seat_invite_tip_0".equals(tag)) {
          return new DialogAcceptVideoSeatInviteTipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_accept_video_seat_invite_tip is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGBACKPACKGIFT: {
        if ("layout/dialog_backpack_gift_0".equals(tag)) {
          return new DialogBackpackGiftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_backpack_gift is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGBLOCKLIST: {
        if ("layout/dialog_block_list_0".equals(tag)) {
          return new DialogBlockListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_block_list is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCHATPROFILEBOTTOM: {
        if ("layout/dialog_chat_profile_bottom_0".equals(tag)) {
          return new DialogChatProfileBottomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_chat_profile_bottom is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCHOOSEGIFTNUM: {
        if ("layout/dialog_choose_gift_num_0".equals(tag)) {
          return new DialogChooseGiftNumBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_choose_gift_num is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCHOOSEPARTYMODE: {
        if ("layout/dialog_choose_party_mode_0".equals(tag)) {
          return new DialogChoosePartyModeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_choose_party_mode is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCHOOSEPARTYROOMBACKGROUND: {
        if ("layout/dialog_choose_party_room_background_0".equals(tag)) {
          return new DialogChoosePartyRoomBackgroundBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_choose_party_room_background is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCOMMONTIP: {
        if ("layout/dialog_common_tip_0".equals(tag)) {
          return new DialogCommonTipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_common_tip is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCPRANKREWARD: {
        if ("layout/dialog_cp_rank_reward_0".equals(tag)) {
          return new DialogCpRankRewardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_cp_rank_reward is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGEDITLOCALMUSIC: {
        if ("layout/dialog_edit_local_music_0".equals(tag)) {
          return new DialogEditLocalMusicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_edit_local_music is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGEDITROOMANNOUNCEMENT: {
        if ("layout/dialog_edit_room_announcement_0".equals(tag)) {
          return new DialogEditRoomAnnouncementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_edit_room_announcement is invalid. Received: " + tag);
      }
      // The tag string and the error message both use the layout's own spelling,
      // dialog_enter_party_roompwd. A layout renamed without updating this string would fail here
      // with IllegalArgumentException.
      case  LAYOUT_DIALOGENTERPARTYROOMPWD: {
        if ("layout/dialog_enter_party_roompwd_0".equals(tag)) {
          return new DialogEnterPartyRoompwdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_enter_party_roompwd is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFACELESSWARNING: {
        if ("layout/dialog_faceless_warning_0".equals(tag)) {
          return new DialogFacelessWarningBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_faceless_warning is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGGAMELIST: {
        if ("layout/dialog_game_list_0".equals(tag)) {
          return new DialogGameListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_game_list is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGGAMEWEBVIEW: {
        if ("layout/dialog_game_webview_0".equals(tag)) {
          return new DialogGameWebviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_game_webview is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGGEMEXPLAIN: {
        if ("layout/dialog_gem_explain_0".equals(tag)) {
          return new DialogGemExplainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_gem_explain is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGGIFTDOUBLED: {
        if ("layout/dialog_gift_doubled_0".equals(tag)) {
          return new DialogGiftDoubledBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_gift_doubled is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGGOTOPROOM: {
        if ("layout/dialog_go_top_room_0".equals(tag)) {
          return new DialogGoTopRoomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_go_top_room is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGINSUFFICIENTGEMS: {
        if ("layout/dialog_insufficient_gems_0".equals(tag)) {
          return new DialogInsufficientGemsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_insufficient_gems is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGINVITEOTHERSJOINPARTYROOM: {
        if ("layout/dialog_invite_others_join_party_room_0".equals(tag)) {
          return new DialogInviteOthersJoinPartyRoomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_invite_others_join_party_room is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGINVITEUSERONSEAT: {
        if ("layout/dialog_invite_user_on_seat_0".equals(tag)) {
          return new DialogInviteUserOnSeatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_invite_user_on_seat is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGKICKOUTPARTYROOMTIMECHOOSE: {
        if ("layout/dialog_kick_out_party_room_time_choose_0".equals(tag)) {
          return new DialogKickOutPartyRoomTimeChooseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_kick_out_party_room_time_choose is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGKICKOUTPARTYROOMTIP: {
        if ("layout/dialog_kick_out_party_room_tip_0".equals(tag)) {
          return new DialogKickOutPartyRoomTipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_kick_out_party_room_tip is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGLOCALMUSIC: {
        if ("layout/dialog_local_music_0".equals(tag)) {
          return new DialogLocalMusicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_local_music is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGLUCKYNUMBERCONFIG: {
        if ("layout/dialog_lucky_number_config_0".equals(tag)) {
          return new DialogLuckyNumberConfigBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_lucky_number_config is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGLUCKYNUMBERHISTORY: {
        if ("layout/dialog_lucky_number_history_0".equals(tag)) {
          return new DialogLuckyNumberHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_lucky_number_history is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGLUCKYNUMBERWIN: {
        if ("layout/dialog_lucky_number_win_0".equals(tag)) {
          return new DialogLuckyNumberWinBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_lucky_number_win is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGMICAPPLICATIONLIST: {
        if ("layout/dialog_mic_application_list_0".equals(tag)) {
          return new DialogMicApplicationListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_mic_application_list is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGMSGOPTIONS: {
        if ("layout/dialog_msg_options_0".equals(tag)) {
          return new DialogMsgOptionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_msg_options is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGOUTTOPROOM: {
        if ("layout/dialog_out_top_room_0".equals(tag)) {
          return new DialogOutTopRoomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_out_top_room is invalid. Received: " + tag);
      }
      // Local ids 41 to 45 cover the battle and PK dialogs. All of them stay in the first helper
      // because (45 - 1) / 50 = 0.
      case  LAYOUT_DIALOGPARTYBATTLEFORCEENDCONFIRM: {
        if ("layout/dialog_party_battle_force_end_confirm_0".equals(tag)) {
          return new DialogPartyBattleForceEndConfirmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_party_battle_force_end_confirm is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPARTYBATTLEINITIATE: {
        if ("layout/dialog_party_battle_initiate_0".equals(tag)) {
          return new DialogPartyBattleInitiateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_party_battle_initiate is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPARTYBATTLESETTLE: {
        if ("layout/dialog_party_battle_settle_0".equals(tag)) {
          return new DialogPartyBattleSettleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_party_battle_settle is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPARTYPKCOOLDOWN: {
        if ("layout/dialog_party_pk_cool_down_0".equals(tag)) {
          return new DialogPartyPkCoolDownBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_party_pk_cool_down is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPARTYPKRULES: {
        if ("layout/dialog_party_pk_rules_0".equals(tag)) {
          return new DialogPartyPkRulesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_party_pk_rules is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPARTYPRIVATECALLSETTING: {
        if ("layout/dialog_party_private_call_setting_0".equals(tag)) {
          return new DialogPartyPrivateCallSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_party_private_call_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPARTYROOMGIFT: {
        if ("layout/dialog_party_room_gift_0".equals(tag)) {
          return new DialogPartyRoomGiftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_party_room_gift is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPARTYROOMMANAGERTOOL: {
        if ("layout/dialog_party_room_manager_tool_0".equals(tag)) {
          return new DialogPartyRoomManagerToolBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_party_room_manager_tool is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPARTYROOMMOREACTION: {
        if ("layout/dialog_party_room_more_action_0".equals(tag)) {
          return new DialogPartyRoomMoreActionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_party_room_more_action is invalid. Received: " + tag);
      }
      // Last case of the first helper (local id 50). A layout numbered 51 placed here would never
      // be reached, because getDataBinder sends 51 to the second helper.
      case  LAYOUT_DIALOGPARTYROOMMUSICLIST: {
        if ("layout/dialog_party_room_music_list_0".equals(tag)) {
          return new DialogPartyRoomMusicListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_party_room_music_list is invalid. Received: " + tag);
      }
    }
    // Java needs a return after the switch. Every local id from 1 to 50 has a case that either
    // returns a binding or throws, so this null can only appear if the method is called with an id
    // outside its block.
    return null;
  }

  /**
   * Handles local ids 51 to 100: the rest of the dialogs, the local-music edit item, the fragments
   * and the first nine item layouts. It follows the same tag check and construction pattern as the
   * first helper.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // First case of the second block, local id 51. getDataBinder reaches this helper when
      // (localId - 1) / 50 equals 1.
      case  LAYOUT_DIALOGPARTYROOMONLINEUSER: {
        if ("layout/dialog_party_room_online_user_0".equals(tag)) {
          return new DialogPartyRoomOnlineUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_party_room_online_user is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPARTYROOMRANK: {
        if ("layout/dialog_party_room_rank_0".equals(tag)) {
          return new DialogPartyRoomRankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_party_room_rank is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPARTYROOMSENDMSG: {
        if ("layout/dialog_party_room_sendmsg_0".equals(tag)) {
          return new DialogPartyRoomSendmsgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_party_room_sendmsg is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPARTYROOMTOOLS: {
        if ("layout/dialog_party_room_tools_0".equals(tag)) {
          return new DialogPartyRoomToolsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_party_room_tools is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGRANKIMAGERULE: {
        if ("layout/dialog_rank_image_rule_0".equals(tag)) {
          return new DialogRankImageRuleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_rank_image_rule is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGRANKREWARD: {
        if ("layout/dialog_rank_reward_0".equals(tag)) {
          return new DialogRankRewardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_rank_reward is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGRANKRULE: {
        if ("layout/dialog_rank_rule_0".equals(tag)) {
          return new DialogRankRuleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_rank_rule is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSEATROSTER: {
        if ("layout/dialog_seat_roster_0".equals(tag)) {
          return new DialogSeatRosterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_seat_roster is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSELECTPARTYROOMLANGUAGE: {
        if ("layout/dialog_select_party_room_language_0".equals(tag)) {
          return new DialogSelectPartyRoomLanguageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_select_party_room_language is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSELFONSEATOPTION: {
        if ("layout/dialog_self_on_seat_option_0".equals(tag)) {
          return new DialogSelfOnSeatOptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_self_on_seat_option is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSENDPARTYROOMEMOJI: {
        if ("layout/dialog_send_party_room_emoji_0".equals(tag)) {
          return new DialogSendPartyRoomEmojiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_send_party_room_emoji is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSETADMIN: {
        if ("layout/dialog_set_admin_0".equals(tag)) {
          return new DialogSetAdminBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_set_admin is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSETHOSTSEAT: {
        if ("layout/dialog_set_host_seat_0".equals(tag)) {
          return new DialogSetHostSeatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_set_host_seat is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSETMCSEATTIP: {
        if ("layout/dialog_set_mc_seat_tip_0".equals(tag)) {
          return new DialogSetMcSeatTipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_set_mc_seat_tip is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGTASKREWARD: {
        if ("layout/dialog_task_reward_0".equals(tag)) {
          return new DialogTaskRewardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_task_reward is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGTASKRULE: {
        if ("layout/dialog_task_rule_0".equals(tag)) {
          return new DialogTaskRuleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_task_rule is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGVIDEOSEATINVITE: {
        if ("layout/dialog_video_seat_invite_0".equals(tag)) {
          return new DialogVideoSeatInviteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_video_seat_invite is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGVIDEOSEATTIP: {
        if ("layout/dialog_video_seat_tip_0".equals(tag)) {
          return new DialogVideoSeatTipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_video_seat_tip is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGWEEKTASK: {
        if ("layout/dialog_week_task_0".equals(tag)) {
          return new DialogWeekTaskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_week_task is invalid. Received: " + tag);
      }
      // Local id 70. The only layout with an edit_item_ prefix, placed between the dialog and
      // fragment groups in alphabetical order.
      case  LAYOUT_EDITITEMLOCALMUSIC: {
        if ("layout/edit_item_local_music_0".equals(tag)) {
          return new EditItemLocalMusicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for edit_item_local_music is invalid. Received: " + tag);
      }
      // Fragment bindings start at local id 71. Like the others, they are built from the single
      // root view the fragment inflated.
      case  LAYOUT_FRAGMENTALLPARTY: {
        if ("layout/fragment_all_party_0".equals(tag)) {
          return new FragmentAllPartyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_all_party is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHOOSEPARTYMODE: {
        if ("layout/fragment_choose_party_mode_0".equals(tag)) {
          return new FragmentChoosePartyModeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_choose_party_mode is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOUPLERANKING: {
        if ("layout/fragment_couple_ranking_0".equals(tag)) {
          return new FragmentCoupleRankingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_couple_ranking is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOUPLERANKINGLIST: {
        if ("layout/fragment_couple_ranking_list_0".equals(tag)) {
          return new FragmentCoupleRankingListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_couple_ranking_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDIAMOND: {
        if ("layout/fragment_diamond_0".equals(tag)) {
          return new FragmentDiamondBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_diamond is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFLOWLIST: {
        if ("layout/fragment_flow_list_0".equals(tag)) {
          return new FragmentFlowListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_flow_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGAMEWONPRIZE: {
        if ("layout/fragment_game_won_prize_0".equals(tag)) {
          return new FragmentGameWonPrizeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_game_won_prize is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGEM: {
        if ("layout/fragment_gem_0".equals(tag)) {
          return new FragmentGemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_gem is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINVITEFOLLOW: {
        if ("layout/fragment_invite_follow_0".equals(tag)) {
          return new FragmentInviteFollowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_invite_follow is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINVITERECENTCHAT: {
        if ("layout/fragment_invite_recent_chat_0".equals(tag)) {
          return new FragmentInviteRecentChatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_invite_recent_chat is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMUSICLIST: {
        if ("layout/fragment_music_list_0".equals(tag)) {
          return new FragmentMusicListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_music_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPARTY: {
        if ("layout/fragment_party_0".equals(tag)) {
          return new FragmentPartyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_party is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPARTYROOMCONTRIBUTION: {
        if ("layout/fragment_party_room_contribution_0".equals(tag)) {
          return new FragmentPartyRoomContributionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_party_room_contribution is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPARTYROOMEMOJIPAGE: {
        if ("layout/fragment_party_room_emoji_page_0".equals(tag)) {
          return new FragmentPartyRoomEmojiPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_party_room_emoji_page is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPARTYROOMHONOR: {
        if ("layout/fragment_party_room_honor_0".equals(tag)) {
          return new FragmentPartyRoomHonorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_party_room_honor is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPARTYROOMLIST: {
        if ("layout/fragment_party_room_list_0".equals(tag)) {
          return new FragmentPartyRoomListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_party_room_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPARTYROOMMSG: {
        if ("layout/fragment_party_room_msg_0".equals(tag)) {
          return new FragmentPartyRoomMsgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_party_room_msg is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPARTYROOMRANK: {
        if ("layout/fragment_party_room_rank_0".equals(tag)) {
          return new FragmentPartyRoomRankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_party_room_rank is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPARTYROOMRANKING: {
        if ("layout/fragment_party_room_ranking_0".equals(tag)) {
          return new FragmentPartyRoomRankingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_party_room_ranking is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRANKINGTYPE: {
        if ("layout/fragment_ranking_type_0".equals(tag)) {
          return new FragmentRankingTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ranking_type is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSETADMIN: {
        if ("layout/fragment_set_admin_0".equals(tag)) {
          return new FragmentSetAdminBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_set_admin is invalid. Received: " + tag);
      }
      // Item layouts start at local id 92, still inside the second block. Their bindings are
      // typically created per list row, so this check runs once for each row view inflated.
      case  LAYOUT_ITEMANCHORTASKREWARDCONFIG: {
        if ("layout/item_anchor_task_reward_config_0".equals(tag)) {
          return new ItemAnchorTaskRewardConfigBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_anchor_task_reward_config is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBACKPACKGIFT: {
        if ("layout/item_backpack_gift_0".equals(tag)) {
          return new ItemBackpackGiftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_backpack_gift is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBLOCKLIST: {
        if ("layout/item_block_list_0".equals(tag)) {
          return new ItemBlockListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_block_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBOTTOMRANKREWARD: {
        if ("layout/item_bottom_rank_reward_0".equals(tag)) {
          return new ItemBottomRankRewardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bottom_rank_reward is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOUPLERANKING: {
        if ("layout/item_couple_ranking_0".equals(tag)) {
          return new ItemCoupleRankingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_couple_ranking is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCPRANKREWARDDIALOG: {
        if ("layout/item_cp_rank_reward_dialog_0".equals(tag)) {
          return new ItemCpRankRewardDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cp_rank_reward_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCPREWARD: {
        if ("layout/item_cp_reward_0".equals(tag)) {
          return new ItemCpRewardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cp_reward is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFLOWRECORD: {
        if ("layout/item_flow_record_0".equals(tag)) {
          return new ItemFlowRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_flow_record is invalid. Received: " + tag);
      }
      // Last case of the second block, local id 100. Moving it to another helper would break the
      // (id - 1) / 50 routing.
      case  LAYOUT_ITEMGAMECARD: {
        if ("layout/item_game_card_0".equals(tag)) {
          return new ItemGameCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_game_card is invalid. Received: " + tag);
      }
    }
    // Unreachable for every id from 51 to 100, since each has a case that returns or throws. It
    // exists so the method ends with a return.
    return null;
  }

  /**
   * Handles local ids 101 to 130: the remaining item layouts, three layout_ files, two empty views
   * and the battle widget. The widget is the only case that builds its binding from a view array
   * and not a single view.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component,
      View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // First case of the third block, local id 101, which gives (101 - 1) / 50 = 2.
      case  LAYOUT_ITEMGIFTHISTORY: {
        if ("layout/item_gift_history_0".equals(tag)) {
          return new ItemGiftHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_gift_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMINVITEUSERONSEAT: {
        if ("layout/item_invite_user_on_seat_0".equals(tag)) {
          return new ItemInviteUserOnSeatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_invite_user_on_seat is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLOCALMUSIC: {
        if ("layout/item_local_music_0".equals(tag)) {
          return new ItemLocalMusicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_local_music is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMICAPPLICATION: {
        if ("layout/item_mic_application_0".equals(tag)) {
          return new ItemMicApplicationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mic_application is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNETMUSIC: {
        if ("layout/item_net_music_0".equals(tag)) {
          return new ItemNetMusicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_net_music is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPARTYCALLGIFT: {
        if ("layout/item_party_call_gift_0".equals(tag)) {
          return new ItemPartyCallGiftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_party_call_gift is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPARTYROOMBACKGROUND: {
        if ("layout/item_party_room_background_0".equals(tag)) {
          return new ItemPartyRoomBackgroundBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_party_room_background is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPARTYROOMCONTRIBUTION: {
        if ("layout/item_party_room_contribution_0".equals(tag)) {
          return new ItemPartyRoomContributionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_party_room_contribution is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPARTYROOMEMOJI: {
        if ("layout/item_party_room_emoji_0".equals(tag)) {
          return new ItemPartyRoomEmojiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_party_room_emoji is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPARTYROOMEMOJIPAGE: {
        if ("layout/item_party_room_emoji_page_0".equals(tag)) {
          return new ItemPartyRoomEmojiPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_party_room_emoji_page is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPARTYROOMEMOJITAB: {
        if ("layout/item_party_room_emoji_tab_0".equals(tag)) {
          return new ItemPartyRoomEmojiTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_party_room_emoji_tab is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPARTYROOMGIFT: {
        if ("layout/item_party_room_gift_0".equals(tag)) {
          return new ItemPartyRoomGiftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_party_room_gift is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPARTYROOMGIFTNUM: {
        if ("layout/item_party_room_gift_num_0".equals(tag)) {
          return new ItemPartyRoomGiftNumBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_party_room_gift_num is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPARTYROOMGIFTPAGER: {
        if ("layout/item_party_room_gift_pager_0".equals(tag)) {
          return new ItemPartyRoomGiftPagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_party_room_gift_pager is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPARTYROOMHONOR: {
        if ("layout/item_party_room_honor_0".equals(tag)) {
          return new ItemPartyRoomHonorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_party_room_honor is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPARTYROOMRANKING: {
        if ("layout/item_party_room_ranking_0".equals(tag)) {
          return new ItemPartyRoomRankingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_party_room_ranking is invalid. Received: " + tag);
      }
      // The tag and the message use the layout name item_party_roomgift_recipient, while the
      // binding class is ItemPartyRoomgiftRecipientBindingImpl. The constant name differs from
      // both, but only the string and the class matter here.
      case  LAYOUT_ITEMPARTYROOMGIFTRECIPIENT: {
        if ("layout/item_party_roomgift_recipient_0".equals(tag)) {
          return new ItemPartyRoomgiftRecipientBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_party_roomgift_recipient is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMQUICKPHRASE: {
        if ("layout/item_quick_phrase_0".equals(tag)) {
          return new ItemQuickPhraseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_quick_phrase is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMROOMFLOATSCREEN: {
        if ("layout/item_room_float_screen_0".equals(tag)) {
          return new ItemRoomFloatScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_room_float_screen is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSETADMIN: {
        if ("layout/item_set_admin_0".equals(tag)) {
          return new ItemSetAdminBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_set_admin is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTASKREWARD: {
        if ("layout/item_task_reward_0".equals(tag)) {
          return new ItemTaskRewardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_task_reward is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTOPRANKREWARD: {
        if ("layout/item_top_rank_reward_0".equals(tag)) {
          return new ItemTopRankRewardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_top_rank_reward is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVIDEOSEATROSTER: {
        if ("layout/item_video_seat_roster_0".equals(tag)) {
          return new ItemVideoSeatRosterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_video_seat_roster is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVOICESEATROSTER: {
        if ("layout/item_voice_seat_roster_0".equals(tag)) {
          return new ItemVoiceSeatRosterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_voice_seat_roster is invalid. Received: " + tag);
      }
      // The layout_ and party_room_ layouts near the end of the table are handled like items: one
      // root view, one exact tag.
      case  LAYOUT_LAYOUTCOUPLERANKINGTOP3HEADER: {
        if ("layout/layout_couple_ranking_top3_header_0".equals(tag)) {
          return new LayoutCoupleRankingTop3HeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_couple_ranking_top3_header is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTEMPTYMICAPPLICATION: {
        if ("layout/layout_empty_mic_application_0".equals(tag)) {
          return new LayoutEmptyMicApplicationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_empty_mic_application is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTRIGHTPARTYROOM: {
        if ("layout/layout_right_party_room_0".equals(tag)) {
          return new LayoutRightPartyRoomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_right_party_room is invalid. Received: " + tag);
      }
      case  LAYOUT_PARTYROOMLAYOUTEMPTYVIEW: {
        if ("layout/party_room_layout_empty_view_0".equals(tag)) {
          return new PartyRoomLayoutEmptyViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for party_room_layout_empty_view is invalid. Received: " + tag);
      }
      case  LAYOUT_PARTYROOMMUSICLAYOUTEMPTYVIEW: {
        if ("layout/party_room_music_layout_empty_view_0".equals(tag)) {
          return new PartyRoomMusicLayoutEmptyViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for party_room_music_layout_empty_view is invalid. Received: " + tag);
      }
      // Local id 130, the last case. This is the only layout that can also be reached through the
      // View[] overload below.
      case  LAYOUT_WIDGETPARTYBATTLEHUD: {
        if ("layout/widget_party_battle_hud_0".equals(tag)) {
          // This binding class is constructed from an array of root views. The single view is
          // wrapped in a one-element array so both getDataBinder overloads build it through the
          // same constructor.
          return new WidgetPartyBattleHudBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for widget_party_battle_hud is invalid. Received: " + tag);
      }
    }
    // Needed after the switch. Every id from 101 to 130 that getDataBinder sends here matches a
    // case that returns or throws.
    return null;
  }

  /**
   * The overload used when a layout inflates into several root views. Only the battle widget
   * layout is handled. It returns null for a null or empty array, for a layout outside this
   * module, and also for any other layout of this module, since those appear only in the
   * single-view switches. Like the single-view overload, it throws on a missing or mismatched tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The empty check must come first because the tag is read from views[0]. Without it, a
    // zero-length array would throw ArrayIndexOutOfBoundsException instead of returning null.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view overload: 0 for unknown resource ids, 1 to 130 for this
    // module's layouts. No block division is needed, since only one case exists.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. The other views in the array are passed to the
      // binding unchecked.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Has a single case. Local ids other than 130 leave the switch and reach return null, even
      // when the single-view overload would accept them.
      switch(localizedLayoutId) {
        case  LAYOUT_WIDGETPARTYBATTLEHUD: {
          if ("layout/widget_party_battle_hud_0".equals(tag)) {
            // The caller's array is handed to the constructor without copying it here.
            return new WidgetPartyBattleHudBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for widget_party_battle_hud is invalid. Received: " + tag);
        }
      }
    }
    // Returned for unknown layouts and for known layouts that have no multi-view form.
    return null;
  }

  /**
   * The reverse of getDataBinder's first step. It turns a tag such as
   * layout/activity_balance_info_0 into the matching R.layout id, returning 0 when the tag is null
   * or not one of this module's 130 strings. Zero is never a valid Android resource id, so callers
   * can treat it as "not found".
   */
  @Override
  public int getLayoutId(String tag) {
    // Checking for null early returns before InnerLayoutIdLookup is touched. A null tag therefore
    // never triggers the building of its 130-entry table.
    if (tag == null) {
      return 0;
    }
    // The first read of sKeys causes the JVM to initialize InnerLayoutIdLookup and run its static
    // block. Later calls reuse the finished map. Lookup compares strings with equals, so the tag
    // must match a key exactly, including the _0 suffix.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing key gives null from HashMap.get. It is mapped to 0 here, because unboxing null
    // directly into the int return value would throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding variable id into its name. The table holds only id 0, so any other id returns
   * null, since SparseArray.get gives null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // First access initializes InnerBrLookup. Its one-entry table is built at that moment, not
    // when the outer class loads.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers of the modules this one builds on, so layouts and variable ids unknown here,
   * which give null or 0 above, can be resolved by one of them. Each call returns a new list
   * holding new mapper instances.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity 5 equals the number of adds below, so the list never grows while being
    // filled.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    // The library's own base-adapters mapper comes first in the list.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // The remaining four mappers come from other application modules and a bundled UI kit. Each is
    // the same kind of class as this one, covering its own module's layouts.
    result.add(new com.dorrono.call.DataBinderMapperImpl());
    result.add(new com.dorrono.common.DataBinderMapperImpl());
    result.add(new com.dorrono.library.DataBinderMapperImpl());
    result.add(new com.netease.nim.uikit.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class for the variable-name table. As a nested static class, its static block runs only
   * when convertBrIdToString first reads sKeys, not when DataBinderMapperImpl itself is loaded.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 1 matches the single put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0 is given the name _all. It is the only variable name this module's table defines.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Holder class for the tag-to-resource-id table. It is initialized lazily on the first non-null
   * getLayoutId call, so code that only calls getDataBinder never builds this map.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Capacity 130 is the number of entries below. The keys are strings, so a HashMap is used
     * here, while the int-keyed tables above use sparse arrays.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(130);

    static {
      // Each key is exactly the tag string checked in the matching getDataBinder case. Example
      // trace: "layout/activity_balance_info_0" gives R.layout.activity_balance_info.
      // INTERNAL_LAYOUT_ID_LOOKUP turns that into local id 1, which goes to block (1 - 1) / 50 =
      // 0. The tag matches the case string there, producing ActivityBalanceInfoBindingImpl.
      // Changing a key here without changing the case string would break that round trip.
      sKeys.put("layout/activity_balance_info_0", R.layout.activity_balance_info);
      sKeys.put("layout/activity_create_party_room_0", R.layout.activity_create_party_room);
      sKeys.put("layout/activity_flow_record_0", R.layout.activity_flow_record);
      sKeys.put("layout/activity_gem_exchange_coin_0", R.layout.activity_gem_exchange_coin);
      sKeys.put("layout/activity_gem_exchange_diamond_0", R.layout.activity_gem_exchange_diamond);
      sKeys.put("layout/activity_party_room_0", R.layout.activity_party_room);
      sKeys.put("layout/activity_party_room_ranking_0", R.layout.activity_party_room_ranking);
      sKeys.put("layout/activity_party_room_setting_0", R.layout.activity_party_room_setting);
      sKeys.put("layout/activity_search_party_room_0", R.layout.activity_search_party_room);
      sKeys.put("layout/activity_set_admin_0", R.layout.activity_set_admin);
      sKeys.put("layout/dialog_accept_video_seat_invite_tip_0", R.layout.dialog_accept_video_seat_invite_tip);
      sKeys.put("layout/dialog_backpack_gift_0", R.layout.dialog_backpack_gift);
      sKeys.put("layout/dialog_block_list_0", R.layout.dialog_block_list);
      sKeys.put("layout/dialog_chat_profile_bottom_0", R.layout.dialog_chat_profile_bottom);
      sKeys.put("layout/dialog_choose_gift_num_0", R.layout.dialog_choose_gift_num);
      sKeys.put("layout/dialog_choose_party_mode_0", R.layout.dialog_choose_party_mode);
      sKeys.put("layout/dialog_choose_party_room_background_0", R.layout.dialog_choose_party_room_background);
      sKeys.put("layout/dialog_common_tip_0", R.layout.dialog_common_tip);
      sKeys.put("layout/dialog_cp_rank_reward_0", R.layout.dialog_cp_rank_reward);
      sKeys.put("layout/dialog_edit_local_music_0", R.layout.dialog_edit_local_music);
      sKeys.put("layout/dialog_edit_room_announcement_0", R.layout.dialog_edit_room_announcement);
      sKeys.put("layout/dialog_enter_party_roompwd_0", R.layout.dialog_enter_party_roompwd);
      sKeys.put("layout/dialog_faceless_warning_0", R.layout.dialog_faceless_warning);
      sKeys.put("layout/dialog_game_list_0", R.layout.dialog_game_list);
      sKeys.put("layout/dialog_game_webview_0", R.layout.dialog_game_webview);
      sKeys.put("layout/dialog_gem_explain_0", R.layout.dialog_gem_explain);
      sKeys.put("layout/dialog_gift_doubled_0", R.layout.dialog_gift_doubled);
      sKeys.put("layout/dialog_go_top_room_0", R.layout.dialog_go_top_room);
      sKeys.put("layout/dialog_insufficient_gems_0", R.layout.dialog_insufficient_gems);
      sKeys.put("layout/dialog_invite_others_join_party_room_0", R.layout.dialog_invite_others_join_party_room);
      sKeys.put("layout/dialog_invite_user_on_seat_0", R.layout.dialog_invite_user_on_seat);
      sKeys.put("layout/dialog_kick_out_party_room_time_choose_0", R.layout.dialog_kick_out_party_room_time_choose);
      sKeys.put("layout/dialog_kick_out_party_room_tip_0", R.layout.dialog_kick_out_party_room_tip);
      sKeys.put("layout/dialog_local_music_0", R.layout.dialog_local_music);
      sKeys.put("layout/dialog_lucky_number_config_0", R.layout.dialog_lucky_number_config);
      sKeys.put("layout/dialog_lucky_number_history_0", R.layout.dialog_lucky_number_history);
      sKeys.put("layout/dialog_lucky_number_win_0", R.layout.dialog_lucky_number_win);
      sKeys.put("layout/dialog_mic_application_list_0", R.layout.dialog_mic_application_list);
      sKeys.put("layout/dialog_msg_options_0", R.layout.dialog_msg_options);
      sKeys.put("layout/dialog_out_top_room_0", R.layout.dialog_out_top_room);
      sKeys.put("layout/dialog_party_battle_force_end_confirm_0", R.layout.dialog_party_battle_force_end_confirm);
      sKeys.put("layout/dialog_party_battle_initiate_0", R.layout.dialog_party_battle_initiate);
      sKeys.put("layout/dialog_party_battle_settle_0", R.layout.dialog_party_battle_settle);
      sKeys.put("layout/dialog_party_pk_cool_down_0", R.layout.dialog_party_pk_cool_down);
      sKeys.put("layout/dialog_party_pk_rules_0", R.layout.dialog_party_pk_rules);
      sKeys.put("layout/dialog_party_private_call_setting_0", R.layout.dialog_party_private_call_setting);
      sKeys.put("layout/dialog_party_room_gift_0", R.layout.dialog_party_room_gift);
      sKeys.put("layout/dialog_party_room_manager_tool_0", R.layout.dialog_party_room_manager_tool);
      sKeys.put("layout/dialog_party_room_more_action_0", R.layout.dialog_party_room_more_action);
      sKeys.put("layout/dialog_party_room_music_list_0", R.layout.dialog_party_room_music_list);
      sKeys.put("layout/dialog_party_room_online_user_0", R.layout.dialog_party_room_online_user);
      sKeys.put("layout/dialog_party_room_rank_0", R.layout.dialog_party_room_rank);
      sKeys.put("layout/dialog_party_room_sendmsg_0", R.layout.dialog_party_room_sendmsg);
      sKeys.put("layout/dialog_party_room_tools_0", R.layout.dialog_party_room_tools);
      sKeys.put("layout/dialog_rank_image_rule_0", R.layout.dialog_rank_image_rule);
      sKeys.put("layout/dialog_rank_reward_0", R.layout.dialog_rank_reward);
      sKeys.put("layout/dialog_rank_rule_0", R.layout.dialog_rank_rule);
      sKeys.put("layout/dialog_seat_roster_0", R.layout.dialog_seat_roster);
      sKeys.put("layout/dialog_select_party_room_language_0", R.layout.dialog_select_party_room_language);
      sKeys.put("layout/dialog_self_on_seat_option_0", R.layout.dialog_self_on_seat_option);
      sKeys.put("layout/dialog_send_party_room_emoji_0", R.layout.dialog_send_party_room_emoji);
      sKeys.put("layout/dialog_set_admin_0", R.layout.dialog_set_admin);
      sKeys.put("layout/dialog_set_host_seat_0", R.layout.dialog_set_host_seat);
      sKeys.put("layout/dialog_set_mc_seat_tip_0", R.layout.dialog_set_mc_seat_tip);
      sKeys.put("layout/dialog_task_reward_0", R.layout.dialog_task_reward);
      sKeys.put("layout/dialog_task_rule_0", R.layout.dialog_task_rule);
      sKeys.put("layout/dialog_video_seat_invite_0", R.layout.dialog_video_seat_invite);
      sKeys.put("layout/dialog_video_seat_tip_0", R.layout.dialog_video_seat_tip);
      sKeys.put("layout/dialog_week_task_0", R.layout.dialog_week_task);
      sKeys.put("layout/edit_item_local_music_0", R.layout.edit_item_local_music);
      sKeys.put("layout/fragment_all_party_0", R.layout.fragment_all_party);
      sKeys.put("layout/fragment_choose_party_mode_0", R.layout.fragment_choose_party_mode);
      sKeys.put("layout/fragment_couple_ranking_0", R.layout.fragment_couple_ranking);
      sKeys.put("layout/fragment_couple_ranking_list_0", R.layout.fragment_couple_ranking_list);
      sKeys.put("layout/fragment_diamond_0", R.layout.fragment_diamond);
      sKeys.put("layout/fragment_flow_list_0", R.layout.fragment_flow_list);
      sKeys.put("layout/fragment_game_won_prize_0", R.layout.fragment_game_won_prize);
      sKeys.put("layout/fragment_gem_0", R.layout.fragment_gem);
      sKeys.put("layout/fragment_invite_follow_0", R.layout.fragment_invite_follow);
      sKeys.put("layout/fragment_invite_recent_chat_0", R.layout.fragment_invite_recent_chat);
      sKeys.put("layout/fragment_music_list_0", R.layout.fragment_music_list);
      sKeys.put("layout/fragment_party_0", R.layout.fragment_party);
      sKeys.put("layout/fragment_party_room_contribution_0", R.layout.fragment_party_room_contribution);
      sKeys.put("layout/fragment_party_room_emoji_page_0", R.layout.fragment_party_room_emoji_page);
      sKeys.put("layout/fragment_party_room_honor_0", R.layout.fragment_party_room_honor);
      sKeys.put("layout/fragment_party_room_list_0", R.layout.fragment_party_room_list);
      sKeys.put("layout/fragment_party_room_msg_0", R.layout.fragment_party_room_msg);
      sKeys.put("layout/fragment_party_room_rank_0", R.layout.fragment_party_room_rank);
      sKeys.put("layout/fragment_party_room_ranking_0", R.layout.fragment_party_room_ranking);
      sKeys.put("layout/fragment_ranking_type_0", R.layout.fragment_ranking_type);
      sKeys.put("layout/fragment_set_admin_0", R.layout.fragment_set_admin);
      sKeys.put("layout/item_anchor_task_reward_config_0", R.layout.item_anchor_task_reward_config);
      sKeys.put("layout/item_backpack_gift_0", R.layout.item_backpack_gift);
      sKeys.put("layout/item_block_list_0", R.layout.item_block_list);
      sKeys.put("layout/item_bottom_rank_reward_0", R.layout.item_bottom_rank_reward);
      sKeys.put("layout/item_couple_ranking_0", R.layout.item_couple_ranking);
      sKeys.put("layout/item_cp_rank_reward_dialog_0", R.layout.item_cp_rank_reward_dialog);
      sKeys.put("layout/item_cp_reward_0", R.layout.item_cp_reward);
      sKeys.put("layout/item_flow_record_0", R.layout.item_flow_record);
      sKeys.put("layout/item_game_card_0", R.layout.item_game_card);
      sKeys.put("layout/item_gift_history_0", R.layout.item_gift_history);
      sKeys.put("layout/item_invite_user_on_seat_0", R.layout.item_invite_user_on_seat);
      sKeys.put("layout/item_local_music_0", R.layout.item_local_music);
      sKeys.put("layout/item_mic_application_0", R.layout.item_mic_application);
      sKeys.put("layout/item_net_music_0", R.layout.item_net_music);
      sKeys.put("layout/item_party_call_gift_0", R.layout.item_party_call_gift);
      sKeys.put("layout/item_party_room_background_0", R.layout.item_party_room_background);
      sKeys.put("layout/item_party_room_contribution_0", R.layout.item_party_room_contribution);
      sKeys.put("layout/item_party_room_emoji_0", R.layout.item_party_room_emoji);
      sKeys.put("layout/item_party_room_emoji_page_0", R.layout.item_party_room_emoji_page);
      sKeys.put("layout/item_party_room_emoji_tab_0", R.layout.item_party_room_emoji_tab);
      sKeys.put("layout/item_party_room_gift_0", R.layout.item_party_room_gift);
      sKeys.put("layout/item_party_room_gift_num_0", R.layout.item_party_room_gift_num);
      sKeys.put("layout/item_party_room_gift_pager_0", R.layout.item_party_room_gift_pager);
      sKeys.put("layout/item_party_room_honor_0", R.layout.item_party_room_honor);
      sKeys.put("layout/item_party_room_ranking_0", R.layout.item_party_room_ranking);
      // The key keeps the layout's own spelling, item_party_roomgift_recipient, matching the
      // string checked in internalGetViewDataBinding2.
      sKeys.put("layout/item_party_roomgift_recipient_0", R.layout.item_party_roomgift_recipient);
      sKeys.put("layout/item_quick_phrase_0", R.layout.item_quick_phrase);
      sKeys.put("layout/item_room_float_screen_0", R.layout.item_room_float_screen);
      sKeys.put("layout/item_set_admin_0", R.layout.item_set_admin);
      sKeys.put("layout/item_task_reward_0", R.layout.item_task_reward);
      sKeys.put("layout/item_top_rank_reward_0", R.layout.item_top_rank_reward);
      sKeys.put("layout/item_video_seat_roster_0", R.layout.item_video_seat_roster);
      sKeys.put("layout/item_voice_seat_roster_0", R.layout.item_voice_seat_roster);
      sKeys.put("layout/layout_couple_ranking_top3_header_0", R.layout.layout_couple_ranking_top3_header);
      sKeys.put("layout/layout_empty_mic_application_0", R.layout.layout_empty_mic_application);
      sKeys.put("layout/layout_right_party_room_0", R.layout.layout_right_party_room);
      sKeys.put("layout/party_room_layout_empty_view_0", R.layout.party_room_layout_empty_view);
      sKeys.put("layout/party_room_music_layout_empty_view_0", R.layout.party_room_music_layout_empty_view);
      // The final entry, for the battle widget layout. Its resource id is accepted by both
      // getDataBinder overloads.
      sKeys.put("layout/widget_party_battle_hud_0", R.layout.widget_party_battle_hud);
    }
  }
}
