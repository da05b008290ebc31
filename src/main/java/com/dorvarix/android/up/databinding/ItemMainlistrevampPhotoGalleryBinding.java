/*
 * Binds the photo-gallery item layout: a LinearLayout root whose children are a GridLayout, three
 * Fresco SimpleDraweeView photos, an overlay view with its text, and a caption TextView. inflate
 * creates the view tree, and bind resolves all seven children by id before passing them with the
 * root to the private constructor. Each public field is therefore set once and never null. A
 * caller that already has an inflated view can go straight to bind.
 */
package com.dorvarix.android.up.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dorvarix.android.up.R;

public final class ItemMainlistrevampPhotoGalleryBinding implements ViewBinding {
  /**
   * The root is held privately and returned by getRoot as a LinearLayout, so callers reach it only
   * through that getter.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GridLayout imageGallery;

  @NonNull
  public final View overlayBG;

  @NonNull
  public final TextView overlayText;

  @NonNull
  public final SimpleDraweeView photo1;

  @NonNull
  public final SimpleDraweeView photo2;

  @NonNull
  public final SimpleDraweeView photo3;

  @NonNull
  public final TextView photoGalleryText;

  private ItemMainlistrevampPhotoGalleryBinding(@NonNull LinearLayout rootView,
      @NonNull GridLayout imageGallery, @NonNull View overlayBG, @NonNull TextView overlayText,
      @NonNull SimpleDraweeView photo1, @NonNull SimpleDraweeView photo2,
      @NonNull SimpleDraweeView photo3, @NonNull TextView photoGalleryText) {
    this.rootView = rootView;
    this.imageGallery = imageGallery;
    this.overlayBG = overlayBG;
    this.overlayText = overlayText;
    this.photo1 = photo1;
    this.photo2 = photo2;
    this.photo3 = photo3;
    this.photoGalleryText = photoGalleryText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainlistrevampPhotoGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainlistrevampPhotoGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent's layout params apply without adding
    // the view. The conditional addView then attaches it, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_mainlistrevamp_photo_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainlistrevampPhotoGalleryBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // Seven lookups run in declaration order and stop at the first absent id. For a layout lacking
    // photo2 and photo3, id ends as R.id.photo2, and only that name reaches the message.
    missingId: {
      id = R.id.imageGallery;
      GridLayout imageGallery = ViewBindings.findChildViewById(rootView, id);
      if (imageGallery == null) {
        break missingId;
      }

      id = R.id.overlayBG;
      View overlayBG = ViewBindings.findChildViewById(rootView, id);
      if (overlayBG == null) {
        break missingId;
      }

      id = R.id.overlayText;
      TextView overlayText = ViewBindings.findChildViewById(rootView, id);
      if (overlayText == null) {
        break missingId;
      }

      id = R.id.photo1;
      SimpleDraweeView photo1 = ViewBindings.findChildViewById(rootView, id);
      if (photo1 == null) {
        break missingId;
      }

      id = R.id.photo2;
      SimpleDraweeView photo2 = ViewBindings.findChildViewById(rootView, id);
      if (photo2 == null) {
        break missingId;
      }

      id = R.id.photo3;
      SimpleDraweeView photo3 = ViewBindings.findChildViewById(rootView, id);
      if (photo3 == null) {
        break missingId;
      }

      id = R.id.photoGalleryText;
      TextView photoGalleryText = ViewBindings.findChildViewById(rootView, id);
      if (photoGalleryText == null) {
        break missingId;
      }

      // This is reached only after all seven lookups succeed; the cast requires a LinearLayout
      // root.
      return new ItemMainlistrevampPhotoGalleryBinding((LinearLayout) rootView, imageGallery,
          overlayBG, overlayText, photo1, photo2, photo3, photoGalleryText);
    }
    // Turns the numeric id into its package:type/entry resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
