/*
 * Binds the dialog_wheel_selector layout, whose root is a ConstraintLayout, to its single
 * WheelView. The inflate methods inflate the layout and delegate to bind. bind returns a binding
 * only when the selector_wheel child exists, and otherwise throws a NullPointerException naming
 * that id.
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
import com.zyyoona7.wheel.WheelView;

public final class DialogWheelSelectorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WheelView selectorWheel;

  private DialogWheelSelectorBinding(@NonNull ConstraintLayout rootView,
      @NonNull WheelView selectorWheel) {
    this.rootView = rootView;
    this.selectorWheel = selectorWheel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWheelSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWheelSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching, then added to parent only when attachToParent is
    // true; in that case parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_wheel_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWheelSelectorBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id still in "id" for the error message.
    int id;
    missingId: {
      // With only one lookup, a missing view can only be selector_wheel, so the error always names
      // that id.
      id = R.id.selector_wheel;
      WheelView selectorWheel = ViewBindings.findChildViewById(rootView, id);
      if (selectorWheel == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new DialogWheelSelectorBinding((ConstraintLayout) rootView, selectorWheel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
