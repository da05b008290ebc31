/*
 * Holds typed references to the views of the fragment_channel_article_vp2 layout, so callers can
 * reach them without their own lookups. Either inflate method builds the layout and hands its root
 * to bind. bind finds each of twelve child views by ID and only then calls the private
 * constructor, so every public field of an instance is set and non-null. bind can also take a view
 * tree built elsewhere, as long as its root is a ConstraintLayout that holds all twelve IDs. An
 * instance keeps no state beyond these final references.
 */
package com.dorvarix.android.up.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

public final class FragmentChannelArticleVp2Binding implements ViewBinding {
  /**
   * This is the same view that bind received. It is kept private and handed out only through
   * getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout channelArticleLoading;

  @NonNull
  public final ConstraintLayout channelArticleTutorialView;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final AppCompatImageView headerBack;

  @NonNull
  public final TextView headerHome;

  @NonNull
  public final TextView headerLogoButton;

  @NonNull
  public final ImageView headerReload;

  @NonNull
  public final TextView headerShare;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final FancyButton tutorialViewConfirm;

  @NonNull
  public final LottieAnimationView tutorialViewLottie;

  @NonNull
  public final ViewPager2 vp2ChannelArticle;

  private FragmentChannelArticleVp2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout channelArticleLoading,
      @NonNull ConstraintLayout channelArticleTutorialView, @NonNull LinearLayout header,
      @NonNull AppCompatImageView headerBack, @NonNull TextView headerHome,
      @NonNull TextView headerLogoButton, @NonNull ImageView headerReload,
      @NonNull TextView headerShare, @NonNull Toolbar toolbar,
      @NonNull FancyButton tutorialViewConfirm, @NonNull LottieAnimationView tutorialViewLottie,
      @NonNull ViewPager2 vp2ChannelArticle) {
    this.rootView = rootView;
    this.channelArticleLoading = channelArticleLoading;
    this.channelArticleTutorialView = channelArticleTutorialView;
    this.header = header;
    this.headerBack = headerBack;
    this.headerHome = headerHome;
    this.headerLogoButton = headerLogoButton;
    this.headerReload = headerReload;
    this.headerShare = headerShare;
    this.toolbar = toolbar;
    this.tutorialViewConfirm = tutorialViewConfirm;
    this.tutorialViewLottie = tutorialViewLottie;
    this.vp2ChannelArticle = vp2ChannelArticle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChannelArticleVp2Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root gets no layout params from a container and is attached to
    // nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChannelArticleVp2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build matching layout params. The false flag keeps
    // inflate returning the layout's own root rather than the parent, so attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.fragment_channel_article_vp2, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChannelArticleVp2Binding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // Each failed lookup breaks out of this labeled block. That skips the return and leaves id
    // holding the ID that was not found, which the code after the block reports.
    missingId: {
      id = R.id.channelArticleLoading;
      // findChildViewById searches the descendants of rootView, not rootView itself, and yields
      // null when no view has the ID. Assigning its generic result to a declared type throws
      // ClassCastException if the view found has another class.
      ConstraintLayout channelArticleLoading = ViewBindings.findChildViewById(rootView, id);
      if (channelArticleLoading == null) {
        break missingId;
      }

      id = R.id.channelArticleTutorialView;
      ConstraintLayout channelArticleTutorialView = ViewBindings.findChildViewById(rootView, id);
      if (channelArticleTutorialView == null) {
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

      id = R.id.headerHome;
      TextView headerHome = ViewBindings.findChildViewById(rootView, id);
      if (headerHome == null) {
        break missingId;
      }

      id = R.id.headerLogoButton;
      TextView headerLogoButton = ViewBindings.findChildViewById(rootView, id);
      if (headerLogoButton == null) {
        break missingId;
      }

      id = R.id.headerReload;
      ImageView headerReload = ViewBindings.findChildViewById(rootView, id);
      if (headerReload == null) {
        break missingId;
      }

      id = R.id.headerShare;
      TextView headerShare = ViewBindings.findChildViewById(rootView, id);
      if (headerShare == null) {
        break missingId;
      }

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

      // This lookup comes last. If, for example, both header and vp2ChannelArticle were absent,
      // the exception would name header, since it is checked earlier.
      id = R.id.vp2ChannelArticle;
      ViewPager2 vp2ChannelArticle = ViewBindings.findChildViewById(rootView, id);
      if (vp2ChannelArticle == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other view fails here, after
      // every lookup has already succeeded.
      return new FragmentChannelArticleVp2Binding((ConstraintLayout) rootView,
          channelArticleLoading, channelArticleTutorialView, header, headerBack, headerHome,
          headerLogoButton, headerReload, headerShare, toolbar, tutorialViewConfirm,
          tutorialViewLottie, vp2ChannelArticle);
    }
    // Turns the numeric ID back into its package:type/entry resource name, so the message names
    // the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so it also propagates out of both inflate methods when the
    // layout lacks a view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
