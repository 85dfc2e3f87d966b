/*
 * Maps this module's 59 Android layout resource ids to data-binding classes, and maps each
 * layout's view tag back to its resource id. getDataBinder looks up a resource id in a static
 * sparse table to get a compact internal id from 1 to 59, then requires the root view to carry a
 * tag. It routes by (id - 1) / 50 to one of two switch methods, and each switch case checks the
 * exact tag string before constructing the binding. getLayoutId runs the reverse lookup from tag
 * string to resource id, convertBrIdToString names binding variable ids, and collectDependencies
 * returns three further mappers. All lookup data sits in static tables filled once in static
 * initializers and only read afterwards, so the constants, the table rows, the switch cases and
 * the tag strings must all agree.
 */
package com.dorrono.common;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorrono.common.databinding.ActivityCommonH5BindingImpl;
import com.dorrono.common.databinding.ActivityH5BindingImpl;
import com.dorrono.common.databinding.ActivityImagePreviewBindingImpl;
import com.dorrono.common.databinding.ActivityLivestreamGuideH5BindingImpl;
import com.dorrono.common.databinding.ActivityRechargeBindingImpl;
import com.dorrono.common.databinding.ActivityRecordVideoBindingImpl;
import com.dorrono.common.databinding.ActivitySelectCountryBindingImpl;
import com.dorrono.common.databinding.ActivitySmallVideoRecorderBindingImpl;
import com.dorrono.common.databinding.ActivityTransparentBindingImpl;
import com.dorrono.common.databinding.ActivityVideoPreviewBindingImpl;
import com.dorrono.common.databinding.DialogActionSheetBindingImpl;
import com.dorrono.common.databinding.DialogBoostingExposureBindingImpl;
import com.dorrono.common.databinding.DialogCallFeedbackBindingImpl;
import com.dorrono.common.databinding.DialogChooseGiftBindingImpl;
import com.dorrono.common.databinding.DialogCommonBindingImpl;
import com.dorrono.common.databinding.DialogCommonTimerBindingImpl;
import com.dorrono.common.databinding.DialogConfirmBindingImpl;
import com.dorrono.common.databinding.DialogContinueLiveBindingImpl;
import com.dorrono.common.databinding.DialogFaceWarnBindingImpl;
import com.dorrono.common.databinding.DialogForceOfflineBindingImpl;
import com.dorrono.common.databinding.DialogForgetPwdBindingImpl;
import com.dorrono.common.databinding.DialogH5BindingImpl;
import com.dorrono.common.databinding.DialogIntimacyUpgradeAlertBindingImpl;
import com.dorrono.common.databinding.DialogIsCameraOrAlbumBindingImpl;
import com.dorrono.common.databinding.DialogIsSecretMediaBindingImpl;
import com.dorrono.common.databinding.DialogLevelLivePermissionBindingImpl;
import com.dorrono.common.databinding.DialogLiveBeBannedBindingImpl;
import com.dorrono.common.databinding.DialogLiveCloseBindingImpl;
import com.dorrono.common.databinding.DialogLiveWarningBindingImpl;
import com.dorrono.common.databinding.DialogLoseFaceBindingImpl;
import com.dorrono.common.databinding.DialogMatchLeadBindingImpl;
import com.dorrono.common.databinding.DialogMatchRulesBindingImpl;
import com.dorrono.common.databinding.DialogNewCommonBindingImpl;
import com.dorrono.common.databinding.DialogNoLevelLivePermissionBindingImpl;
import com.dorrono.common.databinding.DialogNotEnoughBindingImpl;
import com.dorrono.common.databinding.DialogOffsetDislikeBindingImpl;
import com.dorrono.common.databinding.DialogRecommendBindingImpl;
import com.dorrono.common.databinding.DialogSecretMessageBindingImpl;
import com.dorrono.common.databinding.DialogSetToBusyBindingImpl;
import com.dorrono.common.databinding.DialogUploadCallingVideoUrlBindingImpl;
import com.dorrono.common.databinding.DialogUploadIntroVideoUrlBindingImpl;
import com.dorrono.common.databinding.DialogWishChooseGiftBindingImpl;
import com.dorrono.common.databinding.FragmentFloatingScreenBindingImpl;
import com.dorrono.common.databinding.FragmentH5BindingImpl;
import com.dorrono.common.databinding.FragmentLiveLuckyGiftFloatingScreenBindingImpl;
import com.dorrono.common.databinding.FragmentSecretMsgGiftBindingImpl;
import com.dorrono.common.databinding.FragmentSecretMsgIconBindingImpl;
import com.dorrono.common.databinding.FragmentUserRechargeFloatingScreenBindingImpl;
import com.dorrono.common.databinding.FragmentWishlistCompleteFloatingScreenBindingImpl;
import com.dorrono.common.databinding.LayoutEmptyNoHitViewBindingImpl;
import com.dorrono.common.databinding.LayoutEmptyTextBindingImpl;
import com.dorrono.common.databinding.LayoutEmptyViewBindingImpl;
import com.dorrono.common.databinding.LayoutEmptyViewTurntableRecordBindingImpl;
import com.dorrono.common.databinding.LayoutGiftwallEmptyViewBindingImpl;
import com.dorrono.common.databinding.LayoutLeftMenuBindingImpl;
import com.dorrono.common.databinding.LayoutLiveEmptyViewBindingImpl;
import com.dorrono.common.databinding.LayoutMomentEmptyViewBindingImpl;
import com.dorrono.common.databinding.LayoutTitleViewBindingImpl;
import com.dorrono.common.databinding.LiveSettingDialogChooseGiftBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Answers the androidx data-binding mapper contract for the layouts declared in this module only.
 * Any layout id it does not know yields null or 0 rather than an exception, and layouts belonging
 * elsewhere are left to the mappers listed by collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids start at 1 rather than 0 because SparseIntArray.get returns 0 for a key it does
   * not hold, and getDataBinder treats only values above 0 as known layouts. The ids run without
   * gaps from 1 to 59, in the same alphabetical order as the imports and the switch cases.
   */
  private static final int LAYOUT_ACTIVITYCOMMONH5 = 1;

  private static final int LAYOUT_ACTIVITYH5 = 2;

  private static final int LAYOUT_ACTIVITYIMAGEPREVIEW = 3;

  private static final int LAYOUT_ACTIVITYLIVESTREAMGUIDEH5 = 4;

  private static final int LAYOUT_ACTIVITYRECHARGE = 5;

  private static final int LAYOUT_ACTIVITYRECORDVIDEO = 6;

  private static final int LAYOUT_ACTIVITYSELECTCOUNTRY = 7;

  private static final int LAYOUT_ACTIVITYSMALLVIDEORECORDER = 8;

  private static final int LAYOUT_ACTIVITYTRANSPARENT = 9;

  private static final int LAYOUT_ACTIVITYVIDEOPREVIEW = 10;

  /**
   * Id 11 is the first dialog layout; (11 - 1) / 50 = 0, so it is still served by
   * internalGetViewDataBinding0 like every id up to 50.
   */
  private static final int LAYOUT_DIALOGACTIONSHEET = 11;

  private static final int LAYOUT_DIALOGBOOSTINGEXPOSURE = 12;

  private static final int LAYOUT_DIALOGCALLFEEDBACK = 13;

  private static final int LAYOUT_DIALOGCHOOSEGIFT = 14;

  private static final int LAYOUT_DIALOGCOMMON = 15;

  private static final int LAYOUT_DIALOGCOMMONTIMER = 16;

  private static final int LAYOUT_DIALOGCONFIRM = 17;

  private static final int LAYOUT_DIALOGCONTINUELIVE = 18;

  private static final int LAYOUT_DIALOGFACEWARN = 19;

  private static final int LAYOUT_DIALOGFORCEOFFLINE = 20;

  private static final int LAYOUT_DIALOGFORGETPWD = 21;

  private static final int LAYOUT_DIALOGH5 = 22;

  private static final int LAYOUT_DIALOGINTIMACYUPGRADEALERT = 23;

  private static final int LAYOUT_DIALOGISCAMERAORALBUM = 24;

  private static final int LAYOUT_DIALOGISSECRETMEDIA = 25;

  private static final int LAYOUT_DIALOGLEVELLIVEPERMISSION = 26;

  private static final int LAYOUT_DIALOGLIVEBEBANNED = 27;

  private static final int LAYOUT_DIALOGLIVECLOSE = 28;

  private static final int LAYOUT_DIALOGLIVEWARNING = 29;

  private static final int LAYOUT_DIALOGLOSEFACE = 30;

  private static final int LAYOUT_DIALOGMATCHLEAD = 31;

  private static final int LAYOUT_DIALOGMATCHRULES = 32;

  private static final int LAYOUT_DIALOGNEWCOMMON = 33;

  private static final int LAYOUT_DIALOGNOLEVELLIVEPERMISSION = 34;

  private static final int LAYOUT_DIALOGNOTENOUGH = 35;

  private static final int LAYOUT_DIALOGOFFSETDISLIKE = 36;

  private static final int LAYOUT_DIALOGRECOMMEND = 37;

  private static final int LAYOUT_DIALOGSECRETMESSAGE = 38;

  private static final int LAYOUT_DIALOGSETTOBUSY = 39;

  private static final int LAYOUT_DIALOGUPLOADCALLINGVIDEOURL = 40;

  private static final int LAYOUT_DIALOGUPLOADINTROVIDEOURL = 41;

  private static final int LAYOUT_DIALOGWISHCHOOSEGIFT = 42;

  /**
   * Fragment layouts occupy ids 43 to 49, all below the bucket boundary at 50, so their cases live
   * in the first switch method.
   */
  private static final int LAYOUT_FRAGMENTFLOATINGSCREEN = 43;

  private static final int LAYOUT_FRAGMENTH5 = 44;

  private static final int LAYOUT_FRAGMENTLIVELUCKYGIFTFLOATINGSCREEN = 45;

  private static final int LAYOUT_FRAGMENTSECRETMSGGIFT = 46;

  private static final int LAYOUT_FRAGMENTSECRETMSGICON = 47;

  private static final int LAYOUT_FRAGMENTUSERRECHARGEFLOATINGSCREEN = 48;

  private static final int LAYOUT_FRAGMENTWISHLISTCOMPLETEFLOATINGSCREEN = 49;

  /**
   * Id 50 is the last id in bucket 0, because (50 - 1) / 50 = 0; its case must therefore stay in
   * internalGetViewDataBinding0.
   */
  private static final int LAYOUT_LAYOUTEMPTYNOHITVIEW = 50;

  /**
   * Id 51 opens bucket 1, because (51 - 1) / 50 = 1; this and every later id must have its case in
   * internalGetViewDataBinding1.
   */
  private static final int LAYOUT_LAYOUTEMPTYTEXT = 51;

  private static final int LAYOUT_LAYOUTEMPTYVIEW = 52;

  private static final int LAYOUT_LAYOUTEMPTYVIEWTURNTABLERECORD = 53;

  private static final int LAYOUT_LAYOUTGIFTWALLEMPTYVIEW = 54;

  private static final int LAYOUT_LAYOUTLEFTMENU = 55;

  private static final int LAYOUT_LAYOUTLIVEEMPTYVIEW = 56;

  private static final int LAYOUT_LAYOUTMOMENTEMPTYVIEW = 57;

  private static final int LAYOUT_LAYOUTTITLEVIEW = 58;

  /**
   * Highest internal id, giving (59 - 1) / 50 = 1. New ids up to 100 would still land in bucket 1,
   * but id 101 would give bucket 2, which getDataBinder has no case for, so it would return null.
   */
  private static final int LAYOUT_LIVESETTINGDIALOGCHOOSEGIFT = 59;

  /**
   * Translates R.layout resource ids into the internal ids above. The initial capacity of 59
   * equals the number of put calls below, so the array never grows. A resource id with no row
   * reads back as 0, which getDataBinder treats as unknown.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(59);

  static {
    // Runs once when the class is initialised, before any instance method can read the table. Each
    // row pairs a resource id with the constant of the same name. A layout missing here makes
    // getDataBinder return null for it, even when a switch case for it exists.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_common_h5, LAYOUT_ACTIVITYCOMMONH5);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_h5, LAYOUT_ACTIVITYH5);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_image_preview, LAYOUT_ACTIVITYIMAGEPREVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_livestream_guide_h5, LAYOUT_ACTIVITYLIVESTREAMGUIDEH5);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recharge, LAYOUT_ACTIVITYRECHARGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_record_video, LAYOUT_ACTIVITYRECORDVIDEO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_country, LAYOUT_ACTIVITYSELECTCOUNTRY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_small_video_recorder, LAYOUT_ACTIVITYSMALLVIDEORECORDER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_transparent, LAYOUT_ACTIVITYTRANSPARENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_preview, LAYOUT_ACTIVITYVIDEOPREVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_action_sheet, LAYOUT_DIALOGACTIONSHEET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_boosting_exposure, LAYOUT_DIALOGBOOSTINGEXPOSURE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_call_feedback, LAYOUT_DIALOGCALLFEEDBACK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_choose_gift, LAYOUT_DIALOGCHOOSEGIFT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_common, LAYOUT_DIALOGCOMMON);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_common_timer, LAYOUT_DIALOGCOMMONTIMER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_confirm, LAYOUT_DIALOGCONFIRM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_continue_live, LAYOUT_DIALOGCONTINUELIVE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_face_warn, LAYOUT_DIALOGFACEWARN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_force_offline, LAYOUT_DIALOGFORCEOFFLINE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_forget_pwd, LAYOUT_DIALOGFORGETPWD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_h5, LAYOUT_DIALOGH5);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_intimacy_upgrade_alert, LAYOUT_DIALOGINTIMACYUPGRADEALERT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_is_camera_or_album, LAYOUT_DIALOGISCAMERAORALBUM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_is_secret_media, LAYOUT_DIALOGISSECRETMEDIA);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_level_live_permission, LAYOUT_DIALOGLEVELLIVEPERMISSION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_live_be_banned, LAYOUT_DIALOGLIVEBEBANNED);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_live_close, LAYOUT_DIALOGLIVECLOSE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_live_warning, LAYOUT_DIALOGLIVEWARNING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_lose_face, LAYOUT_DIALOGLOSEFACE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_match_lead, LAYOUT_DIALOGMATCHLEAD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_match_rules, LAYOUT_DIALOGMATCHRULES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_new_common, LAYOUT_DIALOGNEWCOMMON);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_no_level_live_permission, LAYOUT_DIALOGNOLEVELLIVEPERMISSION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_not_enough, LAYOUT_DIALOGNOTENOUGH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_offset_dislike, LAYOUT_DIALOGOFFSETDISLIKE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_recommend, LAYOUT_DIALOGRECOMMEND);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_secret_message, LAYOUT_DIALOGSECRETMESSAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_set_to_busy, LAYOUT_DIALOGSETTOBUSY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_upload_calling_video_url, LAYOUT_DIALOGUPLOADCALLINGVIDEOURL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_upload_intro_video_url, LAYOUT_DIALOGUPLOADINTROVIDEOURL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_wish_choose_gift, LAYOUT_DIALOGWISHCHOOSEGIFT);
        // The fragment rows follow the dialog rows in the same order as their internal ids, which
        // keeps this table easy to check against the constants.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_floating_screen, LAYOUT_FRAGMENTFLOATINGSCREEN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_h5, LAYOUT_FRAGMENTH5);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_live_lucky_gift_floating_screen, LAYOUT_FRAGMENTLIVELUCKYGIFTFLOATINGSCREEN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_secret_msg_gift, LAYOUT_FRAGMENTSECRETMSGGIFT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_secret_msg_icon, LAYOUT_FRAGMENTSECRETMSGICON);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_recharge_floating_screen, LAYOUT_FRAGMENTUSERRECHARGEFLOATINGSCREEN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wishlist_complete_floating_screen, LAYOUT_FRAGMENTWISHLISTCOMPLETEFLOATINGSCREEN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_empty_no_hit_view, LAYOUT_LAYOUTEMPTYNOHITVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_empty_text, LAYOUT_LAYOUTEMPTYTEXT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_empty_view, LAYOUT_LAYOUTEMPTYVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_empty_view_turntable_record, LAYOUT_LAYOUTEMPTYVIEWTURNTABLERECORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_giftwall_empty_view, LAYOUT_LAYOUTGIFTWALLEMPTYVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_left_menu, LAYOUT_LAYOUTLEFTMENU);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_live_empty_view, LAYOUT_LAYOUTLIVEEMPTYVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_moment_empty_view, LAYOUT_LAYOUTMOMENTEMPTYVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_title_view, LAYOUT_LAYOUTTITLEVIEW);
        // Last of the 59 rows. Any layout added to the switch methods needs a matching row here
        // and in InnerLayoutIdLookup, or the lookups disagree with each other.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_setting_dialog_choose_gift, LAYOUT_LIVESETTINGDIALOGCHOOSEGIFT);
  }

  /**
   * Builds the binding for internal ids 1 to 50. Each case accepts only its own layout's tag: it
   * returns a new binding built from the component and root view when the tag matches, and throws
   * IllegalArgumentException otherwise. An id with no case falls out of the switch and gets null.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // The switch uses the compact internal id rather than the resource id, so the case labels are
    // the private compile-time constants declared above.
    switch(internalId) {
      case  LAYOUT_ACTIVITYCOMMONH5: {
        // The string literal is the receiver of equals, so a tag that is null or not a String
        // gives false and reaches the throw instead of a NullPointerException. For example, a view
        // tagged "layout/activity_h5_0" passed with internal id 1 fails this check and throws,
        // because the tag belongs to id 2.
        if ("layout/activity_common_h5_0".equals(tag)) {
          return new ActivityCommonH5BindingImpl(component, view);
        }
        // String concatenation renders whatever tag was received, so a wrong tag shows up in the
        // message as its toString value, or as "null".
        throw new IllegalArgumentException("The tag for activity_common_h5 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYH5: {
        if ("layout/activity_h5_0".equals(tag)) {
          return new ActivityH5BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_h5 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYIMAGEPREVIEW: {
        if ("layout/activity_image_preview_0".equals(tag)) {
          return new ActivityImagePreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_image_preview is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLIVESTREAMGUIDEH5: {
        if ("layout/activity_livestream_guide_h5_0".equals(tag)) {
          return new ActivityLivestreamGuideH5BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_livestream_guide_h5 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRECHARGE: {
        if ("layout/activity_recharge_0".equals(tag)) {
          return new ActivityRechargeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_recharge is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRECORDVIDEO: {
        if ("layout/activity_record_video_0".equals(tag)) {
          return new ActivityRecordVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_record_video is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSELECTCOUNTRY: {
        if ("layout/activity_select_country_0".equals(tag)) {
          return new ActivitySelectCountryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_country is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSMALLVIDEORECORDER: {
        if ("layout/activity_small_video_recorder_0".equals(tag)) {
          return new ActivitySmallVideoRecorderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_small_video_recorder is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTRANSPARENT: {
        if ("layout/activity_transparent_0".equals(tag)) {
          return new ActivityTransparentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_transparent is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVIDEOPREVIEW: {
        if ("layout/activity_video_preview_0".equals(tag)) {
          return new ActivityVideoPreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_video_preview is invalid. Received: " + tag);
      }
      // First dialog case (id 11). Like every case here, it validates the tag before touching the
      // view, so a mismatched layout never reaches the binding constructor.
      case  LAYOUT_DIALOGACTIONSHEET: {
        if ("layout/dialog_action_sheet_0".equals(tag)) {
          return new DialogActionSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_action_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGBOOSTINGEXPOSURE: {
        if ("layout/dialog_boosting_exposure_0".equals(tag)) {
          return new DialogBoostingExposureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_boosting_exposure is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCALLFEEDBACK: {
        if ("layout/dialog_call_feedback_0".equals(tag)) {
          return new DialogCallFeedbackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_call_feedback is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCHOOSEGIFT: {
        if ("layout/dialog_choose_gift_0".equals(tag)) {
          return new DialogChooseGiftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_choose_gift is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCOMMON: {
        if ("layout/dialog_common_0".equals(tag)) {
          return new DialogCommonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_common is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCOMMONTIMER: {
        if ("layout/dialog_common_timer_0".equals(tag)) {
          return new DialogCommonTimerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_common_timer is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCONFIRM: {
        if ("layout/dialog_confirm_0".equals(tag)) {
          return new DialogConfirmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_confirm is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCONTINUELIVE: {
        if ("layout/dialog_continue_live_0".equals(tag)) {
          return new DialogContinueLiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_continue_live is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFACEWARN: {
        if ("layout/dialog_face_warn_0".equals(tag)) {
          return new DialogFaceWarnBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_face_warn is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFORCEOFFLINE: {
        if ("layout/dialog_force_offline_0".equals(tag)) {
          return new DialogForceOfflineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_force_offline is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFORGETPWD: {
        if ("layout/dialog_forget_pwd_0".equals(tag)) {
          return new DialogForgetPwdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_forget_pwd is invalid. Received: " + tag);
      }
      // Id 22. Its tag differs from the fragment one at id 44 only by prefix, and equals compares
      // the whole string, so the two never match each other.
      case  LAYOUT_DIALOGH5: {
        if ("layout/dialog_h5_0".equals(tag)) {
          return new DialogH5BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_h5 is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGINTIMACYUPGRADEALERT: {
        if ("layout/dialog_intimacy_upgrade_alert_0".equals(tag)) {
          return new DialogIntimacyUpgradeAlertBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_intimacy_upgrade_alert is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGISCAMERAORALBUM: {
        if ("layout/dialog_is_camera_or_album_0".equals(tag)) {
          return new DialogIsCameraOrAlbumBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_is_camera_or_album is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGISSECRETMEDIA: {
        if ("layout/dialog_is_secret_media_0".equals(tag)) {
          return new DialogIsSecretMediaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_is_secret_media is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGLEVELLIVEPERMISSION: {
        if ("layout/dialog_level_live_permission_0".equals(tag)) {
          return new DialogLevelLivePermissionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_level_live_permission is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGLIVEBEBANNED: {
        if ("layout/dialog_live_be_banned_0".equals(tag)) {
          return new DialogLiveBeBannedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_live_be_banned is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGLIVECLOSE: {
        if ("layout/dialog_live_close_0".equals(tag)) {
          return new DialogLiveCloseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_live_close is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGLIVEWARNING: {
        if ("layout/dialog_live_warning_0".equals(tag)) {
          return new DialogLiveWarningBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_live_warning is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGLOSEFACE: {
        if ("layout/dialog_lose_face_0".equals(tag)) {
          return new DialogLoseFaceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_lose_face is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGMATCHLEAD: {
        if ("layout/dialog_match_lead_0".equals(tag)) {
          return new DialogMatchLeadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_match_lead is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGMATCHRULES: {
        if ("layout/dialog_match_rules_0".equals(tag)) {
          return new DialogMatchRulesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_match_rules is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGNEWCOMMON: {
        if ("layout/dialog_new_common_0".equals(tag)) {
          return new DialogNewCommonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_new_common is invalid. Received: " + tag);
      }
      // Id 34. The tag literal must match the key stored for this layout in InnerLayoutIdLookup,
      // character for character, for getLayoutId and this check to agree.
      case  LAYOUT_DIALOGNOLEVELLIVEPERMISSION: {
        if ("layout/dialog_no_level_live_permission_0".equals(tag)) {
          return new DialogNoLevelLivePermissionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_no_level_live_permission is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGNOTENOUGH: {
        if ("layout/dialog_not_enough_0".equals(tag)) {
          return new DialogNotEnoughBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_not_enough is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGOFFSETDISLIKE: {
        if ("layout/dialog_offset_dislike_0".equals(tag)) {
          return new DialogOffsetDislikeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_offset_dislike is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGRECOMMEND: {
        if ("layout/dialog_recommend_0".equals(tag)) {
          return new DialogRecommendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_recommend is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSECRETMESSAGE: {
        if ("layout/dialog_secret_message_0".equals(tag)) {
          return new DialogSecretMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_secret_message is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSETTOBUSY: {
        if ("layout/dialog_set_to_busy_0".equals(tag)) {
          return new DialogSetToBusyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_set_to_busy is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGUPLOADCALLINGVIDEOURL: {
        if ("layout/dialog_upload_calling_video_url_0".equals(tag)) {
          return new DialogUploadCallingVideoUrlBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_upload_calling_video_url is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGUPLOADINTROVIDEOURL: {
        if ("layout/dialog_upload_intro_video_url_0".equals(tag)) {
          return new DialogUploadIntroVideoUrlBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_upload_intro_video_url is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGWISHCHOOSEGIFT: {
        if ("layout/dialog_wish_choose_gift_0".equals(tag)) {
          return new DialogWishChooseGiftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_wish_choose_gift is invalid. Received: " + tag);
      }
      // Id 43, the first fragment layout. It is still in bucket 0 since (43 - 1) / 50 = 0.
      case  LAYOUT_FRAGMENTFLOATINGSCREEN: {
        if ("layout/fragment_floating_screen_0".equals(tag)) {
          return new FragmentFloatingScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_floating_screen is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTH5: {
        if ("layout/fragment_h5_0".equals(tag)) {
          return new FragmentH5BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_h5 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLIVELUCKYGIFTFLOATINGSCREEN: {
        if ("layout/fragment_live_lucky_gift_floating_screen_0".equals(tag)) {
          return new FragmentLiveLuckyGiftFloatingScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_live_lucky_gift_floating_screen is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSECRETMSGGIFT: {
        if ("layout/fragment_secret_msg_gift_0".equals(tag)) {
          return new FragmentSecretMsgGiftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_secret_msg_gift is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSECRETMSGICON: {
        if ("layout/fragment_secret_msg_icon_0".equals(tag)) {
          return new FragmentSecretMsgIconBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_secret_msg_icon is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUSERRECHARGEFLOATINGSCREEN: {
        if ("layout/fragment_user_recharge_floating_screen_0".equals(tag)) {
          return new FragmentUserRechargeFloatingScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_recharge_floating_screen is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWISHLISTCOMPLETEFLOATINGSCREEN: {
        if ("layout/fragment_wishlist_complete_floating_screen_0".equals(tag)) {
          return new FragmentWishlistCompleteFloatingScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_wishlist_complete_floating_screen is invalid. Received: " + tag);
      }
      // Id 50, the last case this method owns. Moving it to the other switch method would break
      // routing, because getDataBinder sends id 50 here.
      case  LAYOUT_LAYOUTEMPTYNOHITVIEW: {
        if ("layout/layout_empty_no_hit_view_0".equals(tag)) {
          return new LayoutEmptyNoHitViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_empty_no_hit_view is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId has no case above, such as 0 or 51 to 59. getDataBinder never
    // sends such ids here, because it picks the method by bucket first.
    return null;
  }

  /**
   * Same scheme as internalGetViewDataBinding0, but for internal ids 51 to 59. Splitting the cases
   * into two methods keeps each switch to at most 50 cases, and the bucket formula in
   * getDataBinder has to match this split.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // Id 51, the first case of bucket 1, because (51 - 1) / 50 = 1.
      case  LAYOUT_LAYOUTEMPTYTEXT: {
        if ("layout/layout_empty_text_0".equals(tag)) {
          return new LayoutEmptyTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_empty_text is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTEMPTYVIEW: {
        if ("layout/layout_empty_view_0".equals(tag)) {
          return new LayoutEmptyViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_empty_view is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTEMPTYVIEWTURNTABLERECORD: {
        if ("layout/layout_empty_view_turntable_record_0".equals(tag)) {
          return new LayoutEmptyViewTurntableRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_empty_view_turntable_record is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTGIFTWALLEMPTYVIEW: {
        if ("layout/layout_giftwall_empty_view_0".equals(tag)) {
          return new LayoutGiftwallEmptyViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_giftwall_empty_view is invalid. Received: " + tag);
      }
      // Id 55. Like the other cases here, it throws on a tag mismatch rather than returning null,
      // so a view inflated from the wrong layout is reported immediately.
      case  LAYOUT_LAYOUTLEFTMENU: {
        if ("layout/layout_left_menu_0".equals(tag)) {
          return new LayoutLeftMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_left_menu is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTLIVEEMPTYVIEW: {
        if ("layout/layout_live_empty_view_0".equals(tag)) {
          return new LayoutLiveEmptyViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_live_empty_view is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTMOMENTEMPTYVIEW: {
        if ("layout/layout_moment_empty_view_0".equals(tag)) {
          return new LayoutMomentEmptyViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_moment_empty_view is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTTITLEVIEW: {
        if ("layout/layout_title_view_0".equals(tag)) {
          return new LayoutTitleViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_title_view is invalid. Received: " + tag);
      }
      // Id 59, the highest internal id, whose tag is matched in the same way as the rest.
      case  LAYOUT_LIVESETTINGDIALOGCHOOSEGIFT: {
        if ("layout/live_setting_dialog_choose_gift_0".equals(tag)) {
          return new LiveSettingDialogChooseGiftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for live_setting_dialog_choose_gift is invalid. Received: " + tag);
      }
    }
    // Returned for any id outside 51 to 59. Through getDataBinder this happens only if the bucket
    // formula and the case placement drift apart.
    return null;
  }

  /**
   * Returns a binding for a single root view, or null when the layout is not one of this module's.
   * It throws when a known layout's view has no tag, and throws IllegalArgumentException when the
   * tag names a different layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout from another module, or any unknown id, reads back as 0 here and skips straight to
    // the final return null.
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(internalId > 0) {
      // The tag is read only for known layouts, so an untagged view from a foreign layout returns
      // null quietly instead of throwing.
      Object tag = view.getTag();
      // A known layout whose root view lacks a tag is treated as an error, not as "not mine",
      // because the tag is needed to confirm that the view came from that layout.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Picks the switch method by bucket. Worked values: 1 → 0, 50 → 49 / 50 = 0, 51 → 50 / 50 =
      // 1, 59 → 58 / 50 = 1. Subtracting 1 first keeps id 50 in bucket 0; without it, 50 / 50 = 1
      // would route id 50 to the second method, which has no case for it, and the call would
      // return null.
      switch((internalId - 1) / 50) {
        case 0: {
          // Ids 1 to 50; the tag passed down is already known to be non-null.
          return internalGetViewDataBinding0(component, view, internalId, tag);
        }
        case 1: {
          // Ids 51 to 59.
          return internalGetViewDataBinding1(component, view, internalId, tag);
        }
      }
    }
    // Reached for unknown layouts, and for any bucket above 1, which no case handles.
    return null;
  }

  /**
   * Multi-view overload. It checks only the first view's tag for a known layout and otherwise
   * returns null on every path that does not throw; it never constructs a binding from the array.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is never read on an
    // empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same resource-to-internal lookup as the single-view overload, so unknown layouts
    // give 0 and skip the tag check.
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(internalId > 0) {
      // check for tag existence
      if(views[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Reached for unknown layouts, and for known ones whose first view has a tag.
    return null;
  }

  /**
   * Reverse lookup from a view tag string to its R.layout resource id, with 0 meaning "not one of
   * this module's layouts".
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the map is touched, matching the 0-means-absent convention used
    // by the other lookup.
    if (tag == null) {
      return 0;
    }
    // The first call here triggers InnerLayoutIdLookup's static initialiser, so that map is built
    // only if a tag lookup is ever made.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check guards the unboxing; an unknown tag such as one from another module returns 0
    // rather than throwing a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a binding variable id to its name. SparseArray.get returns null for missing keys, so only
   * id 0 gives a name here, and every other id returns null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the other mappers that this one declares as dependencies. Each call allocates a fresh
   * list and fresh mapper instances, so callers may keep or change the result without affecting
   * later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A capacity of 3 matches the three add calls below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // The first dependency is the androidx base-adapters mapper; the next two come from other
    // modules of the program, each with its own layout table.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dorrono.library.DataBinderMapperImpl());
    result.add(new com.netease.nim.uikit.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for the variable-id names. As a static nested class it is initialised on first access,
   * which here happens only when convertBrIdToString is called.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 1 matches the single entry below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0 maps to "_all", so convertBrIdToString(0) returns "_all".
      sKeys.put(0, "_all");
    }
  }

  /**
   * Holder for the tag-to-resource-id map used by getLayoutId. It is the inverse of
   * INTERNAL_LAYOUT_ID_LOOKUP taken through the tag strings, and it is built lazily on first
   * access.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The initial capacity of 59 matches the number of entries below. A duplicate key would
     * silently replace the earlier value, so every tag must stay unique.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(59);

    static {
      // Each key must be exactly the literal that the matching switch case compares against. Here
      // "layout/activity_common_h5_0" maps to the same resource id that INTERNAL_LAYOUT_ID_LOOKUP
      // turns into internal id 1, so both directions agree.
      sKeys.put("layout/activity_common_h5_0", R.layout.activity_common_h5);
      sKeys.put("layout/activity_h5_0", R.layout.activity_h5);
      sKeys.put("layout/activity_image_preview_0", R.layout.activity_image_preview);
      sKeys.put("layout/activity_livestream_guide_h5_0", R.layout.activity_livestream_guide_h5);
      sKeys.put("layout/activity_recharge_0", R.layout.activity_recharge);
      sKeys.put("layout/activity_record_video_0", R.layout.activity_record_video);
      sKeys.put("layout/activity_select_country_0", R.layout.activity_select_country);
      sKeys.put("layout/activity_small_video_recorder_0", R.layout.activity_small_video_recorder);
      sKeys.put("layout/activity_transparent_0", R.layout.activity_transparent);
      sKeys.put("layout/activity_video_preview_0", R.layout.activity_video_preview);
      sKeys.put("layout/dialog_action_sheet_0", R.layout.dialog_action_sheet);
      sKeys.put("layout/dialog_boosting_exposure_0", R.layout.dialog_boosting_exposure);
      sKeys.put("layout/dialog_call_feedback_0", R.layout.dialog_call_feedback);
      sKeys.put("layout/dialog_choose_gift_0", R.layout.dialog_choose_gift);
      sKeys.put("layout/dialog_common_0", R.layout.dialog_common);
      sKeys.put("layout/dialog_common_timer_0", R.layout.dialog_common_timer);
      sKeys.put("layout/dialog_confirm_0", R.layout.dialog_confirm);
      sKeys.put("layout/dialog_continue_live_0", R.layout.dialog_continue_live);
      sKeys.put("layout/dialog_face_warn_0", R.layout.dialog_face_warn);
      sKeys.put("layout/dialog_force_offline_0", R.layout.dialog_force_offline);
      sKeys.put("layout/dialog_forget_pwd_0", R.layout.dialog_forget_pwd);
      sKeys.put("layout/dialog_h5_0", R.layout.dialog_h5);
      sKeys.put("layout/dialog_intimacy_upgrade_alert_0", R.layout.dialog_intimacy_upgrade_alert);
      sKeys.put("layout/dialog_is_camera_or_album_0", R.layout.dialog_is_camera_or_album);
      sKeys.put("layout/dialog_is_secret_media_0", R.layout.dialog_is_secret_media);
      sKeys.put("layout/dialog_level_live_permission_0", R.layout.dialog_level_live_permission);
      sKeys.put("layout/dialog_live_be_banned_0", R.layout.dialog_live_be_banned);
      sKeys.put("layout/dialog_live_close_0", R.layout.dialog_live_close);
      sKeys.put("layout/dialog_live_warning_0", R.layout.dialog_live_warning);
      sKeys.put("layout/dialog_lose_face_0", R.layout.dialog_lose_face);
      sKeys.put("layout/dialog_match_lead_0", R.layout.dialog_match_lead);
      sKeys.put("layout/dialog_match_rules_0", R.layout.dialog_match_rules);
      sKeys.put("layout/dialog_new_common_0", R.layout.dialog_new_common);
      sKeys.put("layout/dialog_no_level_live_permission_0", R.layout.dialog_no_level_live_permission);
      sKeys.put("layout/dialog_not_enough_0", R.layout.dialog_not_enough);
      sKeys.put("layout/dialog_offset_dislike_0", R.layout.dialog_offset_dislike);
      sKeys.put("layout/dialog_recommend_0", R.layout.dialog_recommend);
      sKeys.put("layout/dialog_secret_message_0", R.layout.dialog_secret_message);
      sKeys.put("layout/dialog_set_to_busy_0", R.layout.dialog_set_to_busy);
      sKeys.put("layout/dialog_upload_calling_video_url_0", R.layout.dialog_upload_calling_video_url);
      sKeys.put("layout/dialog_upload_intro_video_url_0", R.layout.dialog_upload_intro_video_url);
      sKeys.put("layout/dialog_wish_choose_gift_0", R.layout.dialog_wish_choose_gift);
      sKeys.put("layout/fragment_floating_screen_0", R.layout.fragment_floating_screen);
      sKeys.put("layout/fragment_h5_0", R.layout.fragment_h5);
      sKeys.put("layout/fragment_live_lucky_gift_floating_screen_0", R.layout.fragment_live_lucky_gift_floating_screen);
      sKeys.put("layout/fragment_secret_msg_gift_0", R.layout.fragment_secret_msg_gift);
      sKeys.put("layout/fragment_secret_msg_icon_0", R.layout.fragment_secret_msg_icon);
      sKeys.put("layout/fragment_user_recharge_floating_screen_0", R.layout.fragment_user_recharge_floating_screen);
      sKeys.put("layout/fragment_wishlist_complete_floating_screen_0", R.layout.fragment_wishlist_complete_floating_screen);
      // Entries from here on cover the "layout_" and "live_setting_" layouts, which hold ids 50 to
      // 59 in the forward table.
      sKeys.put("layout/layout_empty_no_hit_view_0", R.layout.layout_empty_no_hit_view);
      sKeys.put("layout/layout_empty_text_0", R.layout.layout_empty_text);
      sKeys.put("layout/layout_empty_view_0", R.layout.layout_empty_view);
      sKeys.put("layout/layout_empty_view_turntable_record_0", R.layout.layout_empty_view_turntable_record);
      sKeys.put("layout/layout_giftwall_empty_view_0", R.layout.layout_giftwall_empty_view);
      sKeys.put("layout/layout_left_menu_0", R.layout.layout_left_menu);
      sKeys.put("layout/layout_live_empty_view_0", R.layout.layout_live_empty_view);
      sKeys.put("layout/layout_moment_empty_view_0", R.layout.layout_moment_empty_view);
      sKeys.put("layout/layout_title_view_0", R.layout.layout_title_view);
      // Last of the 59 entries. It pairs with internal id 59 and its case in
      // internalGetViewDataBinding1.
      sKeys.put("layout/live_setting_dialog_choose_gift_0", R.layout.live_setting_dialog_choose_gift);
    }
  }
}
