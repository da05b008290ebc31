/*
 * Bundles the order-history PDF layout into one object: a RelativeLayout root with a progress bar
 * and a WebView. The inflate overloads create the tree and pass it to bind, which stores both
 * views or throws with the name of the first one missing.
 */
package com.dorvarix.android.up.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvarix.android.up.R;

public final class FragmentOrderHistoryPdfWebviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar wvLoadingView;

  @NonNull
  public final WebView wvOrderHistoryPDF;

  private FragmentOrderHistoryPdfWebviewBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar wvLoadingView, @NonNull WebView wvOrderHistoryPDF) {
    this.rootView = rootView;
    this.wvLoadingView = wvLoadingView;
    this.wvOrderHistoryPDF = wvOrderHistoryPDF;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderHistoryPdfWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the root's layout_* attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderHistoryPdfWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies only layout params; attaching happens afterwards and
    // requires that parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_order_history_pdf_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderHistoryPdfWebviewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The progress bar is checked first, so if both views are missing the message names
    // wvLoadingView.
    missingId: {
      id = R.id.wvLoadingView;
      ProgressBar wvLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (wvLoadingView == null) {
        break missingId;
      }

      id = R.id.wvOrderHistoryPDF;
      WebView wvOrderHistoryPDF = ViewBindings.findChildViewById(rootView, id);
      if (wvOrderHistoryPDF == null) {
        break missingId;
      }

      // Throws ClassCastException unless the inflated root is a RelativeLayout.
      return new FragmentOrderHistoryPdfWebviewBinding((RelativeLayout) rootView, wvLoadingView,
          wvOrderHistoryPDF);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
