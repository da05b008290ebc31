/*
 * Gives typed access to the views of the item_bookmark_coll_listing_item layout, so callers can
 * reach each named child without looking it up again. Callers start with one of the inflate
 * methods, which build the view tree and pass its root to bind, or they call bind on a view that
 * already holds this layout. bind resolves every required id in a fixed order and then either
 * builds the binding or throws, naming the first id it could not find. The resulting object only
 * stores view references and keeps no other state.
 */
package com.dorvarix.android.up.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dorvarix.android.up.R;

public final class ItemBookmarkCollListingItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView collListCardView;

  @NonNull
  public final ConstraintLayout collListContent;

  @NonNull
  public final SimpleDraweeView collListGridItem0;

  @NonNull
  public final SimpleDraweeView collListGridItem1;

  @NonNull
  public final SimpleDraweeView collListGridItem2;

  @NonNull
  public final SimpleDraweeView collListGridItem3;

  @NonNull
  public final Flow collListGridLayout;

  @NonNull
  public final TextView collListMore;

  @NonNull
  public final SimpleDraweeView collListSingleImage;

  @NonNull
  public final TextView collListTitle;

  private ItemBookmarkCollListingItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView collListCardView, @NonNull ConstraintLayout collListContent,
      @NonNull SimpleDraweeView collListGridItem0, @NonNull SimpleDraweeView collListGridItem1,
      @NonNull SimpleDraweeView collListGridItem2, @NonNull SimpleDraweeView collListGridItem3,
      @NonNull Flow collListGridLayout, @NonNull TextView collListMore,
      @NonNull SimpleDraweeView collListSingleImage, @NonNull TextView collListTitle) {
    this.rootView = rootView;
    this.collListCardView = collListCardView;
    this.collListContent = collListContent;
    this.collListGridItem0 = collListGridItem0;
    this.collListGridItem1 = collListGridItem1;
    this.collListGridItem2 = collListGridItem2;
    this.collListGridItem3 = collListGridItem3;
    this.collListGridLayout = collListGridLayout;
    this.collListMore = collListMore;
    this.collListSingleImage = collListSingleImage;
    this.collListTitle = collListTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBookmarkCollListingItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container and is not attached, so
    // the caller must add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookmarkCollListingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params; attaching is
    // always false here so that bind receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.item_bookmark_coll_listing_item, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, because addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookmarkCollListingItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before searching, so the first null breaks out with id still naming that
    // view and later ids are never tried. For example, if collListGridItem_2 is absent, three
    // lookups succeed, the block exits, and the message names the collListGridItem_2 resource.
    missingId: {
      id = R.id.collListCardView;
      // The result's type comes from the variable it is assigned to, so a view with this id but of
      // another class fails with ClassCastException instead of returning null.
      CardView collListCardView = ViewBindings.findChildViewById(rootView, id);
      if (collListCardView == null) {
        break missingId;
      }

      id = R.id.collListContent;
      ConstraintLayout collListContent = ViewBindings.findChildViewById(rootView, id);
      if (collListContent == null) {
        break missingId;
      }

      id = R.id.collListGridItem_0;
      SimpleDraweeView collListGridItem0 = ViewBindings.findChildViewById(rootView, id);
      if (collListGridItem0 == null) {
        break missingId;
      }

      id = R.id.collListGridItem_1;
      SimpleDraweeView collListGridItem1 = ViewBindings.findChildViewById(rootView, id);
      if (collListGridItem1 == null) {
        break missingId;
      }

      id = R.id.collListGridItem_2;
      SimpleDraweeView collListGridItem2 = ViewBindings.findChildViewById(rootView, id);
      if (collListGridItem2 == null) {
        break missingId;
      }

      id = R.id.collListGridItem_3;
      SimpleDraweeView collListGridItem3 = ViewBindings.findChildViewById(rootView, id);
      if (collListGridItem3 == null) {
        break missingId;
      }

      id = R.id.collListGridLayout;
      Flow collListGridLayout = ViewBindings.findChildViewById(rootView, id);
      if (collListGridLayout == null) {
        break missingId;
      }

      id = R.id.collListMore;
      TextView collListMore = ViewBindings.findChildViewById(rootView, id);
      if (collListMore == null) {
        break missingId;
      }

      id = R.id.collListSingleImage;
      SimpleDraweeView collListSingleImage = ViewBindings.findChildViewById(rootView, id);
      if (collListSingleImage == null) {
        break missingId;
      }

      id = R.id.collListTitle;
      TextView collListTitle = ViewBindings.findChildViewById(rootView, id);
      if (collListTitle == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null, so the constructor never receives a null
      // view.
      return new ItemBookmarkCollListingItemBinding((ConstraintLayout) rootView, collListCardView,
          collListContent, collListGridItem0, collListGridItem1, collListGridItem2, collListGridItem3,
          collListGridLayout, collListMore, collListSingleImage, collListTitle);
    }
    // getResourceName turns the integer id into its package:type/name form so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
