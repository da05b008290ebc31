/*
 * Wraps the item_cmu_banner_more_btn layout: inflate builds the view tree and hands it to bind,
 * which looks up the moreBtn child and returns an object holding it beside the root. The
 * one-argument inflate passes no parent, and every new instance is made through bind because the
 * constructor is private.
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

public final class ItemCmuBannerMoreBtnBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SimpleDraweeView moreBtn;

  private ItemCmuBannerMoreBtnBinding(@NonNull ConstraintLayout rootView,
      @NonNull SimpleDraweeView moreBtn) {
    this.rootView = rootView;
    this.moreBtn = moreBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCmuBannerMoreBtnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCmuBannerMoreBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed even when not attaching, so the root's layout parameters are generated
    // for that parent's type. Attaching is done separately below.
    View root = inflater.inflate(R.layout.item_cmu_banner_more_btn, parent, false);
    // When attachToParent is true, the parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCmuBannerMoreBtnBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      id = R.id.moreBtn;
      SimpleDraweeView moreBtn = ViewBindings.findChildViewById(rootView, id);
      if (moreBtn == null) {
        break missingId;
      }

      return new ItemCmuBannerMoreBtnBinding((ConstraintLayout) rootView, moreBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
