/*
 * Bundles the merchant page layout into one object: its CoordinatorLayout root plus nine required
 * child views, each held in a final field. Both inflate overloads build the view tree and end in
 * bind, and callers with an already inflated tree can call bind directly. bind looks up every
 * child once, so later code reads fields instead of repeating id searches. If a child is absent,
 * bind stops at the first missing id and throws.
 */
package com.dorvarix.android.up.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.dorvarix.android.up.R;
import com.dorvarix.android.up.widget.refreshRecyclerView.RefreshRecyclerView;

public final class FragmentNewMerchantPageBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final TextView headerBack;

  @NonNull
  public final CollapsingToolbarLayout headerBackgroundLayout;

  @NonNull
  public final TextView headerShare;

  @NonNull
  public final SimpleDraweeView merchantProfileBanner;

  @NonNull
  public final SimpleDraweeView merchantProfileBannerSmall;

  @NonNull
  public final TextView merchantProfileNameSmall;

  /**
   * The layout's view with this id must be an instance of this widget class, or the assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final RefreshRecyclerView refreshRV;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so bind is the only way to create an instance, and it calls this only after all nine
   * lookups succeed; every field is therefore non-null.
   */
  private FragmentNewMerchantPageBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull TextView headerBack,
      @NonNull CollapsingToolbarLayout headerBackgroundLayout, @NonNull TextView headerShare,
      @NonNull SimpleDraweeView merchantProfileBanner,
      @NonNull SimpleDraweeView merchantProfileBannerSmall,
      @NonNull TextView merchantProfileNameSmall, @NonNull RefreshRecyclerView refreshRV,
      @NonNull Toolbar toolbar) {
    // Several parameters share a type (three TextView, two SimpleDraweeView), so swapped arguments
    // at the call in bind would still compile but leave fields pointing at the wrong views.
    this.rootView = rootView;
    this.appBar = appBar;
    this.headerBack = headerBack;
    this.headerBackgroundLayout = headerBackgroundLayout;
    this.headerShare = headerShare;
    this.merchantProfileBanner = merchantProfileBanner;
    this.merchantProfileBannerSmall = merchantProfileBannerSmall;
    this.merchantProfileNameSmall = merchantProfileNameSmall;
    this.refreshRV = refreshRV;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewMerchantPageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout_* attributes on the layout's root have no container to size against,
    // and the view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewMerchantPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attach is
    // false, so the returned view is the layout root itself, which is what bind needs.
    View root = inflater.inflate(R.layout.fragment_new_merchant_page, parent, false);
    // Passing true requires a non-null parent. The root is then added as the parent's last child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewMerchantPageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this block and skips the return inside it, so the code
    // after the block runs only on failure, with id still naming the view that was not found.
    missingId: {
      id = R.id.app_bar;
      // Lookups run in declaration order. For example, if app_bar is found but header_back is not,
      // id equals R.id.header_back at the break, and the message names that entry.
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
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

      id = R.id.header_share;
      TextView headerShare = ViewBindings.findChildViewById(rootView, id);
      if (headerShare == null) {
        break missingId;
      }

      id = R.id.merchant_profile_banner;
      SimpleDraweeView merchantProfileBanner = ViewBindings.findChildViewById(rootView, id);
      if (merchantProfileBanner == null) {
        break missingId;
      }

      id = R.id.merchant_profile_banner_small;
      SimpleDraweeView merchantProfileBannerSmall = ViewBindings.findChildViewById(rootView, id);
      if (merchantProfileBannerSmall == null) {
        break missingId;
      }

      id = R.id.merchant_profile_name_small;
      TextView merchantProfileNameSmall = ViewBindings.findChildViewById(rootView, id);
      if (merchantProfileNameSmall == null) {
        break missingId;
      }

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

      // The root itself must be a CoordinatorLayout; otherwise this cast throws ClassCastException
      // even when all nine children were found.
      return new FragmentNewMerchantPageBinding((CoordinatorLayout) rootView, appBar, headerBack,
          headerBackgroundLayout, headerShare, merchantProfileBanner, merchantProfileBannerSmall,
          merchantProfileNameSmall, refreshRV, toolbar);
    }
    // getResourceName returns the full "package:type/entry" name, so the message identifies the
    // exact id rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
