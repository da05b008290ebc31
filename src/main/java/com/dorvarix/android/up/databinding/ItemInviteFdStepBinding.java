/*
 * Gives typed access to the seven child views of the item_invite_fd_step layout, whose root is a
 * RelativeLayout. The inflate methods build the layout, optionally attach it to a parent, and pass
 * it to bind. bind can also be called on a view that was inflated elsewhere. It finds every child
 * in a fixed order and builds the binding only when none is missing; otherwise it throws, naming
 * the first absent id.
 */
package com.dorvarix.android.up.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvarix.android.up.R;

public final class ItemInviteFdStepBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivInviteFdStepAnimation;

  @NonNull
  public final ImageView ivInviteFdStepIcon;

  @NonNull
  public final LinearLayout llInviteFdStep;

  @NonNull
  public final RelativeLayout rlInviteFdOverlay;

  @NonNull
  public final RelativeLayout rlInviteFdStep;

  @NonNull
  public final TextView tvInviteFdStepMarks;

  @NonNull
  public final TextView tvInviteFdStepPeople;

  /**
   * Private, so instances come only from bind, after each of the seven views has been found
   * non-null.
   */
  private ItemInviteFdStepBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivInviteFdStepAnimation, @NonNull ImageView ivInviteFdStepIcon,
      @NonNull LinearLayout llInviteFdStep, @NonNull RelativeLayout rlInviteFdOverlay,
      @NonNull RelativeLayout rlInviteFdStep, @NonNull TextView tvInviteFdStepMarks,
      @NonNull TextView tvInviteFdStepPeople) {
    this.rootView = rootView;
    this.ivInviteFdStepAnimation = ivInviteFdStepAnimation;
    this.ivInviteFdStepIcon = ivInviteFdStepIcon;
    this.llInviteFdStep = llInviteFdStep;
    this.rlInviteFdOverlay = rlInviteFdOverlay;
    this.rlInviteFdStep = rlInviteFdStep;
    this.tvInviteFdStepMarks = tvInviteFdStepMarks;
    this.tvInviteFdStepPeople = tvInviteFdStepPeople;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInviteFdStepBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root gets no parent-derived layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInviteFdStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to create layout params, not to attach. Attaching is left to the
    // addView below, so passing attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_invite_fd_step, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInviteFdStepBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be named in the error.
    int id;
    // Each lookup stores its id before searching, and a null result leaves the block at once.
    // After the block, id therefore holds the first view that was not found. When several views
    // are missing, the lookup order decides which one is reported.
    missingId: {
      id = R.id.ivInviteFdStepAnimation;
      ImageView ivInviteFdStepAnimation = ViewBindings.findChildViewById(rootView, id);
      if (ivInviteFdStepAnimation == null) {
        break missingId;
      }

      id = R.id.ivInviteFdStepIcon;
      ImageView ivInviteFdStepIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivInviteFdStepIcon == null) {
        break missingId;
      }

      id = R.id.llInviteFdStep;
      LinearLayout llInviteFdStep = ViewBindings.findChildViewById(rootView, id);
      if (llInviteFdStep == null) {
        break missingId;
      }

      id = R.id.rlInviteFdOverlay;
      RelativeLayout rlInviteFdOverlay = ViewBindings.findChildViewById(rootView, id);
      if (rlInviteFdOverlay == null) {
        break missingId;
      }

      id = R.id.rlInviteFdStep;
      RelativeLayout rlInviteFdStep = ViewBindings.findChildViewById(rootView, id);
      if (rlInviteFdStep == null) {
        break missingId;
      }

      id = R.id.tvInviteFdStepMarks;
      TextView tvInviteFdStepMarks = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteFdStepMarks == null) {
        break missingId;
      }

      id = R.id.tvInviteFdStepPeople;
      TextView tvInviteFdStepPeople = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteFdStepPeople == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded. The cast throws ClassCastException if the
      // root is not a RelativeLayout.
      return new ItemInviteFdStepBinding((RelativeLayout) rootView, ivInviteFdStepAnimation,
          ivInviteFdStepIcon, llInviteFdStep, rlInviteFdOverlay, rlInviteFdStep, tvInviteFdStepMarks,
          tvInviteFdStepPeople);
    }
    // The numeric id is turned into its resource name in package:type/name form, so a missing
    // tvInviteFdStepPeople is reported by name rather than as a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
