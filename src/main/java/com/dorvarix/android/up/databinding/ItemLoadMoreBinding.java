/*
 * Binds the item_load_more layout, a ConstraintLayout root holding a ProgressBar with id
 * loadMoreBar. Both inflate paths end in bind, which returns a binding once the bar is found and
 * otherwise throws a NullPointerException naming the id.
 */
package com.dorvarix.android.up.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvarix.android.up.R;

public final class ItemLoadMoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar loadMoreBar;

  private ItemLoadMoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar loadMoreBar) {
    this.rootView = rootView;
    this.loadMoreBar = loadMoreBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLoadMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form has no parent, so the root is inflated without parent-derived layout
    // params and is left detached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLoadMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_load_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLoadMoreBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.loadMoreBar;
      ProgressBar loadMoreBar = ViewBindings.findChildViewById(rootView, id);
      if (loadMoreBar == null) {
        break missingId;
      }

      // The cast assumes the view passed to bind is the layout's ConstraintLayout root; binding a
      // different view throws ClassCastException.
      return new ItemLoadMoreBinding((ConstraintLayout) rootView, loadMoreBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
