/*
 * Gives typed access to the item_video_listing_tag layout, whose root LinearLayout is the only
 * view it holds. bind checks the root for null, casts it to LinearLayout and stores it twice, as
 * rootView and llVideoListingTagCell. No child ids are looked up, so the missing-view error seen
 * in bind methods that do look up children cannot occur here.
 */
package com.dorvarix.android.up.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorvarix.android.up.R;

/**
 * A view binding for item_video_listing_tag layout.
 */
public final class ItemVideoListingTagBinding implements ViewBinding {
  /**
   * The root view.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The root layout itself.
   */
  @NonNull
  public final LinearLayout llVideoListingTagCell;

  private ItemVideoListingTagBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llVideoListingTagCell) {
    this.rootView = rootView;
    this.llVideoListingTagCell = llVideoListingTagCell;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate a view binding from layout.
   */
  @NonNull
  public static ItemVideoListingTagBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a view binding from layout.
   */
  @NonNull
  public static ItemVideoListingTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done below, so a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.item_video_listing_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind a view binding to rootView.
   */
  @NonNull
  public static ItemVideoListingTagBinding bind(@NonNull View rootView) {
    // Explicit because @NonNull is not checked at run time; a null root would otherwise pass the
    // cast and be stored.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A LinearLayout root is required; any other root type throws ClassCastException.
    LinearLayout llVideoListingTagCell = (LinearLayout) rootView;

    // Both fields receive the same view.
    return new ItemVideoListingTagBinding((LinearLayout) rootView, llVideoListingTagCell);
  }
}
