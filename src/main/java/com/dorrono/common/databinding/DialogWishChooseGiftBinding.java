/*
 * Binds the dialog_wish_choose_gift layout to five final view fields: an EditText for a number, a
 * RecyclerView, add and less ShapeTextViews, and a send BLTextView. The inflate overloads create
 * the tree from R.layout.dialog_wish_choose_gift through ViewDataBinding.inflateInternal, while
 * the bind overloads wrap a tree that was inflated elsewhere. The overloads without a component
 * parameter supply DataBindingUtil.getDefaultComponent() and delegate to the overloads that take
 * one.
 */
package com.dorrono.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrono.common.R;
import com.hjq.shape.view.ShapeTextView;
import com.noober.background.view.BLTextView;

public abstract class DialogWishChooseGiftBinding extends ViewDataBinding {
  @NonNull
  public final EditText etNum;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final ShapeTextView tvAdd;

  @NonNull
  public final ShapeTextView tvLess;

  @NonNull
  public final BLTextView tvSend;

  /**
   * A subclass passes views in the order etNum, rv, tvAdd, tvLess, tvSend. tvAdd and tvLess have
   * the same type, so swapping them would compile but would attach each field to the other button.
   */
  protected DialogWishChooseGiftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etNum, RecyclerView rv, ShapeTextView tvAdd, ShapeTextView tvLess,
      BLTextView tvSend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etNum = etNum;
    this.rv = rv;
    this.tvAdd = tvAdd;
    this.tvLess = tvLess;
    this.tvSend = tvSend;
  }

  @NonNull
  public static DialogWishChooseGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and forwards to the four-argument overload, which is where the
    // layout id is supplied.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.<layout_file_name>, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static DialogWishChooseGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogWishChooseGiftBinding>inflateInternal(inflater, R.layout.dialog_wish_choose_gift, root, attachToRoot, component);
  }

  @NonNull
  public static DialogWishChooseGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.<layout_file_name>, null, false, component)
   */
  @NonNull
  @Deprecated
  public static DialogWishChooseGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the layout root's own layout_ attributes are not
    // applied, and the caller adds the view where it is needed.
    return ViewDataBinding.<DialogWishChooseGiftBinding>inflateInternal(inflater, R.layout.dialog_wish_choose_gift, null, false, component);
  }

  public static DialogWishChooseGiftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static DialogWishChooseGiftBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses a tree that already exists; the cast relies on the mapper returning a subclass of
    // this type for this layout id.
    return (DialogWishChooseGiftBinding)bind(component, view, R.layout.dialog_wish_choose_gift);
  }
}
