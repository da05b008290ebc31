/*
 * Wraps one inflated item_cmu_theme_subscribe layout and gives typed access to its sixteen child
 * views and its ConstraintLayout root. Callers reach those views through fields instead of
 * repeated lookups. Both inflate overloads end in the three-argument form. That form inflates the
 * layout detached, adds it to the parent only on request, and then passes the view to bind. bind
 * looks up each child in a fixed order. It either builds the instance through the private
 * constructor or throws a NullPointerException that names the first id it could not find.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dorvarix.android.up.R;
import com.dorvarix.android.up.ui.general.view.cmuFollowView.CmuFollowView;

public final class ItemCmuThemeSubscribeBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View cmuContainerLine;

  @NonNull
  public final TextView cmuLeaderboardCount;

  @NonNull
  public final TextView cmuThemeArtNum;

  @NonNull
  public final TextView cmuThemeArtNumString;

  @NonNull
  public final TextView cmuThemeFdNum;

  @NonNull
  public final TextView cmuThemeFdNumString;

  @NonNull
  public final CmuFollowView cmuThemeFollow;

  @NonNull
  public final SimpleDraweeView cmuThemeImage;

  @NonNull
  public final TextView cmuThemeTitle;

  @NonNull
  public final SimpleDraweeView cmuThemeUserBadge;

  @NonNull
  public final ImageView imgCmuLeaderboard1st;

  @NonNull
  public final LinearLayout llFansPostCount;

  @NonNull
  public final LinearLayout llThemeImageWithBadge;

  @NonNull
  public final LinearLayout llThemeUser;

  @NonNull
  public final SimpleDraweeView sdvBadgeLevel;

  @NonNull
  public final SimpleDraweeView sdvUserVerifyIcon;

  /**
   * Reachable only from bind, which passes non-null values only, so every instance holds all
   * sixteen references.
   */
  private ItemCmuThemeSubscribeBinding(@NonNull ConstraintLayout rootView,
      @NonNull View cmuContainerLine, @NonNull TextView cmuLeaderboardCount,
      @NonNull TextView cmuThemeArtNum, @NonNull TextView cmuThemeArtNumString,
      @NonNull TextView cmuThemeFdNum, @NonNull TextView cmuThemeFdNumString,
      @NonNull CmuFollowView cmuThemeFollow, @NonNull SimpleDraweeView cmuThemeImage,
      @NonNull TextView cmuThemeTitle, @NonNull SimpleDraweeView cmuThemeUserBadge,
      @NonNull ImageView imgCmuLeaderboard1st, @NonNull LinearLayout llFansPostCount,
      @NonNull LinearLayout llThemeImageWithBadge, @NonNull LinearLayout llThemeUser,
      @NonNull SimpleDraweeView sdvBadgeLevel, @NonNull SimpleDraweeView sdvUserVerifyIcon) {
    this.rootView = rootView;
    this.cmuContainerLine = cmuContainerLine;
    this.cmuLeaderboardCount = cmuLeaderboardCount;
    this.cmuThemeArtNum = cmuThemeArtNum;
    this.cmuThemeArtNumString = cmuThemeArtNumString;
    this.cmuThemeFdNum = cmuThemeFdNum;
    this.cmuThemeFdNumString = cmuThemeFdNumString;
    this.cmuThemeFollow = cmuThemeFollow;
    this.cmuThemeImage = cmuThemeImage;
    this.cmuThemeTitle = cmuThemeTitle;
    this.cmuThemeUserBadge = cmuThemeUserBadge;
    this.imgCmuLeaderboard1st = imgCmuLeaderboard1st;
    this.llFansPostCount = llFansPostCount;
    this.llThemeImageWithBadge = llThemeImageWithBadge;
    this.llThemeUser = llThemeUser;
    this.sdvBadgeLevel = sdvBadgeLevel;
    this.sdvUserVerifyIcon = sdvUserVerifyIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCmuThemeSubscribeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflater has no parent to build LayoutParams from, so the root's
    // layout_ attributes are not applied until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCmuThemeSubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching LayoutParams, and attachToRoot is always
    // false here. With true, LayoutInflater would return the parent rather than the item view,
    // which bind could not use.
    View root = inflater.inflate(R.layout.item_cmu_theme_subscribe, parent, false);
    // When attachToParent is true the parent must be non-null, otherwise addView is called on null
    // and throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCmuThemeSubscribeBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by resource name.
    int id;
    // Every lookup that fails uses break to leave this labeled block, which skips the return and
    // falls through to the throw below. Reaching the throw therefore means id still holds the id
    // of the lookup that failed.
    missingId: {
      id = R.id.cmuContainerLine;
      // findChildViewById searches the descendants of rootView. The order of these lookups decides
      // which name is reported: if both cmuThemeTitle and sdvBadgeLevel are absent, the message
      // names cmuThemeTitle, because its lookup runs first.
      View cmuContainerLine = ViewBindings.findChildViewById(rootView, id);
      if (cmuContainerLine == null) {
        break missingId;
      }

      id = R.id.cmuLeaderboardCount;
      TextView cmuLeaderboardCount = ViewBindings.findChildViewById(rootView, id);
      if (cmuLeaderboardCount == null) {
        break missingId;
      }

      id = R.id.cmuThemeArtNum;
      TextView cmuThemeArtNum = ViewBindings.findChildViewById(rootView, id);
      if (cmuThemeArtNum == null) {
        break missingId;
      }

      id = R.id.cmuThemeArtNumString;
      TextView cmuThemeArtNumString = ViewBindings.findChildViewById(rootView, id);
      if (cmuThemeArtNumString == null) {
        break missingId;
      }

      id = R.id.cmuThemeFdNum;
      TextView cmuThemeFdNum = ViewBindings.findChildViewById(rootView, id);
      if (cmuThemeFdNum == null) {
        break missingId;
      }

      id = R.id.cmuThemeFdNumString;
      TextView cmuThemeFdNumString = ViewBindings.findChildViewById(rootView, id);
      if (cmuThemeFdNumString == null) {
        break missingId;
      }

      id = R.id.cmuThemeFollow;
      CmuFollowView cmuThemeFollow = ViewBindings.findChildViewById(rootView, id);
      if (cmuThemeFollow == null) {
        break missingId;
      }

      id = R.id.cmuThemeImage;
      SimpleDraweeView cmuThemeImage = ViewBindings.findChildViewById(rootView, id);
      if (cmuThemeImage == null) {
        break missingId;
      }

      id = R.id.cmuThemeTitle;
      TextView cmuThemeTitle = ViewBindings.findChildViewById(rootView, id);
      if (cmuThemeTitle == null) {
        break missingId;
      }

      id = R.id.cmuThemeUserBadge;
      SimpleDraweeView cmuThemeUserBadge = ViewBindings.findChildViewById(rootView, id);
      if (cmuThemeUserBadge == null) {
        break missingId;
      }

      id = R.id.img_cmu_leaderboard_1st;
      ImageView imgCmuLeaderboard1St = ViewBindings.findChildViewById(rootView, id);
      if (imgCmuLeaderboard1St == null) {
        break missingId;
      }

      id = R.id.ll_fans_post_count;
      LinearLayout llFansPostCount = ViewBindings.findChildViewById(rootView, id);
      if (llFansPostCount == null) {
        break missingId;
      }

      id = R.id.ll_theme_image_with_badge;
      LinearLayout llThemeImageWithBadge = ViewBindings.findChildViewById(rootView, id);
      if (llThemeImageWithBadge == null) {
        break missingId;
      }

      id = R.id.llThemeUser;
      LinearLayout llThemeUser = ViewBindings.findChildViewById(rootView, id);
      if (llThemeUser == null) {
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

      // The cast assumes the layout's root element is a ConstraintLayout; any other root type
      // throws ClassCastException here rather than the missing-view exception.
      return new ItemCmuThemeSubscribeBinding((ConstraintLayout) rootView, cmuContainerLine,
          cmuLeaderboardCount, cmuThemeArtNum, cmuThemeArtNumString, cmuThemeFdNum,
          cmuThemeFdNumString, cmuThemeFollow, cmuThemeImage, cmuThemeTitle, cmuThemeUserBadge,
          imgCmuLeaderboard1St, llFansPostCount, llThemeImageWithBadge, llThemeUser, sdvBadgeLevel,
          sdvUserVerifyIcon);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // is readable without looking up the number.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException, so any caller that wants to recover
    // from a mismatched layout has to catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
