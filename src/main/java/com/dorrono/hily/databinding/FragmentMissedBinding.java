/*
 * Declares the typed holder for the fragment_missed layout: a RecyclerView, a SwitchButton and a
 * SmartRefreshLayout, all non-null public fields. The inflate overloads create that layout with
 * its binding, and bind wraps a view already inflated from it. Overloads without a component use
 * DataBindingUtil's default component and forward to the deprecated forms, which pass
 * R.layout.fragment_missed to ViewDataBinding. A subclass provides the views through the protected
 * constructor.
 */
package com.dorrono.hily.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrono.hily.R;
import com.kyleduo.switchbutton.SwitchButton;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentMissedBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recordRv;

  @NonNull
  public final SwitchButton recordSb;

  @NonNull
  public final SmartRefreshLayout recordSrl;

  /**
   * Stores the list, switch and refresh views in the order the subclass passes them, after giving
   * the field count to ViewDataBinding.
   */
  protected FragmentMissedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recordRv, SwitchButton recordSb, SmartRefreshLayout recordSrl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recordRv = recordRv;
    this.recordSb = recordSb;
    this.recordSrl = recordSrl;
  }

  @NonNull
  public static FragmentMissedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component; attachToRoot controls whether the view joins root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMissedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_missed and binds it with the given component.
    return ViewDataBinding.<FragmentMissedBinding>inflateInternal(inflater, R.layout.fragment_missed, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMissedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMissedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment.
    return ViewDataBinding.<FragmentMissedBinding>inflateInternal(inflater, R.layout.fragment_missed, null, false, component);
  }

  @NonNull
  public static FragmentMissedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMissedBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding returned for fragment_missed to this type.
    return (FragmentMissedBinding)bind(component, view, R.layout.fragment_missed);
  }
}
