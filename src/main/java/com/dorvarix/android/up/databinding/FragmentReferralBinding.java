/*
 * Wraps the referral fragment layout, a RelativeLayout holding a ProgressBar and a RecyclerView,
 * in typed references. inflate builds the tree and passes its root to bind. bind fetches both
 * views by id and throws a NullPointerException naming the first one that is missing.
 */
package com.dorvarix.android.up.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvarix.android.up.R;

public final class FragmentReferralBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar loadingHint;

  @NonNull
  public final RecyclerView rvReferral;

  /**
   * Private so that instances come only from bind, once both views have been found.
   */
  private FragmentReferralBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar loadingHint, @NonNull RecyclerView rvReferral) {
    this.rootView = rootView;
    this.loadingHint = loadingHint;
    this.rvReferral = rvReferral;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReferralBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReferralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added afterwards, so the returned root is the layout's own view. A
    // true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_referral, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReferralBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.loading_hint;
      ProgressBar loadingHint = ViewBindings.findChildViewById(rootView, id);
      if (loadingHint == null) {
        break missingId;
      }

      id = R.id.rvReferral;
      RecyclerView rvReferral = ViewBindings.findChildViewById(rootView, id);
      if (rvReferral == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails this cast with ClassCastException.
      return new FragmentReferralBinding((RelativeLayout) rootView, loadingHint, rvReferral);
    }
    // id still holds the failed lookup: R.id.loading_hint if the first search missed, and
    // R.id.rvReferral otherwise.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
