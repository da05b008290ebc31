/*
 * Binds the item_short_video_listing_video layout, a root ConstraintLayout wrapping one
 * RecyclerView, rvShortVideoListingVideo. Both inflate overloads end in bind, which returns the
 * binding when the RecyclerView is found and otherwise throws a NullPointerException naming its
 * id.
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

public final class ItemShortVideoListingVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvShortVideoListingVideo;

  private ItemShortVideoListingVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvShortVideoListingVideo) {
    this.rootView = rootView;
    this.rvShortVideoListingVideo = rvShortVideoListingVideo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShortVideoListingVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShortVideoListingVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the item is attached by the explicit addView when
    // requested, which fails with NullPointerException on a null parent.
    View root = inflater.inflate(R.layout.item_short_video_listing_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShortVideoListingVideoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The view found under this id must be a RecyclerView, otherwise the assignment throws
      // ClassCastException instead of the missing-ID error.
      id = R.id.rvShortVideoListingVideo;
      RecyclerView rvShortVideoListingVideo = ViewBindings.findChildViewById(rootView, id);
      if (rvShortVideoListingVideo == null) {
        break missingId;
      }

      // No adapter or layout manager is set here; the binding only exposes the RecyclerView for
      // the caller to configure.
      return new ItemShortVideoListingVideoBinding((ConstraintLayout) rootView,
          rvShortVideoListingVideo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
