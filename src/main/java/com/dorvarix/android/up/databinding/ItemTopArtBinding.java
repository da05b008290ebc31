/*
 * Wraps the item_top_art layout, whose ConstraintLayout root holds a single RecyclerView. The
 * inflate overloads inflate that layout and pass the root to bind, which looks up the RecyclerView
 * by id and either builds the binding or throws naming the missing id.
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

public final class ItemTopArtBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView TopArtRecyclerView;

  private ItemTopArtBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView TopArtRecyclerView) {
    this.rootView = rootView;
    this.TopArtRecyclerView = TopArtRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTopArtBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout parameters from a container, and it stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTopArtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_top_art, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTopArtBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.TopArtRecyclerView;
      // This is the only required child, so the label-and-break path can only ever report
      // R.id.TopArtRecyclerView.
      RecyclerView TopArtRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (TopArtRecyclerView == null) {
        break missingId;
      }

      return new ItemTopArtBinding((ConstraintLayout) rootView, TopArtRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
