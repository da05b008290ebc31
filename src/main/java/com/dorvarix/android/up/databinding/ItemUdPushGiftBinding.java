/*
 * Binds the item_ud_push_gift layout, a RelativeLayout root with a Fresco image and title and
 * description texts. inflate builds the tree and optionally adds it to the parent. bind then looks
 * up the three children and returns a binding holding them, or throws with the name of the missing
 * id.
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

public final class ItemUdPushGiftBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SimpleDraweeView imageView;

  @NonNull
  public final TextView pushGiftDesc;

  @NonNull
  public final TextView pushGiftTitle;

  /**
   * Reachable only from bind, so each field is set exactly once from a lookup that returned
   * non-null.
   */
  private ItemUdPushGiftBinding(@NonNull RelativeLayout rootView,
      @NonNull SimpleDraweeView imageView, @NonNull TextView pushGiftDesc,
      @NonNull TextView pushGiftTitle) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.pushGiftDesc = pushGiftDesc;
    this.pushGiftTitle = pushGiftTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUdPushGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUdPushGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_ud_push_gift, parent, false);
    // Requires a non-null parent when attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUdPushGiftBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.imageView;
      SimpleDraweeView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.push_gift_desc;
      TextView pushGiftDesc = ViewBindings.findChildViewById(rootView, id);
      if (pushGiftDesc == null) {
        break missingId;
      }

      id = R.id.push_gift_title;
      TextView pushGiftTitle = ViewBindings.findChildViewById(rootView, id);
      if (pushGiftTitle == null) {
        break missingId;
      }

      return new ItemUdPushGiftBinding((RelativeLayout) rootView, imageView, pushGiftDesc,
          pushGiftTitle);
    }
    // The resource name, for example one ending in push_gift_desc, is appended to a fixed prefix,
    // so the thrown message identifies the view without the raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
