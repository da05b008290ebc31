/*
 * Holds the three views of the item_e_coupon_empty layout, an animation view, a linear layout and
 * a text view, under a ConstraintLayout root. inflate creates the tree and passes it to bind,
 * which looks up each view by id and throws a NullPointerException naming the first id it cannot
 * find.
 */
package com.dorvarix.android.up.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.dorvarix.android.up.R;

public final class ItemECouponEmptyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView noCouponAnimView;

  @NonNull
  public final LinearLayout noCouponLayout;

  @NonNull
  public final TextView noCouponText;

  private ItemECouponEmptyBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView noCouponAnimView, @NonNull LinearLayout noCouponLayout,
      @NonNull TextView noCouponText) {
    this.rootView = rootView;
    this.noCouponAnimView = noCouponAnimView;
    this.noCouponLayout = noCouponLayout;
    this.noCouponText = noCouponText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemECouponEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemECouponEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and attached afterwards, so attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_e_coupon_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemECouponEmptyBinding bind(@NonNull View rootView) {
    int id;
    // On any missing view the block is left early, and id still holds that view's id for the
    // message.
    missingId: {
      id = R.id.no_coupon_anim_view;
      LottieAnimationView noCouponAnimView = ViewBindings.findChildViewById(rootView, id);
      if (noCouponAnimView == null) {
        break missingId;
      }

      id = R.id.no_coupon_layout;
      LinearLayout noCouponLayout = ViewBindings.findChildViewById(rootView, id);
      if (noCouponLayout == null) {
        break missingId;
      }

      id = R.id.no_coupon_text;
      TextView noCouponText = ViewBindings.findChildViewById(rootView, id);
      if (noCouponText == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed, so no field of the binding is null.
      return new ItemECouponEmptyBinding((ConstraintLayout) rootView, noCouponAnimView,
          noCouponLayout, noCouponText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
