/*
 * Binds item_campaign_add_image_v2, a TextInputLayout root containing one
 * CmuPostCreateMediaSliderView. bind finds that child by ID and reuses the root as
 * imageInputLayout. It throws NullPointerException naming the ID if the child is absent. Both
 * inflate overloads end in bind.
 */
package com.dorvarix.android.up.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.dorvarix.android.up.R;
import com.dorvarix.android.up.ui.general.view.cmuPostCreateMediaSliderView.CmuPostCreateMediaSliderView;

public final class ItemCampaignAddImageV2Binding implements ViewBinding {
  @NonNull
  private final TextInputLayout rootView;

  @NonNull
  public final CmuPostCreateMediaSliderView cmuPostCreateMediaSliderView;

  /**
   * Refers to the root itself, so for every instance imageInputLayout and getRoot() are the same
   * object.
   */
  @NonNull
  public final TextInputLayout imageInputLayout;

  private ItemCampaignAddImageV2Binding(@NonNull TextInputLayout rootView,
      @NonNull CmuPostCreateMediaSliderView cmuPostCreateMediaSliderView,
      @NonNull TextInputLayout imageInputLayout) {
    this.rootView = rootView;
    this.cmuPostCreateMediaSliderView = cmuPostCreateMediaSliderView;
    this.imageInputLayout = imageInputLayout;
  }

  @Override
  @NonNull
  public TextInputLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCampaignAddImageV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for the three-argument form with no parent. The root comes back detached and
    // without layout params derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCampaignAddImageV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_campaign_add_image_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCampaignAddImageV2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is the only lookup in the binding, so a failure can only name
      // cmuPostCreateMediaSliderView.
      id = R.id.cmuPostCreateMediaSliderView;
      CmuPostCreateMediaSliderView cmuPostCreateMediaSliderView = ViewBindings.findChildViewById(rootView, id);
      if (cmuPostCreateMediaSliderView == null) {
        break missingId;
      }

      // If the inflated root is not a TextInputLayout, this cast throws ClassCastException rather
      // than the NullPointerException below.
      TextInputLayout imageInputLayout = (TextInputLayout) rootView;

      return new ItemCampaignAddImageV2Binding((TextInputLayout) rootView,
          cmuPostCreateMediaSliderView, imageInputLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
