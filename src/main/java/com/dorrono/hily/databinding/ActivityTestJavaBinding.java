/*
 * Holds typed references to the two views of the activity_test_java layout, an EditText and a
 * TextView, and offers static factories that either inflate that layout or wrap an existing view
 * tree. Every inflate and bind overload ends in the library's inflateInternal or bind helper with
 * R.layout.activity_test_java. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(), which stays null unless a default component was set.
 */
package com.dorrono.hily.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrono.hily.R;

public abstract class ActivityTestJavaBinding extends ViewDataBinding {
  @NonNull
  public final EditText etText;

  @NonNull
  public final TextView tvTest;

  /**
   * The constructor is protected and the class is abstract, so the two fields are filled by the
   * concrete binding that the factories return, never by app code directly.
   */
  protected ActivityTestJavaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etText, TextView tvTest) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etText = etText;
    this.tvTest = tvTest;
  }

  @NonNull
  public static ActivityTestJavaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead
   */
  @Deprecated
  @NonNull
  public static ActivityTestJavaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTestJavaBinding>inflateInternal(inflater, R.layout.activity_test_java, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTestJavaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} instead
   */
  @Deprecated
  @NonNull
  public static ActivityTestJavaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the returned root is detached and carries no
    // parent layout params until the caller adds it somewhere.
    return ViewDataBinding.<ActivityTestJavaBinding>inflateInternal(inflater, R.layout.activity_test_java, null, false, component);
  }

  @NonNull
  public static ActivityTestJavaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)} instead
   */
  @Deprecated
  @NonNull
  public static ActivityTestJavaBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an activity_test_java tree, because the lookup is keyed
    // by that layout id.
    return (ActivityTestJavaBinding)bind(component, view, R.layout.activity_test_java);
  }
}
