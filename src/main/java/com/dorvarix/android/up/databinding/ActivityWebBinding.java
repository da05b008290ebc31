/*
 * Binds the R.layout.activity_web layout to typed fields. inflate builds the tree, bind resolves
 * ten child IDs in order and then constructs the instance, and getRoot hands back the top
 * RelativeLayout. The root itself is also exposed as mainPageRootView, taken by a cast rather than
 * by an ID lookup. A missing ID aborts bind with an exception that names it, so a returned binding
 * has every field set.
 */
package com.dorvarix.android.up.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvarix.android.up.R;

public final class ActivityWebBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView adClose;

  @NonNull
  public final RelativeLayout adViewLayout;

  @NonNull
  public final RelativeLayout footer;

  /**
   * Same object as rootView: bind assigns the cast root here, so changes made through either field
   * affect one view.
   */
  @NonNull
  public final RelativeLayout mainPageRootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView share;

  @NonNull
  public final RelativeLayout smallBannerLayout;

  @NonNull
  public final TextView webBack;

  @NonNull
  public final LinearLayout webHeader;

  @NonNull
  public final TextView webNext;

  @NonNull
  public final WebView webView;

  private ActivityWebBinding(@NonNull RelativeLayout rootView, @NonNull ImageView adClose,
      @NonNull RelativeLayout adViewLayout, @NonNull RelativeLayout footer,
      @NonNull RelativeLayout mainPageRootView, @NonNull ProgressBar progressBar,
      @NonNull TextView share, @NonNull RelativeLayout smallBannerLayout, @NonNull TextView webBack,
      @NonNull LinearLayout webHeader, @NonNull TextView webNext, @NonNull WebView webView) {
    this.rootView = rootView;
    this.adClose = adClose;
    this.adViewLayout = adViewLayout;
    this.footer = footer;
    this.mainPageRootView = mainPageRootView;
    this.progressBar = progressBar;
    this.share = share;
    this.smallBannerLayout = smallBannerLayout;
    this.webBack = webBack;
    this.webHeader = webHeader;
    this.webNext = webNext;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the check below, so the returned view is the layout root and not
    // parent; a parent, if given, still shapes the root's layout params.
    View root = inflater.inflate(R.layout.activity_web, parent, false);
    // A true value requires a non-null parent; with a null parent, addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still set to the missing ID;
    // only a complete set of views reaches the return.
    missingId: {
      id = R.id.ad_close;
      ImageView adClose = ViewBindings.findChildViewById(rootView, id);
      if (adClose == null) {
        break missingId;
      }

      id = R.id.ad_view_layout;
      RelativeLayout adViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (adViewLayout == null) {
        break missingId;
      }

      id = R.id.footer;
      RelativeLayout footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      // Taken from the root itself rather than searched for, so this step cannot break out. A root
      // that is not a RelativeLayout throws ClassCastException here.
      RelativeLayout mainPageRootView = (RelativeLayout) rootView;

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.share;
      TextView share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.smallBannerLayout;
      RelativeLayout smallBannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (smallBannerLayout == null) {
        break missingId;
      }

      id = R.id.web_back;
      TextView webBack = ViewBindings.findChildViewById(rootView, id);
      if (webBack == null) {
        break missingId;
      }

      id = R.id.webHeader;
      LinearLayout webHeader = ViewBindings.findChildViewById(rootView, id);
      if (webHeader == null) {
        break missingId;
      }

      id = R.id.web_next;
      TextView webNext = ViewBindings.findChildViewById(rootView, id);
      if (webNext == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new ActivityWebBinding((RelativeLayout) rootView, adClose, adViewLayout, footer,
          mainPageRootView, progressBar, share, smallBannerLayout, webBack, webHeader, webNext,
          webView);
    }
    // Example: if ad_close, ad_view_layout and footer resolve but progressBar does not, id still
    // equals R.id.progressBar, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
