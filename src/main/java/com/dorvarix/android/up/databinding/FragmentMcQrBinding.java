/*
 * Wraps the layout with the QR prompt, which has a ConstraintLayout root, in a holder for four
 * child views: a button, two text views and a Lottie animation view. Callers get an instance from
 * inflate, which routes to bind, or from bind directly. bind requires all four IDs to be present
 * and throws a NullPointerException with the name of the first one missing.
 */
package com.dorvarix.android.up.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.dorvarix.android.up.R;

import mehdi.sakout.fancybuttons.FancyButton;

public final class FragmentMcQrBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FancyButton mcQrBtn;

  @NonNull
  public final TextView mcQrDesc;

  @NonNull
  public final LottieAnimationView mcQrLottie;

  @NonNull
  public final TextView mcQrTitle;

  /**
   * The constructor is reachable only from bind, after all four references have been checked for
   * null.
   */
  private FragmentMcQrBinding(@NonNull ConstraintLayout rootView, @NonNull FancyButton mcQrBtn,
      @NonNull TextView mcQrDesc, @NonNull LottieAnimationView mcQrLottie,
      @NonNull TextView mcQrTitle) {
    this.rootView = rootView;
    this.mcQrBtn = mcQrBtn;
    this.mcQrDesc = mcQrDesc;
    this.mcQrLottie = mcQrLottie;
    this.mcQrTitle = mcQrTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMcQrBinding inflate(@NonNull LayoutInflater inflater) {
    // The caller receives a detached root from this overload and has to add it to a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMcQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching and is added below only if requested, which means
    // parent must be non-null in that case.
    View root = inflater.inflate(R.layout.fragment_mc_qr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMcQrBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup records its ID before it runs, so if mcQrLottie is absent the block is left with
    // id equal to R.id.mcQrLottie, and that name is reported.
    missingId: {
      id = R.id.mcQrBtn;
      FancyButton mcQrBtn = ViewBindings.findChildViewById(rootView, id);
      if (mcQrBtn == null) {
        break missingId;
      }

      id = R.id.mcQrDesc;
      TextView mcQrDesc = ViewBindings.findChildViewById(rootView, id);
      if (mcQrDesc == null) {
        break missingId;
      }

      id = R.id.mcQrLottie;
      // The found view is returned as a LottieAnimationView, and a view of another class under
      // this ID raises ClassCastException rather than the missing-view error.
      LottieAnimationView mcQrLottie = ViewBindings.findChildViewById(rootView, id);
      if (mcQrLottie == null) {
        break missingId;
      }

      id = R.id.mcQrTitle;
      TextView mcQrTitle = ViewBindings.findChildViewById(rootView, id);
      if (mcQrTitle == null) {
        break missingId;
      }

      // rootView must itself be a ConstraintLayout for this cast to succeed, and that is checked
      // only after the children are found.
      return new FragmentMcQrBinding((ConstraintLayout) rootView, mcQrBtn, mcQrDesc, mcQrLottie,
          mcQrTitle);
    }
    // Converting the ID to its resource name gives an error that points to the specific view in
    // the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
