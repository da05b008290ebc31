/*
 * Binds the udollar_anim_view layout: a PercentRelativeLayout root that doubles as bookmarkMain,
 * holding a FancyButton, a LinearLayout, two TextViews and a LottieAnimationView. inflate builds
 * the tree and calls bind, which casts the root and then looks up five children in order. bind
 * builds the holder only if all five are found; otherwise it throws, naming the missing ID.
 */
package com.dorvarix.android.up.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.percentlayout.widget.PercentRelativeLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.dorvarix.android.up.R;

import mehdi.sakout.fancybuttons.FancyButton;

public final class UdollarAnimViewBinding implements ViewBinding {
  @NonNull
  private final PercentRelativeLayout rootView;

  /**
   * The root view itself under a second name, not a separate child.
   */
  @NonNull
  public final PercentRelativeLayout bookmarkMain;

  @NonNull
  public final FancyButton checkBtn;

  @NonNull
  public final LinearLayout dismissBtn;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final LottieAnimationView uDollar;

  private UdollarAnimViewBinding(@NonNull PercentRelativeLayout rootView,
      @NonNull PercentRelativeLayout bookmarkMain, @NonNull FancyButton checkBtn,
      @NonNull LinearLayout dismissBtn, @NonNull TextView subtitle, @NonNull TextView title,
      @NonNull LottieAnimationView uDollar) {
    this.rootView = rootView;
    this.bookmarkMain = bookmarkMain;
    this.checkBtn = checkBtn;
    this.dismissBtn = dismissBtn;
    this.subtitle = subtitle;
    this.title = title;
    this.uDollar = uDollar;
  }

  @Override
  @NonNull
  public PercentRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UdollarAnimViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UdollarAnimViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, supplies layout params only; addView below does the attaching, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.udollar_anim_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UdollarAnimViewBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so a missing child can be reported by name.
    int id;
    // The lookup order (checkBtn, dismissBtn, subtitle, title, uDollar) decides which ID is
    // reported when several are missing; for example, with title and uDollar both absent, title is
    // named.
    missingId: {
      // The cast happens before any lookup, so a root of another type fails with
      // ClassCastException even when every child is present.
      PercentRelativeLayout bookmarkMain = (PercentRelativeLayout) rootView;

      id = R.id.checkBtn;
      FancyButton checkBtn = ViewBindings.findChildViewById(rootView, id);
      if (checkBtn == null) {
        break missingId;
      }

      id = R.id.dismissBtn;
      LinearLayout dismissBtn = ViewBindings.findChildViewById(rootView, id);
      if (dismissBtn == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.uDollar;
      LottieAnimationView uDollar = ViewBindings.findChildViewById(rootView, id);
      if (uDollar == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as bookmarkMain, so getRoot() and bookmarkMain
      // return the same object.
      return new UdollarAnimViewBinding((PercentRelativeLayout) rootView, bookmarkMain, checkBtn,
          dismissBtn, subtitle, title, uDollar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
