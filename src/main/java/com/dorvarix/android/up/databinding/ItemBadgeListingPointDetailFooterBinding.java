/*
 * Wraps item_badge_listing_point_detail_footer, whose binding exposes only the root
 * ConstraintLayout. Both inflate overloads end in bind, which performs no child lookups and so
 * never reports a missing view.
 */
package com.dorvarix.android.up.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dorvarix.android.up.R;

/**
 * View binding for item_badge_listing_point_detail_footer; the layout has no views with ids.
 */
public final class ItemBadgeListingPointDetailFooterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ItemBadgeListingPointDetailFooterBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBadgeListingPointDetailFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBadgeListingPointDetailFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent provides layout params only. addView below attaches the root when asked, so parent
    // must be non-null in that case.
    View root = inflater.inflate(R.layout.item_badge_listing_point_detail_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBadgeListingPointDetailFooterBinding bind(@NonNull View rootView) {
    // The cast throws ClassCastException if rootView is not a ConstraintLayout.
    return new ItemBadgeListingPointDetailFooterBinding((ConstraintLayout) rootView);
  }
}
