/*
 * Binds the cmu_post_detail_slider_v2_cell layout to typed final fields, among them a
 * CmuVotingView, an ImageSwiperView and a ScrollingPagerIndicator. The inflate overloads create
 * the view tree and hand its root to bind. bind resolves six child ids in order and either
 * constructs the binding or throws a NullPointerException naming the first missing id. Beyond
 * those references the object keeps no state, and getRoot returns the layout root.
 */
package com.dorvarix.android.up.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvarix.android.up.R;
import com.dorvarix.android.up.ui.general.view.CmuVotingView;
import com.dorvarix.android.up.ui.general.view.imageSwiper.view.ImageSwiperView;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

public final class CmuPostDetailSliderV2CellBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as plain View, so any view class carrying this id passes the lookup in bind.
   */
  @NonNull
  public final View imageCaptionBottomLine;

  @NonNull
  public final ConstraintLayout imageCaptionLayout;

  @NonNull
  public final TextView imageCaptionTV;

  @NonNull
  public final ImageSwiperView imageSwiperView;

  @NonNull
  public final CmuVotingView imageVotingBtn;

  @NonNull
  public final ScrollingPagerIndicator indicator;

  private CmuPostDetailSliderV2CellBinding(@NonNull ConstraintLayout rootView,
      @NonNull View imageCaptionBottomLine, @NonNull ConstraintLayout imageCaptionLayout,
      @NonNull TextView imageCaptionTV, @NonNull ImageSwiperView imageSwiperView,
      @NonNull CmuVotingView imageVotingBtn, @NonNull ScrollingPagerIndicator indicator) {
    this.rootView = rootView;
    this.imageCaptionBottomLine = imageCaptionBottomLine;
    this.imageCaptionLayout = imageCaptionLayout;
    this.imageCaptionTV = imageCaptionTV;
    this.imageSwiperView = imageSwiperView;
    this.imageVotingBtn = imageVotingBtn;
    this.indicator = indicator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CmuPostDetailSliderV2CellBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CmuPostDetailSliderV2CellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is left to the addView below, so bind
    // runs on the same root either way.
    View root = inflater.inflate(R.layout.cmu_post_detail_slider_v2_cell, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CmuPostDetailSliderV2CellBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Setting id before each lookup keeps the failing id available to the error path after the
    // block.
    missingId: {
      id = R.id.imageCaptionBottomLine;
      // findChildViewById matches only views below rootView, never rootView itself.
      View imageCaptionBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (imageCaptionBottomLine == null) {
        break missingId;
      }

      id = R.id.imageCaptionLayout;
      ConstraintLayout imageCaptionLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageCaptionLayout == null) {
        break missingId;
      }

      id = R.id.imageCaptionTV;
      TextView imageCaptionTV = ViewBindings.findChildViewById(rootView, id);
      if (imageCaptionTV == null) {
        break missingId;
      }

      id = R.id.imageSwiperView;
      ImageSwiperView imageSwiperView = ViewBindings.findChildViewById(rootView, id);
      if (imageSwiperView == null) {
        break missingId;
      }

      id = R.id.imageVotingBtn;
      CmuVotingView imageVotingBtn = ViewBindings.findChildViewById(rootView, id);
      if (imageVotingBtn == null) {
        break missingId;
      }

      id = R.id.indicator;
      ScrollingPagerIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      // All six views were found; the cast requires the layout root to be a ConstraintLayout.
      return new CmuPostDetailSliderV2CellBinding((ConstraintLayout) rootView,
          imageCaptionBottomLine, imageCaptionLayout, imageCaptionTV, imageSwiperView,
          imageVotingBtn, indicator);
    }
    // Example: with no indicator view, id is still R.id.indicator, and getResourceName gives its
    // package-qualified name ending in id/indicator for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
