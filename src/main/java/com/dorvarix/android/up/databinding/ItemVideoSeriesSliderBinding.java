/*
 * Wraps the item_video_series_slider layout, whose only bound child is a RecyclerView, behind a
 * ViewBinding. inflate creates the view tree and hands it to bind. bind looks up the RecyclerView
 * and fails with its resource name when it is absent, so getRoot and videoSeriesSliderRV are
 * non-null for any constructed instance.
 */
package com.dorvarix.android.up.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvarix.android.up.R;

public final class ItemVideoSeriesSliderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView videoSeriesSliderRV;

  private ItemVideoSeriesSliderBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView videoSeriesSliderRV) {
    this.rootView = rootView;
    this.videoSeriesSliderRV = videoSeriesSliderRV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoSeriesSliderBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoSeriesSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. The view is attached below only when
    // attachToParent is true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.item_video_series_slider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoSeriesSliderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.videoSeriesSliderRV;
      // Searches the descendants of rootView; a null result means the layout has no view with this
      // ID.
      RecyclerView videoSeriesSliderRV = ViewBindings.findChildViewById(rootView, id);
      if (videoSeriesSliderRV == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws.
      return new ItemVideoSeriesSliderBinding((ConstraintLayout) rootView, videoSeriesSliderRV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
