/*
 * Exposes the item_search_result_post layout: a ConstraintLayout root holding a date container, a
 * video-icon TextView, an image, a LinearLayout and three TextViews. inflate inflates without
 * attaching, adds the root to the parent when asked, then calls bind. bind finds each child by id
 * in a fixed order and throws a NullPointerException naming the first one missing.
 * searchResultPostRoot is the root itself rather than a child, so it and getRoot return the same
 * object.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dorvarix.android.up.R;

public final class ItemSearchResultPostBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clSearchResultPostDate;

  /**
   * The video icon is a TextView, not an ImageView, so the layout must declare it as one.
   */
  @NonNull
  public final TextView iconSearchResultPostVideo;

  @NonNull
  public final SimpleDraweeView imgSearchResultPost;

  @NonNull
  public final LinearLayout llSearchResultDistract;

  /**
   * The same instance as rootView; it gets a field of its own because the root element carries an
   * id in the layout.
   */
  @NonNull
  public final ConstraintLayout searchResultPostRoot;

  @NonNull
  public final TextView tvDistract;

  @NonNull
  public final TextView txvSearchResultPostDate;

  @NonNull
  public final TextView txvSearchResultPostTitle;

  private ItemSearchResultPostBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clSearchResultPostDate,
      @NonNull TextView iconSearchResultPostVideo, @NonNull SimpleDraweeView imgSearchResultPost,
      @NonNull LinearLayout llSearchResultDistract,
      @NonNull ConstraintLayout searchResultPostRoot, @NonNull TextView tvDistract,
      @NonNull TextView txvSearchResultPostDate, @NonNull TextView txvSearchResultPostTitle) {
    this.rootView = rootView;
    this.clSearchResultPostDate = clSearchResultPostDate;
    this.iconSearchResultPostVideo = iconSearchResultPostVideo;
    this.imgSearchResultPost = imgSearchResultPost;
    this.llSearchResultDistract = llSearchResultDistract;
    this.searchResultPostRoot = searchResultPostRoot;
    this.tvDistract = tvDistract;
    this.txvSearchResultPostDate = txvSearchResultPostDate;
    this.txvSearchResultPostTitle = txvSearchResultPostTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchResultPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchResultPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A null parent with attachToParent true fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.item_search_result_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchResultPostBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run from clSearchResultPostDate through txv_search_result_post_title; the first
    // missing view ends the block with its id.
    missingId: {
      id = R.id.clSearchResultPostDate;
      ConstraintLayout clSearchResultPostDate = ViewBindings.findChildViewById(rootView, id);
      if (clSearchResultPostDate == null) {
        break missingId;
      }

      id = R.id.icon_search_result_post_video;
      TextView iconSearchResultPostVideo = ViewBindings.findChildViewById(rootView, id);
      if (iconSearchResultPostVideo == null) {
        break missingId;
      }

      id = R.id.img_search_result_post;
      SimpleDraweeView imgSearchResultPost = ViewBindings.findChildViewById(rootView, id);
      if (imgSearchResultPost == null) {
        break missingId;
      }

      id = R.id.llSearchResultDistract;
      LinearLayout llSearchResultDistract = ViewBindings.findChildViewById(rootView, id);
      if (llSearchResultDistract == null) {
        break missingId;
      }

      // No lookup here: the root view is reused, so this step can never fail and does not change
      // id.
      ConstraintLayout searchResultPostRoot = (ConstraintLayout) rootView;

      id = R.id.tvDistract;
      TextView tvDistract = ViewBindings.findChildViewById(rootView, id);
      if (tvDistract == null) {
        break missingId;
      }

      id = R.id.txv_search_result_post_date;
      TextView txvSearchResultPostDate = ViewBindings.findChildViewById(rootView, id);
      if (txvSearchResultPostDate == null) {
        break missingId;
      }

      id = R.id.txv_search_result_post_title;
      TextView txvSearchResultPostTitle = ViewBindings.findChildViewById(rootView, id);
      if (txvSearchResultPostTitle == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as searchResultPostRoot; both casts
      // need a ConstraintLayout root.
      return new ItemSearchResultPostBinding((ConstraintLayout) rootView, clSearchResultPostDate,
          iconSearchResultPostVideo, imgSearchResultPost, llSearchResultDistract,
          searchResultPostRoot, tvDistract, txvSearchResultPostDate, txvSearchResultPostTitle);
    }
    // The message names the id of the first child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
