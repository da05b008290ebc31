/*
 * Binds the merchant profile layout to typed fields under a CoordinatorLayout root. inflate loads
 * R.layout.activity_merchant_profile detached, optionally adds it to a parent, and calls bind.
 * bind looks up twenty-two descendants in a fixed order and wraps the noMerchant child in a nested
 * CustomNoRewardBinding before building the instance. Every field is required, so the header
 * views, the invalid_layout group and the noMerchant child must all be present in the layout at
 * once. The first absent id ends binding with a NullPointerException naming it.
 */
package com.dorvarix.android.up.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.dorvarix.android.up.R;
import com.dorvarix.android.up.widget.ViewPager2Container;

public final class ActivityMerchantProfileBinding implements ViewBinding {
  /**
   * Root of the layout. It is private and returned only by getRoot, and every field below was
   * found underneath it.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final TextView headerBack;

  @NonNull
  public final CollapsingToolbarLayout headerBackgroundLayout;

  @NonNull
  public final RelativeLayout headerRelativeLayout;

  @NonNull
  public final TextView headerShare;

  @NonNull
  public final AppCompatImageView invalidHeaderBack;

  @NonNull
  public final LinearLayout invalidLayout;

  @NonNull
  public final SimpleDraweeView merchantProfileBanner;

  @NonNull
  public final TextView merchantProfileJetsoCount;

  @NonNull
  public final SimpleDraweeView merchantProfileLogo;

  @NonNull
  public final SimpleDraweeView merchantProfileLogoSmall;

  @NonNull
  public final TextView merchantProfileName;

  @NonNull
  public final TextView merchantProfileNameSmall;

  @NonNull
  public final TextView merchantProfilePromotion;

  @NonNull
  public final SimpleDraweeView merchantProfileTag;

  /**
   * A nested binding over the child with id noMerchant, not a View. That child's own views are
   * reached through this object.
   */
  @NonNull
  public final CustomNoRewardBinding noMerchant;

  @NonNull
  public final LinearLayout promotionLayout;

  /**
   * Typed as plain View, since the lookup asks for no narrower class. Any view carrying this id
   * satisfies it.
   */
  @NonNull
  public final View space;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager2 viewPager2;

  /**
   * A separate lookup from viewPager2, with its own id. bind does not check how the two are
   * nested, only that both exist.
   */
  @NonNull
  public final ViewPager2Container viewPager2Container;

