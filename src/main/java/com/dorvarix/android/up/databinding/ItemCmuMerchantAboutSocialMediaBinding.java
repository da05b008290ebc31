/*
 * Binds the item_cmu_merchant_about_social_media layout to its two ImageViews. Both inflate
 * overloads inflate the layout and defer to bind, which finds the two views by id under the root
 * in field order. It builds the binding only if both exist; otherwise it throws a
 * NullPointerException whose message holds the first missing id's resource name.
 */
package com.dorvarix.android.up.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvarix.android.up.R;

/**
 * View binding for item_cmu_merchant_about_social_media.
 */
public final class ItemCmuMerchantAboutSocialMediaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCmuMerchantAboutSocialMediaFb;

  @NonNull
  public final ImageView ivCmuMerchantAboutSocialMediaIg;

  private ItemCmuMerchantAboutSocialMediaBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivCmuMerchantAboutSocialMediaFb, @NonNull ImageView ivCmuMerchantAboutSocialMediaIg) {
    this.rootView = rootView;
    this.ivCmuMerchantAboutSocialMediaFb = ivCmuMerchantAboutSocialMediaFb;
    this.ivCmuMerchantAboutSocialMediaIg = ivCmuMerchantAboutSocialMediaIg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No-parent shortcut: the root is neither attached nor given layout params from a container.
   */
  @NonNull
  public static ItemCmuMerchantAboutSocialMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCmuMerchantAboutSocialMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; addView below attaches it when asked, which requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.item_cmu_merchant_about_social_media, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCmuMerchantAboutSocialMediaBinding bind(@NonNull View rootView) {
    int id;
    // If the Fb view is missing, id stays R.id.ivCmuMerchantAboutSocialMediaFb and the Ig lookup
    // is skipped. If only Ig is missing, id is R.id.ivCmuMerchantAboutSocialMediaIg.
    missingId: {
      id = R.id.ivCmuMerchantAboutSocialMediaFb;
      ImageView ivCmuMerchantAboutSocialMediaFb = ViewBindings.findChildViewById(rootView, id);
      if (ivCmuMerchantAboutSocialMediaFb == null) {
        break missingId;
      }

      id = R.id.ivCmuMerchantAboutSocialMediaIg;
      ImageView ivCmuMerchantAboutSocialMediaIg = ViewBindings.findChildViewById(rootView, id);
      if (ivCmuMerchantAboutSocialMediaIg == null) {
        break missingId;
      }

      // Casts the root, so a root of another type throws ClassCastException.
      return new ItemCmuMerchantAboutSocialMediaBinding((ConstraintLayout) rootView, ivCmuMerchantAboutSocialMediaFb, ivCmuMerchantAboutSocialMediaIg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
