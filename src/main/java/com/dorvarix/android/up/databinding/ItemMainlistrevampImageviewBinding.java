/*
 * Binds the item_mainlistrevamp_imageview layout, a ConstraintLayout root holding a Fresco
 * SimpleDraweeView with id webViewImage. inflate inflates that layout and bind looks the view up.
 * bind returns the binding when the view is found and otherwise throws a NullPointerException that
 * names the id.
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

public final class ItemMainlistrevampImageviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SimpleDraweeView webViewImage;

  private ItemMainlistrevampImageviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull SimpleDraweeView webViewImage) {
    this.rootView = rootView;
    this.webViewImage = webViewImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainlistrevampImageviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainlistrevampImageviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's own root. When attachToParent
    // is true the root is added afterwards, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_mainlistrevamp_imageview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainlistrevampImageviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.webViewImage;
      SimpleDraweeView webViewImage = ViewBindings.findChildViewById(rootView, id);
      if (webViewImage == null) {
        break missingId;
      }

      return new ItemMainlistrevampImageviewBinding((ConstraintLayout) rootView, webViewImage);
    }
    // Runs only after the break; the message reads, e.g., Missing required view with ID:
    // com.dorvarix.android.up:id/webViewImage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
