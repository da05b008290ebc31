/*
 * Holds typed references to the views of the activity_tc_udollar layout, whose root is a
 * RelativeLayout. inflate creates the view tree and passes its root to bind, which can also be
 * called on a root that already exists. bind checks eight views in a fixed order: the header
 * container and its controls, the loading indicator, the share control, the toolbar and the
 * WebView. It constructs the binding only if all eight are found; otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.dorvarix.android.up.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvarix.android.up.R;

public final class ActivityTcUdollarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final AppCompatImageView headerBack;

  @NonNull
  public final AppCompatImageView headerClose;

  @NonNull
  public final TextView headerTitle;

  @NonNull
  public final ProgressBar loadingHint;

  @NonNull
  public final TextView shareButton;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final WebView webView;

  /**
   * Only bind calls this, after every one of the eight lookups has succeeded, so none of the
   * stored fields can be null.
   */
  private ActivityTcUdollarBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout header,
      @NonNull AppCompatImageView headerBack, @NonNull AppCompatImageView headerClose,
      @NonNull TextView headerTitle, @NonNull ProgressBar loadingHint, @NonNull TextView shareButton,
      @NonNull Toolbar toolbar, @NonNull WebView webView) {
    this.rootView = rootView;
    this.header = header;
    this.headerBack = headerBack;
    this.headerClose = headerClose;
    this.headerTitle = headerTitle;
    this.loadingHint = loadingHint;
    this.shareButton = shareButton;
    this.toolbar = toolbar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTcUdollarBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is neither attached nor given layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTcUdollarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when present, only supplies layout params to the root; attaching is done
    // separately so that the inflater returns the layout root itself.
    View root = inflater.inflate(R.layout.activity_tc_udollar, parent, false);
    // A true attachToParent with a null parent fails in addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTcUdollarBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // The header views are checked before loading_hint, shareButton, toolbar and webView. So if
    // the header_title view is absent, the error names header_title, and the views after it are
    // never looked up.
    missingId: {
      id = R.id.header;
      LinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.headerBack;
      AppCompatImageView headerBack = ViewBindings.findChildViewById(rootView, id);
      if (headerBack == null) {
        break missingId;
      }

      id = R.id.headerClose;
      AppCompatImageView headerClose = ViewBindings.findChildViewById(rootView, id);
      if (headerClose == null) {
        break missingId;
      }

      // header_title is snake_case while headerBack and headerClose are camelCase, so error
      // messages mix both naming forms.
      id = R.id.header_title;
      TextView headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }

      id = R.id.loading_hint;
      ProgressBar loadingHint = ViewBindings.findChildViewById(rootView, id);
      if (loadingHint == null) {
        break missingId;
      }

      id = R.id.shareButton;
      TextView shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.webView;
      // The WebView is looked up like any other view, so this step only finds the view and does
      // nothing to configure it.
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The RelativeLayout cast comes after all the lookups, so a root of another type fails here
      // with a ClassCastException.
      return new ActivityTcUdollarBinding((RelativeLayout) rootView, header, headerBack,
          headerClose, headerTitle, loadingHint, shareButton, toolbar, webView);
    }
    // id holds the last id tried before the break, and getResourceName expands it to its
    // package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
