package com.dorrono.partyroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dorrono.partyroom.R;
import java.lang.Deprecated;
import java.lang.Object;

public abstract class ActivitySearchPartyRoomBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final View ivBack;

  @NonNull
  public final View ivDel;

  @NonNull
  public final View ivSearch;

  protected ActivitySearchPartyRoomBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etSearch, View ivBack, View ivDel, View ivSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.ivBack = ivBack;
    this.ivDel = ivDel;
    this.ivSearch = ivSearch;
  }

  @NonNull
  public static ActivitySearchPartyRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_search_party_room, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivitySearchPartyRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchPartyRoomBinding>inflateInternal(inflater, R.layout.activity_search_party_room, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySearchPartyRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_search_party_room, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivitySearchPartyRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchPartyRoomBinding>inflateInternal(inflater, R.layout.activity_search_party_room, null, false, component);
  }

  public static ActivitySearchPartyRoomBinding bind(@NonNull View view) {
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
  public static ActivitySearchPartyRoomBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySearchPartyRoomBinding)bind(component, view, R.layout.activity_search_party_room);
  }
}
