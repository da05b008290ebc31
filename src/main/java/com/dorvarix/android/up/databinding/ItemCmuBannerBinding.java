/*
 * Binds the item_cmu_banner layout, whose root is itself the only view, a SimpleDraweeView. bind
 * needs no id lookups: it checks the view for null and casts it, so the binding's field and
 * getRoot refer to the same object.
 */
package com.dorvarix.android.up.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dorvarix.android.up.R;

public final class ItemCmuBannerBinding implements ViewBinding {
  @NonNull
  private final SimpleDraweeView rootView;

  @NonNull
  public final SimpleDraweeView cmuBannerImageView;

  private ItemCmuBannerBinding(@NonNull SimpleDraweeView rootView,
      @NonNull SimpleDraweeView cmuBannerImageView) {
    this.rootView = rootView;
    this.cmuBannerImageView = cmuBannerImageView;
  }

  @NonNull
  @Override
  public SimpleDraweeView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCmuBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCmuBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_cmu_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCmuBannerBinding bind(@NonNull View rootView) {
    // The explicit check gives a NullPointerException with message rootView, since the cast below
    // alone would let null through.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A view that is not a SimpleDraweeView fails here with a ClassCastException.
    SimpleDraweeView cmuBannerImageView = (SimpleDraweeView) rootView;

    return new ItemCmuBannerBinding((SimpleDraweeView) rootView, cmuBannerImageView);
  }
}
