/*
 * Binds a layout holding two text views, a point value and a title, under a ConstraintLayout root.
 * inflate creates the view tree and passes its root to bind. bind finds both children by id,
 * checking the point view first. It either returns a binding holding them or throws, naming the
 * missing view.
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

import com.dorvarix.android.up.R;

public final class ItemBadgeListingPointDetailPointBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvItemBadgeListingPointDetailPoint;

  @NonNull
  public final TextView tvItemBadgeListingPointDetailTitle;

  private ItemBadgeListingPointDetailPointBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvItemBadgeListingPointDetailPoint,
      @NonNull TextView tvItemBadgeListingPointDetailTitle) {
    this.rootView = rootView;
    this.tvItemBadgeListingPointDetailPoint = tvItemBadgeListingPointDetailPoint;
    this.tvItemBadgeListingPointDetailTitle = tvItemBadgeListingPointDetailTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBadgeListingPointDetailPointBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBadgeListingPointDetailPointBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching keeps the parent's layout params on the root
    // while returning the root itself. addView below does the attaching, and it needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_badge_listing_point_detail_point, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBadgeListingPointDetailPointBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.tvItemBadgeListingPointDetailPoint;
      TextView tvItemBadgeListingPointDetailPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvItemBadgeListingPointDetailPoint == null) {
        break missingId;
      }

      id = R.id.tvItemBadgeListingPointDetailTitle;
      TextView tvItemBadgeListingPointDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemBadgeListingPointDetailTitle == null) {
        break missingId;
      }

      // The root is cast, not looked up, so bind must be given a view whose class is
      // ConstraintLayout or a subclass of it.
      return new ItemBadgeListingPointDetailPointBinding((ConstraintLayout) rootView,
          tvItemBadgeListingPointDetailPoint, tvItemBadgeListingPointDetailTitle);
    }
    // Here id still holds the last value assigned before the break. So with both views missing,
    // the message reports the point view's name, not the title's.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
