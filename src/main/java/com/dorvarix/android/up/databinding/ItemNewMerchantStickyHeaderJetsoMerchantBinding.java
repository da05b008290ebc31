/*
 * Binds the item_new_merchant_sticky_header_jetso_merchant layout, exposing its TabLayout and the
 * root ConstraintLayout, the latter through both getRoot and stickyHeaderJetsoLayout. inflate
 * builds the tree and calls bind, which requires only the TabLayout to be present beneath the
 * root.
 */
package com.dorvarix.android.up.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.dorvarix.android.up.R;

public final class ItemNewMerchantStickyHeaderJetsoMerchantBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView; bind assigns it from the root by cast, never by lookup.
   */
  @NonNull
  public final ConstraintLayout stickyHeaderJetsoLayout;

  @NonNull
  public final TabLayout tabLayout;

  private ItemNewMerchantStickyHeaderJetsoMerchantBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout stickyHeaderJetsoLayout, @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.stickyHeaderJetsoLayout = stickyHeaderJetsoLayout;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewMerchantStickyHeaderJetsoMerchantBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewMerchantStickyHeaderJetsoMerchantBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added to parent only when attachToParent is true, which
    // then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_new_merchant_sticky_header_jetso_merchant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewMerchantStickyHeaderJetsoMerchantBinding bind(@NonNull View rootView) {
    // Here the cast runs before the lookup, so a root of the wrong type fails with
    // ClassCastException before tabLayout is even checked.
    ConstraintLayout stickyHeaderJetsoLayout = (ConstraintLayout) rootView;

    int id = R.id.tabLayout;
    TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
    // A missing TabLayout is reported by its resource name, ending in id/tabLayout, rather than by
    // its numeric id.
    if (tabLayout == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ItemNewMerchantStickyHeaderJetsoMerchantBinding((ConstraintLayout) rootView,
        stickyHeaderJetsoLayout, tabLayout);
  }
}
