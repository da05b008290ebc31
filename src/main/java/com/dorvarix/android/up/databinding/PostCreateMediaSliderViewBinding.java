/*
 * Binds the post_create_media_slider_view layout. Its eleven required children are an add-media
 * image, a horizontally scrolling image slider holding a RecyclerView, a loading layer with a
 * Lottie animation, a progress indicator, count and title, and an upload hint. inflate builds the
 * tree and passes its root to bind. bind looks up each id in a fixed order and returns a binding
 * with every field set, or throws a NullPointerException naming the first id it could not find.
 * The root must be a ConstraintLayout, since bind casts it.
 */
package com.dorvarix.android.up.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.dorvarix.android.up.R;

public final class PostCreateMediaSliderViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView addMedia;

  @NonNull
  public final HorizontalScrollView imageSliderHorizontalScrollview;

  @NonNull
  public final RelativeLayout imageSliderLayout;

  @NonNull
  public final RecyclerView imageSliderRecyclerView;

  @NonNull
  public final TextView loadingCount;

  @NonNull
  public final ConstraintLayout loadingCountLayout;

  /**
   * Despite its name this field is a LottieAnimationView, not an ImageView, so Lottie's animation
   * methods are available on it.
   */
  @NonNull
  public final LottieAnimationView loadingImageView;

  @NonNull
  public final ConstraintLayout loadingLayer;

  /**
   * A Material LinearProgressIndicator, which sits in the loading layer alongside loadingCount and
   * loadingTitle.
   */
  @NonNull
  public final LinearProgressIndicator loadingProgressBar;

  @NonNull
  public final TextView loadingTitle;

  @NonNull
  public final LinearLayout uploadMediaHint;

  /**
   * Called only from bind with already-checked views. loadingCountLayout and loadingLayer are both
   * ConstraintLayouts, and loadingCount and loadingTitle are both TextViews, so swapping either
   * pair would still compile.
   */
  private PostCreateMediaSliderViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView addMedia, @NonNull HorizontalScrollView imageSliderHorizontalScrollview,
      @NonNull RelativeLayout imageSliderLayout, @NonNull RecyclerView imageSliderRecyclerView,
      @NonNull TextView loadingCount, @NonNull ConstraintLayout loadingCountLayout,
      @NonNull LottieAnimationView loadingImageView, @NonNull ConstraintLayout loadingLayer,
      @NonNull LinearProgressIndicator loadingProgressBar, @NonNull TextView loadingTitle,
      @NonNull LinearLayout uploadMediaHint) {
    this.rootView = rootView;
    this.addMedia = addMedia;
    this.imageSliderHorizontalScrollview = imageSliderHorizontalScrollview;
    this.imageSliderLayout = imageSliderLayout;
    this.imageSliderRecyclerView = imageSliderRecyclerView;
    this.loadingCount = loadingCount;
    this.loadingCountLayout = loadingCountLayout;
    this.loadingImageView = loadingImageView;
    this.loadingLayer = loadingLayer;
    this.loadingProgressBar = loadingProgressBar;
    this.loadingTitle = loadingTitle;
    this.uploadMediaHint = uploadMediaHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PostCreateMediaSliderViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostCreateMediaSliderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout params for the root.
    // Attaching happens below only on request.
    View root = inflater.inflate(R.layout.post_create_media_slider_view, parent, false);
    // With attachToParent true, a null parent makes addView throw a NullPointerException before
    // bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostCreateMediaSliderViewBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be named in the exception.
    int id;
    missingId: {
      // Each lookup starts from rootView. A null result breaks out with id left at the failing
      // value. For instance, if only uploadMediaHint is absent, the ten earlier checks pass and
      // the message names uploadMediaHint.
      id = R.id.add_media;
      ImageView addMedia = ViewBindings.findChildViewById(rootView, id);
      if (addMedia == null) {
        break missingId;
      }

      id = R.id.image_slider_horizontal_scrollview;
      // The result is assigned unchecked to HorizontalScrollView, so a view of another class under
      // this id throws ClassCastException rather than reaching the null check.
      HorizontalScrollView imageSliderHorizontalScrollview = ViewBindings.findChildViewById(rootView, id);
      if (imageSliderHorizontalScrollview == null) {
        break missingId;
      }

      id = R.id.image_slider_layout;
      RelativeLayout imageSliderLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageSliderLayout == null) {
        break missingId;
      }

      id = R.id.image_slider_recycler_view;
      RecyclerView imageSliderRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (imageSliderRecyclerView == null) {
        break missingId;
      }

      id = R.id.loadingCount;
      TextView loadingCount = ViewBindings.findChildViewById(rootView, id);
      if (loadingCount == null) {
        break missingId;
      }

      id = R.id.loadingCountLayout;
      ConstraintLayout loadingCountLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingCountLayout == null) {
        break missingId;
      }

      id = R.id.loadingImageView;
      LottieAnimationView loadingImageView = ViewBindings.findChildViewById(rootView, id);
      if (loadingImageView == null) {
        break missingId;
      }

      id = R.id.loadingLayer;
      ConstraintLayout loadingLayer = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayer == null) {
        break missingId;
      }

      id = R.id.loadingProgressBar;
      LinearProgressIndicator loadingProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgressBar == null) {
        break missingId;
      }

      id = R.id.loadingTitle;
      TextView loadingTitle = ViewBindings.findChildViewById(rootView, id);
      if (loadingTitle == null) {
        break missingId;
      }

      id = R.id.uploadMediaHint;
      LinearLayout uploadMediaHint = ViewBindings.findChildViewById(rootView, id);
      if (uploadMediaHint == null) {
        break missingId;
      }

      // Reached only when all eleven lookups return non-null. The cast then requires the root
      // itself to be a ConstraintLayout.
      return new PostCreateMediaSliderViewBinding((ConstraintLayout) rootView, addMedia,
          imageSliderHorizontalScrollview, imageSliderLayout, imageSliderRecyclerView, loadingCount,
          loadingCountLayout, loadingImageView, loadingLayer, loadingProgressBar, loadingTitle,
          uploadMediaHint);
    }
    // getResourceName gives the package:type/entry form of the failed id. It throws
    // Resources.NotFoundException itself if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
