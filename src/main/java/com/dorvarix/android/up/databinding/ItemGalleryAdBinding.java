/*
 * Binds the item_gallery_ad layout, whose ConstraintLayout root holds an ad host view and an image
 * view. inflate inflates the layout and hands it to bind, which looks up adLayout and then
 * gallerySwipe. It builds the binding only if both are found, and otherwise throws a
 * NullPointerException naming the first missing id.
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
import com.dorvarix.android.up.widget.NestScrollableDFPHost;

public final class ItemGalleryAdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NestScrollableDFPHost adLayout;

  @NonNull
  public final SimpleDraweeView gallerySwipe;

  private ItemGalleryAdBinding(@NonNull ConstraintLayout rootView,
      @NonNull NestScrollableDFPHost adLayout, @NonNull SimpleDraweeView gallerySwipe) {
    this.rootView = rootView;
    this.adLayout = adLayout;
    this.gallerySwipe = gallerySwipe;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGalleryAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGalleryAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so LayoutParams match the parent and bind
    // receives the layout root. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_gallery_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGalleryAdBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource id for the error below.
    int id;
    // The order of lookups decides which id is reported: if both are missing, only adLayout is
    // named.
    missingId: {
      id = R.id.adLayout;
      NestScrollableDFPHost adLayout = ViewBindings.findChildViewById(rootView, id);
      if (adLayout == null) {
        break missingId;
      }

      id = R.id.gallerySwipe;
      SimpleDraweeView gallerySwipe = ViewBindings.findChildViewById(rootView, id);
      if (gallerySwipe == null) {
        break missingId;
      }

      // The ConstraintLayout cast happens only after both lookups succeed, so a wrong root type
      // shows up as ClassCastException, not as a missing view.
      return new ItemGalleryAdBinding((ConstraintLayout) rootView, adLayout, gallerySwipe);
    }
    // getResourceName gives the full package:type/entry form of the last id tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
