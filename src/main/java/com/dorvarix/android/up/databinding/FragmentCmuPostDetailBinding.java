/*
 * Binds the post-detail layout to typed fields. These cover a header and toolbar, two
 * RecyclerViews, a RefreshRecyclerView, loading and error views, a Lottie icon, and three included
 * layouts. inflate builds the tree from R.layout.fragment_cmu_post_detail and hands it to bind.
 * bind looks up each required view under the ConstraintLayout root in a fixed order. For the three
 * includes it finds the included root as a plain View and wraps it with that layout's own binding
 * type's bind. Any lookup that returns null stops construction with a NullPointerException naming
 * the id, so a returned instance holds no null fields.
 */
package com.dorvarix.android.up.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.dorvarix.android.up.R;
import com.dorvarix.android.up.widget.NestedScrollableHost;
import com.dorvarix.android.up.widget.refreshRecyclerView.RefreshRecyclerView;

public final class FragmentCmuPostDetailBinding implements ViewBinding {
  /**
   * Root of the whole screen, returned by getRoot; bind casts to ConstraintLayout, so another root
   * type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cmuPostDetailContentRoot;

  /**
   * Holds a nested binding, not a view; the footer's own child views are reached through this
   * object's fields.
   */
  @NonNull
  public final CmuCommentFooterBinding cmuPostDetailFooter;

  @NonNull
  public final RecyclerView cmuPostDetailRV;

  @NonNull
  public final NestedScrollableHost cmuPostDetailRVRoot;

  /**
   * Nested binding for the included disconnect popup; it is found by the include's id and wrapped
   * by DisconnectPopupBinding.bind.
   */
  @NonNull
  public final DisconnectPopupBinding disconnectPopup;

  @NonNull
  public final ConstraintLayout footer;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final AppCompatImageView headerBack;

  @NonNull
  public final TextView headerLogoButton;

  @NonNull
  public final TextView headerMore;

  @NonNull
  public final TextView headerReload;

  /**
   * Nested binding for the included floating view, wrapped by ViewEarnPointFloatingBinding.bind
   * from the view found under R.id.includeFloatingView.
   */
  @NonNull
  public final ViewEarnPointFloatingBinding includeFloatingView;

  @NonNull
  public final ProgressBar loadingHint;

  @NonNull
  public final RefreshRecyclerView refreshRV;

  @NonNull
  public final RelativeLayout rlCmuPostDetailCover;

  @NonNull
  public final RelativeLayout rlCmuPostDetailError;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCmuPostDetailError;

  @NonNull
  public final LottieAnimationView uDollarIcon;

