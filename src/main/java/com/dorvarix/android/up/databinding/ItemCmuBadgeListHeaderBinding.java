/*
 * Binds the item_cmu_badge_list_header layout, a ConstraintLayout root holding one
 * SimpleDraweeView, one LinearLayout and four TextViews. Unlike the content bindings, no public
 * field aliases the root, so the root is reachable only through getRoot. inflate builds the layout
 * and hands its root to bind, which resolves the six ids in declaration order. It throws a
 * NullPointerException naming the first absent one, and returns a binding only when all six were
 * found.
 */
package com.dorvarix.android.up.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dorvarix.android.up.R;

public final class ItemCmuBadgeListHeaderBinding implements ViewBinding {
  /**
   * bind fills this by casting the passed view only after all six lookups succeeded, so a root
   * that is not a ConstraintLayout fails at that point with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SimpleDraweeView ivCmuBadgeList;

  @NonNull
  public final LinearLayout llCmuBadgeListBadge;

  @NonNull
  public final TextView tvCmuBadgeListAngle;

  @NonNull
  public final TextView tvCmuBadgeListBadge;

  @NonNull
  public final TextView tvCmuBadgeListHeaderBadge;

  @NonNull
  public final TextView tvCmuBadgeListHeaderTitle;

  /**
   * Private, so bind is the only way to obtain an instance, and every argument has already passed
   * its null check.
   */
  private ItemCmuBadgeListHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull SimpleDraweeView ivCmuBadgeList, @NonNull LinearLayout llCmuBadgeListBadge,
      @NonNull TextView tvCmuBadgeListAngle, @NonNull TextView tvCmuBadgeListBadge,
      @NonNull TextView tvCmuBadgeListHeaderBadge,
      @NonNull TextView tvCmuBadgeListHeaderTitle) {
    this.rootView = rootView;
    this.ivCmuBadgeList = ivCmuBadgeList;
    this.llCmuBadgeListBadge = llCmuBadgeListBadge;
    this.tvCmuBadgeListAngle = tvCmuBadgeListAngle;
    this.tvCmuBadgeListBadge = tvCmuBadgeListBadge;
    this.tvCmuBadgeListHeaderBadge = tvCmuBadgeListHeaderBadge;
    this.tvCmuBadgeListHeaderTitle = tvCmuBadgeListHeaderTitle;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCmuBadgeListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating detached with no parent, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCmuBadgeListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false returns the inflated root itself while
    // still deriving its layout params from parent. attachToParent then adds it explicitly, which
    // fails on a null parent.
    View root = inflater.inflate(R.layout.item_cmu_badge_list_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCmuBadgeListHeaderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.ivCmuBadgeList;
      SimpleDraweeView ivCmuBadgeList = ViewBindings.findChildViewById(rootView, id);
      if (ivCmuBadgeList == null) {
        break missingId;
      }

      id = R.id.llCmuBadgeListBadge;
      LinearLayout llCmuBadgeListBadge = ViewBindings.findChildViewById(rootView, id);
      if (llCmuBadgeListBadge == null) {
        break missingId;
      }

      id = R.id.tvCmuBadgeListAngle;
      TextView tvCmuBadgeListAngle = ViewBindings.findChildViewById(rootView, id);
      if (tvCmuBadgeListAngle == null) {
        break missingId;
      }

      id = R.id.tvCmuBadgeListBadge;
      TextView tvCmuBadgeListBadge = ViewBindings.findChildViewById(rootView, id);
      if (tvCmuBadgeListBadge == null) {
        break missingId;
      }

      id = R.id.tvCmuBadgeListHeaderBadge;
      TextView tvCmuBadgeListHeaderBadge = ViewBindings.findChildViewById(rootView, id);
      if (tvCmuBadgeListHeaderBadge == null) {
        break missingId;
      }

      id = R.id.tvCmuBadgeListHeaderTitle;
      TextView tvCmuBadgeListHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCmuBadgeListHeaderTitle == null) {
        break missingId;
      }

      return new ItemCmuBadgeListHeaderBinding((ConstraintLayout) rootView, ivCmuBadgeList,
          llCmuBadgeListBadge, tvCmuBadgeListAngle, tvCmuBadgeListBadge, tvCmuBadgeListHeaderBadge,
          tvCmuBadgeListHeaderTitle);
    }
    // Example: with the first four views present and tvCmuBadgeListHeaderBadge absent, id still
    // holds that id, so the message names it and tvCmuBadgeListHeaderTitle is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
