/*
 * Wraps the inflated item_ul_campaign_image_slider_item view tree in an object that holds typed
 * references to its root ConstraintLayout and two SimpleDraweeView children. Both inflate methods
 * end in bind, and callers that already have the view tree can call bind on it directly. bind
 * looks up each child once and stores it in a final field, so callers read the fields instead of
 * searching the tree again.
 */
package com.dorvarix.android.up.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dorvarix.android.up.R;

/**
 * A view binding for item_ul_campaign_image_slider_item layout.
 */
public final class ItemUlCampaignImageSliderItemBinding implements ViewBinding {
  /**
   * The root view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Button to remove the item.
   */
  @NonNull
  public final SimpleDraweeView deleteBtn;

  /**
   * SimpleDraweeView with id image_view; like deleteBtn it is required, so bind never builds an
   * object without it.
   */
  @NonNull
  public final SimpleDraweeView imageView;

  private ItemUlCampaignImageSliderItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull SimpleDraweeView deleteBtn, @NonNull SimpleDraweeView imageView) {
    this.rootView = rootView;
    this.deleteBtn = deleteBtn;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate a view binding from layout.
   */
  @NonNull
  public static ItemUlCampaignImageSliderItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater ignores the root's layout_* attributes, and the root stays
    // detached until a caller adds getRoot() to a container.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a view binding from layout.
   */
  @NonNull
  public static ItemUlCampaignImageSliderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching is
    // left to the next lines, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_ul_campaign_image_slider_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind a view binding to rootView.
   */
  @NonNull
  public static ItemUlCampaignImageSliderItemBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup, so when a lookup returns null and the block is left, id still
    // holds the id that was not found; delete_btn is tried first, so if both views are missing the
    // message names delete_btn.
    missingId: {
      id = R.id.delete_btn;
      SimpleDraweeView deleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (deleteBtn == null) {
        break missingId;
      }

      id = R.id.image_view;
      SimpleDraweeView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // The layout's root must be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ItemUlCampaignImageSliderItemBinding((ConstraintLayout) rootView, deleteBtn,
          imageView);
    }
    // Reached only through a break: getResourceName turns the int id into its full resource name,
    // so a missing image_view gives a message ending in id/image_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
