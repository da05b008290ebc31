/*
 * Binds the mission screen's views to typed fields under a CoordinatorLayout root: layouts,
 * TextViews, ImageViews, FancyButtons, a ProgressBar, an AppBarLayout with a
 * CollapsingToolbarLayout and Toolbar, and a RefreshRecyclerView. It also holds a nested
 * BookmarkAnimLayoutBinding for an included layout. Callers get an instance through the inflate
 * methods, which inflate the layout and call bind, or by passing an existing root to bind. bind
 * resolves the children one by one in a fixed order and breaks to a single error at the first
 * absent ID. The constructor therefore runs only after every lookup has succeeded. The root is
 * stored twice, as rootView and as profileCoordinatorLayout.
 */
package com.dorvarix.android.up.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.dorvarix.android.up.R;
import com.dorvarix.android.up.widget.refreshRecyclerView.RefreshRecyclerView;

import me.grantland.widget.AutofitTextView;

import mehdi.sakout.fancybuttons.FancyButton;

public final class UlMissionFragmentBinding implements ViewBinding {
  /**
   * The CoordinatorLayout that getRoot returns. The same object is also stored in
   * profileCoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppCompatImageView backgroundImage;

  /**
   * Holds a binding object for the included layout rather than a view, so that layout's own views
   * are reached through it.
   */
  @NonNull
  public final BookmarkAnimLayoutBinding bookmarkAnimLayout;

  @NonNull
  public final ConstraintLayout clAnnoucement;

  @NonNull
  public final TextView expiryDate;

  /**
   * A Guideline is a ConstraintLayout positioning helper that draws nothing, yet bind still
   * requires it to be present.
   */
  @NonNull
  public final Guideline guideline8;

  @NonNull
  public final TextView headerBack;

  @NonNull
  public final CollapsingToolbarLayout headerBackgroundLayout;

  @NonNull
  public final ConstraintLayout headerButtonLayout;

  @NonNull
  public final ConstraintLayout headerContainerLayout;

  @NonNull
  public final ConstraintLayout headerLoginContainerLayout;

  @NonNull
  public final ImageView headerMissionUFunIcon;

  @NonNull
  public final LinearLayout headerMissionUFunLayout;

  @NonNull
  public final TextView headerMissionUFunValue;

  @NonNull
  public final FancyButton jetSoAbout;

  @NonNull
  public final FancyButton jetSoLogin;

  @NonNull
  public final FancyButton jetSoUFunRecord;

  @NonNull
  public final ProgressBar loadingStateBar;

  @NonNull
  public final AutofitTextView loginHint;

  @NonNull
  public final AppBarLayout missionAppBar;

  /**
   * Typed as a plain View, so any view class with this ID satisfies the lookup.
   */
  @NonNull
  public final View missionHeaderBackground;

  @NonNull
  public final TextView missionTitle;

  @NonNull
  public final TextView myUFunText;

  /**
   * Filled from the root by a cast rather than a lookup, because ViewBindings.findChildViewById
   * searches only the root's children and never the root itself.
   */
  @NonNull
  public final CoordinatorLayout profileCoordinatorLayout;

  @NonNull
  public final RefreshRecyclerView refreshRV;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvMissionMessage;

  @NonNull
  public final TextView tvMissionMessageAngle;

  @NonNull
  public final TextView tvMissionMessageIcon;

  @NonNull
  public final TextView udValue;

  @NonNull
  public final ImageView udValueIcon;

