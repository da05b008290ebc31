/*
 * Gives typed access to the item_mainlistrevamp_webview_image layout, whose LinearLayout root
 * contains one SimpleDraweeView, webViewImage. The inflate overloads feed bind, which either
 * constructs the holder with that image view or throws naming the missing ID.
 */
package com.dorvarix.android.up.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dorvarix.android.up.R;

public final class ItemMainlistrevampWebviewImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Non-null on any instance, since bind never constructs one without it.
   */
  @NonNull
  public final SimpleDraweeView webViewImage;

  private ItemMainlistrevampWebviewImageBinding(@NonNull LinearLayout rootView,
      @NonNull SimpleDraweeView webViewImage) {
    this.rootView = rootView;
    this.webViewImage = webViewImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainlistrevampWebviewImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainlistrevampWebviewImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the item root, not the parent, is returned; a true
    // attachToParent relies on a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_mainlistrevamp_webview_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainlistrevampWebviewImageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Breaking out of this block skips the return and leads to the exception below.
    missingId: {
      id = R.id.webViewImage;
      SimpleDraweeView webViewImage = ViewBindings.findChildViewById(rootView, id);
      if (webViewImage == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ItemMainlistrevampWebviewImageBinding((LinearLayout) rootView, webViewImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
