/*
 * Binds the item_cmu_badge_list_content_grid_v2 layout, which adds a clBadge container and a
 * second SimpleDraweeView, sdvBadgeListGridBackground, to the views the plain grid binding holds.
 * inflate builds the layout and passes its root to bind. bind checks four child ids in a fixed
 * order and reuses the root as clCmuBadgeListContentGrid. It throws a NullPointerException naming
 * the first absent id.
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

public final class ItemCmuBadgeListContentGridV2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A child container looked up by id, distinct from clCmuBadgeListContentGrid, which is the root
   * itself.
   */
  @NonNull
  public final ConstraintLayout clBadge;

  @NonNull
  public final ConstraintLayout clCmuBadgeListContentGrid;

  @NonNull
  public final SimpleDraweeView sdvBadgeListGrid;

  @NonNull
  public final SimpleDraweeView sdvBadgeListGridBackground;

  @NonNull
  public final TextView tvBadgeListGridTitle;

  private ItemCmuBadgeListContentGridV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBadge, @NonNull ConstraintLayout clCmuBadgeListContentGrid,
      @NonNull SimpleDraweeView sdvBadgeListGrid,
      @NonNull SimpleDraweeView sdvBadgeListGridBackground,
      @NonNull TextView tvBadgeListGridTitle) {
    this.rootView = rootView;
    this.clBadge = clBadge;
    this.clCmuBadgeListContentGrid = clCmuBadgeListContentGrid;
    this.sdvBadgeListGrid = sdvBadgeListGrid;
    this.sdvBadgeListGridBackground = sdvBadgeListGridBackground;
    this.tvBadgeListGridTitle = tvBadgeListGridTitle;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCmuBadgeListContentGridV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCmuBadgeListContentGridV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the returned view is the inflated root, and parent, if given,
    // only shapes its layout params. Adding to parent is done by hand below, which needs parent
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_cmu_badge_list_content_grid_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCmuBadgeListContentGridV2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The first lookup runs before the root cast, so a missing clBadge is reported through the
      // id path before any ClassCastException from a wrong root type could arise.
      id = R.id.clBadge;
      ConstraintLayout clBadge = ViewBindings.findChildViewById(rootView, id);
      if (clBadge == null) {
        break missingId;
      }

      ConstraintLayout clCmuBadgeListContentGrid = (ConstraintLayout) rootView;

      id = R.id.sdvBadgeListGrid;
      SimpleDraweeView sdvBadgeListGrid = ViewBindings.findChildViewById(rootView, id);
      if (sdvBadgeListGrid == null) {
        break missingId;
      }

      id = R.id.sdvBadgeListGridBackground;
      SimpleDraweeView sdvBadgeListGridBackground = ViewBindings.findChildViewById(rootView, id);
      if (sdvBadgeListGridBackground == null) {
        break missingId;
      }

      id = R.id.tvBadgeListGridTitle;
      TextView tvBadgeListGridTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBadgeListGridTitle == null) {
        break missingId;
      }

      return new ItemCmuBadgeListContentGridV2Binding((ConstraintLayout) rootView, clBadge,
          clCmuBadgeListContentGrid, sdvBadgeListGrid, sdvBadgeListGridBackground,
          tvBadgeListGridTitle);
    }
    // id names the lookup that broke out, e.g. R.id.sdvBadgeListGridBackground when clBadge and
    // sdvBadgeListGrid are found but the background view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
