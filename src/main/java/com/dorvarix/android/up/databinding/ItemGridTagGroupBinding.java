/*
 * Inflates item_grid_tag_group, or wraps a view inflated from it, and keeps typed references to
 * its ConstraintLayout root, a plain divider View, a RecyclerView, the app's NestedScrollableHost
 * and a Fresco SimpleDraweeView. The inflate overloads feed the root to bind, which finds each
 * child by id in declaration order. If a child is missing, bind throws with the resource name of
 * the first one missing, so a returned binding has no null field.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.dorvarix.android.up.R;
import com.dorvarix.android.up.widget.NestedScrollableHost;

public final class ItemGridTagGroupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed only as View, so any View subclass under this id is accepted, and only generic View
   * methods are available through the field.
   */
  @NonNull
  public final View gridTagDivisionLine;

  /**
   * Only the reference is captured here; no adapter or layout manager is set. The RecyclerView
   * shows no items until the caller supplies both.
   */
  @NonNull
  public final RecyclerView gridTagRecyclerView;

  @NonNull
  public final NestedScrollableHost gridTagRecyclerViewLayout;

  @NonNull
  public final SimpleDraweeView gridTagTitleImg;

  private ItemGridTagGroupBinding(@NonNull ConstraintLayout rootView,
      @NonNull View gridTagDivisionLine, @NonNull RecyclerView gridTagRecyclerView,
      @NonNull NestedScrollableHost gridTagRecyclerViewLayout,
      @NonNull SimpleDraweeView gridTagTitleImg) {
    this.rootView = rootView;
    this.gridTagDivisionLine = gridTagDivisionLine;
    this.gridTagRecyclerView = gridTagRecyclerView;
    this.gridTagRecyclerViewLayout = gridTagRecyclerViewLayout;
    this.gridTagTitleImg = gridTagTitleImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGridTagGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGridTagGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent for its layout params but attached separately, so bind
    // receives this item's root. A true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.item_grid_tag_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGridTagGroupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is updated before each search so the exception below names the absent view. If
      // gridTagRecyclerView is missing, the message reports it, and the host and title image are
      // not looked up.
      id = R.id.gridTagDivisionLine;
      View gridTagDivisionLine = ViewBindings.findChildViewById(rootView, id);
      if (gridTagDivisionLine == null) {
        break missingId;
      }

      id = R.id.gridTagRecyclerView;
      RecyclerView gridTagRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (gridTagRecyclerView == null) {
        break missingId;
      }

      id = R.id.gridTagRecyclerViewLayout;
      NestedScrollableHost gridTagRecyclerViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (gridTagRecyclerViewLayout == null) {
        break missingId;
      }

      id = R.id.gridTagTitleImg;
      SimpleDraweeView gridTagTitleImg = ViewBindings.findChildViewById(rootView, id);
      if (gridTagTitleImg == null) {
        break missingId;
      }

      return new ItemGridTagGroupBinding((ConstraintLayout) rootView, gridTagDivisionLine,
          gridTagRecyclerView, gridTagRecyclerViewLayout, gridTagTitleImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
