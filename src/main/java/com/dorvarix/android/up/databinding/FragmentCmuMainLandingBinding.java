/*
 * Gives typed access to the views of the fragment_cmu_main_landing layout. Either inflate overload
 * inflates that layout and hands its root to bind, which looks up thirty-one views by ID beneath
 * the root and passes them, with the root, to the private constructor. Callers then read the
 * public final fields, or getRoot for the whole tree. A binding exists only when every lookup
 * succeeds, so no field of a returned instance is null, and a missing ID instead ends bind with a
 * NullPointerException that names the ID.
 */
package com.dorvarix.android.up.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.dorvarix.android.up.R;
import com.dorvarix.android.up.widget.refreshRecyclerView.RefreshRecyclerView;

public final class FragmentCmuMainLandingBinding implements ViewBinding {
  /**
   * The layout's outermost view, kept only for getRoot. bind casts the view it receives to
   * ConstraintLayout, so a root of another type fails there with ClassCastException, and only
   * after all lookups have passed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field below is final and set once by the constructor. bind calls the constructor
   * only after each lookup has returned non-null, so callers never need null checks on these
   * fields.
   */
  @NonNull
  public final SimpleDraweeView chatBar;

  @NonNull
  public final SimpleDraweeView cmuFabBtn;

  @NonNull
  public final ImageView cmuFeedShare;

  @NonNull
  public final SimpleDraweeView cmuHeaderProfilePic;

  @NonNull
  public final AppBarLayout cmuMainLandingAppBar;

  @NonNull
  public final CardView cmuMainLandingCardViewHeader;

  @NonNull
  public final ConstraintLayout cmuMainLandingLayout;

  @NonNull
  public final ImageView cmuMainLandingNotification;

  @NonNull
  public final ConstraintLayout cmuMainLandingNotificationConstraintLayout;

  @NonNull
  public final CardView cmuMainLandingNotificationLayout;

  @NonNull
  public final CardView cmuMainLandingNotificationNumberLayout;

  @NonNull
  public final TextView cmuMainLandingNotificationNumberTV;

  @NonNull
  public final CardView cmuMainLandingProfileIconLayout;

  @NonNull
  public final ProgressBar cmuMainLandingProgressBar;

  @NonNull
  public final CoordinatorLayout cmuMainLandingRoot;

  @NonNull
  public final ImageView cmuMainLandingSearch;

  @NonNull
  public final CardView cmuMainLandingSearchLayout;

  @NonNull
  public final TextView cmuMainLandingTitle;

  @NonNull
  public final CollapsingToolbarLayout cmuMainLandingToolbar;

  @NonNull
  public final ImageView cmuMainLandingTopLeftAddPost;

  @NonNull
  public final ImageView cmuMainLandingTopLeftUploadStatus;

  @NonNull
  public final CardView cmuPostCreateFabBtn;

  @NonNull
  public final SimpleDraweeView overScrollBGImage;

  @NonNull
  public final SimpleDraweeView pointer;

  @NonNull
  public final SimpleDraweeView profileIcon;

  /**
   * Declared as the app's own RefreshRecyclerView. The view with this ID must be that class or a
   * subclass, or the assignment of the generic lookup result in bind fails with
   * ClassCastException.
   */
  @NonNull
  public final RefreshRecyclerView refreshRV;

  @NonNull
  public final SimpleDraweeView sdvCmuLevel;

  @NonNull
  public final TabLayout tlMainLanding;

  /**
   * Declared as a plain View, so a view of any type with this ID is accepted, and callers get only
   * View methods on it.
   */
  @NonNull
  public final View tlMainLandingLine;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager2 vp2MainLanding;

