/*
 * Inflates or wraps the normal_header2 layout, whose root is an AppBarLayout, and exposes its
 * toolbar, three text views and one image view as final fields. Both inflate overloads end in
 * bind, which looks up each child by id in a fixed order. It builds the binding only when every
 * child is present. Otherwise it throws a NullPointerException that names the first missing id.
 */
package com.dorvarix.android.up.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.dorvarix.android.up.R;

public final class NormalHeader2Binding implements ViewBinding {
  @NonNull
  private final AppBarLayout rootView;

  @NonNull
  public final AppBarLayout header;

  @NonNull
  public final TextView headerBack;

  @NonNull
  public final TextView headerMainText;

  @NonNull
  public final TextView headerShare;

  @NonNull
  public final Toolbar headerToolbar;

  @NonNull
  public final ImageView merchantJoin;

  private NormalHeader2Binding(@NonNull AppBarLayout rootView, @NonNull AppBarLayout header,
      @NonNull TextView headerBack, @NonNull TextView headerMainText,
      @NonNull TextView headerShare, @NonNull Toolbar headerToolbar,
      @NonNull ImageView merchantJoin) {
    this.rootView = rootView;
    this.header = header;
    this.headerBack = headerBack;
    this.headerMainText = headerMainText;
    this.headerShare = headerShare;
    this.headerToolbar = headerToolbar;
    this.merchantJoin = merchantJoin;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NormalHeader2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NormalHeader2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater build layout params for that
    // parent type but leaves adding the view to the next step, so bind always receives the
    // layout's own root.
    View root = inflater.inflate(R.layout.normal_header2, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NormalHeader2Binding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The root itself is the header, so header and rootView end up as the same instance; a root
      // of another class fails here with ClassCastException before any child lookup.
      AppBarLayout header = (AppBarLayout) rootView;

      id = R.id.headerBack;
      TextView headerBack = ViewBindings.findChildViewById(rootView, id);
      if (headerBack == null) {
        break missingId;
      }

      id = R.id.headerMainText;
      TextView headerMainText = ViewBindings.findChildViewById(rootView, id);
      if (headerMainText == null) {
        break missingId;
      }

      id = R.id.headerShare;
      TextView headerShare = ViewBindings.findChildViewById(rootView, id);
      if (headerShare == null) {
        break missingId;
      }

      id = R.id.headerToolbar;
      Toolbar headerToolbar = ViewBindings.findChildViewById(rootView, id);
      if (headerToolbar == null) {
        break missingId;
      }

      id = R.id.merchantJoin;
      ImageView merchantJoin = ViewBindings.findChildViewById(rootView, id);
      if (merchantJoin == null) {
        break missingId;
      }

      return new NormalHeader2Binding((AppBarLayout) rootView, header, headerBack, headerMainText,
          headerShare, headerToolbar, merchantJoin);
    }
    // Example: if headerShare is absent, id still holds R.id.headerShare when the break runs, so
    // the message names that resource and the views found so far are dropped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