  /**
   * Private and fed only by bind, so each of the nineteen non-root arguments has already been
   * checked or produced by a nested bind.
   */
  private FragmentCmuPostDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cmuPostDetailContentRoot,
      @NonNull CmuCommentFooterBinding cmuPostDetailFooter,
      @NonNull RecyclerView cmuPostDetailRV, @NonNull NestedScrollableHost cmuPostDetailRVRoot,
      @NonNull DisconnectPopupBinding disconnectPopup, @NonNull ConstraintLayout footer,
      @NonNull LinearLayout header, @NonNull AppCompatImageView headerBack,
      @NonNull TextView headerLogoButton, @NonNull TextView headerMore,
      @NonNull TextView headerReload, @NonNull ViewEarnPointFloatingBinding includeFloatingView,
      @NonNull ProgressBar loadingHint, @NonNull RefreshRecyclerView refreshRV,
      @NonNull RelativeLayout rlCmuPostDetailCover, @NonNull RelativeLayout rlCmuPostDetailError,
      @NonNull Toolbar toolbar, @NonNull TextView tvCmuPostDetailError,
      @NonNull LottieAnimationView uDollarIcon) {
    this.rootView = rootView;
    this.cmuPostDetailContentRoot = cmuPostDetailContentRoot;
    this.cmuPostDetailFooter = cmuPostDetailFooter;
    this.cmuPostDetailRV = cmuPostDetailRV;
    this.cmuPostDetailRVRoot = cmuPostDetailRVRoot;
    this.disconnectPopup = disconnectPopup;
    this.footer = footer;
    this.header = header;
    this.headerBack = headerBack;
    this.headerLogoButton = headerLogoButton;
    this.headerMore = headerMore;
    this.headerReload = headerReload;
    this.includeFloatingView = includeFloatingView;
    this.loadingHint = loadingHint;
    this.refreshRV = refreshRV;
    this.rlCmuPostDetailCover = rlCmuPostDetailCover;
    this.rlCmuPostDetailError = rlCmuPostDetailError;
    this.toolbar = toolbar;
    this.tvCmuPostDetailError = tvCmuPostDetailError;
    this.uDollarIcon = uDollarIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCmuPostDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a tree not attached to any container, with no parent layout params applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCmuPostDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false regardless of attachToParent; the root is attached by addView below
    // only on request. That step needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_cmu_post_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCmuPostDetailBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block gives one exit for every failed lookup. Since id is set before each
    // lookup, it still names the failed view when control reaches the code after the block.
    missingId: {
      id = R.id.cmuPostDetailContentRoot;
      ConstraintLayout cmuPostDetailContentRoot = ViewBindings.findChildViewById(rootView, id);
      if (cmuPostDetailContentRoot == null) {
        break missingId;
      }

      id = R.id.cmuPostDetailFooter;
      // Looked up as a plain View because the id belongs to an include; the included layout's root
      // takes this id, and the typed access comes from the nested binding.
      View cmuPostDetailFooter = ViewBindings.findChildViewById(rootView, id);
      if (cmuPostDetailFooter == null) {
        break missingId;
      }
      // Wrapping happens right after the view is found and before later lookups, so the footer
      // binding exists before the remaining views are checked.
      CmuCommentFooterBinding binding_cmuPostDetailFooter = CmuCommentFooterBinding.bind(cmuPostDetailFooter);

      id = R.id.cmuPostDetailRV;
      RecyclerView cmuPostDetailRV = ViewBindings.findChildViewById(rootView, id);
      if (cmuPostDetailRV == null) {
        break missingId;
      }

      id = R.id.cmuPostDetailRVRoot;
      NestedScrollableHost cmuPostDetailRVRoot = ViewBindings.findChildViewById(rootView, id);
      if (cmuPostDetailRVRoot == null) {
        break missingId;
      }

      // The order of lookups fixes which id is reported. If both disconnect_popup and footer were
      // absent, id would stop at R.id.disconnect_popup and only that name would appear.
      id = R.id.disconnect_popup;
      View disconnectPopup = ViewBindings.findChildViewById(rootView, id);
      if (disconnectPopup == null) {
        break missingId;
      }
      // Same pattern as the footer: a null check on the include root, then a typed binding built
      // from it.
      DisconnectPopupBinding binding_disconnectPopup = DisconnectPopupBinding.bind(disconnectPopup);

      id = R.id.footer;
      ConstraintLayout footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.header;
      LinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.headerBack;
      AppCompatImageView headerBack = ViewBindings.findChildViewById(rootView, id);
      if (headerBack == null) {
        break missingId;
      }

      id = R.id.headerLogoButton;
      TextView headerLogoButton = ViewBindings.findChildViewById(rootView, id);
      if (headerLogoButton == null) {
        break missingId;
      }

      id = R.id.headerMore;
      TextView headerMore = ViewBindings.findChildViewById(rootView, id);
      if (headerMore == null) {
        break missingId;
      }

      id = R.id.headerReload;
      TextView headerReload = ViewBindings.findChildViewById(rootView, id);
      if (headerReload == null) {
        break missingId;
      }

      id = R.id.includeFloatingView;
      View includeFloatingView = ViewBindings.findChildViewById(rootView, id);
      if (includeFloatingView == null) {
        break missingId;
      }
      // Third and last included layout; after this the remaining lookups are plain views again.
      ViewEarnPointFloatingBinding binding_includeFloatingView = ViewEarnPointFloatingBinding.bind(includeFloatingView);

      id = R.id.loading_hint;
      ProgressBar loadingHint = ViewBindings.findChildViewById(rootView, id);
      if (loadingHint == null) {
        break missingId;
      }

      id = R.id.refreshRV;
      // Separate from cmuPostDetailRV, which is bound under its own id; both must exist in the
      // layout for bind to succeed.
      RefreshRecyclerView refreshRV = ViewBindings.findChildViewById(rootView, id);
      if (refreshRV == null) {
        break missingId;
      }

      id = R.id.rlCmuPostDetailCover;
      RelativeLayout rlCmuPostDetailCover = ViewBindings.findChildViewById(rootView, id);
      if (rlCmuPostDetailCover == null) {
        break missingId;
      }

      id = R.id.rlCmuPostDetailError;
      RelativeLayout rlCmuPostDetailError = ViewBindings.findChildViewById(rootView, id);
      if (rlCmuPostDetailError == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvCmuPostDetailError;
      TextView tvCmuPostDetailError = ViewBindings.findChildViewById(rootView, id);
      if (tvCmuPostDetailError == null) {
        break missingId;
      }

      id = R.id.uDollarIcon;
      // The last required view. Its declared LottieAnimationView type means a view of another
      // class under this id would raise ClassCastException rather than the missing-view error.
      LottieAnimationView uDollarIcon = ViewBindings.findChildViewById(rootView, id);
      if (uDollarIcon == null) {
        break missingId;
      }

      // Reached only when every lookup, including the three include roots, returned non-null; the
      // root cast happens here, after all lookups.
      return new FragmentCmuPostDetailBinding((ConstraintLayout) rootView, cmuPostDetailContentRoot,
          binding_cmuPostDetailFooter, cmuPostDetailRV, cmuPostDetailRVRoot, binding_disconnectPopup,
          footer, header, headerBack, headerLogoButton, headerMore, headerReload,
          binding_includeFloatingView, loadingHint, refreshRV, rlCmuPostDetailCover,
          rlCmuPostDetailError, toolbar, tvCmuPostDetailError, uDollarIcon);
    }
    // Builds the report from the id the last lookup left behind, e.g. the name for R.id.toolbar if
    // the toolbar was the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
