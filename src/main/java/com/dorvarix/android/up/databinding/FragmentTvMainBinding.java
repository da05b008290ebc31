/*
 * Binds the TV main screen: a ConstraintLayout root with a loading ProgressBar, a
 * RefreshRecyclerView, a header LinearLayout and an included header whose views are bound through
 * TvHeaderBinding. bind resolves the four ids in order and wraps the included header's root in its
 * own binding. It throws a NullPointerException naming the first id it could not find. Callers
 * reach the header's children through tvHeaderRoot rather than by searching the tree themselves.
 */
package com.dorvarix.android.up.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvarix.android.up.R;
import com.dorvarix.android.up.widget.refreshRecyclerView.RefreshRecyclerView;

public final class FragmentTvMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar loadingHint;

  @NonNull
  public final RefreshRecyclerView refreshRV;

  @NonNull
  public final LinearLayout tvHeader;

  /**
   * Holds the nested binding built from the view with id tvHeaderRoot, not the raw view, so its
   * children are reached through this object.
   */
  @NonNull
  public final TvHeaderBinding tvHeaderRoot;

  private FragmentTvMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar loadingHint, @NonNull RefreshRecyclerView refreshRV,
      @NonNull LinearLayout tvHeader, @NonNull TvHeaderBinding tvHeaderRoot) {
    this.rootView = rootView;
    this.loadingHint = loadingHint;
    this.refreshRV = refreshRV;
    this.tvHeader = tvHeader;
    this.tvHeaderRoot = tvHeaderRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTvMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTvMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_tv_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTvMainBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the one that was not found.
    int id;
    missingId: {
      // The id resource is loading_hint even though the field is loadingHint, so the lookup has to
      // use the id as written in the layout.
      id = R.id.loading_hint;
      ProgressBar loadingHint = ViewBindings.findChildViewById(rootView, id);
      if (loadingHint == null) {
        break missingId;
      }

      id = R.id.refreshRV;
      RefreshRecyclerView refreshRV = ViewBindings.findChildViewById(rootView, id);
      if (refreshRV == null) {
        break missingId;
      }

      id = R.id.tvHeader;
      LinearLayout tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.tvHeaderRoot;
      View tvHeaderRoot = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderRoot == null) {
        break missingId;
      }
      // The included root is found first, so a missing include is reported under tvHeaderRoot.
      // Only then is it handed to TvHeaderBinding.bind, and any exception from that call passes
      // straight out of this method.
      TvHeaderBinding binding_tvHeaderRoot = TvHeaderBinding.bind(tvHeaderRoot);

      return new FragmentTvMainBinding((ConstraintLayout) rootView, loadingHint, refreshRV,
          tvHeader, binding_tvHeaderRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
