/*
 * Binds the item_new_merchant_merchant_listing layout, which needs only one named child, a
 * FrameLayout, under its ConstraintLayout root. inflate creates the tree and passes it to bind,
 * which either wraps it or throws when the FrameLayout is absent.
 */
package com.dorvarix.android.up.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvarix.android.up.R;

public final class ItemNewMerchantMerchantListingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frameLayout;

  private ItemNewMerchantMerchantListingBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frameLayout) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewMerchantMerchantListingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewMerchantMerchantListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached; passing a non-null parent only shapes its LayoutParams, and
    // attachToParent true requires that parent.
    View root = inflater.inflate(R.layout.item_new_merchant_merchant_listing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewMerchantMerchantListingBinding bind(@NonNull View rootView) {
    // With a single lookup no labeled block is needed; when the FrameLayout is not found, the id
    // is turned into its resource name inline for the exception message.
    int id = R.id.frameLayout;
    FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
    if (frameLayout == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root cast comes after the lookup, so a missing frameLayout is reported before a wrong
    // root type would surface as ClassCastException.
    return new ItemNewMerchantMerchantListingBinding((ConstraintLayout) rootView, frameLayout);
  }
}
