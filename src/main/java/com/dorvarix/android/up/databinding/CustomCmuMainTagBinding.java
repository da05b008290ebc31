/*
 * Binds the views of the custom_cmu_main_tag layout, a ConstraintLayout root holding a CardView
 * and a TextView, into one object with typed fields. Callers either inflate the layout, which
 * hands the new view to bind, or pass an already inflated view to bind directly. bind builds every
 * instance, and only after both lookups succeed.
 */
package com.dorvarix.android.up.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvarix.android.up.R;

public final class CustomCmuMainTagBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cmuMainTagCardView;

  @NonNull
  public final TextView cmuMainTagText;

  private CustomCmuMainTagBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cmuMainTagCardView, @NonNull TextView cmuMainTagText) {
    this.rootView = rootView;
    this.cmuMainTagCardView = cmuMainTagCardView;
    this.cmuMainTagText = cmuMainTagText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomCmuMainTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomCmuMainTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed to inflate so the root gets layout parameters that fit it, but
    // attaching is done separately with addView. When attachToParent is true the parent must be
    // non-null, or parent.addView throws.
    View root = inflater.inflate(R.layout.custom_cmu_main_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomCmuMainTagBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.cmuMainTagCardView;
      CardView cmuMainTagCardView = ViewBindings.findChildViewById(rootView, id);
      if (cmuMainTagCardView == null) {
        break missingId;
      }

      id = R.id.cmuMainTagText;
      TextView cmuMainTagText = ViewBindings.findChildViewById(rootView, id);
      if (cmuMainTagText == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new CustomCmuMainTagBinding((ConstraintLayout) rootView, cmuMainTagCardView,
          cmuMainTagText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
