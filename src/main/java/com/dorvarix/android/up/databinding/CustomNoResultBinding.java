/*
 * Binds a no-result layout with a RelativeLayout root holding an image logo, a FancyButton and a
 * text view. Both inflate overloads end in bind, which looks up the three children in order and
 * uses the root itself as the layout field. It throws a NullPointerException naming the first
 * child id it cannot find.
 */
package com.dorvarix.android.up.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvarix.android.up.R;

import mehdi.sakout.fancybuttons.FancyButton;

public final class CustomNoResultBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView logo;

  @NonNull
  public final FancyButton noResultButton;

  @NonNull
  public final RelativeLayout noResultLayout;

  @NonNull
  public final TextView text1;

  private CustomNoResultBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatImageView logo,
      @NonNull FancyButton noResultButton, @NonNull RelativeLayout noResultLayout,
      @NonNull TextView text1) {
    this.rootView = rootView;
    this.logo = logo;
    this.noResultButton = noResultButton;
    this.noResultLayout = noResultLayout;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomNoResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, leaving layout params to whatever adds the root
    // later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomNoResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third inflate argument is fixed to false, so the explicit addView below is the only
    // attach step; that step needs a non-null parent.
    View root = inflater.inflate(R.layout.custom_no_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomNoResultBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // Lookups run logo, then button, then text. id is reassigned before each one, so the break
      // reports the lookup that failed, e.g. R.id.no_result_button when the logo exists but the
      // button does not.
      id = R.id.logo;
      AppCompatImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.no_result_button;
      FancyButton noResultButton = ViewBindings.findChildViewById(rootView, id);
      if (noResultButton == null) {
        break missingId;
      }

      // The root is the layout field, cast rather than looked up, so it can fail only with
      // ClassCastException, not with the missing-view error.
      RelativeLayout noResultLayout = (RelativeLayout) rootView;

      id = R.id.text_1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      return new CustomNoResultBinding((RelativeLayout) rootView, logo, noResultButton,
          noResultLayout, text1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
