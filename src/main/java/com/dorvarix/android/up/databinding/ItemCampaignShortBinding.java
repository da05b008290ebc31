/*
 * Binds item_campaign_short: a TextInputLayout root around one TextInputEditText. bind finds the
 * edit text by id and reuses the root as textInputLayoutShort, so that field, rootView and
 * getRoot() are the same view. Both inflate overloads inflate the layout and then call bind, so
 * they share its check. bind throws a NullPointerException naming the missing id if the edit text
 * is not there.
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

public final class ItemCampaignShortBinding implements ViewBinding {
  @NonNull
  private final TextInputLayout rootView;

  @NonNull
  public final TextInputEditText textInputEditTextShort;

  @NonNull
  public final TextInputLayout textInputLayoutShort;

  private ItemCampaignShortBinding(@NonNull TextInputLayout rootView,
      @NonNull TextInputEditText textInputEditTextShort,
      @NonNull TextInputLayout textInputLayoutShort) {
    this.rootView = rootView;
    this.textInputEditTextShort = textInputEditTextShort;
    this.textInputLayoutShort = textInputLayoutShort;
  }

  @Override
  @NonNull
  public TextInputLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCampaignShortBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCampaignShortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the returned view is the layout's TextInputLayout root; attaching is
    // done afterward, and attachToParent true is only valid with a non-null parent.
    View root = inflater.inflate(R.layout.item_campaign_short, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCampaignShortBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block; id then names the view that was not found.
    int id;
    missingId: {
      // Only one view is searched for, so any failure names textInputEditText_short.
      id = R.id.textInputEditText_short;
      TextInputEditText textInputEditTextShort = ViewBindings.findChildViewById(rootView, id);
      if (textInputEditTextShort == null) {
        break missingId;
      }

      // Reuses the root rather than a child lookup, so this field can't be the missing view; the
      // cast throws ClassCastException if the root is not a TextInputLayout.
      TextInputLayout textInputLayoutShort = (TextInputLayout) rootView;

      return new ItemCampaignShortBinding((TextInputLayout) rootView, textInputEditTextShort,
          textInputLayoutShort);
    }
    // getResourceName expands the id into a package:type/entry name for the message and may throw
    // Resources.NotFoundException for an unknown id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
