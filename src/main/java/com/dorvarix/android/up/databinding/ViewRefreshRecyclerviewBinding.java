/*
 * Binds the swipe-to-refresh list layout: bind checks that the list child exists, then wraps the
 * SwipeRefreshLayout root and that child. inflate inflates R.layout.view_refresh_recyclerview and
 * delegates to bind, and a missing child makes bind throw.
 */
package com.dorvarix.android.up.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvarix.android.up.R;

public final class ViewRefreshRecyclerviewBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final RecyclerView rvRefreshRV;

  /**
   * Refers to the same object as rootView, because the layout's root is itself the refresh
   * container.
   */
  @NonNull
  public final SwipeRefreshLayout srlRefreshRV;

  private ViewRefreshRecyclerviewBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull RecyclerView rvRefreshRV, @NonNull SwipeRefreshLayout srlRefreshRV) {
    this.rootView = rootView;
    this.rvRefreshRV = rvRefreshRV;
    this.srlRefreshRV = srlRefreshRV;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRefreshRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, since parent.addView is then called directly.
   */
  @NonNull
  public static ViewRefreshRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_refresh_recyclerview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRefreshRecyclerviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rvRefreshRV;
      RecyclerView rvRefreshRV = ViewBindings.findChildViewById(rootView, id);
      if (rvRefreshRV == null) {
        break missingId;
      }

      // Not looked up by ID: the root is cast directly, and this throws ClassCastException if the
      // root is not a SwipeRefreshLayout.
      SwipeRefreshLayout srlRefreshRV = (SwipeRefreshLayout) rootView;

      return new ViewRefreshRecyclerviewBinding((SwipeRefreshLayout) rootView, rvRefreshRV,
          srlRefreshRV);
    }
    // Reached only when the list child is missing, so id always holds R.id.rvRefreshRV here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
