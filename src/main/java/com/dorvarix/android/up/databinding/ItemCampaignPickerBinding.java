/*
 * Binds item_campaign_picker, whose root is a TextInputLayout wrapping an AutoCompleteTextView.
 * bind finds the text view by id and reuses the root as pickerInputLayout, so pickerInputLayout,
 * rootView and getRoot() are one object. inflate calls bind on the freshly inflated root, so both
 * routes run the same checks. Both routes also throw the same exception when the child is missing.
 */
package com.dorvarix.android.up.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.dorvarix.android.up.R;

public final class ItemCampaignPickerBinding implements ViewBinding {
  @NonNull
  private final TextInputLayout rootView;

  @NonNull
  public final AutoCompleteTextView pickerAuto;

  @NonNull
  public final TextInputLayout pickerInputLayout;

  private ItemCampaignPickerBinding(@NonNull TextInputLayout rootView,
      @NonNull AutoCompleteTextView pickerAuto, @NonNull TextInputLayout pickerInputLayout) {
    this.rootView = rootView;
    this.pickerAuto = pickerAuto;
    this.pickerInputLayout = pickerInputLayout;
  }

  @Override
  @NonNull
  public TextInputLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCampaignPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCampaignPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the TextInputLayout root itself; the optional
    // attach below then needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_campaign_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCampaignPickerBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block; id then names the view that was not found.
    int id;
    missingId: {
      id = R.id.picker_auto;
      AutoCompleteTextView pickerAuto = ViewBindings.findChildViewById(rootView, id);
      if (pickerAuto == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so pickerAuto is the only view that can be
      // reported missing; a root of another type throws ClassCastException.
      TextInputLayout pickerInputLayout = (TextInputLayout) rootView;

      return new ItemCampaignPickerBinding((TextInputLayout) rootView, pickerAuto,
          pickerInputLayout);
    }
    // getResourceName turns the stored id into its full resource name for the message; it can
    // itself throw Resources.NotFoundException for an id the resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
