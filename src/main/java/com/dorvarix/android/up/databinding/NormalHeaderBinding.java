/*
 * Inflates or wraps the normal_header layout, an AppBarLayout root with a badge icon, a back
 * image, two text views and a merchant image. Inflation always passes the inflated root to bind,
 * which checks each id in order and returns a binding only when all five children exist. The first
 * absent child stops the checks and is reported by resource name in a NullPointerException. The
 * private constructor means bind is the only source of instances.
 */
package com.dorvarix.android.up.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.dorvarix.android.up.R;

public final class NormalHeaderBinding implements ViewBinding {
  @NonNull
  private final AppBarLayout rootView;

  @NonNull
  public final ImageView badgeListHeaderIcon;

  @NonNull
  public final AppBarLayout header;

  @NonNull
  public final AppCompatImageView headerBack;

  @NonNull
  public final TextView headerMainText;

  @NonNull
  public final TextView headerShare;

  @NonNull
  public final ImageView merchantJoin;

  private NormalHeaderBinding(@NonNull AppBarLayout rootView,
      @NonNull ImageView badgeListHeaderIcon, @NonNull AppBarLayout header,
      @NonNull AppCompatImageView headerBack, @NonNull TextView headerMainText,
      @NonNull TextView headerShare, @NonNull ImageView merchantJoin) {
    this.rootView = rootView;
    this.badgeListHeaderIcon = badgeListHeaderIcon;
    this.header = header;
    this.headerBack = headerBack;
    this.headerMainText = headerMainText;
    this.headerShare = headerShare;
    this.merchantJoin = merchantJoin;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NormalHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NormalHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without attaching; attaching happens below only on
    // request, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.normal_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NormalHeaderBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The icon is looked up before the root is cast, so a missing icon is reported even when the
      // root is not an AppBarLayout.
      id = R.id.badgeListHeaderIcon;
      ImageView badgeListHeaderIcon = ViewBindings.findChildViewById(rootView, id);
      if (badgeListHeaderIcon == null) {
        break missingId;
      }

      // The root doubles as the header field; a root of another type throws ClassCastException
      // here, after the icon check has passed.
      AppBarLayout header = (AppBarLayout) rootView;

      id = R.id.headerBack;
      // Here headerBack is an AppCompatImageView, whereas the same id is a TextView in
      // NormalHeader2Binding; a view of the wrong class under this id fails the implied cast
      // instead of returning null.
      AppCompatImageView headerBack = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.merchantJoin;
      ImageView merchantJoin = ViewBindings.findChildViewById(rootView, id);
      if (merchantJoin == null) {
        break missingId;
      }

      return new NormalHeaderBinding((AppBarLayout) rootView, badgeListHeaderIcon, header,
          headerBack, headerMainText, headerShare, merchantJoin);
    }
    // getResourceName turns the int id left by the break into its resource name, so the message
    // points at the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
