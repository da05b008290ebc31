/*
 * Wraps the item_tv_hot_serie_listing layout, a ConstraintLayout root holding a RecyclerView and a
 * title TextView. The inflate overloads build the tree and delegate to bind. bind finds the
 * RecyclerView first and the title second, then either constructs the binding or throws with the
 * first missing id's resource name.
 */
package com.dorvarix.android.up.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvarix.android.up.R;

public final class ItemTvHotSerieListingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView tvHotSeriesRecyclerView;

  @NonNull
  public final TextView tvHotSeriesTitle;

  private ItemTvHotSerieListingBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView tvHotSeriesRecyclerView, @NonNull TextView tvHotSeriesTitle) {
    this.rootView = rootView;
    this.tvHotSeriesRecyclerView = tvHotSeriesRecyclerView;
    this.tvHotSeriesTitle = tvHotSeriesTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTvHotSerieListingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the new root is neither given container layout parameters
    // nor added to any view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTvHotSerieListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null only when attachToParent is false, since the next branch calls addView on
    // it.
    View root = inflater.inflate(R.layout.item_tv_hot_serie_listing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTvHotSerieListingBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.tvHotSeriesRecyclerView;
      // Checked before the title, so when both are absent the exception names
      // tvHotSeriesRecyclerView.
      RecyclerView tvHotSeriesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (tvHotSeriesRecyclerView == null) {
        break missingId;
      }

      id = R.id.tvHotSeriesTitle;
      TextView tvHotSeriesTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHotSeriesTitle == null) {
        break missingId;
      }

      // The root cast needs a ConstraintLayout at the top of the layout; another type throws
      // ClassCastException here.
      return new ItemTvHotSerieListingBinding((ConstraintLayout) rootView, tvHotSeriesRecyclerView,
          tvHotSeriesTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
