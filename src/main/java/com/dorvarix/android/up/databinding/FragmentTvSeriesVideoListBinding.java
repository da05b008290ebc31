/*
 * Holds typed references to the two required children of fragment_tv_series_video_list under its
 * ConstraintLayout root. inflate creates the tree and delegates to bind, which either finds both
 * children and builds the binding or throws naming the first one missing.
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
import com.dorvarix.android.up.widget.SwipeDownRecyclerView;

public final class FragmentTvSeriesVideoListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView noVideoHint;

  @NonNull
  public final SwipeDownRecyclerView seriesRecyclerView;

  private FragmentTvSeriesVideoListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView noVideoHint, @NonNull SwipeDownRecyclerView seriesRecyclerView) {
    this.rootView = rootView;
    this.noVideoHint = noVideoHint;
    this.seriesRecyclerView = seriesRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTvSeriesVideoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTvSeriesVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root as the return value; the parent only provides layout params,
    // and attaching happens below.
    View root = inflater.inflate(R.layout.fragment_tv_series_video_list, parent, false);
    // A null parent with attachToParent true fails here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTvSeriesVideoListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If noVideoHint is absent the block exits at once with id set to R.id.noVideoHint, so
    // seriesRecyclerView is never searched and only the first missing view appears in the message.
    missingId: {
      id = R.id.noVideoHint;
      TextView noVideoHint = ViewBindings.findChildViewById(rootView, id);
      if (noVideoHint == null) {
        break missingId;
      }

      id = R.id.seriesRecyclerView;
      SwipeDownRecyclerView seriesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (seriesRecyclerView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new FragmentTvSeriesVideoListBinding((ConstraintLayout) rootView, noVideoHint,
          seriesRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
