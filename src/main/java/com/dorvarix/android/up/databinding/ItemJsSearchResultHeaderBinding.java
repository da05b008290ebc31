/*
 * Binds the item_js_search_result_header layout, a ConstraintLayout root holding an ImageView icon
 * and two TextViews, to public final fields. Both inflate overloads end in bind, which finds the
 * three children by id in order and throws on the first that is missing. The resulting binding
 * only holds references to these views.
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

public final class ItemJsSearchResultHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView jsHeaderIcon;

  @NonNull
  public final TextView jsHeaderRightArrow;

  @NonNull
  public final TextView jsHeaderTitle;

  /**
   * Reached only from bind, so every argument is non-null.
   */
  private ItemJsSearchResultHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView jsHeaderIcon, @NonNull TextView jsHeaderRightArrow,
      @NonNull TextView jsHeaderTitle) {
    this.rootView = rootView;
    this.jsHeaderIcon = jsHeaderIcon;
    this.jsHeaderRightArrow = jsHeaderRightArrow;
    this.jsHeaderTitle = jsHeaderTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemJsSearchResultHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemJsSearchResultHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the returned view is always the header root. Attaching is left to the
    // branch below, which calls addView on parent and so needs it non-null.
    View root = inflater.inflate(R.layout.item_js_search_result_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemJsSearchResultHeaderBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Order is jsHeaderIcon, jsHeaderRightArrow, jsHeaderTitle. If the arrow and the title were
      // both absent, only jsHeaderRightArrow's name would reach the message.
      id = R.id.jsHeaderIcon;
      ImageView jsHeaderIcon = ViewBindings.findChildViewById(rootView, id);
      if (jsHeaderIcon == null) {
        break missingId;
      }

      id = R.id.jsHeaderRightArrow;
      TextView jsHeaderRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (jsHeaderRightArrow == null) {
        break missingId;
      }

      id = R.id.jsHeaderTitle;
      TextView jsHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (jsHeaderTitle == null) {
        break missingId;
      }

      return new ItemJsSearchResultHeaderBinding((ConstraintLayout) rootView, jsHeaderIcon,
          jsHeaderRightArrow, jsHeaderTitle);
    }
    // id still holds the value set just before the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
