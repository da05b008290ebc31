/*
 * Holds typed references to the views of the fragment_jetso_2 layout, whose CoordinatorLayout root
 * contains an app bar, a collapsing toolbar layout, header views, icons, a progress bar and a
 * RefreshRecyclerView. The inflate overloads create the view tree and pass it to bind. bind
 * resolves fourteen children by id in a fixed order and builds the object only when every one is
 * present. Callers read the public final fields after that, and getRoot returns the view tree that
 * inflate created or that bind received.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.dorvarix.android.up.R;
import com.dorvarix.android.up.widget.refreshRecyclerView.RefreshRecyclerView;

public final class FragmentJetso2Binding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final AppCompatImageView backgroundImage;

  @NonNull
  public final SimpleDraweeView bookMarkIcon;

  @NonNull
  public final CollapsingToolbarLayout headerBackgroundLayout;

  @NonNull
  public final LinearLayout headerUserUd;

  @NonNull
  public final TextView headerUserUdArrow;

  @NonNull
  public final ImageView headerUserUdIcon;

  @NonNull
  public final TextView headerUserUdValue;

  @NonNull
  public final ProgressBar loadingHint;

  /**
   * Not looked up by id: it is the root view itself, so it can never be reported missing.
   */
  @NonNull
  public final CoordinatorLayout profileCoordinatorLayout;

  @NonNull
  public final RefreshRecyclerView refreshRV;

  @NonNull
  public final ImageView reload;

  @NonNull
  public final SimpleDraweeView searchIcon;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView uJetSoTitle;

  private FragmentJetso2Binding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull AppCompatImageView backgroundImage, @NonNull SimpleDraweeView bookMarkIcon,
      @NonNull CollapsingToolbarLayout headerBackgroundLayout, @NonNull LinearLayout headerUserUd,
      @NonNull TextView headerUserUdArrow, @NonNull ImageView headerUserUdIcon,
      @NonNull TextView headerUserUdValue, @NonNull ProgressBar loadingHint,
      @NonNull CoordinatorLayout profileCoordinatorLayout, @NonNull RefreshRecyclerView refreshRV,
      @NonNull ImageView reload, @NonNull SimpleDraweeView searchIcon, @NonNull Toolbar toolbar,
      @NonNull TextView uJetSoTitle) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.backgroundImage = backgroundImage;
    this.bookMarkIcon = bookMarkIcon;
    this.headerBackgroundLayout = headerBackgroundLayout;
    this.headerUserUd = headerUserUd;
    this.headerUserUdArrow = headerUserUdArrow;
    this.headerUserUdIcon = headerUserUdIcon;
    this.headerUserUdValue = headerUserUdValue;
    this.loadingHint = loadingHint;
    this.profileCoordinatorLayout = profileCoordinatorLayout;
    this.refreshRV = refreshRV;
    this.reload = reload;
    this.searchIcon = searchIcon;
    this.toolbar = toolbar;
    this.uJetSoTitle = uJetSoTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentJetso2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is inflated without layout parameters taken from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentJetso2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and attaches afterwards, so attachToParent true
    // with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_jetso_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentJetso2Binding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so after a break it names exactly the first view that
    // was not found.
    int id;
    missingId: {
      id = R.id.app_bar;
      // findChildViewById searches the root's descendants; a view of another class under the same
      // id would fail at the cast on assignment.
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.background_image;
      AppCompatImageView backgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImage == null) {
        break missingId;
      }

      id = R.id.bookMarkIcon;
      SimpleDraweeView bookMarkIcon = ViewBindings.findChildViewById(rootView, id);
      if (bookMarkIcon == null) {
        break missingId;
      }

      id = R.id.header_background_layout;
      CollapsingToolbarLayout headerBackgroundLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerBackgroundLayout == null) {
        break missingId;
      }

      id = R.id.header_user_ud;
      LinearLayout headerUserUd = ViewBindings.findChildViewById(rootView, id);
      if (headerUserUd == null) {
        break missingId;
      }

      id = R.id.header_user_ud_arrow;
      TextView headerUserUdArrow = ViewBindings.findChildViewById(rootView, id);
      if (headerUserUdArrow == null) {
        break missingId;
      }

      id = R.id.header_user_ud_icon;
      ImageView headerUserUdIcon = ViewBindings.findChildViewById(rootView, id);
      if (headerUserUdIcon == null) {
        break missingId;
      }

      id = R.id.header_user_ud_value;
      TextView headerUserUdValue = ViewBindings.findChildViewById(rootView, id);
      if (headerUserUdValue == null) {
        break missingId;
      }

      id = R.id.loading_hint;
      ProgressBar loadingHint = ViewBindings.findChildViewById(rootView, id);
      if (loadingHint == null) {
        break missingId;
      }

      // The root serves as this field too, taken by cast with no null check, which is why this
      // step alone does not touch id.
      CoordinatorLayout profileCoordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.refreshRV;
      RefreshRecyclerView refreshRV = ViewBindings.findChildViewById(rootView, id);
      if (refreshRV == null) {
        break missingId;
      }

      id = R.id.reload;
      ImageView reload = ViewBindings.findChildViewById(rootView, id);
      if (reload == null) {
        break missingId;
      }

      id = R.id.searchIcon;
      SimpleDraweeView searchIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.uJetSoTitle;
      TextView uJetSoTitle = ViewBindings.findChildViewById(rootView, id);
      if (uJetSoTitle == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeed; the root is passed twice, as rootView and
      // as profileCoordinatorLayout.
      return new FragmentJetso2Binding((CoordinatorLayout) rootView, appBar, backgroundImage,
          bookMarkIcon, headerBackgroundLayout, headerUserUd, headerUserUdArrow, headerUserUdIcon,
          headerUserUdValue, loadingHint, profileCoordinatorLayout, refreshRV, reload, searchIcon,
          toolbar, uJetSoTitle);
    }
    // getResourceName turns the numeric id into its resource name for the message. The exception
    // is unchecked, so callers of bind and inflate need no throws clause.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
