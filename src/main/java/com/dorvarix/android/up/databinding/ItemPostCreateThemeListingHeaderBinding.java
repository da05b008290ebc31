/*
 * Binds the header of the theme listing, whose only required child is a TextView found by
 * R.id.mainText under a ConstraintLayout root. The inflate overloads create the view tree and hand
 * it to bind, which either returns the binding or throws a NullPointerException naming the missing
 * ID.
 */
package com.dorvarix.android.up.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvarix.android.up.R;

public final class ItemPostCreateThemeListingHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView mainText;

  private ItemPostCreateThemeListingHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView mainText) {
    this.rootView = rootView;
    this.mainText = mainText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPostCreateThemeListingHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPostCreateThemeListingHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the root itself is returned; when attachToParent is true the
    // root is added afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_post_create_theme_listing_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPostCreateThemeListingHeaderBinding bind(@NonNull View rootView) {
    int id = R.id.mainText;
    TextView mainText = ViewBindings.findChildViewById(rootView, id);
    // With a single required view no labeled block is needed, so the missing-view error is raised
    // inline.
    if (mainText == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // Throws ClassCastException if the layout root is not a ConstraintLayout.
    return new ItemPostCreateThemeListingHeaderBinding((ConstraintLayout) rootView, mainText);
  }
}
