/*
 * Binds the custom_cmu_post_full_art_listing layout: a ConstraintLayout root with a nested
 * ConstraintLayout, a FrameLayout and a SimpleDraweeView. The inflate overloads create the view
 * hierarchy and pass it to bind. bind looks up each child by id and stops at the first one it
 * cannot find; otherwise it builds the binding with all fields filled.
 */
package com.dorvarix.android.up.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dorvarix.android.up.R;

public final class CustomCmuPostFullArtListingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cmuFullPostArtListing;

  @NonNull
  public final FrameLayout cmuFullPostPlayerLayout;

  @NonNull
  public final SimpleDraweeView cmuFullPostThumbnail;

  @NonNull
  public final ConstraintLayout cmuFullPostVideoRoot;

  private CustomCmuPostFullArtListingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cmuFullPostArtListing,
      @NonNull FrameLayout cmuFullPostPlayerLayout,
      @NonNull SimpleDraweeView cmuFullPostThumbnail,
      @NonNull ConstraintLayout cmuFullPostVideoRoot) {
    this.rootView = rootView;
    this.cmuFullPostArtListing = cmuFullPostArtListing;
    this.cmuFullPostPlayerLayout = cmuFullPostPlayerLayout;
    this.cmuFullPostThumbnail = cmuFullPostThumbnail;
    this.cmuFullPostVideoRoot = cmuFullPostVideoRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomCmuPostFullArtListingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomCmuPostFullArtListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters at this point; attaching happens through addView
    // below. A null parent combined with attachToParent true throws there.
    View root = inflater.inflate(R.layout.custom_cmu_post_full_art_listing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomCmuPostFullArtListingBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a missing view can be reported by name.
    int id;
    // A lookup that returns null jumps past the return to the code after this block. At that point
    // id is the value set just before that lookup, so the exception names the first absent view in
    // lookup order.
    missingId: {
      id = R.id.cmuFullPostArtListing;
      ConstraintLayout cmuFullPostArtListing = ViewBindings.findChildViewById(rootView, id);
      if (cmuFullPostArtListing == null) {
        break missingId;
      }

      id = R.id.cmuFullPostPlayerLayout;
      FrameLayout cmuFullPostPlayerLayout = ViewBindings.findChildViewById(rootView, id);
      if (cmuFullPostPlayerLayout == null) {
        break missingId;
      }

      id = R.id.cmuFullPostThumbnail;
      SimpleDraweeView cmuFullPostThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (cmuFullPostThumbnail == null) {
        break missingId;
      }

      // The video root is the layout's root view itself, not a child, so it needs no lookup and no
      // id. findChildViewById searches only below the root. As a result, cmuFullPostVideoRoot and
      // getRoot() return the same object.
      ConstraintLayout cmuFullPostVideoRoot = (ConstraintLayout) rootView;

      return new CustomCmuPostFullArtListingBinding((ConstraintLayout) rootView,
          cmuFullPostArtListing, cmuFullPostPlayerLayout, cmuFullPostThumbnail,
          cmuFullPostVideoRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
