/*
 * Typed view handle for the seat roster dialog layout, holding the seat list and an invite text
 * view. The inflate factories build the layout through ViewDataBinding.inflateInternal, and the
 * bind factories wrap a view already inflated from it. The overloads without a component fall back
 * to DataBindingUtil's default component.
 */
package com.dorrono.partyroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrono.partyroom.R;
import com.noober.background.view.BLTextView;

public abstract class DialogSeatRosterBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvSeatList;

  @NonNull
  public final BLTextView tvInvite;

  /**
   * Receives the views already found and cast by the subclass. The public fields are declared
   * non-null, so each argument here must be a real view.
   */
  protected DialogSeatRosterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvSeatList, BLTextView tvInvite) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvSeatList = rvSeatList;
    this.tvInvite = tvInvite;
  }

  @NonNull
  public static DialogSeatRosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSeatRosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSeatRosterBinding>inflateInternal(inflater, R.layout.dialog_seat_roster, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSeatRosterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent means the root's layout width and height from the file are not
    // applied until the view is placed in a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSeatRosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogSeatRosterBinding>inflateInternal(inflater, R.layout.dialog_seat_roster, null, false, component);
  }

  @NonNull
  public static DialogSeatRosterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSeatRosterBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogSeatRosterBinding)bind(component, view, R.layout.dialog_seat_roster);
  }
}
