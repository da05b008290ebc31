/*
 * Gives typed access to the redeem result screen: a buy-again button, a back image, two context
 * texts, a title, detail and receipt links, and a Lottie animation, all under a ConstraintLayout
 * root. The inflate overloads build the tree and pass its root to bind. bind looks up the eight
 * views in declaration order and returns a binding only when all are present. Otherwise it throws,
 * naming the first ID it could not find.
 */
package com.dorvarix.android.up.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.dorvarix.android.up.R;

/**
 * View binding for activity_redeem_result.
 */
public final class ActivityRedeemResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * TextView type only; whether it acts as a button depends on listeners set elsewhere.
   */
  @NonNull
  public final TextView buyAgainButton;

  @NonNull
  public final AppCompatImageView contextBack;

  @NonNull
  public final TextView contextText1;

  @NonNull
  public final TextView contextText2;

  @NonNull
  public final TextView contextTitle;

  @NonNull
  public final TextView goToDetail;

  @NonNull
  public final TextView goToReceipt;

  /**
   * Typed as the Lottie view so callers can drive its animation directly without a cast.
   */
  @NonNull
  public final LottieAnimationView lottieAnimationView;

  private ActivityRedeemResultBinding(@NonNull ConstraintLayout rootView, @NonNull TextView buyAgainButton, @NonNull AppCompatImageView contextBack, @NonNull TextView contextText1, @NonNull TextView contextText2, @NonNull TextView contextTitle, @NonNull TextView goToDetail, @NonNull TextView goToReceipt, @NonNull LottieAnimationView lottieAnimationView) {
    this.rootView = rootView;
    this.buyAgainButton = buyAgainButton;
    this.contextBack = contextBack;
    this.contextText1 = contextText1;
    this.contextText2 = contextText2;
    this.contextTitle = contextTitle;
    this.goToDetail = goToDetail;
    this.goToReceipt = goToReceipt;
    this.lottieAnimationView = lottieAnimationView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRedeemResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root unattached; the caller decides where it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRedeemResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only informs the root's layout params because attach is false here.
    // addView below then attaches, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_redeem_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRedeemResultBinding bind(@NonNull View rootView) {
    int id;
    // id is rewritten before every lookup, and the first null result breaks out. For example, if
    // buyAgainButton, contextBack and contextText1 are found but contextText2 is not, the
    // exception names contextText2. The remaining four IDs are never searched.
    missingId: {
      id = R.id.buyAgainButton;
      // findChildViewById searches beneath rootView, so an ID placed on the root itself would not
      // be found.
      TextView buyAgainButton = ViewBindings.findChildViewById(rootView, id);
      if (buyAgainButton == null) {
        break missingId;
      }

      id = R.id.contextBack;
      // The declared type must match the layout's view class; the generic lookup casts without
      // checking, so a mismatch surfaces later as ClassCastException.
      AppCompatImageView contextBack = ViewBindings.findChildViewById(rootView, id);
      if (contextBack == null) {
        break missingId;
      }

      id = R.id.contextText1;
      TextView contextText1 = ViewBindings.findChildViewById(rootView, id);
      if (contextText1 == null) {
        break missingId;
      }

      id = R.id.contextText2;
      TextView contextText2 = ViewBindings.findChildViewById(rootView, id);
      if (contextText2 == null) {
        break missingId;
      }

      id = R.id.contextTitle;
      TextView contextTitle = ViewBindings.findChildViewById(rootView, id);
      if (contextTitle == null) {
        break missingId;
      }

      id = R.id.goToDetail;
      TextView goToDetail = ViewBindings.findChildViewById(rootView, id);
      if (goToDetail == null) {
        break missingId;
      }

      id = R.id.goToReceipt;
      TextView goToReceipt = ViewBindings.findChildViewById(rootView, id);
      if (goToReceipt == null) {
        break missingId;
      }

      id = R.id.lottieAnimationView;
      // Last lookup; after it, every field can be assigned a non-null view.
      LottieAnimationView lottieAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimationView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed; all eight views are known
      // non-null here.
      return new ActivityRedeemResultBinding((ConstraintLayout) rootView, buyAgainButton, contextBack, contextText1, contextText2, contextTitle, goToDetail, goToReceipt, lottieAnimationView);
    }
    // Only reached through a break, so id names the view whose lookup failed; getResourceName
    // gives its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
