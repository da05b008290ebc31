/*
 * Holds typed references to the views of the fragment_jet_so_bookmark layout: a ConstraintLayout
 * root, an included layout bound through CustomNoBookmarkBinding, a ProgressBar and a
 * RefreshRecyclerView. Both inflate overloads end in bind, which looks up each child by id and
 * stops at the first one that is absent.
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
import com.dorvarix.android.up.widget.refreshRecyclerView.RefreshRecyclerView;

public final class FragmentJetSoBookmarkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomNoBookmarkBinding jetSoNoBookmark;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RefreshRecyclerView refreshRV;

  private FragmentJetSoBookmarkBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomNoBookmarkBinding jetSoNoBookmark, @NonNull ProgressBar progressBar,
      @NonNull RefreshRecyclerView refreshRV) {
    this.rootView = rootView;
    this.jetSoNoBookmark = jetSoNoBookmark;
    this.progressBar = progressBar;
    this.refreshRV = refreshRV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentJetSoBookmarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentJetSoBookmarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and then adds the root by hand, so passing attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_jet_so_bookmark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentJetSoBookmarkBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in order and break out of the labelled block at the first missing view; id still
    // holds that view's id, which the exception message names.
    missingId: {
      id = R.id.jetSoNoBookmark;
      View jetSoNoBookmark = ViewBindings.findChildViewById(rootView, id);
      if (jetSoNoBookmark == null) {
        break missingId;
      }
      // The included layout gets a binding object of its own, so its children are reached through
      // jetSoNoBookmark.
      CustomNoBookmarkBinding binding_jetSoNoBookmark = CustomNoBookmarkBinding.bind(jetSoNoBookmark);

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.refreshRV;
      RefreshRecyclerView refreshRV = ViewBindings.findChildViewById(rootView, id);
      if (refreshRV == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a layout with a different root type fails here
      // with a ClassCastException.
      return new FragmentJetSoBookmarkBinding((ConstraintLayout) rootView, binding_jetSoNoBookmark,
          progressBar, refreshRV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
