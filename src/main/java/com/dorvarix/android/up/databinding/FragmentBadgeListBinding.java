/*
 * Wraps the inflated fragment_badge_list layout and exposes its root ConstraintLayout and seven
 * child views as final fields, so callers look each view up only once. Both inflate overloads lead
 * into bind. bind resolves each child by id in a fixed order. It then either builds the binding
 * through the private constructor or throws on the first id it cannot find. The binding holds no
 * other state, so one instance belongs to exactly one inflated view tree.
 */
package com.dorvarix.android.up.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvarix.android.up.R;
import com.dorvarix.android.up.widget.flexibleView.ULFlexibleView;

/**
 * View binding for fragment_badge_list.
 */
public final class FragmentBadgeListBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot. bind casts the view it is given to
   * ConstraintLayout, so the layout's top element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBadgeListBackground;

  @NonNull
  public final ImageView ivCmuBadgeListDummyImage;

  @NonNull
  public final ProgressBar loadingHint;

  @NonNull
  public final LinearLayout rightFuncMenu;

  @NonNull
  public final RecyclerView rvCmuBadgeList;

  @NonNull
  public final TextView tvBadgeListBack;

  @NonNull
  public final ULFlexibleView ulfvCmuBadgeList;

  private FragmentBadgeListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBadgeListBackground, @NonNull ImageView ivCmuBadgeListDummyImage, @NonNull ProgressBar loadingHint, @NonNull LinearLayout rightFuncMenu, @NonNull RecyclerView rvCmuBadgeList, @NonNull TextView tvBadgeListBack, @NonNull ULFlexibleView ulfvCmuBadgeList) {
    this.rootView = rootView;
    this.ivBadgeListBackground = ivBadgeListBackground;
    this.ivCmuBadgeListDummyImage = ivCmuBadgeListDummyImage;
    this.loadingHint = loadingHint;
    this.rightFuncMenu = rightFuncMenu;
    this.rvCmuBadgeList = rvCmuBadgeList;
    this.tvBadgeListBack = tvBadgeListBack;
    this.ulfvCmuBadgeList = ulfvCmuBadgeList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBadgeListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and the caller
    // must add it somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBadgeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets the inflater build layout params suited to that
    // parent. Attaching happens separately through addView below, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_badge_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBadgeListBinding bind(@NonNull View rootView) {
    // id always holds the last id looked up, so after a break it names the view that was not
    // found. For example, a layout without tvBadgeListBack breaks at that check with id equal to
    // R.id.tvBadgeListBack.
    int id;
    missingId: {
      id = R.id.ivBadgeListBackground;
      ImageView ivBadgeListBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBadgeListBackground == null) {
        break missingId;
      }

      id = R.id.ivCmuBadgeListDummyImage;
      ImageView ivCmuBadgeListDummyImage = ViewBindings.findChildViewById(rootView, id);
      if (ivCmuBadgeListDummyImage == null) {
        break missingId;
      }

      id = R.id.loadingHint;
      ProgressBar loadingHint = ViewBindings.findChildViewById(rootView, id);
      if (loadingHint == null) {
        break missingId;
      }

      id = R.id.rightFuncMenu;
      LinearLayout rightFuncMenu = ViewBindings.findChildViewById(rootView, id);
      if (rightFuncMenu == null) {
        break missingId;
      }

      id = R.id.rvCmuBadgeList;
      RecyclerView rvCmuBadgeList = ViewBindings.findChildViewById(rootView, id);
      if (rvCmuBadgeList == null) {
        break missingId;
      }

      id = R.id.tvBadgeListBack;
      TextView tvBadgeListBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBadgeListBack == null) {
        break missingId;
      }

      id = R.id.ulfvCmuBadgeList;
      ULFlexibleView ulfvCmuBadgeList = ViewBindings.findChildViewById(rootView, id);
      if (ulfvCmuBadgeList == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded. The cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new FragmentBadgeListBinding((ConstraintLayout) rootView, ivBadgeListBackground, ivCmuBadgeListDummyImage, loadingHint, rightFuncMenu, rvCmuBadgeList, tvBadgeListBack, ulfvCmuBadgeList);
    }
    // getResourceName turns the numeric id into its full resource name, so the message reads like
    // package:id/tvBadgeListBack instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
