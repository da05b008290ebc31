/*
 * Binds the view_flipper_calendar_item layout, exposing its LinearLayout root and the tvFlipper
 * TextView. inflate creates the tree and passes it to bind, which finds the text view and builds
 * the binding through the private constructor.
 */
package com.dorvarix.android.up.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvarix.android.up.R;

public final class ViewFlipperCalendarItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvFlipper;

  private ViewFlipperCalendarItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvFlipper) {
    this.rootView = rootView;
    this.tvFlipper = tvFlipper;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFlipperCalendarItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFlipperCalendarItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attachToParent true needs a non-null parent because
    // addView is called on it directly.
    View root = inflater.inflate(R.layout.view_flipper_calendar_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFlipperCalendarItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // bind does not check which layout the view came from: any LinearLayout root with a
      // tvFlipper descendant passes, including one inflated from view_flipper_item.
      id = R.id.tvFlipper;
      TextView tvFlipper = ViewBindings.findChildViewById(rootView, id);
      if (tvFlipper == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, even when tvFlipper
      // was found.
      return new ViewFlipperCalendarItemBinding((LinearLayout) rootView, tvFlipper);
    }
    // Reached only through a break, with id still holding tvFlipper's id, which becomes the name
    // in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
