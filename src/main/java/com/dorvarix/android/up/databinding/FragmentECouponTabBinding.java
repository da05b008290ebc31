/*
 * Binds the fragment_e_coupon_tab layout, rooted at a ConstraintLayout, to a holder that exposes
 * its one RefreshRecyclerView as a typed field. Both inflate overloads end in bind, which looks
 * the child up by id and either builds the holder or throws naming the missing id.
 */
package com.dorvarix.android.up.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvarix.android.up.R;
import com.dorvarix.android.up.widget.refreshRecyclerView.RefreshRecyclerView;

public final class FragmentECouponTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RefreshRecyclerView refreshRV;

  private FragmentECouponTabBinding(@NonNull ConstraintLayout rootView,
      @NonNull RefreshRecyclerView refreshRV) {
    this.rootView = rootView;
    this.refreshRV = refreshRV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentECouponTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentECouponTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is forced false because LayoutInflater would otherwise return the parent, but
    // bind needs the layout root. The parent still supplies layout params, and attaching happens
    // below only when asked, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_e_coupon_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentECouponTabBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.refreshRV;
      RefreshRecyclerView refreshRV = ViewBindings.findChildViewById(rootView, id);
      if (refreshRV == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is any class other than
      // ConstraintLayout.
      return new FragmentECouponTabBinding((ConstraintLayout) rootView, refreshRV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
