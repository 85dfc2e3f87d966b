package com.dorrono.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.dorrono.mine.R;
import com.hjq.shape.view.ShapeRadioButton;
import java.lang.Deprecated;
import java.lang.Object;

public abstract class FragmentMyGiftsBinding extends ViewDataBinding {
  @NonNull
  public final ShapeRadioButton rbReceived;

  @NonNull
  public final ShapeRadioButton rbSend;

  @NonNull
  public final RadioGroup rgGift;

  @NonNull
  public final RecyclerView rv;

  protected FragmentMyGiftsBinding(Object _bindingComponent, View _root, int _localFieldCount, ShapeRadioButton rbReceived, ShapeRadioButton rbSend, RadioGroup rgGift, RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rbReceived = rbReceived;
    this.rbSend = rbSend;
    this.rgGift = rgGift;
    this.rv = rv;
  }

  @NonNull
  public static FragmentMyGiftsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_my_gifts, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentMyGiftsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMyGiftsBinding>inflateInternal(inflater, R.layout.fragment_my_gifts, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyGiftsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_my_gifts, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentMyGiftsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentMyGiftsBinding>inflateInternal(inflater, R.layout.fragment_my_gifts, null, false, component);
  }

  public static FragmentMyGiftsBinding bind(@NonNull View view) {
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
  public static FragmentMyGiftsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMyGiftsBinding)bind(component, view, R.layout.fragment_my_gifts);
  }
}
