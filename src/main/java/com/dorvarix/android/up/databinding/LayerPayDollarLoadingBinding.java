/*
 * Binds the layer_pay_dollar_loading layout, a RelativeLayout root containing two labels and a
 * Lottie loading animation. inflate creates the tree and passes it to bind. bind looks up the
 * three children in order and throws a NullPointerException naming the first missing ID. The root
 * is also exposed under a second field, so two references point at one RelativeLayout.
 */
package com.dorvarix.android.up.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.dorvarix.android.up.R;

public final class LayerPayDollarLoadingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView finishPaymentLabel;

  @NonNull
  public final TextView goToPaydollarPageLabel;

  @NonNull
  public final LottieAnimationView loadingAnim;

  /**
   * The same object as rootView. bind assigns the root to it without an ID lookup, so it can never
   * be reported missing.
   */
  @NonNull
  public final RelativeLayout paydollarLoadingLinearlayout;

  private LayerPayDollarLoadingBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView finishPaymentLabel, @NonNull TextView goToPaydollarPageLabel,
      @NonNull LottieAnimationView loadingAnim,
      @NonNull RelativeLayout paydollarLoadingLinearlayout) {
    this.rootView = rootView;
    this.finishPaymentLabel = finishPaymentLabel;
    this.goToPaydollarPageLabel = goToPaydollarPageLabel;
    this.loadingAnim = loadingAnim;
    this.paydollarLoadingLinearlayout = paydollarLoadingLinearlayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayerPayDollarLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayerPayDollarLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. The view is added below when attachToParent is true,
    // and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.layer_pay_dollar_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayerPayDollarLoadingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in the order label, label, animation; the first null ends the block.
      id = R.id.finish_payment_label;
      TextView finishPaymentLabel = ViewBindings.findChildViewById(rootView, id);
      if (finishPaymentLabel == null) {
        break missingId;
      }

      id = R.id.go_to_paydollar_page_label;
      TextView goToPaydollarPageLabel = ViewBindings.findChildViewById(rootView, id);
      if (goToPaydollarPageLabel == null) {
        break missingId;
      }

      id = R.id.loading_anim;
      LottieAnimationView loadingAnim = ViewBindings.findChildViewById(rootView, id);
      if (loadingAnim == null) {
        break missingId;
      }

      // The root doubles as this field, so no lookup or null check is needed here. The cast fails
      // if the layout root is not a RelativeLayout.
      RelativeLayout paydollarLoadingLinearlayout = (RelativeLayout) rootView;

      return new LayerPayDollarLoadingBinding((RelativeLayout) rootView, finishPaymentLabel,
          goToPaydollarPageLabel, loadingAnim, paydollarLoadingLinearlayout);
    }
    // id still holds the ID of the failed lookup, for example loading_anim when only the animation
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
