/*
 * Bundles the place information layout into one object: a CoordinatorLayout root and twenty-three
 * required views covering the collapsing app bar header, image swiper, description block, bookmark
 * and reaction controls, progress bar and list. Callers either inflate the layout through one of
 * the two inflate overloads, both of which end in bind, or call bind on an existing tree. bind
 * resolves each id once, in a fixed order, and builds the instance only when all of them are
 * present. Otherwise it throws a NullPointerException naming the first id it could not find.
 */
package com.dorvarix.android.up.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.dorvarix.android.up.R;
import com.dorvarix.android.up.ui.general.view.PlaceDBInfoBookmarkView;
import com.dorvarix.android.up.ui.general.view.imageSwiper.view.ImageSwiperView;

public final class FragmentPlaceInfoBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  /**
   * The view with this id must be this project widget class, or the assignment in bind throws
   * ClassCastException; the same holds for imageSwiperView.
   */
  @NonNull
  public final PlaceDBInfoBookmarkView bookmarkView;

  @NonNull
  public final TextView description;

  @NonNull
  public final LinearLayout descriptionLayout;

  @NonNull
  public final TextView descriptionMoreButton;

  @NonNull
  public final TextView headerBack;

  @NonNull
  public final CollapsingToolbarLayout headerBackgroundLayout;

  @NonNull
  public final SimpleDraweeView headerLogo;

  @NonNull
  public final TextView headerName;

  /**
   * Declared as a ConstraintLayout to match the layout's actual widget; only the type is checked
   * here, not what the name suggests.
   */
  @NonNull
  public final ConstraintLayout headerRelativeLayout;

  @NonNull
  public final TextView headerShare;

  @NonNull
  public final CardView iconBookmark;

  @NonNull
  public final TextView iconReaction;

  @NonNull
  public final ConstraintLayout imageSwiperLayout;

  @NonNull
  public final ImageSwiperView imageSwiperView;

  @NonNull
  public final SimpleDraweeView logo;

  @NonNull
  public final TextView name1;

  @NonNull
  public final TextView name2;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Typed as plain View, so bind accepts any widget class under this id.
   */
  @NonNull
  public final View radiusView;

  @NonNull
  public final CardView reactionButton;

  @NonNull
  public final RecyclerView recyclerViewNew;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private; bind is the only caller, and it calls this only after all twenty-three lookups
   * succeed, so no field is null.
   */
  private FragmentPlaceInfoBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull PlaceDBInfoBookmarkView bookmarkView,
      @NonNull TextView description, @NonNull LinearLayout descriptionLayout,
      @NonNull TextView descriptionMoreButton, @NonNull TextView headerBack,
      @NonNull CollapsingToolbarLayout headerBackgroundLayout, @NonNull SimpleDraweeView headerLogo,
      @NonNull TextView headerName, @NonNull ConstraintLayout headerRelativeLayout,
      @NonNull TextView headerShare, @NonNull CardView iconBookmark, @NonNull TextView iconReaction,
      @NonNull ConstraintLayout imageSwiperLayout, @NonNull ImageSwiperView imageSwiperView,
      @NonNull SimpleDraweeView logo, @NonNull TextView name1, @NonNull TextView name2,
      @NonNull ProgressBar progressBar, @NonNull View radiusView,
      @NonNull CardView reactionButton, @NonNull RecyclerView recyclerViewNew,
      @NonNull Toolbar toolbar) {
    // Eight parameters are TextView (for example name1 and name2), and several others share a
    // type. An argument swapped at the call in bind would still compile but silently bind a field
    // to the wrong view, so the argument order there must follow this parameter list.
    this.rootView = rootView;
    this.appBar = appBar;
    this.bookmarkView = bookmarkView;
    this.description = description;
    this.descriptionLayout = descriptionLayout;
    this.descriptionMoreButton = descriptionMoreButton;
    this.headerBack = headerBack;
    this.headerBackgroundLayout = headerBackgroundLayout;
    this.headerLogo = headerLogo;
    this.headerName = headerName;
    this.headerRelativeLayout = headerRelativeLayout;
    this.headerShare = headerShare;
    this.iconBookmark = iconBookmark;
    this.iconReaction = iconReaction;
    this.imageSwiperLayout = imageSwiperLayout;
    this.imageSwiperView = imageSwiperView;
    this.logo = logo;
    this.name1 = name1;
    this.name2 = name2;
    this.progressBar = progressBar;
    this.radiusView = radiusView;
    this.reactionButton = reactionButton;
    this.recyclerViewNew = recyclerViewNew;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlaceInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout's root gets no container to resolve its layout_* attributes
    // against, and the view stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlaceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, so the value returned is the layout's root, which bind
    // needs; the parent, if any, only provides layout params.
    View root = inflater.inflate(R.layout.fragment_place_info, parent, false);
    // A true flag requires a non-null parent; the root is added as its last child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlaceInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Every failed lookup breaks out of this block, skipping the return, so the code after the
    // block runs only when some view is missing, with id naming it.
    missingId: {
      id = R.id.app_bar;
      // The lookup order sets which id is reported. For example, if app_bar, bookmarkView and
      // description are present but descriptionLayout is not, id holds R.id.descriptionLayout at
      // the break, and later views such as toolbar are never checked.
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.bookmarkView;
      PlaceDBInfoBookmarkView bookmarkView = ViewBindings.findChildViewById(rootView, id);
      if (bookmarkView == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.descriptionLayout;
      LinearLayout descriptionLayout = ViewBindings.findChildViewById(rootView, id);
      if (descriptionLayout == null) {
        break missingId;
      }

      id = R.id.descriptionMoreButton;
      TextView descriptionMoreButton = ViewBindings.findChildViewById(rootView, id);
      if (descriptionMoreButton == null) {
        break missingId;
      }

      // This layout uses camelCase headerBack and headerShare, while the merchant page uses
      // header_back and header_share. Each binding must use the names from its own layout.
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

      // The id entry keeps the header_relative_layout name while the view found under it is a
      // ConstraintLayout.
      id = R.id.header_relative_layout;
      ConstraintLayout headerRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerRelativeLayout == null) {
        break missingId;
      }

      id = R.id.headerShare;
      TextView headerShare = ViewBindings.findChildViewById(rootView, id);
      if (headerShare == null) {
        break missingId;
      }

      id = R.id.iconBookmark;
      CardView iconBookmark = ViewBindings.findChildViewById(rootView, id);
      if (iconBookmark == null) {
        break missingId;
      }

      id = R.id.iconReaction;
      TextView iconReaction = ViewBindings.findChildViewById(rootView, id);
      if (iconReaction == null) {
        break missingId;
      }

      id = R.id.imageSwiperLayout;
      ConstraintLayout imageSwiperLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageSwiperLayout == null) {
        break missingId;
      }

      id = R.id.imageSwiperView;
      ImageSwiperView imageSwiperView = ViewBindings.findChildViewById(rootView, id);
      if (imageSwiperView == null) {
        break missingId;
      }

      id = R.id.logo;
      SimpleDraweeView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.name1;
      TextView name1 = ViewBindings.findChildViewById(rootView, id);
      if (name1 == null) {
        break missingId;
      }

      id = R.id.name2;
      TextView name2 = ViewBindings.findChildViewById(rootView, id);
      if (name2 == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.radiusView;
      View radiusView = ViewBindings.findChildViewById(rootView, id);
      if (radiusView == null) {
        break missingId;
      }

      id = R.id.reactionButton;
      CardView reactionButton = ViewBindings.findChildViewById(rootView, id);
      if (reactionButton == null) {
        break missingId;
      }

      id = R.id.recyclerViewNew;
      RecyclerView recyclerViewNew = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewNew == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException unless the layout's top element is a
      // CoordinatorLayout, even when every child was found.
      return new FragmentPlaceInfoBinding((CoordinatorLayout) rootView, appBar, bookmarkView,
          description, descriptionLayout, descriptionMoreButton, headerBack, headerBackgroundLayout,
          headerLogo, headerName, headerRelativeLayout, headerShare, iconBookmark, iconReaction,
          imageSwiperLayout, imageSwiperView, logo, name1, name2, progressBar, radiusView,
          reactionButton, recyclerViewNew, toolbar);
    }
    // getResourceName turns the failed id into its "package:type/entry" name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
