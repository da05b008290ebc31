/*
 * Binds the item_jetso_tab layout, a ConstraintLayout root holding four CardView tabs and one
 * SimpleDraweeView, to public fields. The inflate overloads produce a detached or attached root
 * and always go through bind. bind finds the five children by id and throws on the first missing
 * one.
 */
package com.dorvarix.android.up.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dorvarix.android.up.R;

public final class ItemJetsoTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView calendarTab;

  @NonNull
  public final CardView eCouponTab;

  @NonNull
  public final CardView merchantJetsoTab;

  @NonNull
  public final SimpleDraweeView missionImage;

  @NonNull
  public final CardView missionTab;

  /**
   * Instances exist only through bind, which makes sure each argument was found.
   */
  private ItemJetsoTabBinding(@NonNull ConstraintLayout rootView, @NonNull CardView calendarTab,
      @NonNull CardView eCouponTab, @NonNull CardView merchantJetsoTab,
      @NonNull SimpleDraweeView missionImage, @NonNull CardView missionTab) {
    this.rootView = rootView;
    this.calendarTab = calendarTab;
    this.eCouponTab = eCouponTab;
    this.merchantJetsoTab = merchantJetsoTab;
    this.missionImage = missionImage;
    this.missionTab = missionTab;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemJetsoTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root without a parent and without layout params taken from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemJetsoTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the layout root as the return value, while a given
    // parent still shapes its layout params.
    View root = inflater.inflate(R.layout.item_jetso_tab, parent, false);
    // addView is called on parent here, so this path needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemJetsoTabBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookup order is calendarTab, eCouponTab, merchantJetsoTab, missionImage, missionTab. If
      // both eCouponTab and missionTab were absent, the message names only eCouponTab, because the
      // block is left at the first failure.
      id = R.id.calendarTab;
      CardView calendarTab = ViewBindings.findChildViewById(rootView, id);
      if (calendarTab == null) {
        break missingId;
      }

      id = R.id.eCouponTab;
      CardView eCouponTab = ViewBindings.findChildViewById(rootView, id);
      if (eCouponTab == null) {
        break missingId;
      }

      id = R.id.merchantJetsoTab;
      CardView merchantJetsoTab = ViewBindings.findChildViewById(rootView, id);
      if (merchantJetsoTab == null) {
        break missingId;
      }

      id = R.id.missionImage;
      SimpleDraweeView missionImage = ViewBindings.findChildViewById(rootView, id);
      if (missionImage == null) {
        break missingId;
      }

      id = R.id.missionTab;
      CardView missionTab = ViewBindings.findChildViewById(rootView, id);
      if (missionTab == null) {
        break missingId;
      }

      return new ItemJetsoTabBinding((ConstraintLayout) rootView, calendarTab, eCouponTab,
          merchantJetsoTab, missionImage, missionTab);
    }
    // Reached only by a break, so id is always the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
