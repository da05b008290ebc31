/*
 * Binds one item_badge_listing_point_detail_per_date view tree: a ConstraintLayout root holding a
 * date TextView and a nested RecyclerView. Instances come only from bind, either directly or
 * through inflate. bind looks up the RecyclerView first and the TextView second, and throws naming
 * the first one it cannot find.
 */
package com.dorvarix.android.up.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvarix.android.up.R;

/**
 * View binding for item_badge_listing_point_detail_per_date.
 */
public final class ItemBadgeListingPointDetailPerDateBinding implements ViewBinding {
  /**
   * Exposed through getRoot. bind casts the given view to this type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvItemBadgeListingPointDetailDate;

  @NonNull
  public final TextView tvItemBadgeListingPointDetailDate;

  private ItemBadgeListingPointDetailPerDateBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView rvItemBadgeListingPointDetailDate, @NonNull TextView tvItemBadgeListingPointDetailDate) {
    this.rootView = rootView;
    this.rvItemBadgeListingPointDetailDate = rvItemBadgeListingPointDetailDate;
    this.tvItemBadgeListingPointDetailDate = tvItemBadgeListingPointDetailDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBadgeListingPointDetailPerDateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no layout params from a container until someone
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBadgeListingPointDetailPerDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_badge_listing_point_detail_per_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBadgeListingPointDetailPerDateBinding bind(@NonNull View rootView) {
    // If both children are missing, the RecyclerView check breaks first, so the message names
    // rvItemBadgeListingPointDetailDate.
    int id;
    missingId: {
      id = R.id.rvItemBadgeListingPointDetailDate;
      RecyclerView rvItemBadgeListingPointDetailDate = ViewBindings.findChildViewById(rootView, id);
      if (rvItemBadgeListingPointDetailDate == null) {
        break missingId;
      }

      id = R.id.tvItemBadgeListingPointDetailDate;
      TextView tvItemBadgeListingPointDetailDate = ViewBindings.findChildViewById(rootView, id);
      if (tvItemBadgeListingPointDetailDate == null) {
        break missingId;
      }

      // Reached only after both lookups return non-null.
      return new ItemBadgeListingPointDetailPerDateBinding((ConstraintLayout) rootView, rvItemBadgeListingPointDetailDate, tvItemBadgeListingPointDetailDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throws a NullPointerException with the full resource name of the missing id appended.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
