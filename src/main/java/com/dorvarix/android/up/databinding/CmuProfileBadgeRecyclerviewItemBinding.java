/*
 * Binds the cmu_profile_badge_recyclerview_item layout, rooted in a ConstraintLayout, to typed
 * final fields for its badge image, card, texts and CmuWearBadgeView. The inflate overloads create
 * the tree and hand its root to bind. bind resolves nine child ids in order and builds the binding
 * through the private constructor. If any id is not found below the root, it throws a
 * NullPointerException naming the first missing one, so an instance never holds a null view.
 */
package com.dorvarix.android.up.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dorvarix.android.up.R;
import com.dorvarix.android.up.ui.general.view.CmuWearBadgeView;

public final class CmuProfileBadgeRecyclerviewItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SimpleDraweeView badgeImage;

  @NonNull
  public final FrameLayout profileBadgeBG;

  /**
   * A ConstraintLayout found by id below the root, so it is a different view from rootView.
   */
  @NonNull
  public final ConstraintLayout profileBadgeItem;

  @NonNull
  public final TextView profileBadgeRewardedDate;

  @NonNull
  public final TextView profileDesc;

  @NonNull
  public final CardView profileIconBadge;

  @NonNull
  public final TextView profileTitle;

  @NonNull
  public final LinearLayout profileTitleLL;

  @NonNull
  public final CmuWearBadgeView profileWearingBadgeBtn;

  private CmuProfileBadgeRecyclerviewItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull SimpleDraweeView badgeImage, @NonNull FrameLayout profileBadgeBG,
      @NonNull ConstraintLayout profileBadgeItem, @NonNull TextView profileBadgeRewardedDate,
      @NonNull TextView profileDesc, @NonNull CardView profileIconBadge,
      @NonNull TextView profileTitle, @NonNull LinearLayout profileTitleLL,
      @NonNull CmuWearBadgeView profileWearingBadgeBtn) {
    this.rootView = rootView;
    this.badgeImage = badgeImage;
    this.profileBadgeBG = profileBadgeBG;
    this.profileBadgeItem = profileBadgeItem;
    this.profileBadgeRewardedDate = profileBadgeRewardedDate;
    this.profileDesc = profileDesc;
    this.profileIconBadge = profileIconBadge;
    this.profileTitle = profileTitle;
    this.profileTitleLL = profileTitleLL;
    this.profileWearingBadgeBtn = profileWearingBadgeBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CmuProfileBadgeRecyclerviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CmuProfileBadgeRecyclerviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params only; attachment happens solely through the addView that
    // follows.
    View root = inflater.inflate(R.layout.cmu_profile_badge_recyclerview_item, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CmuProfileBadgeRecyclerviewItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is updated before each lookup so that the error path after the block can name the view
    // that failed.
    missingId: {
      // The resource ids are snake_case while the fields are camelCase, so error messages show
      // names such as badge_image, not badgeImage.
      id = R.id.badge_image;
      SimpleDraweeView badgeImage = ViewBindings.findChildViewById(rootView, id);
      if (badgeImage == null) {
        break missingId;
      }

      id = R.id.profile_badge_BG;
      FrameLayout profileBadgeBG = ViewBindings.findChildViewById(rootView, id);
      if (profileBadgeBG == null) {
        break missingId;
      }

      id = R.id.profile_badge_item;
      // findChildViewById searches only below rootView, so this lookup fails if the root itself
      // carries this id and no descendant does.
      ConstraintLayout profileBadgeItem = ViewBindings.findChildViewById(rootView, id);
      if (profileBadgeItem == null) {
        break missingId;
      }

      id = R.id.profile_badge_rewarded_date;
      TextView profileBadgeRewardedDate = ViewBindings.findChildViewById(rootView, id);
      if (profileBadgeRewardedDate == null) {
        break missingId;
      }

      id = R.id.profile_desc;
      TextView profileDesc = ViewBindings.findChildViewById(rootView, id);
      if (profileDesc == null) {
        break missingId;
      }

      id = R.id.profile_icon_badge;
      CardView profileIconBadge = ViewBindings.findChildViewById(rootView, id);
      if (profileIconBadge == null) {
        break missingId;
      }

      id = R.id.profile_title;
      TextView profileTitle = ViewBindings.findChildViewById(rootView, id);
      if (profileTitle == null) {
        break missingId;
      }

      id = R.id.profile_title_LL;
      LinearLayout profileTitleLL = ViewBindings.findChildViewById(rootView, id);
      if (profileTitleLL == null) {
        break missingId;
      }

      id = R.id.profile_wearing_badge_btn;
      CmuWearBadgeView profileWearingBadgeBtn = ViewBindings.findChildViewById(rootView, id);
      if (profileWearingBadgeBtn == null) {
        break missingId;
      }

      // All nine lookups succeeded; the cast throws ClassCastException unless the root is a
      // ConstraintLayout.
      return new CmuProfileBadgeRecyclerviewItemBinding((ConstraintLayout) rootView, badgeImage,
          profileBadgeBG, profileBadgeItem, profileBadgeRewardedDate, profileDesc, profileIconBadge,
          profileTitle, profileTitleLL, profileWearingBadgeBtn);
    }
    // Example: if profile_title_LL were absent, id still holds R.id.profile_title_LL, and the
    // message ends in id/profile_title_LL; profile_wearing_badge_btn is then never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