  /**
   * Private and called only from bind. Arguments are matched by position, and several neighbouring
   * parameters share a type, such as the TextViews, ConstraintLayouts and FancyButtons. A swapped
   * argument would still compile and would bind the wrong view to a field.
   */
  private UlMissionFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatImageView backgroundImage,
      @NonNull BookmarkAnimLayoutBinding bookmarkAnimLayout,
      @NonNull ConstraintLayout clAnnoucement, @NonNull TextView expiryDate,
      @NonNull Guideline guideline8, @NonNull TextView headerBack,
      @NonNull CollapsingToolbarLayout headerBackgroundLayout,
      @NonNull ConstraintLayout headerButtonLayout,
      @NonNull ConstraintLayout headerContainerLayout,
      @NonNull ConstraintLayout headerLoginContainerLayout,
      @NonNull ImageView headerMissionUFunIcon,
      @NonNull LinearLayout headerMissionUFunLayout, @NonNull TextView headerMissionUFunValue,
      @NonNull FancyButton jetSoAbout, @NonNull FancyButton jetSoLogin,
      @NonNull FancyButton jetSoUFunRecord, @NonNull ProgressBar loadingStateBar,
      @NonNull AutofitTextView loginHint, @NonNull AppBarLayout missionAppBar,
      @NonNull View missionHeaderBackground, @NonNull TextView missionTitle,
      @NonNull TextView myUFunText, @NonNull CoordinatorLayout profileCoordinatorLayout,
      @NonNull RefreshRecyclerView refreshRV, @NonNull Toolbar toolbar,
      @NonNull TextView tvMissionMessage, @NonNull TextView tvMissionMessageAngle,
      @NonNull TextView tvMissionMessageIcon, @NonNull TextView udValue,
      @NonNull ImageView udValueIcon) {
    this.rootView = rootView;
    this.backgroundImage = backgroundImage;
    this.bookmarkAnimLayout = bookmarkAnimLayout;
    this.clAnnoucement = clAnnoucement;
    this.expiryDate = expiryDate;
    this.guideline8 = guideline8;
    this.headerBack = headerBack;
    this.headerBackgroundLayout = headerBackgroundLayout;
    this.headerButtonLayout = headerButtonLayout;
    this.headerContainerLayout = headerContainerLayout;
    this.headerLoginContainerLayout = headerLoginContainerLayout;
    this.headerMissionUFunIcon = headerMissionUFunIcon;
    this.headerMissionUFunLayout = headerMissionUFunLayout;
    this.headerMissionUFunValue = headerMissionUFunValue;
    this.jetSoAbout = jetSoAbout;
    this.jetSoLogin = jetSoLogin;
    this.jetSoUFunRecord = jetSoUFunRecord;
    this.loadingStateBar = loadingStateBar;
    this.loginHint = loginHint;
    this.missionAppBar = missionAppBar;
    this.missionHeaderBackground = missionHeaderBackground;
    this.missionTitle = missionTitle;
    this.myUFunText = myUFunText;
    this.profileCoordinatorLayout = profileCoordinatorLayout;
    this.refreshRV = refreshRV;
    this.toolbar = toolbar;
    this.tvMissionMessage = tvMissionMessage;
    this.tvMissionMessageAngle = tvMissionMessageAngle;
    this.tvMissionMessageIcon = tvMissionMessageIcon;
    this.udValue = udValue;
    this.udValueIcon = udValueIcon;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root gets no layout params from a parent and is not attached
   * anywhere.
   */
  @NonNull
  public static UlMissionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so the parent only supplies layout params, then adds the view
   * when attachToParent is true. That path needs a non-null parent, or addView throws a
   * NullPointerException.
   */
  @NonNull
  public static UlMissionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ul_mission_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UlMissionFragmentBinding bind(@NonNull View rootView) {
    // Any lookup that comes back empty breaks out to the missing-view error below.
    int id;
    // Example: if the layout has no R.id.toolbar, the block breaks right after refreshRV is found,
    // with id still holding R.id.toolbar. The remaining lookups never run, and the exception
    // message ends with the full resource name of toolbar.
    missingId: {
      id = R.id.background_image;
      // findChildViewById is generic, so the found view is cast to the declared type on
      // assignment. A view with a matching ID but another class throws ClassCastException rather
      // than the missing-view error.
      AppCompatImageView backgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImage == null) {
        break missingId;
      }

      id = R.id.bookmarkAnimLayout;
      View bookmarkAnimLayout = ViewBindings.findChildViewById(rootView, id);
      if (bookmarkAnimLayout == null) {
        break missingId;
      }
      // The included layout's root is first found as a plain View and only then wrapped by
      // BookmarkAnimLayoutBinding.bind. A missing include is therefore reported here, under this
      // ID, before the nested binding is built.
      BookmarkAnimLayoutBinding binding_bookmarkAnimLayout = BookmarkAnimLayoutBinding.bind(bookmarkAnimLayout);

      id = R.id.clAnnoucement;
      ConstraintLayout clAnnoucement = ViewBindings.findChildViewById(rootView, id);
      if (clAnnoucement == null) {
        break missingId;
      }

      id = R.id.expiryDate;
      TextView expiryDate = ViewBindings.findChildViewById(rootView, id);
      if (expiryDate == null) {
        break missingId;
      }

      id = R.id.guideline8;
      Guideline guideline8 = ViewBindings.findChildViewById(rootView, id);
      if (guideline8 == null) {
        break missingId;
      }

      id = R.id.header_back;
      TextView headerBack = ViewBindings.findChildViewById(rootView, id);
      if (headerBack == null) {
        break missingId;
      }

      id = R.id.header_background_layout;
      CollapsingToolbarLayout headerBackgroundLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerBackgroundLayout == null) {
        break missingId;
      }

      id = R.id.headerButtonLayout;
      ConstraintLayout headerButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerButtonLayout == null) {
        break missingId;
      }

      id = R.id.headerContainerLayout;
      ConstraintLayout headerContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerContainerLayout == null) {
        break missingId;
      }

      id = R.id.headerLoginContainerLayout;
      ConstraintLayout headerLoginContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLoginContainerLayout == null) {
        break missingId;
      }

      id = R.id.headerMissionUFunIcon;
      ImageView headerMissionUFunIcon = ViewBindings.findChildViewById(rootView, id);
      if (headerMissionUFunIcon == null) {
        break missingId;
      }

      id = R.id.headerMissionUFunLayout;
      LinearLayout headerMissionUFunLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerMissionUFunLayout == null) {
        break missingId;
      }

      id = R.id.headerMissionUFunValue;
      TextView headerMissionUFunValue = ViewBindings.findChildViewById(rootView, id);
      if (headerMissionUFunValue == null) {
        break missingId;
      }

      id = R.id.jetSoAbout;
      FancyButton jetSoAbout = ViewBindings.findChildViewById(rootView, id);
      if (jetSoAbout == null) {
        break missingId;
      }

      id = R.id.jetSoLogin;
      FancyButton jetSoLogin = ViewBindings.findChildViewById(rootView, id);
      if (jetSoLogin == null) {
        break missingId;
      }

      id = R.id.jetSoUFunRecord;
      FancyButton jetSoUFunRecord = ViewBindings.findChildViewById(rootView, id);
      if (jetSoUFunRecord == null) {
        break missingId;
      }

      id = R.id.loadingStateBar;
      ProgressBar loadingStateBar = ViewBindings.findChildViewById(rootView, id);
      if (loadingStateBar == null) {
        break missingId;
      }

      id = R.id.login_hint;
      AutofitTextView loginHint = ViewBindings.findChildViewById(rootView, id);
      if (loginHint == null) {
        break missingId;
      }

      id = R.id.missionAppBar;
      AppBarLayout missionAppBar = ViewBindings.findChildViewById(rootView, id);
      if (missionAppBar == null) {
        break missingId;
      }

      id = R.id.missionHeaderBackground;
      View missionHeaderBackground = ViewBindings.findChildViewById(rootView, id);
      if (missionHeaderBackground == null) {
        break missingId;
      }

      id = R.id.missionTitle;
      TextView missionTitle = ViewBindings.findChildViewById(rootView, id);
      if (missionTitle == null) {
        break missingId;
      }

      id = R.id.myUFunText;
      TextView myUFunText = ViewBindings.findChildViewById(rootView, id);
      if (myUFunText == null) {
        break missingId;
      }

      // No lookup happens here, so id keeps the previous ID. The cast throws ClassCastException if
      // the root is not a CoordinatorLayout.
      CoordinatorLayout profileCoordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.refreshRV;
      RefreshRecyclerView refreshRV = ViewBindings.findChildViewById(rootView, id);
      if (refreshRV == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvMissionMessage;
      TextView tvMissionMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMissionMessage == null) {
        break missingId;
      }

      id = R.id.tvMissionMessageAngle;
      TextView tvMissionMessageAngle = ViewBindings.findChildViewById(rootView, id);
      if (tvMissionMessageAngle == null) {
        break missingId;
      }

      id = R.id.tvMissionMessageIcon;
      TextView tvMissionMessageIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvMissionMessageIcon == null) {
        break missingId;
      }

      id = R.id.ud_value;
      TextView udValue = ViewBindings.findChildViewById(rootView, id);
      if (udValue == null) {
        break missingId;
      }

      id = R.id.udValueIcon;
      ImageView udValueIcon = ViewBindings.findChildViewById(rootView, id);
      if (udValueIcon == null) {
        break missingId;
      }

      // The root is passed twice: cast as rootView and again as profileCoordinatorLayout, both the
      // same object.
      return new UlMissionFragmentBinding((CoordinatorLayout) rootView, backgroundImage,
          binding_bookmarkAnimLayout, clAnnoucement, expiryDate, guideline8, headerBack,
          headerBackgroundLayout, headerButtonLayout, headerContainerLayout,
          headerLoginContainerLayout, headerMissionUFunIcon, headerMissionUFunLayout,
          headerMissionUFunValue, jetSoAbout, jetSoLogin, jetSoUFunRecord, loadingStateBar,
          loginHint, missionAppBar, missionHeaderBackground, missionTitle, myUFunText,
          profileCoordinatorLayout, refreshRV, toolbar, tvMissionMessage, tvMissionMessageAngle,
          tvMissionMessageIcon, udValue, udValueIcon);
    }
    // Reached only through a break. getResourceName expands the failing int ID into its
    // package-qualified name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
