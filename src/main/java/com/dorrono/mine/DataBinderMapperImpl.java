/*
 * Turns a layout resource id and an inflated root view into the matching ViewDataBinding for the
 * 119 layouts declared in this module's R, and answers the reverse lookups that the data binding
 * runtime asks a mapper for. getDataBinder translates the resource id through
 * INTERNAL_LAYOUT_ID_LOOKUP into an internal id from 1 to 119. It reads the root view's tag and
 * passes both to one of three switch methods, chosen by blocks of 50 ids. Each case checks the tag
 * against the one string its layout expects before it builds the binding. getLayoutId and
 * convertBrIdToString read two tables held in nested classes that are filled on first use, and
 * collectDependencies lists five further mappers.
 */
package com.dorrono.mine;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorrono.mine.databinding.ActivityAddDigifinexBindingImpl;
import com.dorrono.mine.databinding.ActivityAddEpayBindingImpl;
import com.dorrono.mine.databinding.ActivityAddPayKindBindingImpl;
import com.dorrono.mine.databinding.ActivityAddPayoneerBindingImpl;
import com.dorrono.mine.databinding.ActivityAddUsdtBindingImpl;
import com.dorrono.mine.databinding.ActivityAgencyChooseTransactionMethodBindingImpl;
import com.dorrono.mine.databinding.ActivityAgencySettingBindingImpl;
import com.dorrono.mine.databinding.ActivityAgencySupportedContactBindingImpl;
import com.dorrono.mine.databinding.ActivityAgencySupportedLanguageBindingImpl;
import com.dorrono.mine.databinding.ActivityAnchorPolicyBindingImpl;
import com.dorrono.mine.databinding.ActivityApplyForVipBindingImpl;
import com.dorrono.mine.databinding.ActivityBigRListBindingImpl;
import com.dorrono.mine.databinding.ActivityBillingBindingImpl;
import com.dorrono.mine.databinding.ActivityBillingDetailsBindingImpl;
import com.dorrono.mine.databinding.ActivityBlacklistBindingImpl;
import com.dorrono.mine.databinding.ActivityChatPriceBindingImpl;
import com.dorrono.mine.databinding.ActivityEditProfileBindingImpl;
import com.dorrono.mine.databinding.ActivityEstimatedIncomeBindingImpl;
import com.dorrono.mine.databinding.ActivityFaceRecognitionBindingImpl;
import com.dorrono.mine.databinding.ActivityFaceRecognitionDeprecatedBindingImpl;
import com.dorrono.mine.databinding.ActivityFeedbackBindingImpl;
import com.dorrono.mine.databinding.ActivityFlowDetailsBindingImpl;
import com.dorrono.mine.databinding.ActivityIntimateTaskBindingImpl;
import com.dorrono.mine.databinding.ActivityInviteAnchorDetailBindingImpl;
import com.dorrono.mine.databinding.ActivityInviteAwardsBindingImpl;
import com.dorrono.mine.databinding.ActivityInviteListBindingImpl;
import com.dorrono.mine.databinding.ActivityLevelDetailsBindingImpl;
import com.dorrono.mine.databinding.ActivityLevelTaskBindingImpl;
import com.dorrono.mine.databinding.ActivityLiveStreamDataRuleBindingImpl;
import com.dorrono.mine.databinding.ActivityMyBalanceDetailsBindingImpl;
import com.dorrono.mine.databinding.ActivityMyInviteBindingImpl;
import com.dorrono.mine.databinding.ActivityMyPayAccountListBindingImpl;
import com.dorrono.mine.databinding.ActivityPaidBindingImpl;
import com.dorrono.mine.databinding.ActivityPricePictureBindingImpl;
import com.dorrono.mine.databinding.ActivityProfileUpdateBindingImpl;
import com.dorrono.mine.databinding.ActivityProfileUpdateOldBindingImpl;
import com.dorrono.mine.databinding.ActivitySecretMessagesBindingImpl;
import com.dorrono.mine.databinding.ActivitySelectLanguageBindingImpl;
import com.dorrono.mine.databinding.ActivitySettingsBindingImpl;
import com.dorrono.mine.databinding.ActivityTaskDetails1BindingImpl;
import com.dorrono.mine.databinding.ActivityTaskDetailsBindingImpl;
import com.dorrono.mine.databinding.ActivityTradeAccountListBindingImpl;
import com.dorrono.mine.databinding.ActivityTrandAccountBindingImpl;
import com.dorrono.mine.databinding.ActivityUserInviteDetailBindingImpl;
import com.dorrono.mine.databinding.ActivityUserInviteRankingBindingImpl;
import com.dorrono.mine.databinding.ActivityUserInviteUserAwardListBindingImpl;
import com.dorrono.mine.databinding.ActivityViolationRecordBindingImpl;
import com.dorrono.mine.databinding.ActivityVirtualItemBindingImpl;
import com.dorrono.mine.databinding.ActivityVirtualItemQuestionBindingImpl;
import com.dorrono.mine.databinding.ActivityWalletBindingImpl;
import com.dorrono.mine.databinding.ActivityWithdrawRecordListBindingImpl;
import com.dorrono.mine.databinding.ActivityWithdrawalBindingImpl;
import com.dorrono.mine.databinding.DialogApplyEmailBindingImpl;
import com.dorrono.mine.databinding.DialogApplyForAnchorBindingImpl;
import com.dorrono.mine.databinding.DialogApplyResultBindingImpl;
import com.dorrono.mine.databinding.DialogBigRDetailBindingImpl;
import com.dorrono.mine.databinding.DialogBigRFaqBindingImpl;
import com.dorrono.mine.databinding.DialogConfirmProxyRechargeOrderBindingImpl;
import com.dorrono.mine.databinding.DialogCreateProxyRechargeOrderBindingImpl;
import com.dorrono.mine.databinding.DialogDailyRewardBindingImpl;
import com.dorrono.mine.databinding.DialogEditNicknameBindingImpl;
import com.dorrono.mine.databinding.DialogInviteShareBindingImpl;
import com.dorrono.mine.databinding.DialogNewbiePlatformTaskBindingImpl;
import com.dorrono.mine.databinding.DialogOrderAppealSupportBindingImpl;
import com.dorrono.mine.databinding.DialogRecordSuccessBindingImpl;
import com.dorrono.mine.databinding.DialogRobotTaskRuleBindingImpl;
import com.dorrono.mine.databinding.DialogSetProxyRechargeTransactionPwdBindingImpl;
import com.dorrono.mine.databinding.DialogSetWidthdrawPwdBindingImpl;
import com.dorrono.mine.databinding.DialogShortVideoBindingImpl;
import com.dorrono.mine.databinding.DialogTaskCenterClaimBindingImpl;
import com.dorrono.mine.databinding.DialogTradeAccountAffirmBindingImpl;
import com.dorrono.mine.databinding.DialogVirtuaItemPreviewBindingImpl;
import com.dorrono.mine.databinding.DialogVirtuaItemTestPreviewBindingImpl;
import com.dorrono.mine.databinding.DialogVirtuaItemVideoPreviewBindingImpl;
import com.dorrono.mine.databinding.DialogVirtuaPicItemPreviewBindingImpl;
import com.dorrono.mine.databinding.DialogWeeklyShowRewardBindingImpl;
import com.dorrono.mine.databinding.DialogWeeklyShowTipBindingImpl;
import com.dorrono.mine.databinding.DialogWithdrawAffirmBindingImpl;
import com.dorrono.mine.databinding.DialogWithdrawCashBindingImpl;
import com.dorrono.mine.databinding.FragmentBigRListBindingImpl;
import com.dorrono.mine.databinding.FragmentEditAlbumBindingImpl;
import com.dorrono.mine.databinding.FragmentEditAvatarBindingImpl;
import com.dorrono.mine.databinding.FragmentEditGreetBindingImpl;
import com.dorrono.mine.databinding.FragmentEditVideoBindingImpl;
import com.dorrono.mine.databinding.FragmentEffectPlaySvgaPreviewBindingImpl;
import com.dorrono.mine.databinding.FragmentEffectVideoPreviewBindingImpl;
import com.dorrono.mine.databinding.FragmentFlowDetailsListBindingImpl;
import com.dorrono.mine.databinding.FragmentInviteAnchorBindingImpl;
import com.dorrono.mine.databinding.FragmentInviteListBindingImpl;
import com.dorrono.mine.databinding.FragmentInviteUserAwardListBindingImpl;
import com.dorrono.mine.databinding.FragmentInviteUserIncomeRankBindingImpl;
import com.dorrono.mine.databinding.FragmentInviteUserListBindingImpl;
import com.dorrono.mine.databinding.FragmentInviteUserMainBindingImpl;
import com.dorrono.mine.databinding.FragmentInviteUserMyRewardsBindingImpl;
import com.dorrono.mine.databinding.FragmentMe1BindingImpl;
import com.dorrono.mine.databinding.FragmentMeBindingImpl;
import com.dorrono.mine.databinding.FragmentMineBindingImpl;
import com.dorrono.mine.databinding.FragmentMyAlbumBindingImpl;
import com.dorrono.mine.databinding.FragmentMyBalanceDetailsBindingImpl;
import com.dorrono.mine.databinding.FragmentMyGiftsBindingImpl;
import com.dorrono.mine.databinding.FragmentMyMomentBindingImpl;
import com.dorrono.mine.databinding.FragmentNewActivityBindingImpl;
import com.dorrono.mine.databinding.FragmentNewFriendsBindingImpl;
import com.dorrono.mine.databinding.FragmentPreviewVideoBindingImpl;
import com.dorrono.mine.databinding.FragmentProfileBindingImpl;
import com.dorrono.mine.databinding.FragmentProxyChargeBindingImpl;
import com.dorrono.mine.databinding.FragmentProxyChargeOrderBindingImpl;
import com.dorrono.mine.databinding.FragmentRobotTaskListBindingImpl;
import com.dorrono.mine.databinding.FragmentTaskDetailsBindingImpl;
import com.dorrono.mine.databinding.FragmentVirtualItemBindingImpl;
import com.dorrono.mine.databinding.FragmentWeekTaskDetailsBindingImpl;
import com.dorrono.mine.databinding.ItemAnchorInviteAwardRollScreenBindingImpl;
import com.dorrono.mine.databinding.LayoutBillingGiftBindingImpl;
import com.dorrono.mine.databinding.LayoutEmptyViewVirtualBindingImpl;
import com.dorrono.mine.databinding.LayoutHeaderBindingImpl;
import com.dorrono.mine.databinding.LayoutStatisticsBindingImpl;
import com.dorrono.mine.databinding.LevelTaskItemBindingImpl;
import com.dorrono.mine.databinding.LineDivInviteItemBindingImpl;
import com.dorrono.mine.databinding.RuleItemLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids start at 1 because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder treats 0 as meaning the resource id is not one of this module's layouts. A
   * layout given internal id 0 could never be told apart from an unknown layout, so it could never
   * be bound.
   */
  private static final int LAYOUT_ACTIVITYADDDIGIFINEX = 1;

  /**
   * Each following constant is one greater than the one before it. The values must stay unique:
   * two constants with the same value would give two identical case labels, and the switch would
   * not compile.
   */
  private static final int LAYOUT_ACTIVITYADDEPAY = 2;

  private static final int LAYOUT_ACTIVITYADDPAYKIND = 3;

  private static final int LAYOUT_ACTIVITYADDPAYONEER = 4;

  private static final int LAYOUT_ACTIVITYADDUSDT = 5;

  private static final int LAYOUT_ACTIVITYAGENCYCHOOSETRANSACTIONMETHOD = 6;

  private static final int LAYOUT_ACTIVITYAGENCYSETTING = 7;

  private static final int LAYOUT_ACTIVITYAGENCYSUPPORTEDCONTACT = 8;

  private static final int LAYOUT_ACTIVITYAGENCYSUPPORTEDLANGUAGE = 9;

  private static final int LAYOUT_ACTIVITYANCHORPOLICY = 10;

  private static final int LAYOUT_ACTIVITYAPPLYFORVIP = 11;

  private static final int LAYOUT_ACTIVITYBIGRLIST = 12;

  private static final int LAYOUT_ACTIVITYBILLING = 13;

  private static final int LAYOUT_ACTIVITYBILLINGDETAILS = 14;

  private static final int LAYOUT_ACTIVITYBLACKLIST = 15;

  private static final int LAYOUT_ACTIVITYCHATPRICE = 16;

  private static final int LAYOUT_ACTIVITYEDITPROFILE = 17;

  private static final int LAYOUT_ACTIVITYESTIMATEDINCOME = 18;

  private static final int LAYOUT_ACTIVITYFACERECOGNITION = 19;

  private static final int LAYOUT_ACTIVITYFACERECOGNITIONDEPRECATED = 20;

  private static final int LAYOUT_ACTIVITYFEEDBACK = 21;

  private static final int LAYOUT_ACTIVITYFLOWDETAILS = 22;

  private static final int LAYOUT_ACTIVITYINTIMATETASK = 23;

  private static final int LAYOUT_ACTIVITYINVITEANCHORDETAIL = 24;

  private static final int LAYOUT_ACTIVITYINVITEAWARDS = 25;

  private static final int LAYOUT_ACTIVITYINVITELIST = 26;

  private static final int LAYOUT_ACTIVITYLEVELDETAILS = 27;

  private static final int LAYOUT_ACTIVITYLEVELTASK = 28;

  private static final int LAYOUT_ACTIVITYLIVESTREAMDATARULE = 29;

  private static final int LAYOUT_ACTIVITYMYBALANCEDETAILS = 30;

  private static final int LAYOUT_ACTIVITYMYINVITE = 31;

  private static final int LAYOUT_ACTIVITYMYPAYACCOUNTLIST = 32;

  private static final int LAYOUT_ACTIVITYPAID = 33;

  private static final int LAYOUT_ACTIVITYPRICEPICTURE = 34;

  private static final int LAYOUT_ACTIVITYPROFILEUPDATE = 35;

  private static final int LAYOUT_ACTIVITYPROFILEUPDATEOLD = 36;

  private static final int LAYOUT_ACTIVITYSECRETMESSAGES = 37;

  private static final int LAYOUT_ACTIVITYSELECTLANGUAGE = 38;

  private static final int LAYOUT_ACTIVITYSETTINGS = 39;

  private static final int LAYOUT_ACTIVITYTASKDETAILS = 40;

  /**
   * activity_task_details (40) and activity_task_details1 (41) are separate layouts with separate
   * binding classes and separate cases. The trailing 1 is part of the layout name, so it is also
   * part of the tag string each case expects.
   */
  private static final int LAYOUT_ACTIVITYTASKDETAILS1 = 41;

  private static final int LAYOUT_ACTIVITYTRADEACCOUNTLIST = 42;

  private static final int LAYOUT_ACTIVITYTRANDACCOUNT = 43;

  private static final int LAYOUT_ACTIVITYUSERINVITEDETAIL = 44;

  private static final int LAYOUT_ACTIVITYUSERINVITERANKING = 45;

  private static final int LAYOUT_ACTIVITYUSERINVITEUSERAWARDLIST = 46;

  private static final int LAYOUT_ACTIVITYVIOLATIONRECORD = 47;

  private static final int LAYOUT_ACTIVITYVIRTUALITEM = 48;

  private static final int LAYOUT_ACTIVITYVIRTUALITEMQUESTION = 49;

  /**
   * 50 is the last id served by internalGetViewDataBinding0, since (50 - 1) / 50 = 0 in
   * getDataBinder. If a constant is renumbered across the 50 or 100 boundary, its case must move
   * into the matching method. Otherwise the id reaches a method with no case for it and comes back
   * as null.
   */
  private static final int LAYOUT_ACTIVITYWALLET = 50;

  /**
   * 51 opens the second block: (51 - 1) / 50 = 1. This id and every id through 100 are therefore
   * handled by internalGetViewDataBinding1, even though the activity names simply carry on from
   * the first block.
   */
  private static final int LAYOUT_ACTIVITYWITHDRAWRECORDLIST = 51;

  private static final int LAYOUT_ACTIVITYWITHDRAWAL = 52;

  /**
   * Dialog layouts continue the same number sequence. The kind of screen plays no part in choosing
   * a block; only the numeric value of the constant does.
   */
  private static final int LAYOUT_DIALOGAPPLYEMAIL = 53;

  private static final int LAYOUT_DIALOGAPPLYFORANCHOR = 54;

  private static final int LAYOUT_DIALOGAPPLYRESULT = 55;

  private static final int LAYOUT_DIALOGBIGRDETAIL = 56;

  private static final int LAYOUT_DIALOGBIGRFAQ = 57;

  private static final int LAYOUT_DIALOGCONFIRMPROXYRECHARGEORDER = 58;

  private static final int LAYOUT_DIALOGCREATEPROXYRECHARGEORDER = 59;

  private static final int LAYOUT_DIALOGDAILYREWARD = 60;

  private static final int LAYOUT_DIALOGEDITNICKNAME = 61;

  private static final int LAYOUT_DIALOGINVITESHARE = 62;

  private static final int LAYOUT_DIALOGNEWBIEPLATFORMTASK = 63;

  private static final int LAYOUT_DIALOGORDERAPPEALSUPPORT = 64;

  private static final int LAYOUT_DIALOGRECORDSUCCESS = 65;

  private static final int LAYOUT_DIALOGROBOTTASKRULE = 66;

  private static final int LAYOUT_DIALOGSETPROXYRECHARGETRANSACTIONPWD = 67;

  private static final int LAYOUT_DIALOGSETWIDTHDRAWPWD = 68;

  private static final int LAYOUT_DIALOGSHORTVIDEO = 69;

  private static final int LAYOUT_DIALOGTASKCENTERCLAIM = 70;

  private static final int LAYOUT_DIALOGTRADEACCOUNTAFFIRM = 71;

  private static final int LAYOUT_DIALOGVIRTUAITEMPREVIEW = 72;

  private static final int LAYOUT_DIALOGVIRTUAITEMTESTPREVIEW = 73;

  private static final int LAYOUT_DIALOGVIRTUAITEMVIDEOPREVIEW = 74;

  private static final int LAYOUT_DIALOGVIRTUAPICITEMPREVIEW = 75;

  private static final int LAYOUT_DIALOGWEEKLYSHOWREWARD = 76;

  private static final int LAYOUT_DIALOGWEEKLYSHOWTIP = 77;

  private static final int LAYOUT_DIALOGWITHDRAWAFFIRM = 78;

  private static final int LAYOUT_DIALOGWITHDRAWCASH = 79;

  private static final int LAYOUT_FRAGMENTBIGRLIST = 80;

  private static final int LAYOUT_FRAGMENTEDITALBUM = 81;

  private static final int LAYOUT_FRAGMENTEDITAVATAR = 82;

  private static final int LAYOUT_FRAGMENTEDITGREET = 83;

  private static final int LAYOUT_FRAGMENTEDITVIDEO = 84;

  private static final int LAYOUT_FRAGMENTEFFECTPLAYSVGAPREVIEW = 85;

  private static final int LAYOUT_FRAGMENTEFFECTVIDEOPREVIEW = 86;

  private static final int LAYOUT_FRAGMENTFLOWDETAILSLIST = 87;

  private static final int LAYOUT_FRAGMENTINVITEANCHOR = 88;

  private static final int LAYOUT_FRAGMENTINVITELIST = 89;

  private static final int LAYOUT_FRAGMENTINVITEUSERAWARDLIST = 90;

  private static final int LAYOUT_FRAGMENTINVITEUSERINCOMERANK = 91;

  private static final int LAYOUT_FRAGMENTINVITEUSERLIST = 92;

  private static final int LAYOUT_FRAGMENTINVITEUSERMAIN = 93;

  private static final int LAYOUT_FRAGMENTINVITEUSERMYREWARDS = 94;

  private static final int LAYOUT_FRAGMENTME = 95;

  private static final int LAYOUT_FRAGMENTME1 = 96;

  private static final int LAYOUT_FRAGMENTMINE = 97;

  private static final int LAYOUT_FRAGMENTMYALBUM = 98;

  private static final int LAYOUT_FRAGMENTMYBALANCEDETAILS = 99;

  /**
   * 100 closes the second block, since (100 - 1) / 50 = 1. The next constant, 101, gives (101 - 1)
   * / 50 = 2 and so belongs to the third method.
   */
  private static final int LAYOUT_FRAGMENTMYGIFTS = 100;

  /**
   * First id of internalGetViewDataBinding2. That method holds ids 101 to 119, so it has 19 cases
   * rather than 50.
   */
  private static final int LAYOUT_FRAGMENTMYMOMENT = 101;

  private static final int LAYOUT_FRAGMENTNEWACTIVITY = 102;

  private static final int LAYOUT_FRAGMENTNEWFRIENDS = 103;

  private static final int LAYOUT_FRAGMENTPREVIEWVIDEO = 104;

  private static final int LAYOUT_FRAGMENTPROFILE = 105;

  private static final int LAYOUT_FRAGMENTPROXYCHARGE = 106;

  private static final int LAYOUT_FRAGMENTPROXYCHARGEORDER = 107;

  private static final int LAYOUT_FRAGMENTROBOTTASKLIST = 108;

  private static final int LAYOUT_FRAGMENTTASKDETAILS = 109;

  private static final int LAYOUT_FRAGMENTVIRTUALITEM = 110;

  private static final int LAYOUT_FRAGMENTWEEKTASKDETAILS = 111;

  private static final int LAYOUT_ITEMANCHORINVITEAWARDROLLSCREEN = 112;

  private static final int LAYOUT_LAYOUTBILLINGGIFT = 113;

  private static final int LAYOUT_LAYOUTEMPTYVIEWVIRTUAL = 114;

  private static final int LAYOUT_LAYOUTHEADER = 115;

  private static final int LAYOUT_LAYOUTSTATISTICS = 116;

  private static final int LAYOUT_LEVELTASKITEM = 117;

  private static final int LAYOUT_LINEDIVINVITEITEM = 118;

  /**
   * 119 is the highest internal id and matches the initial capacity given to
   * INTERNAL_LAYOUT_ID_LOOKUP and InnerLayoutIdLookup.sKeys. A layout added as 120 would still
   * land in the third method, since (120 - 1) / 50 = 2. Only ids of 151 and above would need a
   * fourth case in getDataBinder.
   */
  private static final int LAYOUT_RULEITEMLAYOUT = 119;

  /**
   * Keyed by R.layout id, with the internal id as value. 119 is only an initial capacity, so
   * further puts still succeed and the array grows. SparseIntArray keeps its keys sorted and finds
   * them by binary search, so the large, scattered resource ids need no range of their own.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(119);

  static {
    // The field initializer above runs before this block because it comes first in the class text,
    // so the array already exists when these puts execute. Each put pairs a resource id with the
    // constant of the same layout name. A mismatched pair would send the view to another layout's
    // case, and that case's tag check would throw IllegalArgumentException.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_digifinex, LAYOUT_ACTIVITYADDDIGIFINEX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_epay, LAYOUT_ACTIVITYADDEPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_pay_kind, LAYOUT_ACTIVITYADDPAYKIND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_payoneer, LAYOUT_ACTIVITYADDPAYONEER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_usdt, LAYOUT_ACTIVITYADDUSDT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_agency_choose_transaction_method, LAYOUT_ACTIVITYAGENCYCHOOSETRANSACTIONMETHOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_agency_setting, LAYOUT_ACTIVITYAGENCYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_agency_supported_contact, LAYOUT_ACTIVITYAGENCYSUPPORTEDCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_agency_supported_language, LAYOUT_ACTIVITYAGENCYSUPPORTEDLANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_anchor_policy, LAYOUT_ACTIVITYANCHORPOLICY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_apply_for_vip, LAYOUT_ACTIVITYAPPLYFORVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_big_r_list, LAYOUT_ACTIVITYBIGRLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_billing, LAYOUT_ACTIVITYBILLING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_billing_details, LAYOUT_ACTIVITYBILLINGDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_blacklist, LAYOUT_ACTIVITYBLACKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chat_price, LAYOUT_ACTIVITYCHATPRICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_profile, LAYOUT_ACTIVITYEDITPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_estimated_income, LAYOUT_ACTIVITYESTIMATEDINCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_face_recognition, LAYOUT_ACTIVITYFACERECOGNITION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_face_recognition_deprecated, LAYOUT_ACTIVITYFACERECOGNITIONDEPRECATED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feedback, LAYOUT_ACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_flow_details, LAYOUT_ACTIVITYFLOWDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_intimate_task, LAYOUT_ACTIVITYINTIMATETASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_invite_anchor_detail, LAYOUT_ACTIVITYINVITEANCHORDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_invite_awards, LAYOUT_ACTIVITYINVITEAWARDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_invite_list, LAYOUT_ACTIVITYINVITELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_level_details, LAYOUT_ACTIVITYLEVELDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_level_task, LAYOUT_ACTIVITYLEVELTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_live_stream_data_rule, LAYOUT_ACTIVITYLIVESTREAMDATARULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_balance_details, LAYOUT_ACTIVITYMYBALANCEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_invite, LAYOUT_ACTIVITYMYINVITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_pay_account_list, LAYOUT_ACTIVITYMYPAYACCOUNTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_paid, LAYOUT_ACTIVITYPAID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_price_picture, LAYOUT_ACTIVITYPRICEPICTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_profile_update, LAYOUT_ACTIVITYPROFILEUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_profile_update_old, LAYOUT_ACTIVITYPROFILEUPDATEOLD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_secret_messages, LAYOUT_ACTIVITYSECRETMESSAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_language, LAYOUT_ACTIVITYSELECTLANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_settings, LAYOUT_ACTIVITYSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_task_details, LAYOUT_ACTIVITYTASKDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_task_details1, LAYOUT_ACTIVITYTASKDETAILS1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_trade_account_list, LAYOUT_ACTIVITYTRADEACCOUNTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_trand_account, LAYOUT_ACTIVITYTRANDACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_invite_detail, LAYOUT_ACTIVITYUSERINVITEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_invite_ranking, LAYOUT_ACTIVITYUSERINVITERANKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_invite_user_award_list, LAYOUT_ACTIVITYUSERINVITEUSERAWARDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_violation_record, LAYOUT_ACTIVITYVIOLATIONRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_virtual_item, LAYOUT_ACTIVITYVIRTUALITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_virtual_item_question, LAYOUT_ACTIVITYVIRTUALITEMQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wallet, LAYOUT_ACTIVITYWALLET);
    // The order of the puts has no effect on lookups, because SparseIntArray places each key in
    // sorted position as it is inserted. From here on, the values belong to the second block of 51
    // to 100.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_withdraw_record_list, LAYOUT_ACTIVITYWITHDRAWRECORDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_withdrawal, LAYOUT_ACTIVITYWITHDRAWAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_apply_email, LAYOUT_DIALOGAPPLYEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_apply_for_anchor, LAYOUT_DIALOGAPPLYFORANCHOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_apply_result, LAYOUT_DIALOGAPPLYRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_big_r_detail, LAYOUT_DIALOGBIGRDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_big_r_faq, LAYOUT_DIALOGBIGRFAQ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_confirm_proxy_recharge_order, LAYOUT_DIALOGCONFIRMPROXYRECHARGEORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_create_proxy_recharge_order, LAYOUT_DIALOGCREATEPROXYRECHARGEORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_daily_reward, LAYOUT_DIALOGDAILYREWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_edit_nickname, LAYOUT_DIALOGEDITNICKNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_invite_share, LAYOUT_DIALOGINVITESHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_newbie_platform_task, LAYOUT_DIALOGNEWBIEPLATFORMTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_order_appeal_support, LAYOUT_DIALOGORDERAPPEALSUPPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_record_success, LAYOUT_DIALOGRECORDSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_robot_task_rule, LAYOUT_DIALOGROBOTTASKRULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_set_proxy_recharge_transaction_pwd, LAYOUT_DIALOGSETPROXYRECHARGETRANSACTIONPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_set_widthdraw_pwd, LAYOUT_DIALOGSETWIDTHDRAWPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_short_video, LAYOUT_DIALOGSHORTVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_task_center_claim, LAYOUT_DIALOGTASKCENTERCLAIM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_trade_account_affirm, LAYOUT_DIALOGTRADEACCOUNTAFFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_virtua_item_preview, LAYOUT_DIALOGVIRTUAITEMPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_virtua_item_test_preview, LAYOUT_DIALOGVIRTUAITEMTESTPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_virtua_item_video_preview, LAYOUT_DIALOGVIRTUAITEMVIDEOPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_virtua_pic_item_preview, LAYOUT_DIALOGVIRTUAPICITEMPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_weekly_show_reward, LAYOUT_DIALOGWEEKLYSHOWREWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_weekly_show_tip, LAYOUT_DIALOGWEEKLYSHOWTIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_withdraw_affirm, LAYOUT_DIALOGWITHDRAWAFFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_withdraw_cash, LAYOUT_DIALOGWITHDRAWCASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_big_r_list, LAYOUT_FRAGMENTBIGRLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_edit_album, LAYOUT_FRAGMENTEDITALBUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_edit_avatar, LAYOUT_FRAGMENTEDITAVATAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_edit_greet, LAYOUT_FRAGMENTEDITGREET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_edit_video, LAYOUT_FRAGMENTEDITVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_effect_play_svga_preview, LAYOUT_FRAGMENTEFFECTPLAYSVGAPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_effect_video_preview, LAYOUT_FRAGMENTEFFECTVIDEOPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_flow_details_list, LAYOUT_FRAGMENTFLOWDETAILSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_invite_anchor, LAYOUT_FRAGMENTINVITEANCHOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_invite_list, LAYOUT_FRAGMENTINVITELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_invite_user_award_list, LAYOUT_FRAGMENTINVITEUSERAWARDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_invite_user_income_rank, LAYOUT_FRAGMENTINVITEUSERINCOMERANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_invite_user_list, LAYOUT_FRAGMENTINVITEUSERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_invite_user_main, LAYOUT_FRAGMENTINVITEUSERMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_invite_user_my_rewards, LAYOUT_FRAGMENTINVITEUSERMYREWARDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_me, LAYOUT_FRAGMENTME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_me1, LAYOUT_FRAGMENTME1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_album, LAYOUT_FRAGMENTMYALBUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_balance_details, LAYOUT_FRAGMENTMYBALANCEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_gifts, LAYOUT_FRAGMENTMYGIFTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_moment, LAYOUT_FRAGMENTMYMOMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_new_activity, LAYOUT_FRAGMENTNEWACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_new_friends, LAYOUT_FRAGMENTNEWFRIENDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_preview_video, LAYOUT_FRAGMENTPREVIEWVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile, LAYOUT_FRAGMENTPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_proxy_charge, LAYOUT_FRAGMENTPROXYCHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_proxy_charge_order, LAYOUT_FRAGMENTPROXYCHARGEORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_robot_task_list, LAYOUT_FRAGMENTROBOTTASKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_task_details, LAYOUT_FRAGMENTTASKDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_virtual_item, LAYOUT_FRAGMENTVIRTUALITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_week_task_details, LAYOUT_FRAGMENTWEEKTASKDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_anchor_invite_award_roll_screen, LAYOUT_ITEMANCHORINVITEAWARDROLLSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_billing_gift, LAYOUT_LAYOUTBILLINGGIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_empty_view_virtual, LAYOUT_LAYOUTEMPTYVIEWVIRTUAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_header, LAYOUT_LAYOUTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_statistics, LAYOUT_LAYOUTSTATISTICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.level_task_item, LAYOUT_LEVELTASKITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.line_div_invite_item, LAYOUT_LINEDIVINVITEITEM);
    // Last of 119 puts, one for each constant. If a resource id were put twice, only the later
    // value would remain, because SparseIntArray.put replaces the value of an existing key.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rule_item_layout, LAYOUT_RULEITEMLAYOUT);
  }

  /**
   * Builds the binding for internal ids 1 to 50. Inside a matched case the result is never null:
   * the case either returns a new binding or throws. null comes only from the line after the
   * switch. The caller has already rejected a null tag, so tag is non-null on entry.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      case  LAYOUT_ACTIVITYADDDIGIFINEX: {
        // The literal is the receiver of equals. A tag of another type, such as an Integer, just
        // compares unequal and reaches the throw, instead of failing with a cast error. Example: a
        // root inflated from activity_add_digifinex but tagged "layout/activity_add_epay_0" is
        // refused here, although it passed the resource-id lookup.
        if ("layout/activity_add_digifinex_0".equals(tag)) {
          // A new binding object is built on every call and nothing in this class keeps a
          // reference to it. Calling twice for the same view therefore produces two separate
          // bindings.
          return new ActivityAddDigifinexBindingImpl(component, view);
        }
        // String concatenation renders the received tag through String.valueOf. The message shows
        // the actual tag text, or the toString of a non-string tag, next to the layout name the
        // case expected.
        throw new IllegalArgumentException("The tag for activity_add_digifinex is invalid. Received: " + tag);
      }
      // Every path through a case ends in return or throw, so no case can fall through into the
      // next one. Reordering the cases does not change behaviour.
      case  LAYOUT_ACTIVITYADDEPAY: {
        if ("layout/activity_add_epay_0".equals(tag)) {
          // The component argument is handed straight to the constructor without inspection; this
          // mapper sets no rule on whether it may be null. The view passed on is the same view
          // whose tag was just checked.
          return new ActivityAddEpayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_epay is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDPAYKIND: {
        if ("layout/activity_add_pay_kind_0".equals(tag)) {
          return new ActivityAddPayKindBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_pay_kind is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDPAYONEER: {
        if ("layout/activity_add_payoneer_0".equals(tag)) {
          return new ActivityAddPayoneerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_payoneer is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDUSDT: {
        if ("layout/activity_add_usdt_0".equals(tag)) {
          return new ActivityAddUsdtBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_usdt is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAGENCYCHOOSETRANSACTIONMETHOD: {
        if ("layout/activity_agency_choose_transaction_method_0".equals(tag)) {
          return new ActivityAgencyChooseTransactionMethodBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_agency_choose_transaction_method is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAGENCYSETTING: {
        if ("layout/activity_agency_setting_0".equals(tag)) {
          return new ActivityAgencySettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_agency_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAGENCYSUPPORTEDCONTACT: {
        if ("layout/activity_agency_supported_contact_0".equals(tag)) {
          return new ActivityAgencySupportedContactBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_agency_supported_contact is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAGENCYSUPPORTEDLANGUAGE: {
        if ("layout/activity_agency_supported_language_0".equals(tag)) {
          return new ActivityAgencySupportedLanguageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_agency_supported_language is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYANCHORPOLICY: {
        if ("layout/activity_anchor_policy_0".equals(tag)) {
          return new ActivityAnchorPolicyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_anchor_policy is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAPPLYFORVIP: {
        if ("layout/activity_apply_for_vip_0".equals(tag)) {
          return new ActivityApplyForVipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_apply_for_vip is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBIGRLIST: {
        if ("layout/activity_big_r_list_0".equals(tag)) {
          return new ActivityBigRListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_big_r_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBILLING: {
        if ("layout/activity_billing_0".equals(tag)) {
          return new ActivityBillingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_billing is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBILLINGDETAILS: {
        if ("layout/activity_billing_details_0".equals(tag)) {
          return new ActivityBillingDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_billing_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBLACKLIST: {
        if ("layout/activity_blacklist_0".equals(tag)) {
          return new ActivityBlacklistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_blacklist is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHATPRICE: {
        if ("layout/activity_chat_price_0".equals(tag)) {
          return new ActivityChatPriceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_chat_price is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEDITPROFILE: {
        if ("layout/activity_edit_profile_0".equals(tag)) {
          return new ActivityEditProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYESTIMATEDINCOME: {
        if ("layout/activity_estimated_income_0".equals(tag)) {
          return new ActivityEstimatedIncomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_estimated_income is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFACERECOGNITION: {
        if ("layout/activity_face_recognition_0".equals(tag)) {
          return new ActivityFaceRecognitionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_face_recognition is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFACERECOGNITIONDEPRECATED: {
        // activity_face_recognition and activity_face_recognition_deprecated have different
        // internal ids (19 and 20), different binding classes and different tag strings. Because
        // equals compares whole strings, neither case accepts the other's view.
        if ("layout/activity_face_recognition_deprecated_0".equals(tag)) {
          return new ActivityFaceRecognitionDeprecatedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_face_recognition_deprecated is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFEEDBACK: {
        if ("layout/activity_feedback_0".equals(tag)) {
          return new ActivityFeedbackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFLOWDETAILS: {
        if ("layout/activity_flow_details_0".equals(tag)) {
          return new ActivityFlowDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_flow_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINTIMATETASK: {
        if ("layout/activity_intimate_task_0".equals(tag)) {
          return new ActivityIntimateTaskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_intimate_task is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINVITEANCHORDETAIL: {
        if ("layout/activity_invite_anchor_detail_0".equals(tag)) {
          return new ActivityInviteAnchorDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_invite_anchor_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINVITEAWARDS: {
        if ("layout/activity_invite_awards_0".equals(tag)) {
          return new ActivityInviteAwardsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_invite_awards is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINVITELIST: {
        if ("layout/activity_invite_list_0".equals(tag)) {
          return new ActivityInviteListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_invite_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLEVELDETAILS: {
        if ("layout/activity_level_details_0".equals(tag)) {
          return new ActivityLevelDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_level_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLEVELTASK: {
        if ("layout/activity_level_task_0".equals(tag)) {
          return new ActivityLevelTaskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_level_task is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLIVESTREAMDATARULE: {
        if ("layout/activity_live_stream_data_rule_0".equals(tag)) {
          return new ActivityLiveStreamDataRuleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_live_stream_data_rule is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYBALANCEDETAILS: {
        if ("layout/activity_my_balance_details_0".equals(tag)) {
          return new ActivityMyBalanceDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_balance_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYINVITE: {
        if ("layout/activity_my_invite_0".equals(tag)) {
          return new ActivityMyInviteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_invite is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYPAYACCOUNTLIST: {
        if ("layout/activity_my_pay_account_list_0".equals(tag)) {
          return new ActivityMyPayAccountListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_pay_account_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPAID: {
        if ("layout/activity_paid_0".equals(tag)) {
          return new ActivityPaidBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_paid is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPRICEPICTURE: {
        if ("layout/activity_price_picture_0".equals(tag)) {
          return new ActivityPricePictureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_price_picture is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPROFILEUPDATE: {
        if ("layout/activity_profile_update_0".equals(tag)) {
          return new ActivityProfileUpdateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_profile_update is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPROFILEUPDATEOLD: {
        if ("layout/activity_profile_update_old_0".equals(tag)) {
          return new ActivityProfileUpdateOldBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_profile_update_old is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSECRETMESSAGES: {
        if ("layout/activity_secret_messages_0".equals(tag)) {
          return new ActivitySecretMessagesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_secret_messages is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSELECTLANGUAGE: {
        if ("layout/activity_select_language_0".equals(tag)) {
          return new ActivitySelectLanguageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_language is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETTINGS: {
        if ("layout/activity_settings_0".equals(tag)) {
          return new ActivitySettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTASKDETAILS: {
        if ("layout/activity_task_details_0".equals(tag)) {
          return new ActivityTaskDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_task_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTASKDETAILS1: {
        // Example of why the comparison is exact: "layout/activity_task_details1_0" matches only
        // here. "layout/activity_task_details_0" matches only the case for id 40 above, even
        // though one string contains most of the other.
        if ("layout/activity_task_details1_0".equals(tag)) {
          return new ActivityTaskDetails1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_task_details1 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTRADEACCOUNTLIST: {
        if ("layout/activity_trade_account_list_0".equals(tag)) {
          return new ActivityTradeAccountListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_trade_account_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTRANDACCOUNT: {
        if ("layout/activity_trand_account_0".equals(tag)) {
          return new ActivityTrandAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_trand_account is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUSERINVITEDETAIL: {
        if ("layout/activity_user_invite_detail_0".equals(tag)) {
          return new ActivityUserInviteDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_invite_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUSERINVITERANKING: {
        if ("layout/activity_user_invite_ranking_0".equals(tag)) {
          return new ActivityUserInviteRankingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_invite_ranking is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUSERINVITEUSERAWARDLIST: {
        if ("layout/activity_user_invite_user_award_list_0".equals(tag)) {
          return new ActivityUserInviteUserAwardListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_invite_user_award_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVIOLATIONRECORD: {
        if ("layout/activity_violation_record_0".equals(tag)) {
          return new ActivityViolationRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_violation_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVIRTUALITEM: {
        if ("layout/activity_virtual_item_0".equals(tag)) {
          // activity_virtual_item (48) and fragment_virtual_item (110) share a base name but have
          // different prefixes. They get separate ids, separate methods and separate binding
          // classes.
          return new ActivityVirtualItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_virtual_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVIRTUALITEMQUESTION: {
        if ("layout/activity_virtual_item_question_0".equals(tag)) {
          return new ActivityVirtualItemQuestionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_virtual_item_question is invalid. Received: " + tag);
      }
      // Id 50, the last case in this method. The next layout in sequence,
      // activity_withdraw_record_list at 51, is handled in internalGetViewDataBinding1.
      case  LAYOUT_ACTIVITYWALLET: {
        if ("layout/activity_wallet_0".equals(tag)) {
          return new ActivityWalletBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_wallet is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId has no case above. getDataBinder sends only ids 1 to 50 here,
    // and each of those has a case. With the current tables, this line is hit only if a constant's
    // value is changed without moving its case.
    return null;
  }

  /**
   * Builds bindings for internal ids 51 to 100, with the same match-or-throw rule in every case.
   * It receives the internal id rather than the resource id, so its cases depend only on the
   * LAYOUT_ constants and not on the R values.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      case  LAYOUT_ACTIVITYWITHDRAWRECORDLIST: {
        if ("layout/activity_withdraw_record_list_0".equals(tag)) {
          return new ActivityWithdrawRecordListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_withdraw_record_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWITHDRAWAL: {
        // activity_withdrawal and activity_withdraw_record_list begin with the same letters but
        // are distinct strings, so each case accepts only its own root view.
        if ("layout/activity_withdrawal_0".equals(tag)) {
          return new ActivityWithdrawalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_withdrawal is invalid. Received: " + tag);
      }
      // Dialog layouts take exactly the same path as activity layouts. This mapper tells a dialog
      // root from an activity root only by the expected tag string.
      case  LAYOUT_DIALOGAPPLYEMAIL: {
        if ("layout/dialog_apply_email_0".equals(tag)) {
          return new DialogApplyEmailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_apply_email is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGAPPLYFORANCHOR: {
        if ("layout/dialog_apply_for_anchor_0".equals(tag)) {
          return new DialogApplyForAnchorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_apply_for_anchor is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGAPPLYRESULT: {
        if ("layout/dialog_apply_result_0".equals(tag)) {
          return new DialogApplyResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_apply_result is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGBIGRDETAIL: {
        if ("layout/dialog_big_r_detail_0".equals(tag)) {
          return new DialogBigRDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_big_r_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGBIGRFAQ: {
        if ("layout/dialog_big_r_faq_0".equals(tag)) {
          return new DialogBigRFaqBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_big_r_faq is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCONFIRMPROXYRECHARGEORDER: {
        if ("layout/dialog_confirm_proxy_recharge_order_0".equals(tag)) {
          return new DialogConfirmProxyRechargeOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_confirm_proxy_recharge_order is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCREATEPROXYRECHARGEORDER: {
        if ("layout/dialog_create_proxy_recharge_order_0".equals(tag)) {
          return new DialogCreateProxyRechargeOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_create_proxy_recharge_order is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGDAILYREWARD: {
        if ("layout/dialog_daily_reward_0".equals(tag)) {
          return new DialogDailyRewardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_daily_reward is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGEDITNICKNAME: {
        if ("layout/dialog_edit_nickname_0".equals(tag)) {
          return new DialogEditNicknameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_edit_nickname is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGINVITESHARE: {
        if ("layout/dialog_invite_share_0".equals(tag)) {
          return new DialogInviteShareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_invite_share is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGNEWBIEPLATFORMTASK: {
        if ("layout/dialog_newbie_platform_task_0".equals(tag)) {
          return new DialogNewbiePlatformTaskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_newbie_platform_task is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGORDERAPPEALSUPPORT: {
        if ("layout/dialog_order_appeal_support_0".equals(tag)) {
          return new DialogOrderAppealSupportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_order_appeal_support is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGRECORDSUCCESS: {
        if ("layout/dialog_record_success_0".equals(tag)) {
          return new DialogRecordSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_record_success is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGROBOTTASKRULE: {
        if ("layout/dialog_robot_task_rule_0".equals(tag)) {
          return new DialogRobotTaskRuleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_robot_task_rule is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSETPROXYRECHARGETRANSACTIONPWD: {
        if ("layout/dialog_set_proxy_recharge_transaction_pwd_0".equals(tag)) {
          return new DialogSetProxyRechargeTransactionPwdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_set_proxy_recharge_transaction_pwd is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSETWIDTHDRAWPWD: {
        // The expected string must match the layout name exactly as it is spelled, here
        // dialog_set_widthdraw_pwd. Renaming the layout means changing, together: this literal,
        // the exception text, the R reference in the static block, and the key in
        // InnerLayoutIdLookup.
        if ("layout/dialog_set_widthdraw_pwd_0".equals(tag)) {
          return new DialogSetWidthdrawPwdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_set_widthdraw_pwd is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSHORTVIDEO: {
        if ("layout/dialog_short_video_0".equals(tag)) {
          return new DialogShortVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_short_video is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGTASKCENTERCLAIM: {
        if ("layout/dialog_task_center_claim_0".equals(tag)) {
          return new DialogTaskCenterClaimBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_task_center_claim is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGTRADEACCOUNTAFFIRM: {
        if ("layout/dialog_trade_account_affirm_0".equals(tag)) {
          return new DialogTradeAccountAffirmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_trade_account_affirm is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGVIRTUAITEMPREVIEW: {
        if ("layout/dialog_virtua_item_preview_0".equals(tag)) {
          return new DialogVirtuaItemPreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_virtua_item_preview is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGVIRTUAITEMTESTPREVIEW: {
        if ("layout/dialog_virtua_item_test_preview_0".equals(tag)) {
          return new DialogVirtuaItemTestPreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_virtua_item_test_preview is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGVIRTUAITEMVIDEOPREVIEW: {
        if ("layout/dialog_virtua_item_video_preview_0".equals(tag)) {
          return new DialogVirtuaItemVideoPreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_virtua_item_video_preview is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGVIRTUAPICITEMPREVIEW: {
        if ("layout/dialog_virtua_pic_item_preview_0".equals(tag)) {
          return new DialogVirtuaPicItemPreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_virtua_pic_item_preview is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGWEEKLYSHOWREWARD: {
        if ("layout/dialog_weekly_show_reward_0".equals(tag)) {
          return new DialogWeeklyShowRewardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_weekly_show_reward is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGWEEKLYSHOWTIP: {
        if ("layout/dialog_weekly_show_tip_0".equals(tag)) {
          return new DialogWeeklyShowTipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_weekly_show_tip is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGWITHDRAWAFFIRM: {
        if ("layout/dialog_withdraw_affirm_0".equals(tag)) {
          return new DialogWithdrawAffirmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_withdraw_affirm is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGWITHDRAWCASH: {
        if ("layout/dialog_withdraw_cash_0".equals(tag)) {
          return new DialogWithdrawCashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_withdraw_cash is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBIGRLIST: {
        // The fragment layouts start here, partway through the second block. Ids 80 to 100 are
        // fragments in this method, and the remaining fragments continue in
        // internalGetViewDataBinding2.
        if ("layout/fragment_big_r_list_0".equals(tag)) {
          return new FragmentBigRListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_big_r_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEDITALBUM: {
        if ("layout/fragment_edit_album_0".equals(tag)) {
          return new FragmentEditAlbumBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_edit_album is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEDITAVATAR: {
        if ("layout/fragment_edit_avatar_0".equals(tag)) {
          return new FragmentEditAvatarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_edit_avatar is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEDITGREET: {
        if ("layout/fragment_edit_greet_0".equals(tag)) {
          return new FragmentEditGreetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_edit_greet is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEDITVIDEO: {
        if ("layout/fragment_edit_video_0".equals(tag)) {
          return new FragmentEditVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_edit_video is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEFFECTPLAYSVGAPREVIEW: {
        if ("layout/fragment_effect_play_svga_preview_0".equals(tag)) {
          return new FragmentEffectPlaySvgaPreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_effect_play_svga_preview is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEFFECTVIDEOPREVIEW: {
        if ("layout/fragment_effect_video_preview_0".equals(tag)) {
          return new FragmentEffectVideoPreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_effect_video_preview is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFLOWDETAILSLIST: {
        if ("layout/fragment_flow_details_list_0".equals(tag)) {
          return new FragmentFlowDetailsListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_flow_details_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINVITEANCHOR: {
        if ("layout/fragment_invite_anchor_0".equals(tag)) {
          return new FragmentInviteAnchorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_invite_anchor is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINVITELIST: {
        if ("layout/fragment_invite_list_0".equals(tag)) {
          return new FragmentInviteListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_invite_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINVITEUSERAWARDLIST: {
        if ("layout/fragment_invite_user_award_list_0".equals(tag)) {
          return new FragmentInviteUserAwardListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_invite_user_award_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINVITEUSERINCOMERANK: {
        if ("layout/fragment_invite_user_income_rank_0".equals(tag)) {
          return new FragmentInviteUserIncomeRankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_invite_user_income_rank is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINVITEUSERLIST: {
        if ("layout/fragment_invite_user_list_0".equals(tag)) {
          return new FragmentInviteUserListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_invite_user_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINVITEUSERMAIN: {
        if ("layout/fragment_invite_user_main_0".equals(tag)) {
          return new FragmentInviteUserMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_invite_user_main is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINVITEUSERMYREWARDS: {
        if ("layout/fragment_invite_user_my_rewards_0".equals(tag)) {
          return new FragmentInviteUserMyRewardsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_invite_user_my_rewards is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTME: {
        // fragment_me is 95 and fragment_me1 is 96, while the import list puts
        // FragmentMe1BindingImpl first. The imports are ordered by class name and the constants
        // are not, and nothing here depends on either order.
        if ("layout/fragment_me_0".equals(tag)) {
          return new FragmentMeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_me is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTME1: {
        // The tag "layout/fragment_me1_0" puts the _0 suffix after the 1 that belongs to the
        // layout name. A view tagged "layout/fragment_me_0" arriving with internal id 96 would
        // throw here.
        if ("layout/fragment_me1_0".equals(tag)) {
          return new FragmentMe1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_me1 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMINE: {
        if ("layout/fragment_mine_0".equals(tag)) {
          return new FragmentMineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYALBUM: {
        if ("layout/fragment_my_album_0".equals(tag)) {
          return new FragmentMyAlbumBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_album is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYBALANCEDETAILS: {
        if ("layout/fragment_my_balance_details_0".equals(tag)) {
          return new FragmentMyBalanceDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_balance_details is invalid. Received: " + tag);
      }
      // Id 100, the last case of this method. fragment_my_moment at 101 continues in
      // internalGetViewDataBinding2.
      case  LAYOUT_FRAGMENTMYGIFTS: {
        if ("layout/fragment_my_gifts_0".equals(tag)) {
          return new FragmentMyGiftsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_gifts is invalid. Received: " + tag);
      }
    }
    // Same fall-through as in the first block. For ids 51 to 100 it is not reached, because each
    // of them has a case above.
    return null;
  }

  /**
   * Covers the remaining ids 101 to 119. New layouts numbered up to 150 can be added here as
   * further cases without touching the dispatch in getDataBinder, because all of them give block
   * 2.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      case  LAYOUT_FRAGMENTMYMOMENT: {
        if ("layout/fragment_my_moment_0".equals(tag)) {
          return new FragmentMyMomentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_moment is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNEWACTIVITY: {
        if ("layout/fragment_new_activity_0".equals(tag)) {
          return new FragmentNewActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_new_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNEWFRIENDS: {
        if ("layout/fragment_new_friends_0".equals(tag)) {
          return new FragmentNewFriendsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_new_friends is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPREVIEWVIDEO: {
        if ("layout/fragment_preview_video_0".equals(tag)) {
          return new FragmentPreviewVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_preview_video is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROFILE: {
        if ("layout/fragment_profile_0".equals(tag)) {
          return new FragmentProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROXYCHARGE: {
        if ("layout/fragment_proxy_charge_0".equals(tag)) {
          return new FragmentProxyChargeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_proxy_charge is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROXYCHARGEORDER: {
        // fragment_proxy_charge (106) and fragment_proxy_charge_order (107) differ only in the
        // trailing _order. Each is matched by its complete tag string, so a prefix match never
        // selects the wrong binding.
        if ("layout/fragment_proxy_charge_order_0".equals(tag)) {
          return new FragmentProxyChargeOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_proxy_charge_order is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTROBOTTASKLIST: {
        if ("layout/fragment_robot_task_list_0".equals(tag)) {
          return new FragmentRobotTaskListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_robot_task_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTASKDETAILS: {
        if ("layout/fragment_task_details_0".equals(tag)) {
          return new FragmentTaskDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_task_details is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVIRTUALITEM: {
        if ("layout/fragment_virtual_item_0".equals(tag)) {
          return new FragmentVirtualItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_virtual_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWEEKTASKDETAILS: {
        if ("layout/fragment_week_task_details_0".equals(tag)) {
          return new FragmentWeekTaskDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_week_task_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMANCHORINVITEAWARDROLLSCREEN: {
        if ("layout/item_anchor_invite_award_roll_screen_0".equals(tag)) {
          return new ItemAnchorInviteAwardRollScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_anchor_invite_award_roll_screen is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTBILLINGGIFT: {
        // Layouts whose names begin with layout_ are ordinary entries here too. The word layout
        // appears twice in the tag: once as the prefix every expected tag in this class shares,
        // and once as part of the name.
        if ("layout/layout_billing_gift_0".equals(tag)) {
          return new LayoutBillingGiftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_billing_gift is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTEMPTYVIEWVIRTUAL: {
        if ("layout/layout_empty_view_virtual_0".equals(tag)) {
          return new LayoutEmptyViewVirtualBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_empty_view_virtual is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTHEADER: {
        if ("layout/layout_header_0".equals(tag)) {
          return new LayoutHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_header is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSTATISTICS: {
        if ("layout/layout_statistics_0".equals(tag)) {
          return new LayoutStatisticsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_statistics is invalid. Received: " + tag);
      }
      case  LAYOUT_LEVELTASKITEM: {
        if ("layout/level_task_item_0".equals(tag)) {
          return new LevelTaskItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for level_task_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LINEDIVINVITEITEM: {
        if ("layout/line_div_invite_item_0".equals(tag)) {
          return new LineDivInviteItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for line_div_invite_item is invalid. Received: " + tag);
      }
      case  LAYOUT_RULEITEMLAYOUT: {
        if ("layout/rule_item_layout_0".equals(tag)) {
          // Id 119, the final case. It is the highest value any constant has, so no internal id
          // reaching this method lacks a case.
          return new RuleItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rule_item_layout is invalid. Received: " + tag);
      }
    }
    // Not reached for ids 101 to 119, since each has a case. An id of 120 to 150 added to the
    // tables without a case here would return null from this line.
    return null;
  }

  /**
   * Resolves a single root view, in a fixed order. It maps the resource id, returns null if the id
   * is not this module's, requires a tag, then picks the block method. Unknown resource ids return
   * before the tag is read, so views from other modules' layouts never raise the missing-tag error
   * here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A resource id that is not in the table yields 0, the SparseIntArray default, rather than an
    // exception. That 0 is why the internal ids start at 1.
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(internalId > 0) {
      // The tag is read once here and passed down, so the block methods never call getTag
      // themselves and all three see the same value.
      Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root view has no tag fails with RuntimeException.
        // IllegalArgumentException from the block methods is used only when a tag is present but
        // differs from the expected string.
        throw new RuntimeException("view must have a tag");
      }
      // Integer division splits the ids into blocks of 50. Id 1 gives 0 / 50 = 0, id 50 gives 49 /
      // 50 = 0, id 51 gives 50 / 50 = 1, id 100 gives 99 / 50 = 1, id 101 gives 100 / 50 = 2, and
      // id 119 gives 118 / 50 = 2. Subtracting 1 first keeps 50 and 100 in the lower block.
      switch((internalId - 1) / 50) {
        case 0: {
          return internalGetViewDataBinding0(component, view, internalId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, internalId, tag);
        }
        case 2: {
          return internalGetViewDataBinding2(component, view, internalId, tag);
        }
      }
    }
    // Returned for resource ids absent from INTERNAL_LAYOUT_ID_LOOKUP, and for any block number
    // without a case. With ids capped at 119 the second path does not occur. An internal id of 151
    // or more would give block 3 and come back here as null, with no exception.
    return null;
  }

  /**
   * Form for a binding built over several root views. It checks the array, maps the id and
   * requires a tag on the first view just as the single-view form does. No layout of this module
   * has a branch after that check, so every input that does not throw returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is never read out of
    // range.
    if(views == null || views.length == 0) {
      return null;
    }
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(internalId > 0) {
      // Only the first view's tag is inspected; a null tag on any later view in the array goes
      // unnoticed here.
      Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse of the tag check in the block methods. It turns a tag string such as
   * "layout/activity_wallet_0" into R.layout.activity_wallet, and getDataBinder then maps that
   * resource id to internal id 50.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the map is touched. It therefore neither triggers loading of the
    // nested class nor passes null to HashMap.get.
    if (tag == null) {
      return 0;
    }
    // The first reference to InnerLayoutIdLookup runs its static block and fills all 119 entries;
    // later calls reuse the filled map. Class initialization is carried out once per class loader,
    // so concurrent first calls still find the map complete.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // An unknown string gives null from the map and so 0 here. This includes a correct layout name
    // with a different suffix, such as _1. The explicit null check avoids the NullPointerException
    // that unboxing null into int would raise.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks up a name for a binding-variable id in InnerBrLookup. Only id 0 is present, so every
   * other id returns null rather than throwing.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a missing key, and that value is returned unchanged.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers of other modules that this one depends on. Each call creates a new ArrayList
   * and five new mapper instances; nothing is kept between calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 5 matches the five adds below, so the list never has to grow while it is filled.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    // The first entry comes from the androidx data binding base adapters library. The other four
    // are classes with the same simple name in other packages, and they are written fully
    // qualified because this class has that name too.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dorrono.call.DataBinderMapperImpl());
    result.add(new com.dorrono.common.DataBinderMapperImpl());
    result.add(new com.dorrono.library.DataBinderMapperImpl());
    result.add(new com.netease.nim.uikit.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class. Its table is built when convertBrIdToString first reads sKeys, not when the
   * outer mapper is loaded or constructed.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 1 for the single entry put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0 is the only binding-variable id in this table. Its name, "_all", is what
      // convertBrIdToString returns for it.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Holder class for the tag-to-resource-id map used by getLayoutId. Like InnerBrLookup it is
   * initialized on first use, so constructing the mapper or calling getDataBinder does not build
   * the 119 string keys.
   */
  private static class InnerLayoutIdLookup {
    /**
     * 119 is an initial capacity, not a size limit; the HashMap grows as needed to hold every key
     * put below.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(119);

    static {
      // The values are com.dorrono.mine.R ids, the same R that INTERNAL_LAYOUT_ID_LOOKUP uses
      // unqualified. So a result from getLayoutId passed back into getDataBinder finds the
      // matching internal id. For example, "layout/activity_add_digifinex_0" maps to
      // R.layout.activity_add_digifinex, that maps to internal id 1, and case
      // LAYOUT_ACTIVITYADDDIGIFINEX checks the same string.
      sKeys.put("layout/activity_add_digifinex_0", com.dorrono.mine.R.layout.activity_add_digifinex);
      sKeys.put("layout/activity_add_epay_0", com.dorrono.mine.R.layout.activity_add_epay);
      sKeys.put("layout/activity_add_pay_kind_0", com.dorrono.mine.R.layout.activity_add_pay_kind);
      sKeys.put("layout/activity_add_payoneer_0", com.dorrono.mine.R.layout.activity_add_payoneer);
      sKeys.put("layout/activity_add_usdt_0", com.dorrono.mine.R.layout.activity_add_usdt);
      sKeys.put("layout/activity_agency_choose_transaction_method_0", com.dorrono.mine.R.layout.activity_agency_choose_transaction_method);
      sKeys.put("layout/activity_agency_setting_0", com.dorrono.mine.R.layout.activity_agency_setting);
      sKeys.put("layout/activity_agency_supported_contact_0", com.dorrono.mine.R.layout.activity_agency_supported_contact);
      sKeys.put("layout/activity_agency_supported_language_0", com.dorrono.mine.R.layout.activity_agency_supported_language);
      sKeys.put("layout/activity_anchor_policy_0", com.dorrono.mine.R.layout.activity_anchor_policy);
      sKeys.put("layout/activity_apply_for_vip_0", com.dorrono.mine.R.layout.activity_apply_for_vip);
      sKeys.put("layout/activity_big_r_list_0", com.dorrono.mine.R.layout.activity_big_r_list);
      sKeys.put("layout/activity_billing_0", com.dorrono.mine.R.layout.activity_billing);
      sKeys.put("layout/activity_billing_details_0", com.dorrono.mine.R.layout.activity_billing_details);
      sKeys.put("layout/activity_blacklist_0", com.dorrono.mine.R.layout.activity_blacklist);
      sKeys.put("layout/activity_chat_price_0", com.dorrono.mine.R.layout.activity_chat_price);
      sKeys.put("layout/activity_edit_profile_0", com.dorrono.mine.R.layout.activity_edit_profile);
      sKeys.put("layout/activity_estimated_income_0", com.dorrono.mine.R.layout.activity_estimated_income);
      sKeys.put("layout/activity_face_recognition_0", com.dorrono.mine.R.layout.activity_face_recognition);
      sKeys.put("layout/activity_face_recognition_deprecated_0", com.dorrono.mine.R.layout.activity_face_recognition_deprecated);
      sKeys.put("layout/activity_feedback_0", com.dorrono.mine.R.layout.activity_feedback);
      sKeys.put("layout/activity_flow_details_0", com.dorrono.mine.R.layout.activity_flow_details);
      sKeys.put("layout/activity_intimate_task_0", com.dorrono.mine.R.layout.activity_intimate_task);
      sKeys.put("layout/activity_invite_anchor_detail_0", com.dorrono.mine.R.layout.activity_invite_anchor_detail);
      sKeys.put("layout/activity_invite_awards_0", com.dorrono.mine.R.layout.activity_invite_awards);
      sKeys.put("layout/activity_invite_list_0", com.dorrono.mine.R.layout.activity_invite_list);
      sKeys.put("layout/activity_level_details_0", com.dorrono.mine.R.layout.activity_level_details);
      sKeys.put("layout/activity_level_task_0", com.dorrono.mine.R.layout.activity_level_task);
      sKeys.put("layout/activity_live_stream_data_rule_0", com.dorrono.mine.R.layout.activity_live_stream_data_rule);
      sKeys.put("layout/activity_my_balance_details_0", com.dorrono.mine.R.layout.activity_my_balance_details);
      sKeys.put("layout/activity_my_invite_0", com.dorrono.mine.R.layout.activity_my_invite);
      sKeys.put("layout/activity_my_pay_account_list_0", com.dorrono.mine.R.layout.activity_my_pay_account_list);
      sKeys.put("layout/activity_paid_0", com.dorrono.mine.R.layout.activity_paid);
      sKeys.put("layout/activity_price_picture_0", com.dorrono.mine.R.layout.activity_price_picture);
      sKeys.put("layout/activity_profile_update_0", com.dorrono.mine.R.layout.activity_profile_update);
      sKeys.put("layout/activity_profile_update_old_0", com.dorrono.mine.R.layout.activity_profile_update_old);
      sKeys.put("layout/activity_secret_messages_0", com.dorrono.mine.R.layout.activity_secret_messages);
      sKeys.put("layout/activity_select_language_0", com.dorrono.mine.R.layout.activity_select_language);
      sKeys.put("layout/activity_settings_0", com.dorrono.mine.R.layout.activity_settings);
      sKeys.put("layout/activity_task_details_0", com.dorrono.mine.R.layout.activity_task_details);
      // Keys are matched as whole strings by equals and hashCode. "layout/activity_task_details_0"
      // and "layout/activity_task_details1_0" are therefore two separate entries with different
      // resource ids, and neither string finds the other.
      sKeys.put("layout/activity_task_details1_0", com.dorrono.mine.R.layout.activity_task_details1);
      sKeys.put("layout/activity_trade_account_list_0", com.dorrono.mine.R.layout.activity_trade_account_list);
      sKeys.put("layout/activity_trand_account_0", com.dorrono.mine.R.layout.activity_trand_account);
      sKeys.put("layout/activity_user_invite_detail_0", com.dorrono.mine.R.layout.activity_user_invite_detail);
      sKeys.put("layout/activity_user_invite_ranking_0", com.dorrono.mine.R.layout.activity_user_invite_ranking);
      sKeys.put("layout/activity_user_invite_user_award_list_0", com.dorrono.mine.R.layout.activity_user_invite_user_award_list);
      sKeys.put("layout/activity_violation_record_0", com.dorrono.mine.R.layout.activity_violation_record);
      sKeys.put("layout/activity_virtual_item_0", com.dorrono.mine.R.layout.activity_virtual_item);
      sKeys.put("layout/activity_virtual_item_question_0", com.dorrono.mine.R.layout.activity_virtual_item_question);
      sKeys.put("layout/activity_wallet_0", com.dorrono.mine.R.layout.activity_wallet);
      // The key set mirrors the tag strings checked in the three switch methods, one for one. A
      // layout added to those methods but left out here would still bind through getDataBinder,
      // but its tag would give 0 from getLayoutId.
      sKeys.put("layout/activity_withdraw_record_list_0", com.dorrono.mine.R.layout.activity_withdraw_record_list);
      sKeys.put("layout/activity_withdrawal_0", com.dorrono.mine.R.layout.activity_withdrawal);
      sKeys.put("layout/dialog_apply_email_0", com.dorrono.mine.R.layout.dialog_apply_email);
      sKeys.put("layout/dialog_apply_for_anchor_0", com.dorrono.mine.R.layout.dialog_apply_for_anchor);
      sKeys.put("layout/dialog_apply_result_0", com.dorrono.mine.R.layout.dialog_apply_result);
      sKeys.put("layout/dialog_big_r_detail_0", com.dorrono.mine.R.layout.dialog_big_r_detail);
      sKeys.put("layout/dialog_big_r_faq_0", com.dorrono.mine.R.layout.dialog_big_r_faq);
      sKeys.put("layout/dialog_confirm_proxy_recharge_order_0", com.dorrono.mine.R.layout.dialog_confirm_proxy_recharge_order);
      sKeys.put("layout/dialog_create_proxy_recharge_order_0", com.dorrono.mine.R.layout.dialog_create_proxy_recharge_order);
      sKeys.put("layout/dialog_daily_reward_0", com.dorrono.mine.R.layout.dialog_daily_reward);
      sKeys.put("layout/dialog_edit_nickname_0", com.dorrono.mine.R.layout.dialog_edit_nickname);
      sKeys.put("layout/dialog_invite_share_0", com.dorrono.mine.R.layout.dialog_invite_share);
      sKeys.put("layout/dialog_newbie_platform_task_0", com.dorrono.mine.R.layout.dialog_newbie_platform_task);
      sKeys.put("layout/dialog_order_appeal_support_0", com.dorrono.mine.R.layout.dialog_order_appeal_support);
      sKeys.put("layout/dialog_record_success_0", com.dorrono.mine.R.layout.dialog_record_success);
      sKeys.put("layout/dialog_robot_task_rule_0", com.dorrono.mine.R.layout.dialog_robot_task_rule);
      sKeys.put("layout/dialog_set_proxy_recharge_transaction_pwd_0", com.dorrono.mine.R.layout.dialog_set_proxy_recharge_transaction_pwd);
      sKeys.put("layout/dialog_set_widthdraw_pwd_0", com.dorrono.mine.R.layout.dialog_set_widthdraw_pwd);
      sKeys.put("layout/dialog_short_video_0", com.dorrono.mine.R.layout.dialog_short_video);
      sKeys.put("layout/dialog_task_center_claim_0", com.dorrono.mine.R.layout.dialog_task_center_claim);
      sKeys.put("layout/dialog_trade_account_affirm_0", com.dorrono.mine.R.layout.dialog_trade_account_affirm);
      sKeys.put("layout/dialog_virtua_item_preview_0", com.dorrono.mine.R.layout.dialog_virtua_item_preview);
      sKeys.put("layout/dialog_virtua_item_test_preview_0", com.dorrono.mine.R.layout.dialog_virtua_item_test_preview);
      sKeys.put("layout/dialog_virtua_item_video_preview_0", com.dorrono.mine.R.layout.dialog_virtua_item_video_preview);
      sKeys.put("layout/dialog_virtua_pic_item_preview_0", com.dorrono.mine.R.layout.dialog_virtua_pic_item_preview);
      sKeys.put("layout/dialog_weekly_show_reward_0", com.dorrono.mine.R.layout.dialog_weekly_show_reward);
      sKeys.put("layout/dialog_weekly_show_tip_0", com.dorrono.mine.R.layout.dialog_weekly_show_tip);
      sKeys.put("layout/dialog_withdraw_affirm_0", com.dorrono.mine.R.layout.dialog_withdraw_affirm);
      sKeys.put("layout/dialog_withdraw_cash_0", com.dorrono.mine.R.layout.dialog_withdraw_cash);
      sKeys.put("layout/fragment_big_r_list_0", com.dorrono.mine.R.layout.fragment_big_r_list);
      sKeys.put("layout/fragment_edit_album_0", com.dorrono.mine.R.layout.fragment_edit_album);
      sKeys.put("layout/fragment_edit_avatar_0", com.dorrono.mine.R.layout.fragment_edit_avatar);
      sKeys.put("layout/fragment_edit_greet_0", com.dorrono.mine.R.layout.fragment_edit_greet);
      sKeys.put("layout/fragment_edit_video_0", com.dorrono.mine.R.layout.fragment_edit_video);
      sKeys.put("layout/fragment_effect_play_svga_preview_0", com.dorrono.mine.R.layout.fragment_effect_play_svga_preview);
      sKeys.put("layout/fragment_effect_video_preview_0", com.dorrono.mine.R.layout.fragment_effect_video_preview);
      sKeys.put("layout/fragment_flow_details_list_0", com.dorrono.mine.R.layout.fragment_flow_details_list);
      sKeys.put("layout/fragment_invite_anchor_0", com.dorrono.mine.R.layout.fragment_invite_anchor);
      sKeys.put("layout/fragment_invite_list_0", com.dorrono.mine.R.layout.fragment_invite_list);
      sKeys.put("layout/fragment_invite_user_award_list_0", com.dorrono.mine.R.layout.fragment_invite_user_award_list);
      sKeys.put("layout/fragment_invite_user_income_rank_0", com.dorrono.mine.R.layout.fragment_invite_user_income_rank);
      sKeys.put("layout/fragment_invite_user_list_0", com.dorrono.mine.R.layout.fragment_invite_user_list);
      sKeys.put("layout/fragment_invite_user_main_0", com.dorrono.mine.R.layout.fragment_invite_user_main);
      sKeys.put("layout/fragment_invite_user_my_rewards_0", com.dorrono.mine.R.layout.fragment_invite_user_my_rewards);
      sKeys.put("layout/fragment_me_0", com.dorrono.mine.R.layout.fragment_me);
      sKeys.put("layout/fragment_me1_0", com.dorrono.mine.R.layout.fragment_me1);
      sKeys.put("layout/fragment_mine_0", com.dorrono.mine.R.layout.fragment_mine);
      sKeys.put("layout/fragment_my_album_0", com.dorrono.mine.R.layout.fragment_my_album);
      sKeys.put("layout/fragment_my_balance_details_0", com.dorrono.mine.R.layout.fragment_my_balance_details);
      sKeys.put("layout/fragment_my_gifts_0", com.dorrono.mine.R.layout.fragment_my_gifts);
      sKeys.put("layout/fragment_my_moment_0", com.dorrono.mine.R.layout.fragment_my_moment);
      sKeys.put("layout/fragment_new_activity_0", com.dorrono.mine.R.layout.fragment_new_activity);
      sKeys.put("layout/fragment_new_friends_0", com.dorrono.mine.R.layout.fragment_new_friends);
      sKeys.put("layout/fragment_preview_video_0", com.dorrono.mine.R.layout.fragment_preview_video);
      sKeys.put("layout/fragment_profile_0", com.dorrono.mine.R.layout.fragment_profile);
      sKeys.put("layout/fragment_proxy_charge_0", com.dorrono.mine.R.layout.fragment_proxy_charge);
      sKeys.put("layout/fragment_proxy_charge_order_0", com.dorrono.mine.R.layout.fragment_proxy_charge_order);
      sKeys.put("layout/fragment_robot_task_list_0", com.dorrono.mine.R.layout.fragment_robot_task_list);
      sKeys.put("layout/fragment_task_details_0", com.dorrono.mine.R.layout.fragment_task_details);
      sKeys.put("layout/fragment_virtual_item_0", com.dorrono.mine.R.layout.fragment_virtual_item);
      sKeys.put("layout/fragment_week_task_details_0", com.dorrono.mine.R.layout.fragment_week_task_details);
      sKeys.put("layout/item_anchor_invite_award_roll_screen_0", com.dorrono.mine.R.layout.item_anchor_invite_award_roll_screen);
      sKeys.put("layout/layout_billing_gift_0", com.dorrono.mine.R.layout.layout_billing_gift);
      sKeys.put("layout/layout_empty_view_virtual_0", com.dorrono.mine.R.layout.layout_empty_view_virtual);
      sKeys.put("layout/layout_header_0", com.dorrono.mine.R.layout.layout_header);
      sKeys.put("layout/layout_statistics_0", com.dorrono.mine.R.layout.layout_statistics);
      sKeys.put("layout/level_task_item_0", com.dorrono.mine.R.layout.level_task_item);
      sKeys.put("layout/line_div_invite_item_0", com.dorrono.mine.R.layout.line_div_invite_item);
      // Last of 119 keys. HashMap.put with an existing key replaces the earlier value, so each tag
      // string must appear only once for every layout to keep its own resource id.
      sKeys.put("layout/rule_item_layout_0", com.dorrono.mine.R.layout.rule_item_layout);
    }
  }
}
