/*
 * Binds the item_new_merchant_header layout, exposing its header TextView and a SimpleDraweeView
 * alongside the ConstraintLayout root. inflate creates the view tree and hands it to bind. bind
 * resolves both children by id and throws a NullPointerException carrying the resource name of the
 * first one not present.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.dorvarix.android.up.R;

public final class ItemNewMerchantHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView headerTitle;

  @NonNull
  public final SimpleDraweeView merchantJoin;

  private ItemNewMerchantHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView headerTitle, @NonNull SimpleDraweeView merchantJoin) {
    this.rootView = rootView;
    this.headerTitle = headerTitle;
    this.merchantJoin = merchantJoin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewMerchantHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent is used only to give the root matching LayoutParams unless attachToParent is
   * true; attaching with a null parent makes addView throw.
   */
  @NonNull
  public static ItemNewMerchantHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_new_merchant_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewMerchantHeaderBinding bind(@NonNull View rootView) {
    // When a lookup fails, id still holds the id of the missing view.
    int id;
    missingId: {
      // headerTitle is checked before merchantJoin, so when both are absent only headerTitle is
      // reported.
      id = R.id.headerTitle;
      TextView headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }

      id = R.id.merchantJoin;
      SimpleDraweeView merchantJoin = ViewBindings.findChildViewById(rootView, id);
      if (merchantJoin == null) {
        break missingId;
      }

      // The root is cast without a check; a non-ConstraintLayout root throws ClassCastException
      // after both lookups pass.
      return new ItemNewMerchantHeaderBinding((ConstraintLayout) rootView, headerTitle,
          merchantJoin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
