/*
 * Binds the item_tv_channel_video layout, whose ConstraintLayout root holds layouts, a guideline,
 * an image, three text views and an included layout. inflate inflates that layout and delegates to
 * bind. bind checks ten child ids in a fixed order and wraps the included view in its own
 * VideoDisplayTimeBinding. It then stores the root twice, as rootView and as clTV, so callers can
 * reach the root through either field.
 */
package com.dorvarix.android.up.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dorvarix.android.up.R;

public final class ItemTvChannelVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView. bind casts the root itself instead of searching for a child, so
   * no missing-view check covers this field.
   */
  @NonNull
  public final ConstraintLayout clTV;

  @NonNull
  public final RelativeLayout currentPlay;

  @NonNull
  public final RelativeLayout currentPlayOverlay;

  /**
   * A Guideline is looked up and checked like any other child; its absence fails bind just as a
   * missing visible view would.
   */
  @NonNull
  public final Guideline guideline13;

  @NonNull
  public final FrameLayout playerLayout;

  @NonNull
  public final CardView tvCVCardView;

  @NonNull
  public final SimpleDraweeView tvCVImage;

  @NonNull
  public final TextView tvCVSubTitle;

  @NonNull
  public final TextView tvCVTitle;

  @NonNull
  public final TextView tvCVTypeName;

  /**
   * Holds a nested binding rather than the raw view, so the included layout's children are reached
   * through this object.
   */
  @NonNull
  public final VideoDisplayTimeBinding videoDisplayTimeInc;

  private ItemTvChannelVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTV, @NonNull RelativeLayout currentPlay,
      @NonNull RelativeLayout currentPlayOverlay, @NonNull Guideline guideline13,
      @NonNull FrameLayout playerLayout, @NonNull CardView tvCVCardView,
      @NonNull SimpleDraweeView tvCVImage, @NonNull TextView tvCVSubTitle,
      @NonNull TextView tvCVTitle, @NonNull TextView tvCVTypeName,
      @NonNull VideoDisplayTimeBinding videoDisplayTimeInc) {
    this.rootView = rootView;
    this.clTV = clTV;
    this.currentPlay = currentPlay;
    this.currentPlayOverlay = currentPlayOverlay;
    this.guideline13 = guideline13;
    this.playerLayout = playerLayout;
    this.tvCVCardView = tvCVCardView;
    this.tvCVImage = tvCVImage;
    this.tvCVSubTitle = tvCVSubTitle;
    this.tvCVTitle = tvCVTitle;
    this.tvCVTypeName = tvCVTypeName;
    this.videoDisplayTimeInc = videoDisplayTimeInc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTvChannelVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTvChannelVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_tv_channel_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTvChannelVideoBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    ConstraintLayout clTV = (ConstraintLayout) rootView;

    int id;
    // The ten lookups below run from currentPlay to videoDisplayTimeInc. If guideline13 and
    // tvCVTitle are both missing, the third lookup breaks first, and the message names
    // guideline13.
    missingId: {
      id = R.id.currentPlay;
      RelativeLayout currentPlay = ViewBindings.findChildViewById(rootView, id);
      if (currentPlay == null) {
        break missingId;
      }

      id = R.id.currentPlayOverlay;
      RelativeLayout currentPlayOverlay = ViewBindings.findChildViewById(rootView, id);
      if (currentPlayOverlay == null) {
        break missingId;
      }

      id = R.id.guideline13;
      Guideline guideline13 = ViewBindings.findChildViewById(rootView, id);
      if (guideline13 == null) {
        break missingId;
      }

      id = R.id.playerLayout;
      FrameLayout playerLayout = ViewBindings.findChildViewById(rootView, id);
      if (playerLayout == null) {
        break missingId;
      }

      id = R.id.tvCVCardView;
      CardView tvCVCardView = ViewBindings.findChildViewById(rootView, id);
      if (tvCVCardView == null) {
        break missingId;
      }

      id = R.id.tvCVImage;
      SimpleDraweeView tvCVImage = ViewBindings.findChildViewById(rootView, id);
      if (tvCVImage == null) {
        break missingId;
      }

      id = R.id.tvCVSubTitle;
      TextView tvCVSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCVSubTitle == null) {
        break missingId;
      }

      id = R.id.tvCVTitle;
      TextView tvCVTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCVTitle == null) {
        break missingId;
      }

      id = R.id.tvCVTypeName;
      TextView tvCVTypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvCVTypeName == null) {
        break missingId;
      }

      id = R.id.videoDisplayTimeInc;
      // Found as a plain View because the included layout is only wrapped afterwards; this null
      // check covers the include itself, not its contents.
      View videoDisplayTimeInc = ViewBindings.findChildViewById(rootView, id);
      if (videoDisplayTimeInc == null) {
        break missingId;
      }
      // This runs only after every other lookup here succeeded. It sits outside the labeled
      // block's break path, so any exception it throws propagates from this bind unchanged.
      VideoDisplayTimeBinding binding_videoDisplayTimeInc = VideoDisplayTimeBinding.bind(videoDisplayTimeInc);

      // rootView appears twice because the root is also the clTV field; both casts target the same
      // ConstraintLayout.
      return new ItemTvChannelVideoBinding((ConstraintLayout) rootView, clTV, currentPlay,
          currentPlayOverlay, guideline13, playerLayout, tvCVCardView, tvCVImage, tvCVSubTitle,
          tvCVTitle, tvCVTypeName, binding_videoDisplayTimeInc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
