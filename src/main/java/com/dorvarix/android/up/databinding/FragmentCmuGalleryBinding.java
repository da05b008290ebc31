/*
 * Binds the views of the fragment_cmu_gallery layout to typed final fields, so callers reach them
 * without repeated lookups. A caller either inflates the layout through one of the two inflate
 * overloads or passes an already inflated hierarchy to bind. Both paths end in bind, which
 * resolves every required child id under the root and hands all of them to the private constructor
 * in one call. Once built, the object holds fixed references and never looks views up again. If
 * any required child cannot be found, construction stops with an exception naming the missing id.
 */
package com.dorvarix.android.up.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.dorvarix.android.up.R;
import com.dorvarix.android.up.ui.general.view.CmuHeaderView;
import com.dorvarix.android.up.ui.general.view.hashTagView.ContentPatternTextView;

import eightbitlab.com.blurview.BlurView;

import mehdi.sakout.fancybuttons.FancyButton;

/**
 * Every public field is final and set only by the private constructor, and bind is the only caller
 * of that constructor, so each field refers to a view that was present when bind ran.
 */
public final class FragmentCmuGalleryBinding implements ViewBinding {
  /**
   * Top-level view of the layout, kept private and exposed through getRoot; it is typed as
   * RelativeLayout because bind casts the root to that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView adClose;

  @NonNull
  public final RelativeLayout adLayout;

  @NonNull
  public final RelativeLayout adRootLayout;

  @NonNull
  public final TextView arrowLeft;

  @NonNull
  public final BlurView arrowLeftLayout;

  @NonNull
  public final TextView arrowRight;

  @NonNull
  public final BlurView arrowRightLayout;

  @NonNull
  public final AppCompatImageView cmuHeaderClose;

  @NonNull
  public final TextView galleryShare;

  @NonNull
  public final ConstraintLayout galleryTutorialView;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final TextView headerTitle;

  @NonNull
  public final CmuHeaderView hvCMUPGallery;

  @NonNull
  public final ConstraintLayout hvCMUPGalleryLayout;

  @NonNull
  public final ContentPatternTextView imageCaption;

  @NonNull
  public final ScrollView imageCaptionScroll;

  @NonNull
  public final ConstraintLayout imageContent;

  @NonNull
  public final TextView imageCount;

  @NonNull
  public final FancyButton postTutorialViewConfirm;

  @NonNull
  public final TextView postTutorialViewHint;

  @NonNull
  public final LottieAnimationView postTutorialViewLottie;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCmuGalleryGotoPostDetail;

  @NonNull
  public final ViewPager2 viewpager;

  private FragmentCmuGalleryBinding(@NonNull RelativeLayout rootView, @NonNull TextView adClose,
      @NonNull RelativeLayout adLayout, @NonNull RelativeLayout adRootLayout,
      @NonNull TextView arrowLeft, @NonNull BlurView arrowLeftLayout,
      @NonNull TextView arrowRight, @NonNull BlurView arrowRightLayout,
      @NonNull AppCompatImageView cmuHeaderClose, @NonNull TextView galleryShare,
      @NonNull ConstraintLayout galleryTutorialView, @NonNull RelativeLayout header,
      @NonNull TextView headerTitle, @NonNull CmuHeaderView hvCMUPGallery,
      @NonNull ConstraintLayout hvCMUPGalleryLayout, @NonNull ContentPatternTextView imageCaption,
      @NonNull ScrollView imageCaptionScroll, @NonNull ConstraintLayout imageContent,
      @NonNull TextView imageCount, @NonNull FancyButton postTutorialViewConfirm,
      @NonNull TextView postTutorialViewHint, @NonNull LottieAnimationView postTutorialViewLottie,
      @NonNull RecyclerView rv, @NonNull Toolbar toolbar,
      @NonNull TextView tvCmuGalleryGotoPostDetail, @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.adClose = adClose;
    this.adLayout = adLayout;
    this.adRootLayout = adRootLayout;
    this.arrowLeft = arrowLeft;
    this.arrowLeftLayout = arrowLeftLayout;
    this.arrowRight = arrowRight;
    this.arrowRightLayout = arrowRightLayout;
    this.cmuHeaderClose = cmuHeaderClose;
    this.galleryShare = galleryShare;
    this.galleryTutorialView = galleryTutorialView;
    this.header = header;
    this.headerTitle = headerTitle;
    this.hvCMUPGallery = hvCMUPGallery;
    this.hvCMUPGalleryLayout = hvCMUPGalleryLayout;
    this.imageCaption = imageCaption;
    this.imageCaptionScroll = imageCaptionScroll;
    this.imageContent = imageContent;
    this.imageCount = imageCount;
    this.postTutorialViewConfirm = postTutorialViewConfirm;
    this.postTutorialViewHint = postTutorialViewHint;
    this.postTutorialViewLottie = postTutorialViewLottie;
    this.rv = rv;
    this.toolbar = toolbar;
    this.tvCmuGalleryGotoPostDetail = tvCmuGalleryGotoPostDetail;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same root that was passed to bind, so a fragment can hand it back from its
    // view-creation callback; repeated calls give the same instance.
    return rootView;
  }

  @NonNull
  public static FragmentCmuGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so layout_
    // attributes on the layout's root element are not applied; use the three-argument form when
    // the container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCmuGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true, so the value
    // returned is the layout root itself rather than the parent; a non-null parent is still used
    // to produce matching layout params.
    View root = inflater.inflate(R.layout.fragment_cmu_gallery, parent, false);
    // Attaching is done by hand here instead; if attachToParent is true while parent is null,
    // addView fails with a NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the inflated root in both cases, so attached and detached results expose the
    // same fields.
    return bind(root);
  }

  @NonNull
  public static FragmentCmuGalleryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup writes its id into the shared variable before searching, so when a lookup fails
    // and breaks out of this labeled block, id still holds the failing id for the error below;
    // lookups run in a fixed order and the first missing view ends the scan, so later missing
    // views go unreported.
    missingId: {
      id = R.id.ad_close;
      // findChildViewById searches the children of rootView rather than rootView itself, and
      // returns null instead of throwing when nothing matches.
      TextView adClose = ViewBindings.findChildViewById(rootView, id);
      if (adClose == null) {
        break missingId;
      }

      id = R.id.ad_layout;
      RelativeLayout adLayout = ViewBindings.findChildViewById(rootView, id);
      if (adLayout == null) {
        break missingId;
      }

      id = R.id.ad_root_layout;
      RelativeLayout adRootLayout = ViewBindings.findChildViewById(rootView, id);
      if (adRootLayout == null) {
        break missingId;
      }

      id = R.id.arrow_left;
      TextView arrowLeft = ViewBindings.findChildViewById(rootView, id);
      if (arrowLeft == null) {
        break missingId;
      }

      id = R.id.arrow_left_layout;
      // The lookup's result type is inferred from the target variable, so a view found under this
      // id but of another class throws ClassCastException here instead of yielding null.
      BlurView arrowLeftLayout = ViewBindings.findChildViewById(rootView, id);
      if (arrowLeftLayout == null) {
        break missingId;
      }

      id = R.id.arrow_right;
      TextView arrowRight = ViewBindings.findChildViewById(rootView, id);
      if (arrowRight == null) {
        break missingId;
      }

      id = R.id.arrow_right_layout;
      BlurView arrowRightLayout = ViewBindings.findChildViewById(rootView, id);
      if (arrowRightLayout == null) {
        break missingId;
      }

      id = R.id.cmuHeaderClose;
      AppCompatImageView cmuHeaderClose = ViewBindings.findChildViewById(rootView, id);
      if (cmuHeaderClose == null) {
        break missingId;
      }

      id = R.id.galleryShare;
      TextView galleryShare = ViewBindings.findChildViewById(rootView, id);
      if (galleryShare == null) {
        break missingId;
      }

      id = R.id.galleryTutorialView;
      ConstraintLayout galleryTutorialView = ViewBindings.findChildViewById(rootView, id);
      if (galleryTutorialView == null) {
        break missingId;
      }

      id = R.id.header;
      RelativeLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.headerTitle;
      TextView headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }

      id = R.id.hvCMUPGallery;
      CmuHeaderView hvCMUPGallery = ViewBindings.findChildViewById(rootView, id);
      if (hvCMUPGallery == null) {
        break missingId;
      }

      id = R.id.hvCMUPGalleryLayout;
      ConstraintLayout hvCMUPGalleryLayout = ViewBindings.findChildViewById(rootView, id);
      if (hvCMUPGalleryLayout == null) {
        break missingId;
      }

      id = R.id.imageCaption;
      ContentPatternTextView imageCaption = ViewBindings.findChildViewById(rootView, id);
      if (imageCaption == null) {
        break missingId;
      }

      id = R.id.imageCaptionScroll;
      ScrollView imageCaptionScroll = ViewBindings.findChildViewById(rootView, id);
      if (imageCaptionScroll == null) {
        break missingId;
      }

      id = R.id.image_content;
      ConstraintLayout imageContent = ViewBindings.findChildViewById(rootView, id);
      if (imageContent == null) {
        break missingId;
      }

      id = R.id.imageCount;
      TextView imageCount = ViewBindings.findChildViewById(rootView, id);
      if (imageCount == null) {
        break missingId;
      }

      id = R.id.postTutorialViewConfirm;
      FancyButton postTutorialViewConfirm = ViewBindings.findChildViewById(rootView, id);
      if (postTutorialViewConfirm == null) {
        break missingId;
      }

      id = R.id.postTutorialViewHint;
      TextView postTutorialViewHint = ViewBindings.findChildViewById(rootView, id);
      if (postTutorialViewHint == null) {
        break missingId;
      }

      id = R.id.postTutorialViewLottie;
      LottieAnimationView postTutorialViewLottie = ViewBindings.findChildViewById(rootView, id);
      if (postTutorialViewLottie == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvCmuGalleryGotoPostDetail;
      TextView tvCmuGalleryGotoPostDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvCmuGalleryGotoPostDetail == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // Reached only when all twenty-five lookups succeeded; the cast of rootView is where a root
      // of another type would fail.
      return new FragmentCmuGalleryBinding((RelativeLayout) rootView, adClose, adLayout,
          adRootLayout, arrowLeft, arrowLeftLayout, arrowRight, arrowRightLayout, cmuHeaderClose,
          galleryShare, galleryTutorialView, header, headerTitle, hvCMUPGallery, hvCMUPGalleryLayout,
          imageCaption, imageCaptionScroll, imageContent, imageCount, postTutorialViewConfirm,
          postTutorialViewHint, postTutorialViewLottie, rv, toolbar, tvCmuGalleryGotoPostDetail,
          viewpager);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry form; for example, a failure at the first lookup yields a name ending in
    // id/ad_close.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is a NullPointerException rather than an inflation error, so code that catches
    // only inflation failures will not intercept it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
