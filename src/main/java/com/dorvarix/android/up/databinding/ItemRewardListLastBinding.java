/*
 * Provides typed references into the item_reward_list_last layout: its ConstraintLayout root, a
 * CardView, two TextViews, an ImageView and a plain View. The root is exposed twice, as rootView
 * and as jetSoContainerLayout, because bind casts it into both rather than searching for it.
 * inflate creates the tree, and bind resolves the five children in order, throwing for the first
 * one missing.
 */
package com.dorvarix.android.up.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvarix.android.up.R;

public final class ItemRewardListLastBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, so changes made through either field affect the one view.
   */
  @NonNull
  public final ConstraintLayout jetSoContainerLayout;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final CardView moreJetSo;

  /**
   * Declared as a plain View, so whatever class the layout uses for this id passes the lookup
   * without a cast failure.
   */
  @NonNull
  public final View moreJetSoLine;

  @NonNull
  public final TextView rightIcon;

  @NonNull
  public final TextView searchResultLastHint;

  private ItemRewardListLastBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout jetSoContainerLayout, @NonNull ImageView leftIcon,
      @NonNull CardView moreJetSo, @NonNull View moreJetSoLine, @NonNull TextView rightIcon,
      @NonNull TextView searchResultLastHint) {
    this.rootView = rootView;
    this.jetSoContainerLayout = jetSoContainerLayout;
    this.leftIcon = leftIcon;
    this.moreJetSo = moreJetSo;
    this.moreJetSoLine = moreJetSoLine;
    this.rightIcon = rightIcon;
    this.searchResultLastHint = searchResultLastHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRewardListLastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRewardListLastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and attached by hand, so bind always searches the layout's own
    // root. With attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.item_reward_list_last, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRewardListLastBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required child view that is missing.
    ConstraintLayout jetSoContainerLayout = (ConstraintLayout) rootView;

    // The root cast above runs before any lookup, so a root of the wrong type fails with
    // ClassCastException before any missing children are checked.
    int id;
    missingId: {
      id = R.id.leftIcon;
      ImageView leftIcon = ViewBindings.findChildViewById(rootView, id);
      if (leftIcon == null) {
        break missingId;
      }

      id = R.id.moreJetSo;
      CardView moreJetSo = ViewBindings.findChildViewById(rootView, id);
      if (moreJetSo == null) {
        break missingId;
      }

      id = R.id.moreJetSoLine;
      View moreJetSoLine = ViewBindings.findChildViewById(rootView, id);
      if (moreJetSoLine == null) {
        break missingId;
      }

      id = R.id.rightIcon;
      TextView rightIcon = ViewBindings.findChildViewById(rootView, id);
      if (rightIcon == null) {
        break missingId;
      }

      // Final lookup. If it fails, id holds R.id.search_result_last_hint, and the message uses
      // that underscored resource name rather than the field name searchResultLastHint.
      id = R.id.search_result_last_hint;
      TextView searchResultLastHint = ViewBindings.findChildViewById(rootView, id);
      if (searchResultLastHint == null) {
        break missingId;
      }

      return new ItemRewardListLastBinding((ConstraintLayout) rootView, jetSoContainerLayout,
          leftIcon, moreJetSo, moreJetSoLine, rightIcon, searchResultLastHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
