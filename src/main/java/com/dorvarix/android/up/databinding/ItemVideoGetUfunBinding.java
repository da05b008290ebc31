/*
 * Gives typed access to the item_video_get_ufun layout, whose root ConstraintLayout is the only
 * view it holds. bind needs no child lookups: it checks the root for null, casts it, and stores it
 * as both rootView and videoGetUFunLayout.
 */
package com.dorvarix.android.up.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dorvarix.android.up.R;

/**
 * A view binding for item_video_get_ufun layout.
 */
public final class ItemVideoGetUfunBinding implements ViewBinding {
  /**
   * The root view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The root layout itself.
   */
  @NonNull
  public final ConstraintLayout videoGetUFunLayout;

  private ItemVideoGetUfunBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout videoGetUFunLayout) {
    this.rootView = rootView;
    this.videoGetUFunLayout = videoGetUFunLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate a view binding from layout.
   */
  @NonNull
  public static ItemVideoGetUfunBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a view binding from layout.
   */
  @NonNull
  public static ItemVideoGetUfunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done below and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_video_get_ufun, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind a view binding to rootView.
   */
  @NonNull
  public static ItemVideoGetUfunBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at run time; without this check the cast below would accept null
    // and the object would hold null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A ConstraintLayout root is required; any other root type throws ClassCastException.
    ConstraintLayout videoGetUFunLayout = (ConstraintLayout) rootView;

    // Both fields get the same object, so getRoot() and videoGetUFunLayout are the same view.
    return new ItemVideoGetUfunBinding((ConstraintLayout) rootView, videoGetUFunLayout);
  }
}
