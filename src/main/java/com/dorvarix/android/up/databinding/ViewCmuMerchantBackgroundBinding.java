/*
 * Binds the view_cmu_merchant_background layout, exposing a Guideline and a Fresco
 * SimpleDraweeView beside the ConstraintLayout root. inflate creates the view tree and always ends
 * in bind, so a binding from either path has passed the same checks. Each call builds a new
 * binding; nothing is cached between calls.
 */
package com.dorvarix.android.up.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dorvarix.android.up.R;

public final class ViewCmuMerchantBackgroundBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline glOverlap;

  @NonNull
  public final SimpleDraweeView sdvCmuMerchantBackground;

  private ViewCmuMerchantBackgroundBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline glOverlap, @NonNull SimpleDraweeView sdvCmuMerchantBackground) {
    this.rootView = rootView;
    this.glOverlap = glOverlap;
    this.sdvCmuMerchantBackground = sdvCmuMerchantBackground;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCmuMerchantBackgroundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCmuMerchantBackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, while parent still supplies layout params; with
    // attachToParent true, parent must be non-null because addView is called on it directly.
    View root = inflater.inflate(R.layout.view_cmu_merchant_background, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCmuMerchantBackgroundBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in field order and stop at the first absent view: if glOverlap is missing,
      // sdvCmuMerchantBackground is never searched and the message names only glOverlap.
      id = R.id.glOverlap;
      // findChildViewById searches the root's children and their subtrees, not the root itself.
      Guideline glOverlap = ViewBindings.findChildViewById(rootView, id);
      if (glOverlap == null) {
        break missingId;
      }

      id = R.id.sdvCmuMerchantBackground;
      SimpleDraweeView sdvCmuMerchantBackground = ViewBindings.findChildViewById(rootView, id);
      if (sdvCmuMerchantBackground == null) {
        break missingId;
      }

      return new ViewCmuMerchantBackgroundBinding((ConstraintLayout) rootView, glOverlap,
          sdvCmuMerchantBackground);
    }
    // Reached only through a break, so id holds the id that failed, and getResourceName turns it
    // into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
