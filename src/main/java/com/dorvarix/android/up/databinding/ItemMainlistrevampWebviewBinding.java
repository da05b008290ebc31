/*
 * Holds typed references to the five required children of the item_mainlistrevamp_webview layout,
 * all under a LinearLayout root. Both inflate overloads create the tree and delegate to bind. bind
 * looks the children up in a fixed order and builds the instance only if all are present. A
 * missing child ends binding with an exception that names it, so callers never receive a partly
 * filled object.
 */
package com.dorvarix.android.up.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvarix.android.up.R;
import com.dorvarix.android.up.widget.ScrollableWebView;

/**
 * Fields are final and set once in the private constructor, so a binding cannot be pointed at
 * other views.
 */
public final class ItemMainlistrevampWebviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar loadingStateBar;

  @NonNull
  public final ScrollableWebView mainWebView;

  @NonNull
  public final RelativeLayout mainWebViewDFPLayout;

  @NonNull
  public final RecyclerView rvWebContainer;

  @NonNull
  public final LinearLayout webContainer;

  private ItemMainlistrevampWebviewBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar loadingStateBar, @NonNull ScrollableWebView mainWebView,
      @NonNull RelativeLayout mainWebViewDFPLayout, @NonNull RecyclerView rvWebContainer,
      @NonNull LinearLayout webContainer) {
    this.rootView = rootView;
    this.loadingStateBar = loadingStateBar;
    this.mainWebView = mainWebView;
    this.mainWebViewDFPLayout = mainWebViewDFPLayout;
    this.rvWebContainer = rvWebContainer;
    this.webContainer = webContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainlistrevampWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: no parent, so no parent layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainlistrevampWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here because the inflater would otherwise return the parent instead of
    // this item's root. addView below attaches when asked and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_mainlistrevamp_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainlistrevampWebviewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order of the constructor arguments, and the first null breaks out with id
    // set to that view's ID. For a layout missing both mainWebView and rvWebContainer, the error
    // names only mainWebView.
    missingId: {
      id = R.id.loadingStateBar;
      ProgressBar loadingStateBar = ViewBindings.findChildViewById(rootView, id);
      if (loadingStateBar == null) {
        break missingId;
      }

      id = R.id.mainWebView;
      ScrollableWebView mainWebView = ViewBindings.findChildViewById(rootView, id);
      if (mainWebView == null) {
        break missingId;
      }

      id = R.id.mainWebViewDFPLayout;
      RelativeLayout mainWebViewDFPLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainWebViewDFPLayout == null) {
        break missingId;
      }

      id = R.id.rvWebContainer;
      RecyclerView rvWebContainer = ViewBindings.findChildViewById(rootView, id);
      if (rvWebContainer == null) {
        break missingId;
      }

      id = R.id.webContainer;
      LinearLayout webContainer = ViewBindings.findChildViewById(rootView, id);
      if (webContainer == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, which throws ClassCastException for a root of another
      // type.
      return new ItemMainlistrevampWebviewBinding((LinearLayout) rootView, loadingStateBar,
          mainWebView, mainWebViewDFPLayout, rvWebContainer, webContainer);
    }
    // The resource name is looked up only on failure, so the success path does no name lookups.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
