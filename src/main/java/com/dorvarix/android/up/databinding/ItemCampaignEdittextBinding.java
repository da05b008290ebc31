/*
 * Binds item_campaign_edittext, a TextInputLayout root containing one TextInputEditText. bind
 * finds the edit text by ID and stores the root under two names, rootView and
 * campaignTextInputLayout. inflate always ends in bind.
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

public final class ItemCampaignEdittextBinding implements ViewBinding {
  @NonNull
  private final TextInputLayout rootView;

  @NonNull
  public final TextInputEditText campaignTextInputEditText;

  /**
   * Same view as getRoot(). It is assigned from the root cast, not from a lookup.
   */
  @NonNull
  public final TextInputLayout campaignTextInputLayout;

  private ItemCampaignEdittextBinding(@NonNull TextInputLayout rootView,
      @NonNull TextInputEditText campaignTextInputEditText,
      @NonNull TextInputLayout campaignTextInputLayout) {
    this.rootView = rootView;
    this.campaignTextInputEditText = campaignTextInputEditText;
    this.campaignTextInputLayout = campaignTextInputLayout;
  }

  @Override
  @NonNull
  public TextInputLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCampaignEdittextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCampaignEdittextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the parent's layout params apply without the view being added
    // twice. The addView below is the only attach.
    View root = inflater.inflate(R.layout.item_campaign_edittext, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCampaignEdittextBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is the single lookup. When the edit text is absent, the break carries
      // campaignTextInputEditText's ID to the error message.
      id = R.id.campaignTextInputEditText;
      TextInputEditText campaignTextInputEditText = ViewBindings.findChildViewById(rootView, id);
      if (campaignTextInputEditText == null) {
        break missingId;
      }

      TextInputLayout campaignTextInputLayout = (TextInputLayout) rootView;

      return new ItemCampaignEdittextBinding((TextInputLayout) rootView, campaignTextInputEditText,
          campaignTextInputLayout);
    }
    // The message is "Missing required view with ID: " followed by the resource name. The
    // exception type is NullPointerException even though nothing was dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
