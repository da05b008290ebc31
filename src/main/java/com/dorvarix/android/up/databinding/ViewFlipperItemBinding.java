/*
 * Binds the view_flipper_item layout, exposing its LinearLayout root and the tvFlipper TextView.
 * inflate builds the tree and passes it to bind, which finds the text view and returns a new
 * binding from the private constructor.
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

public final class ViewFlipperItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvFlipper;

  private ViewFlipperItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tvFlipper) {
    this.rootView = rootView;
    this.tvFlipper = tvFlipper;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFlipperItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFlipperItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params; attaching happens below and then requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.view_flipper_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFlipperItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Uses the same id as the calendar item binding, so a view from either layout passes this
      // check; the layout passed to inflate decides which tree is built.
      id = R.id.tvFlipper;
      TextView tvFlipper = ViewBindings.findChildViewById(rootView, id);
      if (tvFlipper == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, even when tvFlipper
      // was found.
      return new ViewFlipperItemBinding((LinearLayout) rootView, tvFlipper);
    }
    // id still holds tvFlipper's id here, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
