/*
 * Exposes the views of the activity_live_stream_data layout to code that uses AndroidX data
 * binding. There are two ways to get an instance: inflate builds the view tree from the layout
 * resource, and bind wraps a tree that already exists. Each public overload without a component
 * argument forwards DataBindingUtil.getDefaultComponent() to a deprecated overload that takes one.
 * Either way ViewDataBinding returns a subclass, which locates the views and passes them into the
 * protected constructor. After that the fields never change.
 */
package com.dorrono.hily.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrono.common.widget.DraggableFrameLayout;
import com.dorrono.common.widget.TitleView;
import com.dorrono.hily.R;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLImageView;
import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLRadioButton;

/**
 * Holds a typed reference to every view with an id in activity_live_stream_data. Several fields
 * use view classes from the background and shape libraries or from com.dorrono.common.widget. If a
 * tag's class changes in the layout, the field type here and the cast in the subclass must change
 * with it. The layout declares no data variables, so there are no setters.
 */
public abstract class ActivityLiveStreamDataBinding extends ViewDataBinding {
  @NonNull
  public final BLConstraintLayout clCardInfo;

  @NonNull
  public final BLConstraintLayout clChooseTimeArea;

  @NonNull
  public final BLConstraintLayout clExpand;

  @NonNull
  public final ConstraintLayout clGeneralInformation;

  @NonNull
  public final ConstraintLayout clTimeArea;

  @NonNull
  public final ConstraintLayout clTotalData;

  @NonNull
  public final ConstraintLayout clTotalDuration;

  @NonNull
  public final ConstraintLayout clTotalIncome;

  /**
   * Typed as DraggableFrameLayout from com.dorrono.common.widget, so code using this field may use
   * that class's own methods.
   */
  @NonNull
  public final DraggableFrameLayout flTask;

  @NonNull
  public final BLImageView ivCollapse;

  @NonNull
  public final ImageView ivEquilateralTriangle;

  @NonNull
  public final BLImageView ivTimeArea;

  @NonNull
  public final ImageView ivTotalDuration;

  @NonNull
  public final ImageView ivTotalIncome;

  @NonNull
  public final BLLinearLayout llExpand;

  /**
   * rbMonthly and rbWeekly are separate fields from their group rgTime. Checked state can be read
   * through either the buttons or the group.
   */
  @NonNull
  public final BLRadioButton rbMonthly;

  @NonNull
  public final BLRadioButton rbWeekly;

  @NonNull
  public final RadioGroup rgTime;

  @NonNull
  public final RecyclerView rvLiveData;

  @NonNull
  public final ShapeLinearLayout slCountdown;

  /**
   * A TitleView from com.dorrono.common.widget; changing its tag in the layout means changing this
   * type as well.
   */
  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvDetailData;

  @NonNull
  public final TextView tvLiveIncome;

  @NonNull
  public final TextView tvPrivateCallIncome;

  @NonNull
  public final TextView tvTaskDiamond;

  @NonNull
  public final TextView tvTimeArea;

  /**
   * Only tvTimeD is a plain TextView; tvTimeH, tvTimeM and tvTimeS are ShapeTextView. Code that
   * treats the four alike may use TextView methods only.
   */
  @NonNull
  public final TextView tvTimeD;

  @NonNull
  public final ShapeTextView tvTimeH;

  @NonNull
  public final ShapeTextView tvTimeM;

  @NonNull
  public final ShapeTextView tvTimeS;

  @NonNull
  public final TextView tvTotalDuration;

  @NonNull
  public final TextView tvTotalIncome;

  @NonNull
  public final TextView tvWeekOrMonth;

  /**
   * Backed by the layout id view_divider and typed as a plain View, so only View methods are
   * available on it.
   */
  @NonNull
  public final View viewDivider;

