/*
 * Holds typed references to the two text views in the location_item_vh layout, whose root must be
 * a LinearLayout. inflate builds the tree and hands it to bind, which finds both views by ID and
 * throws if either is absent. The private constructor then stores the views in final fields.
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

public final class LocationItemVhBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView locationItemNearby;

  @NonNull
  public final TextView locationItemNormal;

  private LocationItemVhBinding(@NonNull LinearLayout rootView,
      @NonNull TextView locationItemNearby, @NonNull TextView locationItemNormal) {
    this.rootView = rootView;
    this.locationItemNearby = locationItemNearby;
    this.locationItemNormal = locationItemNormal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LocationItemVhBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent attaches nothing and gives the root's layout_ attributes no parent
    // to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LocationItemVhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and attachToParent true with a null parent
    // makes addView throw.
    View root = inflater.inflate(R.layout.location_item_vh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LocationItemVhBinding bind(@NonNull View rootView) {
    // A missing required view breaks out so its ID can be reported.
    int id;
    // Both lookups are required, and the exception names the first one missing, in lookup order.
    missingId: {
      id = R.id.locationItemNearby;
      TextView locationItemNearby = ViewBindings.findChildViewById(rootView, id);
      if (locationItemNearby == null) {
        break missingId;
      }

      id = R.id.locationItemNormal;
      TextView locationItemNormal = ViewBindings.findChildViewById(rootView, id);
      if (locationItemNormal == null) {
        break missingId;
      }

      // The root's type is checked only by this cast, which throws ClassCastException if the root
      // is not a LinearLayout.
      return new LocationItemVhBinding((LinearLayout) rootView, locationItemNearby,
          locationItemNormal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
