/*
 * Binds the item_new_merchant_sticky_header_all_merchant layout, exposing a NestedScrollableHost,
 * a TabLayout and a RecyclerView found by id, plus the root ConstraintLayout under two names.
 * inflate builds the tree and defers to bind. bind looks the three children up in order and throws
 * a NullPointerException naming the first id missing.
 */
package com.dorvarix.android.up.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.dorvarix.android.up.R;
import com.dorvarix.android.up.widget.NestedScrollableHost;

public final class ItemNewMerchantStickyHeaderAllMerchantBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NestedScrollableHost gridTagRecyclerViewLayout;

  @NonNull
  public final TabLayout merchantTabLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Holds the same object as rootView, because bind fills it by casting the root rather than by an
   * id lookup, so it can never be reported missing.
   */
  @NonNull
  public final ConstraintLayout stickyHeaderAllMerchantLayout;

  private ItemNewMerchantStickyHeaderAllMerchantBinding(@NonNull ConstraintLayout rootView,
      @NonNull NestedScrollableHost gridTagRecyclerViewLayout,
      @NonNull TabLayout merchantTabLayout, @NonNull RecyclerView recyclerView,
      @NonNull ConstraintLayout stickyHeaderAllMerchantLayout) {
    this.rootView = rootView;
    this.gridTagRecyclerViewLayout = gridTagRecyclerViewLayout;
    this.merchantTabLayout = merchantTabLayout;
    this.recyclerView = recyclerView;
    this.stickyHeaderAllMerchantLayout = stickyHeaderAllMerchantLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewMerchantStickyHeaderAllMerchantBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewMerchantStickyHeaderAllMerchantBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the binding root is the layout root; attachToParent true requires a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.item_new_merchant_sticky_header_all_merchant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewMerchantStickyHeaderAllMerchantBinding bind(@NonNull View rootView) {
    // When a lookup fails, id still holds the id of the missing view.
    int id;
    missingId: {
      // gridTagRecyclerViewLayout is checked first, then merchantTabLayout, then recyclerView, and
      // the error names whichever of them is missing first.
      id = R.id.gridTagRecyclerViewLayout;
      NestedScrollableHost gridTagRecyclerViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (gridTagRecyclerViewLayout == null) {
        break missingId;
      }

      id = R.id.merchantTabLayout;
      TabLayout merchantTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (merchantTabLayout == null) {
        break missingId;
      }

      // The id name recyclerView also appears in ItemNewMerchantContainerBinding; the lookup
      // searches only beneath this rootView, so the two layouts do not interfere.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // This view is the root itself, taken by cast rather than searched for; a root of another
      // type throws ClassCastException here, after the three lookups.
      ConstraintLayout stickyHeaderAllMerchantLayout = (ConstraintLayout) rootView;

      return new ItemNewMerchantStickyHeaderAllMerchantBinding((ConstraintLayout) rootView,
          gridTagRecyclerViewLayout, merchantTabLayout, recyclerView,
          stickyHeaderAllMerchantLayout);
    }
    // Turns the failing id into its resource name, so the message ends in something like
    // id/merchantTabLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
