/*
 * Wraps the include_loading layout, whose only view is its ProgressBar root, so getRoot and
 * loadingProgressBar return the same object.
 */
package com.dorvarix.android.up.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorvarix.android.up.R;

public final class IncludeLoadingBinding implements ViewBinding {
  @NonNull
  private final ProgressBar rootView;

  @NonNull
  public final ProgressBar loadingProgressBar;

  private IncludeLoadingBinding(@NonNull ProgressBar rootView,
      @NonNull ProgressBar loadingProgressBar) {
    this.rootView = rootView;
    this.loadingProgressBar = loadingProgressBar;
  }

  @Override
  @NonNull
  public ProgressBar getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params; attaching happens after inflation and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.include_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeLoadingBinding bind(@NonNull View rootView) {
    // No id lookup runs here that could report a missing view, so a null root is rejected
    // explicitly with a NullPointerException whose message is rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is cast to ProgressBar; a layout whose root is another type throws
    // ClassCastException.
    ProgressBar loadingProgressBar = (ProgressBar) rootView;

    return new IncludeLoadingBinding((ProgressBar) rootView, loadingProgressBar);
  }
}
