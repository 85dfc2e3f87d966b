/*
 * Maps this module's layout resources to their binding classes, so that a binding can be built for
 * an inflated view. A layout id is first narrowed to a local number from 1 to 71 through
 * INTERNAL_LAYOUT_ID_LOOKUP. The switch in getDataBinder then picks the binding class for that
 * number, but only once the view's tag equals that layout's "layout/<name>_0" string. getLayoutId
 * goes the other way, from such a tag string back to the layout id, through the lazily built
 * InnerLayoutIdLookup map. collectDependencies returns four other mappers, and convertBrIdToString
 * resolves the one bindable id listed here. Every table is static, filled once in a static
 * initializer and only read afterwards.
 */
package com.dorrono.call;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorrono.call.databinding.ActivityAvchatBindingImpl;
import com.dorrono.call.databinding.ActivityBeautySettingBindingImpl;
import com.dorrono.call.databinding.ActivityLiveCallBindingImpl;
import com.dorrono.call.databinding.ActivityLiveRuleBindingImpl;
import com.dorrono.call.databinding.ActivityLookLiveBindingImpl;
import com.dorrono.call.databinding.ActivityRobotCallBindingImpl;
import com.dorrono.call.databinding.ActivityShengwang1v1CallBindingImpl;
import com.dorrono.call.databinding.ActivityVirtualBindingImpl;
import com.dorrono.call.databinding.BeautyControllerViewBindingImpl;
import com.dorrono.call.databinding.BeautyControllerViewItemBindingImpl;
import com.dorrono.call.databinding.BeautyControllerViewPageBindingImpl;
import com.dorrono.call.databinding.DialogAskForGiftBindingImpl;
import com.dorrono.call.databinding.DialogBottomCallingMoreBindingImpl;
import com.dorrono.call.databinding.DialogCallingGiveDiamondBindingImpl;
import com.dorrono.call.databinding.DialogChooseSetStickerBindingImpl;
import com.dorrono.call.databinding.DialogDiamondGiftFloatingScreenBindingImpl;
import com.dorrono.call.databinding.DialogDiamondGiftRankBindingImpl;
import com.dorrono.call.databinding.DialogDiamondGiftRuleBindingImpl;
import com.dorrono.call.databinding.DialogEditLiveAnnouncementBindingImpl;
import com.dorrono.call.databinding.DialogInteractionGameRulesBindingImpl;
import com.dorrono.call.databinding.DialogLiveActivityPopupBindingImpl;
import com.dorrono.call.databinding.DialogLiveAllGiftBindingImpl;
import com.dorrono.call.databinding.DialogLiveAnchorGiftTaskBindingImpl;
import com.dorrono.call.databinding.DialogLiveAnchorRankingBindingImpl;
import com.dorrono.call.databinding.DialogLiveContributionBindingImpl;
import com.dorrono.call.databinding.DialogLiveEffectToggleBindingImpl;
import com.dorrono.call.databinding.DialogLiveGiftMuseumBindingImpl;
import com.dorrono.call.databinding.DialogLiveGiftMuseumRuleBindingImpl;
import com.dorrono.call.databinding.DialogLivePkActiveBindingImpl;
import com.dorrono.call.databinding.DialogLivePkBindingImpl;
import com.dorrono.call.databinding.DialogLivePkDisconnectBindingImpl;
import com.dorrono.call.databinding.DialogLivePkGiftUserRankBindingImpl;
import com.dorrono.call.databinding.DialogLivePkInvitationCancelBindingImpl;
import com.dorrono.call.databinding.DialogLivePkInvitationReceivedBindingImpl;
import com.dorrono.call.databinding.DialogLivePkRecordBindingImpl;
import com.dorrono.call.databinding.DialogLivePkSetDurationBindingImpl;
import com.dorrono.call.databinding.DialogLiveUserMainRankingBindingImpl;
import com.dorrono.call.databinding.DialogLiveUserRankingBindingImpl;
import com.dorrono.call.databinding.DialogLiveWishContributionBindingImpl;
import com.dorrono.call.databinding.DialogLivingSettingBindingImpl;
import com.dorrono.call.databinding.DialogPkRulesBindingImpl;
import com.dorrono.call.databinding.DialogRenewalBindingImpl;
import com.dorrono.call.databinding.DialogRobotCallValidBindingImpl;
import com.dorrono.call.databinding.DialogRobotCallingBindingImpl;
import com.dorrono.call.databinding.DialogVideoCallBottomSendMsgBindingImpl;
import com.dorrono.call.databinding.DialogWheelShowBindingImpl;
import com.dorrono.call.databinding.FragmentActiveTycoonTaskBindingImpl;
import com.dorrono.call.databinding.FragmentCurrentLiveContributionRankBindingImpl;
import com.dorrono.call.databinding.FragmentCurrentLiveUserSendGiftRecordBindingImpl;
import com.dorrono.call.databinding.FragmentGiftWallBindingImpl;
import com.dorrono.call.databinding.FragmentLiveAnchorRankBindingImpl;
import com.dorrono.call.databinding.FragmentLiveGiftTaskBindingImpl;
import com.dorrono.call.databinding.FragmentLiveRoomMsgBindingImpl;
import com.dorrono.call.databinding.FragmentLiveUserRankBindingImpl;
import com.dorrono.call.databinding.ItemDialogLivePkGiftRankBindingImpl;
import com.dorrono.call.databinding.ItemDialogLivePkGiftTopRankBindingImpl;
import com.dorrono.call.databinding.ItemDialogLivePkHostBindingImpl;
import com.dorrono.call.databinding.ItemDialogLivePkRecordBindingImpl;
import com.dorrono.call.databinding.ItemLiveLightGiftMuseumBindingImpl;
import com.dorrono.call.databinding.ItemLivePkHostBannerBindingImpl;
import com.dorrono.call.databinding.ItemLiveUnlightGiftMuseumBindingImpl;
import com.dorrono.call.databinding.LayoutAvchatConnectBindingImpl;
import com.dorrono.call.databinding.LayoutAvchatMatchBindingImpl;
import com.dorrono.call.databinding.LayoutAvchatSurfaceBindingImpl;
import com.dorrono.call.databinding.LayoutAvchatVideoBindingImpl;
import com.dorrono.call.databinding.LayoutAvchatVideoBottomBindingImpl;
import com.dorrono.call.databinding.LayoutLivePkRecordPopupBindingImpl;
import com.dorrono.call.databinding.LayoutShengwangAvchatSurfaceBindingImpl;
import com.dorrono.call.databinding.LayoutVirtualSurfaceBindingImpl;
import com.dorrono.call.databinding.WidgetBulletFloatRoomBindingImpl;
import com.dorrono.call.databinding.WidgetDiamondGiftPendantBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each layout with a binding appears in four places that must agree: a LAYOUT_ constant, a put
 * into INTERNAL_LAYOUT_ID_LOOKUP, a case in the single-view getDataBinder, and a key in
 * InnerLayoutIdLookup. If the case is missing, that layout falls through to return null. If the
 * key is missing, getLayoutId returns 0 for its tag. If the case string and the key differ, a view
 * carrying the key as its tag throws IllegalArgumentException.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers run from 1 to 71 with no gaps, in the alphabetical order of the layout names.
   * None is 0, because SparseIntArray.get returns 0 for a missing key and getDataBinder reads 0 as
   * "not a layout of this module". A constant set to 0 would therefore make its layout
   * unreachable, since the > 0 test would reject it before the switch.
   */
  private static final int LAYOUT_ACTIVITYAVCHAT = 1;

  private static final int LAYOUT_ACTIVITYBEAUTYSETTING = 2;

  private static final int LAYOUT_ACTIVITYLIVECALL = 3;

  private static final int LAYOUT_ACTIVITYLIVERULE = 4;

  private static final int LAYOUT_ACTIVITYLOOKLIVE = 5;

  private static final int LAYOUT_ACTIVITYROBOTCALL = 6;

  private static final int LAYOUT_ACTIVITYSHENGWANG1V1CALL = 7;

  private static final int LAYOUT_ACTIVITYVIRTUAL = 8;

  private static final int LAYOUT_BEAUTYCONTROLLERVIEW = 9;

  private static final int LAYOUT_BEAUTYCONTROLLERVIEWITEM = 10;

  private static final int LAYOUT_BEAUTYCONTROLLERVIEWPAGE = 11;

  /**
   * Dialog layouts take 12 through 46. The numbers carry no meaning beyond pairing one put with
   * one case, so renumbering is harmless as long as each constant stays unique and nonzero.
   */
  private static final int LAYOUT_DIALOGASKFORGIFT = 12;

  private static final int LAYOUT_DIALOGBOTTOMCALLINGMORE = 13;

  private static final int LAYOUT_DIALOGCALLINGGIVEDIAMOND = 14;

  private static final int LAYOUT_DIALOGCHOOSESETSTICKER = 15;

  private static final int LAYOUT_DIALOGDIAMONDGIFTFLOATINGSCREEN = 16;

  private static final int LAYOUT_DIALOGDIAMONDGIFTRANK = 17;

  private static final int LAYOUT_DIALOGDIAMONDGIFTRULE = 18;

  private static final int LAYOUT_DIALOGEDITLIVEANNOUNCEMENT = 19;

  private static final int LAYOUT_DIALOGINTERACTIONGAMERULES = 20;

  private static final int LAYOUT_DIALOGLIVEACTIVITYPOPUP = 21;

  private static final int LAYOUT_DIALOGLIVEALLGIFT = 22;

  private static final int LAYOUT_DIALOGLIVEANCHORGIFTTASK = 23;

  private static final int LAYOUT_DIALOGLIVEANCHORRANKING = 24;

  private static final int LAYOUT_DIALOGLIVECONTRIBUTION = 25;

  private static final int LAYOUT_DIALOGLIVEEFFECTTOGGLE = 26;

  private static final int LAYOUT_DIALOGLIVEGIFTMUSEUM = 27;

  private static final int LAYOUT_DIALOGLIVEGIFTMUSEUMRULE = 28;

  /**
   * The imports sort DialogLivePkActive ahead of DialogLivePk by class name, but the numbering
   * follows the layout names. dialog_live_pk sorts before dialog_live_pk_active, so it takes 29
   * and its seven longer-named siblings follow at 30 through 36.
   */
  private static final int LAYOUT_DIALOGLIVEPK = 29;

  private static final int LAYOUT_DIALOGLIVEPKACTIVE = 30;

  private static final int LAYOUT_DIALOGLIVEPKDISCONNECT = 31;

  private static final int LAYOUT_DIALOGLIVEPKGIFTUSERRANK = 32;

  private static final int LAYOUT_DIALOGLIVEPKINVITATIONCANCEL = 33;

  private static final int LAYOUT_DIALOGLIVEPKINVITATIONRECEIVED = 34;

  private static final int LAYOUT_DIALOGLIVEPKRECORD = 35;

  private static final int LAYOUT_DIALOGLIVEPKSETDURATION = 36;

  private static final int LAYOUT_DIALOGLIVEUSERMAINRANKING = 37;

  private static final int LAYOUT_DIALOGLIVEUSERRANKING = 38;

  private static final int LAYOUT_DIALOGLIVEWISHCONTRIBUTION = 39;

  private static final int LAYOUT_DIALOGLIVINGSETTING = 40;

  private static final int LAYOUT_DIALOGPKRULES = 41;

  private static final int LAYOUT_DIALOGRENEWAL = 42;

  private static final int LAYOUT_DIALOGROBOTCALLVALID = 43;

  private static final int LAYOUT_DIALOGROBOTCALLING = 44;

  private static final int LAYOUT_DIALOGVIDEOCALLBOTTOMSENDMSG = 45;

  private static final int LAYOUT_DIALOGWHEELSHOW = 46;

  /**
   * Fragment layouts take 47 through 54, item layouts 55 through 61, layout_ files 62 through 69,
   * and widgets 70 and 71. Every one of these numbers has exactly one case below.
   */
  private static final int LAYOUT_FRAGMENTACTIVETYCOONTASK = 47;

  private static final int LAYOUT_FRAGMENTCURRENTLIVECONTRIBUTIONRANK = 48;

  private static final int LAYOUT_FRAGMENTCURRENTLIVEUSERSENDGIFTRECORD = 49;

  private static final int LAYOUT_FRAGMENTGIFTWALL = 50;

  private static final int LAYOUT_FRAGMENTLIVEANCHORRANK = 51;

  private static final int LAYOUT_FRAGMENTLIVEGIFTTASK = 52;

  private static final int LAYOUT_FRAGMENTLIVEROOMMSG = 53;

  private static final int LAYOUT_FRAGMENTLIVEUSERRANK = 54;

  private static final int LAYOUT_ITEMDIALOGLIVEPKGIFTRANK = 55;

  private static final int LAYOUT_ITEMDIALOGLIVEPKGIFTTOPRANK = 56;

  private static final int LAYOUT_ITEMDIALOGLIVEPKHOST = 57;

  private static final int LAYOUT_ITEMDIALOGLIVEPKRECORD = 58;

  private static final int LAYOUT_ITEMLIVELIGHTGIFTMUSEUM = 59;

  private static final int LAYOUT_ITEMLIVEPKHOSTBANNER = 60;

  private static final int LAYOUT_ITEMLIVEUNLIGHTGIFTMUSEUM = 61;

  private static final int LAYOUT_LAYOUTAVCHATCONNECT = 62;

  private static final int LAYOUT_LAYOUTAVCHATMATCH = 63;

  private static final int LAYOUT_LAYOUTAVCHATSURFACE = 64;

  private static final int LAYOUT_LAYOUTAVCHATVIDEO = 65;

  private static final int LAYOUT_LAYOUTAVCHATVIDEOBOTTOM = 66;

  private static final int LAYOUT_LAYOUTLIVEPKRECORDPOPUP = 67;

  private static final int LAYOUT_LAYOUTSHENGWANGAVCHATSURFACE = 68;

  private static final int LAYOUT_LAYOUTVIRTUALSURFACE = 69;

  private static final int LAYOUT_WIDGETBULLETFLOATROOM = 70;

  /**
   * 71 is both the highest local number and the number of layouts. It matches the initial capacity
   * of INTERNAL_LAYOUT_ID_LOOKUP and the entry count of InnerLayoutIdLookup, so neither table has
   * to grow while it is filled.
   */
  private static final int LAYOUT_WIDGETDIAMONDGIFTPENDANT = 71;

  /**
   * Keys are R.layout resource ids and values are the local numbers above. SparseIntArray keeps
   * its keys sorted and finds them by binary search, so the order of the puts below doesn't change
   * lookups. With capacity 71, the 71 puts fill it without reallocating. The table is filled
   * during class initialization, which finishes before any instance exists, so it is complete
   * before the first getDataBinder call.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(71);

  static {
    // Each put ties one resource id to one local number. Distinct layouts have distinct resource
    // ids, so no key repeats. If two puts did share a key, the later value would silently replace
    // the earlier one and leave one switch case unreachable.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_avchat, LAYOUT_ACTIVITYAVCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_beauty_setting, LAYOUT_ACTIVITYBEAUTYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_live_call, LAYOUT_ACTIVITYLIVECALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_live_rule, LAYOUT_ACTIVITYLIVERULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_look_live, LAYOUT_ACTIVITYLOOKLIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_robot_call, LAYOUT_ACTIVITYROBOTCALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_shengwang_1v1_call, LAYOUT_ACTIVITYSHENGWANG1V1CALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_virtual, LAYOUT_ACTIVITYVIRTUAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.beauty_controller_view, LAYOUT_BEAUTYCONTROLLERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.beauty_controller_view_item, LAYOUT_BEAUTYCONTROLLERVIEWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.beauty_controller_view_page, LAYOUT_BEAUTYCONTROLLERVIEWPAGE);
    // After this block runs, get(R.layout.dialog_ask_for_gift) returns 12, which selects the
    // LAYOUT_DIALOGASKFORGIFT case. A get on a layout id from any other module returns the default
    // 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_ask_for_gift, LAYOUT_DIALOGASKFORGIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_bottom_calling_more, LAYOUT_DIALOGBOTTOMCALLINGMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_calling_give_diamond, LAYOUT_DIALOGCALLINGGIVEDIAMOND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_choose_set_sticker, LAYOUT_DIALOGCHOOSESETSTICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_diamond_gift_floating_screen, LAYOUT_DIALOGDIAMONDGIFTFLOATINGSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_diamond_gift_rank, LAYOUT_DIALOGDIAMONDGIFTRANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_diamond_gift_rule, LAYOUT_DIALOGDIAMONDGIFTRULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_edit_live_announcement, LAYOUT_DIALOGEDITLIVEANNOUNCEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_interaction_game_rules, LAYOUT_DIALOGINTERACTIONGAMERULES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_live_activity_popup, LAYOUT_DIALOGLIVEACTIVITYPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_live_all_gift, LAYOUT_DIALOGLIVEALLGIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_live_anchor_gift_task, LAYOUT_DIALOGLIVEANCHORGIFTTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_live_anchor_ranking, LAYOUT_DIALOGLIVEANCHORRANKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_live_contribution, LAYOUT_DIALOGLIVECONTRIBUTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_live_effect_toggle, LAYOUT_DIALOGLIVEEFFECTTOGGLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_live_gift_museum, LAYOUT_DIALOGLIVEGIFTMUSEUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_live_gift_museum_rule, LAYOUT_DIALOGLIVEGIFTMUSEUMRULE);
    // R.layout.dialog_live_pk maps to 29, which getDataBinder turns into DialogLivePkBindingImpl.
    // The pk layouts on the next seven lines map to 30 through 36 in the same way.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_live_pk, LAYOUT_DIALOGLIVEPK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_live_pk_active, LAYOUT_DIALOGLIVEPKACTIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_live_pk_disconnect, LAYOUT_DIALOGLIVEPKDISCONNECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_live_pk_gift_user_rank, LAYOUT_DIALOGLIVEPKGIFTUSERRANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_live_pk_invitation_cancel, LAYOUT_DIALOGLIVEPKINVITATIONCANCEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_live_pk_invitation_received, LAYOUT_DIALOGLIVEPKINVITATIONRECEIVED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_live_pk_record, LAYOUT_DIALOGLIVEPKRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_live_pk_set_duration, LAYOUT_DIALOGLIVEPKSETDURATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_live_user_main_ranking, LAYOUT_DIALOGLIVEUSERMAINRANKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_live_user_ranking, LAYOUT_DIALOGLIVEUSERRANKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_live_wish_contribution, LAYOUT_DIALOGLIVEWISHCONTRIBUTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_living_setting, LAYOUT_DIALOGLIVINGSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_pk_rules, LAYOUT_DIALOGPKRULES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_renewal, LAYOUT_DIALOGRENEWAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_robot_call_valid, LAYOUT_DIALOGROBOTCALLVALID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_robot_calling, LAYOUT_DIALOGROBOTCALLING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_video_call_bottom_send_msg, LAYOUT_DIALOGVIDEOCALLBOTTOMSENDMSG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_wheel_show, LAYOUT_DIALOGWHEELSHOW);
    // The put order is free, but each value must be the constant whose case builds the matching
    // binding. For example, if fragment_gift_wall were given 51 instead of 50, its view would
    // reach the fragment_live_anchor_rank case, fail the tag comparison and throw
    // IllegalArgumentException instead of returning a binding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_active_tycoon_task, LAYOUT_FRAGMENTACTIVETYCOONTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_current_live_contribution_rank, LAYOUT_FRAGMENTCURRENTLIVECONTRIBUTIONRANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_current_live_user_send_gift_record, LAYOUT_FRAGMENTCURRENTLIVEUSERSENDGIFTRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_gift_wall, LAYOUT_FRAGMENTGIFTWALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_live_anchor_rank, LAYOUT_FRAGMENTLIVEANCHORRANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_live_gift_task, LAYOUT_FRAGMENTLIVEGIFTTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_live_room_msg, LAYOUT_FRAGMENTLIVEROOMMSG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_live_user_rank, LAYOUT_FRAGMENTLIVEUSERRANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dialog_live_pk_gift_rank, LAYOUT_ITEMDIALOGLIVEPKGIFTRANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dialog_live_pk_gift_top_rank, LAYOUT_ITEMDIALOGLIVEPKGIFTTOPRANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dialog_live_pk_host, LAYOUT_ITEMDIALOGLIVEPKHOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dialog_live_pk_record, LAYOUT_ITEMDIALOGLIVEPKRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_live_light_gift_museum, LAYOUT_ITEMLIVELIGHTGIFTMUSEUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_live_pk_host_banner, LAYOUT_ITEMLIVEPKHOSTBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_live_unlight_gift_museum, LAYOUT_ITEMLIVEUNLIGHTGIFTMUSEUM);
    // These eight layout_ entries, 62 through 69, follow the same rule: the resource id on the
    // left has to come from the same layout whose name appears in the constant on the right.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_avchat_connect, LAYOUT_LAYOUTAVCHATCONNECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_avchat_match, LAYOUT_LAYOUTAVCHATMATCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_avchat_surface, LAYOUT_LAYOUTAVCHATSURFACE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_avchat_video, LAYOUT_LAYOUTAVCHATVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_avchat_video_bottom, LAYOUT_LAYOUTAVCHATVIDEOBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_live_pk_record_popup, LAYOUT_LAYOUTLIVEPKRECORDPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_shengwang_avchat_surface, LAYOUT_LAYOUTSHENGWANGAVCHATSURFACE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_virtual_surface, LAYOUT_LAYOUTVIRTUALSURFACE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_bullet_float_room, LAYOUT_WIDGETBULLETFLOATROOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_diamond_gift_pendant, LAYOUT_WIDGETDIAMONDGIFTPENDANT);
  }

  /**
   * Returns a new binding for a view inflated from one of this module's layouts, or null when
   * layoutId is not one of them. The result comes in two steps: the resource id is narrowed to a
   * local number, then the view's tag is compared with the one string expected for that layout. An
   * unknown id returns null without touching the view. A known id throws when the tag is null or
   * does not match, so the method never returns a binding for the wrong layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A miss yields 0, for example for a layout id that belongs to a dependency module. That 0
    // skips the whole block and goes straight to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The test is > 0 rather than != 0, but the two are equivalent here: the table holds only 1 to
    // 71, so a miss is the only case that fails.
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to be local, so views of other modules' layouts
      // are never inspected here. At this point view must be non-null, or getTag throws
      // NullPointerException.
      final Object tag = view.getTag();
      // A null tag is reported with a plain RuntimeException, which is separate from the
      // IllegalArgumentException used below for a tag that is present but wrong. A caller catching
      // only IllegalArgumentException will not catch this one.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each local number from 1 to 71 has its own case, and each case either returns or throws.
      // Control therefore never leaves this switch normally, and the return null below is reached
      // only on a lookup miss.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYAVCHAT: {
          // Calling equals on the literal rather than on tag means a tag of any other type, such
          // as an Integer, simply fails the match and reaches the IllegalArgumentException. It
          // raises neither ClassCastException nor NullPointerException.
          if ("layout/activity_avchat_0".equals(tag)) {
            // Each call constructs a new binding with the given component and the root view.
            // Nothing is cached here, so two calls with the same view produce two separate binding
            // objects.
            return new ActivityAvchatBindingImpl(component, view);
          }
          // The message builds the received tag in by string concatenation, so a non-String tag is
          // printed through its toString. This helps tell a tag from a different layout apart from
          // a foreign object.
          throw new IllegalArgumentException("The tag for activity_avchat is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBEAUTYSETTING: {
          if ("layout/activity_beauty_setting_0".equals(tag)) {
            return new ActivityBeautySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_beauty_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLIVECALL: {
          if ("layout/activity_live_call_0".equals(tag)) {
            return new ActivityLiveCallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_live_call is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLIVERULE: {
          if ("layout/activity_live_rule_0".equals(tag)) {
            return new ActivityLiveRuleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_live_rule is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOOKLIVE: {
          if ("layout/activity_look_live_0".equals(tag)) {
            return new ActivityLookLiveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_look_live is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYROBOTCALL: {
          if ("layout/activity_robot_call_0".equals(tag)) {
            return new ActivityRobotCallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_robot_call is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHENGWANG1V1CALL: {
          if ("layout/activity_shengwang_1v1_call_0".equals(tag)) {
            return new ActivityShengwang1v1CallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_shengwang_1v1_call is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIRTUAL: {
          if ("layout/activity_virtual_0".equals(tag)) {
            return new ActivityVirtualBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_virtual is invalid. Received: " + tag);
        }
        case  LAYOUT_BEAUTYCONTROLLERVIEW: {
          if ("layout/beauty_controller_view_0".equals(tag)) {
            return new BeautyControllerViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for beauty_controller_view is invalid. Received: " + tag);
        }
        case  LAYOUT_BEAUTYCONTROLLERVIEWITEM: {
          if ("layout/beauty_controller_view_item_0".equals(tag)) {
            return new BeautyControllerViewItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for beauty_controller_view_item is invalid. Received: " + tag);
        }
        case  LAYOUT_BEAUTYCONTROLLERVIEWPAGE: {
          if ("layout/beauty_controller_view_page_0".equals(tag)) {
            return new BeautyControllerViewPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for beauty_controller_view_page is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGASKFORGIFT: {
          if ("layout/dialog_ask_for_gift_0".equals(tag)) {
            return new DialogAskForGiftBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_ask_for_gift is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGBOTTOMCALLINGMORE: {
          if ("layout/dialog_bottom_calling_more_0".equals(tag)) {
            return new DialogBottomCallingMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_bottom_calling_more is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCALLINGGIVEDIAMOND: {
          if ("layout/dialog_calling_give_diamond_0".equals(tag)) {
            return new DialogCallingGiveDiamondBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_calling_give_diamond is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCHOOSESETSTICKER: {
          if ("layout/dialog_choose_set_sticker_0".equals(tag)) {
            return new DialogChooseSetStickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_choose_set_sticker is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDIAMONDGIFTFLOATINGSCREEN: {
          if ("layout/dialog_diamond_gift_floating_screen_0".equals(tag)) {
            return new DialogDiamondGiftFloatingScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_diamond_gift_floating_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDIAMONDGIFTRANK: {
          if ("layout/dialog_diamond_gift_rank_0".equals(tag)) {
            return new DialogDiamondGiftRankBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_diamond_gift_rank is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDIAMONDGIFTRULE: {
          if ("layout/dialog_diamond_gift_rule_0".equals(tag)) {
            return new DialogDiamondGiftRuleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_diamond_gift_rule is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGEDITLIVEANNOUNCEMENT: {
          if ("layout/dialog_edit_live_announcement_0".equals(tag)) {
            return new DialogEditLiveAnnouncementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_edit_live_announcement is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGINTERACTIONGAMERULES: {
          if ("layout/dialog_interaction_game_rules_0".equals(tag)) {
            return new DialogInteractionGameRulesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_interaction_game_rules is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLIVEACTIVITYPOPUP: {
          if ("layout/dialog_live_activity_popup_0".equals(tag)) {
            return new DialogLiveActivityPopupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_live_activity_popup is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLIVEALLGIFT: {
          if ("layout/dialog_live_all_gift_0".equals(tag)) {
            return new DialogLiveAllGiftBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_live_all_gift is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLIVEANCHORGIFTTASK: {
          if ("layout/dialog_live_anchor_gift_task_0".equals(tag)) {
            return new DialogLiveAnchorGiftTaskBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_live_anchor_gift_task is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLIVEANCHORRANKING: {
          if ("layout/dialog_live_anchor_ranking_0".equals(tag)) {
            return new DialogLiveAnchorRankingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_live_anchor_ranking is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLIVECONTRIBUTION: {
          if ("layout/dialog_live_contribution_0".equals(tag)) {
            return new DialogLiveContributionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_live_contribution is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLIVEEFFECTTOGGLE: {
          if ("layout/dialog_live_effect_toggle_0".equals(tag)) {
            return new DialogLiveEffectToggleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_live_effect_toggle is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLIVEGIFTMUSEUM: {
          if ("layout/dialog_live_gift_museum_0".equals(tag)) {
            return new DialogLiveGiftMuseumBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_live_gift_museum is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLIVEGIFTMUSEUMRULE: {
          if ("layout/dialog_live_gift_museum_rule_0".equals(tag)) {
            return new DialogLiveGiftMuseumRuleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_live_gift_museum_rule is invalid. Received: " + tag);
        }
        // For example, inflating R.layout.dialog_live_pk gives 29 from the table and lands here.
        // With tag "layout/dialog_live_pk_0" it returns a DialogLivePkBindingImpl. With tag
        // "layout/dialog_live_pk_active_0" it throws, even though that tag belongs to another
        // layout of this same module.
        case  LAYOUT_DIALOGLIVEPK: {
          if ("layout/dialog_live_pk_0".equals(tag)) {
            return new DialogLivePkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_live_pk is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLIVEPKACTIVE: {
          if ("layout/dialog_live_pk_active_0".equals(tag)) {
            return new DialogLivePkActiveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_live_pk_active is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLIVEPKDISCONNECT: {
          if ("layout/dialog_live_pk_disconnect_0".equals(tag)) {
            return new DialogLivePkDisconnectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_live_pk_disconnect is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLIVEPKGIFTUSERRANK: {
          if ("layout/dialog_live_pk_gift_user_rank_0".equals(tag)) {
            return new DialogLivePkGiftUserRankBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_live_pk_gift_user_rank is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLIVEPKINVITATIONCANCEL: {
          if ("layout/dialog_live_pk_invitation_cancel_0".equals(tag)) {
            return new DialogLivePkInvitationCancelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_live_pk_invitation_cancel is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLIVEPKINVITATIONRECEIVED: {
          if ("layout/dialog_live_pk_invitation_received_0".equals(tag)) {
            return new DialogLivePkInvitationReceivedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_live_pk_invitation_received is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLIVEPKRECORD: {
          if ("layout/dialog_live_pk_record_0".equals(tag)) {
            return new DialogLivePkRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_live_pk_record is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLIVEPKSETDURATION: {
          if ("layout/dialog_live_pk_set_duration_0".equals(tag)) {
            return new DialogLivePkSetDurationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_live_pk_set_duration is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLIVEUSERMAINRANKING: {
          if ("layout/dialog_live_user_main_ranking_0".equals(tag)) {
            return new DialogLiveUserMainRankingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_live_user_main_ranking is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLIVEUSERRANKING: {
          if ("layout/dialog_live_user_ranking_0".equals(tag)) {
            return new DialogLiveUserRankingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_live_user_ranking is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLIVEWISHCONTRIBUTION: {
          if ("layout/dialog_live_wish_contribution_0".equals(tag)) {
            return new DialogLiveWishContributionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_live_wish_contribution is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLIVINGSETTING: {
          if ("layout/dialog_living_setting_0".equals(tag)) {
            return new DialogLivingSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_living_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPKRULES: {
          if ("layout/dialog_pk_rules_0".equals(tag)) {
            return new DialogPkRulesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_pk_rules is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGRENEWAL: {
          if ("layout/dialog_renewal_0".equals(tag)) {
            return new DialogRenewalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_renewal is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGROBOTCALLVALID: {
          if ("layout/dialog_robot_call_valid_0".equals(tag)) {
            return new DialogRobotCallValidBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_robot_call_valid is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGROBOTCALLING: {
          if ("layout/dialog_robot_calling_0".equals(tag)) {
            return new DialogRobotCallingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_robot_calling is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGVIDEOCALLBOTTOMSENDMSG: {
          if ("layout/dialog_video_call_bottom_send_msg_0".equals(tag)) {
            return new DialogVideoCallBottomSendMsgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_video_call_bottom_send_msg is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGWHEELSHOW: {
          if ("layout/dialog_wheel_show_0".equals(tag)) {
            return new DialogWheelShowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_wheel_show is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTACTIVETYCOONTASK: {
          if ("layout/fragment_active_tycoon_task_0".equals(tag)) {
            return new FragmentActiveTycoonTaskBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_active_tycoon_task is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCURRENTLIVECONTRIBUTIONRANK: {
          if ("layout/fragment_current_live_contribution_rank_0".equals(tag)) {
            return new FragmentCurrentLiveContributionRankBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_current_live_contribution_rank is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCURRENTLIVEUSERSENDGIFTRECORD: {
          if ("layout/fragment_current_live_user_send_gift_record_0".equals(tag)) {
            return new FragmentCurrentLiveUserSendGiftRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_current_live_user_send_gift_record is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGIFTWALL: {
          if ("layout/fragment_gift_wall_0".equals(tag)) {
            return new FragmentGiftWallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_gift_wall is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLIVEANCHORRANK: {
          if ("layout/fragment_live_anchor_rank_0".equals(tag)) {
            return new FragmentLiveAnchorRankBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_live_anchor_rank is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLIVEGIFTTASK: {
          if ("layout/fragment_live_gift_task_0".equals(tag)) {
            return new FragmentLiveGiftTaskBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_live_gift_task is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLIVEROOMMSG: {
          if ("layout/fragment_live_room_msg_0".equals(tag)) {
            return new FragmentLiveRoomMsgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_live_room_msg is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLIVEUSERRANK: {
          if ("layout/fragment_live_user_rank_0".equals(tag)) {
            return new FragmentLiveUserRankBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_live_user_rank is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDIALOGLIVEPKGIFTRANK: {
          if ("layout/item_dialog_live_pk_gift_rank_0".equals(tag)) {
            return new ItemDialogLivePkGiftRankBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_dialog_live_pk_gift_rank is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDIALOGLIVEPKGIFTTOPRANK: {
          if ("layout/item_dialog_live_pk_gift_top_rank_0".equals(tag)) {
            return new ItemDialogLivePkGiftTopRankBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_dialog_live_pk_gift_top_rank is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDIALOGLIVEPKHOST: {
          if ("layout/item_dialog_live_pk_host_0".equals(tag)) {
            return new ItemDialogLivePkHostBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_dialog_live_pk_host is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDIALOGLIVEPKRECORD: {
          if ("layout/item_dialog_live_pk_record_0".equals(tag)) {
            return new ItemDialogLivePkRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_dialog_live_pk_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLIVELIGHTGIFTMUSEUM: {
          if ("layout/item_live_light_gift_museum_0".equals(tag)) {
            return new ItemLiveLightGiftMuseumBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_live_light_gift_museum is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLIVEPKHOSTBANNER: {
          if ("layout/item_live_pk_host_banner_0".equals(tag)) {
            return new ItemLivePkHostBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_live_pk_host_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLIVEUNLIGHTGIFTMUSEUM: {
          if ("layout/item_live_unlight_gift_museum_0".equals(tag)) {
            return new ItemLiveUnlightGiftMuseumBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_live_unlight_gift_museum is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTAVCHATCONNECT: {
          if ("layout/layout_avchat_connect_0".equals(tag)) {
            return new LayoutAvchatConnectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_avchat_connect is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTAVCHATMATCH: {
          if ("layout/layout_avchat_match_0".equals(tag)) {
            return new LayoutAvchatMatchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_avchat_match is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTAVCHATSURFACE: {
          if ("layout/layout_avchat_surface_0".equals(tag)) {
            return new LayoutAvchatSurfaceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_avchat_surface is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTAVCHATVIDEO: {
          if ("layout/layout_avchat_video_0".equals(tag)) {
            return new LayoutAvchatVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_avchat_video is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTAVCHATVIDEOBOTTOM: {
          if ("layout/layout_avchat_video_bottom_0".equals(tag)) {
            return new LayoutAvchatVideoBottomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_avchat_video_bottom is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTLIVEPKRECORDPOPUP: {
          if ("layout/layout_live_pk_record_popup_0".equals(tag)) {
            return new LayoutLivePkRecordPopupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_live_pk_record_popup is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSHENGWANGAVCHATSURFACE: {
          if ("layout/layout_shengwang_avchat_surface_0".equals(tag)) {
            return new LayoutShengwangAvchatSurfaceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_shengwang_avchat_surface is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTVIRTUALSURFACE: {
          if ("layout/layout_virtual_surface_0".equals(tag)) {
            return new LayoutVirtualSurfaceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_virtual_surface is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETBULLETFLOATROOM: {
          if ("layout/widget_bullet_float_room_0".equals(tag)) {
            return new WidgetBulletFloatRoomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_bullet_float_room is invalid. Received: " + tag);
        }
        // This is the last case, local number 71. A layout added later needs the next number, 72,
        // plus a put above, a case here and a matching key in InnerLayoutIdLookup, or it will
        // resolve to null or fail its tag check.
        case  LAYOUT_WIDGETDIAMONDGIFTPENDANT: {
          if ("layout/widget_diamond_gift_pendant_0".equals(tag)) {
            return new WidgetDiamondGiftPendantBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_diamond_gift_pendant is invalid. Received: " + tag);
        }
      }
    }
    // This line is reached only when the lookup returned 0, because every known number returns or
    // throws inside the switch. The null tells the caller that this mapper has no binding for
    // layoutId.
    return null;
  }

  /**
   * The variant for a layout whose content is given as several root views; only the first view's
   * tag is checked. A null or empty array returns null before any lookup. For a local id, a null
   * tag on views[0] still throws RuntimeException. Because the switch below has no cases, every
   * input that does not throw returns null, including a correctly tagged first view of any of the
   * 71 layouts.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This check protects the views[0] access below: an empty array would otherwise raise
    // ArrayIndexOutOfBoundsException. A null element at index 0 is not checked and would raise
    // NullPointerException at getTag.
    if(views == null || views.length == 0) {
      return null;
    }
    // The same resource-id-to-local-number lookup as the single-view method, with the same
    // 0-on-miss result that skips straight to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so no local number produces a binding here and execution
      // continues to the final return null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverses the tag check in getDataBinder: given "layout/dialog_renewal_0" it returns
   * R.layout.dialog_renewal. A null tag, or any tag missing from the map, including tags of other
   * modules' layouts, gives 0. Callers must treat 0 as "not found", just as getDataBinder treats a
   * local number of 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning early on null means the map is not consulted and InnerLayoutIdLookup is not
    // initialized by this call. A later non-null call still builds it.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup.sKeys runs that class's static initializer. The
    // 71-entry map is therefore built on the first non-null call rather than when this class is
    // loaded.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The ternary unboxes tmpVal only when it is non-null. Returning tmpVal directly from this int
    // method would throw NullPointerException whenever the tag is not in the map.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a bindable-property id to its name. The table has one entry, 0 to "_all", so every other
   * localId, including negative ones, returns null because SparseArray.get yields null for a
   * missing key. No exception is raised for an unknown id.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Touching InnerBrLookup here initializes it on the first call, so the one-entry table exists
    // only once an id has been asked for.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the mappers of the modules this one relies on, so that layouts and ids this mapper
   * does not know can be resolved there. Each call builds a new ArrayList and four new mapper
   * instances; nothing is shared between calls. A caller that changes the returned list does not
   * affect later results.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 4 equals the number of add calls below, so the list never has to grow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    // The list keeps insertion order: the base-adapters mapper first, then the three other module
    // mappers in the order written.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dorrono.common.DataBinderMapperImpl());
    result.add(new com.dorrono.library.DataBinderMapperImpl());
    result.add(new com.netease.nim.uikit.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the bindable-id names in a nested class, so the table is built only when
   * convertBrIdToString first reads it. Its capacity of 1 fits its single entry.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0 is the only id listed, under the name "_all". Any other id passed to
      // convertBrIdToString finds nothing here.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Maps tag strings to layout ids for getLayoutId. Because the map lives in a nested class, it is
   * created on first use rather than with the outer class. HashMap(71) rounds its table up to 128
   * buckets with a resize threshold of 96 at the default load factor, so the 71 puts go in without
   * rehashing.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(71);

    static {
      // Each key is exactly the string that the matching case in getDataBinder compares the view
      // tag with, so the two directions agree. For example,
      // getLayoutId("layout/activity_avchat_0") gives R.layout.activity_avchat, and a view
      // carrying that tag passes the activity_avchat check there.
      sKeys.put("layout/activity_avchat_0", com.dorrono.call.R.layout.activity_avchat);
      sKeys.put("layout/activity_beauty_setting_0", com.dorrono.call.R.layout.activity_beauty_setting);
      sKeys.put("layout/activity_live_call_0", com.dorrono.call.R.layout.activity_live_call);
      sKeys.put("layout/activity_live_rule_0", com.dorrono.call.R.layout.activity_live_rule);
      sKeys.put("layout/activity_look_live_0", com.dorrono.call.R.layout.activity_look_live);
      sKeys.put("layout/activity_robot_call_0", com.dorrono.call.R.layout.activity_robot_call);
      sKeys.put("layout/activity_shengwang_1v1_call_0", com.dorrono.call.R.layout.activity_shengwang_1v1_call);
      sKeys.put("layout/activity_virtual_0", com.dorrono.call.R.layout.activity_virtual);
      sKeys.put("layout/beauty_controller_view_0", com.dorrono.call.R.layout.beauty_controller_view);
      sKeys.put("layout/beauty_controller_view_item_0", com.dorrono.call.R.layout.beauty_controller_view_item);
      sKeys.put("layout/beauty_controller_view_page_0", com.dorrono.call.R.layout.beauty_controller_view_page);
      sKeys.put("layout/dialog_ask_for_gift_0", com.dorrono.call.R.layout.dialog_ask_for_gift);
      sKeys.put("layout/dialog_bottom_calling_more_0", com.dorrono.call.R.layout.dialog_bottom_calling_more);
      sKeys.put("layout/dialog_calling_give_diamond_0", com.dorrono.call.R.layout.dialog_calling_give_diamond);
      sKeys.put("layout/dialog_choose_set_sticker_0", com.dorrono.call.R.layout.dialog_choose_set_sticker);
      sKeys.put("layout/dialog_diamond_gift_floating_screen_0", com.dorrono.call.R.layout.dialog_diamond_gift_floating_screen);
      sKeys.put("layout/dialog_diamond_gift_rank_0", com.dorrono.call.R.layout.dialog_diamond_gift_rank);
      sKeys.put("layout/dialog_diamond_gift_rule_0", com.dorrono.call.R.layout.dialog_diamond_gift_rule);
      sKeys.put("layout/dialog_edit_live_announcement_0", com.dorrono.call.R.layout.dialog_edit_live_announcement);
      sKeys.put("layout/dialog_interaction_game_rules_0", com.dorrono.call.R.layout.dialog_interaction_game_rules);
      sKeys.put("layout/dialog_live_activity_popup_0", com.dorrono.call.R.layout.dialog_live_activity_popup);
      sKeys.put("layout/dialog_live_all_gift_0", com.dorrono.call.R.layout.dialog_live_all_gift);
      sKeys.put("layout/dialog_live_anchor_gift_task_0", com.dorrono.call.R.layout.dialog_live_anchor_gift_task);
      sKeys.put("layout/dialog_live_anchor_ranking_0", com.dorrono.call.R.layout.dialog_live_anchor_ranking);
      sKeys.put("layout/dialog_live_contribution_0", com.dorrono.call.R.layout.dialog_live_contribution);
      sKeys.put("layout/dialog_live_effect_toggle_0", com.dorrono.call.R.layout.dialog_live_effect_toggle);
      sKeys.put("layout/dialog_live_gift_museum_0", com.dorrono.call.R.layout.dialog_live_gift_museum);
      sKeys.put("layout/dialog_live_gift_museum_rule_0", com.dorrono.call.R.layout.dialog_live_gift_museum_rule);
      // The key "layout/dialog_live_pk_0" is a prefix of neither the keys that follow nor they of
      // it. HashMap matches whole strings, so each pk tag maps only to its own layout.
      sKeys.put("layout/dialog_live_pk_0", com.dorrono.call.R.layout.dialog_live_pk);
      sKeys.put("layout/dialog_live_pk_active_0", com.dorrono.call.R.layout.dialog_live_pk_active);
      sKeys.put("layout/dialog_live_pk_disconnect_0", com.dorrono.call.R.layout.dialog_live_pk_disconnect);
      sKeys.put("layout/dialog_live_pk_gift_user_rank_0", com.dorrono.call.R.layout.dialog_live_pk_gift_user_rank);
      sKeys.put("layout/dialog_live_pk_invitation_cancel_0", com.dorrono.call.R.layout.dialog_live_pk_invitation_cancel);
      sKeys.put("layout/dialog_live_pk_invitation_received_0", com.dorrono.call.R.layout.dialog_live_pk_invitation_received);
      sKeys.put("layout/dialog_live_pk_record_0", com.dorrono.call.R.layout.dialog_live_pk_record);
      sKeys.put("layout/dialog_live_pk_set_duration_0", com.dorrono.call.R.layout.dialog_live_pk_set_duration);
      sKeys.put("layout/dialog_live_user_main_ranking_0", com.dorrono.call.R.layout.dialog_live_user_main_ranking);
      sKeys.put("layout/dialog_live_user_ranking_0", com.dorrono.call.R.layout.dialog_live_user_ranking);
      sKeys.put("layout/dialog_live_wish_contribution_0", com.dorrono.call.R.layout.dialog_live_wish_contribution);
      sKeys.put("layout/dialog_living_setting_0", com.dorrono.call.R.layout.dialog_living_setting);
      sKeys.put("layout/dialog_pk_rules_0", com.dorrono.call.R.layout.dialog_pk_rules);
      sKeys.put("layout/dialog_renewal_0", com.dorrono.call.R.layout.dialog_renewal);
      sKeys.put("layout/dialog_robot_call_valid_0", com.dorrono.call.R.layout.dialog_robot_call_valid);
      sKeys.put("layout/dialog_robot_calling_0", com.dorrono.call.R.layout.dialog_robot_calling);
      sKeys.put("layout/dialog_video_call_bottom_send_msg_0", com.dorrono.call.R.layout.dialog_video_call_bottom_send_msg);
      sKeys.put("layout/dialog_wheel_show_0", com.dorrono.call.R.layout.dialog_wheel_show);
      // Fragment tags map back to their resource ids the same way. The "_0" suffix must match the
      // literal in the corresponding case, or getLayoutId and getDataBinder would disagree about
      // the same tag.
      sKeys.put("layout/fragment_active_tycoon_task_0", com.dorrono.call.R.layout.fragment_active_tycoon_task);
      sKeys.put("layout/fragment_current_live_contribution_rank_0", com.dorrono.call.R.layout.fragment_current_live_contribution_rank);
      sKeys.put("layout/fragment_current_live_user_send_gift_record_0", com.dorrono.call.R.layout.fragment_current_live_user_send_gift_record);
      sKeys.put("layout/fragment_gift_wall_0", com.dorrono.call.R.layout.fragment_gift_wall);
      sKeys.put("layout/fragment_live_anchor_rank_0", com.dorrono.call.R.layout.fragment_live_anchor_rank);
      sKeys.put("layout/fragment_live_gift_task_0", com.dorrono.call.R.layout.fragment_live_gift_task);
      sKeys.put("layout/fragment_live_room_msg_0", com.dorrono.call.R.layout.fragment_live_room_msg);
      sKeys.put("layout/fragment_live_user_rank_0", com.dorrono.call.R.layout.fragment_live_user_rank);
      sKeys.put("layout/item_dialog_live_pk_gift_rank_0", com.dorrono.call.R.layout.item_dialog_live_pk_gift_rank);
      sKeys.put("layout/item_dialog_live_pk_gift_top_rank_0", com.dorrono.call.R.layout.item_dialog_live_pk_gift_top_rank);
      sKeys.put("layout/item_dialog_live_pk_host_0", com.dorrono.call.R.layout.item_dialog_live_pk_host);
      sKeys.put("layout/item_dialog_live_pk_record_0", com.dorrono.call.R.layout.item_dialog_live_pk_record);
      sKeys.put("layout/item_live_light_gift_museum_0", com.dorrono.call.R.layout.item_live_light_gift_museum);
      sKeys.put("layout/item_live_pk_host_banner_0", com.dorrono.call.R.layout.item_live_pk_host_banner);
      sKeys.put("layout/item_live_unlight_gift_museum_0", com.dorrono.call.R.layout.item_live_unlight_gift_museum);
      sKeys.put("layout/layout_avchat_connect_0", com.dorrono.call.R.layout.layout_avchat_connect);
      sKeys.put("layout/layout_avchat_match_0", com.dorrono.call.R.layout.layout_avchat_match);
      sKeys.put("layout/layout_avchat_surface_0", com.dorrono.call.R.layout.layout_avchat_surface);
      sKeys.put("layout/layout_avchat_video_0", com.dorrono.call.R.layout.layout_avchat_video);
      sKeys.put("layout/layout_avchat_video_bottom_0", com.dorrono.call.R.layout.layout_avchat_video_bottom);
      sKeys.put("layout/layout_live_pk_record_popup_0", com.dorrono.call.R.layout.layout_live_pk_record_popup);
      sKeys.put("layout/layout_shengwang_avchat_surface_0", com.dorrono.call.R.layout.layout_shengwang_avchat_surface);
      sKeys.put("layout/layout_virtual_surface_0", com.dorrono.call.R.layout.layout_virtual_surface);
      sKeys.put("layout/widget_bullet_float_room_0", com.dorrono.call.R.layout.widget_bullet_float_room);
      // This is the last of 71 entries, one for each local number. A layout added to the switch
      // without a key here would still bind, but getLayoutId would return 0 for its tag.
      sKeys.put("layout/widget_diamond_gift_pendant_0", com.dorrono.call.R.layout.widget_diamond_gift_pendant);
    }
  }
}