  /**
   * Takes 34 views. The subclass passes 0 for _localFieldCount, as nothing observable is tracked.
   * Many parameters share a type, such as five ConstraintLayout and three BLConstraintLayout, so
   * passing two of them in the wrong order compiles and binds the fields to the wrong views. The
   * order here follows the field list, not the layout slots.
   */
  protected ActivityLiveStreamDataBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull BLConstraintLayout clCardInfo,
      @NonNull BLConstraintLayout clChooseTimeArea, @NonNull BLConstraintLayout clExpand,
      @NonNull ConstraintLayout clGeneralInformation, @NonNull ConstraintLayout clTimeArea,
      @NonNull ConstraintLayout clTotalData, @NonNull ConstraintLayout clTotalDuration,
      @NonNull ConstraintLayout clTotalIncome, @NonNull DraggableFrameLayout flTask,
      @NonNull BLImageView ivCollapse, @NonNull ImageView ivEquilateralTriangle,
      @NonNull BLImageView ivTimeArea, @NonNull ImageView ivTotalDuration,
      @NonNull ImageView ivTotalIncome, @NonNull BLLinearLayout llExpand,
      @NonNull BLRadioButton rbMonthly, @NonNull BLRadioButton rbWeekly, @NonNull RadioGroup rgTime,
      @NonNull RecyclerView rvLiveData, @NonNull ShapeLinearLayout slCountdown,
      @NonNull TitleView titleView, @NonNull TextView tvDetailData, @NonNull TextView tvLiveIncome,
      @NonNull TextView tvPrivateCallIncome, @NonNull TextView tvTaskDiamond,
      @NonNull TextView tvTimeArea, @NonNull TextView tvTimeD, @NonNull ShapeTextView tvTimeH,
      @NonNull ShapeTextView tvTimeM, @NonNull ShapeTextView tvTimeS,
      @NonNull TextView tvTotalDuration, @NonNull TextView tvTotalIncome,
      @NonNull TextView tvWeekOrMonth, @NonNull View viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clCardInfo = clCardInfo;
    this.clChooseTimeArea = clChooseTimeArea;
    this.clExpand = clExpand;
    this.clGeneralInformation = clGeneralInformation;
    this.clTimeArea = clTimeArea;
    this.clTotalData = clTotalData;
    this.clTotalDuration = clTotalDuration;
    this.clTotalIncome = clTotalIncome;
    this.flTask = flTask;
    this.ivCollapse = ivCollapse;
    this.ivEquilateralTriangle = ivEquilateralTriangle;
    this.ivTimeArea = ivTimeArea;
    this.ivTotalDuration = ivTotalDuration;
    this.ivTotalIncome = ivTotalIncome;
    this.llExpand = llExpand;
    this.rbMonthly = rbMonthly;
    this.rbWeekly = rbWeekly;
    this.rgTime = rgTime;
    this.rvLiveData = rvLiveData;
    this.slCountdown = slCountdown;
    this.titleView = titleView;
    this.tvDetailData = tvDetailData;
    this.tvLiveIncome = tvLiveIncome;
    this.tvPrivateCallIncome = tvPrivateCallIncome;
    this.tvTaskDiamond = tvTaskDiamond;
    this.tvTimeArea = tvTimeArea;
    this.tvTimeD = tvTimeD;
    this.tvTimeH = tvTimeH;
    this.tvTimeM = tvTimeM;
    this.tvTimeS = tvTimeS;
    this.tvTotalDuration = tvTotalDuration;
    this.tvTotalIncome = tvTotalIncome;
    this.tvWeekOrMonth = tvWeekOrMonth;
    this.viewDivider = viewDivider;
  }

  @NonNull
  public static ActivityLiveStreamDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the default component. If root is null, attachToRoot has nothing to attach to and
    // is ignored.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLiveStreamDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_live_stream_data and creates the binding in one call; when attachToRoot is
    // true the new tree is also added to root.
    return ViewDataBinding.<ActivityLiveStreamDataBinding>inflateInternal(
        inflater,
        R.layout.activity_live_stream_data,
        root,
        attachToRoot,
        component);
  }

  @NonNull
  public static ActivityLiveStreamDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Use this when the caller will place the view itself, for example as an activity's content
    // view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLiveStreamDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout_* attributes are not resolved against any parent at
    // inflation time.
    return ViewDataBinding.<ActivityLiveStreamDataBinding>inflateInternal(
        inflater,
        R.layout.activity_live_stream_data,
        null,
        false,
        component);
  }

  /**
   * The view must be the root of an activity_live_stream_data tree that is already inflated.
   */
  public static ActivityLiveStreamDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLiveStreamDataBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind works on the layout id and returns ViewDataBinding, hence the cast.
    return (ActivityLiveStreamDataBinding)bind(component, view, R.layout.activity_live_stream_data);
  }
}
