/*
 * Wraps the root FrameLayout of the fragment_merchant_profile_about layout, which exposes no child
 * views; inflate builds the tree and bind only checks and casts the root.
 */
package com.dorvarix.android.up.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorvarix.android.up.R;

public final class FragmentMerchantProfileAboutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FragmentMerchantProfileAboutBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMerchantProfileAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMerchantProfileAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind receives the layout's own root and not the parent;
    // attaching is done separately by addView.
    View root = inflater.inflate(R.layout.fragment_merchant_profile_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMerchantProfileAboutBinding bind(@NonNull View rootView) {
    // No child lookup runs here, so this explicit check is the only null guard before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a FrameLayout.
    return new FragmentMerchantProfileAboutBinding((FrameLayout) rootView);
  }
}
