/*
 * Binds item_campaign_radio: a TextInputLayout root holding a RadioGroup and two RadioButtons.
 * bind looks up the two buttons and then the group by id, stopping at the first one not found. It
 * then reuses the root as radioInputLayout. Instances come only from bind, which both inflate
 * overloads call, so every binding holds all four references non-null.
 */
package com.dorvarix.android.up.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.dorvarix.android.up.R;

public final class ItemCampaignRadioBinding implements ViewBinding {
  @NonNull
  private final TextInputLayout rootView;

  @NonNull
  public final RadioButton genderBoy;

  @NonNull
  public final RadioButton genderGirl;

  @NonNull
  public final RadioGroup genderRadioGroup;

  @NonNull
  public final TextInputLayout radioInputLayout;

  private ItemCampaignRadioBinding(@NonNull TextInputLayout rootView,
      @NonNull RadioButton genderBoy, @NonNull RadioButton genderGirl,
      @NonNull RadioGroup genderRadioGroup, @NonNull TextInputLayout radioInputLayout) {
    this.rootView = rootView;
    this.genderBoy = genderBoy;
    this.genderGirl = genderGirl;
    this.genderRadioGroup = genderRadioGroup;
    this.radioInputLayout = radioInputLayout;
  }

  @Override
  @NonNull
  public TextInputLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCampaignRadioBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no container layout params and stays detached; the caller
    // must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCampaignRadioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the root rather than the parent because attachToRoot is false, which is
    // what bind expects; addView attaches it only when asked.
    View root = inflater.inflate(R.layout.item_campaign_radio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCampaignRadioBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block; id then names the view that was not found.
    int id;
    missingId: {
      // Lookups run boy, girl, then group, and each failure leaves id on the view being sought:
      // with only the group missing, the message names gender_RadioGroup.
      id = R.id.gender_boy;
      RadioButton genderBoy = ViewBindings.findChildViewById(rootView, id);
      if (genderBoy == null) {
        break missingId;
      }

      id = R.id.gender_girl;
      RadioButton genderGirl = ViewBindings.findChildViewById(rootView, id);
      if (genderGirl == null) {
        break missingId;
      }

      id = R.id.gender_RadioGroup;
      // findChildViewById searches the subtrees below the root, so the group is found even when it
      // is nested rather than a direct child.
      RadioGroup genderRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (genderRadioGroup == null) {
        break missingId;
      }

      // The layout field is the root itself, not a looked-up child, so it can't be missing; the
      // cast throws ClassCastException for any root type other than TextInputLayout.
      TextInputLayout radioInputLayout = (TextInputLayout) rootView;

      return new ItemCampaignRadioBinding((TextInputLayout) rootView, genderBoy, genderGirl,
          genderRadioGroup, radioInputLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
