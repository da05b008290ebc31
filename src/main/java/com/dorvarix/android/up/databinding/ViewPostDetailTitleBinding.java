/*
 * Holds typed references to the views of the post detail title layout, so callers can reach them
 * without repeated ID lookups. An instance comes from inflate, which inflates
 * R.layout.view_post_detail_title and passes the root to bind, or from calling bind directly on a
 * view that is already inflated. bind looks up every required child ID in a fixed order. It either
 * builds the binding with all of them or throws on the first one that is absent. Once constructed,
 * every field is final and non-null, and getRoot returns the layout's root ConstraintLayout.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dorvarix.android.up.R;
import com.dorvarix.android.up.ui.general.view.cmuFollowView.CmuFollowTextView;

/**
 * Implements ViewBinding, so code that works with any binding can reach the root through getRoot
 * without knowing the concrete layout type.
 */
public final class ViewPostDetailTitleBinding implements ViewBinding {
  /**
   * The layout's root, kept private and exposed only through getRoot; bind casts the view it
   * receives to ConstraintLayout to fill it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The Barrier and Group fields are ConstraintLayout helper objects rather than drawn content;
   * they appear here because their IDs sit in the layout like any other child.
   */
  @NonNull
  public final Barrier barrier1;

  @NonNull
  public final Barrier barrier2;

  @NonNull
  public final CmuFollowTextView cmuFollowTextView;

  @NonNull
  public final TextView groupLine1;

  @NonNull
  public final TextView groupLine2;

  @NonNull
  public final TextView groupLine3;

  @NonNull
  public final TextView groupLine4;

  @NonNull
  public final ImageView ivPostDetailTitleStar;

  @NonNull
  public final LinearLayout llBadgeLevel;

  /**
   * A Group applies its visibility to every view it references, so toggling one of these Group
   * fields shows or hides several views at once.
   */
  @NonNull
  public final Group postDetailGroup;

  @NonNull
  public final Group postHashTagGroup;

  @NonNull
  public final Group postLocationGroup;

  @NonNull
  public final Group postLocationGroupInLine1;

  @NonNull
  public final Group postRatingGroup;

  @NonNull
  public final SimpleDraweeView sdvBadgeLevel;

  @NonNull
  public final SimpleDraweeView sdvCMUPostDetailHeader;

  @NonNull
  public final SimpleDraweeView sdvPostDetailBadge;

  @NonNull
  public final SimpleDraweeView sdvUserVerifyFirst;

  @NonNull
  public final SimpleDraweeView sdvUserVerifySecond;

  @NonNull
  public final View startView;

  @NonNull
  public final View startView2;

  @NonNull
  public final TextView tvPostDetailGroupIcon;

  @NonNull
  public final TextView tvPostDetailGroupName;

  @NonNull
  public final TextView tvPostDetailLocationIcon;

  @NonNull
  public final TextView tvPostDetailLocationIcon2;

  @NonNull
  public final TextView tvPostDetailLocationIconInLine1;

  @NonNull
  public final TextView tvPostDetailLocationName;

  @NonNull
  public final TextView tvPostDetailLocationNameInLine1;

  @NonNull
  public final TextView tvPostDetailTime;

  @NonNull
  public final TextView tvPostDetailTimeVideo;

  @NonNull
  public final TextView tvPostDetailTitleDistance;

  @NonNull
  public final TextView tvPostDetailUserName;

  @NonNull
  public final TextView tvPostHashTag;

