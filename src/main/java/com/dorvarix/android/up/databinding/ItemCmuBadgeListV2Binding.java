/*
 * Binds the item_cmu_badge_list_v2 layout, which shares most view ids with the content binding but
 * has no llCmuBadgeListContentOnClickLayer. It adds two Barrier helpers, a task title container,
 * left and right title images and a subtitle. inflate builds the layout and passes its root to
 * bind, which resolves eleven child ids in a fixed order and reuses the root as
 * clCmuBadgeListContent. It throws a NullPointerException naming the first id it cannot resolve.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvarix.android.up.R;

public final class ItemCmuBadgeListV2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Both Barrier fields go through the same required lookup as the visible views, so a layout
   * without either barrier id cannot be bound.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final Barrier barrierCmuBadgeListContent;

  @NonNull
  public final ConstraintLayout clBadgeListContentTaskTitle;

  @NonNull
  public final ConstraintLayout clBadgeListContentTitle;

  /**
   * Same object as the root; bind assigns the root view here instead of looking up an id.
   */
  @NonNull
  public final ConstraintLayout clCmuBadgeListContent;

  @NonNull
  public final ImageView ivItemCmuBadgeListV2TitleLeft;

  @NonNull
  public final ImageView ivItemCmuBadgeListV2TitleRight;

  @NonNull
  public final LinearLayout llCmuProfileListingBadgeList;

  @NonNull
  public final LinearLayout llCmuProfileListingBadgeOrdering;

  @NonNull
  public final RecyclerView rvCmuBadgeListContent;

  @NonNull
  public final TextView tvCmuBadgeListContent;

  @NonNull
  public final TextView tvItemCmuBadgeListV2SubTitle;

  /**
   * Several parameters share a type (two Barriers, three ConstraintLayouts, two ImageViews, two
   * LinearLayouts, two TextViews besides the root), so a swapped argument in bind's call would
   * still compile and bind the wrong view; the order there must match this list.
   */
  private ItemCmuBadgeListV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull Barrier barrierCmuBadgeListContent,
      @NonNull ConstraintLayout clBadgeListContentTaskTitle,
      @NonNull ConstraintLayout clBadgeListContentTitle,
      @NonNull ConstraintLayout clCmuBadgeListContent,
      @NonNull ImageView ivItemCmuBadgeListV2TitleLeft, @NonNull ImageView ivItemCmuBadgeListV2TitleRight,
      @NonNull LinearLayout llCmuProfileListingBadgeList,
      @NonNull LinearLayout llCmuProfileListingBadgeOrdering,
      @NonNull RecyclerView rvCmuBadgeListContent, @NonNull TextView tvCmuBadgeListContent,
      @NonNull TextView tvItemCmuBadgeListV2SubTitle) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.barrierCmuBadgeListContent = barrierCmuBadgeListContent;
    this.clBadgeListContentTaskTitle = clBadgeListContentTaskTitle;
    this.clBadgeListContentTitle = clBadgeListContentTitle;
    this.clCmuBadgeListContent = clCmuBadgeListContent;
    this.ivItemCmuBadgeListV2TitleLeft = ivItemCmuBadgeListV2TitleLeft;
    this.ivItemCmuBadgeListV2TitleRight = ivItemCmuBadgeListV2TitleRight;
    this.llCmuProfileListingBadgeList = llCmuProfileListingBadgeList;
    this.llCmuProfileListingBadgeOrdering = llCmuProfileListingBadgeOrdering;
    this.rvCmuBadgeListContent = rvCmuBadgeListContent;
    this.tvCmuBadgeListContent = tvCmuBadgeListContent;
    this.tvItemCmuBadgeListV2SubTitle = tvItemCmuBadgeListV2SubTitle;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCmuBadgeListV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCmuBadgeListV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value the inflated root rather than parent, while a
    // non-null parent still supplies its layout params.
    View root = inflater.inflate(R.layout.item_cmu_badge_list_v2, parent, false);
    if (attachToParent) {
      // Explicit attach; a true attachToParent with a null parent throws a NullPointerException
      // here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCmuBadgeListV2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in declaration order, and each failure breaks out with id set to the failed id;
    // the root assignment sits between them without touching id.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.barrierCmuBadgeListContent;
      Barrier barrierCmuBadgeListContent = ViewBindings.findChildViewById(rootView, id);
      if (barrierCmuBadgeListContent == null) {
        break missingId;
      }

      id = R.id.clBadgeListContentTaskTitle;
      ConstraintLayout clBadgeListContentTaskTitle = ViewBindings.findChildViewById(rootView, id);
      if (clBadgeListContentTaskTitle == null) {
        break missingId;
      }

      id = R.id.clBadgeListContentTitle;
      ConstraintLayout clBadgeListContentTitle = ViewBindings.findChildViewById(rootView, id);
      if (clBadgeListContentTitle == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout; a root of another type throws a ClassCastException
      // here, after the first four lookups succeeded.
      ConstraintLayout clCmuBadgeListContent = (ConstraintLayout) rootView;

      id = R.id.ivItemCmuBadgeListV2TitleLeft;
      ImageView ivItemCmuBadgeListV2TitleLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivItemCmuBadgeListV2TitleLeft == null) {
        break missingId;
      }

      id = R.id.ivItemCmuBadgeListV2TitleRight;
      ImageView ivItemCmuBadgeListV2TitleRight = ViewBindings.findChildViewById(rootView, id);
      if (ivItemCmuBadgeListV2TitleRight == null) {
        break missingId;
      }

      id = R.id.llCmuProfileListingBadgeList;
      LinearLayout llCmuProfileListingBadgeList = ViewBindings.findChildViewById(rootView, id);
      if (llCmuProfileListingBadgeList == null) {
        break missingId;
      }

      id = R.id.llCmuProfileListingBadgeOrdering;
      LinearLayout llCmuProfileListingBadgeOrdering = ViewBindings.findChildViewById(rootView, id);
      if (llCmuProfileListingBadgeOrdering == null) {
        break missingId;
      }

      id = R.id.rvCmuBadgeListContent;
      RecyclerView rvCmuBadgeListContent = ViewBindings.findChildViewById(rootView, id);
      if (rvCmuBadgeListContent == null) {
        break missingId;
      }

      id = R.id.tvCmuBadgeListContent;
      TextView tvCmuBadgeListContent = ViewBindings.findChildViewById(rootView, id);
      if (tvCmuBadgeListContent == null) {
        break missingId;
      }

      id = R.id.tvItemCmuBadgeListV2SubTitle;
      TextView tvItemCmuBadgeListV2SubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCmuBadgeListV2SubTitle == null) {
        break missingId;
      }

      return new ItemCmuBadgeListV2Binding((ConstraintLayout) rootView, barrier,
          barrierCmuBadgeListContent, clBadgeListContentTaskTitle, clBadgeListContentTitle,
          clCmuBadgeListContent, ivItemCmuBadgeListV2TitleLeft, ivItemCmuBadgeListV2TitleRight,
          llCmuProfileListingBadgeList, llCmuProfileListingBadgeOrdering, rvCmuBadgeListContent,
          tvCmuBadgeListContent, tvItemCmuBadgeListV2SubTitle);
    }
    // Example: if both barriers and clBadgeListContentTaskTitle are found but
    // clBadgeListContentTitle is not, id holds R.id.clBadgeListContentTitle and the message names
    // it; the remaining seven ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
