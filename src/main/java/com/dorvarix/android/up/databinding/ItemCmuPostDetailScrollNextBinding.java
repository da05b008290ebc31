/*
 * Binds the item_cmu_post_detail_scroll_next layout and exposes a SimpleDraweeView, an ImageView
 * and a LottieAnimationView found inside its ConstraintLayout root. Either inflate overload
 * inflates the layout and passes the root to bind. bind checks the three ids in order and builds
 * the binding only when all are present; otherwise it throws a NullPointerException naming the
 * first missing id.
 */
package com.dorvarix.android.up.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.dorvarix.android.up.R;

public final class ItemCmuPostDetailScrollNextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SimpleDraweeView cmuScrollUpArrow;

  @NonNull
  public final ImageView endingSuggestThemeBtn;

  @NonNull
  public final LottieAnimationView nextPageLottie;

  /**
   * Reached only from bind, with all three views resolved; the fields are final and never change
   * afterwards.
   */
  private ItemCmuPostDetailScrollNextBinding(@NonNull ConstraintLayout rootView,
      @NonNull SimpleDraweeView cmuScrollUpArrow, @NonNull ImageView endingSuggestThemeBtn,
      @NonNull LottieAnimationView nextPageLottie) {
    this.rootView = rootView;
    this.cmuScrollUpArrow = cmuScrollUpArrow;
    this.endingSuggestThemeBtn = endingSuggestThemeBtn;
    this.nextPageLottie = nextPageLottie;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCmuPostDetailScrollNextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCmuPostDetailScrollNextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only supplies LayoutParams here. Adding the view to it happens
    // below, only when attachToParent is true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.item_cmu_post_detail_scroll_next, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCmuPostDetailScrollNextBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break carries the missing view's id to the throw
    // below. cmuScrollUpArrow is checked first, so it is the one reported when several views are
    // missing.
    missingId: {
      id = R.id.cmuScrollUpArrow;
      SimpleDraweeView cmuScrollUpArrow = ViewBindings.findChildViewById(rootView, id);
      if (cmuScrollUpArrow == null) {
        break missingId;
      }

      id = R.id.endingSuggestThemeBtn;
      ImageView endingSuggestThemeBtn = ViewBindings.findChildViewById(rootView, id);
      if (endingSuggestThemeBtn == null) {
        break missingId;
      }

      id = R.id.nextPageLottie;
      LottieAnimationView nextPageLottie = ViewBindings.findChildViewById(rootView, id);
      if (nextPageLottie == null) {
        break missingId;
      }

      return new ItemCmuPostDetailScrollNextBinding((ConstraintLayout) rootView, cmuScrollUpArrow,
          endingSuggestThemeBtn, nextPageLottie);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
