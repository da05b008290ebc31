/*
 * Binds the views of one theme listing container item: it inflates the layout, looks up four
 * required child views by ID and keeps them in final fields beside the ConstraintLayout root. Both
 * inflate overloads end in bind, so every instance is built from a view tree already checked to
 * contain all four children. bind fails with a NullPointerException that names the first absent
 * ID.
 */
package com.dorvarix.android.up.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvarix.android.up.R;

public final class ItemPostCreateThemeListingContainerItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View backgroundImage;

  @NonNull
  public final ImageView checkImageView;

  @NonNull
  public final TextView cmuHotTagText;

  @NonNull
  public final CardView mainTagCardView;

  private ItemPostCreateThemeListingContainerItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull View backgroundImage, @NonNull ImageView checkImageView,
      @NonNull TextView cmuHotTagText, @NonNull CardView mainTagCardView) {
    this.rootView = rootView;
    this.backgroundImage = backgroundImage;
    this.checkImageView = checkImageView;
    this.cmuHotTagText = cmuHotTagText;
    this.mainTagCardView = mainTagCardView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPostCreateThemeListingContainerItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPostCreateThemeListingContainerItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // done by hand below so the returned view is the inflated root rather than the parent, and a
    // true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_post_create_theme_listing_container_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPostCreateThemeListingContainerItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Lookups run in this order and the first null jumps out of the labeled block, leaving id on
    // that view; e.g. if checkImageView is absent, the message names R.id.checkImageView and the
    // last two views are never searched.
    missingId: {
      id = R.id.backgroundImage;
      View backgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImage == null) {
        break missingId;
      }

      id = R.id.checkImageView;
      ImageView checkImageView = ViewBindings.findChildViewById(rootView, id);
      if (checkImageView == null) {
        break missingId;
      }

      id = R.id.cmuHotTagText;
      TextView cmuHotTagText = ViewBindings.findChildViewById(rootView, id);
      if (cmuHotTagText == null) {
        break missingId;
      }

      id = R.id.mainTagCardView;
      CardView mainTagCardView = ViewBindings.findChildViewById(rootView, id);
      if (mainTagCardView == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ItemPostCreateThemeListingContainerItemBinding((ConstraintLayout) rootView,
          backgroundImage, checkImageView, cmuHotTagText, mainTagCardView);
    }
    // Only reached through a break; the failed ID is turned into its resource name so the message
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
