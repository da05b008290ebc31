/*
 * Binds the theme_listing_management_header layout: a ConstraintLayout root and six named
 * children, namely a CardView, a RelativeLayout and four TextViews. inflate produces the tree and
 * delegates to bind, which resolves the six children in declaration order and stops at the first
 * missing one. A holder is built only when all six are present, so every public field of an
 * instance is non-null.
 */
package com.dorvarix.android.up.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvarix.android.up.R;

public final class ThemeListingManagementHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView buttonCardView;

  @NonNull
  public final TextView buttonIcon;

  @NonNull
  public final RelativeLayout buttonLayout;

  @NonNull
  public final TextView buttonTV;

  @NonNull
  public final TextView mainText;

  @NonNull
  public final TextView subText;

  /**
   * Arguments are stored as given; bind is the only caller and has already checked each one.
   */
  private ThemeListingManagementHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView buttonCardView, @NonNull TextView buttonIcon,
      @NonNull RelativeLayout buttonLayout, @NonNull TextView buttonTV,
      @NonNull TextView mainText, @NonNull TextView subText) {
    this.rootView = rootView;
    this.buttonCardView = buttonCardView;
    this.buttonIcon = buttonIcon;
    this.buttonLayout = buttonLayout;
    this.buttonTV = buttonTV;
    this.mainText = mainText;
    this.subText = subText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ThemeListingManagementHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the caller places getRoot() into a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ThemeListingManagementHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.theme_listing_management_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ThemeListingManagementHeaderBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so a missing child can be reported by name.
    int id;
    // All six lookups share one exit. Whichever check fails breaks out with id still set to that
    // child's ID; for example, a missing buttonTV skips mainText and subText and reports buttonTV.
    missingId: {
      id = R.id.buttonCardView;
      CardView buttonCardView = ViewBindings.findChildViewById(rootView, id);
      if (buttonCardView == null) {
        break missingId;
      }

      id = R.id.buttonIcon;
      TextView buttonIcon = ViewBindings.findChildViewById(rootView, id);
      if (buttonIcon == null) {
        break missingId;
      }

      id = R.id.buttonLayout;
      RelativeLayout buttonLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLayout == null) {
        break missingId;
      }

      id = R.id.buttonTV;
      TextView buttonTV = ViewBindings.findChildViewById(rootView, id);
      if (buttonTV == null) {
        break missingId;
      }

      id = R.id.mainText;
      TextView mainText = ViewBindings.findChildViewById(rootView, id);
      if (mainText == null) {
        break missingId;
      }

      id = R.id.subText;
      TextView subText = ViewBindings.findChildViewById(rootView, id);
      if (subText == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout here, so a different root type fails with
      // ClassCastException only after all lookups have succeeded.
      return new ThemeListingManagementHeaderBinding((ConstraintLayout) rootView, buttonCardView,
          buttonIcon, buttonLayout, buttonTV, mainText, subText);
    }
    // Converts the recorded int ID into its full resource name so the exception message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
