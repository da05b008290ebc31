/*
 * Binds the view_earn_point_floating layout, exposing a CardView, an ImageView, a RelativeLayout,
 * a Fresco SimpleDraweeView and two TextViews, plus the ConstraintLayout root twice, as getRoot()
 * and as earnPointFloatingRoot. inflate creates the tree and hands it to bind, which resolves the
 * children in field order and builds the binding through the private constructor. Each call
 * returns a new binding; the class sets no content on the views.
 */
package com.dorvarix.android.up.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dorvarix.android.up.R;

public final class ViewEarnPointFloatingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cv;

  /**
   * Same object as rootView; bind casts the root instead of searching for it.
   */
  @NonNull
  public final ConstraintLayout earnPointFloatingRoot;

  @NonNull
  public final ImageView ivUFunIcon;

  @NonNull
  public final RelativeLayout rlEarnPointFloating;

  @NonNull
  public final SimpleDraweeView sdvUFunBtn;

  @NonNull
  public final TextView tvUFunFun;

  @NonNull
  public final TextView tvUFunText;

  /**
   * Stores references only; bind guarantees that none of them is null.
   */
  private ViewEarnPointFloatingBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cv, @NonNull ConstraintLayout earnPointFloatingRoot,
      @NonNull ImageView ivUFunIcon, @NonNull RelativeLayout rlEarnPointFloating,
      @NonNull SimpleDraweeView sdvUFunBtn, @NonNull TextView tvUFunFun,
      @NonNull TextView tvUFunText) {
    this.rootView = rootView;
    this.cv = cv;
    this.earnPointFloatingRoot = earnPointFloatingRoot;
    this.ivUFunIcon = ivUFunIcon;
    this.rlEarnPointFloating = rlEarnPointFloating;
    this.sdvUFunBtn = sdvUFunBtn;
    this.tvUFunFun = tvUFunFun;
    this.tvUFunText = tvUFunText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEarnPointFloatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEarnPointFloatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only gives the root layout params; with attachToParent true, addView below needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.view_earn_point_floating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEarnPointFloatingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cv lookup runs first, so if it is missing the exception is thrown before the root is
      // ever cast.
      id = R.id.cv;
      CardView cv = ViewBindings.findChildViewById(rootView, id);
      if (cv == null) {
        break missingId;
      }

      // This cast sits between lookups: with cv present and a root that is not a ConstraintLayout,
      // it throws ClassCastException before ivUFunIcon is searched.
      ConstraintLayout earnPointFloatingRoot = (ConstraintLayout) rootView;

      // Remaining lookups stop at the first absent view; if rlEarnPointFloating and tvUFunText are
      // both missing, only rlEarnPointFloating is named.
      id = R.id.ivUFunIcon;
      ImageView ivUFunIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivUFunIcon == null) {
        break missingId;
      }

      id = R.id.rlEarnPointFloating;
      RelativeLayout rlEarnPointFloating = ViewBindings.findChildViewById(rootView, id);
      if (rlEarnPointFloating == null) {
        break missingId;
      }

      id = R.id.sdvUFunBtn;
      SimpleDraweeView sdvUFunBtn = ViewBindings.findChildViewById(rootView, id);
      if (sdvUFunBtn == null) {
        break missingId;
      }

      id = R.id.tvUFunFun;
      TextView tvUFunFun = ViewBindings.findChildViewById(rootView, id);
      if (tvUFunFun == null) {
        break missingId;
      }

      id = R.id.tvUFunText;
      TextView tvUFunText = ViewBindings.findChildViewById(rootView, id);
      if (tvUFunText == null) {
        break missingId;
      }

      // rootView is cast again here; it is the same object as earnPointFloatingRoot, so both
      // fields end up holding one view.
      return new ViewEarnPointFloatingBinding((ConstraintLayout) rootView, cv, earnPointFloatingRoot,
          ivUFunIcon, rlEarnPointFloating, sdvUFunBtn, tvUFunFun, tvUFunText);
    }
    // id holds the last id assigned before the break, which is the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
