/*
 * Exposes the item_search_banner layout, a ConstraintLayout root holding one ImageView with id
 * jetso_banner. inflate always inflates without attaching and adds the root to the parent itself
 * when asked, then hands the tree to bind. bind finds the banner by id and throws a
 * NullPointerException naming the resource if the banner is absent.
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

public final class ItemSearchBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView jetsoBanner;

  private ItemSearchBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView jetsoBanner) {
    this.rootView = rootView;
    this.jetsoBanner = jetsoBanner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so that layout params are resolved, but attachment is handled on the
    // next line; with attachToParent true, a null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_search_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchBannerBinding bind(@NonNull View rootView) {
    int id;
    // A labelled block: a failed lookup breaks out with id still holding the missing view's id,
    // which the error message then uses.
    missingId: {
      id = R.id.jetso_banner;
      ImageView jetsoBanner = ViewBindings.findChildViewById(rootView, id);
      if (jetsoBanner == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout; any other root throws
      // ClassCastException.
      return new ItemSearchBannerBinding((ConstraintLayout) rootView, jetsoBanner);
    }
    // getResourceName returns "package:id/name", so the message ends with, for example,
    // ":id/jetso_banner".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
