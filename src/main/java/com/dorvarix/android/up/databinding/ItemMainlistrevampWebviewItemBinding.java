/*
 * Binds the item_mainlistrevamp_webview_item layout, a LinearLayout root with a ScrollableWebView,
 * a TextView and a ProgressBar, to final fields. Inflation passes the new tree to bind. bind
 * resolves the three children in that order and constructs the holder only when all exist;
 * otherwise it throws with the name of the first missing ID.
 */
package com.dorvarix.android.up.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvarix.android.up.R;
import com.dorvarix.android.up.widget.ScrollableWebView;

/**
 * The private constructor limits creation to bind, so all three public fields are non-null on any
 * instance.
 */
public final class ItemMainlistrevampWebviewItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ScrollableWebView swvWebviewItem;

  @NonNull
  public final TextView tvWebview;

  @NonNull
  public final ProgressBar webViewProgressBar;

  private ItemMainlistrevampWebviewItemBinding(@NonNull LinearLayout rootView,
      @NonNull ScrollableWebView swvWebviewItem, @NonNull TextView tvWebview,
      @NonNull ProgressBar webViewProgressBar) {
    this.rootView = rootView;
    this.swvWebviewItem = swvWebviewItem;
    this.tvWebview = tvWebview;
    this.webViewProgressBar = webViewProgressBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainlistrevampWebviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainlistrevampWebviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false, so layout params come from parent yet the call returns this item's root.
    // When attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_mainlistrevamp_webview_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainlistrevampWebviewItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // For example, if swvWebviewItem resolves but tvWebview does not, id is R.id.tvWebview when
    // the break occurs, and webViewProgressBar is never searched for.
    missingId: {
      id = R.id.swvWebviewItem;
      ScrollableWebView swvWebviewItem = ViewBindings.findChildViewById(rootView, id);
      if (swvWebviewItem == null) {
        break missingId;
      }

      id = R.id.tvWebview;
      TextView tvWebview = ViewBindings.findChildViewById(rootView, id);
      if (tvWebview == null) {
        break missingId;
      }

      id = R.id.webViewProgressBar;
      ProgressBar webViewProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (webViewProgressBar == null) {
        break missingId;
      }

      return new ItemMainlistrevampWebviewItemBinding((LinearLayout) rootView, swvWebviewItem,
          tvWebview, webViewProgressBar);
    }
    // getResourceName converts that ID into its package-qualified name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
