/*
 * Binds the TV search result layout, a ConstraintLayout root holding a plain divider view and two
 * included layouts. The header include is bound through NormalHeaderBinding and the refreshable
 * list include through NormalRecyclerviewWithRefreshBinding. bind finds the three ids in order and
 * turns each included root into its nested binding as soon as it is found. It throws a
 * NullPointerException naming the first id that is absent.
 */
package com.dorvarix.android.up.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvarix.android.up.R;

public final class FragmentTvSearchResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View divisionLine;

  @NonNull
  public final NormalHeaderBinding tvSearchResultHeader;

  @NonNull
  public final NormalRecyclerviewWithRefreshBinding tvSearchResultMain;

  private FragmentTvSearchResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divisionLine, @NonNull NormalHeaderBinding tvSearchResultHeader,
      @NonNull NormalRecyclerviewWithRefreshBinding tvSearchResultMain) {
    this.rootView = rootView;
    this.divisionLine = divisionLine;
    this.tvSearchResultHeader = tvSearchResultHeader;
    this.tvSearchResultMain = tvSearchResultMain;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTvSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTvSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_tv_search_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTvSearchResultBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the one that was not found.
    int id;
    missingId: {
      // Looked up by division_line, the id as written in the layout, while the field is named
      // divisionLine.
      id = R.id.division_line;
      View divisionLine = ViewBindings.findChildViewById(rootView, id);
      if (divisionLine == null) {
        break missingId;
      }

      id = R.id.tvSearchResultHeader;
      View tvSearchResultHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchResultHeader == null) {
        break missingId;
      }
      // The header binding is built before tvSearchResultMain is looked up, so if
      // NormalHeaderBinding.bind throws, the main list is never searched for.
      NormalHeaderBinding binding_tvSearchResultHeader = NormalHeaderBinding.bind(tvSearchResultHeader);

      id = R.id.tvSearchResultMain;
      View tvSearchResultMain = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchResultMain == null) {
        break missingId;
      }
      // At this point both included roots exist and are wrapped; the binding stores these nested
      // objects, not the raw views.
      NormalRecyclerviewWithRefreshBinding binding_tvSearchResultMain = NormalRecyclerviewWithRefreshBinding.bind(tvSearchResultMain);

      return new FragmentTvSearchResultBinding((ConstraintLayout) rootView, divisionLine,
          binding_tvSearchResultHeader, binding_tvSearchResultMain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
