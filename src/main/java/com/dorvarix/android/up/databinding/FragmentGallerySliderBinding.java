/*
 * Maps the fragment_gallery_slider layout, rooted at a RelativeLayout, onto eighteen required
 * views, including a ViewPager2, two BlurView fields, a FancyButton and a Toolbar. inflate and
 * bind share one path: inflate builds the tree, optionally attaches it, then hands the root to
 * bind, which checks each id in turn. Instances come only from bind through the private
 * constructor, so every public field is set exactly once and none is null.
 */
package com.dorvarix.android.up.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.dorvarix.android.up.R;

import eightbitlab.com.blurview.BlurView;

import mehdi.sakout.fancybuttons.FancyButton;

public final class FragmentGallerySliderBinding implements ViewBinding {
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

  /**
   * Typed as BlurView rather than a plain layout, so callers get the BlurView API without casting.
   */
  @NonNull
  public final BlurView arrowLeftLayout;

  @NonNull
  public final TextView arrowRight;

  @NonNull
  public final BlurView arrowRightLayout;

  @NonNull
  public final FancyButton ctaButton;

  @NonNull
  public final RelativeLayout ctaButtonLayout;

  @NonNull
  public final TextView galleryShare;

  /**
   * R.id.header also appears in the fragment_email_login binding, where it is a LinearLayout. Each
   * binding types a view from its own layout, so the same id can map to different classes.
   */
  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final AppCompatImageView headerBack;

  @NonNull
  public final TextView headerTitle;

  @NonNull
  public final TextView imageCaption;

  @NonNull
  public final RelativeLayout imageContent;

  @NonNull
  public final TextView imageCount;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Exposed as found. This class sets no adapter or page callback on the ViewPager2.
   */
  @NonNull
  public final ViewPager2 viewpager;

  private FragmentGallerySliderBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView adClose, @NonNull RelativeLayout adLayout,
      @NonNull RelativeLayout adRootLayout, @NonNull TextView arrowLeft,
      @NonNull BlurView arrowLeftLayout, @NonNull TextView arrowRight,
      @NonNull BlurView arrowRightLayout, @NonNull FancyButton ctaButton,
      @NonNull RelativeLayout ctaButtonLayout, @NonNull TextView galleryShare,
      @NonNull RelativeLayout header, @NonNull AppCompatImageView headerBack,
      @NonNull TextView headerTitle, @NonNull TextView imageCaption,
      @NonNull RelativeLayout imageContent, @NonNull TextView imageCount,
      @NonNull Toolbar toolbar, @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.adClose = adClose;
    this.adLayout = adLayout;
    this.adRootLayout = adRootLayout;
    this.arrowLeft = arrowLeft;
    this.arrowLeftLayout = arrowLeftLayout;
    this.arrowRight = arrowRight;
    this.arrowRightLayout = arrowRightLayout;
    this.ctaButton = ctaButton;
    this.ctaButtonLayout = ctaButtonLayout;
    this.galleryShare = galleryShare;
    this.header = header;
    this.headerBack = headerBack;
    this.headerTitle = headerTitle;
    this.imageCaption = imageCaption;
    this.imageContent = imageContent;
    this.imageCount = imageCount;
    this.toolbar = toolbar;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGallerySliderBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and no attach, so the returned root carries no container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGallerySliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is forced false because LayoutInflater would otherwise return the parent
    // instead of the inflated view, and bind needs the layout root. Attaching is done by hand
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_gallery_slider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGallerySliderBinding bind(@NonNull View rootView) {
    // Holds the id currently being resolved. After a break it identifies the view that was not
    // found.
    int id;
    // Ids are tried in the listed order. With eighteen lookups, a layout missing both ad_close and
    // viewpager reports only ad_close, since the block exits at the first null.
    missingId: {
      id = R.id.ad_close;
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

      id = R.id.cta_button;
      FancyButton ctaButton = ViewBindings.findChildViewById(rootView, id);
      if (ctaButton == null) {
        break missingId;
      }

      id = R.id.cta_button_layout;
      RelativeLayout ctaButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (ctaButtonLayout == null) {
        break missingId;
      }

      id = R.id.galleryShare;
      TextView galleryShare = ViewBindings.findChildViewById(rootView, id);
      if (galleryShare == null) {
        break missingId;
      }

      // findChildViewById searches beneath this root only, so the header and toolbar ids shared
      // with other layouts resolve to this layout's views.
      id = R.id.header;
      RelativeLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.headerBack;
      AppCompatImageView headerBack = ViewBindings.findChildViewById(rootView, id);
      if (headerBack == null) {
        break missingId;
      }

      id = R.id.headerTitle;
      TextView headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }

      id = R.id.imageCaption;
      TextView imageCaption = ViewBindings.findChildViewById(rootView, id);
      if (imageCaption == null) {
        break missingId;
      }

      id = R.id.image_content;
      RelativeLayout imageContent = ViewBindings.findChildViewById(rootView, id);
      if (imageContent == null) {
        break missingId;
      }

      id = R.id.imageCount;
      TextView imageCount = ViewBindings.findChildViewById(rootView, id);
      if (imageCount == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // All eighteen views were found. The RelativeLayout cast throws ClassCastException if the
      // inflated root is some other view class.
      return new FragmentGallerySliderBinding((RelativeLayout) rootView, adClose, adLayout,
          adRootLayout, arrowLeft, arrowLeftLayout, arrowRight, arrowRightLayout, ctaButton,
          ctaButtonLayout, galleryShare, header, headerBack, headerTitle, imageCaption, imageContent,
          imageCount, toolbar, viewpager);
    }
    // Builds the message from the resource name of the id left by the break, so the exception
    // names the absent view instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
