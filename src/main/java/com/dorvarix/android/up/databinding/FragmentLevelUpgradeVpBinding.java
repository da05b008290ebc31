/*
 * Binds the inflated fragment_level_upgrade_vp layout to typed references. inflate builds the view
 * tree from the layout resource, optionally adds it to a parent, and passes the root to bind. bind
 * looks up eleven child views by id and throws on the first one that is absent. The result holds
 * the CoordinatorLayout root plus final fields for the app bar, toolbar, tab row, pager and
 * badge-list views, so callers reach views without repeated lookups.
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
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.dorvarix.android.up.R;
import com.dorvarix.android.up.widget.flexibleView.ULFlexibleView;

/**
 * Only bind creates instances, since the constructor is private; every field is final and set
 * once, so a binding reflects the view tree as it was when bound.
 */
public final class FragmentLevelUpgradeVpBinding implements ViewBinding {
  /**
   * Root of the inflated layout, cast to CoordinatorLayout in bind and returned by getRoot.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final TextView cmuProfileLandingTitle;

  @NonNull
  public final ImageView ivBadgeListBackground;

  @NonNull
  public final ImageView ivCmuBadgeListDummyImage;

  @NonNull
  public final LinearLayout llCmuBadgeListLevel;

  @NonNull
  public final TabLayout tlCmuLevelUpgrade;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvBadgeListBack;

  @NonNull
  public final TextView tvCmuBadgeListLevel;

  @NonNull
  public final ULFlexibleView ulfvCmuBadgeList;

  @NonNull
  public final ViewPager2 vp2CmuLevelUpgrade;

  /**
   * Only stores views that bind has already null-checked; it does no lookups of its own.
   */
  private FragmentLevelUpgradeVpBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull TextView cmuProfileLandingTitle,
      @NonNull ImageView ivBadgeListBackground, @NonNull ImageView ivCmuBadgeListDummyImage,
      @NonNull LinearLayout llCmuBadgeListLevel, @NonNull TabLayout tlCmuLevelUpgrade,
      @NonNull Toolbar toolbar, @NonNull TextView tvBadgeListBack,
      @NonNull TextView tvCmuBadgeListLevel, @NonNull ULFlexibleView ulfvCmuBadgeList,
      @NonNull ViewPager2 vp2CmuLevelUpgrade) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.cmuProfileLandingTitle = cmuProfileLandingTitle;
    this.ivBadgeListBackground = ivBadgeListBackground;
    this.ivCmuBadgeListDummyImage = ivCmuBadgeListDummyImage;
    this.llCmuBadgeListLevel = llCmuBadgeListLevel;
    this.tlCmuLevelUpgrade = tlCmuLevelUpgrade;
    this.toolbar = toolbar;
    this.tvBadgeListBack = tvBadgeListBack;
    this.tvCmuBadgeListLevel = tvCmuBadgeListLevel;
    this.ulfvCmuBadgeList = ulfvCmuBadgeList;
    this.vp2CmuLevelUpgrade = vp2CmuLevelUpgrade;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Form with no parent: the root gets no parent-derived layout params and is not attached
   * anywhere.
   */
  @NonNull
  public static FragmentLevelUpgradeVpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is fixed to false so the parent only supplies layout params and the inflater
   * returns the layout's own root rather than the parent; attaching is done separately below.
   */
  @NonNull
  public static FragmentLevelUpgradeVpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_level_upgrade_vp, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView is called on null
    // and throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * id is assigned before every lookup, so on the first miss the break leaves id naming the
   * missing view. Example: if appbar is found but cmuProfileLandingTitle is not, id holds
   * R.id.cmuProfileLandingTitle and the later lookups are skipped.
   */
  @NonNull
  public static FragmentLevelUpgradeVpBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.cmuProfileLandingTitle;
      TextView cmuProfileLandingTitle = ViewBindings.findChildViewById(rootView, id);
      if (cmuProfileLandingTitle == null) {
        break missingId;
      }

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

      id = R.id.llCmuBadgeListLevel;
      LinearLayout llCmuBadgeListLevel = ViewBindings.findChildViewById(rootView, id);
      if (llCmuBadgeListLevel == null) {
        break missingId;
      }

      id = R.id.tlCmuLevelUpgrade;
      TabLayout tlCmuLevelUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (tlCmuLevelUpgrade == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvBadgeListBack;
      TextView tvBadgeListBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBadgeListBack == null) {
        break missingId;
      }

      id = R.id.tvCmuBadgeListLevel;
      TextView tvCmuBadgeListLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvCmuBadgeListLevel == null) {
        break missingId;
      }

      id = R.id.ulfvCmuBadgeList;
      ULFlexibleView ulfvCmuBadgeList = ViewBindings.findChildViewById(rootView, id);
      if (ulfvCmuBadgeList == null) {
        break missingId;
      }

      id = R.id.vp2CmuLevelUpgrade;
      ViewPager2 vp2CmuLevelUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (vp2CmuLevelUpgrade == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed; the cast throws ClassCastException if
      // rootView is not a CoordinatorLayout.
      return new FragmentLevelUpgradeVpBinding((CoordinatorLayout) rootView, appbar,
          cmuProfileLandingTitle, ivBadgeListBackground, ivCmuBadgeListDummyImage,
          llCmuBadgeListLevel, tlCmuLevelUpgrade, toolbar, tvBadgeListBack, tvCmuBadgeListLevel,
          ulfvCmuBadgeList, vp2CmuLevelUpgrade);
    }
    // Turns the numeric id into its resource name, so the message names the missing view instead
    // of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
