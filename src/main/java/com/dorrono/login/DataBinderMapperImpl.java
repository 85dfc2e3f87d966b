/*
 * Maps this module's nineteen data-binding layouts to their generated binding classes. A layout
 * resource id is turned into a local id from 1 to 19, and the root view's tag must equal that
 * layout's "layout/<name>_0" string before the matching BindingImpl is built. getLayoutId does the
 * reverse lookup from tag to resource id. convertBrIdToString resolves the single BR id.
 * collectDependencies lists the mappers of the other modules this one uses, so layouts not found
 * here can be looked up there.
 */
package com.dorrono.login;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorrono.login.databinding.ActivityCompletionBindingImpl;
import com.dorrono.login.databinding.ActivityCompletionOneBindingImpl;
import com.dorrono.login.databinding.ActivityCompletionPreviewBindingImpl;
import com.dorrono.login.databinding.ActivityCompletionTwoBindingImpl;
import com.dorrono.login.databinding.ActivityEmailLoginBindingImpl;
import com.dorrono.login.databinding.ActivityForgetBindingImpl;
import com.dorrono.login.databinding.ActivityLoginBindingImpl;
import com.dorrono.login.databinding.ActivityPreviewVideoBindingImpl;
import com.dorrono.login.databinding.ActivityQuickLoginBindingImpl;
import com.dorrono.login.databinding.ActivityRegisterBindingImpl;
import com.dorrono.login.databinding.ActivityRegisterStatusFailedBindingImpl;
import com.dorrono.login.databinding.ActivityRegisterStatusWaitBindingImpl;
import com.dorrono.login.databinding.ActivityRegistryBaseBindingImpl;
import com.dorrono.login.databinding.ActivityRegistryRequiredBindingImpl;
import com.dorrono.login.databinding.ActivityResetPasswordBindingImpl;
import com.dorrono.login.databinding.ActivityVerifyCodeBindingImpl;
import com.dorrono.login.databinding.DialogAgreeBindingImpl;
import com.dorrono.login.databinding.DialogRecordVideoTipBindingImpl;
import com.dorrono.login.databinding.DialogSelectLanguageBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 is kept to
   * mean "not a layout of this module".
   */
  private static final int LAYOUT_ACTIVITYCOMPLETION = 1;

  private static final int LAYOUT_ACTIVITYCOMPLETIONONE = 2;

  private static final int LAYOUT_ACTIVITYCOMPLETIONPREVIEW = 3;

  private static final int LAYOUT_ACTIVITYCOMPLETIONTWO = 4;

  private static final int LAYOUT_ACTIVITYEMAILLOGIN = 5;

  private static final int LAYOUT_ACTIVITYFORGET = 6;

  private static final int LAYOUT_ACTIVITYLOGIN = 7;

  private static final int LAYOUT_ACTIVITYPREVIEWVIDEO = 8;

  private static final int LAYOUT_ACTIVITYQUICKLOGIN = 9;

  private static final int LAYOUT_ACTIVITYREGISTER = 10;

  private static final int LAYOUT_ACTIVITYREGISTERSTATUSFAILED = 11;

  private static final int LAYOUT_ACTIVITYREGISTERSTATUSWAIT = 12;

  private static final int LAYOUT_ACTIVITYREGISTRYBASE = 13;

  private static final int LAYOUT_ACTIVITYREGISTRYREQUIRED = 14;

  private static final int LAYOUT_ACTIVITYRESETPASSWORD = 15;

  private static final int LAYOUT_ACTIVITYVERIFYCODE = 16;

  private static final int LAYOUT_DIALOGAGREE = 17;

  private static final int LAYOUT_DIALOGRECORDVIDEOTIP = 18;

  private static final int LAYOUT_DIALOGSELECTLANGUAGE = 19;

  /**
   * Sized for the 19 entries filled below. Keys are R.layout ids and values are the local
   * constants above.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(19);

  static {
    // Each put must pair a layout with the case in getDataBinder that checks that layout's tag. A
    // wrong pair sends a view to the wrong tag check, which then throws IllegalArgumentException.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_completion, LAYOUT_ACTIVITYCOMPLETION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_completion_one, LAYOUT_ACTIVITYCOMPLETIONONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_completion_preview, LAYOUT_ACTIVITYCOMPLETIONPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_completion_two, LAYOUT_ACTIVITYCOMPLETIONTWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_email_login, LAYOUT_ACTIVITYEMAILLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forget, LAYOUT_ACTIVITYFORGET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_preview_video, LAYOUT_ACTIVITYPREVIEWVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_quick_login, LAYOUT_ACTIVITYQUICKLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register, LAYOUT_ACTIVITYREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register_status_failed, LAYOUT_ACTIVITYREGISTERSTATUSFAILED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register_status_wait, LAYOUT_ACTIVITYREGISTERSTATUSWAIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_registry_base, LAYOUT_ACTIVITYREGISTRYBASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_registry_required, LAYOUT_ACTIVITYREGISTRYREQUIRED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reset_password, LAYOUT_ACTIVITYRESETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_verify_code, LAYOUT_ACTIVITYVERIFYCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_agree, LAYOUT_DIALOGAGREE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_record_video_tip, LAYOUT_DIALOGRECORDVIDEOTIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_select_language, LAYOUT_DIALOGSELECTLANGUAGE);
  }

  /**
   * Builds the binding for a single root view. A layout from another module returns null, and a
   * known layout whose tag is null or does not match throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.activity_login gives 7 (LAYOUT_ACTIVITYLOGIN), while any layout id not
    // put in the static block gives 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A zero lookup skips the tag check entirely and falls through to return null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The tag is only read for known layouts; a known layout inflated without its tag fails here
      // rather than in the switch.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case follows one pattern: an exact string match on the tag builds the binding, and
      // any other tag throws with the received value.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCOMPLETION: {
          // Tracing activity_login: local id 7 reaches this switch, and a tag equal to
          // "layout/activity_login_0" returns a new ActivityLoginBindingImpl.
          if ("layout/activity_completion_0".equals(tag)) {
            return new ActivityCompletionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_completion is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMPLETIONONE: {
          if ("layout/activity_completion_one_0".equals(tag)) {
            return new ActivityCompletionOneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_completion_one is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMPLETIONPREVIEW: {
          if ("layout/activity_completion_preview_0".equals(tag)) {
            return new ActivityCompletionPreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_completion_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMPLETIONTWO: {
          if ("layout/activity_completion_two_0".equals(tag)) {
            return new ActivityCompletionTwoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_completion_two is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEMAILLOGIN: {
          if ("layout/activity_email_login_0".equals(tag)) {
            return new ActivityEmailLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_email_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFORGET: {
          if ("layout/activity_forget_0".equals(tag)) {
            return new ActivityForgetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_forget is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPREVIEWVIDEO: {
          if ("layout/activity_preview_video_0".equals(tag)) {
            return new ActivityPreviewVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_preview_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYQUICKLOGIN: {
          if ("layout/activity_quick_login_0".equals(tag)) {
            return new ActivityQuickLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_quick_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREGISTER: {
          if ("layout/activity_register_0".equals(tag)) {
            return new ActivityRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREGISTERSTATUSFAILED: {
          if ("layout/activity_register_status_failed_0".equals(tag)) {
            return new ActivityRegisterStatusFailedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_register_status_failed is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREGISTERSTATUSWAIT: {
          if ("layout/activity_register_status_wait_0".equals(tag)) {
            return new ActivityRegisterStatusWaitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_register_status_wait is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREGISTRYBASE: {
          if ("layout/activity_registry_base_0".equals(tag)) {
            return new ActivityRegistryBaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_registry_base is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREGISTRYREQUIRED: {
          if ("layout/activity_registry_required_0".equals(tag)) {
            return new ActivityRegistryRequiredBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_registry_required is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRESETPASSWORD: {
          if ("layout/activity_reset_password_0".equals(tag)) {
            return new ActivityResetPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_reset_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVERIFYCODE: {
          if ("layout/activity_verify_code_0".equals(tag)) {
            return new ActivityVerifyCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_verify_code is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGAGREE: {
          if ("layout/dialog_agree_0".equals(tag)) {
            return new DialogAgreeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_agree is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGRECORDVIDEOTIP: {
          if ("layout/dialog_record_video_tip_0".equals(tag)) {
            return new DialogRecordVideoTipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_record_video_tip is invalid. Received: " + tag);
        }
        // The last case, local id 19. Adding a layout needs a new constant, a put in both static
        // tables and a case like this one.
        case  LAYOUT_DIALOGSELECTLANGUAGE: {
          if ("layout/dialog_select_language_0".equals(tag)) {
            return new DialogSelectLanguageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_select_language is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layouts not listed in INTERNAL_LAYOUT_ID_LOOKUP, since every case either
    // returns or throws.
    return null;
  }

  /**
   * Multi-view overload. A null or empty array returns null before any lookup.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. For a known layout, a null tag still throws.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so a known layout whose first view is tagged still falls through
      // to null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse of getDataBinder's lookup: maps a root tag string to its R.layout id.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 rather than reaching the map, which has no null key.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // An unknown tag also gives 0; a found Integer is unboxed to the resource id.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Only local id 0 is registered, giving "_all". SparseArray.get returns null for any other id.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list on each call, holding one mapper for each module this one depends on, in a
   * fixed order.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 6 matches the six mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dorrono.call.DataBinderMapperImpl());
    result.add(new com.dorrono.common.DataBinderMapperImpl());
    result.add(new com.dorrono.library.DataBinderMapperImpl());
    result.add(new com.dorrono.mine.DataBinderMapperImpl());
    result.add(new com.netease.nim.uikit.DataBinderMapperImpl());
    return result;
  }

  /**
   * Held in a nested class, so the table is built on first use of convertBrIdToString rather than
   * when the outer class loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Mirrors BR._all = 0.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Lazily built on first getLayoutId call, like InnerBrLookup, and sized for the same 19 layouts.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(19);

    static {
      // Each key must equal the string checked in the matching getDataBinder case, so
      // tag-to-layout and layout-to-binding stay consistent.
      sKeys.put("layout/activity_completion_0", R.layout.activity_completion);
      sKeys.put("layout/activity_completion_one_0", R.layout.activity_completion_one);
      sKeys.put("layout/activity_completion_preview_0", R.layout.activity_completion_preview);
      sKeys.put("layout/activity_completion_two_0", R.layout.activity_completion_two);
      sKeys.put("layout/activity_email_login_0", R.layout.activity_email_login);
      sKeys.put("layout/activity_forget_0", R.layout.activity_forget);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_preview_video_0", R.layout.activity_preview_video);
      sKeys.put("layout/activity_quick_login_0", R.layout.activity_quick_login);
      sKeys.put("layout/activity_register_0", R.layout.activity_register);
      sKeys.put("layout/activity_register_status_failed_0", R.layout.activity_register_status_failed);
      sKeys.put("layout/activity_register_status_wait_0", R.layout.activity_register_status_wait);
      sKeys.put("layout/activity_registry_base_0", R.layout.activity_registry_base);
      sKeys.put("layout/activity_registry_required_0", R.layout.activity_registry_required);
      sKeys.put("layout/activity_reset_password_0", R.layout.activity_reset_password);
      sKeys.put("layout/activity_verify_code_0", R.layout.activity_verify_code);
      sKeys.put("layout/dialog_agree_0", R.layout.dialog_agree);
      sKeys.put("layout/dialog_record_video_tip_0", R.layout.dialog_record_video_tip);
      sKeys.put("layout/dialog_select_language_0", R.layout.dialog_select_language);
    }
  }
}
