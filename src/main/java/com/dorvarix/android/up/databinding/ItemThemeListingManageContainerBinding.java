/*
 * View binding for the theme listing manage container: a ConstraintLayout root with a hint
 * CardView, a hint TextView and a RecyclerView. bind finds hintCardView, hintTV and recyclerView
 * in that order and throws a NullPointerException naming the first absent id. inflate creates
 * item_theme_listing_manage_container unattached, adds it to parent only when attachToParent is
 * true, and then binds it.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvarix.android.up.R;

public final class ItemThemeListingManageContainerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView hintCardView;

  /**
   * Found by id anywhere under the root, so nesting it inside hintCardView would not change the
   * lookup.
   */
  @NonNull
  public final TextView hintTV;

  @NonNull
  public final RecyclerView recyclerView;

  private ItemThemeListingManageContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView hintCardView, @NonNull TextView hintTV,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.hintCardView = hintCardView;
    this.hintTV = hintTV;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemThemeListingManageContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemThemeListingManageContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false applies the parent's layout params while returning the inflated container
    // itself.
    View root = inflater.inflate(R.layout.item_theme_listing_manage_container, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemThemeListingManageContainerBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup so the message names the view that failed, e.g. hintTV when
    // only that one is absent.
    missingId: {
      id = R.id.hintCardView;
      CardView hintCardView = ViewBindings.findChildViewById(rootView, id);
      if (hintCardView == null) {
        break missingId;
      }

      id = R.id.hintTV;
      TextView hintTV = ViewBindings.findChildViewById(rootView, id);
      if (hintTV == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other type throws ClassCastException after the
      // lookups succeed.
      return new ItemThemeListingManageContainerBinding((ConstraintLayout) rootView, hintCardView,
          hintTV, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
