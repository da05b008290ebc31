/*
 * Holds typed references to the views of the activity_reward_list layout, whose root is a
 * ConstraintLayout. Callers either inflate the layout through inflate, which passes the new root
 * to bind, or call bind directly on a root they already have. bind looks up fifteen views by id in
 * a fixed order and wraps the included header view in a NormalHeaderBinding. Only after all of
 * that does it call the private constructor, so every public field of a returned instance refers
 * to a view that was found. The first id that is not found stops the lookups and raises a
 * NullPointerException that names that id.
 */
package com.dorvarix.android.up.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.dorvarix.android.up.R;

public final class ActivityRewardListBinding implements ViewBinding {
  /**
   * Read through getRoot; the cast in bind is what fixes its type as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView CardViewHeader;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ProgressBar cmuThemeLandingProgressBar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final ConstraintLayout collapsingToolbarLayoutHeader;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final Guideline guidelineH1;

  @NonNull
  public final View headerLine;

  /**
   * Holds a nested binding rather than a View, so the header's own child views are reached through
   * this object.
   */
  @NonNull
  public final NormalHeaderBinding normalHeaderInc;

  @NonNull
  public final SimpleDraweeView overScrollBGImage;

  @NonNull
  public final CardView rewardThemeBack;

  @NonNull
  public final CardView rewardThemeShare;

  @NonNull
  public final TextView rewardThemeTitle;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so bind is the only way to build an instance, and it only does so once every lookup
   * has succeeded; the arguments are stored as given, without checks.
   */
  private ActivityRewardListBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView CardViewHeader, @NonNull AppBarLayout appBar,
      @NonNull ProgressBar cmuThemeLandingProgressBar,
      @NonNull CollapsingToolbarLayout collapsingToolbarLayout,
      @NonNull ConstraintLayout collapsingToolbarLayoutHeader,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull FrameLayout fragmentContainer,
      @NonNull Guideline guidelineH1, @NonNull View headerLine,
      @NonNull NormalHeaderBinding normalHeaderInc, @NonNull SimpleDraweeView overScrollBGImage,
      @NonNull CardView rewardThemeBack, @NonNull CardView rewardThemeShare,
      @NonNull TextView rewardThemeTitle, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.CardViewHeader = CardViewHeader;
    this.appBar = appBar;
    this.cmuThemeLandingProgressBar = cmuThemeLandingProgressBar;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.collapsingToolbarLayoutHeader = collapsingToolbarLayoutHeader;
    this.coordinatorLayout = coordinatorLayout;
    this.fragmentContainer = fragmentContainer;
    this.guidelineH1 = guidelineH1;
    this.headerLine = headerLine;
    this.normalHeaderInc = normalHeaderInc;
    this.overScrollBGImage = overScrollBGImage;
    this.rewardThemeBack = rewardThemeBack;
    this.rewardThemeShare = rewardThemeShare;
    this.rewardThemeTitle = rewardThemeTitle;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRewardListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root gets no layout params from a parent and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRewardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so that the inflater can build the root's
    // layout params from it, while attaching is left to the next step; the inflater therefore
    // returns the layout's own root instead of the parent.
    View root = inflater.inflate(R.layout.activity_reward_list, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRewardListBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // A successful run returns from inside this labeled block, so the code after it runs only on
    // failure, with id still set to the id last tried. For example, if CardViewHeader is found but
    // appBar is not, the break happens while id equals R.id.appBar, and that name is the one
    // reported.
    missingId: {
      id = R.id.CardViewHeader;
      // The search runs over the views beneath rootView, so the root itself is not matched by its
      // own id.
      CardView CardViewHeader = ViewBindings.findChildViewById(rootView, id);
      if (CardViewHeader == null) {
        break missingId;
      }

      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.cmuThemeLandingProgressBar;
      ProgressBar cmuThemeLandingProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (cmuThemeLandingProgressBar == null) {
        break missingId;
      }

      id = R.id.collapsingToolbarLayout;
      CollapsingToolbarLayout collapsingToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      id = R.id.collapsingToolbarLayoutHeader;
      ConstraintLayout collapsingToolbarLayoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbarLayoutHeader == null) {
        break missingId;
      }

      id = R.id.coordinatorLayout;
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.fragmentContainer;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.guidelineH1;
      Guideline guidelineH1 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineH1 == null) {
        break missingId;
      }

      id = R.id.headerLine;
      View headerLine = ViewBindings.findChildViewById(rootView, id);
      if (headerLine == null) {
        break missingId;
      }

      id = R.id.normalHeaderInc;
      // The include is found as a plain View under its include id, because the typed wrapper is
      // built on the next line.
      View normalHeaderInc = ViewBindings.findChildViewById(rootView, id);
      if (normalHeaderInc == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so a failure inside it surfaces before
      // overScrollBGImage and the later ids are ever checked.
      NormalHeaderBinding binding_normalHeaderInc = NormalHeaderBinding.bind(normalHeaderInc);

      id = R.id.overScrollBGImage;
      SimpleDraweeView overScrollBGImage = ViewBindings.findChildViewById(rootView, id);
      if (overScrollBGImage == null) {
        break missingId;
      }

      id = R.id.rewardThemeBack;
      CardView rewardThemeBack = ViewBindings.findChildViewById(rootView, id);
      if (rewardThemeBack == null) {
        break missingId;
      }

      id = R.id.rewardThemeShare;
      CardView rewardThemeShare = ViewBindings.findChildViewById(rootView, id);
      if (rewardThemeShare == null) {
        break missingId;
      }

      id = R.id.rewardThemeTitle;
      TextView rewardThemeTitle = ViewBindings.findChildViewById(rootView, id);
      if (rewardThemeTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast happens only after every lookup has passed; a root of any type other than
      // ConstraintLayout throws a ClassCastException here rather than the missing-view error.
      return new ActivityRewardListBinding((ConstraintLayout) rootView, CardViewHeader, appBar,
          cmuThemeLandingProgressBar, collapsingToolbarLayout, collapsingToolbarLayoutHeader,
          coordinatorLayout, fragmentContainer, guidelineH1, headerLine, binding_normalHeaderInc,
          overScrollBGImage, rewardThemeBack, rewardThemeShare, rewardThemeTitle, toolbar);
    }
    // Only reached after a break. getResourceName turns the numeric id back into its full
    // package:type/entry name, so the message names the view instead of showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
