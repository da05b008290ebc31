/*
 * Binds the views of the per-date cell layout: an icon image and four text views, all under a
 * ConstraintLayout root. Either inflate overload creates the layout and hands its root to bind.
 * bind can also be called directly on a view inflated elsewhere. It looks up each required child
 * by id and fails on the first one it cannot find. The result holds final references, so callers
 * read views from its fields instead of searching the tree again.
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

public final class ItemBadgeListingPointDetailPerDateCellBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same view that was passed to bind, only cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SimpleDraweeView sdvPerDateCellIcon;

  @NonNull
  public final TextView tvPerDateCellBoarder;

  @NonNull
  public final TextView tvPerDateCellMarks;

  @NonNull
  public final TextView tvPerDateCellSubtitle;

  @NonNull
  public final TextView tvPerDateCellTitle;

  private ItemBadgeListingPointDetailPerDateCellBinding(
      @NonNull ConstraintLayout rootView, @NonNull SimpleDraweeView sdvPerDateCellIcon,
      @NonNull TextView tvPerDateCellBoarder, @NonNull TextView tvPerDateCellMarks,
      @NonNull TextView tvPerDateCellSubtitle, @NonNull TextView tvPerDateCellTitle) {
    this.rootView = rootView;
    this.sdvPerDateCellIcon = sdvPerDateCellIcon;
    this.tvPerDateCellBoarder = tvPerDateCellBoarder;
    this.tvPerDateCellMarks = tvPerDateCellMarks;
    this.tvPerDateCellSubtitle = tvPerDateCellSubtitle;
    this.tvPerDateCellTitle = tvPerDateCellTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBadgeListingPointDetailPerDateCellBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBadgeListingPointDetailPerDateCellBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater build layout params from it,
    // yet return the inflated root itself rather than the parent; attaching is done by hand below.
    View root = inflater.inflate(R.layout.item_badge_listing_point_detail_per_date_cell, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBadgeListingPointDetailPerDateCellBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.sdvPerDateCellIcon;
      SimpleDraweeView sdvPerDateCellIcon = ViewBindings.findChildViewById(rootView, id);
      if (sdvPerDateCellIcon == null) {
        break missingId;
      }

      id = R.id.tvPerDateCellBoarder;
      TextView tvPerDateCellBoarder = ViewBindings.findChildViewById(rootView, id);
      if (tvPerDateCellBoarder == null) {
        break missingId;
      }

      id = R.id.tvPerDateCellMarks;
      TextView tvPerDateCellMarks = ViewBindings.findChildViewById(rootView, id);
      if (tvPerDateCellMarks == null) {
        break missingId;
      }

      id = R.id.tvPerDateCellSubtitle;
      TextView tvPerDateCellSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPerDateCellSubtitle == null) {
        break missingId;
      }

      id = R.id.tvPerDateCellTitle;
      TextView tvPerDateCellTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPerDateCellTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here, after all five lookups succeeded.
      return new ItemBadgeListingPointDetailPerDateCellBinding((ConstraintLayout) rootView,
          sdvPerDateCellIcon, tvPerDateCellBoarder, tvPerDateCellMarks, tvPerDateCellSubtitle,
          tvPerDateCellTitle);
    }
    // getResourceName turns the numeric id into its full resource name, so if the marks view was
    // the first missing, the message names tvPerDateCellMarks rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
