package com.dorrono.call.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dorrono.call.R;
import java.lang.Deprecated;
import java.lang.Object;

public abstract class DialogEditLiveAnnouncementBinding extends ViewDataBinding {
  @NonNull
  public final EditText edtContent;

  @NonNull
  public final View tvEdit;

  @NonNull
  public final TextView tvWordCount;

  protected DialogEditLiveAnnouncementBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText edtContent, View tvEdit, TextView tvWordCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtContent = edtContent;
    this.tvEdit = tvEdit;
    this.tvWordCount = tvWordCount;
  }

  @NonNull
  public static DialogEditLiveAnnouncementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_edit_live_announcement, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static DialogEditLiveAnnouncementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogEditLiveAnnouncementBinding>inflateInternal(inflater, R.layout.dialog_edit_live_announcement, root, attachToRoot, component);
  }

  @NonNull
  public static DialogEditLiveAnnouncementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_edit_live_announcement, null, false, component)
   */
  @NonNull
  @Deprecated
  public static DialogEditLiveAnnouncementBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogEditLiveAnnouncementBinding>inflateInternal(inflater, R.layout.dialog_edit_live_announcement, null, false, component);
  }

  public static DialogEditLiveAnnouncementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static DialogEditLiveAnnouncementBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogEditLiveAnnouncementBinding)bind(component, view, R.layout.dialog_edit_live_announcement);
  }
}
