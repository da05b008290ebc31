/*
 * Binds the item_cmu_badge_detail layout, holding its ConstraintLayout root and seven required
 * children: a Barrier, an ImageView, a LinearLayout, a SimpleDraweeView and three TextViews.
 * inflate builds the views and calls bind, which looks up each child by ID in declaration order.
 * The instance is constructed only if every child is present, so no field is ever null once the
 * object exists. A missing child aborts with a NullPointerException naming the first absent ID,
 * and getRoot returns the root for adding to a container.
 */
package com.dorvarix.android.up.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dorvarix.android.up.R;

public final class ItemCmuBadgeDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrierBottom;

  @NonNull
  public final ImageView ivCmuBadgeDetailTick;

  @NonNull
  public final LinearLayout llCmuBadgeDetail;

  @NonNull
  public final SimpleDraweeView sdvCmuBadgeDetail;

  @NonNull
  public final TextView tvCmuBadgeDetailBorder;

  @NonNull
  public final TextView tvCmuBadgeDetailTitle;

  @NonNull
  public final TextView tvCmubadgeDetailSubtitle;

  private ItemCmuBadgeDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierBottom, @NonNull ImageView ivCmuBadgeDetailTick,
      @NonNull LinearLayout llCmuBadgeDetail, @NonNull SimpleDraweeView sdvCmuBadgeDetail,
      @NonNull TextView tvCmuBadgeDetailBorder, @NonNull TextView tvCmuBadgeDetailTitle,
      @NonNull TextView tvCmubadgeDetailSubtitle) {
    this.rootView = rootView;
    this.barrierBottom = barrierBottom;
    this.ivCmuBadgeDetailTick = ivCmuBadgeDetailTick;
    this.llCmuBadgeDetail = llCmuBadgeDetail;
    this.sdvCmuBadgeDetail = sdvCmuBadgeDetail;
    this.tvCmuBadgeDetailBorder = tvCmuBadgeDetailBorder;
    this.tvCmuBadgeDetailTitle = tvCmuBadgeDetailTitle;
    this.tvCmubadgeDetailSubtitle = tvCmubadgeDetailSubtitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCmuBadgeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCmuBadgeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The single-argument inflate reaches here with a null parent and false, so the root gets no
    // container layout params. Asking to attach with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_cmu_badge_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCmuBadgeDetailBinding bind(@NonNull View rootView) {
    // id tracks the current lookup; each null result breaks out of the labeled block with id still
    // set to the ID that failed.
    int id;
    missingId: {
      // Barrier is a ConstraintLayout helper view in the tree, so it is found by ID just like the
      // visible children, and its absence fails binding the same way.
      id = R.id.barrierBottom;
      Barrier barrierBottom = ViewBindings.findChildViewById(rootView, id);
      if (barrierBottom == null) {
        break missingId;
      }

      id = R.id.ivCmuBadgeDetailTick;
      ImageView ivCmuBadgeDetailTick = ViewBindings.findChildViewById(rootView, id);
      if (ivCmuBadgeDetailTick == null) {
        break missingId;
      }

      id = R.id.llCmuBadgeDetail;
      LinearLayout llCmuBadgeDetail = ViewBindings.findChildViewById(rootView, id);
      if (llCmuBadgeDetail == null) {
        break missingId;
      }

      id = R.id.sdvCmuBadgeDetail;
      SimpleDraweeView sdvCmuBadgeDetail = ViewBindings.findChildViewById(rootView, id);
      if (sdvCmuBadgeDetail == null) {
        break missingId;
      }

      id = R.id.tvCmuBadgeDetailBorder;
      TextView tvCmuBadgeDetailBorder = ViewBindings.findChildViewById(rootView, id);
      if (tvCmuBadgeDetailBorder == null) {
        break missingId;
      }

      id = R.id.tvCmuBadgeDetailTitle;
      TextView tvCmuBadgeDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCmuBadgeDetailTitle == null) {
        break missingId;
      }

      // This is the last lookup. If all six earlier children exist but this one does not, the
      // exception names this ID rather than any earlier one.
      id = R.id.tvCmubadgeDetailSubtitle;
      TextView tvCmubadgeDetailSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCmubadgeDetailSubtitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; another root type throws ClassCastException here
      // after every child was found.
      return new ItemCmuBadgeDetailBinding((ConstraintLayout) rootView, barrierBottom,
          ivCmuBadgeDetailTick, llCmuBadgeDetail, sdvCmuBadgeDetail, tvCmuBadgeDetailBorder,
          tvCmuBadgeDetailTitle, tvCmubadgeDetailSubtitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
