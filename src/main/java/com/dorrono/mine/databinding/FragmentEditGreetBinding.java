package com.dorrono.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.dorrono.mine.R;
import java.lang.Deprecated;
import java.lang.Object;

public abstract class FragmentEditGreetBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView editHelloRv;

  @NonNull
  public final EditText etHello;

  @NonNull
  public final View ivAddGreet;

  @NonNull
  public final TextView tvHelloNum;

  @NonNull
  public final TextView tvTips;

  protected FragmentEditGreetBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView editHelloRv, EditText etHello, View ivAddGreet, TextView tvHelloNum, TextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editHelloRv = editHelloRv;
    this.etHello = etHello;
    this.ivAddGreet = ivAddGreet;
    this.tvHelloNum = tvHelloNum;
    this.tvTips = tvTips;
  }

  @NonNull
  public static FragmentEditGreetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_edit_greet, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentEditGreetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEditGreetBinding>inflateInternal(inflater, R.layout.fragment_edit_greet, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEditGreetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_edit_greet, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentEditGreetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentEditGreetBinding>inflateInternal(inflater, R.layout.fragment_edit_greet, null, false, component);
  }

  public static FragmentEditGreetBinding bind(@NonNull View view) {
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
  public static FragmentEditGreetBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentEditGreetBinding)bind(component, view, R.layout.fragment_edit_greet);
  }
}
