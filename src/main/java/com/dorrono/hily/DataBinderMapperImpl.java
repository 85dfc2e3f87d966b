/*
 * Turns a layout resource id and an inflated root view into the matching binding object for the
 * 137 layouts of this module, and maps layout tag strings back to resource ids. getDataBinder
 * first converts the resource id into a dense internal number from 1 to 137 through
 * INTERNAL_LAYOUT_ID_LOOKUP. It then requires the root view to carry a tag, picks one of three
 * switch methods by (number - 1) / 50, and lets that method compare the tag with the expected
 * string before it builds the binding. getLayoutId runs the reverse path through
 * InnerLayoutIdLookup, and collectDependencies returns mapper objects from other packages. All
 * lookup tables are static and filled once in static initializers, and the methods here only read
 * them.
 */
package com.dorrono.hily;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorrono.hily.databinding.ActivityAnchorCallRecordsBindingImpl;
import com.dorrono.hily.databinding.ActivityAuditStatusMainBindingImpl;
import com.dorrono.hily.databinding.ActivityCallRecordsBindingImpl;
import com.dorrono.hily.databinding.ActivityChatScoreBindingImpl;
import com.dorrono.hily.databinding.ActivityCircleDetailsBindingImpl;
import com.dorrono.hily.databinding.ActivityConstellationBindingImpl;
import com.dorrono.hily.databinding.ActivityCreateCircleBindingImpl;
import com.dorrono.hily.databinding.ActivityFriendBindingImpl;
import com.dorrono.hily.databinding.ActivityIntegralRankBindingImpl;
import com.dorrono.hily.databinding.ActivityIntegralRankOldBindingImpl;
import com.dorrono.hily.databinding.ActivityLiveEndBindingImpl;
import com.dorrono.hily.databinding.ActivityLiveEndGiftersBindingImpl;
import com.dorrono.hily.databinding.ActivityLiveNewsBindingImpl;
import com.dorrono.hily.databinding.ActivityLiveRuleBindingImpl;
import com.dorrono.hily.databinding.ActivityLiveSettingBindingImpl;
import com.dorrono.hily.databinding.ActivityLiveStreamDataBindingImpl;
import com.dorrono.hily.databinding.ActivityMainBindingImpl;
import com.dorrono.hily.databinding.ActivityMatchBindingImpl;
import com.dorrono.hily.databinding.ActivityMatchingBindingImpl;
import com.dorrono.hily.databinding.ActivityMyCircleBindingImpl;
import com.dorrono.hily.databinding.ActivityNewRankListBindingImpl;
import com.dorrono.hily.databinding.ActivityNewStreamerTasksMainBindingImpl;
import com.dorrono.hily.databinding.ActivityNoInteractionBindingImpl;
import com.dorrono.hily.databinding.ActivityPartyMicTimeDetailBindingImpl;
import com.dorrono.hily.databinding.ActivityPartyRoomDataBindingImpl;
import com.dorrono.hily.databinding.ActivityPartyRoomDataRuleBindingImpl;
import com.dorrono.hily.databinding.ActivityRankBindingImpl;
import com.dorrono.hily.databinding.ActivityRankTypeBindingImpl;
import com.dorrono.hily.databinding.ActivityRecommendBindingImpl;
import com.dorrono.hily.databinding.ActivityReportBindingImpl;
import com.dorrono.hily.databinding.ActivityShortVideoBindingImpl;
import com.dorrono.hily.databinding.ActivityStationInfoBindingImpl;
import com.dorrono.hily.databinding.ActivitySystemMessageBindingImpl;
import com.dorrono.hily.databinding.ActivityTestBindingImpl;
import com.dorrono.hily.databinding.ActivityTestH5BindingImpl;
import com.dorrono.hily.databinding.ActivityTestJavaBindingImpl;
import com.dorrono.hily.databinding.ActivityTurntableGameBindingImpl;
import com.dorrono.hily.databinding.ActivityUserInfoBindingImpl;
import com.dorrono.hily.databinding.ActivityVirtualCallBindingImpl;
import com.dorrono.hily.databinding.ActivityWelcomeBindingImpl;
import com.dorrono.hily.databinding.ActivityWishlistReviewRecordsBindingImpl;
import com.dorrono.hily.databinding.ActivityWishlistSettingsBindingImpl;
import com.dorrono.hily.databinding.DiaSendMyImageBindingImpl;
import com.dorrono.hily.databinding.DiaSendMySimiImageBindingImpl;
import com.dorrono.hily.databinding.DialogActivityApprovedBindingImpl;
import com.dorrono.hily.databinding.DialogActivityStartingSoonBindingImpl;
import com.dorrono.hily.databinding.DialogAddCommentBindingImpl;
import com.dorrono.hily.databinding.DialogBecomeVipBindingImpl;
import com.dorrono.hily.databinding.DialogCommentCircleBindingImpl;
import com.dorrono.hily.databinding.DialogDaliyTasksBindingImpl;
import com.dorrono.hily.databinding.DialogGroupMsgBindingImpl;
import com.dorrono.hily.databinding.DialogGroupMsgTipBindingImpl;
import com.dorrono.hily.databinding.DialogIntegralHelpBindingImpl;
import com.dorrono.hily.databinding.DialogIntimacyDetailBindingImpl;
import com.dorrono.hily.databinding.DialogLiveMode1BindingImpl;
import com.dorrono.hily.databinding.DialogLiveModeBindingImpl;
import com.dorrono.hily.databinding.DialogLiveNewsBindingImpl;
import com.dorrono.hily.databinding.DialogNewStreamerTasksLiveGuideBindingImpl;
import com.dorrono.hily.databinding.DialogNewStreamerTasksMainBindingImpl;
import com.dorrono.hily.databinding.DialogNewStreamerTasksRewardRecordBindingImpl;
import com.dorrono.hily.databinding.DialogNewStreamerTasksRewardRuleBindingImpl;
import com.dorrono.hily.databinding.DialogNoCreateCircleBindingImpl;
import com.dorrono.hily.databinding.DialogOnlineTasksBindingImpl;
import com.dorrono.hily.databinding.DialogPayMsgPointRecordBindingImpl;
import com.dorrono.hily.databinding.DialogReportBindingImpl;
import com.dorrono.hily.databinding.DialogSelectGenderBindingImpl;
import com.dorrono.hily.databinding.DialogSelectTimeAreaBindingImpl;
import com.dorrono.hily.databinding.DialogSendGroupMsgBindingImpl;
import com.dorrono.hily.databinding.DialogSessionLongPressBindingImpl;
import com.dorrono.hily.databinding.DialogShowSendMsgSuccessBindingImpl;
import com.dorrono.hily.databinding.DialogStationInfoBindingImpl;
import com.dorrono.hily.databinding.DialogTurntableCurrentResultBindingImpl;
import com.dorrono.hily.databinding.DialogTurntableJoinAffirmBindingImpl;
import com.dorrono.hily.databinding.DialogTurntableNoEnoughBindingImpl;
import com.dorrono.hily.databinding.DialogTurntableRecordBindingImpl;
import com.dorrono.hily.databinding.DialogTurntableRuleBindingImpl;
import com.dorrono.hily.databinding.DialogUpdateAppBindingImpl;
import com.dorrono.hily.databinding.DialogUserInfoCard1BindingImpl;
import com.dorrono.hily.databinding.DialogUserInfoCardBindingImpl;
import com.dorrono.hily.databinding.DialogWishlistSubmitSuccessBindingImpl;
import com.dorrono.hily.databinding.DialogWishlistTemplateTextPickerBindingImpl;
import com.dorrono.hily.databinding.FragmentAllCallRecoreBindingImpl;
import com.dorrono.hily.databinding.FragmentAnchorBindingImpl;
import com.dorrono.hily.databinding.FragmentAuditStatusMeBindingImpl;
import com.dorrono.hily.databinding.FragmentAuditStatusMsgBindingImpl;
import com.dorrono.hily.databinding.FragmentCallRecordBindingImpl;
import com.dorrono.hily.databinding.FragmentCallRecordsBindingImpl;
import com.dorrono.hily.databinding.FragmentCalledBindingImpl;
import com.dorrono.hily.databinding.FragmentCircleBindingImpl;
import com.dorrono.hily.databinding.FragmentCircleHeaderBindingImpl;
import com.dorrono.hily.databinding.FragmentCircleHomeBindingImpl;
import com.dorrono.hily.databinding.FragmentCircleMain1BindingImpl;
import com.dorrono.hily.databinding.FragmentCircleMainBindingImpl;
import com.dorrono.hily.databinding.FragmentContactsBindingImpl;
import com.dorrono.hily.databinding.FragmentFindBindingImpl;
import com.dorrono.hily.databinding.FragmentFollowBindingImpl;
import com.dorrono.hily.databinding.FragmentHomeBindingImpl;
import com.dorrono.hily.databinding.FragmentHomeHomeBindingImpl;
import com.dorrono.hily.databinding.FragmentHomeMatchBindingImpl;
import com.dorrono.hily.databinding.FragmentHomeWorkBindingImpl;
import com.dorrono.hily.databinding.FragmentHonorBindingImpl;
import com.dorrono.hily.databinding.FragmentIncreaseBindingImpl;
import com.dorrono.hily.databinding.FragmentLikeBindingImpl;
import com.dorrono.hily.databinding.FragmentLiveListBindingImpl;
import com.dorrono.hily.databinding.FragmentMissedBindingImpl;
import com.dorrono.hily.databinding.FragmentMsgListBindingImpl;
import com.dorrono.hily.databinding.FragmentMsgMainBindingImpl;
import com.dorrono.hily.databinding.FragmentMyToolsBindingImpl;
import com.dorrono.hily.databinding.FragmentNewMissedBindingImpl;
import com.dorrono.hily.databinding.FragmentNewRankListBindingImpl;
import com.dorrono.hily.databinding.FragmentNewStreamerTasksMainBindingImpl;
import com.dorrono.hily.databinding.FragmentNewStreamerTasksMainDiaBindingImpl;
import com.dorrono.hily.databinding.FragmentNewStreamerTasksRankingBindingImpl;
import com.dorrono.hily.databinding.FragmentNewStreamerTasksRewardBindingImpl;
import com.dorrono.hily.databinding.FragmentNewsBindingImpl;
import com.dorrono.hily.databinding.FragmentNoInteractionContactsBindingImpl;
import com.dorrono.hily.databinding.FragmentPrivilegesBindingImpl;
import com.dorrono.hily.databinding.FragmentRankBindingImpl;
import com.dorrono.hily.databinding.FragmentRankListBindingImpl;
import com.dorrono.hily.databinding.FragmentRankTypeBindingImpl;
import com.dorrono.hily.databinding.FragmentTagBindingImpl;
import com.dorrono.hily.databinding.FragmentUserAlbumBindingImpl;
import com.dorrono.hily.databinding.FragmentUserCalledBindingImpl;
import com.dorrono.hily.databinding.FragmentUserMainBindingImpl;
import com.dorrono.hily.databinding.FragmentUserVideoBindingImpl;
import com.dorrono.hily.databinding.FragmentWishlistReviewRecordsListBindingImpl;
import com.dorrono.hily.databinding.HeaderNewStreamerTasksRankingBindingImpl;
import com.dorrono.hily.databinding.ItemHomeListBindingImpl;
import com.dorrono.hily.databinding.ItemMatchRollScreenBindingImpl;
import com.dorrono.hily.databinding.ItemReceiveGiftRollScreenBindingImpl;
import com.dorrono.hily.databinding.ItemTimeAreaBindingImpl;
import com.dorrono.hily.databinding.ItemWishlistGiftAddedBindingImpl;
import com.dorrono.hily.databinding.ItemWishlistReviewRecordBindingImpl;
import com.dorrono.hily.databinding.ItemWishlistTemplateTextBindingImpl;
import com.dorrono.hily.databinding.PopupWishlistTemplateTextBindingImpl;
import com.dorrono.hily.databinding.ProfileGiftFragmentBindingImpl;
import com.dorrono.hily.databinding.ViewInviteUserBindAnchorBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Has no instance fields: every method reads static tables or creates new objects, so separate
 * instances behave the same. Adding a layout takes four matching edits: a new constant, a put into
 * INTERNAL_LAYOUT_ID_LOOKUP, a case in the switch method chosen by (number - 1) / 50, and an entry
 * in InnerLayoutIdLookup. If any one is missing, that layout binds to null, throws on its tag, or
 * resolves to 0.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Internal numbers begin at 1 because SparseIntArray.get returns 0 for an absent key, and
   * getDataBinder reads 0 as an unknown layout. A layout given number 0 could therefore never be
   * bound.
   */
  private static final int LAYOUT_ACTIVITYANCHORCALLRECORDS = 1;

  /**
   * Numbers run from 1 to 137 with no gaps, in the order of the puts below. Because the run has no
   * gaps, getDataBinder can split it into fixed bands of 50 without a table of its own.
   */
  private static final int LAYOUT_ACTIVITYAUDITSTATUSMAIN = 2;

  /**
   * Number 3 belongs to activity_call_records and fragment_call_records has 87. The two names
   * differ only in prefix, yet they have separate numbers, cases and expected tags. A view of one
   * passed with the other's id fails the tag check.
   */
  private static final int LAYOUT_ACTIVITYCALLRECORDS = 3;

  private static final int LAYOUT_ACTIVITYCHATSCORE = 4;

  private static final int LAYOUT_ACTIVITYCIRCLEDETAILS = 5;

  private static final int LAYOUT_ACTIVITYCONSTELLATION = 6;

  private static final int LAYOUT_ACTIVITYCREATECIRCLE = 7;

  private static final int LAYOUT_ACTIVITYFRIEND = 8;

  private static final int LAYOUT_ACTIVITYINTEGRALRANK = 9;

  /**
   * activity_integral_rank_old is a separate layout with number 10. The case for number 9 compares
   * whole strings, so the tag of this layout is not accepted there, even though one name begins
   * with the other.
   */
  private static final int LAYOUT_ACTIVITYINTEGRALRANKOLD = 10;

  private static final int LAYOUT_ACTIVITYLIVEEND = 11;

  private static final int LAYOUT_ACTIVITYLIVEENDGIFTERS = 12;

  private static final int LAYOUT_ACTIVITYLIVENEWS = 13;

  private static final int LAYOUT_ACTIVITYLIVERULE = 14;

  private static final int LAYOUT_ACTIVITYLIVESETTING = 15;

  private static final int LAYOUT_ACTIVITYLIVESTREAMDATA = 16;

  /**
   * Worked dispatch: 17 gives (17 - 1) / 50 = 0, so the activity_main binding is built in
   * internalGetViewDataBinding0.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 17;

  private static final int LAYOUT_ACTIVITYMATCH = 18;

  private static final int LAYOUT_ACTIVITYMATCHING = 19;

  private static final int LAYOUT_ACTIVITYMYCIRCLE = 20;

  private static final int LAYOUT_ACTIVITYNEWRANKLIST = 21;

  private static final int LAYOUT_ACTIVITYNEWSTREAMERTASKSMAIN = 22;

  private static final int LAYOUT_ACTIVITYNOINTERACTION = 23;

  private static final int LAYOUT_ACTIVITYPARTYMICTIMEDETAIL = 24;

  private static final int LAYOUT_ACTIVITYPARTYROOMDATA = 25;

  private static final int LAYOUT_ACTIVITYPARTYROOMDATARULE = 26;

  private static final int LAYOUT_ACTIVITYRANK = 27;

  private static final int LAYOUT_ACTIVITYRANKTYPE = 28;

  private static final int LAYOUT_ACTIVITYRECOMMEND = 29;

  private static final int LAYOUT_ACTIVITYREPORT = 30;

  private static final int LAYOUT_ACTIVITYSHORTVIDEO = 31;

  private static final int LAYOUT_ACTIVITYSTATIONINFO = 32;

  private static final int LAYOUT_ACTIVITYSYSTEMMESSAGE = 33;

  /**
   * Numbers 34, 35 and 36 are three layouts whose names share the activity_test prefix. Each has
   * its own tag string, and the case for 34 rejects the tags of 35 and 36 because equals needs the
   * full text.
   */
  private static final int LAYOUT_ACTIVITYTEST = 34;

  private static final int LAYOUT_ACTIVITYTESTH5 = 35;

  private static final int LAYOUT_ACTIVITYTESTJAVA = 36;

  private static final int LAYOUT_ACTIVITYTURNTABLEGAME = 37;

  private static final int LAYOUT_ACTIVITYUSERINFO = 38;

  private static final int LAYOUT_ACTIVITYVIRTUALCALL = 39;

  private static final int LAYOUT_ACTIVITYWELCOME = 40;

  private static final int LAYOUT_ACTIVITYWISHLISTREVIEWRECORDS = 41;

  private static final int LAYOUT_ACTIVITYWISHLISTSETTINGS = 42;

  /**
   * The dia_ layouts take 43 and 44 and sit between the activity_ and dialog_ groups. The position
   * matters only for which band, and so which switch method, holds each case: (43 - 1) / 50 = 0
   * puts this one in the first method.
   */
  private static final int LAYOUT_DIASENDMYIMAGE = 43;

  private static final int LAYOUT_DIASENDMYSIMIIMAGE = 44;

  private static final int LAYOUT_DIALOGACTIVITYAPPROVED = 45;

  private static final int LAYOUT_DIALOGACTIVITYSTARTINGSOON = 46;

  private static final int LAYOUT_DIALOGADDCOMMENT = 47;

  private static final int LAYOUT_DIALOGBECOMEVIP = 48;

  private static final int LAYOUT_DIALOGCOMMENTCIRCLE = 49;

  /**
   * 50 is the top of the first band: (50 - 1) / 50 = 0, so its case must stay in
   * internalGetViewDataBinding0.
   */
  private static final int LAYOUT_DIALOGDALIYTASKS = 50;

  /**
   * 51 opens the second band: (51 - 1) / 50 = 1. Its case therefore comes first in
   * internalGetViewDataBinding1, not last in the first method.
   */
  private static final int LAYOUT_DIALOGGROUPMSG = 51;

  private static final int LAYOUT_DIALOGGROUPMSGTIP = 52;

  private static final int LAYOUT_DIALOGINTEGRALHELP = 53;

  private static final int LAYOUT_DIALOGINTIMACYDETAIL = 54;

  /**
   * Numbered 55, ahead of dialog_live_mode1 at 56, although the import list puts the two binding
   * classes the other way round. Which class gets built depends only on the constant, put, case
   * and tag agreeing, not on import order.
   */
  private static final int LAYOUT_DIALOGLIVEMODE = 55;

  private static final int LAYOUT_DIALOGLIVEMODE1 = 56;

  private static final int LAYOUT_DIALOGLIVENEWS = 57;

  private static final int LAYOUT_DIALOGNEWSTREAMERTASKSLIVEGUIDE = 58;

  private static final int LAYOUT_DIALOGNEWSTREAMERTASKSMAIN = 59;

  private static final int LAYOUT_DIALOGNEWSTREAMERTASKSREWARDRECORD = 60;

  private static final int LAYOUT_DIALOGNEWSTREAMERTASKSREWARDRULE = 61;

  private static final int LAYOUT_DIALOGNOCREATECIRCLE = 62;

  private static final int LAYOUT_DIALOGONLINETASKS = 63;

  private static final int LAYOUT_DIALOGPAYMSGPOINTRECORD = 64;

  private static final int LAYOUT_DIALOGREPORT = 65;

  private static final int LAYOUT_DIALOGSELECTGENDER = 66;

  private static final int LAYOUT_DIALOGSELECTTIMEAREA = 67;

  private static final int LAYOUT_DIALOGSENDGROUPMSG = 68;

  private static final int LAYOUT_DIALOGSESSIONLONGPRESS = 69;

  private static final int LAYOUT_DIALOGSHOWSENDMSGSUCCESS = 70;

  private static final int LAYOUT_DIALOGSTATIONINFO = 71;

  private static final int LAYOUT_DIALOGTURNTABLECURRENTRESULT = 72;

  private static final int LAYOUT_DIALOGTURNTABLEJOINAFFIRM = 73;

  private static final int LAYOUT_DIALOGTURNTABLENOENOUGH = 74;

  private static final int LAYOUT_DIALOGTURNTABLERECORD = 75;

  private static final int LAYOUT_DIALOGTURNTABLERULE = 76;

  private static final int LAYOUT_DIALOGUPDATEAPP = 77;

  /**
   * dialog_user_info_card is 78 and dialog_user_info_card1 is 79. Both go to
   * internalGetViewDataBinding1, since (78 - 1) / 50 and (79 - 1) / 50 both equal 1.
   */
  private static final int LAYOUT_DIALOGUSERINFOCARD = 78;

  private static final int LAYOUT_DIALOGUSERINFOCARD1 = 79;

  private static final int LAYOUT_DIALOGWISHLISTSUBMITSUCCESS = 80;

  private static final int LAYOUT_DIALOGWISHLISTTEMPLATETEXTPICKER = 81;

  private static final int LAYOUT_FRAGMENTALLCALLRECORE = 82;

  private static final int LAYOUT_FRAGMENTANCHOR = 83;

  private static final int LAYOUT_FRAGMENTAUDITSTATUSME = 84;

  private static final int LAYOUT_FRAGMENTAUDITSTATUSMSG = 85;

  private static final int LAYOUT_FRAGMENTCALLRECORD = 86;

  private static final int LAYOUT_FRAGMENTCALLRECORDS = 87;

  private static final int LAYOUT_FRAGMENTCALLED = 88;

  private static final int LAYOUT_FRAGMENTCIRCLE = 89;

  private static final int LAYOUT_FRAGMENTCIRCLEHEADER = 90;

  private static final int LAYOUT_FRAGMENTCIRCLEHOME = 91;

  /**
   * fragment_circle_main is 92 and fragment_circle_main1 is 93. They are distinct layouts with
   * distinct tags, and both fall in the second band.
   */
  private static final int LAYOUT_FRAGMENTCIRCLEMAIN = 92;

  private static final int LAYOUT_FRAGMENTCIRCLEMAIN1 = 93;

  private static final int LAYOUT_FRAGMENTCONTACTS = 94;

  private static final int LAYOUT_FRAGMENTFIND = 95;

  private static final int LAYOUT_FRAGMENTFOLLOW = 96;

  private static final int LAYOUT_FRAGMENTHOME = 97;

  private static final int LAYOUT_FRAGMENTHOMEHOME = 98;

  private static final int LAYOUT_FRAGMENTHOMEMATCH = 99;

  /**
   * 100 is the top of the second band: (100 - 1) / 50 = 1. Without the subtraction in
   * getDataBinder, 100 / 50 = 2 would send it to internalGetViewDataBinding2, which has no case
   * for it, and the result would be null.
   */
  private static final int LAYOUT_FRAGMENTHOMEWORK = 100;

  /**
   * (101 - 1) / 50 = 2, so the third band and internalGetViewDataBinding2 begin with this number.
   */
  private static final int LAYOUT_FRAGMENTHONOR = 101;

  private static final int LAYOUT_FRAGMENTINCREASE = 102;

  private static final int LAYOUT_FRAGMENTLIKE = 103;

  private static final int LAYOUT_FRAGMENTLIVELIST = 104;

  private static final int LAYOUT_FRAGMENTMISSED = 105;

  private static final int LAYOUT_FRAGMENTMSGLIST = 106;

  private static final int LAYOUT_FRAGMENTMSGMAIN = 107;

  private static final int LAYOUT_FRAGMENTMYTOOLS = 108;

  private static final int LAYOUT_FRAGMENTNEWMISSED = 109;

  private static final int LAYOUT_FRAGMENTNEWRANKLIST = 110;

  private static final int LAYOUT_FRAGMENTNEWSTREAMERTASKSMAIN = 111;

  /**
   * fragment_new_streamer_tasks_main_dia is 112 and fragment_new_streamer_tasks_main is 111. Each
   * case accepts only its own tag, so the longer name is not taken as a match for the shorter one.
   */
  private static final int LAYOUT_FRAGMENTNEWSTREAMERTASKSMAINDIA = 112;

  private static final int LAYOUT_FRAGMENTNEWSTREAMERTASKSRANKING = 113;

  private static final int LAYOUT_FRAGMENTNEWSTREAMERTASKSREWARD = 114;

  private static final int LAYOUT_FRAGMENTNEWS = 115;

  private static final int LAYOUT_FRAGMENTNOINTERACTIONCONTACTS = 116;

  private static final int LAYOUT_FRAGMENTPRIVILEGES = 117;

  private static final int LAYOUT_FRAGMENTRANK = 118;

  private static final int LAYOUT_FRAGMENTRANKLIST = 119;

  private static final int LAYOUT_FRAGMENTRANKTYPE = 120;

  private static final int LAYOUT_FRAGMENTTAG = 121;

  private static final int LAYOUT_FRAGMENTUSERALBUM = 122;

  private static final int LAYOUT_FRAGMENTUSERCALLED = 123;

  private static final int LAYOUT_FRAGMENTUSERMAIN = 124;

  private static final int LAYOUT_FRAGMENTUSERVIDEO = 125;

  private static final int LAYOUT_FRAGMENTWISHLISTREVIEWRECORDSLIST = 126;

  private static final int LAYOUT_HEADERNEWSTREAMERTASKSRANKING = 127;

  private static final int LAYOUT_ITEMHOMELIST = 128;

  private static final int LAYOUT_ITEMMATCHROLLSCREEN = 129;

  private static final int LAYOUT_ITEMRECEIVEGIFTROLLSCREEN = 130;

  private static final int LAYOUT_ITEMTIMEAREA = 131;

  private static final int LAYOUT_ITEMWISHLISTGIFTADDED = 132;

  private static final int LAYOUT_ITEMWISHLISTREVIEWRECORD = 133;

  private static final int LAYOUT_ITEMWISHLISTTEMPLATETEXT = 134;

  private static final int LAYOUT_POPUPWISHLISTTEMPLATETEXT = 135;

  private static final int LAYOUT_PROFILEGIFTFRAGMENT = 136;

  /**
   * 137 is the highest number, and (137 - 1) / 50 = 2 still falls in the last band. A layout
   * numbered 151 would give (151 - 1) / 50 = 3, which the switch in getDataBinder has no case for,
   * so it would return null until a fourth method and a case 3 are added.
   */
  private static final int LAYOUT_VIEWINVITEUSERBINDANCHOR = 137;

  /**
   * Keys are R.layout resource ids and values are the internal numbers above. The initial capacity
   * of 137 equals the number of puts, so filling it needs no growth, and an unknown key reads back
   * as 0 through get.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(137);

  static {
    // Runs once during class initialization, after the field above is assigned because that field
    // is declared first. If a resource id were put twice, only the later number would remain, and
    // the earlier constant could not be reached.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_anchor_call_records, LAYOUT_ACTIVITYANCHORCALLRECORDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_audit_status_main, LAYOUT_ACTIVITYAUDITSTATUSMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_call_records, LAYOUT_ACTIVITYCALLRECORDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chat_score, LAYOUT_ACTIVITYCHATSCORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_circle_details, LAYOUT_ACTIVITYCIRCLEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_constellation, LAYOUT_ACTIVITYCONSTELLATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_circle, LAYOUT_ACTIVITYCREATECIRCLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_friend, LAYOUT_ACTIVITYFRIEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_integral_rank, LAYOUT_ACTIVITYINTEGRALRANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_integral_rank_old, LAYOUT_ACTIVITYINTEGRALRANKOLD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_live_end, LAYOUT_ACTIVITYLIVEEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_live_end_gifters, LAYOUT_ACTIVITYLIVEENDGIFTERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_live_news, LAYOUT_ACTIVITYLIVENEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_live_rule, LAYOUT_ACTIVITYLIVERULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_live_setting, LAYOUT_ACTIVITYLIVESETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_live_stream_data, LAYOUT_ACTIVITYLIVESTREAMDATA);
    // R.layout.activity_main maps to 17. This is the first step of the trace that ends in the
    // activity_main case of internalGetViewDataBinding0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_match, LAYOUT_ACTIVITYMATCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_matching, LAYOUT_ACTIVITYMATCHING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_circle, LAYOUT_ACTIVITYMYCIRCLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_rank_list, LAYOUT_ACTIVITYNEWRANKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_streamer_tasks_main, LAYOUT_ACTIVITYNEWSTREAMERTASKSMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_no_interaction, LAYOUT_ACTIVITYNOINTERACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_party_mic_time_detail, LAYOUT_ACTIVITYPARTYMICTIMEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_party_room_data, LAYOUT_ACTIVITYPARTYROOMDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_party_room_data_rule, LAYOUT_ACTIVITYPARTYROOMDATARULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rank, LAYOUT_ACTIVITYRANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rank_type, LAYOUT_ACTIVITYRANKTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recommend, LAYOUT_ACTIVITYRECOMMEND);
    // activity_report maps to 30 here, while dialog_report, further down, maps to 65. The same
    // word in both names does not share a number, a band or a binding class.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_report, LAYOUT_ACTIVITYREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_short_video, LAYOUT_ACTIVITYSHORTVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_station_info, LAYOUT_ACTIVITYSTATIONINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_system_message, LAYOUT_ACTIVITYSYSTEMMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_test, LAYOUT_ACTIVITYTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_test_h5, LAYOUT_ACTIVITYTESTH5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_test_java, LAYOUT_ACTIVITYTESTJAVA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_turntable_game, LAYOUT_ACTIVITYTURNTABLEGAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_info, LAYOUT_ACTIVITYUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_virtual_call, LAYOUT_ACTIVITYVIRTUALCALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_welcome, LAYOUT_ACTIVITYWELCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wishlist_review_records, LAYOUT_ACTIVITYWISHLISTREVIEWRECORDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wishlist_settings, LAYOUT_ACTIVITYWISHLISTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dia_send_my_image, LAYOUT_DIASENDMYIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dia_send_my_simi_image, LAYOUT_DIASENDMYSIMIIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_activity_approved, LAYOUT_DIALOGACTIVITYAPPROVED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_activity_starting_soon, LAYOUT_DIALOGACTIVITYSTARTINGSOON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_add_comment, LAYOUT_DIALOGADDCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_become_vip, LAYOUT_DIALOGBECOMEVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_comment_circle, LAYOUT_DIALOGCOMMENTCIRCLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_daliy_tasks, LAYOUT_DIALOGDALIYTASKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_group_msg, LAYOUT_DIALOGGROUPMSG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_group_msg_tip, LAYOUT_DIALOGGROUPMSGTIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_integral_help, LAYOUT_DIALOGINTEGRALHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_intimacy_detail, LAYOUT_DIALOGINTIMACYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_live_mode, LAYOUT_DIALOGLIVEMODE);
    // dialog_live_mode1 maps to 56 and dialog_live_mode, just above, maps to 55. If the two values
    // were swapped, each view would go to the other's case, and that case's tag check would throw
    // IllegalArgumentException.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_live_mode1, LAYOUT_DIALOGLIVEMODE1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_live_news, LAYOUT_DIALOGLIVENEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_new_streamer_tasks_live_guide, LAYOUT_DIALOGNEWSTREAMERTASKSLIVEGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_new_streamer_tasks_main, LAYOUT_DIALOGNEWSTREAMERTASKSMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_new_streamer_tasks_reward_record, LAYOUT_DIALOGNEWSTREAMERTASKSREWARDRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_new_streamer_tasks_reward_rule, LAYOUT_DIALOGNEWSTREAMERTASKSREWARDRULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_no_create_circle, LAYOUT_DIALOGNOCREATECIRCLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_online_tasks, LAYOUT_DIALOGONLINETASKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_pay_msg_point_record, LAYOUT_DIALOGPAYMSGPOINTRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_report, LAYOUT_DIALOGREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_select_gender, LAYOUT_DIALOGSELECTGENDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_select_time_area, LAYOUT_DIALOGSELECTTIMEAREA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_send_group_msg, LAYOUT_DIALOGSENDGROUPMSG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_session_long_press, LAYOUT_DIALOGSESSIONLONGPRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_show_send_msg_success, LAYOUT_DIALOGSHOWSENDMSGSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_station_info, LAYOUT_DIALOGSTATIONINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_turntable_current_result, LAYOUT_DIALOGTURNTABLECURRENTRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_turntable_join_affirm, LAYOUT_DIALOGTURNTABLEJOINAFFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_turntable_no_enough, LAYOUT_DIALOGTURNTABLENOENOUGH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_turntable_record, LAYOUT_DIALOGTURNTABLERECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_turntable_rule, LAYOUT_DIALOGTURNTABLERULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_update_app, LAYOUT_DIALOGUPDATEAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_user_info_card, LAYOUT_DIALOGUSERINFOCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_user_info_card1, LAYOUT_DIALOGUSERINFOCARD1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_wishlist_submit_success, LAYOUT_DIALOGWISHLISTSUBMITSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_wishlist_template_text_picker, LAYOUT_DIALOGWISHLISTTEMPLATETEXTPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_all_call_recore, LAYOUT_FRAGMENTALLCALLRECORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_anchor, LAYOUT_FRAGMENTANCHOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_audit_status_me, LAYOUT_FRAGMENTAUDITSTATUSME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_audit_status_msg, LAYOUT_FRAGMENTAUDITSTATUSMSG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_call_record, LAYOUT_FRAGMENTCALLRECORD);
    // fragment_call_records maps to 87, the value whose case in internalGetViewDataBinding1
    // expects layout/fragment_call_records_0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_call_records, LAYOUT_FRAGMENTCALLRECORDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_called, LAYOUT_FRAGMENTCALLED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_circle, LAYOUT_FRAGMENTCIRCLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_circle_header, LAYOUT_FRAGMENTCIRCLEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_circle_home, LAYOUT_FRAGMENTCIRCLEHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_circle_main, LAYOUT_FRAGMENTCIRCLEMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_circle_main1, LAYOUT_FRAGMENTCIRCLEMAIN1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_contacts, LAYOUT_FRAGMENTCONTACTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_find, LAYOUT_FRAGMENTFIND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_follow, LAYOUT_FRAGMENTFOLLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_home, LAYOUT_FRAGMENTHOMEHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_match, LAYOUT_FRAGMENTHOMEMATCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_work, LAYOUT_FRAGMENTHOMEWORK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_honor, LAYOUT_FRAGMENTHONOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_increase, LAYOUT_FRAGMENTINCREASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_like, LAYOUT_FRAGMENTLIKE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_live_list, LAYOUT_FRAGMENTLIVELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_missed, LAYOUT_FRAGMENTMISSED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_msg_list, LAYOUT_FRAGMENTMSGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_msg_main, LAYOUT_FRAGMENTMSGMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_tools, LAYOUT_FRAGMENTMYTOOLS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_new_missed, LAYOUT_FRAGMENTNEWMISSED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_new_rank_list, LAYOUT_FRAGMENTNEWRANKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_new_streamer_tasks_main, LAYOUT_FRAGMENTNEWSTREAMERTASKSMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_new_streamer_tasks_main_dia, LAYOUT_FRAGMENTNEWSTREAMERTASKSMAINDIA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_new_streamer_tasks_ranking, LAYOUT_FRAGMENTNEWSTREAMERTASKSRANKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_new_streamer_tasks_reward, LAYOUT_FRAGMENTNEWSTREAMERTASKSREWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_news, LAYOUT_FRAGMENTNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_no_interaction_contacts, LAYOUT_FRAGMENTNOINTERACTIONCONTACTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_privileges, LAYOUT_FRAGMENTPRIVILEGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rank, LAYOUT_FRAGMENTRANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rank_list, LAYOUT_FRAGMENTRANKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rank_type, LAYOUT_FRAGMENTRANKTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tag, LAYOUT_FRAGMENTTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_album, LAYOUT_FRAGMENTUSERALBUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_called, LAYOUT_FRAGMENTUSERCALLED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_main, LAYOUT_FRAGMENTUSERMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_video, LAYOUT_FRAGMENTUSERVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wishlist_review_records_list, LAYOUT_FRAGMENTWISHLISTREVIEWRECORDSLIST);
    // header_new_streamer_tasks_ranking maps to 127 and fragment_new_streamer_tasks_ranking to
    // 113. Both fall in the third band, but each has its own case and tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_new_streamer_tasks_ranking, LAYOUT_HEADERNEWSTREAMERTASKSRANKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_list, LAYOUT_ITEMHOMELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_match_roll_screen, LAYOUT_ITEMMATCHROLLSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_receive_gift_roll_screen, LAYOUT_ITEMRECEIVEGIFTROLLSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_time_area, LAYOUT_ITEMTIMEAREA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_wishlist_gift_added, LAYOUT_ITEMWISHLISTGIFTADDED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_wishlist_review_record, LAYOUT_ITEMWISHLISTREVIEWRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_wishlist_template_text, LAYOUT_ITEMWISHLISTTEMPLATETEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_wishlist_template_text, LAYOUT_POPUPWISHLISTTEMPLATETEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_gift_fragment, LAYOUT_PROFILEGIFTFRAGMENT);
    // The last put registers number 137, leaving the table with 137 pairs, one per constant.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_invite_user_bind_anchor, LAYOUT_VIEWINVITEUSERBINDANCHOR);
  }

  /**
   * Builds the binding for internal numbers 1 to 50. Every case follows one rule: if the root tag
   * equals the layout's expected string, the matching binding class is constructed from component
   * and view. Otherwise an IllegalArgumentException is thrown that names the layout and the tag
   * received.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // internalId is the internal number, not the R.layout id. Passing a raw resource id here would
    // not select the intended case, so the method would return null or fail a tag check.
    switch(internalId) {
      case  LAYOUT_ACTIVITYANCHORCALLRECORDS: {
        // The string literal calls equals, so a tag that is null or not a String simply compares
        // false and goes on to the throw below, instead of raising NullPointerException.
        if ("layout/activity_anchor_call_records_0".equals(tag)) {
          return new ActivityAnchorCallRecordsBindingImpl(component, view);
        }
        // Reached when the layout id is known but the root view's tag names another layout. String
        // concatenation puts the tag's string form into the message, so the actual value shows in
        // the exception.
        throw new IllegalArgumentException("The tag for activity_anchor_call_records is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAUDITSTATUSMAIN: {
        if ("layout/activity_audit_status_main_0".equals(tag)) {
          return new ActivityAuditStatusMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_audit_status_main is invalid. Received: " + tag);
      }
      // For activity_call_records only layout/activity_call_records_0 passes. A view tagged for
      // fragment_call_records but passed with this id ends in the throw below.
      case  LAYOUT_ACTIVITYCALLRECORDS: {
        if ("layout/activity_call_records_0".equals(tag)) {
          return new ActivityCallRecordsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_call_records is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHATSCORE: {
        if ("layout/activity_chat_score_0".equals(tag)) {
          return new ActivityChatScoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_chat_score is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCIRCLEDETAILS: {
        if ("layout/activity_circle_details_0".equals(tag)) {
          return new ActivityCircleDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_circle_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCONSTELLATION: {
        if ("layout/activity_constellation_0".equals(tag)) {
          return new ActivityConstellationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_constellation is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCREATECIRCLE: {
        if ("layout/activity_create_circle_0".equals(tag)) {
          return new ActivityCreateCircleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_create_circle is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFRIEND: {
        if ("layout/activity_friend_0".equals(tag)) {
          return new ActivityFriendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_friend is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINTEGRALRANK: {
        if ("layout/activity_integral_rank_0".equals(tag)) {
          return new ActivityIntegralRankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_integral_rank is invalid. Received: " + tag);
      }
      // The tag layout/activity_integral_rank_old_0 is required here. The case for number 9 above
      // turns this tag down, because equals compares the whole text rather than a prefix.
      case  LAYOUT_ACTIVITYINTEGRALRANKOLD: {
        if ("layout/activity_integral_rank_old_0".equals(tag)) {
          return new ActivityIntegralRankOldBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_integral_rank_old is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLIVEEND: {
        if ("layout/activity_live_end_0".equals(tag)) {
          return new ActivityLiveEndBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_live_end is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLIVEENDGIFTERS: {
        if ("layout/activity_live_end_gifters_0".equals(tag)) {
          return new ActivityLiveEndGiftersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_live_end_gifters is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLIVENEWS: {
        if ("layout/activity_live_news_0".equals(tag)) {
          return new ActivityLiveNewsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_live_news is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLIVERULE: {
        if ("layout/activity_live_rule_0".equals(tag)) {
          return new ActivityLiveRuleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_live_rule is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLIVESETTING: {
        if ("layout/activity_live_setting_0".equals(tag)) {
          return new ActivityLiveSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_live_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLIVESTREAMDATA: {
        if ("layout/activity_live_stream_data_0".equals(tag)) {
          return new ActivityLiveStreamDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_live_stream_data is invalid. Received: " + tag);
      }
      // End of the sample trace: the activity_main view is accepted only with tag
      // layout/activity_main_0. InnerLayoutIdLookup maps that same string back to
      // R.layout.activity_main.
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMATCH: {
        if ("layout/activity_match_0".equals(tag)) {
          return new ActivityMatchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_match is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMATCHING: {
        if ("layout/activity_matching_0".equals(tag)) {
          return new ActivityMatchingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_matching is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYCIRCLE: {
        if ("layout/activity_my_circle_0".equals(tag)) {
          return new ActivityMyCircleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_circle is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNEWRANKLIST: {
        if ("layout/activity_new_rank_list_0".equals(tag)) {
          return new ActivityNewRankListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_rank_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNEWSTREAMERTASKSMAIN: {
        if ("layout/activity_new_streamer_tasks_main_0".equals(tag)) {
          return new ActivityNewStreamerTasksMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_streamer_tasks_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNOINTERACTION: {
        if ("layout/activity_no_interaction_0".equals(tag)) {
          return new ActivityNoInteractionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_no_interaction is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPARTYMICTIMEDETAIL: {
        if ("layout/activity_party_mic_time_detail_0".equals(tag)) {
          return new ActivityPartyMicTimeDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_party_mic_time_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPARTYROOMDATA: {
        if ("layout/activity_party_room_data_0".equals(tag)) {
          return new ActivityPartyRoomDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_party_room_data is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPARTYROOMDATARULE: {
        if ("layout/activity_party_room_data_rule_0".equals(tag)) {
          return new ActivityPartyRoomDataRuleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_party_room_data_rule is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRANK: {
        if ("layout/activity_rank_0".equals(tag)) {
          return new ActivityRankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_rank is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRANKTYPE: {
        if ("layout/activity_rank_type_0".equals(tag)) {
          return new ActivityRankTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_rank_type is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRECOMMEND: {
        if ("layout/activity_recommend_0".equals(tag)) {
          return new ActivityRecommendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_recommend is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREPORT: {
        if ("layout/activity_report_0".equals(tag)) {
          return new ActivityReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_report is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSHORTVIDEO: {
        if ("layout/activity_short_video_0".equals(tag)) {
          return new ActivityShortVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_short_video is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTATIONINFO: {
        if ("layout/activity_station_info_0".equals(tag)) {
          return new ActivityStationInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_station_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSYSTEMMESSAGE: {
        if ("layout/activity_system_message_0".equals(tag)) {
          return new ActivitySystemMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_system_message is invalid. Received: " + tag);
      }
      // layout/activity_test_0 is the only tag accepted here. Views tagged
      // layout/activity_test_h5_0 or layout/activity_test_java_0 throw if passed with this id,
      // even though those strings start the same way.
      case  LAYOUT_ACTIVITYTEST: {
        if ("layout/activity_test_0".equals(tag)) {
          return new ActivityTestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_test is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTESTH5: {
        if ("layout/activity_test_h5_0".equals(tag)) {
          return new ActivityTestH5BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_test_h5 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTESTJAVA: {
        if ("layout/activity_test_java_0".equals(tag)) {
          return new ActivityTestJavaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_test_java is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTURNTABLEGAME: {
        if ("layout/activity_turntable_game_0".equals(tag)) {
          return new ActivityTurntableGameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_turntable_game is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUSERINFO: {
        if ("layout/activity_user_info_0".equals(tag)) {
          return new ActivityUserInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVIRTUALCALL: {
        if ("layout/activity_virtual_call_0".equals(tag)) {
          return new ActivityVirtualCallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_virtual_call is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWELCOME: {
        if ("layout/activity_welcome_0".equals(tag)) {
          return new ActivityWelcomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_welcome is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWISHLISTREVIEWRECORDS: {
        if ("layout/activity_wishlist_review_records_0".equals(tag)) {
          return new ActivityWishlistReviewRecordsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_wishlist_review_records is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWISHLISTSETTINGS: {
        if ("layout/activity_wishlist_settings_0".equals(tag)) {
          return new ActivityWishlistSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_wishlist_settings is invalid. Received: " + tag);
      }
      // The tags of dia_send_my_image and dia_send_my_simi_image differ in the middle of the
      // string, and each case accepts only its own. A mismatch throws rather than building the
      // other binding.
      case  LAYOUT_DIASENDMYIMAGE: {
        if ("layout/dia_send_my_image_0".equals(tag)) {
          return new DiaSendMyImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dia_send_my_image is invalid. Received: " + tag);
      }
      case  LAYOUT_DIASENDMYSIMIIMAGE: {
        if ("layout/dia_send_my_simi_image_0".equals(tag)) {
          return new DiaSendMySimiImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dia_send_my_simi_image is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGACTIVITYAPPROVED: {
        if ("layout/dialog_activity_approved_0".equals(tag)) {
          return new DialogActivityApprovedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_activity_approved is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGACTIVITYSTARTINGSOON: {
        if ("layout/dialog_activity_starting_soon_0".equals(tag)) {
          return new DialogActivityStartingSoonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_activity_starting_soon is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGADDCOMMENT: {
        if ("layout/dialog_add_comment_0".equals(tag)) {
          return new DialogAddCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_add_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGBECOMEVIP: {
        if ("layout/dialog_become_vip_0".equals(tag)) {
          return new DialogBecomeVipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_become_vip is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCOMMENTCIRCLE: {
        if ("layout/dialog_comment_circle_0".equals(tag)) {
          return new DialogCommentCircleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_comment_circle is invalid. Received: " + tag);
      }
      // Last case of the first band, number 50. If a number from 1 to 50 had no case in this
      // switch, it would fall through to the null return below instead of throwing.
      case  LAYOUT_DIALOGDALIYTASKS: {
        if ("layout/dialog_daliy_tasks_0".equals(tag)) {
          return new DialogDaliyTasksBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_daliy_tasks is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId matches none of the cases above, which getDataBinder never
    // passes for numbers 1 to 50. Callers receive null, meaning no binding.
    return null;
  }

  /**
   * Covers internal numbers 51 to 100 with the same accept-or-throw rule in each case. Each of the
   * three switch methods holds at most 50 cases, and a case placed in the wrong method is never
   * reached, because the dispatch decides the method by number alone.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // Number 51, the first entry of this band. Its expected tag is layout/dialog_group_msg_0,
      // and layout/dialog_group_msg_tip_0 belongs to the next case.
      case  LAYOUT_DIALOGGROUPMSG: {
        if ("layout/dialog_group_msg_0".equals(tag)) {
          return new DialogGroupMsgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_group_msg is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGGROUPMSGTIP: {
        if ("layout/dialog_group_msg_tip_0".equals(tag)) {
          return new DialogGroupMsgTipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_group_msg_tip is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGINTEGRALHELP: {
        if ("layout/dialog_integral_help_0".equals(tag)) {
          return new DialogIntegralHelpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_integral_help is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGINTIMACYDETAIL: {
        if ("layout/dialog_intimacy_detail_0".equals(tag)) {
          return new DialogIntimacyDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_intimacy_detail is invalid. Received: " + tag);
      }
      // dialog_live_mode accepts only layout/dialog_live_mode_0. A view tagged for
      // dialog_live_mode1 but passed with this id ends in the throw below.
      case  LAYOUT_DIALOGLIVEMODE: {
        if ("layout/dialog_live_mode_0".equals(tag)) {
          return new DialogLiveModeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_live_mode is invalid. Received: " + tag);
      }
      // Number 56 builds DialogLiveMode1BindingImpl only for tag layout/dialog_live_mode1_0. Its
      // neighbour, number 55, builds the other live mode binding.
      case  LAYOUT_DIALOGLIVEMODE1: {
        if ("layout/dialog_live_mode1_0".equals(tag)) {
          return new DialogLiveMode1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_live_mode1 is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGLIVENEWS: {
        if ("layout/dialog_live_news_0".equals(tag)) {
          return new DialogLiveNewsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_live_news is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGNEWSTREAMERTASKSLIVEGUIDE: {
        if ("layout/dialog_new_streamer_tasks_live_guide_0".equals(tag)) {
          return new DialogNewStreamerTasksLiveGuideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_new_streamer_tasks_live_guide is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGNEWSTREAMERTASKSMAIN: {
        if ("layout/dialog_new_streamer_tasks_main_0".equals(tag)) {
          return new DialogNewStreamerTasksMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_new_streamer_tasks_main is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGNEWSTREAMERTASKSREWARDRECORD: {
        if ("layout/dialog_new_streamer_tasks_reward_record_0".equals(tag)) {
          return new DialogNewStreamerTasksRewardRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_new_streamer_tasks_reward_record is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGNEWSTREAMERTASKSREWARDRULE: {
        if ("layout/dialog_new_streamer_tasks_reward_rule_0".equals(tag)) {
          return new DialogNewStreamerTasksRewardRuleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_new_streamer_tasks_reward_rule is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGNOCREATECIRCLE: {
        if ("layout/dialog_no_create_circle_0".equals(tag)) {
          return new DialogNoCreateCircleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_no_create_circle is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGONLINETASKS: {
        if ("layout/dialog_online_tasks_0".equals(tag)) {
          return new DialogOnlineTasksBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_online_tasks is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPAYMSGPOINTRECORD: {
        if ("layout/dialog_pay_msg_point_record_0".equals(tag)) {
          return new DialogPayMsgPointRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_pay_msg_point_record is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGREPORT: {
        if ("layout/dialog_report_0".equals(tag)) {
          return new DialogReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_report is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSELECTGENDER: {
        if ("layout/dialog_select_gender_0".equals(tag)) {
          return new DialogSelectGenderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_select_gender is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSELECTTIMEAREA: {
        if ("layout/dialog_select_time_area_0".equals(tag)) {
          return new DialogSelectTimeAreaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_select_time_area is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSENDGROUPMSG: {
        if ("layout/dialog_send_group_msg_0".equals(tag)) {
          return new DialogSendGroupMsgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_send_group_msg is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSESSIONLONGPRESS: {
        if ("layout/dialog_session_long_press_0".equals(tag)) {
          return new DialogSessionLongPressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_session_long_press is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSHOWSENDMSGSUCCESS: {
        if ("layout/dialog_show_send_msg_success_0".equals(tag)) {
          return new DialogShowSendMsgSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_show_send_msg_success is invalid. Received: " + tag);
      }
      // dialog_station_info, number 71, is distinct from activity_station_info, number 32, which
      // is handled in the first method. The tag prefix decides which binding class can be built.
      case  LAYOUT_DIALOGSTATIONINFO: {
        if ("layout/dialog_station_info_0".equals(tag)) {
          return new DialogStationInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_station_info is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGTURNTABLECURRENTRESULT: {
        if ("layout/dialog_turntable_current_result_0".equals(tag)) {
          return new DialogTurntableCurrentResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_turntable_current_result is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGTURNTABLEJOINAFFIRM: {
        if ("layout/dialog_turntable_join_affirm_0".equals(tag)) {
          return new DialogTurntableJoinAffirmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_turntable_join_affirm is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGTURNTABLENOENOUGH: {
        if ("layout/dialog_turntable_no_enough_0".equals(tag)) {
          return new DialogTurntableNoEnoughBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_turntable_no_enough is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGTURNTABLERECORD: {
        if ("layout/dialog_turntable_record_0".equals(tag)) {
          return new DialogTurntableRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_turntable_record is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGTURNTABLERULE: {
        if ("layout/dialog_turntable_rule_0".equals(tag)) {
          return new DialogTurntableRuleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_turntable_rule is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGUPDATEAPP: {
        if ("layout/dialog_update_app_0".equals(tag)) {
          return new DialogUpdateAppBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_update_app is invalid. Received: " + tag);
      }
      // Numbers 78 and 79 sit next to each other in this method, and each case accepts only its
      // own tag, so a card view tagged for the other card throws.
      case  LAYOUT_DIALOGUSERINFOCARD: {
        if ("layout/dialog_user_info_card_0".equals(tag)) {
          return new DialogUserInfoCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_user_info_card is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGUSERINFOCARD1: {
        if ("layout/dialog_user_info_card1_0".equals(tag)) {
          return new DialogUserInfoCard1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_user_info_card1 is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGWISHLISTSUBMITSUCCESS: {
        if ("layout/dialog_wishlist_submit_success_0".equals(tag)) {
          return new DialogWishlistSubmitSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_wishlist_submit_success is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGWISHLISTTEMPLATETEXTPICKER: {
        if ("layout/dialog_wishlist_template_text_picker_0".equals(tag)) {
          return new DialogWishlistTemplateTextPickerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_wishlist_template_text_picker is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTALLCALLRECORE: {
        if ("layout/fragment_all_call_recore_0".equals(tag)) {
          return new FragmentAllCallRecoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_all_call_recore is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTANCHOR: {
        if ("layout/fragment_anchor_0".equals(tag)) {
          return new FragmentAnchorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_anchor is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTAUDITSTATUSME: {
        if ("layout/fragment_audit_status_me_0".equals(tag)) {
          return new FragmentAuditStatusMeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_audit_status_me is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTAUDITSTATUSMSG: {
        if ("layout/fragment_audit_status_msg_0".equals(tag)) {
          return new FragmentAuditStatusMsgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_audit_status_msg is invalid. Received: " + tag);
      }
      // fragment_call_record (86) and fragment_call_records (87) differ by one letter. Because
      // equals compares the full tag, layout/fragment_call_record_0 is refused by the case for 87,
      // and the reverse also holds.
      case  LAYOUT_FRAGMENTCALLRECORD: {
        if ("layout/fragment_call_record_0".equals(tag)) {
          return new FragmentCallRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_call_record is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCALLRECORDS: {
        if ("layout/fragment_call_records_0".equals(tag)) {
          return new FragmentCallRecordsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_call_records is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCALLED: {
        if ("layout/fragment_called_0".equals(tag)) {
          return new FragmentCalledBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_called is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCIRCLE: {
        if ("layout/fragment_circle_0".equals(tag)) {
          return new FragmentCircleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_circle is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCIRCLEHEADER: {
        if ("layout/fragment_circle_header_0".equals(tag)) {
          return new FragmentCircleHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_circle_header is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCIRCLEHOME: {
        if ("layout/fragment_circle_home_0".equals(tag)) {
          return new FragmentCircleHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_circle_home is invalid. Received: " + tag);
      }
      // fragment_circle_main and fragment_circle_main1 have adjacent numbers 92 and 93 and
      // separate tags. Neither case accepts the other's view.
      case  LAYOUT_FRAGMENTCIRCLEMAIN: {
        if ("layout/fragment_circle_main_0".equals(tag)) {
          return new FragmentCircleMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_circle_main is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCIRCLEMAIN1: {
        if ("layout/fragment_circle_main1_0".equals(tag)) {
          return new FragmentCircleMain1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_circle_main1 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCONTACTS: {
        if ("layout/fragment_contacts_0".equals(tag)) {
          return new FragmentContactsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_contacts is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFIND: {
        if ("layout/fragment_find_0".equals(tag)) {
          return new FragmentFindBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_find is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFOLLOW: {
        if ("layout/fragment_follow_0".equals(tag)) {
          return new FragmentFollowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_follow is invalid. Received: " + tag);
      }
      // fragment_home, fragment_home_home, fragment_home_match and fragment_home_work are four
      // separate layouts numbered 97 to 100. Each case accepts only its own tag.
      case  LAYOUT_FRAGMENTHOME: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new FragmentHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOMEHOME: {
        if ("layout/fragment_home_home_0".equals(tag)) {
          return new FragmentHomeHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOMEMATCH: {
        if ("layout/fragment_home_match_0".equals(tag)) {
          return new FragmentHomeMatchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_match is invalid. Received: " + tag);
      }
      // Number 100 closes the second band. The dispatch sends it here because (100 - 1) / 50 = 1.
      case  LAYOUT_FRAGMENTHOMEWORK: {
        if ("layout/fragment_home_work_0".equals(tag)) {
          return new FragmentHomeWorkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_work is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId is none of 51 to 100, which getDataBinder never passes to this
    // method.
    return null;
  }

  /**
   * Covers internal numbers 101 to 137, the last band, which is only partly filled. Cases for
   * numbers 138 to 150 could be added here without touching the dispatch, since (150 - 1) / 50 =
   * 2.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // Number 101, the first case of this band, selected because (101 - 1) / 50 = 2.
      case  LAYOUT_FRAGMENTHONOR: {
        if ("layout/fragment_honor_0".equals(tag)) {
          return new FragmentHonorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_honor is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINCREASE: {
        if ("layout/fragment_increase_0".equals(tag)) {
          return new FragmentIncreaseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_increase is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLIKE: {
        if ("layout/fragment_like_0".equals(tag)) {
          return new FragmentLikeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_like is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLIVELIST: {
        if ("layout/fragment_live_list_0".equals(tag)) {
          return new FragmentLiveListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_live_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMISSED: {
        if ("layout/fragment_missed_0".equals(tag)) {
          return new FragmentMissedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_missed is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMSGLIST: {
        if ("layout/fragment_msg_list_0".equals(tag)) {
          return new FragmentMsgListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_msg_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMSGMAIN: {
        if ("layout/fragment_msg_main_0".equals(tag)) {
          return new FragmentMsgMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_msg_main is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYTOOLS: {
        if ("layout/fragment_my_tools_0".equals(tag)) {
          return new FragmentMyToolsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_tools is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNEWMISSED: {
        if ("layout/fragment_new_missed_0".equals(tag)) {
          return new FragmentNewMissedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_new_missed is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNEWRANKLIST: {
        if ("layout/fragment_new_rank_list_0".equals(tag)) {
          return new FragmentNewRankListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_new_rank_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNEWSTREAMERTASKSMAIN: {
        if ("layout/fragment_new_streamer_tasks_main_0".equals(tag)) {
          return new FragmentNewStreamerTasksMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_new_streamer_tasks_main is invalid. Received: " + tag);
      }
      // Number 112 accepts layout/fragment_new_streamer_tasks_main_dia_0 only. The case just
      // above, for number 111, rejects this longer tag because equals needs the full text.
      case  LAYOUT_FRAGMENTNEWSTREAMERTASKSMAINDIA: {
        if ("layout/fragment_new_streamer_tasks_main_dia_0".equals(tag)) {
          return new FragmentNewStreamerTasksMainDiaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_new_streamer_tasks_main_dia is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNEWSTREAMERTASKSRANKING: {
        if ("layout/fragment_new_streamer_tasks_ranking_0".equals(tag)) {
          return new FragmentNewStreamerTasksRankingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_new_streamer_tasks_ranking is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNEWSTREAMERTASKSREWARD: {
        if ("layout/fragment_new_streamer_tasks_reward_0".equals(tag)) {
          return new FragmentNewStreamerTasksRewardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_new_streamer_tasks_reward is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNEWS: {
        if ("layout/fragment_news_0".equals(tag)) {
          return new FragmentNewsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_news is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNOINTERACTIONCONTACTS: {
        if ("layout/fragment_no_interaction_contacts_0".equals(tag)) {
          return new FragmentNoInteractionContactsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_no_interaction_contacts is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPRIVILEGES: {
        if ("layout/fragment_privileges_0".equals(tag)) {
          return new FragmentPrivilegesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_privileges is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRANK: {
        if ("layout/fragment_rank_0".equals(tag)) {
          return new FragmentRankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_rank is invalid. Received: " + tag);
      }
      // fragment_rank (118), fragment_rank_list (119) and fragment_rank_type (120) are three
      // neighbouring layouts, each with its own tag and binding class.
      case  LAYOUT_FRAGMENTRANKLIST: {
        if ("layout/fragment_rank_list_0".equals(tag)) {
          return new FragmentRankListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_rank_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRANKTYPE: {
        if ("layout/fragment_rank_type_0".equals(tag)) {
          return new FragmentRankTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_rank_type is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTAG: {
        if ("layout/fragment_tag_0".equals(tag)) {
          return new FragmentTagBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tag is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUSERALBUM: {
        if ("layout/fragment_user_album_0".equals(tag)) {
          return new FragmentUserAlbumBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_album is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUSERCALLED: {
        if ("layout/fragment_user_called_0".equals(tag)) {
          return new FragmentUserCalledBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_called is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUSERMAIN: {
        if ("layout/fragment_user_main_0".equals(tag)) {
          return new FragmentUserMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_main is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUSERVIDEO: {
        if ("layout/fragment_user_video_0".equals(tag)) {
          return new FragmentUserVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_video is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWISHLISTREVIEWRECORDSLIST: {
        if ("layout/fragment_wishlist_review_records_list_0".equals(tag)) {
          return new FragmentWishlistReviewRecordsListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_wishlist_review_records_list is invalid. Received: " + tag);
      }
      // Number 127. It is a different layout from fragment_new_streamer_tasks_ranking, number 113,
      // which has a separate case earlier in this method.
      case  LAYOUT_HEADERNEWSTREAMERTASKSRANKING: {
        if ("layout/header_new_streamer_tasks_ranking_0".equals(tag)) {
          return new HeaderNewStreamerTasksRankingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for header_new_streamer_tasks_ranking is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMELIST: {
        if ("layout/item_home_list_0".equals(tag)) {
          return new ItemHomeListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMATCHROLLSCREEN: {
        if ("layout/item_match_roll_screen_0".equals(tag)) {
          return new ItemMatchRollScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_match_roll_screen is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRECEIVEGIFTROLLSCREEN: {
        if ("layout/item_receive_gift_roll_screen_0".equals(tag)) {
          return new ItemReceiveGiftRollScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_receive_gift_roll_screen is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTIMEAREA: {
        if ("layout/item_time_area_0".equals(tag)) {
          return new ItemTimeAreaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_time_area is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWISHLISTGIFTADDED: {
        if ("layout/item_wishlist_gift_added_0".equals(tag)) {
          return new ItemWishlistGiftAddedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_wishlist_gift_added is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWISHLISTREVIEWRECORD: {
        if ("layout/item_wishlist_review_record_0".equals(tag)) {
          return new ItemWishlistReviewRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_wishlist_review_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWISHLISTTEMPLATETEXT: {
        if ("layout/item_wishlist_template_text_0".equals(tag)) {
          return new ItemWishlistTemplateTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_wishlist_template_text is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPWISHLISTTEMPLATETEXT: {
        if ("layout/popup_wishlist_template_text_0".equals(tag)) {
          return new PopupWishlistTemplateTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_wishlist_template_text is invalid. Received: " + tag);
      }
      case  LAYOUT_PROFILEGIFTFRAGMENT: {
        if ("layout/profile_gift_fragment_0".equals(tag)) {
          return new ProfileGiftFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_gift_fragment is invalid. Received: " + tag);
      }
      // Number 137, the last case of the highest band. Any number above it has no case in this
      // method and no band in getDataBinder.
      case  LAYOUT_VIEWINVITEUSERBINDANCHOR: {
        if ("layout/view_invite_user_bind_anchor_0".equals(tag)) {
          return new ViewInviteUserBindAnchorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_invite_user_bind_anchor is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId is none of 101 to 137. Callers receive null, as from the other
    // two methods.
    return null;
  }

  /**
   * Single-root entry point. Trace for R.layout.activity_main: the table gives 17, the root tag is
   * read and must not be null, (17 - 1) / 50 = 0 selects internalGetViewDataBinding0, and case 17
   * there builds ActivityMainBindingImpl when the tag is layout/activity_main_0.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id not registered in this module comes back as 0. The whole body is then skipped and null
    // returned without reading the view's tag, so untagged views of other layouts pass through
    // without an exception.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only once the id is found in the table, and only the tag of the given root
      // view is compared by the switch methods.
      final Object tag = view.getTag();
      // A missing tag raises RuntimeException. This is separate from the IllegalArgumentException
      // the switch methods throw when a tag is present but names another layout.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Sorts internal numbers into bands of 50: 1 to 50 give 0, 51 to 100 give 1, and 101 to 137
      // give 2. Subtracting 1 keeps each boundary number in its band. Without it, 50 / 50 = 1
      // would send number 50 to internalGetViewDataBinding1, which has no case 50, and the result
      // would be null.
      switch((localizedLayoutId - 1) / 50) {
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
    // Null here means the id is not one of this module's 137 layouts, or its band has no case in
    // the switch above. Neither situation raises an exception.
    return null;
  }

  /**
   * Multi-root overload. A null or empty array gives null before any table lookup, and only the
   * first view is examined after that.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] supplies the tag. Tags on any later views in the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // This switch lists no cases. Whenever the layout is known and the first tag is not null,
      // the method still returns null, so bindings for these layouts are built only by the
      // single-view overload.
      switch((localizedLayoutId - 1) / 50) {
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a tag string to its R.layout id, giving 0 for anything not listed.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning early on null also skips the first access to InnerLayoutIdLookup, so a null tag
    // never starts that class's initialization and its 137 puts.
    if (tag == null) {
      return 0;
    }
    // The first call here initializes InnerLayoutIdLookup, which fills its map once. A tag that is
    // not among its keys, such as one from another package's layout, yields null.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check must come before unboxing. Returning tmpVal directly as an int would throw
    // NullPointerException for any unknown tag instead of giving 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Only id 0 is registered, and it yields "_all". Any other id yields null from SparseArray.get,
   * which is passed back unchanged.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list and new mapper objects on every call, so a caller can keep or change the
   * returned list without affecting later calls. The initial capacity of 8 equals the number of
   * adds below.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(8);
    // The first entry comes from the androidx data binding base adapters package. The seven
    // entries after it are classes of the same name, DataBinderMapperImpl, in other packages.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dorrono.call.DataBinderMapperImpl());
    result.add(new com.dorrono.common.DataBinderMapperImpl());
    result.add(new com.dorrono.library.DataBinderMapperImpl());
    result.add(new com.dorrono.login.DataBinderMapperImpl());
    result.add(new com.dorrono.mine.DataBinderMapperImpl());
    result.add(new com.dorrono.partyroom.DataBinderMapperImpl());
    // This is the only listed mapper outside the com.dorrono packages. Dropping it would stop
    // layouts from that library's package being resolved through this list.
    result.add(new com.netease.nim.uikit.DataBinderMapperImpl());
    // The list is returned in the order of the adds above.
    return result;
  }

  /**
   * A nested holder, so this table is filled only when convertBrIdToString first reads sKeys. Java
   * initializes a class on first access to one of its non-constant static fields.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 1 matches the single entry, and an int-keyed SparseArray avoids boxing the
     * id.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * Holds the tag-to-resource table used by getLayoutId. Its keys are the strings the switch cases
   * accept, and its values are the R.layout ids used as keys of INTERNAL_LAYOUT_ID_LOOKUP. So a
   * tag converts back to the right id: layout/activity_main_0 gives R.layout.activity_main, which
   * the first table turns into 17.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap rounds the requested 137 up to a 256-slot table. At the default 0.75 load factor its
     * resize threshold is 192, so all 137 puts fit without rehashing.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(137);

    static {
      // Filled once, on the first read of sKeys. A repeated tag would replace the earlier resource
      // id, leaving one layout with no tag that leads to it.
      sKeys.put("layout/activity_anchor_call_records_0", com.dorrono.hily.R.layout.activity_anchor_call_records);
      sKeys.put("layout/activity_audit_status_main_0", com.dorrono.hily.R.layout.activity_audit_status_main);
      sKeys.put("layout/activity_call_records_0", com.dorrono.hily.R.layout.activity_call_records);
      sKeys.put("layout/activity_chat_score_0", com.dorrono.hily.R.layout.activity_chat_score);
      sKeys.put("layout/activity_circle_details_0", com.dorrono.hily.R.layout.activity_circle_details);
      sKeys.put("layout/activity_constellation_0", com.dorrono.hily.R.layout.activity_constellation);
      sKeys.put("layout/activity_create_circle_0", com.dorrono.hily.R.layout.activity_create_circle);
      sKeys.put("layout/activity_friend_0", com.dorrono.hily.R.layout.activity_friend);
      sKeys.put("layout/activity_integral_rank_0", com.dorrono.hily.R.layout.activity_integral_rank);
      sKeys.put("layout/activity_integral_rank_old_0", com.dorrono.hily.R.layout.activity_integral_rank_old);
      sKeys.put("layout/activity_live_end_0", com.dorrono.hily.R.layout.activity_live_end);
      sKeys.put("layout/activity_live_end_gifters_0", com.dorrono.hily.R.layout.activity_live_end_gifters);
      sKeys.put("layout/activity_live_news_0", com.dorrono.hily.R.layout.activity_live_news);
      sKeys.put("layout/activity_live_rule_0", com.dorrono.hily.R.layout.activity_live_rule);
      sKeys.put("layout/activity_live_setting_0", com.dorrono.hily.R.layout.activity_live_setting);
      sKeys.put("layout/activity_live_stream_data_0", com.dorrono.hily.R.layout.activity_live_stream_data);
      // The entry used in the example: the activity_main tag returns R.layout.activity_main, which
      // getDataBinder then turns into internal number 17.
      sKeys.put("layout/activity_main_0", com.dorrono.hily.R.layout.activity_main);
      sKeys.put("layout/activity_match_0", com.dorrono.hily.R.layout.activity_match);
      sKeys.put("layout/activity_matching_0", com.dorrono.hily.R.layout.activity_matching);
      sKeys.put("layout/activity_my_circle_0", com.dorrono.hily.R.layout.activity_my_circle);
      sKeys.put("layout/activity_new_rank_list_0", com.dorrono.hily.R.layout.activity_new_rank_list);
      sKeys.put("layout/activity_new_streamer_tasks_main_0", com.dorrono.hily.R.layout.activity_new_streamer_tasks_main);
      sKeys.put("layout/activity_no_interaction_0", com.dorrono.hily.R.layout.activity_no_interaction);
      sKeys.put("layout/activity_party_mic_time_detail_0", com.dorrono.hily.R.layout.activity_party_mic_time_detail);
      sKeys.put("layout/activity_party_room_data_0", com.dorrono.hily.R.layout.activity_party_room_data);
      sKeys.put("layout/activity_party_room_data_rule_0", com.dorrono.hily.R.layout.activity_party_room_data_rule);
      sKeys.put("layout/activity_rank_0", com.dorrono.hily.R.layout.activity_rank);
      sKeys.put("layout/activity_rank_type_0", com.dorrono.hily.R.layout.activity_rank_type);
      sKeys.put("layout/activity_recommend_0", com.dorrono.hily.R.layout.activity_recommend);
      sKeys.put("layout/activity_report_0", com.dorrono.hily.R.layout.activity_report);
      sKeys.put("layout/activity_short_video_0", com.dorrono.hily.R.layout.activity_short_video);
      sKeys.put("layout/activity_station_info_0", com.dorrono.hily.R.layout.activity_station_info);
      sKeys.put("layout/activity_system_message_0", com.dorrono.hily.R.layout.activity_system_message);
      sKeys.put("layout/activity_test_0", com.dorrono.hily.R.layout.activity_test);
      sKeys.put("layout/activity_test_h5_0", com.dorrono.hily.R.layout.activity_test_h5);
      sKeys.put("layout/activity_test_java_0", com.dorrono.hily.R.layout.activity_test_java);
      sKeys.put("layout/activity_turntable_game_0", com.dorrono.hily.R.layout.activity_turntable_game);
      sKeys.put("layout/activity_user_info_0", com.dorrono.hily.R.layout.activity_user_info);
      sKeys.put("layout/activity_virtual_call_0", com.dorrono.hily.R.layout.activity_virtual_call);
      sKeys.put("layout/activity_welcome_0", com.dorrono.hily.R.layout.activity_welcome);
      sKeys.put("layout/activity_wishlist_review_records_0", com.dorrono.hily.R.layout.activity_wishlist_review_records);
      sKeys.put("layout/activity_wishlist_settings_0", com.dorrono.hily.R.layout.activity_wishlist_settings);
      sKeys.put("layout/dia_send_my_image_0", com.dorrono.hily.R.layout.dia_send_my_image);
      sKeys.put("layout/dia_send_my_simi_image_0", com.dorrono.hily.R.layout.dia_send_my_simi_image);
      sKeys.put("layout/dialog_activity_approved_0", com.dorrono.hily.R.layout.dialog_activity_approved);
      sKeys.put("layout/dialog_activity_starting_soon_0", com.dorrono.hily.R.layout.dialog_activity_starting_soon);
      sKeys.put("layout/dialog_add_comment_0", com.dorrono.hily.R.layout.dialog_add_comment);
      sKeys.put("layout/dialog_become_vip_0", com.dorrono.hily.R.layout.dialog_become_vip);
      sKeys.put("layout/dialog_comment_circle_0", com.dorrono.hily.R.layout.dialog_comment_circle);
      sKeys.put("layout/dialog_daliy_tasks_0", com.dorrono.hily.R.layout.dialog_daliy_tasks);
      sKeys.put("layout/dialog_group_msg_0", com.dorrono.hily.R.layout.dialog_group_msg);
      sKeys.put("layout/dialog_group_msg_tip_0", com.dorrono.hily.R.layout.dialog_group_msg_tip);
      sKeys.put("layout/dialog_integral_help_0", com.dorrono.hily.R.layout.dialog_integral_help);
      sKeys.put("layout/dialog_intimacy_detail_0", com.dorrono.hily.R.layout.dialog_intimacy_detail);
      sKeys.put("layout/dialog_live_mode_0", com.dorrono.hily.R.layout.dialog_live_mode);
      // The tags for dialog_live_mode and dialog_live_mode1 are separate keys, so each returns its
      // own resource id and neither shadows the other.
      sKeys.put("layout/dialog_live_mode1_0", com.dorrono.hily.R.layout.dialog_live_mode1);
      sKeys.put("layout/dialog_live_news_0", com.dorrono.hily.R.layout.dialog_live_news);
      sKeys.put("layout/dialog_new_streamer_tasks_live_guide_0", com.dorrono.hily.R.layout.dialog_new_streamer_tasks_live_guide);
      sKeys.put("layout/dialog_new_streamer_tasks_main_0", com.dorrono.hily.R.layout.dialog_new_streamer_tasks_main);
      sKeys.put("layout/dialog_new_streamer_tasks_reward_record_0", com.dorrono.hily.R.layout.dialog_new_streamer_tasks_reward_record);
      sKeys.put("layout/dialog_new_streamer_tasks_reward_rule_0", com.dorrono.hily.R.layout.dialog_new_streamer_tasks_reward_rule);
      sKeys.put("layout/dialog_no_create_circle_0", com.dorrono.hily.R.layout.dialog_no_create_circle);
      sKeys.put("layout/dialog_online_tasks_0", com.dorrono.hily.R.layout.dialog_online_tasks);
      sKeys.put("layout/dialog_pay_msg_point_record_0", com.dorrono.hily.R.layout.dialog_pay_msg_point_record);
      sKeys.put("layout/dialog_report_0", com.dorrono.hily.R.layout.dialog_report);
      sKeys.put("layout/dialog_select_gender_0", com.dorrono.hily.R.layout.dialog_select_gender);
      sKeys.put("layout/dialog_select_time_area_0", com.dorrono.hily.R.layout.dialog_select_time_area);
      sKeys.put("layout/dialog_send_group_msg_0", com.dorrono.hily.R.layout.dialog_send_group_msg);
      sKeys.put("layout/dialog_session_long_press_0", com.dorrono.hily.R.layout.dialog_session_long_press);
      sKeys.put("layout/dialog_show_send_msg_success_0", com.dorrono.hily.R.layout.dialog_show_send_msg_success);
      sKeys.put("layout/dialog_station_info_0", com.dorrono.hily.R.layout.dialog_station_info);
      sKeys.put("layout/dialog_turntable_current_result_0", com.dorrono.hily.R.layout.dialog_turntable_current_result);
      sKeys.put("layout/dialog_turntable_join_affirm_0", com.dorrono.hily.R.layout.dialog_turntable_join_affirm);
      sKeys.put("layout/dialog_turntable_no_enough_0", com.dorrono.hily.R.layout.dialog_turntable_no_enough);
      sKeys.put("layout/dialog_turntable_record_0", com.dorrono.hily.R.layout.dialog_turntable_record);
      sKeys.put("layout/dialog_turntable_rule_0", com.dorrono.hily.R.layout.dialog_turntable_rule);
      sKeys.put("layout/dialog_update_app_0", com.dorrono.hily.R.layout.dialog_update_app);
      sKeys.put("layout/dialog_user_info_card_0", com.dorrono.hily.R.layout.dialog_user_info_card);
      sKeys.put("layout/dialog_user_info_card1_0", com.dorrono.hily.R.layout.dialog_user_info_card1);
      sKeys.put("layout/dialog_wishlist_submit_success_0", com.dorrono.hily.R.layout.dialog_wishlist_submit_success);
      sKeys.put("layout/dialog_wishlist_template_text_picker_0", com.dorrono.hily.R.layout.dialog_wishlist_template_text_picker);
      sKeys.put("layout/fragment_all_call_recore_0", com.dorrono.hily.R.layout.fragment_all_call_recore);
      sKeys.put("layout/fragment_anchor_0", com.dorrono.hily.R.layout.fragment_anchor);
      sKeys.put("layout/fragment_audit_status_me_0", com.dorrono.hily.R.layout.fragment_audit_status_me);
      sKeys.put("layout/fragment_audit_status_msg_0", com.dorrono.hily.R.layout.fragment_audit_status_msg);
      sKeys.put("layout/fragment_call_record_0", com.dorrono.hily.R.layout.fragment_call_record);
      // layout/fragment_call_records_0 returns R.layout.fragment_call_records, whose internal
      // number 87 leads to the case expecting this same tag.
      sKeys.put("layout/fragment_call_records_0", com.dorrono.hily.R.layout.fragment_call_records);
      sKeys.put("layout/fragment_called_0", com.dorrono.hily.R.layout.fragment_called);
      sKeys.put("layout/fragment_circle_0", com.dorrono.hily.R.layout.fragment_circle);
      sKeys.put("layout/fragment_circle_header_0", com.dorrono.hily.R.layout.fragment_circle_header);
      sKeys.put("layout/fragment_circle_home_0", com.dorrono.hily.R.layout.fragment_circle_home);
      sKeys.put("layout/fragment_circle_main_0", com.dorrono.hily.R.layout.fragment_circle_main);
      sKeys.put("layout/fragment_circle_main1_0", com.dorrono.hily.R.layout.fragment_circle_main1);
      sKeys.put("layout/fragment_contacts_0", com.dorrono.hily.R.layout.fragment_contacts);
      sKeys.put("layout/fragment_find_0", com.dorrono.hily.R.layout.fragment_find);
      sKeys.put("layout/fragment_follow_0", com.dorrono.hily.R.layout.fragment_follow);
      sKeys.put("layout/fragment_home_0", com.dorrono.hily.R.layout.fragment_home);
      sKeys.put("layout/fragment_home_home_0", com.dorrono.hily.R.layout.fragment_home_home);
      sKeys.put("layout/fragment_home_match_0", com.dorrono.hily.R.layout.fragment_home_match);
      sKeys.put("layout/fragment_home_work_0", com.dorrono.hily.R.layout.fragment_home_work);
      sKeys.put("layout/fragment_honor_0", com.dorrono.hily.R.layout.fragment_honor);
      sKeys.put("layout/fragment_increase_0", com.dorrono.hily.R.layout.fragment_increase);
      sKeys.put("layout/fragment_like_0", com.dorrono.hily.R.layout.fragment_like);
      sKeys.put("layout/fragment_live_list_0", com.dorrono.hily.R.layout.fragment_live_list);
      sKeys.put("layout/fragment_missed_0", com.dorrono.hily.R.layout.fragment_missed);
      sKeys.put("layout/fragment_msg_list_0", com.dorrono.hily.R.layout.fragment_msg_list);
      sKeys.put("layout/fragment_msg_main_0", com.dorrono.hily.R.layout.fragment_msg_main);
      sKeys.put("layout/fragment_my_tools_0", com.dorrono.hily.R.layout.fragment_my_tools);
      sKeys.put("layout/fragment_new_missed_0", com.dorrono.hily.R.layout.fragment_new_missed);
      sKeys.put("layout/fragment_new_rank_list_0", com.dorrono.hily.R.layout.fragment_new_rank_list);
      sKeys.put("layout/fragment_new_streamer_tasks_main_0", com.dorrono.hily.R.layout.fragment_new_streamer_tasks_main);
      sKeys.put("layout/fragment_new_streamer_tasks_main_dia_0", com.dorrono.hily.R.layout.fragment_new_streamer_tasks_main_dia);
      sKeys.put("layout/fragment_new_streamer_tasks_ranking_0", com.dorrono.hily.R.layout.fragment_new_streamer_tasks_ranking);
      sKeys.put("layout/fragment_new_streamer_tasks_reward_0", com.dorrono.hily.R.layout.fragment_new_streamer_tasks_reward);
      sKeys.put("layout/fragment_news_0", com.dorrono.hily.R.layout.fragment_news);
      sKeys.put("layout/fragment_no_interaction_contacts_0", com.dorrono.hily.R.layout.fragment_no_interaction_contacts);
      sKeys.put("layout/fragment_privileges_0", com.dorrono.hily.R.layout.fragment_privileges);
      sKeys.put("layout/fragment_rank_0", com.dorrono.hily.R.layout.fragment_rank);
      sKeys.put("layout/fragment_rank_list_0", com.dorrono.hily.R.layout.fragment_rank_list);
      sKeys.put("layout/fragment_rank_type_0", com.dorrono.hily.R.layout.fragment_rank_type);
      sKeys.put("layout/fragment_tag_0", com.dorrono.hily.R.layout.fragment_tag);
      sKeys.put("layout/fragment_user_album_0", com.dorrono.hily.R.layout.fragment_user_album);
      sKeys.put("layout/fragment_user_called_0", com.dorrono.hily.R.layout.fragment_user_called);
      sKeys.put("layout/fragment_user_main_0", com.dorrono.hily.R.layout.fragment_user_main);
      sKeys.put("layout/fragment_user_video_0", com.dorrono.hily.R.layout.fragment_user_video);
      sKeys.put("layout/fragment_wishlist_review_records_list_0", com.dorrono.hily.R.layout.fragment_wishlist_review_records_list);
      sKeys.put("layout/header_new_streamer_tasks_ranking_0", com.dorrono.hily.R.layout.header_new_streamer_tasks_ranking);
      sKeys.put("layout/item_home_list_0", com.dorrono.hily.R.layout.item_home_list);
      sKeys.put("layout/item_match_roll_screen_0", com.dorrono.hily.R.layout.item_match_roll_screen);
      sKeys.put("layout/item_receive_gift_roll_screen_0", com.dorrono.hily.R.layout.item_receive_gift_roll_screen);
      sKeys.put("layout/item_time_area_0", com.dorrono.hily.R.layout.item_time_area);
      sKeys.put("layout/item_wishlist_gift_added_0", com.dorrono.hily.R.layout.item_wishlist_gift_added);
      sKeys.put("layout/item_wishlist_review_record_0", com.dorrono.hily.R.layout.item_wishlist_review_record);
      sKeys.put("layout/item_wishlist_template_text_0", com.dorrono.hily.R.layout.item_wishlist_template_text);
      sKeys.put("layout/popup_wishlist_template_text_0", com.dorrono.hily.R.layout.popup_wishlist_template_text);
      sKeys.put("layout/profile_gift_fragment_0", com.dorrono.hily.R.layout.profile_gift_fragment);
      // The final entry brings the map to 137 keys, one per internal number. A layout registered
      // in the other tables but left out here would make getLayoutId return 0 for its tag.
      sKeys.put("layout/view_invite_user_bind_anchor_0", com.dorrono.hily.R.layout.view_invite_user_bind_anchor);
    }
  }
}
