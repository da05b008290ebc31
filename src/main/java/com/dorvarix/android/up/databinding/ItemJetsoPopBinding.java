/*
 * Wraps one inflated item_jetso_pop layout: a LinearLayout root holding two SimpleDraweeView
 * images, a RelativeLayout and three TextViews, each exposed as a public final field. Both inflate
 * overloads end in bind. bind looks up every child id and either builds the binding or throws,
 * naming the first id it could not find. Callers reach the root through getRoot and the children
 * through the fields, which never change after construction.
 */
package com.dorvarix.android.up.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dorvarix.android.up.R;

public final class ItemJetsoPopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SimpleDraweeView ivJetsoPopImage;

  @NonNull
  public final SimpleDraweeView ivJetsoPopOrder;

  @NonNull
  public final RelativeLayout rvJetsoPopOrder;

  @NonNull
  public final TextView tvJetsoPopOrder;

  @NonNull
  public final TextView tvJetsoSubTitle;

  @NonNull
  public final TextView tvJetsoTitle;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found.
   */
  private ItemJetsoPopBinding(@NonNull LinearLayout rootView,
      @NonNull SimpleDraweeView ivJetsoPopImage, @NonNull SimpleDraweeView ivJetsoPopOrder,
      @NonNull RelativeLayout rvJetsoPopOrder, @NonNull TextView tvJetsoPopOrder,
      @NonNull TextView tvJetsoSubTitle, @NonNull TextView tvJetsoTitle) {
    this.rootView = rootView;
    this.ivJetsoPopImage = ivJetsoPopImage;
    this.ivJetsoPopOrder = ivJetsoPopOrder;
    this.rvJetsoPopOrder = rvJetsoPopOrder;
    this.tvJetsoPopOrder = tvJetsoPopOrder;
    this.tvJetsoSubTitle = tvJetsoSubTitle;
    this.tvJetsoTitle = tvJetsoTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemJetsoPopBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemJetsoPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned view is the layout's own root and not the
    // parent. A given parent only supplies layout params; attaching is done separately below.
    View root = inflater.inflate(R.layout.item_jetso_pop, parent, false);
    // A null parent cannot be used when attachToParent is true, because addView is then called on
    // it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemJetsoPopBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run in this fixed order. For example, if only tvJetsoSubTitle were absent, the
      // first four succeed, id is left at R.id.tvJetsoSubTitle, and the message ends with that
      // resource name.
      id = R.id.ivJetsoPopImage;
      SimpleDraweeView ivJetsoPopImage = ViewBindings.findChildViewById(rootView, id);
      if (ivJetsoPopImage == null) {
        break missingId;
      }

      id = R.id.ivJetsoPopOrder;
      SimpleDraweeView ivJetsoPopOrder = ViewBindings.findChildViewById(rootView, id);
      if (ivJetsoPopOrder == null) {
        break missingId;
      }

      id = R.id.rvJetsoPopOrder;
      RelativeLayout rvJetsoPopOrder = ViewBindings.findChildViewById(rootView, id);
      if (rvJetsoPopOrder == null) {
        break missingId;
      }

      id = R.id.tvJetsoPopOrder;
      TextView tvJetsoPopOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvJetsoPopOrder == null) {
        break missingId;
      }

      id = R.id.tvJetsoSubTitle;
      TextView tvJetsoSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvJetsoSubTitle == null) {
        break missingId;
      }

      id = R.id.tvJetsoTitle;
      TextView tvJetsoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvJetsoTitle == null) {
        break missingId;
      }

      // The cast assumes the bound view is a LinearLayout; a root of any other type fails here
      // with a ClassCastException.
      return new ItemJetsoPopBinding((LinearLayout) rootView, ivJetsoPopImage, ivJetsoPopOrder,
          rvJetsoPopOrder, tvJetsoPopOrder, tvJetsoSubTitle, tvJetsoTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
