/*
 * Binds item_campaign_address, a LinearLayout root with an error TextView and a RadioGroup found
 * by ID. inflate routes every new view through bind. bind checks errorHintAddress first and
 * radioGroup second, and builds the binding only when both exist.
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

public final class ItemCampaignAddressBinding implements ViewBinding {
  /**
   * Root cast from the view given to bind. A layout whose root is not a LinearLayout fails with
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView errorHintAddress;

  @NonNull
  public final RadioGroup radioGroup;

  private ItemCampaignAddressBinding(@NonNull LinearLayout rootView,
      @NonNull TextView errorHintAddress, @NonNull RadioGroup radioGroup) {
    this.rootView = rootView;
    this.errorHintAddress = errorHintAddress;
    this.radioGroup = radioGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCampaignAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCampaignAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_campaign_address, parent, false);
    // parent.addView needs a non-null parent. Calling with attachToParent true and a null parent
    // throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCampaignAddressBinding bind(@NonNull View rootView) {
    int id;
    // Example: if errorHintAddress is missing, the break happens before radioGroup is searched.
    // Only errorHintAddress is reported, even if both views are absent.
    missingId: {
      id = R.id.errorHintAddress;
      TextView errorHintAddress = ViewBindings.findChildViewById(rootView, id);
      if (errorHintAddress == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      return new ItemCampaignAddressBinding((LinearLayout) rootView, errorHintAddress, radioGroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
