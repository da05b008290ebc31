/*
 * Binds the item_one_click_banner layout's SimpleDraweeView and ScrollableWebView to public
 * fields. inflate loads the layout and may add it to a parent, then bind looks up oneClickBanner
 * and regionWebView in that order. bind either returns an instance or throws NullPointerException
 * naming the first absent id.
 */
package com.dorvarix.android.up.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dorvarix.android.up.R;
import com.dorvarix.android.up.widget.ScrollableWebView;

public final class ItemOneClickBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SimpleDraweeView oneClickBanner;

  @NonNull
  public final ScrollableWebView regionWebView;

  private ItemOneClickBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull SimpleDraweeView oneClickBanner, @NonNull ScrollableWebView regionWebView) {
    this.rootView = rootView;
    this.oneClickBanner = oneClickBanner;
    this.regionWebView = regionWebView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOneClickBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOneClickBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the inflated root, not the parent, reaches bind. The parent
    // only lends layout params and must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.item_one_click_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOneClickBannerBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.oneClickBanner;
      SimpleDraweeView oneClickBanner = ViewBindings.findChildViewById(rootView, id);
      if (oneClickBanner == null) {
        break missingId;
      }

      id = R.id.regionWebView;
      ScrollableWebView regionWebView = ViewBindings.findChildViewById(rootView, id);
      if (regionWebView == null) {
        break missingId;
      }

      // Reached only when both views were found. The root must be a ConstraintLayout or this cast
      // throws ClassCastException.
      return new ItemOneClickBannerBinding((ConstraintLayout) rootView, oneClickBanner,
          regionWebView);
    }
    // Converts the failing id to its resource name, for example
    // com.dorvarix.android.up:id/regionWebView when only the web view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
