/*
 * Binds the item_campaign_mc layout, a LinearLayout that holds an error hint TextView and a
 * RadioGroup. Inflation produces the root and bind looks up both children by id in the order
 * written, keeping them in final fields. If either child is absent, no binding is returned.
 * Instead a NullPointerException names the first id that could not be found.
 */
package com.dorvarix.android.up.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvarix.android.up.R;

public final class ItemCampaignMcBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView errorHintMC;

  @NonNull
  public final RadioGroup radioGroup;

  private ItemCampaignMcBinding(@NonNull LinearLayout rootView, @NonNull TextView errorHintMC,
      @NonNull RadioGroup radioGroup) {
    this.rootView = rootView;
    this.errorHintMC = errorHintMC;
    this.radioGroup = radioGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCampaignMcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCampaignMcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root returned here is the layout's own LinearLayout, which bind casts; a non-null parent
    // is required whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_campaign_mc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCampaignMcBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block; id then names the view that was not found.
    int id;
    missingId: {
      // The hint is looked up first, so when both children are missing the message names
      // errorHintMC, not radioGroup.
      id = R.id.errorHintMC;
      TextView errorHintMC = ViewBindings.findChildViewById(rootView, id);
      if (errorHintMC == null) {
        break missingId;
      }

      // id is overwritten just before this lookup; if the hint was found but the group was not,
      // the break leaves id equal to R.id.radioGroup and the message names that resource.
      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, only after both lookups
      // have passed.
      return new ItemCampaignMcBinding((LinearLayout) rootView, errorHintMC, radioGroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
