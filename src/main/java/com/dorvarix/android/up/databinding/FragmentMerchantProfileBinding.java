/*
 * Binds the fragment_merchant_profile layout, whose CoordinatorLayout root holds a single
 * FrameLayout, fragment_container, that callers can use as a host for other content. inflate
 * creates the tree and passes it to bind, which looks up that one child. If the child is absent,
 * bind fails with a NullPointerException naming the id. The instance keeps only the two references
 * set in its private constructor.
 */
package com.dorvarix.android.up.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvarix.android.up.R;

public final class FragmentMerchantProfileBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * This is the one looked-up child, and it is never null once construction succeeds.
   */
  @NonNull
  public final FrameLayout fragmentContainer;

  private FragmentMerchantProfileBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FrameLayout fragmentContainer) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMerchantProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMerchantProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps bind working on the layout's own root; addView attaches it
    // afterwards when requested.
    View root = inflater.inflate(R.layout.fragment_merchant_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMerchantProfileBinding bind(@NonNull View rootView) {
    // id holds the last view id looked up, which is reported if that view is missing.
    int id;
    missingId: {
      id = R.id.fragment_container;
      // A null result means the layout has no view with this id, which sends control to the error
      // path below.
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      // The root is cast to CoordinatorLayout, so a different root type throws ClassCastException.
      return new FragmentMerchantProfileBinding((CoordinatorLayout) rootView, fragmentContainer);
    }
    // id still holds fragment_container here, the only id that can fail.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
