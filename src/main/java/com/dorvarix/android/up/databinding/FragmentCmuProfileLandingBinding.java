/*
 * Holds typed references to each view of the profile landing layout that callers need, so they
 * avoid repeated id lookups and casts. Callers either inflate the layout through inflate, which
 * then hands the new root to bind, or pass an already inflated root straight to bind. bind looks
 * up every required child by id in a fixed order and calls the private constructor only when all
 * are found. The first missing id aborts with an exception naming that resource. The resulting
 * object keeps only final references and adds no behavior of its own.
 */
package com.dorvarix.android.up.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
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
import com.dorvarix.android.up.R;
import com.dorvarix.android.up.ui.general.view.cmuFollowView.CmuFollowView;
import com.dorvarix.android.up.widget.refreshRecyclerView.RefreshRecyclerView;

public final class FragmentCmuProfileLandingBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot; autoSwipeBackLayout refers to this same object
   * because bind sets both from one cast.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Not looked up by id: bind casts the root itself, so this is always the same instance as
   * rootView, and a change made through one shows on the other.
   */
  @NonNull
  public final CoordinatorLayout autoSwipeBackLayout;

  @NonNull
  public final SimpleDraweeView bgOverScrollBGImage;

  @NonNull
  public final ConstraintLayout clName;

  @NonNull
  public final SimpleDraweeView cmuBadgeWearImage;

  @NonNull
  public final HorizontalScrollView cmuBargeLayout;

  @NonNull
  public final TextView cmuFollowTagCount;

  @NonNull
  public final TextView cmuFollowerCount;

  @NonNull
  public final SimpleDraweeView cmuImage;

  @NonNull
  public final TextView cmuName;

  @NonNull
  public final TextView cmuPostCount;

  @NonNull
  public final AppBarLayout cmuProfileLandingAppBar;

  @NonNull
  public final TextView cmuProfileLandingBack;

  @NonNull
  public final TextView cmuProfileLandingBookmark;

  @NonNull
  public final CardView cmuProfileLandingCardViewHeader;

  @NonNull
  public final CardView cmuProfileLandingCreatePostButton;

  @NonNull
  public final TextView cmuProfileLandingEdit;

  @NonNull
  public final CmuFollowView cmuProfileLandingFollow;

  @NonNull
  public final ConstraintLayout cmuProfileLandingLayout;

  @NonNull
  public final TextView cmuProfileLandingMore;

  @NonNull
  public final ProgressBar cmuProfileLandingProgressBar;

  @NonNull
  public final TextView cmuProfileLandingShare;

  @NonNull
  public final TextView cmuProfileLandingTitle;

  @NonNull
  public final Guideline guidelineH1;

  @NonNull
  public final Guideline guidelineV1;

  @NonNull
  public final LinearLayout llNameEnd;

  @NonNull
  public final RefreshRecyclerView refreshRV;

  @NonNull
  public final LinearLayout rightFuncMenu;

  @NonNull
  public final SimpleDraweeView sdvCmuLevel;

  @NonNull
  public final SimpleDraweeView sdvUserVerifyIcon;

  @NonNull
  public final LinearLayout subTitleLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvUserRedirect;

  /**
   * Private, so bind is the only way to get an instance, and bind has already checked every
   * argument for null; the constructor itself only stores references.
   */
  private FragmentCmuProfileLandingBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout autoSwipeBackLayout, @NonNull SimpleDraweeView bgOverScrollBGImage,
      @NonNull ConstraintLayout clName, @NonNull SimpleDraweeView cmuBadgeWearImage,
      @NonNull HorizontalScrollView cmuBargeLayout, @NonNull TextView cmuFollowTagCount,
      @NonNull TextView cmuFollowerCount, @NonNull SimpleDraweeView cmuImage,
      @NonNull TextView cmuName, @NonNull TextView cmuPostCount,
      @NonNull AppBarLayout cmuProfileLandingAppBar, @NonNull TextView cmuProfileLandingBack,
      @NonNull TextView cmuProfileLandingBookmark,
      @NonNull CardView cmuProfileLandingCardViewHeader,
      @NonNull CardView cmuProfileLandingCreatePostButton, @NonNull TextView cmuProfileLandingEdit,
      @NonNull CmuFollowView cmuProfileLandingFollow,
      @NonNull ConstraintLayout cmuProfileLandingLayout, @NonNull TextView cmuProfileLandingMore,
      @NonNull ProgressBar cmuProfileLandingProgressBar, @NonNull TextView cmuProfileLandingShare,
      @NonNull TextView cmuProfileLandingTitle, @NonNull Guideline guidelineH1,
      @NonNull Guideline guidelineV1, @NonNull LinearLayout llNameEnd,
      @NonNull RefreshRecyclerView refreshRV, @NonNull LinearLayout rightFuncMenu,
      @NonNull SimpleDraweeView sdvCmuLevel, @NonNull SimpleDraweeView sdvUserVerifyIcon,
      @NonNull LinearLayout subTitleLayout, @NonNull Toolbar toolbar,
      @NonNull TextView tvUserRedirect) {
    // The fields are final, so these references are fixed for the life of the binding; if a view
    // is later replaced in the hierarchy, the binding still points at the old one.
    this.rootView = rootView;
    this.autoSwipeBackLayout = autoSwipeBackLayout;
    this.bgOverScrollBGImage = bgOverScrollBGImage;
    this.clName = clName;
    this.cmuBadgeWearImage = cmuBadgeWearImage;
    this.cmuBargeLayout = cmuBargeLayout;
    this.cmuFollowTagCount = cmuFollowTagCount;
    this.cmuFollowerCount = cmuFollowerCount;
    this.cmuImage = cmuImage;
    this.cmuName = cmuName;
    this.cmuPostCount = cmuPostCount;
    this.cmuProfileLandingAppBar = cmuProfileLandingAppBar;
    this.cmuProfileLandingBack = cmuProfileLandingBack;
    this.cmuProfileLandingBookmark = cmuProfileLandingBookmark;
    this.cmuProfileLandingCardViewHeader = cmuProfileLandingCardViewHeader;
    this.cmuProfileLandingCreatePostButton = cmuProfileLandingCreatePostButton;
    this.cmuProfileLandingEdit = cmuProfileLandingEdit;
    this.cmuProfileLandingFollow = cmuProfileLandingFollow;
    this.cmuProfileLandingLayout = cmuProfileLandingLayout;
    this.cmuProfileLandingMore = cmuProfileLandingMore;
    this.cmuProfileLandingProgressBar = cmuProfileLandingProgressBar;
    this.cmuProfileLandingShare = cmuProfileLandingShare;
    this.cmuProfileLandingTitle = cmuProfileLandingTitle;
    this.guidelineH1 = guidelineH1;
    this.guidelineV1 = guidelineV1;
    this.llNameEnd = llNameEnd;
    this.refreshRV = refreshRV;
    this.rightFuncMenu = rightFuncMenu;
    this.sdvCmuLevel = sdvCmuLevel;
    this.sdvUserVerifyIcon = sdvUserVerifyIcon;
    this.subTitleLayout = subTitleLayout;
    this.toolbar = toolbar;
    this.tvUserRedirect = tvUserRedirect;
  }

  /**
   * Returns the same CoordinatorLayout that bind received, which is the view to place in a
   * container.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and is not
   * attached; the caller must add getRoot to a view tree itself.
   */
  @NonNull
  public static FragmentCmuProfileLandingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent but always passes false to the inflater, so parent only supplies
   * layout parameters and attachment is left to the explicit addView. Passing attachToParent true
   * with a null parent fails at addView with a NullPointerException.
   */
  @NonNull
  public static FragmentCmuProfileLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_cmu_profile_landing, parent, false);
    // Attaching here rather than through the inflater keeps root equal to the inflated layout;
    // with attach set to true the inflater would return parent instead.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attachment, so if a view is missing the exception is thrown while root is
    // already inside parent.
    return bind(root);
  }

  /**
   * Any cast of the root is checked first: a root that is not a CoordinatorLayout throws
   * ClassCastException before any lookup. Each step writes its id into id before searching, so a
   * break leaves id holding exactly the resource that was not found.
   */
  @NonNull
  public static FragmentCmuProfileLandingBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: a break skips the return and falls through to the exception below; the block
    // otherwise ends in return, so it never completes normally.
    missingId: {
      // The root itself serves as autoSwipeBackLayout, so it needs no id lookup and can never be
      // reported as missing.
      CoordinatorLayout autoSwipeBackLayout = (CoordinatorLayout) rootView;

      // Lookups run in this order, and only the first missing view is named: with both clName and
      // toolbar absent, the message cites clName.
      id = R.id.bgOverScrollBGImage;
      // findChildViewById returns a generic type that is cast on assignment, so a view of another
      // class under this id throws ClassCastException rather than taking the missing-id path.
      SimpleDraweeView bgOverScrollBGImage = ViewBindings.findChildViewById(rootView, id);
      if (bgOverScrollBGImage == null) {
        break missingId;
      }

      id = R.id.clName;
      ConstraintLayout clName = ViewBindings.findChildViewById(rootView, id);
      if (clName == null) {
        break missingId;
      }

      id = R.id.cmuBadgeWearImage;
      SimpleDraweeView cmuBadgeWearImage = ViewBindings.findChildViewById(rootView, id);
      if (cmuBadgeWearImage == null) {
        break missingId;
      }

      id = R.id.cmuBargeLayout;
      HorizontalScrollView cmuBargeLayout = ViewBindings.findChildViewById(rootView, id);
      if (cmuBargeLayout == null) {
        break missingId;
      }

      id = R.id.cmuFollowTagCount;
      TextView cmuFollowTagCount = ViewBindings.findChildViewById(rootView, id);
      if (cmuFollowTagCount == null) {
        break missingId;
      }

      id = R.id.cmuFollowerCount;
      TextView cmuFollowerCount = ViewBindings.findChildViewById(rootView, id);
      if (cmuFollowerCount == null) {
        break missingId;
      }

      id = R.id.cmuImage;
      SimpleDraweeView cmuImage = ViewBindings.findChildViewById(rootView, id);
      if (cmuImage == null) {
        break missingId;
      }

      id = R.id.cmuName;
      TextView cmuName = ViewBindings.findChildViewById(rootView, id);
      if (cmuName == null) {
        break missingId;
      }

      id = R.id.cmuPostCount;
      TextView cmuPostCount = ViewBindings.findChildViewById(rootView, id);
      if (cmuPostCount == null) {
        break missingId;
      }

      id = R.id.cmuProfileLandingAppBar;
      AppBarLayout cmuProfileLandingAppBar = ViewBindings.findChildViewById(rootView, id);
      if (cmuProfileLandingAppBar == null) {
        break missingId;
      }

      id = R.id.cmuProfileLandingBack;
      TextView cmuProfileLandingBack = ViewBindings.findChildViewById(rootView, id);
      if (cmuProfileLandingBack == null) {
        break missingId;
      }

      id = R.id.cmuProfileLandingBookmark;
      TextView cmuProfileLandingBookmark = ViewBindings.findChildViewById(rootView, id);
      if (cmuProfileLandingBookmark == null) {
        break missingId;
      }

      id = R.id.cmuProfileLandingCardViewHeader;
      CardView cmuProfileLandingCardViewHeader = ViewBindings.findChildViewById(rootView, id);
      if (cmuProfileLandingCardViewHeader == null) {
        break missingId;
      }

      id = R.id.cmuProfileLandingCreatePostButton;
      CardView cmuProfileLandingCreatePostButton = ViewBindings.findChildViewById(rootView, id);
      if (cmuProfileLandingCreatePostButton == null) {
        break missingId;
      }

      id = R.id.cmuProfileLandingEdit;
      TextView cmuProfileLandingEdit = ViewBindings.findChildViewById(rootView, id);
      if (cmuProfileLandingEdit == null) {
        break missingId;
      }

      id = R.id.cmuProfileLandingFollow;
      CmuFollowView cmuProfileLandingFollow = ViewBindings.findChildViewById(rootView, id);
      if (cmuProfileLandingFollow == null) {
        break missingId;
      }

      id = R.id.cmuProfileLandingLayout;
      ConstraintLayout cmuProfileLandingLayout = ViewBindings.findChildViewById(rootView, id);
      if (cmuProfileLandingLayout == null) {
        break missingId;
      }

      id = R.id.cmuProfileLandingMore;
      TextView cmuProfileLandingMore = ViewBindings.findChildViewById(rootView, id);
      if (cmuProfileLandingMore == null) {
        break missingId;
      }

      id = R.id.cmuProfileLandingProgressBar;
      ProgressBar cmuProfileLandingProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (cmuProfileLandingProgressBar == null) {
        break missingId;
      }

      id = R.id.cmuProfileLandingShare;
      TextView cmuProfileLandingShare = ViewBindings.findChildViewById(rootView, id);
      if (cmuProfileLandingShare == null) {
        break missingId;
      }

      id = R.id.cmuProfileLandingTitle;
      TextView cmuProfileLandingTitle = ViewBindings.findChildViewById(rootView, id);
      if (cmuProfileLandingTitle == null) {
        break missingId;
      }

      // Guidelines are checked like any other view, so removing either one from the layout makes
      // bind throw.
      id = R.id.guidelineH1;
      Guideline guidelineH1 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineH1 == null) {
        break missingId;
      }

      id = R.id.guidelineV1;
      Guideline guidelineV1 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineV1 == null) {
        break missingId;
      }

      id = R.id.llNameEnd;
      LinearLayout llNameEnd = ViewBindings.findChildViewById(rootView, id);
      if (llNameEnd == null) {
        break missingId;
      }

      id = R.id.refreshRV;
      RefreshRecyclerView refreshRV = ViewBindings.findChildViewById(rootView, id);
      if (refreshRV == null) {
        break missingId;
      }

      id = R.id.rightFuncMenu;
      LinearLayout rightFuncMenu = ViewBindings.findChildViewById(rootView, id);
      if (rightFuncMenu == null) {
        break missingId;
      }

      id = R.id.sdvCmuLevel;
      SimpleDraweeView sdvCmuLevel = ViewBindings.findChildViewById(rootView, id);
      if (sdvCmuLevel == null) {
        break missingId;
      }

      id = R.id.sdvUserVerifyIcon;
      SimpleDraweeView sdvUserVerifyIcon = ViewBindings.findChildViewById(rootView, id);
      if (sdvUserVerifyIcon == null) {
        break missingId;
      }

      id = R.id.subTitleLayout;
      LinearLayout subTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (subTitleLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvUserRedirect;
      TextView tvUserRedirect = ViewBindings.findChildViewById(rootView, id);
      if (tvUserRedirect == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the second cast of rootView cannot fail, because
      // the same cast already succeeded at the top.
      return new FragmentCmuProfileLandingBinding((CoordinatorLayout) rootView, autoSwipeBackLayout,
          bgOverScrollBGImage, clName, cmuBadgeWearImage, cmuBargeLayout, cmuFollowTagCount,
          cmuFollowerCount, cmuImage, cmuName, cmuPostCount, cmuProfileLandingAppBar,
          cmuProfileLandingBack, cmuProfileLandingBookmark, cmuProfileLandingCardViewHeader,
          cmuProfileLandingCreatePostButton, cmuProfileLandingEdit, cmuProfileLandingFollow,
          cmuProfileLandingLayout, cmuProfileLandingMore, cmuProfileLandingProgressBar,
          cmuProfileLandingShare, cmuProfileLandingTitle, guidelineH1, guidelineV1, llNameEnd,
          refreshRV, rightFuncMenu, sdvCmuLevel, sdvUserVerifyIcon, subTitleLayout, toolbar,
          tvUserRedirect);
    }
    // id still holds the last id tried, the one whose lookup returned null; getResourceName turns
    // it into the package:type/name form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so callers are not forced to catch it; a layout edit that drops or renames one of
    // these ids only surfaces here at runtime.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
