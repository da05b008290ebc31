/*
 * Binds the item_placedb_tag layout, whose ConstraintLayout root holds one required TextView.
 * inflate creates the layout, and bind finds that TextView by ID, throwing a NullPointerException
 * with its resource name if it is absent.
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

public final class ItemPlacedbTagBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvItemPlaceDBTitle;

  private ItemPlacedbTagBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvItemPlaceDBTitle) {
    this.rootView = rootView;
    this.tvItemPlaceDBTitle = tvItemPlaceDBTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlacedbTagBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlacedbTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; it is added to by hand on the next lines.
    View root = inflater.inflate(R.layout.item_placedb_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlacedbTagBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The only lookup, so on failure the message always names this ID.
      id = R.id.tvItemPlaceDBTitle;
      TextView tvItemPlaceDBTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemPlaceDBTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new ItemPlacedbTagBinding((ConstraintLayout) rootView, tvItemPlaceDBTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
