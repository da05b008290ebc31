/*
 * Gives typed access to the views of the hash tag detail fragment layout. inflate turns the layout
 * resource into a view tree and passes its root to bind. bind looks up each required child by id
 * in a fixed order and, only if all of them are found, passes them to the private constructor,
 * which stores them in public final fields. Callers use inflate when creating the fragment's view,
 * or bind when a view tree already exists, then hand getRoot() back as the fragment's view. If any
 * required id is absent, binding throws a NullPointerException naming the first one, so every
 * field of a built instance is non-null.
 */
package com.dorvarix.android.up.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.appbar.AppBarLayout;
import com.dorvarix.android.up.R;
import com.dorvarix.android.up.ui.general.view.cmuFollowView.CmuFollowView;
import com.dorvarix.android.up.widget.refreshRecyclerView.RefreshRecyclerView;

import mehdi.sakout.fancybuttons.FancyButton;

/**
 * Implements the ViewBinding contract, whose single method getRoot exposes the tree the fields
 * were looked up in; an instance holds references to views and does not inflate or look anything
 * up itself.
 */
public final class FragmentHashTagDetailBinding implements ViewBinding {
  /**
   * Root of the bound tree. bind casts the same view for autoSwipeBackLayout, so this field and
   * autoSwipeBackLayout always hold the same object.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  /**
   * Not found by id like the other fields: bind casts the root view itself into this field, so it
   * equals getRoot().
   */
  @NonNull
  public final CoordinatorLayout autoSwipeBackLayout;

  @NonNull
  public final Guideline bottomGuideline;

  @NonNull
  public final FancyButton btnHashtagCampaign;

  @NonNull
  public final CardView cmuPostCreateFabBtn;

  @NonNull
  public final CardView cmuThemeLandingBack;

  @NonNull
  public final CardView cmuThemeLandingCardViewHeader;

  @NonNull
  public final CardView cmuThemeLandingCreatePostButton;

  @NonNull
  public final CmuFollowView cmuThemeLandingFollow;

  @NonNull
  public final TextView cmuThemeLandingFollowArticleCount;

  @NonNull
  public final LinearLayout cmuThemeLandingFollowLayout;

  @NonNull
  public final TextView cmuThemeLandingFollowUserCount;

  @NonNull
  public final TextView cmuThemeLandingHeaderTitle;

  @NonNull
  public final ConstraintLayout cmuThemeLandingLayout;

  @NonNull
  public final CardView cmuThemeLandingMore;

  @NonNull
  public final SimpleDraweeView cmuThemeLandingOverScrollBGImage;

  @NonNull
  public final ProgressBar cmuThemeLandingProgressBar;

  @NonNull
  public final CardView cmuThemeLandingSearch;

  @NonNull
  public final CardView cmuThemeLandingShare;

  @NonNull
  public final TextView cmuThemeLandingThemeDesc;

  @NonNull
  public final TextView cmuThemeLandingTitle;

  @NonNull
  public final Guideline guidelineH1;

  /**
   * A ConstraintLayout Group rather than a container, so changing its visibility changes the
   * visibility of every view it references, while those views stay direct children of their
   * ConstraintLayout.
   */
  @NonNull
  public final Group llEmptyView;

  @NonNull
  public final RefreshRecyclerView refreshRV;

  @NonNull
  public final SimpleDraweeView sdvEmptyImage;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvEmptyText;

  @NonNull
  public final TextView tvHashTagDetailEmpty;

