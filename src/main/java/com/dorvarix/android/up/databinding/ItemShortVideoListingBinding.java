/*
 * Binds the item_short_video_listing layout: a root ConstraintLayout with a CardView, a
 * RelativeLayout, a SimpleDraweeView and an included layout. The included layout is found as a
 * plain View and then wrapped by VideoDisplayTimeBinding.bind, so its inner views are reached
 * through a nested binding object. bind checks the four children in order and throws a
 * NullPointerException naming the first absent id.
 */
package com.dorvarix.android.up.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dorvarix.android.up.R;

public final class ItemShortVideoListingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final RelativeLayout shortVideoIsPlayingHint;

  @NonNull
  public final SimpleDraweeView shortVideoPreview;

  /**
   * Holds a nested binding object rather than a View; callers reach the include's content through
   * it.
   */
  @NonNull
  public final VideoDisplayTimeBinding videoDisplayTimeInc;

  private ItemShortVideoListingBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardView, @NonNull RelativeLayout shortVideoIsPlayingHint,
      @NonNull SimpleDraweeView shortVideoPreview,
      @NonNull VideoDisplayTimeBinding videoDisplayTimeInc) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.shortVideoIsPlayingHint = shortVideoIsPlayingHint;
    this.shortVideoPreview = shortVideoPreview;
    this.videoDisplayTimeInc = videoDisplayTimeInc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShortVideoListingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShortVideoListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_short_video_listing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShortVideoListingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.shortVideoIsPlayingHint;
      RelativeLayout shortVideoIsPlayingHint = ViewBindings.findChildViewById(rootView, id);
      if (shortVideoIsPlayingHint == null) {
        break missingId;
      }

      id = R.id.shortVideoPreview;
      SimpleDraweeView shortVideoPreview = ViewBindings.findChildViewById(rootView, id);
      if (shortVideoPreview == null) {
        break missingId;
      }

      id = R.id.videoDisplayTimeInc;
      // Typed as plain View because only its presence is checked here; the nested bind decides how
      // its children are read.
      View videoDisplayTimeInc = ViewBindings.findChildViewById(rootView, id);
      if (videoDisplayTimeInc == null) {
        break missingId;
      }

      // Runs only after all four lookups succeed, so the nested bind never receives a null view;
      // any failure it raises surfaces from this call rather than from the missing-ID path below.
      VideoDisplayTimeBinding binding_videoDisplayTimeInc = VideoDisplayTimeBinding.bind(videoDisplayTimeInc);

      // The root cast comes last; a root that is not a ConstraintLayout throws ClassCastException
      // after the nested binding was already built.
      return new ItemShortVideoListingBinding((ConstraintLayout) rootView, cardView,
          shortVideoIsPlayingHint, shortVideoPreview, binding_videoDisplayTimeInc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
