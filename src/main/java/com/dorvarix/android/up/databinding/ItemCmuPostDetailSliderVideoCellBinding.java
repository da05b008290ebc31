/*
 * Binds the item_cmu_post_detail_slider_video_cell layout, whose ConstraintLayout root contains
 * one included view. That view is bound in turn through CustomCmuPostFullVideoBinding. bind finds
 * it by id, wraps it with the nested binding's own bind, and stores the nested binding rather than
 * the raw view.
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

import com.dorvarix.android.up.R;

public final class ItemCmuPostDetailSliderVideoCellBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Reach the included layout's children through this nested binding; the raw view found in bind
   * is not kept.
   */
  @NonNull
  public final CustomCmuPostFullVideoBinding cmuVideoPostLayout;

  private ItemCmuPostDetailSliderVideoCellBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomCmuPostFullVideoBinding cmuVideoPostLayout) {
    this.rootView = rootView;
    this.cmuVideoPostLayout = cmuVideoPostLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCmuPostDetailSliderVideoCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCmuPostDetailSliderVideoCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_cmu_post_detail_slider_video_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCmuPostDetailSliderVideoCellBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cmuVideoPostLayout;
      // Looked up as a plain View; its typed children are resolved by passing it to
      // CustomCmuPostFullVideoBinding.bind below.
      View cmuVideoPostLayout = ViewBindings.findChildViewById(rootView, id);
      if (cmuVideoPostLayout == null) {
        break missingId;
      }
      // Runs only after the null check; anything thrown from the nested bind is not caught here
      // and goes up to the caller.
      CustomCmuPostFullVideoBinding binding_cmuVideoPostLayout = CustomCmuPostFullVideoBinding.bind(cmuVideoPostLayout);

      return new ItemCmuPostDetailSliderVideoCellBinding((ConstraintLayout) rootView,
          binding_cmuVideoPostLayout);
    }
    // Reached only when the included view is absent, since that is the only break in the block
    // above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
