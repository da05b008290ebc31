/*
 * Binds the TV section layout, a ConstraintLayout root containing two included layouts. The header
 * include is bound through NormalHeader2Binding and the refreshable list include through
 * NormalRecyclerviewWithRefreshBinding. bind looks up both include roots in order and wraps each
 * in its nested binding. It throws a NullPointerException naming the first id it cannot find.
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

public final class FragmentTvSectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding for the header include; the header's views are reached through this object.
   */
  @NonNull
  public final NormalHeader2Binding tvSectionHeader;

  @NonNull
  public final NormalRecyclerviewWithRefreshBinding tvSectionMain;

  private FragmentTvSectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull NormalHeader2Binding tvSectionHeader,
      @NonNull NormalRecyclerviewWithRefreshBinding tvSectionMain) {
    this.rootView = rootView;
    this.tvSectionHeader = tvSectionHeader;
    this.tvSectionMain = tvSectionMain;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTvSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTvSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout's own root. With attachToParent
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_tv_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTvSectionBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the one that was not found.
    int id;
    missingId: {
      id = R.id.tvSectionHeader;
      View tvSectionHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvSectionHeader == null) {
        break missingId;
      }
      // The header is wrapped right after it is found, and a missing tvSectionMain is still
      // reported even though the header has already been bound.
      NormalHeader2Binding binding_tvSectionHeader = NormalHeader2Binding.bind(tvSectionHeader);

      id = R.id.tvSectionMain;
      View tvSectionMain = ViewBindings.findChildViewById(rootView, id);
      if (tvSectionMain == null) {
        break missingId;
      }
      NormalRecyclerviewWithRefreshBinding binding_tvSectionMain = NormalRecyclerviewWithRefreshBinding.bind(tvSectionMain);

      // The cast needs the root element of the section layout to be a ConstraintLayout.
      return new FragmentTvSectionBinding((ConstraintLayout) rootView, binding_tvSectionHeader,
          binding_tvSectionMain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
