/*
 * Wraps the views of the item_next_page_lottie layout so callers reach them through fields instead
 * of repeated id lookups. Both inflate methods build the view tree from that layout and pass its
 * root to bind. bind finds the arrow image and the Lottie animation view under the root and stores
 * them, with the root, in a new instance whose fields never change afterwards. If a required view
 * is absent, bind throws an exception that names the first one it could not find.
 */
package com.dorvarix.android.up.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.dorvarix.android.up.R;

public final class ItemNextPageLottieBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SimpleDraweeView nextPageArrow;

  @NonNull
  public final LottieAnimationView nextPageLottie;

  private ItemNextPageLottieBinding(@NonNull ConstraintLayout rootView,
      @NonNull SimpleDraweeView nextPageArrow, @NonNull LottieAnimationView nextPageLottie) {
    this.rootView = rootView;
    this.nextPageArrow = nextPageArrow;
    this.nextPageLottie = nextPageLottie;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNextPageLottieBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNextPageLottieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root, with
    // attachToRoot false. Attaching is done by hand below, so a call with attachToParent true and
    // a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_next_page_lottie, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNextPageLottieBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    // The labelled block lets any failed lookup jump straight to the error path after it; only a
    // fully successful pass reaches the return inside the block.
    missingId: {
      id = R.id.nextPageArrow;
      SimpleDraweeView nextPageArrow = ViewBindings.findChildViewById(rootView, id);
      if (nextPageArrow == null) {
        break missingId;
      }

      id = R.id.nextPageLottie;
      LottieAnimationView nextPageLottie = ViewBindings.findChildViewById(rootView, id);
      if (nextPageLottie == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here rather than the missing-view exception.
      return new ItemNextPageLottieBinding((ConstraintLayout) rootView, nextPageArrow,
          nextPageLottie);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
