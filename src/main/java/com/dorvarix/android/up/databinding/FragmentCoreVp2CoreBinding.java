/*
 * Binds the fragment_core_vp2_core layout, a ConstraintLayout that holds a ViewPager2 with its
 * loading bar, an error panel, a header and toolbar, tutorial overlays with Lottie animations and
 * confirm buttons, and two included layouts. bind resolves nineteen children by id in a fixed
 * order and wraps each included layout in its own binding as soon as it is found. The root itself
 * fills both the private rootView and the public coreVp2Container. FragmentCoreVp2Binding reaches
 * this class by calling bind on its included view, so that view must be a ConstraintLayout.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.dorvarix.android.up.R;

import mehdi.sakout.fancybuttons.FancyButton;

public final class FragmentCoreVp2CoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout channelArticleTutorialView;

  /**
   * A nested binding built from the included popup layout's root, so the popup's views are reached
   * through it rather than through fields here.
   */
  @NonNull
  public final DisconnectPopupBinding coreDisconnectPopup;

  @NonNull
  public final ConstraintLayout coreErrorLayout;

  @NonNull
  public final TextView coreErrorText;

  @NonNull
  public final ViewPager2 coreVP2;

  @NonNull
  public final ProgressBar coreVP2Loading;

  /**
   * Refers to the same object as rootView, because bind fills it by casting the root rather than
   * by an id lookup.
   */
  @NonNull
  public final ConstraintLayout coreVp2Container;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final AppCompatImageView headerBack;

  @NonNull
  public final TextView headerLogoButton;

  @NonNull
  public final TextView headerShare;

  @NonNull
  public final LinearLayout llDisconnectPopup;

  @NonNull
  public final ConstraintLayout postDetailTutorialView;

  @NonNull
  public final FancyButton postTutorialViewConfirm;

  @NonNull
  public final TextView postTutorialViewHint;

  @NonNull
  public final LottieAnimationView postTutorialViewLottie;

  /**
   * Like coreDisconnectPopup, a nested binding created during bind from an included layout's root
   * view.
   */
  @NonNull
  public final FragmentShortVideoCoreVpCoverBinding shortVideoCoreVPCoverLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final FancyButton tutorialViewConfirm;

  @NonNull
  public final LottieAnimationView tutorialViewLottie;

  /**
   * Takes the views in the same order bind finds them. The root is passed twice, as rootView and
   * again as coreVp2Container.
   */
  private FragmentCoreVp2CoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout channelArticleTutorialView,
      @NonNull DisconnectPopupBinding coreDisconnectPopup,
      @NonNull ConstraintLayout coreErrorLayout, @NonNull TextView coreErrorText,
      @NonNull ViewPager2 coreVP2, @NonNull ProgressBar coreVP2Loading,
      @NonNull ConstraintLayout coreVp2Container, @NonNull LinearLayout header,
      @NonNull AppCompatImageView headerBack, @NonNull TextView headerLogoButton,
      @NonNull TextView headerShare, @NonNull LinearLayout llDisconnectPopup,
      @NonNull ConstraintLayout postDetailTutorialView,
      @NonNull FancyButton postTutorialViewConfirm, @NonNull TextView postTutorialViewHint,
      @NonNull LottieAnimationView postTutorialViewLottie,
      @NonNull FragmentShortVideoCoreVpCoverBinding shortVideoCoreVPCoverLayout,
      @NonNull Toolbar toolbar, @NonNull FancyButton tutorialViewConfirm,
      @NonNull LottieAnimationView tutorialViewLottie) {
    this.rootView = rootView;
    this.channelArticleTutorialView = channelArticleTutorialView;
    this.coreDisconnectPopup = coreDisconnectPopup;
    this.coreErrorLayout = coreErrorLayout;
    this.coreErrorText = coreErrorText;
    this.coreVP2 = coreVP2;
    this.coreVP2Loading = coreVP2Loading;
    this.coreVp2Container = coreVp2Container;
    this.header = header;
    this.headerBack = headerBack;
    this.headerLogoButton = headerLogoButton;
    this.headerShare = headerShare;
    this.llDisconnectPopup = llDisconnectPopup;
    this.postDetailTutorialView = postDetailTutorialView;
    this.postTutorialViewConfirm = postTutorialViewConfirm;
    this.postTutorialViewHint = postTutorialViewHint;
    this.postTutorialViewLottie = postTutorialViewLottie;
    this.shortVideoCoreVPCoverLayout = shortVideoCoreVPCoverLayout;
    this.toolbar = toolbar;
    this.tutorialViewConfirm = tutorialViewConfirm;
    this.tutorialViewLottie = tutorialViewLottie;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCoreVp2CoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCoreVp2CoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. With attachToParent true the root is added to parent afterwards,
    // so a null parent then fails with a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_core_vp2_core, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCoreVp2CoreBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Each failed lookup breaks to the throw after this block, leaving id set to the view that was
    // not found. Success needs every lookup to return non-null.
    missingId: {
      id = R.id.channelArticleTutorialView;
      ConstraintLayout channelArticleTutorialView = ViewBindings.findChildViewById(rootView, id);
      if (channelArticleTutorialView == null) {
        break missingId;
      }

      id = R.id.core_disconnect_popup;
      // Fetched as a plain View because it is the root of an included layout, which is wrapped in
      // its own binding on the next line.
      View coreDisconnectPopup = ViewBindings.findChildViewById(rootView, id);
      if (coreDisconnectPopup == null) {
        break missingId;
      }
      // Any exception thrown by the nested bind propagates out at once, before the lookups that
      // follow are tried, so a problem in the popup layout is reported ahead of one in
      // coreErrorLayout or later views.
      DisconnectPopupBinding binding_coreDisconnectPopup = DisconnectPopupBinding.bind(coreDisconnectPopup);

      id = R.id.coreErrorLayout;
      ConstraintLayout coreErrorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coreErrorLayout == null) {
        break missingId;
      }

      id = R.id.coreErrorText;
      TextView coreErrorText = ViewBindings.findChildViewById(rootView, id);
      if (coreErrorText == null) {
        break missingId;
      }

      id = R.id.coreVP2;
      ViewPager2 coreVP2 = ViewBindings.findChildViewById(rootView, id);
      if (coreVP2 == null) {
        break missingId;
      }

      id = R.id.coreVP2Loading;
      ProgressBar coreVP2Loading = ViewBindings.findChildViewById(rootView, id);
      if (coreVP2Loading == null) {
        break missingId;
      }

      // The container is the root itself, cast rather than looked up, because findChildViewById
      // only searches descendants. This cast and the one in the return both need a
      // ConstraintLayout root.
      ConstraintLayout coreVp2Container = (ConstraintLayout) rootView;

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

      id = R.id.headerShare;
      TextView headerShare = ViewBindings.findChildViewById(rootView, id);
      if (headerShare == null) {
        break missingId;
      }

      id = R.id.ll_disconnect_popup;
      LinearLayout llDisconnectPopup = ViewBindings.findChildViewById(rootView, id);
      if (llDisconnectPopup == null) {
        break missingId;
      }

      id = R.id.postDetailTutorialView;
      ConstraintLayout postDetailTutorialView = ViewBindings.findChildViewById(rootView, id);
      if (postDetailTutorialView == null) {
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

      id = R.id.shortVideoCoreVPCoverLayout;
      // Another included layout: found as a plain View, then wrapped by its own binding before
      // toolbar and the remaining tutorial views are looked up.
      View shortVideoCoreVPCoverLayout = ViewBindings.findChildViewById(rootView, id);
      if (shortVideoCoreVPCoverLayout == null) {
        break missingId;
      }
      FragmentShortVideoCoreVpCoverBinding binding_shortVideoCoreVPCoverLayout = FragmentShortVideoCoreVpCoverBinding.bind(shortVideoCoreVPCoverLayout);

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tutorialViewConfirm;
      FancyButton tutorialViewConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tutorialViewConfirm == null) {
        break missingId;
      }

      id = R.id.tutorialViewLottie;
      LottieAnimationView tutorialViewLottie = ViewBindings.findChildViewById(rootView, id);
      if (tutorialViewLottie == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeeded, so the constructor receives no nulls.
      return new FragmentCoreVp2CoreBinding((ConstraintLayout) rootView,
          channelArticleTutorialView, binding_coreDisconnectPopup, coreErrorLayout, coreErrorText,
          coreVP2, coreVP2Loading, coreVp2Container, header, headerBack, headerLogoButton,
          headerShare, llDisconnectPopup, postDetailTutorialView, postTutorialViewConfirm,
          postTutorialViewHint, postTutorialViewLottie, binding_shortVideoCoreVPCoverLayout,
          toolbar, tutorialViewConfirm, tutorialViewLottie);
    }
    // Worked case: if only toolbar is missing, id was last set to R.id.toolbar, so the message
    // ends with that id's resource name. Ids such as core_disconnect_popup appear with their
    // underscores as declared.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