  /**
   * Private, so instances come only from bind. It stores the references as given and checks
   * nothing itself.
   */
  private FragmentCmuMainLandingBinding(@NonNull ConstraintLayout rootView,
      @NonNull SimpleDraweeView chatBar, @NonNull SimpleDraweeView cmuFabBtn,
      @NonNull ImageView cmuFeedShare, @NonNull SimpleDraweeView cmuHeaderProfilePic,
      @NonNull AppBarLayout cmuMainLandingAppBar, @NonNull CardView cmuMainLandingCardViewHeader,
      @NonNull ConstraintLayout cmuMainLandingLayout, @NonNull ImageView cmuMainLandingNotification,
      @NonNull ConstraintLayout cmuMainLandingNotificationConstraintLayout,
      @NonNull CardView cmuMainLandingNotificationLayout,
      @NonNull CardView cmuMainLandingNotificationNumberLayout,
      @NonNull TextView cmuMainLandingNotificationNumberTV,
      @NonNull CardView cmuMainLandingProfileIconLayout,
      @NonNull ProgressBar cmuMainLandingProgressBar, @NonNull CoordinatorLayout cmuMainLandingRoot,
      @NonNull ImageView cmuMainLandingSearch, @NonNull CardView cmuMainLandingSearchLayout,
      @NonNull TextView cmuMainLandingTitle,
      @NonNull CollapsingToolbarLayout cmuMainLandingToolbar,
      @NonNull ImageView cmuMainLandingTopLeftAddPost,
      @NonNull ImageView cmuMainLandingTopLeftUploadStatus, @NonNull CardView cmuPostCreateFabBtn,
      @NonNull SimpleDraweeView overScrollBGImage, @NonNull SimpleDraweeView pointer,
      @NonNull SimpleDraweeView profileIcon, @NonNull RefreshRecyclerView refreshRV,
      @NonNull SimpleDraweeView sdvCmuLevel, @NonNull TabLayout tlMainLanding,
      @NonNull View tlMainLandingLine, @NonNull Toolbar toolbar,
      @NonNull ViewPager2 vp2MainLanding) {
    this.rootView = rootView;
    this.chatBar = chatBar;
    this.cmuFabBtn = cmuFabBtn;
    this.cmuFeedShare = cmuFeedShare;
    this.cmuHeaderProfilePic = cmuHeaderProfilePic;
    this.cmuMainLandingAppBar = cmuMainLandingAppBar;
    this.cmuMainLandingCardViewHeader = cmuMainLandingCardViewHeader;
    this.cmuMainLandingLayout = cmuMainLandingLayout;
    this.cmuMainLandingNotification = cmuMainLandingNotification;
    this.cmuMainLandingNotificationConstraintLayout = cmuMainLandingNotificationConstraintLayout;
    this.cmuMainLandingNotificationLayout = cmuMainLandingNotificationLayout;
    this.cmuMainLandingNotificationNumberLayout = cmuMainLandingNotificationNumberLayout;
    this.cmuMainLandingNotificationNumberTV = cmuMainLandingNotificationNumberTV;
    this.cmuMainLandingProfileIconLayout = cmuMainLandingProfileIconLayout;
    this.cmuMainLandingProgressBar = cmuMainLandingProgressBar;
    this.cmuMainLandingRoot = cmuMainLandingRoot;
    this.cmuMainLandingSearch = cmuMainLandingSearch;
    this.cmuMainLandingSearchLayout = cmuMainLandingSearchLayout;
    this.cmuMainLandingTitle = cmuMainLandingTitle;
    this.cmuMainLandingToolbar = cmuMainLandingToolbar;
    this.cmuMainLandingTopLeftAddPost = cmuMainLandingTopLeftAddPost;
    this.cmuMainLandingTopLeftUploadStatus = cmuMainLandingTopLeftUploadStatus;
    this.cmuPostCreateFabBtn = cmuPostCreateFabBtn;
    this.overScrollBGImage = overScrollBGImage;
    this.pointer = pointer;
    this.profileIcon = profileIcon;
    this.refreshRV = refreshRV;
    this.sdvCmuLevel = sdvCmuLevel;
    this.tlMainLanding = tlMainLanding;
    this.tlMainLandingLine = tlMainLandingLine;
    this.toolbar = toolbar;
    this.vp2MainLanding = vp2MainLanding;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the exact view that was passed to bind. After either inflate overload, that is the
    // freshly inflated layout root.
    return rootView;
  }

