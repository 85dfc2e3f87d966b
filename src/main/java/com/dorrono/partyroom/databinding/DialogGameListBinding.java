/*
 * Exposes the two views of the dialog_game_list layout, a RecyclerView and a TextView, as public
 * final fields. Inflate overloads create the layout and bind overloads wrap one created earlier;
 * ViewDataBinding makes the concrete subclass, which supplies both views to the protected
 * constructor.
 */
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

public abstract class DialogGameListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvGameList;

  @NonNull
  public final TextView tvTitle;

  /**
   * Takes the resolved RecyclerView and TextView in that order; _localFieldCount is passed on to
   * ViewDataBinding unchanged.
   */
  protected DialogGameListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvGameList, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvGameList = rvGameList;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogGameListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component. With attachToRoot false, root only contributes layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogGameListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.dialog_game_list and returns the binding built for its root.
    return ViewDataBinding.<DialogGameListBinding>inflateInternal(inflater, R.layout.dialog_game_list, root, attachToRoot, component);
  }

  @NonNull
  public static DialogGameListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach the returned root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogGameListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and false, the same as the overload above, but with an explicit
    // component.
    return ViewDataBinding.<DialogGameListBinding>inflateInternal(inflater, R.layout.dialog_game_list, null, false, component);
  }

  public static DialogGameListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogGameListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires that view is the root of a dialog_game_list tree.
    return (DialogGameListBinding)bind(component, view, R.layout.dialog_game_list);
  }
}
