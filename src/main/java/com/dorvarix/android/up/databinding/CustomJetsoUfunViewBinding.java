/*
 * Binds a price row layout with a LinearLayout root: three price text views and their container,
 * an original-cost group, and a cost text with its icon. Both inflate overloads end in bind, which
 * resolves all eight children by id in declaration order and throws a NullPointerException naming
 * the first one that is absent. Instances exist only through bind, so each public field is
 * non-null once a binding is returned.
 */
package com.dorvarix.android.up.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvarix.android.up.R;

public final class CustomJetsoUfunViewBinding implements ViewBinding {
  /**
   * The inflated root; getRoot returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dotceptDiscountPrice;

  @NonNull
  public final TextView dotceptNormalPrice;

  @NonNull
  public final TextView dotceptOriginalPrice;

  @NonNull
  public final LinearLayout dotceptPriceLayout;

  @NonNull
  public final LinearLayout originalCostLayout;

  @NonNull
  public final TextView originalCostTv;

  @NonNull
  public final TextView ufunCost;

  @NonNull
  public final ImageView ufunIcon;

  private CustomJetsoUfunViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dotceptDiscountPrice, @NonNull TextView dotceptNormalPrice,
      @NonNull TextView dotceptOriginalPrice, @NonNull LinearLayout dotceptPriceLayout,
      @NonNull LinearLayout originalCostLayout, @NonNull TextView originalCostTv,
      @NonNull TextView ufunCost, @NonNull ImageView ufunIcon) {
    this.rootView = rootView;
    this.dotceptDiscountPrice = dotceptDiscountPrice;
    this.dotceptNormalPrice = dotceptNormalPrice;
    this.dotceptOriginalPrice = dotceptOriginalPrice;
    this.dotceptPriceLayout = dotceptPriceLayout;
    this.originalCostLayout = originalCostLayout;
    this.originalCostTv = originalCostTv;
    this.ufunCost = ufunCost;
    this.ufunIcon = ufunIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomJetsoUfunViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the returned root carries no parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomJetsoUfunViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; the explicit addView below does that, and it needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.custom_jetso_ufun_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomJetsoUfunViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // id always holds the id of the lookup in progress. With eight checks, a missing
    // original_cost_tv (the sixth) exits with id equal to R.id.original_cost_tv, and ufun_cost and
    // ufun_icon are never searched.
    missingId: {
      id = R.id.dotcept_discount_price;
      TextView dotceptDiscountPrice = ViewBindings.findChildViewById(rootView, id);
      if (dotceptDiscountPrice == null) {
        break missingId;
      }

      id = R.id.dotcept_normal_price;
      TextView dotceptNormalPrice = ViewBindings.findChildViewById(rootView, id);
      if (dotceptNormalPrice == null) {
        break missingId;
      }

      id = R.id.dotcept_original_price;
      TextView dotceptOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (dotceptOriginalPrice == null) {
        break missingId;
      }

      id = R.id.dotcept_price_layout;
      // The lookup is generic, so a layout child of another widget type shows up as a
      // ClassCastException at this assignment rather than as a null.
      LinearLayout dotceptPriceLayout = ViewBindings.findChildViewById(rootView, id);
      if (dotceptPriceLayout == null) {
        break missingId;
      }

      id = R.id.original_cost_layout;
      LinearLayout originalCostLayout = ViewBindings.findChildViewById(rootView, id);
      if (originalCostLayout == null) {
        break missingId;
      }

      id = R.id.original_cost_tv;
      TextView originalCostTv = ViewBindings.findChildViewById(rootView, id);
      if (originalCostTv == null) {
        break missingId;
      }

      id = R.id.ufun_cost;
      TextView ufunCost = ViewBindings.findChildViewById(rootView, id);
      if (ufunCost == null) {
        break missingId;
      }

      id = R.id.ufun_icon;
      ImageView ufunIcon = ViewBindings.findChildViewById(rootView, id);
      if (ufunIcon == null) {
        break missingId;
      }

      // Reached only when every lookup is non-null; the root is cast to LinearLayout, which throws
      // ClassCastException for any other root type.
      return new CustomJetsoUfunViewBinding((LinearLayout) rootView, dotceptDiscountPrice,
          dotceptNormalPrice, dotceptOriginalPrice, dotceptPriceLayout, originalCostLayout,
          originalCostTv, ufunCost, ufunIcon);
    }
    // Converts the failed id to its resource name for the message; the exception type is
    // NullPointerException even though nothing was dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
