/*
 * Wraps one inflated search-result cell whose root is a ConstraintLayout holding a single required
 * TextView. Callers get an instance from inflate, which inflates the layout and passes its root to
 * bind, or from bind on a view they already hold. Either way the child is looked up once, so later
 * code reads the field instead of searching the view tree again.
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

public final class CellSearchResultV2AdvanceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvSearchResultV2AdvanceSearch;

  private CellSearchResultV2AdvanceBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvSearchResultV2AdvanceSearch) {
    this.rootView = rootView;
    this.tvSearchResultV2AdvanceSearch = tvSearchResultV2AdvanceSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellSearchResultV2AdvanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellSearchResultV2AdvanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from the
    // parent but still return the inflated root rather than the parent. Attaching is then done by
    // hand, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.cell_search_result_v2_advance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellSearchResultV2AdvanceBinding bind(@NonNull View rootView) {
    // Breaking out of the labelled block reports the id of the first missing required view.
    int id;
    missingId: {
      id = R.id.tvSearchResultV2AdvanceSearch;
      TextView tvSearchResultV2AdvanceSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchResultV2AdvanceSearch == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type fails here
      // with ClassCastException.
      return new CellSearchResultV2AdvanceBinding((ConstraintLayout) rootView,
          tvSearchResultV2AdvanceSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