  /**
   * Private, so instances come only from bind after all twenty-two lookups succeed. noMerchant
   * arrives here already wrapped in its nested binding.
   */
  private ActivityMerchantProfileBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull TextView headerBack,
      @NonNull CollapsingToolbarLayout headerBackgroundLayout,
      @NonNull RelativeLayout headerRelativeLayout, @NonNull TextView headerShare,
      @NonNull AppCompatImageView invalidHeaderBack, @NonNull LinearLayout invalidLayout,
      @NonNull SimpleDraweeView merchantProfileBanner, @NonNull TextView merchantProfileJetsoCount,
      @NonNull SimpleDraweeView merchantProfileLogo,
      @NonNull SimpleDraweeView merchantProfileLogoSmall, @NonNull TextView merchantProfileName,
      @NonNull TextView merchantProfileNameSmall, @NonNull TextView merchantProfilePromotion,
      @NonNull SimpleDraweeView merchantProfileTag, @NonNull CustomNoRewardBinding noMerchant,
      @NonNull LinearLayout promotionLayout, @NonNull View space, @NonNull TabLayout tabs,
      @NonNull Toolbar toolbar, @NonNull ViewPager2 viewPager2,
      @NonNull ViewPager2Container viewPager2Container) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.headerBack = headerBack;
    this.headerBackgroundLayout = headerBackgroundLayout;
    this.headerRelativeLayout = headerRelativeLayout;
    this.headerShare = headerShare;
    this.invalidHeaderBack = invalidHeaderBack;
    this.invalidLayout = invalidLayout;
    this.merchantProfileBanner = merchantProfileBanner;
    this.merchantProfileJetsoCount = merchantProfileJetsoCount;
    this.merchantProfileLogo = merchantProfileLogo;
    this.merchantProfileLogoSmall = merchantProfileLogoSmall;
    this.merchantProfileName = merchantProfileName;
    this.merchantProfileNameSmall = merchantProfileNameSmall;
    this.merchantProfilePromotion = merchantProfilePromotion;
    this.merchantProfileTag = merchantProfileTag;
    this.noMerchant = noMerchant;
    this.promotionLayout = promotionLayout;
    this.space = space;
    this.tabs = tabs;
    this.toolbar = toolbar;
    this.viewPager2 = viewPager2;
    this.viewPager2Container = viewPager2Container;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMerchantProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMerchantProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_merchant_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMerchantProfileBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported below.
    int id;
    // Each break jumps past the return, leaving id set to the lookup that failed. Example:
    // app_bar, header_back, header_background_layout and header_relative_layout are found, then id
    // becomes R.id.header_share and that lookup returns null. The break fires, the remaining
    // seventeen ids are never queried, and the message names header_share.
    missingId: {
      id = R.id.app_bar;
      // The generic result is cast to the declared local type, so a view with this id but another
      // class throws a ClassCastException instead of reaching the missing-id report.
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

      id = R.id.header_relative_layout;
      RelativeLayout headerRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerRelativeLayout == null) {
        break missingId;
      }

      id = R.id.header_share;
      TextView headerShare = ViewBindings.findChildViewById(rootView, id);
      if (headerShare == null) {
        break missingId;
      }

      id = R.id.invalid_header_back;
      AppCompatImageView invalidHeaderBack = ViewBindings.findChildViewById(rootView, id);
      if (invalidHeaderBack == null) {
        break missingId;
      }

      id = R.id.invalid_layout;
      LinearLayout invalidLayout = ViewBindings.findChildViewById(rootView, id);
      if (invalidLayout == null) {
        break missingId;
      }

      id = R.id.merchant_profile_banner;
      SimpleDraweeView merchantProfileBanner = ViewBindings.findChildViewById(rootView, id);
      if (merchantProfileBanner == null) {
        break missingId;
      }

      id = R.id.merchant_profile_jetso_count;
      TextView merchantProfileJetsoCount = ViewBindings.findChildViewById(rootView, id);
      if (merchantProfileJetsoCount == null) {
        break missingId;
      }

      id = R.id.merchant_profile_logo;
      SimpleDraweeView merchantProfileLogo = ViewBindings.findChildViewById(rootView, id);
      if (merchantProfileLogo == null) {
        break missingId;
      }

      id = R.id.merchant_profile_logo_small;
      SimpleDraweeView merchantProfileLogoSmall = ViewBindings.findChildViewById(rootView, id);
      if (merchantProfileLogoSmall == null) {
        break missingId;
      }

      id = R.id.merchant_profile_name;
      TextView merchantProfileName = ViewBindings.findChildViewById(rootView, id);
      if (merchantProfileName == null) {
        break missingId;
      }

      id = R.id.merchant_profile_name_small;
      TextView merchantProfileNameSmall = ViewBindings.findChildViewById(rootView, id);
      if (merchantProfileNameSmall == null) {
        break missingId;
      }

      id = R.id.merchant_profile_promotion;
      TextView merchantProfilePromotion = ViewBindings.findChildViewById(rootView, id);
      if (merchantProfilePromotion == null) {
        break missingId;
      }

      id = R.id.merchant_profile_tag;
      SimpleDraweeView merchantProfileTag = ViewBindings.findChildViewById(rootView, id);
      if (merchantProfileTag == null) {
        break missingId;
      }

      id = R.id.noMerchant;
      // Fetched as a plain View, because CustomNoRewardBinding.bind resolves the child's inner
      // views. An exception from that call leaves this method directly, not through the missing-id
      // report at the end.
      View noMerchant = ViewBindings.findChildViewById(rootView, id);
      if (noMerchant == null) {
        break missingId;
      }
      CustomNoRewardBinding binding_noMerchant = CustomNoRewardBinding.bind(noMerchant);

      id = R.id.promotion_layout;
      LinearLayout promotionLayout = ViewBindings.findChildViewById(rootView, id);
      if (promotionLayout == null) {
        break missingId;
      }

      id = R.id.space;
      // Only a View is required here, so any widget class with the id space passes this check.
      View space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.viewPager2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      id = R.id.viewPager2Container;
      // The lookup is cast to ViewPager2Container. A view with this id of any other class
      // therefore fails with a ClassCastException, not a NullPointerException.
      ViewPager2Container viewPager2Container = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2Container == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root must be a CoordinatorLayout or the cast
      // throws. The nested binding_noMerchant is passed in place of the raw view.
      return new ActivityMerchantProfileBinding((CoordinatorLayout) rootView, appBar, headerBack,
          headerBackgroundLayout, headerRelativeLayout, headerShare, invalidHeaderBack,
          invalidLayout, merchantProfileBanner, merchantProfileJetsoCount, merchantProfileLogo,
          merchantProfileLogoSmall, merchantProfileName, merchantProfileNameSmall,
          merchantProfilePromotion, merchantProfileTag, binding_noMerchant, promotionLayout, space,
          tabs, toolbar, viewPager2, viewPager2Container);
    }
    // Converts the failing numeric id into its package:type/name resource name, so the message
    // identifies the missing view. The local String and the block label share a name in separate
    // namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown because every field is declared NonNull, so no binding is
    // returned with a missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