  /**
   * Reached only from bind, after every lookup has returned a non-null view, so it stores the
   * references without checking them again.
   */
  private FragmentHashTagDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull CoordinatorLayout autoSwipeBackLayout,
      @NonNull Guideline bottomGuideline, @NonNull FancyButton btnHashtagCampaign,
      @NonNull CardView cmuPostCreateFabBtn, @NonNull CardView cmuThemeLandingBack,
      @NonNull CardView cmuThemeLandingCardViewHeader,
      @NonNull CardView cmuThemeLandingCreatePostButton,
      @NonNull CmuFollowView cmuThemeLandingFollow,
      @NonNull TextView cmuThemeLandingFollowArticleCount,
      @NonNull LinearLayout cmuThemeLandingFollowLayout,
      @NonNull TextView cmuThemeLandingFollowUserCount,
      @NonNull TextView cmuThemeLandingHeaderTitle,
      @NonNull ConstraintLayout cmuThemeLandingLayout, @NonNull CardView cmuThemeLandingMore,
      @NonNull SimpleDraweeView cmuThemeLandingOverScrollBGImage,
      @NonNull ProgressBar cmuThemeLandingProgressBar, @NonNull CardView cmuThemeLandingSearch,
      @NonNull CardView cmuThemeLandingShare, @NonNull TextView cmuThemeLandingThemeDesc,
      @NonNull TextView cmuThemeLandingTitle, @NonNull Guideline guidelineH1,
      @NonNull Group llEmptyView, @NonNull RefreshRecyclerView refreshRV,
      @NonNull SimpleDraweeView sdvEmptyImage, @NonNull Guideline startGuideline,
      @NonNull Toolbar toolbar, @NonNull TextView tvEmptyText,
      @NonNull TextView tvHashTagDetailEmpty) {
    // rootView and autoSwipeBackLayout arrive as the same instance from bind.
    this.rootView = rootView;
    this.appBar = appBar;
    this.autoSwipeBackLayout = autoSwipeBackLayout;
    this.bottomGuideline = bottomGuideline;
    this.btnHashtagCampaign = btnHashtagCampaign;
    this.cmuPostCreateFabBtn = cmuPostCreateFabBtn;
    this.cmuThemeLandingBack = cmuThemeLandingBack;
    this.cmuThemeLandingCardViewHeader = cmuThemeLandingCardViewHeader;
    this.cmuThemeLandingCreatePostButton = cmuThemeLandingCreatePostButton;
    this.cmuThemeLandingFollow = cmuThemeLandingFollow;
    this.cmuThemeLandingFollowArticleCount = cmuThemeLandingFollowArticleCount;
    this.cmuThemeLandingFollowLayout = cmuThemeLandingFollowLayout;
    this.cmuThemeLandingFollowUserCount = cmuThemeLandingFollowUserCount;
    this.cmuThemeLandingHeaderTitle = cmuThemeLandingHeaderTitle;
    this.cmuThemeLandingLayout = cmuThemeLandingLayout;
    this.cmuThemeLandingMore = cmuThemeLandingMore;
    this.cmuThemeLandingOverScrollBGImage = cmuThemeLandingOverScrollBGImage;
    this.cmuThemeLandingProgressBar = cmuThemeLandingProgressBar;
    this.cmuThemeLandingSearch = cmuThemeLandingSearch;
    this.cmuThemeLandingShare = cmuThemeLandingShare;
    this.cmuThemeLandingThemeDesc = cmuThemeLandingThemeDesc;
    this.cmuThemeLandingTitle = cmuThemeLandingTitle;
    this.guidelineH1 = guidelineH1;
    this.llEmptyView = llEmptyView;
    this.refreshRV = refreshRV;
    this.sdvEmptyImage = sdvEmptyImage;
    this.startGuideline = startGuideline;
    this.toolbar = toolbar;
    this.tvEmptyText = tvEmptyText;
    this.tvHashTagDetailEmpty = tvHashTagDetailEmpty;
  }

  /**
   * Returns the exact view passed to bind, not a copy, so a caller attaching it to a window
   * attaches the views these fields point to.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent: the root is neither attached nor given layout params
   * derived from a parent.
   */
  @NonNull
  public static FragmentHashTagDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Builds the view tree for the layout and binds it; when attachToParent is true, parent must be
   * non-null or the addView call throws a NullPointerException.
   */
  @NonNull
  public static FragmentHashTagDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater and attaches by hand below; with false the inflater
    // returns the layout's own root instead of parent, which bind must receive because it casts
    // that root to CoordinatorLayout, while passing parent still lets the inflater build layout
    // params for the root.
    View root = inflater.inflate(R.layout.fragment_hash_tag_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after the optional addView, so lookups search the same subtree whether or
    // not it was attached.
    return bind(root);
  }

  /**
   * Requires rootView to be a CoordinatorLayout holding a descendant for every id below, each of
   * the declared type; a wrong root type fails with ClassCastException once the appBar lookup has
   * succeeded, and a descendant of the wrong type fails the same way at its assignment.
   */
  @NonNull
  public static FragmentHashTagDetailBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // Every failed check breaks out of this labeled block, and only a run in which all checks pass
    // reaches the return inside it; falling out of the block always leads to the throw below.
    missingId: {
      id = R.id.appBar;
      // findChildViewById searches rootView's descendants for the id and returns null when none
      // matches; its result is cast to the declared type on assignment.
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      // The root is reused here rather than searched for, so no id is set; id still holds
      // R.id.appBar, which is never reported because no break comes before the next id assignment.
      CoordinatorLayout autoSwipeBackLayout = (CoordinatorLayout) rootView;

      // Lookups run in the constructor's parameter order, so the reported id is the first absent
      // one in that order: if both refreshRV and toolbar were absent, refreshRV would be named
      // because it is checked earlier.
      id = R.id.bottom_guideline;
      Guideline bottomGuideline = ViewBindings.findChildViewById(rootView, id);
      if (bottomGuideline == null) {
        break missingId;
      }

      id = R.id.btn_hashtag_campaign;
      FancyButton btnHashtagCampaign = ViewBindings.findChildViewById(rootView, id);
      if (btnHashtagCampaign == null) {
        break missingId;
      }

      id = R.id.cmuPostCreateFabBtn;
      CardView cmuPostCreateFabBtn = ViewBindings.findChildViewById(rootView, id);
      if (cmuPostCreateFabBtn == null) {
        break missingId;
      }

      id = R.id.cmuThemeLandingBack;
      CardView cmuThemeLandingBack = ViewBindings.findChildViewById(rootView, id);
      if (cmuThemeLandingBack == null) {
        break missingId;
      }

      id = R.id.cmuThemeLandingCardViewHeader;
      CardView cmuThemeLandingCardViewHeader = ViewBindings.findChildViewById(rootView, id);
      if (cmuThemeLandingCardViewHeader == null) {
        break missingId;
      }

      id = R.id.cmuThemeLandingCreatePostButton;
      CardView cmuThemeLandingCreatePostButton = ViewBindings.findChildViewById(rootView, id);
      if (cmuThemeLandingCreatePostButton == null) {
        break missingId;
      }

      id = R.id.cmuThemeLandingFollow;
      CmuFollowView cmuThemeLandingFollow = ViewBindings.findChildViewById(rootView, id);
      if (cmuThemeLandingFollow == null) {
        break missingId;
      }

      id = R.id.cmuThemeLandingFollowArticleCount;
      TextView cmuThemeLandingFollowArticleCount = ViewBindings.findChildViewById(rootView, id);
      if (cmuThemeLandingFollowArticleCount == null) {
        break missingId;
      }

      id = R.id.cmuThemeLandingFollowLayout;
      LinearLayout cmuThemeLandingFollowLayout = ViewBindings.findChildViewById(rootView, id);
      if (cmuThemeLandingFollowLayout == null) {
        break missingId;
      }

      id = R.id.cmuThemeLandingFollowUserCount;
      TextView cmuThemeLandingFollowUserCount = ViewBindings.findChildViewById(rootView, id);
      if (cmuThemeLandingFollowUserCount == null) {
        break missingId;
      }

      id = R.id.cmuThemeLandingHeaderTitle;
      TextView cmuThemeLandingHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (cmuThemeLandingHeaderTitle == null) {
        break missingId;
      }

      id = R.id.cmuThemeLandingLayout;
      ConstraintLayout cmuThemeLandingLayout = ViewBindings.findChildViewById(rootView, id);
      if (cmuThemeLandingLayout == null) {
        break missingId;
      }

      id = R.id.cmuThemeLandingMore;
      CardView cmuThemeLandingMore = ViewBindings.findChildViewById(rootView, id);
      if (cmuThemeLandingMore == null) {
        break missingId;
      }

      id = R.id.cmuThemeLandingOverScrollBGImage;
      SimpleDraweeView cmuThemeLandingOverScrollBGImage = ViewBindings.findChildViewById(rootView, id);
      if (cmuThemeLandingOverScrollBGImage == null) {
        break missingId;
      }

      id = R.id.cmuThemeLandingProgressBar;
      ProgressBar cmuThemeLandingProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (cmuThemeLandingProgressBar == null) {
        break missingId;
      }

      id = R.id.cmuThemeLandingSearch;
      CardView cmuThemeLandingSearch = ViewBindings.findChildViewById(rootView, id);
      if (cmuThemeLandingSearch == null) {
        break missingId;
      }

      id = R.id.cmuThemeLandingShare;
      CardView cmuThemeLandingShare = ViewBindings.findChildViewById(rootView, id);
      if (cmuThemeLandingShare == null) {
        break missingId;
      }

      id = R.id.cmuThemeLandingThemeDesc;
      TextView cmuThemeLandingThemeDesc = ViewBindings.findChildViewById(rootView, id);
      if (cmuThemeLandingThemeDesc == null) {
        break missingId;
      }

      id = R.id.cmuThemeLandingTitle;
      TextView cmuThemeLandingTitle = ViewBindings.findChildViewById(rootView, id);
      if (cmuThemeLandingTitle == null) {
        break missingId;
      }

      id = R.id.guidelineH1;
      Guideline guidelineH1 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineH1 == null) {
        break missingId;
      }

      // Found by the same id search as the other views even though a Group only references views
      // by id and draws nothing itself.
      id = R.id.llEmptyView;
      Group llEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (llEmptyView == null) {
        break missingId;
      }

      id = R.id.refreshRV;
      // The view class comes from this application's widget package, so the assignment requires
      // the layout to declare exactly that class, or a subclass, for this id.
      RefreshRecyclerView refreshRV = ViewBindings.findChildViewById(rootView, id);
      if (refreshRV == null) {
        break missingId;
      }

      id = R.id.sdvEmptyImage;
      SimpleDraweeView sdvEmptyImage = ViewBindings.findChildViewById(rootView, id);
      if (sdvEmptyImage == null) {
        break missingId;
      }

      id = R.id.start_guideline;
      Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);
      if (startGuideline == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvEmptyText;
      TextView tvEmptyText = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyText == null) {
        break missingId;
      }

      id = R.id.tvHashTagDetailEmpty;
      TextView tvHashTagDetailEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvHashTagDetailEmpty == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; rootView is cast a second time for the private
      // root field, matching the cast made for autoSwipeBackLayout.
      return new FragmentHashTagDetailBinding((CoordinatorLayout) rootView, appBar,
          autoSwipeBackLayout, bottomGuideline, btnHashtagCampaign, cmuPostCreateFabBtn,
          cmuThemeLandingBack, cmuThemeLandingCardViewHeader, cmuThemeLandingCreatePostButton,
          cmuThemeLandingFollow, cmuThemeLandingFollowArticleCount, cmuThemeLandingFollowLayout,
          cmuThemeLandingFollowUserCount, cmuThemeLandingHeaderTitle, cmuThemeLandingLayout,
          cmuThemeLandingMore, cmuThemeLandingOverScrollBGImage, cmuThemeLandingProgressBar,
          cmuThemeLandingSearch, cmuThemeLandingShare, cmuThemeLandingThemeDesc,
          cmuThemeLandingTitle, guidelineH1, llEmptyView, refreshRV, sdvEmptyImage, startGuideline,
          toolbar, tvEmptyText, tvHashTagDetailEmpty);
    }
    // Reached only through a break, with id holding the first id that failed; getResourceName
    // turns the integer into its package:type/entry form so the message names the view rather than
    // a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here at bind time, rather than leaving a null in a field annotated NonNull, makes a
    // layout that lacks a required view fail at once, with the absent id named in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
