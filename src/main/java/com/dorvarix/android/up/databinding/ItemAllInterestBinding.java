/*
 * Binds the item_all_interest layout, whose RelativeLayout root holds two SimpleDraweeView images
 * and a text label. bind checks image, image_label and image_selected in that order and throws
 * naming the first id it cannot find. The root is exposed both through getRoot and as imageLayout,
 * and because the constructor is private, inflate and bind are the only way to get an instance.
 */
package com.dorvarix.android.up.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dorvarix.android.up.R;

public final class ItemAllInterestBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SimpleDraweeView image;

  @NonNull
  public final TextView imageLabel;

  @NonNull
  public final RelativeLayout imageLayout;

  @NonNull
  public final SimpleDraweeView imageSelected;

  private ItemAllInterestBinding(@NonNull RelativeLayout rootView,
      @NonNull SimpleDraweeView image, @NonNull TextView imageLabel,
      @NonNull RelativeLayout imageLayout, @NonNull SimpleDraweeView imageSelected) {
    this.rootView = rootView;
    this.image = image;
    this.imageLabel = imageLabel;
    this.imageLayout = imageLayout;
    this.imageSelected = imageSelected;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAllInterestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAllInterestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters; attaching happens through addView and then
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_all_interest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAllInterestBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.image;
      SimpleDraweeView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.image_label;
      TextView imageLabel = ViewBindings.findChildViewById(rootView, id);
      if (imageLabel == null) {
        break missingId;
      }

      // imageLayout is the root itself, so it is taken by cast rather than searched for and can
      // never be the missing view; findChildViewById only looks below the root.
      RelativeLayout imageLayout = (RelativeLayout) rootView;

      id = R.id.image_selected;
      SimpleDraweeView imageSelected = ViewBindings.findChildViewById(rootView, id);
      if (imageSelected == null) {
        break missingId;
      }

      // rootView is passed twice, as the root and as imageLayout, so both fields refer to the same
      // object.
      return new ItemAllInterestBinding((RelativeLayout) rootView, image, imageLabel, imageLayout,
          imageSelected);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
