/*
 * Gives typed access to the item_hot_user_cell layout: a ConstraintLayout root, a nested
 * ConstraintLayout, a CmuFollowView, two SimpleDraweeViews and two TextViews. Both inflate methods
 * end in bind, which checks six children in a fixed order and throws a NullPointerException naming
 * the first one absent. The root is exposed twice, as getRoot() and as clHotUserCell.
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
import com.dorvarix.android.up.ui.general.view.cmuFollowView.CmuFollowView;

public final class ItemHotUserCellBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind casts the root into this field rather than looking it up.
   */
  @NonNull
  public final ConstraintLayout clHotUserCell;

  @NonNull
  public final ConstraintLayout clHotUserCellTop;

  @NonNull
  public final CmuFollowView fvHotUserCell;

  @NonNull
  public final SimpleDraweeView sdvHotUserCellBadge;

  @NonNull
  public final SimpleDraweeView sdvHotUserCellIcon;

  @NonNull
  public final TextView tvHotUserCellFollowers;

  @NonNull
  public final TextView tvHotUserCellUserName;

  private ItemHotUserCellBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clHotUserCell, @NonNull ConstraintLayout clHotUserCellTop,
      @NonNull CmuFollowView fvHotUserCell, @NonNull SimpleDraweeView sdvHotUserCellBadge,
      @NonNull SimpleDraweeView sdvHotUserCellIcon, @NonNull TextView tvHotUserCellFollowers,
      @NonNull TextView tvHotUserCellUserName) {
    this.rootView = rootView;
    this.clHotUserCell = clHotUserCell;
    this.clHotUserCellTop = clHotUserCellTop;
    this.fvHotUserCell = fvHotUserCell;
    this.sdvHotUserCellBadge = sdvHotUserCellBadge;
    this.sdvHotUserCellIcon = sdvHotUserCellIcon;
    this.tvHotUserCellFollowers = tvHotUserCellFollowers;
    this.tvHotUserCellUserName = tvHotUserCellUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHotUserCellBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHotUserCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded, so the inflater returns the layout root itself; attaching
    // happens through addView afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_hot_user_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHotUserCellBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Leaving this block with break skips the constructor and reaches the throw below, with id
    // still set to the last lookup tried.
    missingId: {
      // Taken from rootView by cast, not found by ID, so it cannot cause a break; a root that is
      // not a ConstraintLayout throws ClassCastException here before any lookup.
      ConstraintLayout clHotUserCell = (ConstraintLayout) rootView;

      id = R.id.clHotUserCellTop;
      ConstraintLayout clHotUserCellTop = ViewBindings.findChildViewById(rootView, id);
      if (clHotUserCellTop == null) {
        break missingId;
      }

      id = R.id.fvHotUserCell;
      CmuFollowView fvHotUserCell = ViewBindings.findChildViewById(rootView, id);
      if (fvHotUserCell == null) {
        break missingId;
      }

      id = R.id.sdvHotUserCellBadge;
      SimpleDraweeView sdvHotUserCellBadge = ViewBindings.findChildViewById(rootView, id);
      if (sdvHotUserCellBadge == null) {
        break missingId;
      }

      id = R.id.sdvHotUserCellIcon;
      SimpleDraweeView sdvHotUserCellIcon = ViewBindings.findChildViewById(rootView, id);
      if (sdvHotUserCellIcon == null) {
        break missingId;
      }

      id = R.id.tvHotUserCellFollowers;
      TextView tvHotUserCellFollowers = ViewBindings.findChildViewById(rootView, id);
      if (tvHotUserCellFollowers == null) {
        break missingId;
      }

      id = R.id.tvHotUserCellUserName;
      TextView tvHotUserCellUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvHotUserCellUserName == null) {
        break missingId;
      }

      return new ItemHotUserCellBinding((ConstraintLayout) rootView, clHotUserCell,
          clHotUserCellTop, fvHotUserCell, sdvHotUserCellBadge, sdvHotUserCellIcon,
          tvHotUserCellFollowers, tvHotUserCellUserName);
    }
    // getResourceName turns the numeric ID into its full resource name for the message, so a
    // missing badge view is reported by its sdvHotUserCellBadge entry rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
