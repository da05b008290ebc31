/*
 * Binds an empty-reward layout whose NestedScrollView root holds an icon, a text view and an
 * included item wrapped in a nested ItemRewardListLastBinding. bind finds the included view and
 * hands it to ItemRewardListLastBinding.bind, then looks up the icon and the text. It throws a
 * NullPointerException naming the first id it cannot find.
 */
package com.dorvarix.android.up.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dorvarix.android.up.R;

public final class CustomNoRewardBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Holds a binding object for the included view rather than the View itself.
   */
  @NonNull
  public final ItemRewardListLastBinding noResultJetSo;

  @NonNull
  public final SimpleDraweeView nonRewardIcon;

  @NonNull
  public final NestedScrollView nonRewardLayout;

  @NonNull
  public final TextView nonRewardText;

  private CustomNoRewardBinding(@NonNull NestedScrollView rootView,
      @NonNull ItemRewardListLastBinding noResultJetSo, @NonNull SimpleDraweeView nonRewardIcon,
      @NonNull NestedScrollView nonRewardLayout, @NonNull TextView nonRewardText) {
    this.rootView = rootView;
    this.noResultJetSo = noResultJetSo;
    this.nonRewardIcon = nonRewardIcon;
    this.nonRewardLayout = nonRewardLayout;
    this.nonRewardText = nonRewardText;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomNoRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomNoRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params while inflating. Attaching happens through addView
    // below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.custom_no_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomNoRewardBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.noResultJetSo;
      // Found as a plain View because only its id is checked here; its contents are resolved by
      // the nested bind call below.
      View noResultJetSo = ViewBindings.findChildViewById(rootView, id);
      if (noResultJetSo == null) {
        break missingId;
      }
      // Runs only after the included view was found, so the nested bind never receives null. Any
      // exception thrown inside it comes from ItemRewardListLastBinding, not from this method's
      // missingId block.
      ItemRewardListLastBinding binding_noResultJetSo = ItemRewardListLastBinding.bind(noResultJetSo);

      id = R.id.non_reward_icon;
      SimpleDraweeView nonRewardIcon = ViewBindings.findChildViewById(rootView, id);
      if (nonRewardIcon == null) {
        break missingId;
      }

      // The layout field is the root itself, taken by cast with no id check.
      NestedScrollView nonRewardLayout = (NestedScrollView) rootView;

      id = R.id.non_reward_text;
      TextView nonRewardText = ViewBindings.findChildViewById(rootView, id);
      if (nonRewardText == null) {
        break missingId;
      }

      return new CustomNoRewardBinding((NestedScrollView) rootView, binding_noResultJetSo,
          nonRewardIcon, nonRewardLayout, nonRewardText);
    }
    // id names the last lookup attempted, e.g. R.id.non_reward_icon if the included view was found
    // but the icon was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