  /**
   * Private, so instances come only from bind, which guarantees that every argument passed here
   * has already been checked for null.
   */
  private ViewPostDetailTitleBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier1,
      @NonNull Barrier barrier2, @NonNull CmuFollowTextView cmuFollowTextView,
      @NonNull TextView groupLine1, @NonNull TextView groupLine2, @NonNull TextView groupLine3,
      @NonNull TextView groupLine4, @NonNull ImageView ivPostDetailTitleStar,
      @NonNull LinearLayout llBadgeLevel, @NonNull Group postDetailGroup,
      @NonNull Group postHashTagGroup, @NonNull Group postLocationGroup,
      @NonNull Group postLocationGroupInLine1, @NonNull Group postRatingGroup,
      @NonNull SimpleDraweeView sdvBadgeLevel, @NonNull SimpleDraweeView sdvCMUPostDetailHeader,
      @NonNull SimpleDraweeView sdvPostDetailBadge, @NonNull SimpleDraweeView sdvUserVerifyFirst,
      @NonNull SimpleDraweeView sdvUserVerifySecond, @NonNull View startView,
      @NonNull View startView2, @NonNull TextView tvPostDetailGroupIcon,
      @NonNull TextView tvPostDetailGroupName, @NonNull TextView tvPostDetailLocationIcon,
      @NonNull TextView tvPostDetailLocationIcon2,
      @NonNull TextView tvPostDetailLocationIconInLine1,
      @NonNull TextView tvPostDetailLocationName,
      @NonNull TextView tvPostDetailLocationNameInLine1, @NonNull TextView tvPostDetailTime,
      @NonNull TextView tvPostDetailTimeVideo, @NonNull TextView tvPostDetailTitleDistance,
      @NonNull TextView tvPostDetailUserName, @NonNull TextView tvPostHashTag) {
    // Plain field assignments with no checks; all validation happens in bind before this
    // constructor runs.
    this.rootView = rootView;
    this.barrier1 = barrier1;
    this.barrier2 = barrier2;
    this.cmuFollowTextView = cmuFollowTextView;
    this.groupLine1 = groupLine1;
    this.groupLine2 = groupLine2;
    this.groupLine3 = groupLine3;
    this.groupLine4 = groupLine4;
    this.ivPostDetailTitleStar = ivPostDetailTitleStar;
    this.llBadgeLevel = llBadgeLevel;
    this.postDetailGroup = postDetailGroup;
    this.postHashTagGroup = postHashTagGroup;
    this.postLocationGroup = postLocationGroup;
    this.postLocationGroupInLine1 = postLocationGroupInLine1;
    this.postRatingGroup = postRatingGroup;
    this.sdvBadgeLevel = sdvBadgeLevel;
    this.sdvCMUPostDetailHeader = sdvCMUPostDetailHeader;
    this.sdvPostDetailBadge = sdvPostDetailBadge;
    this.sdvUserVerifyFirst = sdvUserVerifyFirst;
    this.sdvUserVerifySecond = sdvUserVerifySecond;
    this.startView = startView;
    this.startView2 = startView2;
    this.tvPostDetailGroupIcon = tvPostDetailGroupIcon;
    this.tvPostDetailGroupName = tvPostDetailGroupName;
    this.tvPostDetailLocationIcon = tvPostDetailLocationIcon;
    this.tvPostDetailLocationIcon2 = tvPostDetailLocationIcon2;
    this.tvPostDetailLocationIconInLine1 = tvPostDetailLocationIconInLine1;
    this.tvPostDetailLocationName = tvPostDetailLocationName;
    this.tvPostDetailLocationNameInLine1 = tvPostDetailLocationNameInLine1;
    this.tvPostDetailTime = tvPostDetailTime;
    this.tvPostDetailTimeVideo = tvPostDetailTimeVideo;
    this.tvPostDetailTitleDistance = tvPostDetailTitleDistance;
    this.tvPostDetailUserName = tvPostDetailUserName;
    this.tvPostHashTag = tvPostHashTag;
  }

  /**
   * Returns the same object on every call, namely the view bind was given after the cast, not a
   * copy or a wrapper.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload with no parent. The inflated root gets no layout params from a parent and
   * is left detached, so the caller must add it to a hierarchy itself.
   */
  @NonNull
  public static ViewPostDetailTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With a non-null parent and attachToParent false, the parent only supplies layout params and
   * the root stays detached. Passing true requires a non-null parent, because parent.addView is
   * then called directly.
   */
  @NonNull
  public static ViewPostDetailTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent forced to false so the inflater always returns the layout root
    // itself rather than the parent; attaching is done separately below.
    View root = inflater.inflate(R.layout.view_post_detail_title, parent, false);
    // Attaching here instead of through the inflater keeps root pointing at the layout's own root
    // view, which is what bind must receive.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing-ID failure can leave the root already added to
    // parent.
    return bind(root);
  }

  /**
   * Takes the root of an already inflated view_post_detail_title layout. The cast at the end
   * throws ClassCastException if rootView is not a ConstraintLayout.
   */
  @NonNull
  public static ViewPostDetailTitleBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so when control leaves the labeled block it still holds the ID
    // that failed and the error message can name that view.
    int id;
    // Each failed lookup breaks out of this block to the throw below, and only full success
    // reaches the return inside it. For example, if barrier1 and barrier2 resolve but
    // cmuFollowTextView does not, id holds R.id.cmuFollowTextView when the block exits.
    missingId: {
      // ViewBindings.findChildViewById searches the children of rootView for the ID. The lookups
      // run in the order they are written, so when several views are missing, the first one in
      // this sequence is the one reported.
      id = R.id.barrier1;
      Barrier barrier1 = ViewBindings.findChildViewById(rootView, id);
      if (barrier1 == null) {
        break missingId;
      }

      id = R.id.barrier2;
      Barrier barrier2 = ViewBindings.findChildViewById(rootView, id);
      if (barrier2 == null) {
        break missingId;
      }

      id = R.id.cmuFollowTextView;
      CmuFollowTextView cmuFollowTextView = ViewBindings.findChildViewById(rootView, id);
      if (cmuFollowTextView == null) {
        break missingId;
      }

      id = R.id.groupLine1;
      TextView groupLine1 = ViewBindings.findChildViewById(rootView, id);
      if (groupLine1 == null) {
        break missingId;
      }

      id = R.id.groupLine2;
      TextView groupLine2 = ViewBindings.findChildViewById(rootView, id);
      if (groupLine2 == null) {
        break missingId;
      }

      id = R.id.groupLine3;
      TextView groupLine3 = ViewBindings.findChildViewById(rootView, id);
      if (groupLine3 == null) {
        break missingId;
      }

      id = R.id.groupLine4;
      TextView groupLine4 = ViewBindings.findChildViewById(rootView, id);
      if (groupLine4 == null) {
        break missingId;
      }

      id = R.id.ivPostDetailTitleStar;
      ImageView ivPostDetailTitleStar = ViewBindings.findChildViewById(rootView, id);
      if (ivPostDetailTitleStar == null) {
        break missingId;
      }

      id = R.id.llBadgeLevel;
      LinearLayout llBadgeLevel = ViewBindings.findChildViewById(rootView, id);
      if (llBadgeLevel == null) {
        break missingId;
      }

      id = R.id.postDetailGroup;
      Group postDetailGroup = ViewBindings.findChildViewById(rootView, id);
      if (postDetailGroup == null) {
        break missingId;
      }

      id = R.id.postHashTagGroup;
      Group postHashTagGroup = ViewBindings.findChildViewById(rootView, id);
      if (postHashTagGroup == null) {
        break missingId;
      }

      id = R.id.postLocationGroup;
      Group postLocationGroup = ViewBindings.findChildViewById(rootView, id);
      if (postLocationGroup == null) {
        break missingId;
      }

      id = R.id.postLocationGroupInLine1;
      Group postLocationGroupInLine1 = ViewBindings.findChildViewById(rootView, id);
      if (postLocationGroupInLine1 == null) {
        break missingId;
      }

      id = R.id.postRatingGroup;
      Group postRatingGroup = ViewBindings.findChildViewById(rootView, id);
      if (postRatingGroup == null) {
        break missingId;
      }

      id = R.id.sdvBadgeLevel;
      SimpleDraweeView sdvBadgeLevel = ViewBindings.findChildViewById(rootView, id);
      if (sdvBadgeLevel == null) {
        break missingId;
      }

      id = R.id.sdvCMUPostDetailHeader;
      SimpleDraweeView sdvCMUPostDetailHeader = ViewBindings.findChildViewById(rootView, id);
      if (sdvCMUPostDetailHeader == null) {
        break missingId;
      }

      id = R.id.sdvPostDetailBadge;
      SimpleDraweeView sdvPostDetailBadge = ViewBindings.findChildViewById(rootView, id);
      if (sdvPostDetailBadge == null) {
        break missingId;
      }

      // This resource ID is in snake_case while the field is sdvUserVerifyFirst, so renaming the
      // ID in the layout means changing this line, not the field name.
      id = R.id.sdv_user_verify_first;
      SimpleDraweeView sdvUserVerifyFirst = ViewBindings.findChildViewById(rootView, id);
      if (sdvUserVerifyFirst == null) {
        break missingId;
      }

      id = R.id.sdvUserVerifySecond;
      SimpleDraweeView sdvUserVerifySecond = ViewBindings.findChildViewById(rootView, id);
      if (sdvUserVerifySecond == null) {
        break missingId;
      }

      id = R.id.startView;
      View startView = ViewBindings.findChildViewById(rootView, id);
      if (startView == null) {
        break missingId;
      }

      id = R.id.startView2;
      View startView2 = ViewBindings.findChildViewById(rootView, id);
      if (startView2 == null) {
        break missingId;
      }

      id = R.id.tvPostDetailGroupIcon;
      TextView tvPostDetailGroupIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvPostDetailGroupIcon == null) {
        break missingId;
      }

      id = R.id.tvPostDetailGroupName;
      TextView tvPostDetailGroupName = ViewBindings.findChildViewById(rootView, id);
      if (tvPostDetailGroupName == null) {
        break missingId;
      }

      id = R.id.tvPostDetailLocationIcon;
      TextView tvPostDetailLocationIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvPostDetailLocationIcon == null) {
        break missingId;
      }

      id = R.id.tvPostDetailLocationIcon2;
      TextView tvPostDetailLocationIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPostDetailLocationIcon2 == null) {
        break missingId;
      }

      id = R.id.tvPostDetailLocationIconInLine1;
      TextView tvPostDetailLocationIconInLine1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPostDetailLocationIconInLine1 == null) {
        break missingId;
      }

      id = R.id.tvPostDetailLocationName;
      TextView tvPostDetailLocationName = ViewBindings.findChildViewById(rootView, id);
      if (tvPostDetailLocationName == null) {
        break missingId;
      }

      id = R.id.tvPostDetailLocationNameInLine1;
      TextView tvPostDetailLocationNameInLine1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPostDetailLocationNameInLine1 == null) {
        break missingId;
      }

      id = R.id.tvPostDetailTime;
      TextView tvPostDetailTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPostDetailTime == null) {
        break missingId;
      }

      id = R.id.tvPostDetailTimeVideo;
      TextView tvPostDetailTimeVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvPostDetailTimeVideo == null) {
        break missingId;
      }

      id = R.id.tvPostDetailTitleDistance;
      TextView tvPostDetailTitleDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvPostDetailTitleDistance == null) {
        break missingId;
      }

      id = R.id.tvPostDetailUserName;
      TextView tvPostDetailUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvPostDetailUserName == null) {
        break missingId;
      }

      id = R.id.tvPostHashTag;
      TextView tvPostHashTag = ViewBindings.findChildViewById(rootView, id);
      if (tvPostHashTag == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null, which is what lets every
      // constructor parameter and field be marked NonNull.
      return new ViewPostDetailTitleBinding((ConstraintLayout) rootView, barrier1, barrier2,
          cmuFollowTextView, groupLine1, groupLine2, groupLine3, groupLine4, ivPostDetailTitleStar,
          llBadgeLevel, postDetailGroup, postHashTagGroup, postLocationGroup,
          postLocationGroupInLine1, postRatingGroup, sdvBadgeLevel, sdvCMUPostDetailHeader,
          sdvPostDetailBadge, sdvUserVerifyFirst, sdvUserVerifySecond, startView, startView2,
          tvPostDetailGroupIcon, tvPostDetailGroupName, tvPostDetailLocationIcon,
          tvPostDetailLocationIcon2, tvPostDetailLocationIconInLine1, tvPostDetailLocationName,
          tvPostDetailLocationNameInLine1, tvPostDetailTime, tvPostDetailTimeVideo,
          tvPostDetailTitleDistance, tvPostDetailUserName, tvPostHashTag);
    }
    // Turns the numeric ID left in id into its full resource name so the message points at the
    // missing layout entry; an ID the resources do not know makes getResourceName throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing required view is reported as a NullPointerException with the resource name, never
    // as a null field on a returned binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
