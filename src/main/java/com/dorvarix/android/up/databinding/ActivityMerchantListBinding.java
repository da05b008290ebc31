/*
 * Binds R.layout.activity_merchant_list to a holder with a ConstraintLayout root and one required
 * FragmentContainerView. The creation path is inflate (detached), then optional addView, then
 * bind. bind finds fragment_container_view by id and fails with a NullPointerException naming the
 * id when that view is missing.
 */
package com.dorvarix.android.up.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvarix.android.up.R;

public final class ActivityMerchantListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView fragmentContainerView;

  private ActivityMerchantListBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView fragmentContainerView) {
    this.rootView = rootView;
    this.fragmentContainerView = fragmentContainerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMerchantListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMerchantListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_merchant_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMerchantListBinding bind(@NonNull View rootView) {
    // A single lookup, so the failure is reported in place without a labelled block.
    int id = R.id.fragment_container_view;
    FragmentContainerView fragmentContainerView = ViewBindings.findChildViewById(rootView, id);
    if (fragmentContainerView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Requires the layout's root to be a ConstraintLayout. Any other root type throws a
    // ClassCastException here.
    return new ActivityMerchantListBinding((ConstraintLayout) rootView, fragmentContainerView);
  }
}
