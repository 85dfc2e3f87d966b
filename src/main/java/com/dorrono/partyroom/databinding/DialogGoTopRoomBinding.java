package com.dorrono.partyroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.dorrono.partyroom.R;
import java.lang.Deprecated;
import java.lang.Object;

public abstract class DialogGoTopRoomBinding extends ViewDataBinding {
  @NonNull
  public final View ivClose;

  @NonNull
  public final RecyclerView rvRewardConfigs;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvGo;

  protected DialogGoTopRoomBinding(Object _bindingComponent, View _root, int _localFieldCount, View ivClose, RecyclerView rvRewardConfigs, TextView tvDesc, TextView tvGo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.rvRewardConfigs = rvRewardConfigs;
    this.tvDesc = tvDesc;
    this.tvGo = tvGo;
  }

  @NonNull
  public static DialogGoTopRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_go_top_room, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static DialogGoTopRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogGoTopRoomBinding>inflateInternal(inflater, R.layout.dialog_go_top_room, root, attachToRoot, component);
  }

  @NonNull
  public static DialogGoTopRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_go_top_room, null, false, component)
   */
  @NonNull
  @Deprecated
  public static DialogGoTopRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogGoTopRoomBinding>inflateInternal(inflater, R.layout.dialog_go_top_room, null, false, component);
  }

  public static DialogGoTopRoomBinding bind(@NonNull View view) {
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
  public static DialogGoTopRoomBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogGoTopRoomBinding)bind(component, view, R.layout.dialog_go_top_room);
  }
}
