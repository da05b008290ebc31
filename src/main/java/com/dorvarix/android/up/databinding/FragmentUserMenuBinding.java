/*
 * Gathers the thirteen required child views of fragment_user_menu into typed fields under a
 * ConstraintLayout root, one of them a nested binding for an included layout. inflate builds the
 * tree and hands the root to bind. bind resolves children by id in a fixed order, binds the
 * included layout through IncludeLoadingBinding.bind, and constructs the object only when every
 * lookup succeeds. The first absent id ends the search and is reported by resource name in a
 * NullPointerException.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.dorvarix.android.up.R;
import com.dorvarix.android.up.widget.refreshRecyclerView.RefreshRecyclerView;

public final class FragmentUserMenuBinding implements ViewBinding {
  /**
   * Private and returned through getRoot; it is the same view passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CoordinatorLayout cmuMainLandingRoot;

  @NonNull
  public final CollapsingToolbarLayout cmuMainLandingToolbar;

  @NonNull
  public final ImageView cmuMainLandingTopLeftAddPost;

  @NonNull
  public final ImageView cmuMainLandingTopLeftUploadStatus;

  @NonNull
  public final SimpleDraweeView headerImg;

  /**
   * Holds the binding object of the included layout, not the included view itself.
   */
  @NonNull
  public final IncludeLoadingBinding incLoading;

  @NonNull
  public final SimpleDraweeView notiIcn;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RefreshRecyclerView refreshRV;

  @NonNull
  public final SimpleDraweeView settingIcn;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppBarLayout userMenuHeaderAppBar;

  @NonNull
  public final TextView userName;

  /**
   * Private, so every instance comes from bind with all thirteen children already checked
   * non-null.
   */
  private FragmentUserMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull CoordinatorLayout cmuMainLandingRoot,
      @NonNull CollapsingToolbarLayout cmuMainLandingToolbar,
      @NonNull ImageView cmuMainLandingTopLeftAddPost,
      @NonNull ImageView cmuMainLandingTopLeftUploadStatus, @NonNull SimpleDraweeView headerImg,
      @NonNull IncludeLoadingBinding incLoading, @NonNull SimpleDraweeView notiIcn,
      @NonNull ProgressBar progressBar, @NonNull RefreshRecyclerView refreshRV,
      @NonNull SimpleDraweeView settingIcn, @NonNull Toolbar toolbar,
      @NonNull AppBarLayout userMenuHeaderAppBar, @NonNull TextView userName) {
    this.rootView = rootView;
    this.cmuMainLandingRoot = cmuMainLandingRoot;
    this.cmuMainLandingToolbar = cmuMainLandingToolbar;
    this.cmuMainLandingTopLeftAddPost = cmuMainLandingTopLeftAddPost;
    this.cmuMainLandingTopLeftUploadStatus = cmuMainLandingTopLeftUploadStatus;
    this.headerImg = headerImg;
    this.incLoading = incLoading;
    this.notiIcn = notiIcn;
    this.progressBar = progressBar;
    this.refreshRV = refreshRV;
    this.settingIcn = settingIcn;
    this.toolbar = toolbar;
    this.userMenuHeaderAppBar = userMenuHeaderAppBar;
    this.userName = userName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root stays detached; the caller is responsible for adding it to a view
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflated root, not the parent, is returned; the parent only shapes
    // its layout params.
    View root = inflater.inflate(R.layout.fragment_user_menu, parent, false);
    // Manual attach; attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserMenuBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each search, so on a break it holds the missing id; for example, if
    // headerImg is absent the block exits on the fifth lookup with id equal to R.id.headerImg and
    // the remaining children are never searched.
    missingId: {
      id = R.id.cmuMainLandingRoot;
      CoordinatorLayout cmuMainLandingRoot = ViewBindings.findChildViewById(rootView, id);
      if (cmuMainLandingRoot == null) {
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

      id = R.id.headerImg;
      SimpleDraweeView headerImg = ViewBindings.findChildViewById(rootView, id);
      if (headerImg == null) {
        break missingId;
      }

      // The included layout is located as a plain View under the id inc_loading, while the field
      // is named incLoading; it is then bound separately below.
      id = R.id.inc_loading;
      View incLoading = ViewBindings.findChildViewById(rootView, id);
      if (incLoading == null) {
        break missingId;
      }
      // Binding happens before the remaining lookups, so it runs even when a later child turns out
      // to be missing and the whole bind throws.
      IncludeLoadingBinding binding_incLoading = IncludeLoadingBinding.bind(incLoading);

      id = R.id.notiIcn;
      SimpleDraweeView notiIcn = ViewBindings.findChildViewById(rootView, id);
      if (notiIcn == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.refreshRV;
      RefreshRecyclerView refreshRV = ViewBindings.findChildViewById(rootView, id);
      if (refreshRV == null) {
        break missingId;
      }

      id = R.id.settingIcn;
      SimpleDraweeView settingIcn = ViewBindings.findChildViewById(rootView, id);
      if (settingIcn == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.userMenuHeaderAppBar;
      AppBarLayout userMenuHeaderAppBar = ViewBindings.findChildViewById(rootView, id);
      if (userMenuHeaderAppBar == null) {
        break missingId;
      }

      id = R.id.userName;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // Reached only after all lookups succeed; the cast requires a ConstraintLayout root.
      return new FragmentUserMenuBinding((ConstraintLayout) rootView, cmuMainLandingRoot,
          cmuMainLandingToolbar, cmuMainLandingTopLeftAddPost, cmuMainLandingTopLeftUploadStatus,
          headerImg, binding_incLoading, notiIcn, progressBar, refreshRV, settingIcn, toolbar,
          userMenuHeaderAppBar, userName);
    }
    // Converts the last id tried into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
