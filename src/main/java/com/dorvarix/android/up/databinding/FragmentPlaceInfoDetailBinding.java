/*
 * Binds the views of the fragment_place_info_detail layout into one object, so callers reach each
 * view through a typed final field instead of searching by id. inflate builds the view tree and
 * hands its root to bind. bind looks up every required id under that root and wraps each included
 * row in its own ItemPlacedbInfoNormalInfoItemBinding. Only then does it call the private
 * constructor, which stores everything once. A caller may also call bind directly on a tree it
 * inflated itself, and getRoot returns the root view for the fragment to display.
 */
package com.dorvarix.android.up.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.dorvarix.android.up.R;

/**
 * The root view is kept private and typed as CoordinatorLayout; getRoot is the only accessor for
 * it, as the ViewBinding interface requires.
 */
public final class FragmentPlaceInfoDetailBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final LinearLayout chainInfoLayout;

  @NonNull
  public final RecyclerView chainInfoRV;

  /**
   * Nested binding built by ItemPlacedbInfoNormalInfoItemBinding.bind over the root view of an
   * included layout, so its own fields reach the views inside that row. Every field of this type
   * in the class is built the same way, one per include.
   */
  @NonNull
  public final ItemPlacedbInfoNormalInfoItemBinding cuisineLayout;

  @NonNull
  public final LinearLayout detailInformationLayout;

  @NonNull
  public final ItemPlacedbInfoNormalInfoItemBinding facebookLayout;

  @NonNull
  public final TextView headerBack;

  @NonNull
  public final CollapsingToolbarLayout headerBackgroundLayout;

  @NonNull
  public final SimpleDraweeView headerLogo;

  @NonNull
  public final TextView headerName;

  @NonNull
  public final TextView headerShare;

  @NonNull
  public final ItemPlacedbInfoNormalInfoItemBinding instagramLayout;

  @NonNull
  public final ItemPlacedbInfoNormalInfoItemBinding locationLayout;

  @NonNull
  public final ItemPlacedbInfoNormalInfoItemBinding officeHourLayout;

  @NonNull
  public final LinearLayout otherInfoChildLayout;

  @NonNull
  public final LinearLayout otherInfoLayout;

  @NonNull
  public final RecyclerView otherInfoRV;

  @NonNull
  public final ItemPlacedbInfoNormalInfoItemBinding priceLayout;

  @NonNull
  public final RecyclerView recyclerViewNew;

  @NonNull
  public final TextView tAndCTV;

  @NonNull
  public final ItemPlacedbInfoNormalInfoItemBinding telLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ItemPlacedbInfoNormalInfoItemBinding websiteLayout;

  @NonNull
  public final ItemPlacedbInfoNormalInfoItemBinding whatsappLayout;

  /**
   * Private so that instances come only from bind, which has already checked each view for null;
   * the arguments are stored as given, in the same order as the fields.
   */
  private FragmentPlaceInfoDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull LinearLayout chainInfoLayout,
      @NonNull RecyclerView chainInfoRV,
      @NonNull ItemPlacedbInfoNormalInfoItemBinding cuisineLayout,
      @NonNull LinearLayout detailInformationLayout,
      @NonNull ItemPlacedbInfoNormalInfoItemBinding facebookLayout, @NonNull TextView headerBack,
      @NonNull CollapsingToolbarLayout headerBackgroundLayout,
      @NonNull SimpleDraweeView headerLogo, @NonNull TextView headerName,
      @NonNull TextView headerShare,
      @NonNull ItemPlacedbInfoNormalInfoItemBinding instagramLayout,
      @NonNull ItemPlacedbInfoNormalInfoItemBinding locationLayout,
      @NonNull ItemPlacedbInfoNormalInfoItemBinding officeHourLayout,
      @NonNull LinearLayout otherInfoChildLayout, @NonNull LinearLayout otherInfoLayout,
      @NonNull RecyclerView otherInfoRV, @NonNull ItemPlacedbInfoNormalInfoItemBinding priceLayout,
      @NonNull RecyclerView recyclerViewNew, @NonNull TextView tAndCTV,
      @NonNull ItemPlacedbInfoNormalInfoItemBinding telLayout, @NonNull Toolbar toolbar,
      @NonNull ItemPlacedbInfoNormalInfoItemBinding websiteLayout,
      @NonNull ItemPlacedbInfoNormalInfoItemBinding whatsappLayout) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.chainInfoLayout = chainInfoLayout;
    this.chainInfoRV = chainInfoRV;
    this.cuisineLayout = cuisineLayout;
    this.detailInformationLayout = detailInformationLayout;
    this.facebookLayout = facebookLayout;
    this.headerBack = headerBack;
    this.headerBackgroundLayout = headerBackgroundLayout;
    this.headerLogo = headerLogo;
    this.headerName = headerName;
    this.headerShare = headerShare;
    this.instagramLayout = instagramLayout;
    this.locationLayout = locationLayout;
    this.officeHourLayout = officeHourLayout;
    this.otherInfoChildLayout = otherInfoChildLayout;
    this.otherInfoLayout = otherInfoLayout;
    this.otherInfoRV = otherInfoRV;
    this.priceLayout = priceLayout;
    this.recyclerViewNew = recyclerViewNew;
    this.tAndCTV = tAndCTV;
    this.telLayout = telLayout;
    this.toolbar = toolbar;
    this.websiteLayout = websiteLayout;
    this.whatsappLayout = whatsappLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlaceInfoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no LayoutParams from a
    // container; the caller must place getRoot into a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlaceInfoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater. A non-null parent then only supplies LayoutParams for
    // the root, and the inflater returns the layout root rather than the parent. bind needs that
    // root, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_place_info_detail, parent, false);
    // With attachToParent true, parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so if a view is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentPlaceInfoDetailBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The labeled block is the single failure exit. Each null check breaks out of it with id still
    // holding the id just looked up, and the code after the block turns that id into an exception.
    // Reaching the return at the end of the block means every lookup succeeded.
    missingId: {
      // Lookups run in the order of the constructor's parameters, so when several views are
      // missing the message names only the first one in this order.
      id = R.id.app_bar;
      // ViewBindings.findChildViewById searches the children of rootView rather than rootView
      // itself and returns null when no descendant carries the id.
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.chainInfoLayout;
      LinearLayout chainInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (chainInfoLayout == null) {
        break missingId;
      }

      id = R.id.chainInfoRV;
      RecyclerView chainInfoRV = ViewBindings.findChildViewById(rootView, id);
      if (chainInfoRV == null) {
        break missingId;
      }

      id = R.id.cuisineLayout;
      // For an include, the lookup returns the included layout's root as a plain View. It is
      // wrapped in its nested binding right away, before the next id is looked up.
      View cuisineLayout = ViewBindings.findChildViewById(rootView, id);
      if (cuisineLayout == null) {
        break missingId;
      }
      ItemPlacedbInfoNormalInfoItemBinding binding_cuisineLayout = ItemPlacedbInfoNormalInfoItemBinding.bind(cuisineLayout);

      id = R.id.detailInformationLayout;
      LinearLayout detailInformationLayout = ViewBindings.findChildViewById(rootView, id);
      if (detailInformationLayout == null) {
        break missingId;
      }

      id = R.id.facebookLayout;
      View facebookLayout = ViewBindings.findChildViewById(rootView, id);
      if (facebookLayout == null) {
        break missingId;
      }
      ItemPlacedbInfoNormalInfoItemBinding binding_facebookLayout = ItemPlacedbInfoNormalInfoItemBinding.bind(facebookLayout);

      id = R.id.headerBack;
      TextView headerBack = ViewBindings.findChildViewById(rootView, id);
      if (headerBack == null) {
        break missingId;
      }

      id = R.id.header_background_layout;
      CollapsingToolbarLayout headerBackgroundLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerBackgroundLayout == null) {
        break missingId;
      }

      id = R.id.headerLogo;
      SimpleDraweeView headerLogo = ViewBindings.findChildViewById(rootView, id);
      if (headerLogo == null) {
        break missingId;
      }

      id = R.id.headerName;
      TextView headerName = ViewBindings.findChildViewById(rootView, id);
      if (headerName == null) {
        break missingId;
      }

      id = R.id.headerShare;
      TextView headerShare = ViewBindings.findChildViewById(rootView, id);
      if (headerShare == null) {
        break missingId;
      }

      id = R.id.instagramLayout;
      View instagramLayout = ViewBindings.findChildViewById(rootView, id);
      if (instagramLayout == null) {
        break missingId;
      }
      ItemPlacedbInfoNormalInfoItemBinding binding_instagramLayout = ItemPlacedbInfoNormalInfoItemBinding.bind(instagramLayout);

      id = R.id.locationLayout;
      View locationLayout = ViewBindings.findChildViewById(rootView, id);
      if (locationLayout == null) {
        break missingId;
      }
      ItemPlacedbInfoNormalInfoItemBinding binding_locationLayout = ItemPlacedbInfoNormalInfoItemBinding.bind(locationLayout);

      id = R.id.officeHourLayout;
      View officeHourLayout = ViewBindings.findChildViewById(rootView, id);
      if (officeHourLayout == null) {
        break missingId;
      }
      ItemPlacedbInfoNormalInfoItemBinding binding_officeHourLayout = ItemPlacedbInfoNormalInfoItemBinding.bind(officeHourLayout);

      id = R.id.otherInfoChildLayout;
      LinearLayout otherInfoChildLayout = ViewBindings.findChildViewById(rootView, id);
      if (otherInfoChildLayout == null) {
        break missingId;
      }

      id = R.id.otherInfoLayout;
      LinearLayout otherInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (otherInfoLayout == null) {
        break missingId;
      }

      id = R.id.otherInfoRV;
      RecyclerView otherInfoRV = ViewBindings.findChildViewById(rootView, id);
      if (otherInfoRV == null) {
        break missingId;
      }

      id = R.id.priceLayout;
      View priceLayout = ViewBindings.findChildViewById(rootView, id);
      if (priceLayout == null) {
        break missingId;
      }
      ItemPlacedbInfoNormalInfoItemBinding binding_priceLayout = ItemPlacedbInfoNormalInfoItemBinding.bind(priceLayout);

      id = R.id.recyclerViewNew;
      RecyclerView recyclerViewNew = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewNew == null) {
        break missingId;
      }

      id = R.id.tAndCTV;
      TextView tAndCTV = ViewBindings.findChildViewById(rootView, id);
      if (tAndCTV == null) {
        break missingId;
      }

      id = R.id.telLayout;
      View telLayout = ViewBindings.findChildViewById(rootView, id);
      if (telLayout == null) {
        break missingId;
      }
      ItemPlacedbInfoNormalInfoItemBinding binding_telLayout = ItemPlacedbInfoNormalInfoItemBinding.bind(telLayout);

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.websiteLayout;
      View websiteLayout = ViewBindings.findChildViewById(rootView, id);
      if (websiteLayout == null) {
        break missingId;
      }
      ItemPlacedbInfoNormalInfoItemBinding binding_websiteLayout = ItemPlacedbInfoNormalInfoItemBinding.bind(websiteLayout);

      id = R.id.whatsappLayout;
      View whatsappLayout = ViewBindings.findChildViewById(rootView, id);
      if (whatsappLayout == null) {
        break missingId;
      }
      ItemPlacedbInfoNormalInfoItemBinding binding_whatsappLayout = ItemPlacedbInfoNormalInfoItemBinding.bind(whatsappLayout);

      // The cast assumes the layout's root is a CoordinatorLayout; it is reached only after all
      // lookups above have found their views.
      return new FragmentPlaceInfoDetailBinding((CoordinatorLayout) rootView, appBar,
          chainInfoLayout, chainInfoRV, binding_cuisineLayout, detailInformationLayout,
          binding_facebookLayout, headerBack, headerBackgroundLayout, headerLogo, headerName,
          headerShare, binding_instagramLayout, binding_locationLayout, binding_officeHourLayout,
          otherInfoChildLayout, otherInfoLayout, otherInfoRV, binding_priceLayout, recyclerViewNew,
          tAndCTV, binding_telLayout, toolbar, binding_websiteLayout, binding_whatsappLayout);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message is
    // readable. For example, if appBar through headerBackgroundLayout are found but headerLogo is
    // not, id still holds R.id.headerLogo when the block is left, and the message ends in
    // id/headerLogo.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout lacking any required id ends here, so bind never returns a binding with a null
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
