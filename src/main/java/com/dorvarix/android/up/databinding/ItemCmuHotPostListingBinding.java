/*
 * Holds typed references to the views of the item_cmu_hot_post_listing layout, which are a
 * ConstraintLayout root, a RecyclerView and a TextView. Both inflate overloads end in bind. bind
 * looks up each child by ID and either builds the holder or throws, naming the first ID it could
 * not find.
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

public final class ItemCmuHotPostListingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvHotPost;

  @NonNull
  public final TextView tvHotPost;

  /**
   * Private, so instances come only from bind, which has already checked every view for null.
   */
  private ItemCmuHotPostListingBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvHotPost, @NonNull TextView tvHotPost) {
    this.rootView = rootView;
    this.rvHotPost = rvHotPost;
    this.tvHotPost = tvHotPost;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCmuHotPostListingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCmuHotPostListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root rather than parent, and
    // bind needs that root; parent is still passed so its layout params apply. attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_cmu_hot_post_listing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCmuHotPostListingBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its ID still in `id`.
    int id;
    missingId: {
      id = R.id.rvHotPost;
      RecyclerView rvHotPost = ViewBindings.findChildViewById(rootView, id);
      if (rvHotPost == null) {
        break missingId;
      }

      id = R.id.tvHotPost;
      TextView tvHotPost = ViewBindings.findChildViewById(rootView, id);
      if (tvHotPost == null) {
        break missingId;
      }

      return new ItemCmuHotPostListingBinding((ConstraintLayout) rootView, rvHotPost, tvHotPost);
    }
    // getResourceName yields the package:type/entry form, so a missing rvHotPost gives a message
    // ending in id/rvHotPost.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
