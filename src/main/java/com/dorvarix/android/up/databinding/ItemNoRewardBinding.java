/*
 * Binds the item_no_reward layout: an icon, a text view and a nested section held as its own
 * ItemRewardListLastBinding. bind checks the required views in a fixed order, binds the nested
 * section through that class's bind, and builds an instance whose fields are set once. inflate
 * creates the view tree and sends it through the same bind, so both entry points apply the same
 * checks. getRoot and nonRewardLayout return the same root view.
 */
package com.dorvarix.android.up.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dorvarix.android.up.R;

public final class ItemNoRewardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ItemRewardListLastBinding noResultJetSo;

  @NonNull
  public final SimpleDraweeView nonRewardIcon;

  @NonNull
  public final ConstraintLayout nonRewardLayout;

  @NonNull
  public final TextView nonRewardText;

  private ItemNoRewardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ItemRewardListLastBinding noResultJetSo, @NonNull SimpleDraweeView nonRewardIcon,
      @NonNull ConstraintLayout nonRewardLayout, @NonNull TextView nonRewardText) {
    this.rootView = rootView;
    this.noResultJetSo = noResultJetSo;
    this.nonRewardIcon = nonRewardIcon;
    this.nonRewardLayout = nonRewardLayout;
    this.nonRewardText = nonRewardText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNoRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNoRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the real parent with attachToRoot false still gives the root layout params from that
    // parent. The root is added only when attachToParent is true, and that case needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_no_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNoRewardBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.noResultJetSo;
      View noResultJetSo = ViewBindings.findChildViewById(rootView, id);
      if (noResultJetSo == null) {
        break missingId;
      }
      // The view found under noResultJetSo is the root of a nested layout. Its own bind runs
      // before the remaining lookups here, so a failure inside the nested layout surfaces first.
      ItemRewardListLastBinding binding_noResultJetSo = ItemRewardListLastBinding.bind(noResultJetSo);

      id = R.id.non_reward_icon;
      SimpleDraweeView nonRewardIcon = ViewBindings.findChildViewById(rootView, id);
      if (nonRewardIcon == null) {
        break missingId;
      }

      // nonRewardLayout is the root itself, not a child: findChildViewById searches only below the
      // root, so the root is taken by cast instead of being looked up.
      ConstraintLayout nonRewardLayout = (ConstraintLayout) rootView;

      id = R.id.non_reward_text;
      TextView nonRewardText = ViewBindings.findChildViewById(rootView, id);
      if (nonRewardText == null) {
        break missingId;
      }

      return new ItemNoRewardBinding((ConstraintLayout) rootView, binding_noResultJetSo,
          nonRewardIcon, nonRewardLayout, nonRewardText);
    }
    // getResourceName turns the id of the failed lookup into its full resource name, in
    // package:type/entry form, so the message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
