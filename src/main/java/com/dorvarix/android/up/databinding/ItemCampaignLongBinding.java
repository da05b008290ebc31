/*
 * Binds the item_campaign_long layout: a TextInputLayout root that holds a TextInputEditText. Each
 * inflate call routes through bind, which looks up the edit text by id and then reuses the root
 * itself as the layout field. As a result, textInputLayoutLong, rootView and getRoot() all refer
 * to one object. A missing child fails at bind time with a NullPointerException that names the
 * resource, rather than leaving a null field for later code.
 */
package com.dorvarix.android.up.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.dorvarix.android.up.R;

public final class ItemCampaignLongBinding implements ViewBinding {
  @NonNull
  private final TextInputLayout rootView;

  @NonNull
  public final TextInputEditText TextInputEditTextLong;

  @NonNull
  public final TextInputLayout textInputLayoutLong;

  private ItemCampaignLongBinding(@NonNull TextInputLayout rootView,
      @NonNull TextInputEditText textInputEditTextLong,
      @NonNull TextInputLayout textInputLayoutLong) {
    this.rootView = rootView;
    this.TextInputEditTextLong = textInputEditTextLong;
    this.textInputLayoutLong = textInputLayoutLong;
  }

  @Override
  @NonNull
  public TextInputLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCampaignLongBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCampaignLongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false hands back the layout root, not the parent; addView below
    // attaches it only on request, and a null parent with attachToParent true would fail there.
    View root = inflater.inflate(R.layout.item_campaign_long, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCampaignLongBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block; id then names the view that was not found.
    int id;
    missingId: {
      id = R.id.TextInputEditText_long;
      TextInputEditText TextInputEditTextLong = ViewBindings.findChildViewById(rootView, id);
      if (TextInputEditTextLong == null) {
        break missingId;
      }

      // Taken from the root rather than searched for by id, so it can never be the missing view;
      // the cast throws ClassCastException if the layout root is some other type.
      TextInputLayout textInputLayoutLong = (TextInputLayout) rootView;

      return new ItemCampaignLongBinding((TextInputLayout) rootView, TextInputEditTextLong,
          textInputLayoutLong);
    }
    // Example: if the edit text is absent, id still holds R.id.TextInputEditText_long, and
    // getResourceName turns it into a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
