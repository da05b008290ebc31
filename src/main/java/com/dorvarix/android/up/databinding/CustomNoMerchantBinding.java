/*
 * Binds an empty-merchant layout with a NestedScrollView root holding an icon and a text view.
 * bind looks up the icon, takes the root as the layout field, then looks up the text. It throws a
 * NullPointerException naming whichever of the two child ids is missing first.
 */
package com.dorvarix.android.up.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dorvarix.android.up.R;

public final class CustomNoMerchantBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final SimpleDraweeView nonMerchantIcon;

  @NonNull
  public final NestedScrollView nonMerchantLayout;

  @NonNull
  public final TextView nonMerchantText;

  private CustomNoMerchantBinding(@NonNull NestedScrollView rootView,
      @NonNull SimpleDraweeView nonMerchantIcon, @NonNull NestedScrollView nonMerchantLayout,
      @NonNull TextView nonMerchantText) {
    this.rootView = rootView;
    this.nonMerchantIcon = nonMerchantIcon;
    this.nonMerchantLayout = nonMerchantLayout;
    this.nonMerchantText = nonMerchantText;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomNoMerchantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomNoMerchantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches; the addView call does when asked, and it requires a
    // non-null parent then.
    View root = inflater.inflate(R.layout.custom_no_merchant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomNoMerchantBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.non_merchant_icon;
      SimpleDraweeView nonMerchantIcon = ViewBindings.findChildViewById(rootView, id);
      if (nonMerchantIcon == null) {
        break missingId;
      }

      // The root is cast here rather than looked up, between the two searches. id still holds the
      // icon's id at this point, which has no effect because a cast never breaks out of the block.
      NestedScrollView nonMerchantLayout = (NestedScrollView) rootView;

      // Example: if the icon is found but the text is not, id is R.id.non_merchant_text at the
      // break and the message names that entry.
      id = R.id.non_merchant_text;
      TextView nonMerchantText = ViewBindings.findChildViewById(rootView, id);
      if (nonMerchantText == null) {
        break missingId;
      }

      // nonMerchantLayout and the first constructor argument are the same root object.
      return new CustomNoMerchantBinding((NestedScrollView) rootView, nonMerchantIcon,
          nonMerchantLayout, nonMerchantText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
