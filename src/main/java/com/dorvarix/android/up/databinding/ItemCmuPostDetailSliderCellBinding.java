/*
 * Binds the item_cmu_post_detail_slider_cell layout, whose ConstraintLayout root holds a single
 * SimpleDraweeView. Both inflate overloads end in bind, which looks up the image view by id and
 * either returns the binding or throws a NullPointerException naming the id.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.dorvarix.android.up.R;

public final class ItemCmuPostDetailSliderCellBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SimpleDraweeView ivCMUPostDetailSlider;

  /**
   * Called only from bind, once the image view has been found.
   */
  private ItemCmuPostDetailSliderCellBinding(@NonNull ConstraintLayout rootView,
      @NonNull SimpleDraweeView ivCMUPostDetailSlider) {
    this.rootView = rootView;
    this.ivCMUPostDetailSlider = ivCMUPostDetailSlider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCmuPostDetailSliderCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCmuPostDetailSliderCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies LayoutParams; attaching happens through addView, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_cmu_post_detail_slider_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCmuPostDetailSliderCellBinding bind(@NonNull View rootView) {
    // With one required view there is no labeled block: the single lookup throws directly when it
    // returns null.
    int id = R.id.ivCMUPostDetailSlider;
    SimpleDraweeView ivCMUPostDetailSlider = ViewBindings.findChildViewById(rootView, id);
    if (ivCMUPostDetailSlider == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The root cast throws ClassCastException if the layout root is not a ConstraintLayout.
    return new ItemCmuPostDetailSliderCellBinding((ConstraintLayout) rootView, ivCMUPostDetailSlider);
  }
}
