/*
 * Binds the calandar_list_header layout, whose LinearLayout root is exposed both as the root and
 * as the header field, together with four TextViews and a Toolbar found beneath it. inflate builds
 * the tree and always finishes in bind. bind either returns a complete holder or throws for the
 * first missing ID, checked in the order back, close, main text, share, toolbar.
 */
package com.dorvarix.android.up.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvarix.android.up.R;

public final class CalandarListHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView: both fields refer to the single LinearLayout at the top of the
   * layout.
   */
  @NonNull
  public final LinearLayout header;

  @NonNull
  public final TextView headerBack;

  @NonNull
  public final TextView headerClose;

  @NonNull
  public final TextView headerMainText;

  @NonNull
  public final TextView headerShare;

  @NonNull
  public final Toolbar toolbar;

  private CalandarListHeaderBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout header,
      @NonNull TextView headerBack, @NonNull TextView headerClose,
      @NonNull TextView headerMainText, @NonNull TextView headerShare, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.header = header;
    this.headerBack = headerBack;
    this.headerClose = headerClose;
    this.headerMainText = headerMainText;
    this.headerShare = headerShare;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalandarListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalandarListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached. A non-null parent only shapes the root's layout params, unless
    // attachToParent asks for addView, which then needs that parent to be non-null.
    View root = inflater.inflate(R.layout.calandar_list_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalandarListHeaderBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    missingId: {
      // The root itself carries the header ID, and findChildViewById searches only below the root,
      // so the root is cast directly instead of being looked up. A root that is not a LinearLayout
      // throws ClassCastException here.
      LinearLayout header = (LinearLayout) rootView;

      id = R.id.headerBack;
      TextView headerBack = ViewBindings.findChildViewById(rootView, id);
      if (headerBack == null) {
        break missingId;
      }

      id = R.id.headerClose;
      TextView headerClose = ViewBindings.findChildViewById(rootView, id);
      if (headerClose == null) {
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

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new CalandarListHeaderBinding((LinearLayout) rootView, header, headerBack,
          headerClose, headerMainText, headerShare, toolbar);
    }
    // Reached only through a break, with id left at the lookup that failed. For example, a layout
    // lacking the toolbar yields a message ending in id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
