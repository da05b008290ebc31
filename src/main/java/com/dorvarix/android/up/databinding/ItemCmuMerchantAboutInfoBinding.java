/*
 * Binds the item_cmu_merchant_about_info layout to eight typed views, four ConstraintLayout rows
 * and four TextViews, found by id under the root. Either inflate overload inflates the layout and
 * calls bind. bind checks the views in field order and returns a binding only when all eight
 * exist; otherwise it throws naming the first missing id. The private constructor is reached only
 * from bind, so every field is non-null and fixed once built.
 */
package com.dorvarix.android.up.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvarix.android.up.R;

/**
 * View binding for item_cmu_merchant_about_info.
 */
public final class ItemCmuMerchantAboutInfoBinding implements ViewBinding {
  /**
   * The inflated or given root, cast to ConstraintLayout in bind and handed out by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Row containers are looked up separately from their TextViews, so the layout must contain both.
   */
  @NonNull
  public final ConstraintLayout clCmuMerchantAboutInfoAddress;

  @NonNull
  public final ConstraintLayout clCmuMerchantAboutInfoEmail;

  @NonNull
  public final ConstraintLayout clCmuMerchantAboutInfoTel;

  @NonNull
  public final ConstraintLayout clCmuMerchantAboutInfoWeb;

  @NonNull
  public final TextView tvEmailText;

  @NonNull
  public final TextView tvLocationText;

  @NonNull
  public final TextView tvTelText;

  @NonNull
  public final TextView tvWebText;

  private ItemCmuMerchantAboutInfoBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clCmuMerchantAboutInfoAddress, @NonNull ConstraintLayout clCmuMerchantAboutInfoEmail, @NonNull ConstraintLayout clCmuMerchantAboutInfoTel, @NonNull ConstraintLayout clCmuMerchantAboutInfoWeb, @NonNull TextView tvEmailText, @NonNull TextView tvLocationText, @NonNull TextView tvTelText, @NonNull TextView tvWebText) {
    this.rootView = rootView;
    this.clCmuMerchantAboutInfoAddress = clCmuMerchantAboutInfoAddress;
    this.clCmuMerchantAboutInfoEmail = clCmuMerchantAboutInfoEmail;
    this.clCmuMerchantAboutInfoTel = clCmuMerchantAboutInfoTel;
    this.clCmuMerchantAboutInfoWeb = clCmuMerchantAboutInfoWeb;
    this.tvEmailText = tvEmailText;
    this.tvLocationText = tvLocationText;
    this.tvTelText = tvTelText;
    this.tvWebText = tvWebText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, leaving the root unattached and without container-derived layout
   * params.
   */
  @NonNull
  public static ItemCmuMerchantAboutInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCmuMerchantAboutInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false and attachment is done by addView, so bind always receives
    // the inflated root. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.item_cmu_merchant_about_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCmuMerchantAboutInfoBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup so that, after a break, it names the missing view. If
    // clCmuMerchantAboutInfoTel is absent, the Address and Email lookups have passed and id holds
    // R.id.clCmuMerchantAboutInfoTel. The Web row and all four TextViews are then not searched.
    missingId: {
      id = R.id.clCmuMerchantAboutInfoAddress;
      ConstraintLayout clCmuMerchantAboutInfoAddress = ViewBindings.findChildViewById(rootView, id);
      if (clCmuMerchantAboutInfoAddress == null) {
        break missingId;
      }

      id = R.id.clCmuMerchantAboutInfoEmail;
      ConstraintLayout clCmuMerchantAboutInfoEmail = ViewBindings.findChildViewById(rootView, id);
      if (clCmuMerchantAboutInfoEmail == null) {
        break missingId;
      }

      id = R.id.clCmuMerchantAboutInfoTel;
      ConstraintLayout clCmuMerchantAboutInfoTel = ViewBindings.findChildViewById(rootView, id);
      if (clCmuMerchantAboutInfoTel == null) {
        break missingId;
      }

      id = R.id.clCmuMerchantAboutInfoWeb;
      ConstraintLayout clCmuMerchantAboutInfoWeb = ViewBindings.findChildViewById(rootView, id);
      if (clCmuMerchantAboutInfoWeb == null) {
        break missingId;
      }

      id = R.id.tvEmailText;
      TextView tvEmailText = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailText == null) {
        break missingId;
      }

      id = R.id.tvLocationText;
      TextView tvLocationText = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationText == null) {
        break missingId;
      }

      id = R.id.tvTelText;
      TextView tvTelText = ViewBindings.findChildViewById(rootView, id);
      if (tvTelText == null) {
        break missingId;
      }

      id = R.id.tvWebText;
      TextView tvWebText = ViewBindings.findChildViewById(rootView, id);
      if (tvWebText == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here with ClassCastException.
      return new ItemCmuMerchantAboutInfoBinding((ConstraintLayout) rootView, clCmuMerchantAboutInfoAddress, clCmuMerchantAboutInfoEmail, clCmuMerchantAboutInfoTel, clCmuMerchantAboutInfoWeb, tvEmailText, tvLocationText, tvTelText, tvWebText);
    }
    // The first missing id's resource name, in package:type/entry form, goes into the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
