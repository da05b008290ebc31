/*
 * Binds the cmu_profile_follow_recyclerview_item layout, whose root is a ConstraintLayout, to
 * typed final fields for a divider, texts, several SimpleDraweeViews and a CmuFollowView. The
 * inflate overloads create the tree and pass its root to bind. bind looks up eight child ids in
 * order and also exposes the root as itemConstraintLayout. It returns a binding only when all
 * lookups succeed, and otherwise throws a NullPointerException naming the first id it could not
 * find.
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
import com.dorvarix.android.up.ui.general.view.cmuFollowView.CmuFollowView;

public final class CmuProfileFollowRecyclerviewItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as plain View, so the lookup accepts any view class with this id.
   */
  @NonNull
  public final View followItemDivider;

  /**
   * The same object as rootView, since bind assigns it from the root rather than finding it by id.
   */
  @NonNull
  public final ConstraintLayout itemConstraintLayout;

  @NonNull
  public final LinearLayout llProfileTitleBadge;

  @NonNull
  public final TextView profileDesc;

  @NonNull
  public final CmuFollowView profileFollowButton;

  @NonNull
  public final SimpleDraweeView profileIconFollow;

  @NonNull
  public final TextView profileTitle;

  @NonNull
  public final SimpleDraweeView profileTitleBadge;

  @NonNull
  public final SimpleDraweeView sdvBadgeLevel;

  @NonNull
  public final SimpleDraweeView sdvUserVerifyIcon;

  private CmuProfileFollowRecyclerviewItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull View followItemDivider, @NonNull ConstraintLayout itemConstraintLayout,
      @NonNull LinearLayout llProfileTitleBadge, @NonNull TextView profileDesc,
      @NonNull CmuFollowView profileFollowButton, @NonNull SimpleDraweeView profileIconFollow,
      @NonNull TextView profileTitle, @NonNull SimpleDraweeView profileTitleBadge,
      @NonNull SimpleDraweeView sdvBadgeLevel, @NonNull SimpleDraweeView sdvUserVerifyIcon) {
    this.rootView = rootView;
    this.followItemDivider = followItemDivider;
    this.itemConstraintLayout = itemConstraintLayout;
    this.llProfileTitleBadge = llProfileTitleBadge;
    this.profileDesc = profileDesc;
    this.profileFollowButton = profileFollowButton;
    this.profileIconFollow = profileIconFollow;
    this.profileTitle = profileTitle;
    this.profileTitleBadge = profileTitleBadge;
    this.sdvBadgeLevel = sdvBadgeLevel;
    this.sdvUserVerifyIcon = sdvUserVerifyIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CmuProfileFollowRecyclerviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CmuProfileFollowRecyclerviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attachment is done solely by the addView below.
    View root = inflater.inflate(R.layout.cmu_profile_follow_recyclerview_item, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CmuProfileFollowRecyclerviewItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is reassigned before every lookup, so it names the failing view when a break exits the
    // block.
    missingId: {
      id = R.id.follow_item_divider;
      // findChildViewById searches only the descendants of rootView.
      View followItemDivider = ViewBindings.findChildViewById(rootView, id);
      if (followItemDivider == null) {
        break missingId;
      }

      // The root cannot be matched by findChildViewById, so it is cast directly; a
      // non-ConstraintLayout root throws ClassCastException here, after the divider lookup and
      // before the rest.
      ConstraintLayout itemConstraintLayout = (ConstraintLayout) rootView;

      // Id naming is mixed, with camelCase such as llProfileTitleBadge beside snake_case such as
      // profile_desc, and the error message shows whichever form the id uses.
      id = R.id.llProfileTitleBadge;
      LinearLayout llProfileTitleBadge = ViewBindings.findChildViewById(rootView, id);
      if (llProfileTitleBadge == null) {
        break missingId;
      }

      id = R.id.profile_desc;
      TextView profileDesc = ViewBindings.findChildViewById(rootView, id);
      if (profileDesc == null) {
        break missingId;
      }

      id = R.id.profile_follow_button;
      CmuFollowView profileFollowButton = ViewBindings.findChildViewById(rootView, id);
      if (profileFollowButton == null) {
        break missingId;
      }

      id = R.id.profile_icon_follow;
      SimpleDraweeView profileIconFollow = ViewBindings.findChildViewById(rootView, id);
      if (profileIconFollow == null) {
        break missingId;
      }

      id = R.id.profile_title;
      TextView profileTitle = ViewBindings.findChildViewById(rootView, id);
      if (profileTitle == null) {
        break missingId;
      }

      id = R.id.profile_title_badge;
      SimpleDraweeView profileTitleBadge = ViewBindings.findChildViewById(rootView, id);
      if (profileTitleBadge == null) {
        break missingId;
      }

      id = R.id.sdvBadgeLevel;
      SimpleDraweeView sdvBadgeLevel = ViewBindings.findChildViewById(rootView, id);
      if (sdvBadgeLevel == null) {
        break missingId;
      }

      id = R.id.sdvUserVerifyIcon;
      SimpleDraweeView sdvUserVerifyIcon = ViewBindings.findChildViewById(rootView, id);
      if (sdvUserVerifyIcon == null) {
        break missingId;
      }

      // All eight lookups found a view; rootView and itemConstraintLayout receive the same
      // reference.
      return new CmuProfileFollowRecyclerviewItemBinding((ConstraintLayout) rootView,
          followItemDivider, itemConstraintLayout, llProfileTitleBadge, profileDesc,
          profileFollowButton, profileIconFollow, profileTitle, profileTitleBadge, sdvBadgeLevel,
          sdvUserVerifyIcon);
    }
    // Example: if sdvBadgeLevel were missing, id equals R.id.sdvBadgeLevel here, the message ends
    // in id/sdvBadgeLevel, and sdvUserVerifyIcon is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
