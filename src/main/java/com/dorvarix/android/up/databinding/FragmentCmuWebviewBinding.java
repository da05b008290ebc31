/*
 * Binds the views of the fragment_cmu_webview layout to typed fields: a web view, a loading bar,
 * title and close text, back and share cards, and an inner ConstraintLayout. Both inflate
 * overloads lead into bind. bind looks up every child by id and either returns a fully populated
 * instance or throws, so every public field of a constructed binding is non-null. The root itself
 * is held privately and exposed through getRoot.
 */
package com.dorvarix.android.up.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvarix.android.up.R;

public final class FragmentCmuWebviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clWebView;

  @NonNull
  public final CardView cvCmuWebViewBack;

  @NonNull
  public final CardView cvCmuWebViewShare;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final TextView tvCmuWebViewClose;

  @NonNull
  public final TextView tvCmuWebViewTitle;

  @NonNull
  public final WebView wvCmuWebView;

  /**
   * Only reached from bind, which passes views it has already found, so no null checks are done
   * here.
   */
  private FragmentCmuWebviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clWebView, @NonNull CardView cvCmuWebViewBack,
      @NonNull CardView cvCmuWebViewShare, @NonNull ProgressBar pbLoading,
      @NonNull TextView tvCmuWebViewClose, @NonNull TextView tvCmuWebViewTitle,
      @NonNull WebView wvCmuWebView) {
    this.rootView = rootView;
    this.clWebView = clWebView;
    this.cvCmuWebViewBack = cvCmuWebViewBack;
    this.cvCmuWebViewShare = cvCmuWebViewShare;
    this.pbLoading = pbLoading;
    this.tvCmuWebViewClose = tvCmuWebViewClose;
    this.tvCmuWebViewTitle = tvCmuWebViewTitle;
    this.wvCmuWebView = wvCmuWebView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCmuWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCmuWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching, so the parent only supplies layout parameters.
    // Attaching is done by hand afterwards, which needs a non-null parent whenever attachToParent
    // is true, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_cmu_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCmuWebviewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // The labelled block lets any failed lookup jump straight to the throw below. The return at
    // its end is reached only when all seven views were found, and since lookups run in a fixed
    // order the first missing one is the one reported.
    missingId: {
      id = R.id.clWebView;
      ConstraintLayout clWebView = ViewBindings.findChildViewById(rootView, id);
      if (clWebView == null) {
        break missingId;
      }

      id = R.id.cvCmuWebViewBack;
      CardView cvCmuWebViewBack = ViewBindings.findChildViewById(rootView, id);
      if (cvCmuWebViewBack == null) {
        break missingId;
      }

      id = R.id.cvCmuWebViewShare;
      CardView cvCmuWebViewShare = ViewBindings.findChildViewById(rootView, id);
      if (cvCmuWebViewShare == null) {
        break missingId;
      }

      id = R.id.pbLoading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.tvCmuWebViewClose;
      TextView tvCmuWebViewClose = ViewBindings.findChildViewById(rootView, id);
      if (tvCmuWebViewClose == null) {
        break missingId;
      }

      id = R.id.tvCmuWebViewTitle;
      TextView tvCmuWebViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCmuWebViewTitle == null) {
        break missingId;
      }

      id = R.id.wvCmuWebView;
      WebView wvCmuWebView = ViewBindings.findChildViewById(rootView, id);
      if (wvCmuWebView == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a ConstraintLayout. The root is not looked up by id
      // because findChildViewById searches only the root's descendants.
      return new FragmentCmuWebviewBinding((ConstraintLayout) rootView, clWebView,
          cvCmuWebViewBack, cvCmuWebViewShare, pbLoading, tvCmuWebViewClose, tvCmuWebViewTitle,
          wvCmuWebView);
    }
    // id still holds the id of the failed lookup. For example, if pbLoading is absent after four
    // earlier views were found, the message names pbLoading's resource name in package:type/entry
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
