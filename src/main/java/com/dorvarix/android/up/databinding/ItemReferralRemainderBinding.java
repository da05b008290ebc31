/*
 * Wraps the item_referral_remainder layout, which exposes no child views, so the binding holds
 * only its ConstraintLayout root. The inflate overloads inflate the layout and pass the root to
 * bind, which checks it for null and casts it.
 */
package com.dorvarix.android.up.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dorvarix.android.up.R;

public final class ItemReferralRemainderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ItemReferralRemainderBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReferralRemainderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReferralRemainderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_referral_remainder, parent, false);
    // Attaching requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReferralRemainderBinding bind(@NonNull View rootView) {
    // With no child lookups, nothing else here would dereference rootView. A null argument is
    // therefore rejected explicitly instead of producing a binding with a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a ConstraintLayout, or this cast throws ClassCastException.
    return new ItemReferralRemainderBinding((ConstraintLayout) rootView);
  }
}
