/*
 * Binds the item_cmu_badge_list_content_grid layout, whose ConstraintLayout root is exposed both
 * through getRoot and as clCmuBadgeListContentGrid. inflate builds the layout and passes its root
 * to bind. bind resolves the image view and then the title text view, and throws a
 * NullPointerException naming the first one it cannot find.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.dorvarix.android.up.R;

public final class ItemCmuBadgeListContentGridBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clCmuBadgeListContentGrid;

  @NonNull
  public final SimpleDraweeView sdvBadgeListGrid;

  @NonNull
  public final TextView tvBadgeListGridTitle;

  private ItemCmuBadgeListContentGridBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCmuBadgeListContentGrid,
      @NonNull SimpleDraweeView sdvBadgeListGrid, @NonNull TextView tvBadgeListGridTitle) {
    this.rootView = rootView;
    this.clCmuBadgeListContentGrid = clCmuBadgeListContentGrid;
    this.sdvBadgeListGrid = sdvBadgeListGrid;
    this.tvBadgeListGridTitle = tvBadgeListGridTitle;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCmuBadgeListContentGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCmuBadgeListContentGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated root, not parent, is returned, and parent only
    // supplies layout params. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_cmu_badge_list_content_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCmuBadgeListContentGridBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Unlike the other views this needs no lookup, so it cannot trigger the missing-id path; a
      // root that is not a ConstraintLayout fails here with a ClassCastException instead.
      ConstraintLayout clCmuBadgeListContentGrid = (ConstraintLayout) rootView;

      id = R.id.sdvBadgeListGrid;
      SimpleDraweeView sdvBadgeListGrid = ViewBindings.findChildViewById(rootView, id);
      if (sdvBadgeListGrid == null) {
        break missingId;
      }

      id = R.id.tvBadgeListGridTitle;
      TextView tvBadgeListGridTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBadgeListGridTitle == null) {
        break missingId;
      }

      return new ItemCmuBadgeListContentGridBinding((ConstraintLayout) rootView,
          clCmuBadgeListContentGrid, sdvBadgeListGrid, tvBadgeListGridTitle);
    }
    // id holds whichever of the two lookups returned null, e.g. R.id.tvBadgeListGridTitle when
    // only the title is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
