/*
 * Binds the view_cmu_wearing_badge_button layout, exposing two CardViews and a TextView under a
 * ConstraintLayout root. Both inflate overloads end in bind, which resolves the three children in
 * order and passes them to the private constructor. The binding changes none of the views; colors,
 * text and sizes are left to the caller.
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

public final class ViewCmuWearingBadgeButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Both CardView fields come from separate lookups, so they are distinct views even though they
   * share a type.
   */
  @NonNull
  public final CardView cmuWearingBadgeBG;

  @NonNull
  public final CardView cmuWearingBadgeBorder;

  @NonNull
  public final TextView cmuWearingBadgeText;

  /**
   * Only stores references; bind has already rejected any missing child.
   */
  private ViewCmuWearingBadgeButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cmuWearingBadgeBG, @NonNull CardView cmuWearingBadgeBorder,
      @NonNull TextView cmuWearingBadgeText) {
    this.rootView = rootView;
    this.cmuWearingBadgeBG = cmuWearingBadgeBG;
    this.cmuWearingBadgeBorder = cmuWearingBadgeBorder;
    this.cmuWearingBadgeText = cmuWearingBadgeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCmuWearingBadgeButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCmuWearingBadgeButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params while false defers attaching; attachToParent true then needs a
    // non-null parent, since addView is called on it directly.
    View root = inflater.inflate(R.layout.view_cmu_wearing_badge_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCmuWearingBadgeButtonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups stop at the first absent view: if cmuWearingBadgeBorder is missing,
      // cmuWearingBadgeText is never searched and the message names only the border.
      id = R.id.cmuWearingBadgeBG;
      CardView cmuWearingBadgeBG = ViewBindings.findChildViewById(rootView, id);
      if (cmuWearingBadgeBG == null) {
        break missingId;
      }

      id = R.id.cmuWearingBadgeBorder;
      CardView cmuWearingBadgeBorder = ViewBindings.findChildViewById(rootView, id);
      if (cmuWearingBadgeBorder == null) {
        break missingId;
      }

      id = R.id.cmuWearingBadgeText;
      TextView cmuWearingBadgeText = ViewBindings.findChildViewById(rootView, id);
      if (cmuWearingBadgeText == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after all three
      // children were found.
      return new ViewCmuWearingBadgeButtonBinding((ConstraintLayout) rootView, cmuWearingBadgeBG,
          cmuWearingBadgeBorder, cmuWearingBadgeText);
    }
    // Reached only through a break; id holds the failed id, and getResourceName gives its name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
