/*
 * Inflates item_hot_location, or wraps a view inflated from it, and holds its LinearLayout root
 * with two TextViews, location and txtLocationIcon. The inflate overloads pass the new root to
 * bind, which looks up location first and txtLocationIcon second. It throws with the resource name
 * of whichever is absent first.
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

public final class ItemHotLocationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView location;

  /**
   * Declared as a TextView, not an ImageView, so content for it goes through text setters. The
   * layout must declare a TextView or a subclass under txt_location_icon.
   */
  @NonNull
  public final TextView txtLocationIcon;

  private ItemHotLocationBinding(@NonNull LinearLayout rootView, @NonNull TextView location,
      @NonNull TextView txtLocationIcon) {
    this.rootView = rootView;
    this.location = location;
    this.txtLocationIcon = txtLocationIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHotLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHotLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. The optional attach below requires a non-null
    // parent and keeps bind working on this item's LinearLayout.
    View root = inflater.inflate(R.layout.item_hot_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHotLocationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.location;
      TextView location = ViewBindings.findChildViewById(rootView, id);
      if (location == null) {
        break missingId;
      }

      id = R.id.txt_location_icon;
      TextView txtLocationIcon = ViewBindings.findChildViewById(rootView, id);
      if (txtLocationIcon == null) {
        break missingId;
      }

      // Casting the root to LinearLayout must match the layout's top view type; otherwise
      // ClassCastException is thrown here.
      return new ItemHotLocationBinding((LinearLayout) rootView, location, txtLocationIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
