/*
 * Inflates or wraps the layout_bg_seg_green_control layout and keeps typed references to its
 * LinearLayout root and twenty descendants. These include a CheckGroup, two CheckBoxCompat views,
 * four RingCircleViews, three RecyclerViews, three RelativeLayouts, three LinearLayouts, a
 * DiscreteSeekBar, an ImageView, a TextView and a plain View. Both inflate overloads delegate to
 * bind, which looks the twenty up one by one in a fixed order. It builds the binding only if every
 * lookup succeeds, and otherwise throws an exception naming the first missing ID. After
 * construction every reference is final, so code holding the binding can read its fields freely
 * without further null checks.
 */
package com.faceunity.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.faceunity.ui.R;
import com.faceunity.ui.checkbox.CheckBoxCompat;
import com.faceunity.ui.checkbox.CheckGroup;
import com.faceunity.ui.circle.RingCircleView;
import com.faceunity.ui.seekbar.DiscreteSeekBar;

/**
 * Each public field corresponds to one ID in the layout. Adding, removing or renaming a view there
 * means changing the matching field, the constructor parameter and the lookup step in bind
 * together.
 */
public final class LayoutBgSegGreenControlBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckGroup checkGroup;

  @NonNull
  public final CheckBoxCompat checkboxBackground;

  @NonNull
  public final CheckBoxCompat checkboxGraphic;

  /**
   * Typed as plain View, so any widget carrying the iv_line ID satisfies the lookup, but callers
   * get only View methods through this field.
   */
  @NonNull
  public final View ivLine;

  /**
   * The four RingCircleView fields come from four separate IDs and are checked separately. A
   * layout missing any one of them fails bind even if the rest exist.
   */
  @NonNull
  public final RingCircleView ivPaletteBlue;

  @NonNull
  public final RingCircleView ivPaletteGreen;

  @NonNull
  public final RingCircleView ivPalettePick;

  @NonNull
  public final RingCircleView ivPaletteWhite;

  @NonNull
  public final ImageView ivRecover;

  @NonNull
  public final LinearLayout lytBottomView;

  @NonNull
  public final LinearLayout lytPalette;

  @NonNull
  public final LinearLayout lytRecover;

  /**
   * The three RecyclerView fields are distinct views, each bound to its own ID, so they are
   * independent of one another.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewBackground;

  @NonNull
  public final RecyclerView recyclerViewSafeArea;

  @NonNull
  public final RelativeLayout rytAction;

  @NonNull
  public final RelativeLayout rytBackground;

  @NonNull
  public final RelativeLayout rytSafeArea;

  @NonNull
  public final DiscreteSeekBar seekBar;

  @NonNull
  public final TextView tvRecover;

  /**
   * Private and takes every view as an argument, so a partially bound instance cannot exist. Its
   * argument order must match the call at the end of bind.
   */
  private LayoutBgSegGreenControlBinding(@NonNull LinearLayout rootView,
      @NonNull CheckGroup checkGroup, @NonNull CheckBoxCompat checkboxBackground,
      @NonNull CheckBoxCompat checkboxGraphic, @NonNull View ivLine,
      @NonNull RingCircleView ivPaletteBlue, @NonNull RingCircleView ivPaletteGreen,
      @NonNull RingCircleView ivPalettePick, @NonNull RingCircleView ivPaletteWhite,
      @NonNull ImageView ivRecover, @NonNull LinearLayout lytBottomView,
      @NonNull LinearLayout lytPalette, @NonNull LinearLayout lytRecover,
      @NonNull RecyclerView recyclerView, @NonNull RecyclerView recyclerViewBackground,
      @NonNull RecyclerView recyclerViewSafeArea, @NonNull RelativeLayout rytAction,
      @NonNull RelativeLayout rytBackground, @NonNull RelativeLayout rytSafeArea,
      @NonNull DiscreteSeekBar seekBar, @NonNull TextView tvRecover) {
    this.rootView = rootView;
    this.checkGroup = checkGroup;
    this.checkboxBackground = checkboxBackground;
    this.checkboxGraphic = checkboxGraphic;
    this.ivLine = ivLine;
    this.ivPaletteBlue = ivPaletteBlue;
    this.ivPaletteGreen = ivPaletteGreen;
    this.ivPalettePick = ivPalettePick;
    this.ivPaletteWhite = ivPaletteWhite;
    this.ivRecover = ivRecover;
    this.lytBottomView = lytBottomView;
    this.lytPalette = lytPalette;
    this.lytRecover = lytRecover;
    this.recyclerView = recyclerView;
    this.recyclerViewBackground = recyclerViewBackground;
    this.recyclerViewSafeArea = recyclerViewSafeArea;
    this.rytAction = rytAction;
    this.rytBackground = rytBackground;
    this.rytSafeArea = rytSafeArea;
    this.seekBar = seekBar;
    this.tvRecover = tvRecover;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBgSegGreenControlBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is detached and has no container layout params until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBgSegGreenControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. The view is added below when requested, so that the
    // inflated root rather than the parent is what bind receives.
    View root = inflater.inflate(R.layout.layout_bg_seg_green_control, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBgSegGreenControlBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each of the twenty lookups, so on a break it still holds the ID that
    // returned null. The order of these steps decides which ID is reported when several are
    // missing.
    missingId: {
      id = R.id.check_group;
      // The first lookup: if check_group is absent, the block is left at once and no other child
      // is searched for.
      CheckGroup checkGroup = ViewBindings.findChildViewById(rootView, id);
      if (checkGroup == null) {
        break missingId;
      }

      id = R.id.checkbox_background;
      CheckBoxCompat checkboxBackground = ViewBindings.findChildViewById(rootView, id);
      if (checkboxBackground == null) {
        break missingId;
      }

      id = R.id.checkbox_graphic;
      CheckBoxCompat checkboxGraphic = ViewBindings.findChildViewById(rootView, id);
      if (checkboxGraphic == null) {
        break missingId;
      }

      id = R.id.iv_line;
      // The lookup's generic result is assigned to View here, so no narrower type is enforced for
      // this ID. The typed steps throw ClassCastException when the found view has an incompatible
      // type.
      View ivLine = ViewBindings.findChildViewById(rootView, id);
      if (ivLine == null) {
        break missingId;
      }

      id = R.id.iv_palette_blue;
      // The palette lookups, this one through iv_palette_white, run in the same order as their
      // fields are declared. The report order for missing palette views follows that sequence.
      RingCircleView ivPaletteBlue = ViewBindings.findChildViewById(rootView, id);
      if (ivPaletteBlue == null) {
        break missingId;
      }

      id = R.id.iv_palette_green;
      RingCircleView ivPaletteGreen = ViewBindings.findChildViewById(rootView, id);
      if (ivPaletteGreen == null) {
        break missingId;
      }

      id = R.id.iv_palette_pick;
      RingCircleView ivPalettePick = ViewBindings.findChildViewById(rootView, id);
      if (ivPalettePick == null) {
        break missingId;
      }

      id = R.id.iv_palette_white;
      RingCircleView ivPaletteWhite = ViewBindings.findChildViewById(rootView, id);
      if (ivPaletteWhite == null) {
        break missingId;
      }

      id = R.id.iv_recover;
      ImageView ivRecover = ViewBindings.findChildViewById(rootView, id);
      if (ivRecover == null) {
        break missingId;
      }

      id = R.id.lyt_bottom_view;
      LinearLayout lytBottomView = ViewBindings.findChildViewById(rootView, id);
      if (lytBottomView == null) {
        break missingId;
      }

      id = R.id.lyt_palette;
      LinearLayout lytPalette = ViewBindings.findChildViewById(rootView, id);
      if (lytPalette == null) {
        break missingId;
      }

      id = R.id.lyt_recover;
      LinearLayout lytRecover = ViewBindings.findChildViewById(rootView, id);
      if (lytRecover == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      // recycler_view, recycler_view_background and recycler_view_safe_area are looked up as three
      // independent steps, and any one of them being missing stops the whole bind.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recycler_view_background;
      RecyclerView recyclerViewBackground = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewBackground == null) {
        break missingId;
      }

      id = R.id.recycler_view_safe_area;
      RecyclerView recyclerViewSafeArea = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewSafeArea == null) {
        break missingId;
      }

      id = R.id.ryt_action;
      RelativeLayout rytAction = ViewBindings.findChildViewById(rootView, id);
      if (rytAction == null) {
        break missingId;
      }

      id = R.id.ryt_background;
      RelativeLayout rytBackground = ViewBindings.findChildViewById(rootView, id);
      if (rytBackground == null) {
        break missingId;
      }

      id = R.id.ryt_safe_area;
      RelativeLayout rytSafeArea = ViewBindings.findChildViewById(rootView, id);
      if (rytSafeArea == null) {
        break missingId;
      }

      id = R.id.seek_bar;
      // The field type is DiscreteSeekBar, so a standard SeekBar under the seek_bar ID would pass
      // the null check but fail the cast at this assignment.
      DiscreteSeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.tv_recover;
      TextView tvRecover = ViewBindings.findChildViewById(rootView, id);
      if (tvRecover == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order exactly. The root cast requires the
      // layout's top element to be a LinearLayout.
      return new LayoutBgSegGreenControlBinding((LinearLayout) rootView, checkGroup,
          checkboxBackground, checkboxGraphic, ivLine, ivPaletteBlue, ivPaletteGreen, ivPalettePick,
          ivPaletteWhite, ivRecover, lytBottomView, lytPalette, lytRecover, recyclerView,
          recyclerViewBackground, recyclerViewSafeArea, rytAction, rytBackground, rytSafeArea,
          seekBar, tvRecover);
    }
    // Example: if every lookup through seek_bar succeeds but tv_recover is absent, the twentieth
    // step breaks with id set to R.id.tv_recover, and the message names that resource. If iv_line
    // is also absent, iv_line is reported instead, because its step runs first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
