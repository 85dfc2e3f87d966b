/*
 * Gives typed access to the views of the dialog_invite_others_join_party_room layout: three
 * BLRadioButtons, the BLRadioGroup rg, a title TextView and a ViewPager2. Every inflate and bind
 * factory ends in ViewDataBinding, which inflates or maps the layout and returns the concrete
 * binding registered for that layout id. Callers then read the public final view fields. Overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent(), so binding adapters
 * come from whatever default component the app has set, or none.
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
import androidx.viewpager2.widget.ViewPager2;

import com.dorrono.partyroom.R;
import com.noober.background.view.BLRadioButton;
import com.noober.background.view.BLRadioGroup;

public abstract class DialogInviteOthersJoinPartyRoomBinding extends ViewDataBinding {
  @NonNull
  public final BLRadioButton rbFollow;

  @NonNull
  public final BLRadioButton rbFollowers;

  @NonNull
  public final BLRadioButton rbRecentChat;

  @NonNull
  public final BLRadioGroup rg;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager2 vp2;

  /**
   * Only a subclass calls this, passing views it has already located in the inflated tree; because
   * the fields are final, a binding keeps the same view instances for its whole life, and
   * _localFieldCount sizes the base class's table of observed fields.
   */
  protected DialogInviteOthersJoinPartyRoomBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BLRadioButton rbFollow, BLRadioButton rbFollowers,
      BLRadioButton rbRecentChat, BLRadioGroup rg, TextView tvTitle, ViewPager2 vp2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rbFollow = rbFollow;
    this.rbFollowers = rbFollowers;
    this.rbRecentChat = rbRecentChat;
    this.rg = rg;
    this.tvTitle = tvTitle;
    this.vp2 = vp2;
  }

  @NonNull
  public static DialogInviteOthersJoinPartyRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot true, the inflated tree is added to root; with a null
    // root, LayoutInflater has no parent to build layout params from.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogInviteOthersJoinPartyRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogInviteOthersJoinPartyRoomBinding>inflateInternal(inflater, R.layout.dialog_invite_others_join_party_room, root, attachToRoot, component);
  }

  @NonNull
  public static DialogInviteOthersJoinPartyRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogInviteOthersJoinPartyRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a
    // hierarchy itself.
    return ViewDataBinding.<DialogInviteOthersJoinPartyRoomBinding>inflateInternal(inflater, R.layout.dialog_invite_others_join_party_room, null, false, component);
  }

  public static DialogInviteOthersJoinPartyRoomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogInviteOthersJoinPartyRoomBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Reuses a view that is already inflated and finds the child views by layout id instead of
    // inflating again.
    return (DialogInviteOthersJoinPartyRoomBinding)bind(component, view, R.layout.dialog_invite_others_join_party_room);
  }
}
