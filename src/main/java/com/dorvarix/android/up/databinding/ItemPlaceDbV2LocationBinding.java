/*
 * Binds the item_place_db_v2_location layout's RecyclerView and two TextViews to public fields.
 * Either inflate overload loads the layout, may add it to a parent, and passes the root to bind.
 * bind finds rvPlaceDBV2Location, tvItemPlaceDBV2LocationTitle and tvPlaceDBV2More in that order
 * and throws NullPointerException naming the first one absent.
 */
package com.dorvarix.android.up.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvarix.android.up.R;

/**
 * All three view fields are final and set once by the private constructor, so an instance exists
 * only after bind has found every view.
 */
public final class ItemPlaceDbV2LocationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvPlaceDBV2Location;

  @NonNull
  public final TextView tvItemPlaceDBV2LocationTitle;

  @NonNull
  public final TextView tvPlaceDBV2More;

  private ItemPlaceDbV2LocationBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvPlaceDBV2Location,
      @NonNull TextView tvItemPlaceDBV2LocationTitle, @NonNull TextView tvPlaceDBV2More) {
    this.rootView = rootView;
    this.rvPlaceDBV2Location = rvPlaceDBV2Location;
    this.tvItemPlaceDBV2LocationTitle = tvItemPlaceDBV2LocationTitle;
    this.tvPlaceDBV2More = tvPlaceDBV2More;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlaceDbV2LocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlaceDbV2LocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so the layout's own root comes back. Attaching is done
    // below only when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_place_db_v2_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlaceDbV2LocationBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out to the error below with its id.
    int id;
    missingId: {
      // The RecyclerView is only located here; nothing in this class sets its adapter or layout
      // manager.
      id = R.id.rvPlaceDBV2Location;
      RecyclerView rvPlaceDBV2Location = ViewBindings.findChildViewById(rootView, id);
      if (rvPlaceDBV2Location == null) {
        break missingId;
      }

      id = R.id.tvItemPlaceDBV2LocationTitle;
      TextView tvItemPlaceDBV2LocationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemPlaceDBV2LocationTitle == null) {
        break missingId;
      }

      id = R.id.tvPlaceDBV2More;
      TextView tvPlaceDBV2More = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaceDBV2More == null) {
        break missingId;
      }

      // The root itself is cast to ConstraintLayout, so any other root type fails here with
      // ClassCastException rather than with the missing-id error.
      return new ItemPlaceDbV2LocationBinding((ConstraintLayout) rootView, rvPlaceDBV2Location,
          tvItemPlaceDBV2LocationTitle, tvPlaceDBV2More);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
