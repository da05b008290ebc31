/*
 * Gives typed access to the item_image_picker_media layout, a ConstraintLayout root with an
 * ImageView and a TextView. Either inflate method, or a direct bind call on an inflated root,
 * yields an instance; bind throws a NullPointerException when either child is missing.
 */
package com.dorvarix.android.up.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvarix.android.up.R;

public final class ItemImagePickerMediaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView selectIndex;

  private ItemImagePickerMediaBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView, @NonNull TextView selectIndex) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.selectIndex = selectIndex;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImagePickerMediaBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImagePickerMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, keeping the returned view the layout root; the parent
    // only supplies layout params here and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_image_picker_media, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImagePickerMediaBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the lookup in progress, so the message after the block names whichever of
    // imageView or selectIndex came back null first.
    missingId: {
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.selectIndex;
      TextView selectIndex = ViewBindings.findChildViewById(rootView, id);
      if (selectIndex == null) {
        break missingId;
      }

      return new ItemImagePickerMediaBinding((ConstraintLayout) rootView, imageView, selectIndex);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
