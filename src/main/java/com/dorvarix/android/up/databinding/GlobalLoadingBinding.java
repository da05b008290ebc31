/*
 * Gives typed access to the global_loading layout, whose root is a ConstraintLayout holding one
 * progress bar. bind casts the root, looks up the bar by id and throws when it is missing; inflate
 * builds the layout and then delegates to bind.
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

public final class GlobalLoadingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, since bind passes the single cast root into both
   * constructor parameters.
   */
  @NonNull
  public final ConstraintLayout ConstraintLayout;

  @NonNull
  public final ProgressBar globalProgressBar;

  private GlobalLoadingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ConstraintLayout, @NonNull ProgressBar globalProgressBar) {
    this.rootView = rootView;
    this.ConstraintLayout = ConstraintLayout;
    this.globalProgressBar = globalProgressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GlobalLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GlobalLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns this layout's root rather than parent; attaching
    // is done manually, and parent must then be non-null.
    View root = inflater.inflate(R.layout.global_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GlobalLoadingBinding bind(@NonNull View rootView) {
    // The cast runs before the lookup, so a root of another type fails with ClassCastException
    // rather than the missing-view message.
    ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

    int id = R.id.global_progress_bar;
    ProgressBar globalProgressBar = ViewBindings.findChildViewById(rootView, id);
    if (globalProgressBar == null) {
      // The numeric id is turned into its resource name, ending in id/global_progress_bar, for the
      // exception text.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new GlobalLoadingBinding((ConstraintLayout) rootView, constraintLayout,
        globalProgressBar);
  }
}
