/*
 * Binds the views of the item_placedb_info_recycler_info_item layout into one holder. An inflate
 * method builds the layout and hands its root to bind. bind looks up the header text, the header
 * layout, the icon and a nested RecyclerView by ID, then packs them with the root into a holder
 * whose fields cannot be reassigned. Lookups run in a fixed order, and the first ID not found ends
 * the search with a NullPointerException that names that ID.
 */
package com.dorvarix.android.up.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dorvarix.android.up.R;

public final class ItemPlacedbInfoRecyclerInfoItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView header;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final SimpleDraweeView icon;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Private, so instances come only from bind, which passes a non-null view for every parameter.
   */
  private ItemPlacedbInfoRecyclerInfoItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView header, @NonNull LinearLayout headerLayout,
      @NonNull SimpleDraweeView icon, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.header = header;
    this.headerLayout = headerLayout;
    this.icon = icon;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlacedbInfoRecyclerInfoItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlacedbInfoRecyclerInfoItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed even though attachment is off here, so the inflater can build layout
    // params for the root from it; the root is added to the parent by hand on the next lines.
    View root = inflater.inflate(R.layout.item_placedb_info_recycler_info_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlacedbInfoRecyclerInfoItemBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last ID tried, so after a break it names the view that was not found,
    // and the lookups after it are skipped.
    missingId: {
      id = R.id.header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.icon;
      SimpleDraweeView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ItemPlacedbInfoRecyclerInfoItemBinding((ConstraintLayout) rootView, header,
          headerLayout, icon, recyclerView);
    }
    // getResourceName turns the numeric ID into its full resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
