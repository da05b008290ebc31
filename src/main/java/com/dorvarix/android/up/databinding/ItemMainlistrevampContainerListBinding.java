/*
 * Binds the item_mainlistrevamp_container_list layout, a ConstraintLayout root around a
 * RecyclerView with id containerListRV. inflate builds the view tree from the layout. bind returns
 * a binding after confirming that the RecyclerView is present, or throws a NullPointerException
 * whose message names the id.
 */
package com.dorvarix.android.up.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvarix.android.up.R;

public final class ItemMainlistrevampContainerListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView containerListRV;

  private ItemMainlistrevampContainerListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView containerListRV) {
    this.rootView = rootView;
    this.containerListRV = containerListRV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainlistrevampContainerListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root comes back detached, and with no parent the
    // inflater turns none of its layout_width or layout_height attributes into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainlistrevampContainerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_mainlistrevamp_container_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainlistrevampContainerListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.containerListRV;
      RecyclerView containerListRV = ViewBindings.findChildViewById(rootView, id);
      // A null result sends control to the throw below, before any binding object exists.
      if (containerListRV == null) {
        break missingId;
      }

      return new ItemMainlistrevampContainerListBinding((ConstraintLayout) rootView,
          containerListRV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
