/*
 * Gives typed access to the two views of the fragment_cmu_merchant_about layout. The inflate
 * overloads inflate it and call bind, which finds nshMerchantAbout and then rvMerchantAbout
 * beneath the root. If either is absent, bind throws a NullPointerException naming that ID instead
 * of building a binding.
 */
package com.dorvarix.android.up.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvarix.android.up.R;
import com.dorvarix.android.up.widget.NestedScrollableHost;

public final class FragmentCmuMerchantAboutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as the app's NestedScrollableHost, so the view with this ID must be that class or a
   * subclass, or its assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final NestedScrollableHost nshMerchantAbout;

  @NonNull
  public final RecyclerView rvMerchantAbout;

  private FragmentCmuMerchantAboutBinding(@NonNull ConstraintLayout rootView,
      @NonNull NestedScrollableHost nshMerchantAbout, @NonNull RecyclerView rvMerchantAbout) {
    this.rootView = rootView;
    this.nshMerchantAbout = nshMerchantAbout;
    this.rvMerchantAbout = rvMerchantAbout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCmuMerchantAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCmuMerchantAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, then added to parent only when attachToParent is true; in that case
    // parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_cmu_merchant_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCmuMerchantAboutBinding bind(@NonNull View rootView) {
    // Each lookup breaks out of the block on a missing view, leaving its ID in "id".
    int id;
    // If nshMerchantAbout is missing, id stays R.id.nshMerchantAbout and rvMerchantAbout is never
    // looked up.
    missingId: {
      id = R.id.nshMerchantAbout;
      NestedScrollableHost nshMerchantAbout = ViewBindings.findChildViewById(rootView, id);
      if (nshMerchantAbout == null) {
        break missingId;
      }

      id = R.id.rvMerchantAbout;
      RecyclerView rvMerchantAbout = ViewBindings.findChildViewById(rootView, id);
      if (rvMerchantAbout == null) {
        break missingId;
      }

      return new FragmentCmuMerchantAboutBinding((ConstraintLayout) rootView, nshMerchantAbout,
          rvMerchantAbout);
    }
    // Builds the error text from the full resource name of the first missing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