  /**
   * Convenience form with no parent and no attaching.
   */
  @NonNull
  public static FragmentCmuMainLandingBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater cannot build layout params from a container, and the root
    // is returned detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCmuMainLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. Passing parent still lets the inflater build layout
    // params that suit it, and the attaching is done separately below, so the returned view is the
    // layout root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_cmu_main_landing, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true. parent must then be non-null despite its @Nullable
      // mark, or this call throws NullPointerException.
      parent.addView(root);
    }
    // Binding happens after the add. If a view is missing, bind throws, yet the root stays added
    // to parent.
    return bind(root);
  }

  /**
   * Also usable on a view inflated some other way. The passed view must be a ConstraintLayout with
   * every listed ID somewhere beneath it.
   */
  @NonNull
  public static FragmentCmuMainLandingBinding bind(@NonNull View rootView) {
    // Each lookup breaks out of the block on a missing view, leaving its ID in "id".
    int id;
    // Lookups run in this fixed order, and the first one that returns null decides which ID is
    // reported. For example, if chat_bar is found but cmuFabBtn is not, id ends as R.id.cmuFabBtn
    // and no later view is searched.
    missingId: {
      id = R.id.chat_bar;
      // findChildViewById searches only the children of rootView and their descendants, so the
      // root's own ID never matches. It returns null when nothing matches or when rootView is not
      // a ViewGroup.
      SimpleDraweeView chatBar = ViewBindings.findChildViewById(rootView, id);
      if (chatBar == null) {
        break missingId;
      }

      id = R.id.cmuFabBtn;
      SimpleDraweeView cmuFabBtn = ViewBindings.findChildViewById(rootView, id);
      if (cmuFabBtn == null) {
        break missingId;
      }

      id = R.id.cmu_feed_share;
      ImageView cmuFeedShare = ViewBindings.findChildViewById(rootView, id);
      if (cmuFeedShare == null) {
        break missingId;
      }

      id = R.id.cmuHeaderProfilePic;
      SimpleDraweeView cmuHeaderProfilePic = ViewBindings.findChildViewById(rootView, id);
      if (cmuHeaderProfilePic == null) {
        break missingId;
      }

      id = R.id.cmuMainLandingAppBar;
      AppBarLayout cmuMainLandingAppBar = ViewBindings.findChildViewById(rootView, id);
      if (cmuMainLandingAppBar == null) {
        break missingId;
      }

      id = R.id.cmuMainLandingCardViewHeader;
      CardView cmuMainLandingCardViewHeader = ViewBindings.findChildViewById(rootView, id);
      if (cmuMainLandingCardViewHeader == null) {
        break missingId;
      }

      id = R.id.cmuMainLandingLayout;
      ConstraintLayout cmuMainLandingLayout = ViewBindings.findChildViewById(rootView, id);
      if (cmuMainLandingLayout == null) {
        break missingId;
      }

      id = R.id.cmuMainLandingNotification;
      ImageView cmuMainLandingNotification = ViewBindings.findChildViewById(rootView, id);
      if (cmuMainLandingNotification == null) {
        break missingId;
      }

      id = R.id.cmuMainLandingNotificationConstraintLayout;
      ConstraintLayout cmuMainLandingNotificationConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (cmuMainLandingNotificationConstraintLayout == null) {
        break missingId;
      }

      id = R.id.cmuMainLandingNotificationLayout;
      CardView cmuMainLandingNotificationLayout = ViewBindings.findChildViewById(rootView, id);
      if (cmuMainLandingNotificationLayout == null) {
        break missingId;
      }

      id = R.id.cmuMainLandingNotificationNumberLayout;
      CardView cmuMainLandingNotificationNumberLayout = ViewBindings.findChildViewById(rootView, id);
      if (cmuMainLandingNotificationNumberLayout == null) {
        break missingId;
      }

      id = R.id.cmuMainLandingNotificationNumberTV;
      TextView cmuMainLandingNotificationNumberTV = ViewBindings.findChildViewById(rootView, id);
      if (cmuMainLandingNotificationNumberTV == null) {
        break missingId;
      }

      id = R.id.cmuMainLandingProfileIconLayout;
      CardView cmuMainLandingProfileIconLayout = ViewBindings.findChildViewById(rootView, id);
      if (cmuMainLandingProfileIconLayout == null) {
        break missingId;
      }

      id = R.id.cmuMainLandingProgressBar;
      ProgressBar cmuMainLandingProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (cmuMainLandingProgressBar == null) {
        break missingId;
      }

      // This CoordinatorLayout is looked up beneath rootView like every other view. The binding's
      // root is the ConstraintLayout passed in, not this view.
      id = R.id.cmuMainLandingRoot;
      CoordinatorLayout cmuMainLandingRoot = ViewBindings.findChildViewById(rootView, id);
      if (cmuMainLandingRoot == null) {
        break missingId;
      }

      id = R.id.cmuMainLandingSearch;
      ImageView cmuMainLandingSearch = ViewBindings.findChildViewById(rootView, id);
      if (cmuMainLandingSearch == null) {
        break missingId;
      }

      id = R.id.cmuMainLandingSearchLayout;
      CardView cmuMainLandingSearchLayout = ViewBindings.findChildViewById(rootView, id);
      if (cmuMainLandingSearchLayout == null) {
        break missingId;
      }

      id = R.id.cmuMainLandingTitle;
      TextView cmuMainLandingTitle = ViewBindings.findChildViewById(rootView, id);
      if (cmuMainLandingTitle == null) {
        break missingId;
      }

      id = R.id.cmuMainLandingToolbar;
      CollapsingToolbarLayout cmuMainLandingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (cmuMainLandingToolbar == null) {
        break missingId;
      }

      id = R.id.cmuMainLandingTopLeftAddPost;
      ImageView cmuMainLandingTopLeftAddPost = ViewBindings.findChildViewById(rootView, id);
      if (cmuMainLandingTopLeftAddPost == null) {
        break missingId;
      }

      id = R.id.cmuMainLandingTopLeftUploadStatus;
      ImageView cmuMainLandingTopLeftUploadStatus = ViewBindings.findChildViewById(rootView, id);
      if (cmuMainLandingTopLeftUploadStatus == null) {
        break missingId;
      }

      id = R.id.cmuPostCreateFabBtn;
      CardView cmuPostCreateFabBtn = ViewBindings.findChildViewById(rootView, id);
      if (cmuPostCreateFabBtn == null) {
        break missingId;
      }

      id = R.id.overScrollBGImage;
      SimpleDraweeView overScrollBGImage = ViewBindings.findChildViewById(rootView, id);
      if (overScrollBGImage == null) {
        break missingId;
      }

      id = R.id.pointer;
      SimpleDraweeView pointer = ViewBindings.findChildViewById(rootView, id);
      if (pointer == null) {
        break missingId;
      }

      id = R.id.profile_icon;
      SimpleDraweeView profileIcon = ViewBindings.findChildViewById(rootView, id);
      if (profileIcon == null) {
        break missingId;
      }

      id = R.id.refreshRV;
      RefreshRecyclerView refreshRV = ViewBindings.findChildViewById(rootView, id);
      if (refreshRV == null) {
        break missingId;
      }

      id = R.id.sdvCmuLevel;
      SimpleDraweeView sdvCmuLevel = ViewBindings.findChildViewById(rootView, id);
      if (sdvCmuLevel == null) {
        break missingId;
      }

      id = R.id.tlMainLanding;
      TabLayout tlMainLanding = ViewBindings.findChildViewById(rootView, id);
      if (tlMainLanding == null) {
        break missingId;
      }

      id = R.id.tlMainLandingLine;
      View tlMainLandingLine = ViewBindings.findChildViewById(rootView, id);
      if (tlMainLandingLine == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.vp2MainLanding;
      ViewPager2 vp2MainLanding = ViewBindings.findChildViewById(rootView, id);
      if (vp2MainLanding == null) {
        break missingId;
      }

      // Reached only when no lookup broke out of the block. The arguments follow the constructor's
      // declared order, and the cast is the last point where bind can still fail.
      return new FragmentCmuMainLandingBinding((ConstraintLayout) rootView, chatBar, cmuFabBtn,
          cmuFeedShare, cmuHeaderProfilePic, cmuMainLandingAppBar, cmuMainLandingCardViewHeader,
          cmuMainLandingLayout, cmuMainLandingNotification,
          cmuMainLandingNotificationConstraintLayout, cmuMainLandingNotificationLayout,
          cmuMainLandingNotificationNumberLayout, cmuMainLandingNotificationNumberTV,
          cmuMainLandingProfileIconLayout, cmuMainLandingProgressBar, cmuMainLandingRoot,
          cmuMainLandingSearch, cmuMainLandingSearchLayout, cmuMainLandingTitle,
          cmuMainLandingToolbar, cmuMainLandingTopLeftAddPost, cmuMainLandingTopLeftUploadStatus,
          cmuPostCreateFabBtn, overScrollBGImage, pointer, profileIcon, refreshRV, sdvCmuLevel,
          tlMainLanding, tlMainLandingLine, toolbar, vp2MainLanding);
    }
    // Reached only through a break, with id holding the ID of the first absent view.
    // getResourceName gives the full package:type/entry form, so a missing cmu_feed_share yields a
    // name ending in id/cmu_feed_share.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here rather than returning null means callers only ever receive a complete binding
    // or none at all.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
