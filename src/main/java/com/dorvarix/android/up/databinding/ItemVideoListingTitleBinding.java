/*
 * Gives typed access to the item_video_listing_title view tree: a root ConstraintLayout and two
 * TextViews. Inflating passes the new tree to bind, which looks up both titles by id. Both are
 * required, so an object is created only when both were found.
 */
package com.dorvarix.android.up.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvarix.android.up.R;

/**
 * A view binding for item_video_listing_title layout.
 */
public final class ItemVideoListingTitleBinding implements ViewBinding {
  /**
   * The root view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Title for related videos section.
   */
  @NonNull
  public final TextView videoRelatedListingTitle;

  /**
   * Title for series video sections.
   */
  @NonNull
  public final TextView videoSeriesListingTitle;

  private ItemVideoListingTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView videoRelatedListingTitle, @NonNull TextView videoSeriesListingTitle) {
    this.rootView = rootView;
    this.videoRelatedListingTitle = videoRelatedListingTitle;
    this.videoSeriesListingTitle = videoSeriesListingTitle;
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
  public static ItemVideoListingTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach; the caller attaches getRoot() later.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a view binding from layout.
   */
  @NonNull
  public static ItemVideoListingTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the attach step below needs it to be non-null.
    View root = inflater.inflate(R.layout.item_video_listing_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind a view binding to rootView.
   */
  @NonNull
  public static ItemVideoListingTitleBinding bind(@NonNull View rootView) {
    int id;
    // videoRelatedListingTitle is checked before videoSeriesListingTitle, so if both are missing
    // only the first is named in the error.
    missingId: {
      id = R.id.videoRelatedListingTitle;
      TextView videoRelatedListingTitle = ViewBindings.findChildViewById(rootView, id);
      if (videoRelatedListingTitle == null) {
        break missingId;
      }

      id = R.id.videoSeriesListingTitle;
      TextView videoSeriesListingTitle = ViewBindings.findChildViewById(rootView, id);
      if (videoSeriesListingTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; otherwise this cast throws ClassCastException.
      return new ItemVideoListingTitleBinding((ConstraintLayout) rootView,
          videoRelatedListingTitle, videoSeriesListingTitle);
    }
    // Example: if only videoSeriesListingTitle is absent, id holds R.id.videoSeriesListingTitle
    // and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
