/*
 * Keeps typed references to the four child views of item_cmu_profile_personal_map: a Lottie
 * animation view, a linear layout and two text views. inflate builds the layout and passes its
 * root to bind. bind finds each child by id under that root and builds the binding only when all
 * four exist; otherwise it throws a NullPointerException that names the first missing id.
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

/**
 * <p>This class implements {@link ViewBinding} for an inflated layout.</p>
 * <p>To get the ViewBinding for an already inflated view, see {@link #bind(View)}.</p>
 *
 * <p>Layout: res/layout/item_cmu_profile_personal_map.xml</p>
 */
public final class ItemCmuProfilePersonalMapBinding implements ViewBinding {
  /**
   * Root of the bound tree; bind casts the supplied view to ConstraintLayout, so a root of any
   * other type fails there.
   */
  private final ConstraintLayout rootView;

  public final LottieAnimationView lavCmuProfilePersonalMap;

  public final LinearLayout llCmuProfilePersonalMap;

  public final TextView tvCmuProfilePersonalMapDesc;

  public final TextView tvCmuProfilePersonalMapUsername;

  /**
   * Private, so only bind creates instances, after it has confirmed that all four views exist.
   */
  private ItemCmuProfilePersonalMapBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView lavCmuProfilePersonalMap,
      @NonNull LinearLayout llCmuProfilePersonalMap,
      @NonNull TextView tvCmuProfilePersonalMapDesc,
      @NonNull TextView tvCmuProfilePersonalMapUsername) {
    this.rootView = rootView;
    this.lavCmuProfilePersonalMap = lavCmuProfilePersonalMap;
    this.llCmuProfilePersonalMap = llCmuProfilePersonalMap;
    this.tvCmuProfilePersonalMapDesc = tvCmuProfilePersonalMapDesc;
    this.tvCmuProfilePersonalMapUsername = tvCmuProfilePersonalMapUsername;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCmuProfilePersonalMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCmuProfilePersonalMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching waits for addView below, so bind gets the
    // layout's root rather than the parent. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_cmu_profile_personal_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCmuProfilePersonalMapBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the first missing view.
    int id;
    // Lookups run in field order. A null result breaks to the throw after the block, so a fully
    // built binding never holds a null view.
    missingId: {
      id = R.id.lavCmuProfilePersonalMap;
      LottieAnimationView lavCmuProfilePersonalMap = ViewBindings.findChildViewById(rootView, id);
      if (lavCmuProfilePersonalMap == null) {
        break missingId;
      }

      id = R.id.llCmuProfilePersonalMap;
      LinearLayout llCmuProfilePersonalMap = ViewBindings.findChildViewById(rootView, id);
      if (llCmuProfilePersonalMap == null) {
        break missingId;
      }

      id = R.id.tvCmuProfilePersonalMapDesc;
      TextView tvCmuProfilePersonalMapDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvCmuProfilePersonalMapDesc == null) {
        break missingId;
      }

      id = R.id.tvCmuProfilePersonalMapUsername;
      TextView tvCmuProfilePersonalMapUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvCmuProfilePersonalMapUsername == null) {
        break missingId;
      }

      // Reached only when all four children were found. The cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ItemCmuProfilePersonalMapBinding((ConstraintLayout) rootView,
          lavCmuProfilePersonalMap, llCmuProfilePersonalMap, tvCmuProfilePersonalMapDesc,
          tvCmuProfilePersonalMapUsername);
    }
    // id holds the failing lookup, so if the Lottie view is missing the message names
    // lavCmuProfilePersonalMap even when later views are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
